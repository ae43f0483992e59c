package chat;

import kotlin.ResultKt;
import app.report.ReportAnalytics;

import com.dev.toolsmeta.aichatgpt.beans.ReportBody;

import d3.f_2;

import f3.h_2;

import l3.p_2;

import z2.k_2;

/**
 * Sends the "ai_reply" analytics report, with no other fields set.
 */
public final class ReplyReportSuspend extends h_2 implements p_2 {

    public ReplyReportSuspend(f_2 completion) {
        super(2, completion);
    }

    @Override
    public final f_2 create(Object value, f_2 completion) {
        return new ReplyReportSuspend(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; a new instance runs the body with its own completion.
        return ((ReplyReportSuspend) create(scope, (f_2) completion)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ReportAnalytics.INSTANCE.sendReport(new ReportBody("ai_reply", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194302, null));

        return k_2.a;
    }
}
