/*
 * Chat-side view model. It exposes the prompt catalogue flow, turns a catalogue answer into list
 * items while storing the server's length limits in ChatLimits, and fits outgoing text into those
 * limits. truncateMessage cuts the new message to maxMessageLength bytes, and trimHistory then
 * walks the past messages, keeping them until their UTF-8 total uses up what maxTotalLength
 * leaves. buildSyspromptItems has to run before the trimming helpers for the server's limits to
 * apply; otherwise those helpers use whatever ChatLimits already holds.
 */
package com.dev.toolsmeta.aichatgpt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dev.toolsmeta.aichatgpt.base.BaseViewModel;
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.beans.PromptInfo;
import com.dev.toolsmeta.aichatgpt.beans.SimpleBean;
import com.dev.toolsmeta.aichatgpt.beans.SyspromptItemBean;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import config.ChatLimits;

import app.main.ServiceProvider;
import app.logging.Logger;
import app.main.AppGlobals;

import api.VideoService;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import okhttp3.OkHttpClient;
import ui.chat.sse.SysPromptContinuationKt;

public final class AIViewModel extends BaseViewModel {
    public int sendCount;
    public boolean isSending;
    /**
     * Both services are created on the first getValue call and reused after that.
     */
    public final Lazy<VideoService> apiService = (Lazy) LazyKt.lazy(new ServiceProvider(21));
    public final Lazy<OkHttpClient> httpClient = (Lazy) LazyKt.lazy(new ServiceProvider(22));
    public final MutableLiveData sendFailed = new MutableLiveData();

    /**
     * The prompt catalogue from the server: emits buildSyspromptItems of the answer when its
     * ret_code is 0 and saves it as simple.json; a failed request emits nothing.
     */
    public final Flow<ArrayList<SyspromptItemBean>> chatSummaryFlow() {
        return SysPromptContinuationKt.chatSummaryFlow(this);
    }

    public static ArrayList buildSyspromptItems(SimpleBean simpleBean) {
        // Only the language code of the app locale is compared (for example "en"), so prompts are
        // matched by language regardless of region.
        String language = AppGlobals.appLocale().getLanguage();
        ArrayList result = new ArrayList();
        try {
            // Any failure here, such as a null client_cfg or a non-numeric value, is swallowed and
            // leaves the previous limits in place. The fields are static, so the parsed values
            // affect every later trim.
            ChatLimits.maxTotalLength = Integer.parseInt(simpleBean.getClient_cfg().getMax_total_len());
            ChatLimits.maxMessageLength = Integer.parseInt(simpleBean.getClient_cfg().getMax_message_len());
        } catch (Exception ignored) {
        }
        ArrayList matching = new ArrayList();
        for (Object obj : (Iterable) simpleBean.getPrompt_infos()) {
            if (Intrinsics.areEqual(((PromptInfo) obj).getCountry(), language)) {
                matching.add(obj);
            }
        }
        for (Object obj2 : matching) {
            PromptInfo promptInfo = (PromptInfo) obj2;
            // Each matching prompt adds two rows in order: first one with an empty list and the
            // last flag true, then one with its title and the last flag false. Two matching
            // prompts therefore give four rows.
            result.add(new SyspromptItemBean(0, promptInfo.getCate_name(), new ArrayList(), false, true));
            result.add(new SyspromptItemBean(0, promptInfo.getCate_name(), promptInfo.getTitle(), false, false));
        }
        return result;
    }

    public static ArrayList trimHistory(String str, List list) {
        ArrayList result = new ArrayList();
        String truncated = truncateMessage(str);
        Charset charset = Charset.forName("utf-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        byte[] bytes = truncated.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        int length = bytes.length;
        List ordered;
        // A list of 0 or 1 items is copied as is; longer lists are copied and then reversed, so
        // the caller's list is never reordered.
        if ((list instanceof Collection) && list.size() <= 1) {
            ordered = CollectionsKt.toList(list);
        } else {
            if (list instanceof Collection) {
                ordered = new ArrayList((Collection) list);
            } else {
                ordered = new ArrayList();
                CollectionsKt.toCollection(list, ordered);
            }
            Collections.reverse(ordered);
        }
        int historySize = 0;
        for (Object obj : ordered) {
            String message = ((AskItemBean) obj).getMessage();
            Charset messageCharset = Charset.forName("utf-8");
            Intrinsics.checkNotNullExpressionValue(messageCharset, "forName(...)");
            byte[] messageBytes = message.getBytes(messageCharset);
            Intrinsics.checkNotNullExpressionValue(messageBytes, "getBytes(...)");
            // The budget left for history is maxTotalLength minus the new message's bytes. For
            // example, with 100 and 30 the budget is 70; messages of 40 and 50 bytes give totals
            // of 40 and 90, so the second is cut to 50 - (90 - 70) = 30 bytes and returned as the
            // last item.
            historySize += messageBytes.length;
            StringBuilder logBuilder = new StringBuilder("history messageSize:").append(length).append(" \n chat id:");
            logBuilder.append(((AskItemBean) obj).getChatId());
            logBuilder.append(" \n currentHisSize:");
            logBuilder.append(historySize);
            Logger.log(logBuilder.toString());
            int maxTotal = ChatLimits.maxTotalLength;
            // A new message longer than maxTotalLength makes the budget negative, so the first
            // history item is cut to 0 bytes and returned alone.
            if (historySize >= maxTotal - length) {
                // Keeps the bytes that fit: the message size minus the bytes over the budget.
                int keep = Math.max(0, Math.min(messageBytes.length, messageBytes.length - (historySize - (maxTotal - length))));
                ((AskItemBean) obj).setMessage(new String(ArraysKt.copyOfRange(messageBytes, 0, keep), Charsets.UTF_8));
                // setMessage changes the caller's AskItemBean, not a copy, and the new message
                // itself is never part of the result.
                result.add(obj);
                return result;
            }
            result.add(obj);
        }
        Logger.log("history all size " + length + "  - " + historySize);
        return result;
    }

    public static String truncateMessage(String str) {
        // An empty input returns "" without reading ChatLimits.
        if (!(str.length() == 0)) {
            Charset charset = Charset.forName("utf-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            int length = bytes.length;
            int maxLength = ChatLimits.maxMessageLength;
            if (length >= maxLength) {
                // Cutting inside a multi-byte character leaves a partial sequence, which decoding
                // turns into a replacement character. For example, a limit of 4 with "héllo" (6
                // bytes) keeps h, the two bytes of é and one l, giving "hél".
                return new String(ArraysKt.copyOfRange(bytes, 0, maxLength), Charsets.UTF_8);
            }
            return new String(bytes, Charsets.UTF_8);
        }
        return "";
    }
}
