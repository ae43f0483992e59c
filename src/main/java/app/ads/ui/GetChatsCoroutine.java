package app.ads.ui;

import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

/**
 * The result is whatever AskActivity.loadChatHistory returns. create makes a new instance for each
 * call, keeping the same activity.
 */
public final class GetChatsCoroutine extends f3.h_2 implements l3.p_2 {
    public final AskActivity activity;

    public GetChatsCoroutine(AskActivity askActivity, d3.f_2 continuation) {
        super(2, continuation);
        activity = askActivity;
    }

    @Override
    public final d3.f_2 create(Object obj, d3.f_2 continuation) {
        return new GetChatsCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetChatsCoroutine) create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return activity.loadChatHistory();
    }
}
