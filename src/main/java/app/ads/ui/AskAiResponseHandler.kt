/*
 * Handles each event of one streamed reply for AskSendMessageTask, which builds a new handler,
 * builder and sessionRef for every send, so each reply has its own text and row. hideLoading runs
 * on every call. The first non-null bean creates the reply row at the top of the list, whatever
 * its ret_code. Chunks are gathered in builder. The end event saves both the user's row and the
 * reply row on IO.
 */
package app.ads.ui

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.AskAiBean
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import app.adcache.AdCache
import app.chat.toAskItemBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs for each streamed reply event. ret_code 7 appends a chunk, 0 ends the reply, and any other
 * code or a null bean only clears isSending.
 */
class AskAiResponseHandler(
    private val activity: AskActivity,
    private val sessionRef: Ref.ObjectRef<AskItemBean>,
    private val builder: StringBuilder,
    private val askBean: AskItemBean,
) : (AskAiBean?) -> Unit {
    override fun invoke(ad: AskAiBean?) {
        activity.hideLoading()
        ad?.let {
            // sessionRef starts empty for each send. Filling it once means later chunks update
            // this row instead of adding new ones. The row starts with an empty message.
            if (sessionRef.element == null) {
                sessionRef.element = ad.session_id.toAskItemBean("", true)
                activity.adapter.items.add(0, sessionRef.element!!)
            }
            // builder keeps the whole reply so far, and the full text replaces the row's message
            // each time. For example, chunks "Hel" then "lo" show "Hel" then "Hello". Index 0 is
            // overwritten because the reply row was inserted there.
            if (it.ret_code == 7) {
                builder.append(it.message)
                sessionRef.element!!.message = builder.toString()
                activity.adapter.items[0] = sessionRef.element!!
                activity.adapter.notifyDataSetChanged()
            } else if (it.ret_code == 0) {
                (activity.viewModel as AIViewModel).isSending = false
                if (!(AdCache.isPurchased())) {
                    // Whatever is read under this key (default 5) has one taken off, and the
                    // result is passed back with the same key.
                    val count = com.blankj.utilcode.util.g_2.b().d("key_replay_message_count", 5) - 1
                    com.blankj.utilcode.util.g_2.b().e(count, "key_replay_message_count")
                    val binding = activity.binding
                    // The value is read again and shown clamped at zero, so a read of -2 displays
                    // "0".
                    val remaining = com.blankj.utilcode.util.g_2.b().d("key_replay_message_count", 5)
                    val result = activity.getString(
                        R.string.remaining_message,
                        (if (remaining <= 0) 0 else remaining).toString()
                    )
                    binding.hintText.setText(result)
                }
                // isSending was already cleared above, so the buttons refresh to the idle state.
                // The keep-screen-on flag added when the send started is dropped here.
                activity.updateSendButtons()
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // askBean is the user's message row. The reply row below is saved in a separate
                // launch, and only if an event created it.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SaveChatItemCoroutine(askBean)
                }
                sessionRef.element?.let {
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        SaveChatItemCoroutine(it)
                    }
                }
            } else {
                (activity.viewModel as AIViewModel).isSending = false
            }

        } ?: run {
            (activity.viewModel as AIViewModel).isSending = false
        }
    }
}
