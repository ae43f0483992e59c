/*
 * Follows the OkHttp server-sent event stream of an AI reply and turns it into view-model state
 * and analytics reports. Each event's data is parsed with Gson into an AskAiBean, which is handed
 * to the callback on the main dispatcher. A close clears isSending; a failure also posts true to
 * sendFailed. Opening the stream, a failure with a response and a failure without one each send
 * their own report from viewModelScope.
 */
package ui.chat.sse

import app.report.ReportAnalytics
import androidx.lifecycle.viewModelScope
import com.dev.toolsmeta.aichatgpt.beans.AskAiBean
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import app.logging.Logger

/**
 * Listens to the server-sent events of an AI answer and hands each parsed event to the callback.
 */
class SseEventListener(
    val viewModel: AIViewModel,
    val callback: ((AskAiBean) -> Unit)?
) : EventSourceListener() {

    /**
     * A normal close clears isSending only and leaves sendFailed unchanged.
     */
    override fun onClosed(eventSource: EventSource) {
        Logger.log("!! sse close")
        viewModel.isSending = false
    }

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        // A parse failure ends sending and posts true to sendFailed, as a stream failure does.
        try {
            Logger.log("!! sse data $data $type")
            // Malformed JSON throws here, so the callback is skipped for that event.
            val bean = Gson().fromJson(data, AskAiBean::class.java)
            // The callback runs on Dispatchers.Main rather than on the thread that delivered the
            // event; a null callback makes the coroutine a no-op.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                callback?.invoke(bean)
            }
        } catch (e: Exception) {
            viewModel.isSending = false
            // postValue may be called from any thread, unlike setting the value directly.
            viewModel.sendFailed.postValue(true)
            Logger.log("error $e")
        }
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        Logger.log("onFailure $t $response")
        viewModel.isSending = false
        viewModel.sendFailed.postValue(true)
        viewModel.viewModelScope.launch {
            // A null response means the stream failed before any HTTP response arrived.
            if (response == null) {
                ReportAnalytics.INSTANCE.sendReport(ReportBody("ai_reply_no_response"))
            } else {
                ReportAnalytics.INSTANCE.sendReport(ReportBody("ai_reply_error"))
            }
        }
    }

    override fun onOpen(eventSource: EventSource, response: Response) {
        Logger.log("!! sse open")
        viewModel.viewModelScope.launch {
            ReportAnalytics.INSTANCE.sendReport(ReportBody("ai_reply"))
        }
    }
}
