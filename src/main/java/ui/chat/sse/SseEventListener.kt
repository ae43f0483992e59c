package ui.chat.sse

import a5.f0_2
import app.report.Analytics
import androidx.lifecycle.viewModelScope
import com.dev.toolsmeta.aichatgpt.beans.AskAiBean
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m5.c_2
import o5.a_2
import utils.Logger

/**
 * Listens to the server-sent events of an AI answer and hands each parsed event to the callback.
 */
class SseEventListener(
    val viewModel: AIViewModel,
    val callback: ((AskAiBean) -> Unit)?
) : c_2() {

    /**
     * A normal close clears isSending only and leaves loadingState unchanged.
     */
    override fun b(eventSource: a_2) {
        Logger.log("!! sse close")
        viewModel.isSending = false
    }

    override fun c(
        eventSource: a_2,
        type: String?,
        data: String?
    ) {
        // A parse failure ends sending and posts true to loadingState, as a stream failure does.
        try {
            Logger.log("!! sse data $data $type")
            val bean = Gson().fromJson(data, AskAiBean::class.java)
            // The callback runs on the main dispatcher, after this method has returned.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                callback?.invoke(bean)
            }
        } catch (e: Exception) {
            viewModel.isSending = false
            // postValue may be called from any thread.
            viewModel.loadingState.postValue(true)
            Logger.log("error $e")
        }
    }

    override fun d(
        eventSource: a_2,
        t: Throwable?,
        response: f0_2?
    ) {
        Logger.log("onFailure $t $response")
        viewModel.isSending = false
        viewModel.loadingState.postValue(true)
        viewModel.viewModelScope.launch {
            // A null response is reported as ai_reply_no_response. Any response, with or without
            // t, is reported as ai_reply_error.
            if (response == null) {
                Analytics.reportThink(ReportBody("ai_reply_no_response"))
            } else {
                Analytics.reportThink(ReportBody("ai_reply_error"))
            }
        }
    }

    override fun e(eventSource: a_2, response: f0_2?) {
        // Reports ai_reply once the stream opens, before any event arrives.
        Logger.log("!! sse open")
        viewModel.viewModelScope.launch {
            Analytics.reportThink(ReportBody("ai_reply"))
        }
    }
}
