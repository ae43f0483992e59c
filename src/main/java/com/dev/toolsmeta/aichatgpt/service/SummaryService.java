package com.dev.toolsmeta.aichatgpt.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bumptech.glide.KotlinHelpers;
import com.bumptech.glide.StringHelper;

import context.ExecutionContext;

import coroutines.DispatcherSet;
import coroutines.JobHandle;
import coroutines.ScopeOwner;

import app.main.ServiceProvider;

import app.chat.ChatBinder;
import summary.SummaryBlock;

public final class SummaryService extends Service implements ScopeOwner {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * With a supervisor job, one failing summary coroutine does not cancel the others or the
     * service scope.
     */
    public final JobHandle serviceContext = KotlinHelpers.supervisorJob();

    public SummaryService() {
        KotlinHelpers.lazy(new ServiceProvider(13));
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        // Coroutines launched from this service run on DispatcherSet.io under the supervisor job.
        return DispatcherSet.io.plus(serviceContext);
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
            // SummaryBlock as it is.
            if (sessionId != null && sessionId.length() != 0) {
                StringHelper.launch(this, null, 0, new SummaryBlock(sessionId, this, systemPromptId, null), 3);
            }
        }
        // The restart mode is whatever the base Service returns.
        return super.onStartCommand(intent, flags, startId);
    }
}
