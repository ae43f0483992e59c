package chat;

import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.beans.AskAiBean;

import d3.f_2;

import f3.h_2;

import l3.l_2;
import l3.p_2;

import z2.k_2;

/**
 * Two-argument suspend body that hands the bean to onResult once and finishes without suspending.
 */
public final class AskAiSuspend extends h_2 implements p_2 {
    public final l_2 onResult;

    public final AskAiBean bean;

    public AskAiSuspend(l_2 onResult, AskAiBean bean, f_2 completion) {
        super(2, completion);

        this.onResult = onResult;
        this.bean = bean;
    }

    @Override
    public final f_2 create(Object value, f_2 completion) {
        // Builds a fresh instance with the same callback and bean, so each run gets its own
        // completion.
        return new AskAiSuspend(onResult, bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AskAiSuspend) create(scope, (f_2) completion)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        l_2 callback = onResult;
        // A null onResult skips delivery, and the body still completes normally.
        if (callback != null) {
            callback.invoke(bean);
        }

        return k_2.a;
    }
}
