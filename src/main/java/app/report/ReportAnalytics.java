/*
 * Sends each report two ways. It logs the report's event name to Firebase Analytics with an empty
 * parameter bundle, then launches a ReportCoroutine to process the body. The Firebase instance is
 * resolved lazily on first use. Every launched coroutine runs on the IO dispatcher under one
 * shared supervisor job.
 */
package app.report;

import app.main.Coroutines;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import app.main.ServiceProvider;

import com.dev.toolsmeta.aichatgpt.beans.ReportBody;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ReportAnalytics implements CoroutineScope {
   public static final ReportAnalytics INSTANCE;
   public static final Lazy analytics;
   public static final Job job;

   @Override
   public final CoroutineContext getCoroutineContext() {
      // Joining the IO dispatcher with the shared SupervisorJob means one failing report coroutine
      // does not cancel the others launched here.
      return Dispatchers.getIO().plus(job);
   }

   public final void sendReport( final ReportBody body) {
      FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics)analytics.getValue();
      // A null analytics value only skips the Firebase event; the coroutine below is still
      // launched.
      if (firebaseAnalytics != null) {
         Bundle bundle = new Bundle();
         firebaseAnalytics.logEvent(body.getEvent(), bundle);
      }

      // Launch the report job in this scope.
      Coroutines.launch(this, null, 0, new ReportCoroutine(body, null), 3);
   }

   static {
      INSTANCE = new ReportAnalytics();

      analytics = LazyKt.lazy(new ServiceProvider(20));
      job = SupervisorKt.SupervisorJob(null);
   }
}
