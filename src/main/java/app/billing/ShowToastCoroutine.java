/*
 * Suspend lambda that shows a short toast made from a billing response code and a debug message
 * captured at construction. create copies both values into each new instance, so every launch
 * shows the same text, and the body never suspends.
 */
package app.billing;

import kotlin.ResultKt;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $billingResponseCode;
    public final String $debugMessage;

    public ShowToastCoroutine(int responseCode, String message, Continuation continuation) {
        super(2, continuation);
        this.$billingResponseCode = responseCode;
        this.$debugMessage = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(this.$billingResponseCode, this.$debugMessage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Code and message are joined by one space: code 3 with message "x" shows "3 x", and a
        // null message is shown as "null".
        String text = this.$billingResponseCode + " " + this.$debugMessage;
        ToastUtils.showShort(text);
        return Unit.INSTANCE;
    }
}
