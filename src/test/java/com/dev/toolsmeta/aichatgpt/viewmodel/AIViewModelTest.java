package com.dev.toolsmeta.aichatgpt.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import config.ChatLimits;

/** The request's size rules: the message capped at max_message_len bytes, the history at max_total_len bytes minus the message. */
@RunWith(RobolectricTestRunner.class)
public class AIViewModelTest {
    private int total;
    private int message;

    @Before
    public void keepLimits() {
        total = ChatLimits.maxTotalLength;
        message = ChatLimits.maxMessageLength;
    }

    @After
    public void restoreLimits() {
        ChatLimits.maxTotalLength = total;
        ChatLimits.maxMessageLength = message;
    }

    private static String x(int n) {
        char[] c = new char[n];
        Arrays.fill(c, 'x');
        return new String(c);
    }

    private static AskItemBean row(int id, String text) {
        return new AskItemBean(id, "s", text, id % 2 == 0, false, id % 2);
    }

    @Test
    public void truncateMessageCutsAtTheByteLimit() {
        ChatLimits.maxMessageLength = 4;
        assertEquals("abc", AIViewModel.truncateMessage("abc"));
        assertEquals("abcd", AIViewModel.truncateMessage("abcd"));
        assertEquals("abcd", AIViewModel.truncateMessage("abcdef"));
        // Bytes, not characters: three 2-byte characters are 6 bytes.
        assertEquals("\u00e9\u00e9", AIViewModel.truncateMessage("\u00e9\u00e9\u00e9"));
        assertEquals("", AIViewModel.truncateMessage(""));
    }

    /** Budget = 100 - 30 (message): 70 bytes of history, newest first. */
    @Test
    public void trimHistoryKeepsWhatFitsAndCutsTheRowThatOverflows() {
        ChatLimits.maxTotalLength = 100;
        ChatLimits.maxMessageLength = 200;
        String msg = x(30);

        // Within budget (and exactly at it): every row kept whole, newest first.
        AskItemBean a = row(1, x(20)), b = row(2, x(20));
        assertEquals(Arrays.asList(b, a), AIViewModel.trimHistory(msg, Arrays.asList(a, b)));
        AskItemBean c = row(3, x(30)), d = row(4, x(40));
        assertEquals(Arrays.asList(d, c), AIViewModel.trimHistory(msg, Arrays.asList(c, d)));
        assertEquals(30, c.getMessage().length());

        // Over budget: 40 + 50 = 90, 20 too many: 30 bytes of the older row kept, older rows dropped.
        AskItemBean old = row(5, x(10)), e = row(6, x(50)), f = row(7, x(40));
        List<?> kept = AIViewModel.trimHistory(msg, Arrays.asList(old, e, f));
        assertEquals(Arrays.asList(f, e), kept);
        assertEquals(x(40), f.getMessage());
        assertEquals(x(30), e.getMessage());

        // A message larger than the whole limit leaves no budget: the newest row comes back empty.
        AskItemBean g = row(8, x(10));
        List<?> none = AIViewModel.trimHistory(x(120), Arrays.asList(row(9, "older"), g));
        assertEquals(1, none.size());
        assertSame(g, none.get(0));
        assertEquals("", g.getMessage());
    }
}
