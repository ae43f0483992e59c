/*
 * A coroutine body that sends a single ai_reply analytics report and completes with Unit without
 * suspending. It captures nothing, so create only binds a new continuation, and invoke creates
 * that instance and runs it at once. A failed resume result is rethrown before the report is sent.
 */
package chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.report.ReportAnalytics;

import com.dev.toolsmeta.aichatgpt.beans.ReportBody;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReplyReportSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public ReplyReportSuspend(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReplyReportSuspend(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReplyReportSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // This has the same ReportBody shape as the error reports; only the event name differs.
        ReportAnalytics.INSTANCE.sendReport(new ReportBody("ai_reply", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194302, null));

        return Unit.INSTANCE;
    }
}
