/*
 * Suspend lambda that shows a long toast with the text of the StringIds.con_success resource, read
 * through the application context held in AppGlobals. It never suspends: one invokeSuspend call
 * rethrows a failed resume result or shows the toast and completes with Unit.
 */
package app.billing;

import kotlin.ResultKt;
import android.content.res.Resources;

import com.blankj.utilcode.util.ToastUtils;

import app.main.StringIds;
import app.main.AppGlobals;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShowStringCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowStringCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowStringCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int stringId = StringIds.con_success;
        String string;
        // If the id has no resource, the stack trace is printed and the numeric id itself is
        // shown, so the toast still appears instead of the coroutine failing.
        try {
            string = AppGlobals.appContext.getString(stringId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            string = String.valueOf(stringId);
        }
        ToastUtils.showLong(string);
        return Unit.INSTANCE;
    }
}
