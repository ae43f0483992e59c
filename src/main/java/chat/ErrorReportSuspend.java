/*
 * A coroutine body that sends one analytics report about a failed AI reply. create copies the
 * captured response into each new instance, and invoke runs it at once. invokeSuspend never
 * suspends and rethrows a failed result. It reports ai_reply_no_response when the response is null
 * and ai_reply_error for any response, then completes with Unit.
 */
package chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.report.ReportAnalytics;

import okhttp3.Response;

import com.dev.toolsmeta.aichatgpt.beans.ReportBody;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ErrorReportSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;

    public ErrorReportSuspend(Response response, Continuation completion) {
        super(2, completion);

        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorReportSuspend(response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorReportSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Only whether response is null is checked here; no other part of the response goes into
        // the report.
        if (response == null) {
            // Every argument but the event name is null apart from the trailing int, and the same
            // trailing int appears in each report built in these files.
            ReportAnalytics.INSTANCE.sendReport(new ReportBody("ai_reply_no_response", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194302, null));
        } else {
            ReportAnalytics.INSTANCE.sendReport(new ReportBody("ai_reply_error", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194302, null));
        }

        return Unit.INSTANCE;
    }
}
