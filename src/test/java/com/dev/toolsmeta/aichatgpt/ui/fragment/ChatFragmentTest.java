/*
 * Checks the home screen's Chat tab. The prompt catalogue shows its categories and first prompts
 * in the current language until More expands it and offers Fold. The chat button and the input
 * each open AskActivity with a new session id, and a prompt row opens AskActivity with that prompt
 * in its input. Tapping tabs moves the pager and the highlighted tab colour. The tall
 * w411dp-h2000dp screen gives the lists room to bind more rows, as RecyclerView binds only rows
 * that fit.
 */
package com.dev.toolsmeta.aichatgpt.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.main.ColorRes;
import app.main.ViewIdRes;

/** The Chat tab lists the prompt catalogue and starts chats; the tabs switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ChatFragmentTest {
    @Before
    public void reset() {
        // Each test gets a new billing store and no analytics events from an earlier test.
        BillingStandIn.store = new BillingStandIn();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents();
    }

    @Test
    public void listsCatalogueOfCurrentLanguageWithMoreAndFold() {
        MainActivity home = Home.open();
        RecyclerView list = home.findViewById(ViewIdRes.rv_content);
        List<String> shown = AppRun.texts(list);
        // The collapsed catalogue shows every category header but only the first prompts, followed
        // by the More row.
        assertTrue(shown.toString(), shown.containsAll(List.of("Writing", "Learning", "Daily life",
                "Write a short thank-you note to a colleague", "Turn these notes into a clear paragraph", "More")));
        // A prompt below the fold must be absent, which proves the list is collapsed; a Spanish
        // category name must be absent, which proves only the current language is listed.
        assertFalse(shown.toString(), shown.contains("Suggest three titles for a blog post about travel"));
        assertFalse(shown.toString(), shown.contains("Escritura"));

        // tvMore is looked up inside the list, since the More row is one of its items.
        Home.tap(list.findViewById(R.id.tvMore));
        shown = AppRun.texts(list);
        assertTrue(shown.toString(), shown.contains("Suggest three titles for a blog post about travel"));
        assertTrue(shown.toString(), shown.contains("Fold"));
    }

    @Test
    public void chatAndInputOpenAskOnNewSessions() {
        MainActivity home = Home.open();
        // Empties the start queue filled by the launch, so startedOf below sees only the chat
        // button's start.
        Home.started();
        Home.tap(home.findViewById(ViewIdRes.chat));
        // startedOf empties the queue, so the input tap's intent is read on its own afterwards.
        Intent first = Home.startedOf(AskActivity.class);
        Home.tap(home.findViewById(ViewIdRes.input));
        Intent second = Home.startedOf(AskActivity.class);
        assertNotNull(first);
        assertNotNull(second);
        assertFalse(first.getStringExtra("sessionId").isEmpty());
        // Each tap must create its own non-empty session id instead of reusing the last one.
        assertNotEquals(first.getStringExtra("sessionId"), second.getStringExtra("sessionId"));
    }

    @Test
    public void promptOpensAskWithPromptInInput() {
        MainActivity home = Home.open();
        Home.started();
        // The prompts sit in a RecyclerView nested inside the catalogue list, and row 1 is the
        // prompt whose text is checked below.
        RecyclerView prompts = home.findViewById(ViewIdRes.rv_content).findViewById(R.id.recyclerView);
        Home.tapRow(prompts, 1);
        Intent ask = Home.startedOf(AskActivity.class);
        assertNotNull(ask);
        // Robolectric records startActivity without running the activity, so the captured intent
        // is launched by hand.
        AskActivity a = (AskActivity) AppRun.launch(ask);
        AppRun.settle(300);
        assertEquals("Turn these notes into a clear paragraph", a.binding.etInput.getText().toString());
    }

    @Test
    public void tappingTabsSwitchesPagesAndHighlight() {
        MainActivity home = Home.open();
        // start_color is the text colour of the selected tab.
        int selected = ContextCompat.getColor(home, ColorRes.start_color);
        Home.tapTab(home, 1);
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        assertEquals(selected, home.getTabBindings()[1].tabText.getCurrentTextColor());
        // Only the selected tab carries the highlight colour.
        assertNotEquals(selected, home.getTabBindings()[0].tabText.getCurrentTextColor());
        Home.tapTab(home, 0);
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertEquals(selected, home.getTabBindings()[0].tabText.getCurrentTextColor());
    }
}
