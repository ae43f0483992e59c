package app.ads.ui;

import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

/**
 * Has no suspension point, so it runs to completion in one step.
 */
public final class AskNotifyCoroutine extends f3.h_2 implements l3.p_2 {
    public final AskActivity activity;

    public AskNotifyCoroutine(AskActivity askActivity, d3.f_2 continuation) {
        super(2, continuation);
        this.activity = askActivity;
    }

    @Override
    public final d3.f_2 create(Object obj, d3.f_2 continuation) {
        return new AskNotifyCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AskNotifyCoroutine) create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = AskActivity.DEFAULT_FLAG;
        // Rebinds every row; no changed position or range is passed to the adapter.
        this.activity.getAdapter().notifyDataSetChanged();
        return z2.k_2.a;
    }
}
