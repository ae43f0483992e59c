package com.dev.toolsmeta.aichatgpt.viewmodel;

import collectionutil.ArrayUtils;
import collectionutil.IterableUtils;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c;
import com.bumptech.glide.d;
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

import lazyvalue.LazyHolder;

import textutil.TextCharsets;

public final class AIViewModel extends BaseViewModel {
    public int count;
    public boolean flag;
    public final LazyHolder lazyValueA = d.O(new ServiceProvider(21));
    public final LazyHolder lazyValueB = d.O(new ServiceProvider(22));
    public final MutableLiveData liveData = new MutableLiveData();

    /**
     * Builds prompt items for the device language. Each PromptInfo whose country equals the
     * language yields a header item (empty list, last flag true) followed by an item carrying its
     * titles. Two matches give four items.
     */
    public static ArrayList buildSyspromptItems(SimpleBean simpleBean) {
        String language = c.q().getLanguage();
        ArrayList result = new ArrayList();
        try {
            String str = ChatLimits.tag;
            // Each parseInt failure is swallowed and leaves the earlier limit in place. If only
            // the second parse fails, the total limit is updated but the message limit is not.
            ChatLimits.maxTotalLength = Integer.parseInt(simpleBean.getClient_cfg().getMax_total_len());
            ChatLimits.maxMessageLength = Integer.parseInt(simpleBean.getClient_cfg().getMax_message_len());
        } catch (Exception ignored) {
        }
        ArrayList matching = new ArrayList();
        for (Object obj : (Iterable) simpleBean.getPrompt_infos()) {
            if (d.h(((PromptInfo) obj).getCountry(), language)) {
                matching.add(obj);
            }
        }
        for (Object obj2 : matching) {
            PromptInfo promptInfo = (PromptInfo) obj2;
            result.add(new SyspromptItemBean(0, promptInfo.getCate_name(), new ArrayList(), false, true));
            result.add(new SyspromptItemBean(0, promptInfo.getCate_name(), promptInfo.getTitle(), false, false));
        }
        return result;
    }

    /**
     * Collects history from the end of the list backwards against a UTF-8 byte budget of
     * maxTotalLength minus the current message's size. It stops at the first message that reaches
     * the budget and includes it. Example: limit 1000, current 200 bytes, messages of 300 bytes:
     * totals 300, 600, 900 >= 800, so three are returned.
     */
    public static ArrayList trimHistory(String str, List list) {
        ArrayList result = new ArrayList();
        String truncated = truncateMessage(str);
        Charset charset = Charset.forName("utf-8");
        d.o(charset, "forName(...)");
        byte[] bytes = truncated.getBytes(charset);
        d.o(bytes, "getBytes(...)");
        int length = bytes.length;
        List ordered;
        // Zero or one element needs no reversal, so it is only copied.
        if ((list instanceof Collection) && list.size() <= 1) {
            ordered = IterableUtils.toList(list);
        } else {
            if (list instanceof Collection) {
                ordered = new ArrayList((Collection) list);
            } else {
                ordered = new ArrayList();
                IterableUtils.copyInto(list, ordered);
            }
            Collections.reverse(ordered);
        }
        int historySize = 0;
        for (Object obj : ordered) {
            String message = ((AskItemBean) obj).getMessage();
            Charset messageCharset = Charset.forName("utf-8");
            d.o(messageCharset, "forName(...)");
            byte[] messageBytes = message.getBytes(messageCharset);
            d.o(messageBytes, "getBytes(...)");
            historySize += messageBytes.length;
            StringBuilder logBuilder = androidx.activity.result.c.t("history messageSize:", length, " \n chat id:");
            logBuilder.append(((AskItemBean) obj).getChatId());
            logBuilder.append(" \n currentHisSize:");
            logBuilder.append(historySize);
            c.n(logBuilder.toString());
            int maxTotal = ChatLimits.maxTotalLength;
            if (historySize >= maxTotal - length) {
                ((AskItemBean) obj).setMessage(new String(ArrayUtils.copyOfRange(messageBytes, 0, historySize - maxTotal), TextCharsets.DEFAULT));
                result.add(obj);
                return result;
            }
            result.add(obj);
        }
        c.n("history all size " + length + "  - " + historySize);
        return result;
    }

    /**
     * Limits a message to maxMessageLength UTF-8 bytes, counting bytes rather than characters.
     * Empty input returns "". With a limit of 4, "abcdef" becomes "abcd".
     */
    public static String truncateMessage(String str) {
        if (!(str.length() == 0)) {
            Charset charset = Charset.forName("utf-8");
            d.o(charset, "forName(...)");
            byte[] bytes = str.getBytes(charset);
            d.o(bytes, "getBytes(...)");
            int length = bytes.length;
            int maxLength = ChatLimits.maxMessageLength;
            if (length >= maxLength) {
                return new String(ArrayUtils.copyOfRange(bytes, 0, maxLength), TextCharsets.DEFAULT);
            }
            return new String(bytes, TextCharsets.DEFAULT);
        }
        return "";
    }
}
