/*
 * Checks the History tab against the shared chat database. An empty list offers a start button
 * that opens AskActivity. Once a message is sent and SummaryService has run, the conversation is
 * listed and reopens with the same session and both messages. The row menu renames a conversation,
 * in the database and in the list, and deletes one. Rows are seeded straight through the DAO and
 * read back with findBySessionId. ChatDatabase.INSTANCE outlives each test, so reset empties the
 * History table before every test, and the row menu is reached as the HistoryFragment's child
 * fragment tagged menu.
 */
package com.dev.toolsmeta.aichatgpt.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.service.SummaryService;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;
import com.dev.toolsmeta.aichatgpt.ui.dialog.MenuDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.main.ViewIdRes;
import chat.db.HistoryDao;

/** The History tab lists saved conversations, reopens, renames and deletes them, and starts a chat when empty. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class HistoryFragmentTest {
    /**
     * DAO of the shared database, used to seed History rows and to check what the menu actions
     * wrote.
     */
    private final HistoryDao dao = ChatDatabase.INSTANCE.getHistoryDao();

    @Before
    public void reset() {
        BillingStandIn.store = new BillingStandIn();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents();
        // The database outlives a test: start every test with no saved conversation.
        ChatDatabase.INSTANCE.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM History");
    }

    private static RecyclerView historyTab(MainActivity home) {
        // Tab 1 is History; its RecyclerView has the id tv_history.
        Home.tapTab(home, 1);
        return home.findViewById(ViewIdRes.tv_history);
    }

    @Test
    public void emptyStartOpensChatThatIsListedAfterwardsAndReopens() {
        MainActivity home = Home.open();
        RecyclerView list = historyTab(home);
        // With the table empty, the list shows the No history yet placeholder as its content.
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("No history yet"));
        // Empties earlier starts so that startedOf reads only the start button's intent.
        Home.started();
        Home.tap(list.findViewById(ViewIdRes.start));
        Intent newChat = Home.startedOf(AskActivity.class);
        String session = newChat.getStringExtra("sessionId");

        // The activity is built from the captured intent with its own controller, so the test can
        // later pause, stop and destroy it.
        ActivityController<AskActivity> c = Robolectric.buildActivity(AskActivity.class, newChat).setup();
        AskActivity ask = c.get();
        ask.binding.etInput.setText("Plan a picnic for four");
        ask.binding.ivSend.performClick();
        // Polls for up to ten seconds of wall time until sending has ended and the session holds
        // at least two saved rows; the loop asserts nothing, so on a timeout the checks below fail
        // instead.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (ask.getViewModel().isSending || ChatDatabase.INSTANCE.getChatDao().getHistory(session).size() < 2); ) {
            AppRun.settle(100);
        }
        c.pause().stop().destroy();
        // Robolectric records startService without running it, so the service intent is taken from
        // the shadow application and run by hand with one start command.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SummaryService.class, service).create().startCommand(0, 1);
        AppRun.settle(800);
        // The new row must show the text that was sent.
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("Plan a picnic for four"));

        // Row 0 is the only conversation, since reset emptied the table.
        Home.tapRow(list, 0);
        Intent reopen = Home.startedOf(AskActivity.class);
        assertEquals(session, reopen.getStringExtra("sessionId"));
        AskActivity again = (AskActivity) AppRun.launch(reopen);
        AppRun.settle(500);
        List<String> messages = new ArrayList<>();
        for (AskItemBean b : again.getAdapter().getData()) messages.add(b.getMessage());
        // A reopened session must load exactly its two saved messages, with the sent question at
        // index 1.
        assertEquals(messages.toString(), 2, messages.size());
        assertEquals("Plan a picnic for four", messages.get(1));
    }

    @Test
    public void menuRenamesConversationInList() {
        // Seeds one conversation whose title and answer text both show in the list.
        dao.historyInsertAdapter.insert(new HistoryItemBean("h-rename", "Sure, here are ideas", "Old title", null, 0, System.currentTimeMillis()));
        MainActivity home = Home.open();
        RecyclerView list = historyTab(home);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).containsAll(List.of("Old title", "Sure, here are ideas")));

        MenuDialog menu = openMenu(home, list);
        Home.tap(menu.contentView.findViewById(ViewIdRes.ll_rename));
        View window = home.getWindow().getDecorView();
        EditText name = window.findViewById(ViewIdRes.et_rename);
        View finish = window.findViewById(ViewIdRes.btn_finish);
        // The rename field shows the current title as its hint, and Finish stays disabled until
        // some text is typed.
        assertEquals("Old title", String.valueOf(name.getHint()));
        assertFalse(finish.isEnabled());
        name.setText("Trip ideas");
        assertTrue(finish.isEnabled());
        Home.tap(finish);
        AppRun.settle(800);

        // The new title is saved as the row's summary and replaces the old one in the list.
        assertEquals("Trip ideas", dao.findBySessionId("h-rename").getSummary());
        List<String> shown = AppRun.texts(list);
        assertTrue(shown.toString(), shown.contains("Trip ideas"));
        assertFalse(shown.toString(), shown.contains("Old title"));
        // The rename dialog has left the window after Finish.
        assertNull(window.findViewById(ViewIdRes.et_rename));
    }

    @Test
    public void menuDeletesConversationFromList() {
        dao.historyInsertAdapter.insert(new HistoryItemBean("h-keep", "kept answer", "Keep me", null, 0, 1000L));
        // The last argument orders the list: 2000 is later than 1000, so Delete me comes first.
        dao.historyInsertAdapter.insert(new HistoryItemBean("h-delete", "old answer", "Delete me", null, 0, 2000L));
        MainActivity home = Home.open();
        RecyclerView list = historyTab(home);
        // Newest first: the row to delete is on top.
        assertEquals(List.of("Delete me", "old answer", "Keep me", "kept answer"), AppRun.texts(list));

        MenuDialog menu = openMenu(home, list);
        Home.tap(menu.contentView.findViewById(ViewIdRes.ll_delete));
        AppRun.settle(800);

        assertNull(dao.findBySessionId("h-delete"));
        // Only the kept row remains, with its title followed by its answer text.
        assertEquals(List.of("Keep me", "kept answer"), AppRun.texts(list));
        // The menu dialog is dismissed once the delete is done.
        assertFalse(menu.isAdded());
    }

    private static MenuDialog openMenu(MainActivity home, RecyclerView list) {
        // Opens the top row's menu and then searches the activity's fragments for HistoryFragment,
        // whose child fragment manager holds the dialog under the tag menu.
        Home.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIdRes.iv_menu));
        AppRun.settle(300);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryFragment) return (MenuDialog) f.getChildFragmentManager().findFragmentByTag("menu");
        }
        // Reached only when no HistoryFragment is attached to the activity.
        throw new AssertionError("no history fragment");
    }
}
