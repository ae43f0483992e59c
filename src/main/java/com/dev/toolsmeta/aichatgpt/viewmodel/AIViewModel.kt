/*
 * Packages chat input to fit byte limits stored in AppContext. buildSyspromptItems copies those
 * limits from server config and builds prompt-catalog items for the current locale.
 * truncateToMaxBytes caps one text at maxMessageLen bytes. trimHistory caps the system prompt the
 * same way, then fills the rest of maxTotalLen with history. Both trimmers read whatever limits
 * were last stored.
 */
package com.dev.toolsmeta.aichatgpt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.beans.SimpleBean
import com.dev.toolsmeta.aichatgpt.beans.SyspromptItemBean
import config.AppContext
import locale.LocaleManager
import logging.Logger
import okhttp3.OkHttpClient
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * Holds chat state and provides message packaging logic
 * (system prompt trimming, history truncation, prompt cataloging).
 */
class AIViewModel : BaseViewModel() {

    /**
     * Created on first access by asking the shared Retrofit instance for a VideoService
     * implementation.
     */
    private val apiService by lazy(ChatApiProvider)
    /**
     * Built on first access, with connect, read and write timeouts of 120 seconds each.
     */
    private val httpClient by lazy(HttpClientProvider)

    var pageIndex: Int = 0

    var pauseCloseAd: Boolean = false

    val loadingState = MutableLiveData<Boolean>()

    private object ChatApiProvider : Function0<api.VideoService> {
        override fun invoke(): api.VideoService {
            return api.ApiClient.instance.retrofit!!.create(api.VideoService::class.java)
        }
    }

    private object HttpClientProvider : Function0<OkHttpClient> {
        override fun invoke(): OkHttpClient {
            val builder = OkHttpClient().newBuilder()
            builder.connectTimeout(120L, TimeUnit.SECONDS)
            builder.readTimeout(120L, TimeUnit.SECONDS)
            builder.writeTimeout(120L, TimeUnit.SECONDS)
            return builder.build()
        }
    }

    companion object {
        /**
         * Applies the client length limits and builds two items per prompt catalog
         * of the current locale language: one with an empty list and one with its titles.
         */
        fun buildSyspromptItems(bean: SimpleBean?): ArrayList<SyspromptItemBean> {
            val currentLanguage = LocaleManager.currentLocale().language
            val prompts = ArrayList<SyspromptItemBean>()
            try {
                // If reading or converting either limit throws, the exception is swallowed and the
                // earlier AppContext values stay in force.
                AppContext.maxTotalLen = bean!!.client_cfg.max_total_len.toInt()
                AppContext.maxMessageLen = bean.client_cfg.max_message_len.toInt()
            } catch (ignored: Exception) {
            }
            // Only catalogs whose country equals the locale's language code are kept, and with no
            // match the result is empty.
            val items = bean!!.prompt_infos.filter { promptInfo ->
                promptInfo.country == currentLanguage
            }
            for (item in items) {
                // Each catalog adds a pair in this order: a left item with an empty title list,
                // then a right item with the catalog's titles.
                prompts.add(SyspromptItemBean(0, item.cate_name, ArrayList(), isCategory = false, isLeft = true))
                prompts.add(SyspromptItemBean(0, item.cate_name, item.title, isCategory = false, isLeft = false))
            }
            return prompts
        }

        /** Truncates the text to the maximum message length in UTF-8 bytes. */
        fun truncateToMaxBytes(input: String): String {
            if (input.isNotEmpty()) {
                val messageSize = input.toByteArray(Charset.forName("utf-8")).size
                // Input at or over the limit is cut to exactly maxMessageLen bytes, and the cut
                // counts bytes rather than characters.
                if (messageSize >= AppContext.maxMessageLen) {
                    return String(
                        input.toByteArray(Charset.forName("utf-8"))
                            .copyOfRange(0, AppContext.maxMessageLen),
                        charset("utf-8")
                    )
                }
                return String(input.toByteArray(Charset.forName("utf-8")), charset("utf-8"))
            }
            return ""
        }

        /** Keep the newest messages whose cumulative UTF-8 size fits the history budget. */
        fun trimHistory(systemPrompt: String, askItemBeans: List<AskItemBean>): ArrayList<AskItemBean> {
            val trimmed = ArrayList<AskItemBean>()
            val prompt = truncateToMaxBytes(systemPrompt)
            // The capped prompt's size is reserved, so history may use only maxTotalLen minus
            // messageSize bytes.
            val messageSize = prompt.toByteArray(Charset.forName("utf-8")).size
            var currentHisSize = 0
            // Both branches iterate from the last element to the first, so the result is in
            // reverse input order.
            val items = if (askItemBeans.size <= 1) askItemBeans.asReversed() else askItemBeans.reversed()
            for (askItemBean in items) {
                val hisMessage = askItemBean.message
                currentHisSize += hisMessage.toByteArray(Charset.forName("utf-8")).size
                Logger.log("history messageSize:$messageSize \n chat id:${askItemBean.chatId} \n currentHisSize:$currentHisSize")
                // Example: maxTotalLen 100 and a 30-byte prompt leave 70 bytes. Messages of 40
                // then 50 bytes give totals of 40 and 90, so the second one trips this check with
                // diff 20, is cut to its first 30 bytes, and the loop stops.
                if (currentHisSize >= AppContext.maxTotalLen - messageSize) {
                    val hisBytes = hisMessage.toByteArray(Charset.forName("utf-8"))
                    // bytes by which the history budget is exceeded
                    val diff = currentHisSize - (AppContext.maxTotalLen - messageSize)
                    // coerceIn keeps the end index inside 0..size even when diff exceeds the
                    // message, which yields an empty message.
                    val cutBytes = hisBytes.copyOfRange(0, (hisBytes.size - diff).coerceIn(0, hisBytes.size))
                    // The caller's AskItemBean is changed in place.
                    askItemBean.message = String(cutBytes, charset("utf-8"))
                    trimmed.add(askItemBean)
                    return trimmed
                }
                trimmed.add(askItemBean)
            }
            Logger.log("history all size $messageSize  - $currentHisSize")
            return trimmed
        }
    }
}
