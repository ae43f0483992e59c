package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.service.SummaryService;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The chat screen sends, streams, stores, counts, reopens a session and leaves through SummaryService. */
@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {
    @Before
    public void reset() {
        BillingStandIn.store = new BillingStandIn();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents();
        // Without the stored count the screen starts from its default, which the first test reads
        // as 20.
        SPUtils.getInstance().remove("key_replay_message_count");
    }

    @Test
    public void twoMessagesStreamAreStoredCountedAndSummarised() {
        ActivityController<AskActivity> c = ChatScreen.open("s-send");
        AskActivity a = c.get();
        // replaceAll("\\D", "") keeps only the digits, so just the number in the counter is
        // compared, whatever words surround it.
        assertEquals("20", a.binding.tvRemaining.getText().toString().replaceAll("\\D", ""));

        ChatScreen.send(a, "Hello there, tell me something");
        ChatScreen.send(a, "What weather comes tomorrow");

        List<String> shown = ChatScreen.shown(a);
        // Two sends give four rows, each question plus its answer, newest first: index 0 is the
        // second answer and index 1 its question.
        assertEquals(4, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith("You wrote \"What weather comes tomorrow\""));
        // The answer echoes the question and how many earlier messages the session holds; here
        // that is 2, the first question and its answer.
        assertTrue(shown.get(0), shown.get(0).contains("already holds 2 earlier messages"));
        assertEquals("What weather comes tomorrow", shown.get(1));
        List<AskItemBean> rows = ChatDatabase.INSTANCE.getChatDao().getHistory("s-send");
        assertEquals(4, rows.size());
        // The DAO returns its rows in the same newest-first order as the list.
        assertEquals(shown.get(0), rows.get(0).getMessage());
        // Each sent message takes one from the stored count: 20 - 2 = 18, in the preference and in
        // the counter.
        assertEquals(18, SPUtils.getInstance().getInt("key_replay_message_count"));
        assertEquals("18", a.binding.tvRemaining.getText().toString().replaceAll("\\D", ""));

        // Destroying the activity is what starts SummaryService. Robolectric only records started
        // services, so the intent is read from the shadow application and the service is built and
        // run by hand.
        c.pause().stop().destroy();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SummaryService.class.getName(), service.getComponent().getClassName());
        // Registered before the service runs so that its event_update_history post is counted.
        HistoryUpdates updates = new HistoryUpdates();
        EventBus.getDefault().register(updates);
        Robolectric.buildService(SummaryService.class, service).create().startCommand(0, 1);
        // Lets the service's work finish before unregistering, so the post cannot arrive unheard.
        AppRun.settle(500);
        EventBus.getDefault().unregister(updates);
        assertEquals(1, updates.count);
        HistoryItemBean h = ChatDatabase.INSTANCE.getHistoryDao().findBySessionId("s-send");
        // The summary is the last question; last is the newest answer.
        assertEquals("What weather comes tomorrow", h.getSummary());
        assertEquals(shown.get(0), h.getLast());
    }

    /**
     * Counts posts tagged event_update_history and ignores their String payload.
     */
    static class HistoryUpdates {
        int count;

        @Subscriber(tag = "event_update_history")
        void onUpdate(String ignored) {
            count++;
        }
    }

    @Test
    public void inputCountsCharactersUpTo1000() {
        AskActivity a = ChatScreen.open("s-count").get();
        a.binding.etInput.setText("abc");
        assertEquals("3/1000", a.binding.tvCount.getText().toString());
        char[] many = new char[1200];
        Arrays.fill(many, 'x');
        // 1200 characters exceed the limit: the field keeps 1000 and the counter stops at
        // 1000/1000.
        a.binding.etInput.setText(new String(many));
        assertEquals(1000, a.binding.etInput.getText().length());
        assertEquals("1000/1000", a.binding.tvCount.getText().toString());
    }

    @Test
    public void reopeningASessionShowsItsStoredRows() {
        // Rows with ids 501 and 502 are stored before the screen opens; the list shows the second
        // one, the answer, first.
        ChatDatabase.INSTANCE.getChatDao().insert(new AskItemBean(501, "s-old", "old question", false, false, 0));
        ChatDatabase.INSTANCE.getChatDao().insert(new AskItemBean(502, "s-old", "old answer", true, false, 1));
        AskActivity a = ChatScreen.open("s-old").get();
        assertEquals(Arrays.asList("old answer", "old question"), ChatScreen.shown(a));
    }

    /** An answer that ends with an error code is neither stored nor charged, and leaving then writes no History row. */
    @Test
    public void failedAnswerLeavesNoTrace() {
        ActivityController<AskActivity> c = ChatScreen.open("s-fail");
        AskActivity a = c.get();
        // A whitespace-only message is sent.
        ChatScreen.send(a, "   ");
        assertTrue(ChatDatabase.INSTANCE.getChatDao().getHistory("s-fail").isEmpty());
        assertEquals("20", a.binding.tvRemaining.getText().toString().replaceAll("\\D", ""));
        // The send button is enabled again, so a failed answer does not leave the input locked.
        assertTrue(a.binding.ivSend.isEnabled());

        c.pause().stop().destroy();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SummaryService.class, service).create().startCommand(0, 1);
        AppRun.settle(500);
        // A session with no stored messages gets no History row.
        assertNull(ChatDatabase.INSTANCE.getHistoryDao().findBySessionId("s-fail"));
    }
}
