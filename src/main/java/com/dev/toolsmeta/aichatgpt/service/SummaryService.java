/*
 * Started service that saves a history summary for a chat session. Each start intent with a
 * non-empty "sessionId" launches a SaveHistorySummary coroutine in this service's own scope, which
 * runs on the IO dispatcher under a supervisor job. Because the job is a supervisor, one failed
 * summary does not cancel the others. Binding returns a new ChatBinder each time.
 */
package com.dev.toolsmeta.aichatgpt.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.main.Coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.main.ServiceProvider;

import app.chat.ChatBinder;
import app.chat.SaveHistorySummary;

public final class SummaryService extends Service implements CoroutineScope {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Parent of every coroutine this service launches; onDestroy cancels it.
     */
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);

    public SummaryService() {
        LazyKt.lazy(new ServiceProvider(13));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Adding the job to the IO dispatcher makes each coroutine launched in this scope a child
        // of job.
        return Dispatchers.getIO().plus(job);
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        return new ChatBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            String sessionId = intent.getStringExtra("sessionId");
            String systemPromptId = intent.getStringExtra("system_prompt_id");
            // A missing or empty sessionId starts nothing. A null system_prompt_id is passed to
            // SaveHistorySummary as it is.
            if (sessionId != null && sessionId.length() != 0) {
                Coroutines.launch(this, null, 0, new SaveHistorySummary(sessionId, this, systemPromptId, null), 3);
            }
        }
        // The restart behaviour is the platform default from the Service superclass.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Summaries still running end with the service.
        job.cancel((CancellationException) null);
    }
}
