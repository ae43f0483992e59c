/*
 * Holds the suspending work launched for one report. It serializes the ReportBody to JSON with
 * Gson, reparses that text into a JSONObject, and logs it. create copies the body into a fresh
 * instance bound to the given completion, and invoke runs that instance's invokeSuspend at once.
 * The body has no suspension points, so it completes in a single call and returns Unit.
 */
package app.report;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.dev.toolsmeta.aichatgpt.beans.ReportBody;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import app.logging.Logger;

public final class ReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ReportBody body;

   public ReportCoroutine(ReportBody body, Continuation continuation) {
      super(2, continuation);
      this.body = body;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReportCoroutine(this.body, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReportCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any serialization starts.
      ResultKt.throwOnFailure(result);
      String json = (new Gson()).toJson(this.body);
      JSONObject jsonBody;
      try {
         jsonBody = new JSONObject(json);
      } catch (JSONException e) {
         // Propagated unchecked, since this method cannot declare it.
         throw sneakyThrow(e);
      }

      // Only the logging call is guarded here; a JSONException from the parse above escapes to the
      // coroutine instead.
      try {
         Logger.log("report think " + jsonBody);
      } catch (Exception e) {
         Logger.log("think report error " + e);
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
