package chat;

import kotlin.ResultKt;
import app.report.ReportAnalytics;

import b4.l0_2;

import com.dev.toolsmeta.aichatgpt.beans.ReportBody;

import d3.f_2;

import f3.h_2;

import l3.p_2;

import z2.k_2;

/**
 * Sends one analytics report describing how an AI reply failed.
 */
public final class ErrorReportSuspend extends h_2 implements p_2 {
    public final l0_2 response;

    public ErrorReportSuspend(l0_2 response, f_2 completion) {
        super(2, completion);

        this.response = response;
    }

    @Override
    public final f_2 create(Object value, f_2 completion) {
        return new ErrorReportSuspend(response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is unused; only the completion is carried into the new instance.
        return ((ErrorReportSuspend) create(scope, (f_2) completion)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // A null response means no reply arrived, so it is reported separately from a reply that
        // came back with an error.
        if (response == null) {
            ReportAnalytics.INSTANCE.sendReport(new ReportBody("ai_reply_no_response", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194302, null));
        } else {
            ReportAnalytics.INSTANCE.sendReport(new ReportBody("ai_reply_error", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194302, null));
        }

        return k_2.a;
    }
}
