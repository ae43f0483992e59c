/*
 * Holds the body of a coroutine launched for the loading screen, which starts that screen's
 * countdown timer. create makes a fresh instance bound to the same activity for each run, invoke
 * builds one and runs its body at once, and invokeSuspend does the work without ever suspending.
 */
package app.ads.ui;

import kotlin.ResultKt;
import android.os.CountDownTimer;

import com.dev.toolsmeta.aichatgpt.ui.LoadingAdActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingAdStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    private final LoadingAdActivity activity;

    public LoadingAdStartCoroutine(LoadingAdActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadingAdStartCoroutine(this.activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        LoadingAdStartCoroutine coroutine = (LoadingAdStartCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any timer work.
        ResultKt.throwOnFailure(result);
        LoadingAdActivity ui = activity;
        // The timer is built only the first time; later runs reuse the one stored on the activity
        // and start it again.
        if (ui.timer == null) {
            ui.timer = new LoadingAdCountdownTimer(ui);
        }
        CountDownTimer countDownTimerTimer = ui.timer;
        if (countDownTimerTimer != null) {
            countDownTimerTimer.start();
        }
        return Unit.INSTANCE;
    }
}
