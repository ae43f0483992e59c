package androidx.core.view.inputmethod

import a5.b0_2
import a5.r_2
import a5.u_2
import a5.z_2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.i_2
import com.android.billingclient.api.m_2
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dev.toolsmeta.aichatgpt.MainActivity
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import com.dev.toolsmeta.aichatgpt.widget.ratingbar.RatingBarView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.common.Utils
import app.report.Analytics
import logging.Logger
import app.billing.BillingManager

import kotlinx.coroutines.launch

import java.util.Collections
import java.util.concurrent.CountDownLatch

/**
 * Each callback casts a to the one type it needs, so an a of any other type fails with
 * ClassCastException only when that callback runs.
 */
class a_2(
    @JvmField val a: Any,
) :
    InputConnectionCompat.OnCommitContentListener,
    TabLayoutMediator.TabConfigurationStrategy,
    m_2,
    o1.a_2,
    RatingBarView.OnRatingListener,
    SynchronizationGuard.CriticalSection<Any>,
    Continuation<Any, Any> {
    override fun a(billingResult: i_2, list: ArrayList<*>?) {
        (a as BillingManager).onDetailsResponse(billingResult, list)
    }

    override fun b(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val aiViewModel = a as AskActivity
        // Taps are ignored while a message is being sent.
        if (aiViewModel.viewModel.isSending) return
        val item = adapter.getItem(position)
        val item1 = item as AskItemBean
        if (view.id == R.id.share) {
            val cm = com.blankj.utilcode.util.m_2.a().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText(com.blankj.utilcode.util.m_2.a().packageName, item1.message))
            ToastUtils.b(R.string.copy_done)
            Analytics.reportThink(ReportBody("Message_Copy", message = item1.message))
        } else if (view.id == R.id.clear) {
            aiViewModel.lifecycleScope.launch(block = AskActivity.DeleteMessageTask(aiViewModel, item1, null))
        } else if (view.id == R.id.speech) {
            // Clear every row's speech flag first so that at most one row shows as speaking.
            for (it in aiViewModel.adapter.a_5) {
                it.speech = false
            }

            Logger.log("chat id ${item1.chatId}")

            // Tapping the row whose chatId is already being spoken stops speech. Any other tap
            // switches speech to this row's message.
            if (aiViewModel.tts.isSpeaking() && aiViewModel.speechSpeed == item1.chatId) {
                item1.speech = false
                aiViewModel.tts.stop()
            } else {
                item1.speech = true
                aiViewModel.speechSpeed = item1.chatId
                aiViewModel.speechText = item1.message
                aiViewModel.speak(item1.message)
            }

            // A full refresh is needed because any row's flag may have changed.
            aiViewModel.adapter.notifyDataSetChanged()
        }
    }

    fun c(
        request: b0_2,
        listener: k2.b_2,
    ): l5.a_2 {
        val client = a as z_2
        // The caller's request is left untouched. A changed copy replaces it only when no Accept
        // header is set.
        var request = request
        // Ask for an event stream when the request sets no Accept header
        if (request.c.a("Accept") == null) {
            LinkedHashMap<Class<*>, Any>()
            val url = request.a
            val method = request.b
            val body = request.d_3
            // Tags are copied so the new request shares no mutable map with the old one.
            val tags: MutableMap<Class<*>, Any> =
                if (request.e.isEmpty()) {
                    LinkedHashMap()
                } else {
                    request.e.toMutableMap()
                }
            val headers: u_2.a_2 = request.c.c()
            headers.a("Accept", "text/event-stream")
            // Build the new request from the old parts with the extended headers. A null url
            // throws here.
            request =
                b0_2(
                    url ?: throw IllegalStateException("url == null"),
                    method,
                    headers.c(),
                    body,
                    if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags)),
                )
        }
        val eventSource = l5.a_2(request, listener)
        val builder = client.c()
        // Factory handing out the no-op event listener
        builder.e = androidx.constraintlayout.core.state.a_2(r_2.a, 5)
        // The new call is stored on eventSource.b before c0 is invoked with eventSource.
        z_2(builder).b(request).also { eventSource.b = it }.c0(eventSource)
        return eventSource
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (a as MainActivity).run {
            tab.customView = tabBindings[position].root
            tabBindings[position].title.text = tabTitlesLazy.value[position]
            tabBindings[position].icon.setImageResource(tabIconIdsLazy.value[position])

            // Only position 0 gets the tabTitle color, so the first tab starts highlighted.
            // position must be a valid index into all three lists.
            if (position == 0) {
                tabBindings[position].title.setTextColor(resources.getColor(R.color.tabTitle))
                tabBindings[position].icon.setColorFilter(ContextCompat.getColor(this, R.color.tabTitle), PorterDuff.Mode.SRC_IN)
            } else {
                tabBindings[position].title.setTextColor(resources.getColor(R.color.default_text_color))
                tabBindings[position].icon.setColorFilter(ContextCompat.getColor(this, R.color.default_text_color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    override fun execute(): Any {
        return Uploader.i(a as Uploader)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        return InputConnectionCompat.a(a as View, inputContentInfo, flags, opts)
    }

    override fun then(task: Task<Any>): Any {
        return Utils.c(a as CountDownLatch, task)
    }
}
