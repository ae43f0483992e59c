/*
 * Writes and reads rows through the DAOs of the app's ChatDatabase.INSTANCE, the same instance the
 * app uses. It checks session-scoped reads, lookup by chat id and deletion in the chat DAO, and
 * lookup by session in the history DAO.
 */
package com.dev.toolsmeta.aichatgpt.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import chat.db.ChatDaoSet;
import chat.db.HistoryDao;

/** The Room database as the program opens it (ChatDatabase.INSTANCE through ChatDatabaseHolder). */
@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseTest {
    @Test
    public void storesAndReadsBackChatRows() {
        ChatDaoSet chats = ChatDatabase.INSTANCE.getChatDao();
        chats.insert(new AskItemBean(10, "s1", "hello", false, false, 0));
        chats.insert(new AskItemBean(11, "s1", "hi there", true, false, 1));
        chats.insert(new AskItemBean(20, "s2", "other", false, false, 0));

        // Only the two s1 rows come back; the s2 row is filtered out by the session id.
        List<AskItemBean> rows = chats.getHistory("s1");
        assertEquals(2, rows.size());
        assertEquals("hi there", chats.getByChatId(11).getMessage());

        // After deleting by chat id, the lookup returns null and the session drops to one row.
        chats.delete(11);
        assertNull(chats.getByChatId(11));
        assertEquals(1, chats.getHistory("s1").size());
    }

    @Test
    public void historyRowFoundBySession() {
        HistoryDao history = ChatDatabase.INSTANCE.getHistoryDao();
        // The row goes in through the DAO's insert adapter directly.
        history.historyInsertAdapter.insert(new HistoryItemBean("s9", "answer", "question", null, 0, 5L));
        HistoryItemBean row = history.findBySessionId("s9");
        // The constructor takes the answer before the question, so the summary holds "question"
        // and last holds "answer".
        assertEquals("question", row.getSummary());
        assertEquals("answer", row.getLast());
    }
}
