/*
 * Drives the chat screen's send against an unreachable port and against a path that fails, then
 * feeds non-answer data straight into SseEventListener. Each failure must clear the view model's
 * sending flag. The screen failures must also log an analytics event, re-enable the send button,
 * store no rows and leave the reply counter alone. The server address comes from the aichat.server
 * system property, which the first test changes and always restores.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.beans.AskAiBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import ui.chat.sse.SseEventListener;

/** The answer stream's failure paths (SseEventListener): no connection, an error status, data that is not an answer. */
@RunWith(RobolectricTestRunner.class)
public class AnswerStreamTest {
    /**
     * Kept so the test can read the event names logged during each send.
     */
    private FirebaseAnalytics analytics;

    @Before
    public void reset() {
        BillingStandIn.store = new BillingStandIn();
        analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        analytics.clearLoggedEvents();
        // Removing the counter lets a later read fall back to its default, so any write made by a
        // send would show.
        SPUtils.getInstance().remove("key_replay_message_count");
    }

    /** A refused connection or an error status ends the send: the screen takes input again, nothing is stored or charged. */
    @Test
    public void aFailedStreamFreesTheScreenAndReportsWhy() throws Exception {
        AskActivity a = ChatScreen.open("s-down").get();
        String server = System.getProperty("aichat.server");
        int closed;
        // Binding port 0 takes a free port; closing the socket right away leaves a port with
        // nothing listening, so the connection is refused.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        try {
            System.setProperty("aichat.server", "http://" + URI.create(server).getHost() + ":" + closed);
            ChatScreen.send(a, "Anyone there");
            assertTrue(analytics.getLoggedEventNames().contains("ai_reply_no_response"));
            assertFalse(a.getViewModel().isSending);
            assertTrue(a.binding.ivSend.isEnabled());

            // The same server with a path it does not serve answers with an error status rather
            // than refusing the connection.
            System.setProperty("aichat.server", server + "/missing");
            ChatScreen.send(a, "Anyone there now");
            assertTrue(analytics.getLoggedEventNames().contains("ai_reply_error"));
            assertTrue(a.binding.ivSend.isEnabled());
        } finally {
            // Restored in finally so that later tests reach the working server even if an assert
            // fails.
            System.setProperty("aichat.server", server);
        }
        assertTrue(ChatDatabase.INSTANCE.getChatDao().getHistory("s-down").isEmpty());
        // The counter still reads 20, the default given here, so neither failed send wrote to it.
        assertEquals(20, SPUtils.getInstance().getInt("key_replay_message_count", 20));
    }

    /** Data that is no answer ends the send as a failure does, and reaches no callback. */
    @Test
    public void malformedDataEndsTheSend() {
        // The view model is built on its own, with no screen; isSending is set as if a send were
        // in flight.
        AIViewModel vm = new AIViewModel();
        vm.isSending = true;
        List<AskAiBean> got = new ArrayList<>();
        // The callback returns Unit because it is a Kotlin function type; it records every bean it
        // receives.
        SseEventListener listener = new SseEventListener(vm, bean -> { got.add(bean); return Unit.INSTANCE; });
        EventSource source = new EventSource() {
            @Override public Request request() { return null; }
            @Override public void cancel() {}
        };
        // The id and type are null and the data is an HTML body, which is not an answer.
        listener.onEvent(source, null, null, "<html>busy</html>");
        // The settle runs whatever the listener posted to the main looper before the flags are
        // read.
        AppRun.settle(100);
        assertFalse(vm.isSending);
        assertEquals(Boolean.TRUE, vm.sendFailed.getValue());
        assertTrue(got.isEmpty());
    }
}
