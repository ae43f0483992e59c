/*
 * Runs one chat session screen: the user's typed or spoken question is sent as a streaming
 * request, and the reply is built up chunk by chunk in a reversed list. Messages are loaded from
 * and written to the chat database, and a finished question and answer pair is stored only when
 * the stream reports completion. viewModel.isSending is the shared lock: it is set when a request
 * starts, and while it is true the buttons, item actions and back navigation are held. The screen
 * can also read replies aloud with TextToSpeech, export the two newest items as one image for
 * sharing, and, on destroy, start a summary service for the session.
 */
package com.dev.toolsmeta.aichatgpt.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.adapter.AskAdapter
import com.dev.toolsmeta.aichatgpt.base.BaseActivity
import com.dev.toolsmeta.aichatgpt.beans.AskAiBean
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.databinding.ActivityAskBinding
import com.dev.toolsmeta.aichatgpt.databinding.ViewFooterLoadingBinding
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase
import com.dev.toolsmeta.aichatgpt.service.SummaryService
import com.dev.toolsmeta.aichatgpt.ui.dialog.AskExitDialog
import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.drake.softinput.setWindowSoftInput
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.enums.PopupType
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.ApiClient
import app.adcache.AdCache
import app.ads.ui.AskQuotaListener
import app.context.AppHelpers
import config.AppInfo
import click.click
import locale.LocaleManager
import app.logging.Logger
import ui.chat.sse.SseEventListener
import app.report.ReportAnalytics
import report.AppFlags
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.sse.EventSources
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Implements TextToSpeech.OnInitListener because the lazily built engine passes this activity as
 * its init callback, so onInit runs once the engine is ready.
 */
class AskActivity : BaseActivity<AIViewModel>(), TextToSpeech.OnInitListener {

    lateinit var binding: ActivityAskBinding
    lateinit var sessionId: String
    var systemPrompt: String? = null
    var systemPromptId: String? = null
    /**
     * Adapter position of the item being read aloud; speak passes it as the utterance id, and
     * onDone gets it back.
     */
    var speechPosition: Int? = null
    /**
     * Text queued for reading, kept so onInit can speak it if the engine finishes starting after
     * the user asked; it is cleared when reading is stopped.
     */
    var speechText: String? = null
    /**
     * Request code that onActivityResult matches to pick out the speech recognizer's result.
     */
    var speechRequestCode = 1111
    /**
     * Holds the latest quota popup so its own listener can dismiss it.
     */
    var messagePopup: GetMessagePopupView? = null

    val adapter by lazy { AskAdapter() }
    val tts by lazy { TextToSpeech(this, this) }
    val footerBinding by lazy { ViewFooterLoadingBinding.inflate(layoutInflater) }

    override fun getLayoutId(): Int = R.layout.activity_ask

    override fun initData() {
        // A missing sessionId extra starts a fresh session under a random UUID; createIntent can
        // pass null and lands here.
        sessionId = intent?.getStringExtra("sessionId") ?: UUID.randomUUID().toString()
        systemPrompt = intent?.getStringExtra("sysprompt")
        systemPromptId = intent?.getStringExtra("sysprompt_id")
        // Touching tts here creates the engine during initData, so its init usually finishes
        // before any speech request.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String?) {
                // When an utterance ends, every speaking flag is cleared rather than just the
                // finished one, so at most one item shows as speaking.
                for (i in adapter.data) i.isSpeech = false
                tts.stop()
                // Listener callbacks can arrive off the main thread; lifecycleScope dispatches to
                // the main thread, so the adapter refresh runs on the UI thread.
                lifecycleScope.launch { adapter.notifyDataSetChanged() }
                Logger.log("speech done $utteranceId")
            }

            override fun onError(utteranceId: String?) {
                Logger.log("speech error $utteranceId")
            }

            override fun onStart(utteranceId: String?) {
                Logger.log("speech start $utteranceId")
            }
        })
        click(binding.ivSend) { sendMessage() }
        click(binding.ivLeft) {
            onBackPressed()
        }
        click(binding.ivClear) {
            binding.etInput.setText("")
        }
        click(binding.llRemaining) {
            // Tapping the remaining-count area opens the quota popup only for users who haven't
            // purchased.
            if (!AdCache.isPurchased()) showMessageLimitPopup()
        }
        click(binding.ivVoice) {
            val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            i.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            i.putExtra(
                RecognizerIntent.EXTRA_PROMPT, "请开始说话"
            )
            try {
                // If no app can handle speech recognition, the exception is caught and a toast is
                // shown instead of crashing.
                startActivityForResult(i, speechRequestCode)
            } catch (ex: ActivityNotFoundException) {
                ToastUtils.showShort("not support")
            }
        }
        click(binding.ivRight) {
            lifecycleScope.launch { showAskAd(this@AskActivity) }
        }
        // Child clicks are ignored while a reply is streaming, so the list isn't changed under the
        // stream callback.
        adapter.addChildClickViewIds(R.id.iv_copy, R.id.iv_delete, R.id.iv_speech)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (viewModel.isSending) return@setOnItemChildClickListener
            // Either adds only the item's message to the clipboard, deletes it, or toggles reading
            // it aloud.
            val item = adapter.data[position]
            when (view.id) {
                R.id.iv_copy -> {
                    ClipboardUtils.copyText(item.message)
                    ReportAnalytics.INSTANCE.sendReport(ReportBody("Message_Copy", message = item.message))
                }
                R.id.iv_delete -> lifecycleScope.launch {
                    // Deletion depends on ids handed out in order: a question saved as chatId 41
                    // gets its answer at 42, so deleting 41 also removes 42 when that row is a
                    // server reply. Deleting an answer removes only the answer, because the row
                    // after it is not a server row.
                    withContext(Dispatchers.IO) {
                        ChatDatabase.INSTANCE.chatDao.delete(item.chatId)
                        // the answer stored right after a question goes with it
                        val next = ChatDatabase.INSTANCE.chatDao.getByChatId(item.chatId + 1)
                        if (next != null && next.server) {
                            ChatDatabase.INSTANCE.chatDao.delete(next.chatId)
                        }
                    }
                    // The list is reloaded from the database instead of being edited in place, so
                    // it matches what was actually deleted.
                    loadHistory()
                    ReportAnalytics.INSTANCE.sendReport(ReportBody("Message_Delete", message = item.message))
                }
                R.id.iv_speech -> {
                    // Tapping the speaking item stops it. Tapping any other item clears every
                    // flag, marks that one, and starts it with QUEUE_FLUSH, which cuts off
                    // whatever was playing.
                    if (item.isSpeech) {
                        speechText = null
                        tts.stop()
                        item.isSpeech = false
                    } else {
                        for (k in adapter.data) k.isSpeech = false
                        item.isSpeech = true
                        speechPosition = position
                        speechText = item.message
                        speak(item.message)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Caps input at 1000 characters, the same limit the counter shows in afterTextChanged.
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(1000))
        // Purchased users see an unlimited label; others see the count from
        // AppInfo.remainingQuota().
        if (AdCache.isPurchased()) binding.tvRemaining.text =
            getString(R.string.unlimited_message)
        else binding.tvRemaining.text =
            getString(R.string.remaining_message, AppInfo.remainingQuota().toString())
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear button shows only when there is text, and the counter reads, for example,
            // 37/1000.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.ivClear.visibility = View.GONE
                } else binding.ivClear.visibility = View.VISIBLE
                binding.tvCount.text = "${binding.etInput.text.length}/1000"
            }

        })
        // Failures raised before the stream starts come through here: the keep-screen-on flag is
        // dropped, the loading footer is removed, and the buttons are enabled again.
        viewModel.sendFailed.observe(this) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            hideLoadingFooter()
            updateInputState()
        }
        // A prompt passed in the extras fills the input box with the cursor at its end, ready to
        // send, but it is not sent automatically.
        systemPrompt?.let {
            binding.etInput.setText(it)
            binding.etInput.setSelection(it.length)
        }
        loadHistory()

        ReportAnalytics.INSTANCE.sendReport(
            ReportBody(
                "Chat_Show"
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The top recognition result is placed in the input box and sent at once. Any exception,
        // such as an empty result list, is swallowed, and then nothing is sent.
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK) {
            try {
                val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val str = result?.get(0)
                binding.etInput.setText(str)
                sendMessage()
            } catch (e: Exception) {

            }

        }
    }

    override fun initBinding() {
        binding = ActivityAskBinding.bind(rootView)
    }

    override fun initView() {
        KeyboardUtils.fixSoftInputLeaks(this)
        KeyboardUtils.fixAndroidBug5497(this)
        binding.etInput.requestFocus()

        // reverseLayout puts adapter position 0 at the bottom, so newest items are inserted at
        // index 0 and position 0 is where the view scrolls to.
        binding.rvMsg.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvMsg.adapter = adapter
        // The floating soft-input handling is used only when AppFlags.adjustSoftInput is set.
        if (AppFlags.adjustSoftInput) {
            setWindowSoftInput(float = binding.flLayout, setPadding = true, onChanged = {})
        }
    }


    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        // While a reply is streaming, back shows an exit dialog and does not leave the screen.
        // Otherwise it may show a cached exit ad and then goes back.
        if (viewModel.isSending) {
            val info = PopupInfo()
            info.isDismissOnTouchOutside = true
            info.isDestroyOnDismiss = false
            info.hasShadowBg = true
            info.isViewMode = true
            info.isDismissOnBackPressed = true
            info.popupType = PopupType.Center
            val dialog = AskExitDialog(this)
            dialog.popupInfo = info
            dialog.show()
        }
        if (!viewModel.isSending) {
            if (AdCache.hasCachedIntOrNative()) AdCache.showAd(this, "exit_ask")
            super.onBackPressed()
        }
    }

    // The summary service starts only if the list has items and at least one send was
    // attempted in this visit, since sendCount is raised per send.
    fun requestSummary() {
        // Both conditions must hold: at least one message in the list and at least one send
        // attempt in this visit.
        if (adapter.data.size > 0 && viewModel.sendCount > 0) {
            val i = Intent(this, SummaryService::class.java)
            i.putExtra("sessionId", sessionId)
            i.putExtra("system_prompt_id", systemPromptId)
            startService(i)
        }
    }

    override fun onDestroy() {
        // Wrapped so that a failure starting the service or stopping the speech engine cannot keep
        // super.onDestroy from running.
        try {
            requestSummary()
            tts.stop()
            tts.shutdown()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        Logger.log("init $status")
        if (status == TextToSpeech.SUCCESS) {

            // The engine uses the app's current locale. If that locale is missing or unsupported,
            // a toast is shown; otherwise any text already queued in speechText is read.
            val result = tts.setLanguage(LocaleManager.getCurrentLocale())
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                ToastUtils.showShort("This Language is not supported")
                Logger.log("speech not support")
            } else speak(speechText)
        }
    }

    fun sendMessage() {
        val message = binding.etInput.text.toString()
        // Empty input is ignored. When the quota is at zero or below and the user hasn't
        // purchased, the upgrade screen and the limit popup both open and nothing is sent.
        if (message.isEmpty()) return
        val current = AppInfo.remainingQuota()
        if (current <= 0) if (!AdCache.isPurchased()) {
            val intent = Intent(this, ProActivity::class.java)
            intent.putExtra("isCount", false)
            intent.putExtra("source", "message_limit")
            startActivity(intent)
            showMessageLimitPopup()
            return
        }
        lifecycleScope.launch {

            // History is read before the new question is added to the list, so the request carries
            // the earlier turns and the new message separately.
            val histories = withContext(Dispatchers.IO) { ChatDatabase.INSTANCE.chatDao.getHistory(sessionId) }
            // A second tap while a reply is streaming sends nothing; only the empty view is
            // refreshed.
            if (!viewModel.isSending) {
                // The loading footer is added as a header view, which the reversed layout draws at
                // the bottom, below the new question.
                adapter.addHeaderView(footerBinding.root)
                footerBinding.loadingAnimation.playAnimation()

                // Ids come from one counter kept in SPUtils under chatId. The question takes n and
                // the answer takes n+1, which is the pairing that delete relies on.
                val id = SPUtils.getInstance().getInt("chatId", 0) + 1
                SPUtils.getInstance().put("chatId", id)
                val question = AskItemBean(id, sessionId, message, false, itemType = 0)
                adapter.data.add(0, question)

                adapter.notifyDataSetChanged()
                binding.rvMsg.scrollToPosition(0)
                binding.etInput.setText("")
                KeyboardUtils.hideSoftInput(this@AskActivity)
                val response = StringBuilder()
                var answer: AskItemBean? = null
                // Sending is locked before the request is built; each end path below, or the
                // failure handler, sets it back.
                viewModel.isSending = true
                updateInputState()
                // The screen stays on while the reply streams; the flag is cleared on completion
                // or through sendFailed.
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                ReportAnalytics.INSTANCE.sendReport(
                    ReportBody(
                        "Send_Question"
                    )
                )
                // Runs for each stream event. The first non-null event creates the answer row at
                // index 0. Code 7 appends a chunk, so chunks "Hel" and "lo" show as "Hel" and then
                // "Hello". Code 0 ends the reply. Any other code, or null, releases the send lock.
                val callback: (AskAiBean?) -> Unit = { result ->
                    hideLoadingFooter()
                    if (result != null) {
                        if (answer == null) {
                            val answerId = SPUtils.getInstance().getInt("chatId", 0) + 1
                            SPUtils.getInstance().put("chatId", answerId)
                            answer = AskItemBean(answerId, result.session_id, "", true, itemType = 1)
                            adapter.data.add(0, answer!!)
                        }
                        if (result.ret_code == 7) {
                            response.append(result.message)
                            answer!!.message = response.toString()
                            adapter.data[0] = answer!!
                            adapter.notifyDataSetChanged()
                        } else if (result.ret_code == 0) {
                            // On completion, unpurchased users have one less message: with 5 left,
                            // 4 is stored under key_replay_message_count, and the label is then
                            // refreshed from AppInfo.remainingQuota().
                            viewModel.isSending = false
                            if (!AdCache.isPurchased()) {
                                val remaining = AppInfo.remainingQuota() - 1
                                SPUtils.getInstance().put("key_replay_message_count", remaining)
                                binding.tvRemaining.text =
                                    getString(R.string.remaining_message, AppInfo.remainingQuota().toString())
                            }
                            updateInputState()
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            // Only completed exchanges are saved, so an interrupted or failed
                            // reply stays on screen but is gone after loadHistory.
                            saveItem(question)
                            answer?.let { saveItem(it) }
                            ReportAnalytics.INSTANCE.sendReport(
                                ReportBody("Get_Answer")
                            )
                        } else {
                            viewModel.isSending = false
                            updateInputState()
                        }
                    } else {
                        viewModel.isSending = false
                        ReportAnalytics.INSTANCE.sendReport(
                            ReportBody("QA_Failed")
                        )
                    }
                }
                runCatching {
                    // sendCount rises before the request is built, so even a failed attempt allows
                    // requestSummary to run.
                    viewModel.sendCount++
                    val body = JsonObject()
                    val history = JsonArray()
                    // The message is passed through truncateMessage, and trimHistory then chooses
                    // which stored turns go with it. Server rows become assistant entries and the
                    // others become user entries.
                    val input = AIViewModel.truncateMessage(message)
                    @Suppress("UNCHECKED_CAST")
                    for (item in AIViewModel.trimHistory(input, histories) as List<AskItemBean>) {
                        val entry = JsonObject()
                        entry.addProperty("role", if (item.server) "assistant" else "user")
                        entry.addProperty("content", item.message)
                        history.add(entry)
                    }
                    body.addProperty("uuid", AppInfo.uuid)
                    body.addProperty("session_id", sessionId)
                    // stream=true together with the event-stream Accept header asks for a
                    // server-sent event response, which the EventSources factory reads.
                    body.addProperty("stream", true)
                    body.addProperty("message", input)
                    body.add("history", history)
                    Logger.log("post json $body")
                    val headers = Headers.Builder()
                    headers.add("Accept", "text/event-stream")
                    headers.add("Connection", "keep-alive")
                    headers.add("Content-Type", "application/json")
                    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val requestBody = RequestBody.create(mediaType, body.toString())
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(ApiClient.serverUrl("chat"))
                    requestBuilder.headers(headers.build())
                    requestBuilder.post(requestBody)
                    val request = requestBuilder.build()
                    // The event source is created from the view model's OkHttpClient, and each
                    // event goes to SseEventListener, which passes the parsed result to the
                    // callback above.
                    val factory = EventSources.createFactory(viewModel.httpClient.value as OkHttpClient)
                    ReportAnalytics.INSTANCE.sendReport(ReportBody("user_input"))
                    factory.newEventSource(request, SseEventListener(viewModel, callback))
                }.onFailure {
                    viewModel.isSending = false
                    viewModel.sendFailed.postValue(true)
                    Logger.log("cause $it")
                }
            }
            updateEmptyView()
        }
    }

    fun loadHistory() {
        lifecycleScope.launch {
            // The database read runs on the IO dispatcher, and the list and buttons are updated
            // back on the main thread.
            val histories = withContext(Dispatchers.IO) { ChatDatabase.INSTANCE.chatDao.getHistory(sessionId) }
            adapter.setList(histories)
            updateEmptyView()
            updateInputState()
        }
    }

    fun saveItem(item: AskItemBean) {
        // The insert runs on the IO dispatcher without waiting, so the caller goes on at once.
        lifecycleScope.launch(Dispatchers.IO) { ChatDatabase.INSTANCE.chatDao.insert(item) }
    }

    fun share() {
        lifecycleScope.launch {
            // The loading popup is created on first use and reused after that.
            if (loadingPopup == null) {
                val info = PopupInfo()
                info.isDismissOnBackPressed = false
                info.popupType = PopupType.Center
                val popup = LoadingPopupView(this@AskActivity)
                popup.setTitle(null)
                popup.popupInfo = info
                loadingPopup = popup
            }
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            loadingPopup?.show()
            val uri = withContext(Dispatchers.IO) {
                val listRv = binding.rvMsg
                val bitmap = try {
                    // Needs at least two items, the same rule that enables the share button in
                    // updateInputState; otherwise the bitmap is null and nothing is shared.
                    if (adapter.data.size > 1) {
                        @Suppress("UNCHECKED_CAST")
                        val rvAdapter = listRv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
                        val bitmaps = arrayListOf<Bitmap>()
                        rvAdapter?.apply {
                            // Renders positions 1 and then 0 off screen with a fresh holder each,
                            // drawing the older item above the newer one, the same order the
                            // reversed list shows.
                            for (position in 1 downTo 0) {
                                val holder = createViewHolder(
                                    listRv,
                                    getItemViewType(position)
                                )
                                onBindViewHolder(holder, position)

                                // Each item gets the list's exact width and an unspecified height,
                                // so it is measured at its full content height even if it is only
                                // partly on screen.
                                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                                    listRv.width,
                                    View.MeasureSpec.EXACTLY
                                )
                                val heightSpec =
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                holder.itemView.measure(widthSpec, heightSpec)
                                holder.itemView.layout(
                                    0,
                                    0,
                                    holder.itemView.measuredWidth,
                                    holder.itemView.measuredHeight
                                )

                                Logger.log("drawingCache.getHeight() ${holder.itemView.measuredHeight}")


                                val bitmap = Bitmap.createBitmap(
                                    holder.itemView.measuredWidth,
                                    holder.itemView.measuredHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                val canvas = Canvas(bitmap)

                                holder.itemView.draw(canvas)

                                // step equals the bitmap width, so the inner loop takes one
                                // full-width strip per row and then stops.
                                val step = holder.itemView.measuredWidth

                                // cut the item into strips of 50 px height; the last one keeps the
                                // rest
                                val sliceHeight = 50
                                var startY = 0
                                while (true) {
                                    if (startY >= bitmap.height) break
                                    var startX = 0
                                    while (true) {
                                        if (startX + step > bitmap.width) break

                                        val part = Bitmap.createBitmap(
                                            bitmap,
                                            startX,
                                            startY,
                                            step,
                                            minOf(sliceHeight, bitmap.height - startY)
                                        )
                                        startX += step
                                        bitmaps.add(part)
                                    }
                                    startY += sliceHeight
                                }
                                // Only the full item bitmap is recycled; the strips are separate
                                // bitmaps and are kept for merging.
                                bitmap.recycle()
                            }
                        }
                        mergeBitmaps(bitmaps)
                    } else null
                } catch (e: Exception) {
                    Logger.log("eeror $e")
                    null
                }
                var result: Uri? = null
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    // The merged image goes into the shared media store under a timestamp title,
                    // and its content URI is what gets shared. A null path means no share sheet
                    // opens.
                    val path = MediaStore.Images.Media.insertImage(
                        contentResolver,
                        bitmap,
                        System.currentTimeMillis().toString(),
                        null
                    )
                    if (path != null) result = Uri.parse(path)
                }
                result
            }
            // The popup is dismissed on both success and failure, so the screen isn't left behind
            // a spinner.
            loadingPopup?.dismiss()
            if (uri != null) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, uri)
                }
                val chooserIntent = Intent.createChooser(shareIntent, "share")
                startActivity(chooserIntent)
                ReportAnalytics.INSTANCE.sendReport(
                    ReportBody("Message_Forward")
                )
            }
        }

    }

    /**
     * Stacks the bitmaps top to bottom on a canvas as wide as the widest one and as tall as all of
     * them together. For example, strips of 50, 50, 20, 50 and 30 px give a 200 px image.
     */
    fun mergeBitmaps(bitmaps: ArrayList<Bitmap>): Bitmap {
        var width = 0
        var height = 0
        for (bitmap in bitmaps) {
            width = maxOf(width, bitmap.width)
            height += bitmap.height
        }
        Logger.log("width $width - height $height")
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        var top = 0f
        for (bitmap in bitmaps) {
            canvas.drawBitmap(bitmap, 0f, top, null)
            top += bitmap.height.toFloat()
        }
        return result
    }

    fun updateEmptyView() {
        // The help panel shows only when the list has no items.
        if (adapter.data.isEmpty()) {
            binding.llHelp.visibility = View.VISIBLE

        } else binding.llHelp.visibility = View.GONE
    }

    /**
     * This is called on every stream event and every sendFailed emission, not just once per
     * reply.
     */
    fun hideLoadingFooter() {
        adapter.removeHeaderView(footerBinding.root)
        footerBinding.loadingAnimation.cancelAnimation()
    }

    fun showMessageLimitPopup() {

        messagePopup = GetMessagePopupView(this, object : GetMessagePopupView.GetMessageListener {

            override fun onPrimaryAction() {
                messagePopup?.dismiss()
                startActivity(AppHelpers.createProIntent(this@AskActivity, "source_click_pro_button"))
            }

            override fun onSecondaryAction() {
            }

            override fun onOptionSelected(option: Int) {
                AskQuotaListener(this@AskActivity).onQuotaAdded(option)
            }
        })
        // The keyboard is hidden and the popup is configured as a centered view dismissible by an
        // outside touch, but only while the popup's status is Dismiss.
        if (messagePopup!!.popupStatus == PopupStatus.Dismiss) {
            KeyboardUtils.hideSoftInput(this)
            val info = PopupInfo()
            info.isDismissOnTouchOutside = true
            info.isDestroyOnDismiss = false
            info.hasShadowBg = true
            info.isViewMode = true
            info.popupType = PopupType.Center
            messagePopup!!.popupInfo = info
            messagePopup!!.show()
        }
    }

    fun speak(string: String?) {
        Logger.log("speech text $string")
        // Null or empty text returns before the engine is touched, which covers onInit when
        // nothing was queued.
        if (string.isNullOrEmpty()) return
        tts.stop()
        val params = Bundle()
        Logger.log("speech currentSpeedI $speechPosition")
        // The utterance id is the item's adapter position as text, or null when no position is
        // set, and it is passed both in params and as the speak argument.
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, speechPosition?.toString())
        tts.speak(string, TextToSpeech.QUEUE_FLUSH, params, speechPosition?.toString())
    }

    fun updateInputState() {
        // While sending, back, send and share are all disabled. Afterwards share is enabled only
        // with at least two items, since share renders the two newest.
        if (viewModel.isSending) {
            binding.ivLeft.isEnabled = false
            binding.ivSend.isEnabled = false
            binding.ivRight.isEnabled = false
            binding.ivRight.imageTintList = getColorStateList(R.color.gray)
        } else {
            binding.ivLeft.isEnabled = true
            binding.ivSend.isEnabled = true
            if (adapter.data.size > 1) {
                binding.ivRight.isEnabled = true
                binding.ivRight.imageTintList = getColorStateList(R.color.start_color)
            } else {
                binding.ivRight.isEnabled = false
                binding.ivRight.imageTintList = getColorStateList(R.color.gray)
            }
        }
    }

    /**
     * Builds the launch intents with the same extra keys initData reads: sessionId, sysprompt and
     * sysprompt_id.
     */
    object IntentFactory {
        fun createIntent(context: Context, sessionId: String?): Intent {
            return Intent(context, AskActivity::class.java).apply {
                putExtra("sessionId", sessionId)
            }
        }

        /**
         * Carries a prompt that appears in the input box and an id that requestSummary passes on
         * to the summary service.
         */
        fun createIntentWithPrompt(context: Context, sessionId: String, promptIds: String?, prompt: String?): Intent {
            return Intent(context, AskActivity::class.java).apply {
                putExtra("sessionId", sessionId)
                putExtra("sysprompt", prompt)
                putExtra("sysprompt_id", promptIds)
            }
        }
    }
}
