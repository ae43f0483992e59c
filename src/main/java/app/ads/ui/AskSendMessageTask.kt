/*
 * Sends one user message as a streaming chat request. The stored chats are fetched on IO first. If
 * no request is in flight, the user's row goes to the top of the list under a loading header, the
 * input is cleared, and isSending plus keep-screen-on are set. A JSON body is then built from the
 * uuid, session id, stream flag, truncated message and trimmed history, and handed to the client
 * with an AiEventHandler wrapping AskAiResponseHandler. updateEmptyView runs on both the sent and
 * the ignored path.
 */
package app.ads.ui

import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import chat.AiEventHandler
import app.chat.toAskItemBean
import app.report.ReportAnalytics
import app.user.UserInfo
import app.logging.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends text as a streaming chat request. While isSending is set a request is in flight and new sends
 * are ignored.
 */
class AskSendMessageTask(private val activity: AskActivity, private val text: String) {
    suspend fun run() {
        // The list is loaded before the isSending check, so it is fetched even when the send is
        // then ignored.
        val list = withContext(Dispatchers.IO) {
            GetChatsCoroutine(activity)
        }
        if (!(activity.viewModel as AIViewModel).isSending) {
            activity.adapter.addHeaderView(activity.footerLoadingHolder.root)
            val lottieView =
                activity.footerLoadingHolder.loadingAnimation
            lottieView.playAnimation()
            // The user's row is built with false and inserted at index 0, so the newest rows sit
            // at the top; the list then scrolls to position 0 to show it.
            val askItemBean = activity.sessionId.toAskItemBean(text, false)

            activity.adapter.items.add(0, askItemBean)
            activity.adapter.notifyDataSetChanged()
            activity.binding.chatList.scrollToPosition(0)
            activity.binding.inputText.setText("")
            activity.hideSoftInput()
            // A new builder and an empty sessionRef for every send, shared only with this send's
            // handler, keep chunks of this reply apart from any earlier reply.
            val builder = StringBuilder()
            val sessionRef = Ref.ObjectRef<AskItemBean>()
            (activity.viewModel as AIViewModel).isSending = true
            // isSending is set before the buttons refresh so they show the in-flight state; the
            // response handler clears it when the reply ends or fails.
            activity.updateSendButtons()
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            (activity.viewModel as AIViewModel).run {
                // The session id is read once, before the body is built, and that value is sent as
                // session_id.
                val currentSessionId = activity.sessionId
                val onAiResult = AskAiResponseHandler(activity, sessionRef, builder, askItemBean)
                // makes sure the view model's coroutine scope exists
                viewModelScope
                val runCatching = runCatching {
                    count++
                    val jsonSend = JsonObject()
                    val messages = JsonArray()
                    // The truncated text is what trimHistory works from and what is sent as
                    // "message".
                    val truncateMessage = AIViewModel.truncateMessage(text)
                    val trimHistory = AIViewModel.trimHistory(truncateMessage, list)

                    // Each history row becomes a role/content object: rows with server set are
                    // "assistant", all others "user".
                    for (message in trimHistory) {
                        val msg = JsonObject().apply {
                            addProperty("role", if (message.server) "assistant" else "user")
                            addProperty("content", message.message)
                        }
                        messages.add(msg)
                    }
                    jsonSend.addProperty("uuid", UserInfo.uuid)
                    jsonSend.addProperty("session_id", currentSessionId)
                    jsonSend.addProperty("stream", true)
                    jsonSend.addProperty("message", truncateMessage)
                    jsonSend.add("history", messages)
                    Logger.log("post json $jsonSend")
                    // The headers ask for a text/event-stream response and declare a JSON body,
                    // matching stream true.
                    val headers = b4.u_2().apply {
                        a("Accept", "text/event-stream")
                        a("Connection", "keep-alive")
                        a("Content-Type", "application/json")
                    }.c()
                    // If this media type string throws IllegalArgumentException, null is passed on
                    // as the media type instead of failing the send.
                    val mediaType = try {
                        r4.a.x("application/json; charset=utf-8")
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    val body = r4.a.r(mediaType, jsonSend.toString())
                    val request = b4.g0_2().apply {
                        this.e()
                        c_2 = headers.d()
                        this.c("POST", body)
                    }.a()
                    val client = lazyClient.value
                    val factory = androidx.constraintlayout.core.state.a(client, 19)
                    // The user_input report is sent before the request is handed over, so it still
                    // goes out if the next call throws.
                    ReportAnalytics.sendReport(
                        ReportBody(
                            eventName = "user_input"
                        )
                    )
                    // AiEventHandler gets this view model and onAiResult, which ties this
                    // request's events to this send's builder and sessionRef.
                    factory.c(request, AiEventHandler(this@run, onAiResult))
                }
                // Any exception while building or starting the request clears isSending and posts true
                // to sendFailed; without this isSending would stay set and every later send would be
                // ignored.
                runCatching.exceptionOrNull()?.let {
                    (activity.viewModel as AIViewModel).isSending = false
                    (activity.viewModel as AIViewModel).sendFailed.postValue(true)
                    Logger.log("cause $it")
                }
            }
        }
        AskActivity.updateEmptyView(activity)
    }
}
