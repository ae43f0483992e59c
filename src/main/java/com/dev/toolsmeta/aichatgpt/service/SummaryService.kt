/*
 * Started service that runs chat summaries: each start intent with a non-empty sessionId launches
 * a SummaryCoroutine with that id and the optional system_prompt_id. The coroutines share the
 * service's scope, so destroying the service cancels all of them. Binding returns an empty
 * LocalBinder with no methods.
 */
package com.dev.toolsmeta.aichatgpt.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import app.summary.SummaryCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SummaryService : Service(), CoroutineScope {
    /**
     * Because this is a SupervisorJob, one summary failing does not cancel the others running
     * beside it.
     */
    val scope = SupervisorJob()
    /**
     * Coroutines launched here run on the main thread under the supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    inner class LocalBinder : Binder()

    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Summaries still running end with the service.
        cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The default start result lets the system restart the service with a null intent, which
        // is ignored here.
        if (intent == null) return super.onStartCommand(intent, flags, startId)
        val sessionId = intent.getStringExtra("sessionId")
        val systemId = intent.getStringExtra("system_prompt_id")
        if (sessionId.isNullOrEmpty()) return super.onStartCommand(intent, flags, startId)
        launch(block = SummaryCoroutine(sessionId, this@SummaryService, systemId, null))
        return super.onStartCommand(intent, flags, startId)
    }

    private val aiViewModel by lazy { AIViewModel() }
}
