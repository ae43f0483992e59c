/*
 * Robolectric tests reach the language screen the way the app does: home screen, settings icon,
 * then the language row. They check the order of the list, its flags and the row mark that follows
 * a tap. Confirming French must apply the locale to the resources and the default locale, store
 * the choice and key_guide, finish both screens and restart home with French labels. The chosen
 * locale and default LocaleList are captured before each test and restored after it.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.LocaleList;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.ui.fragment.Home;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Locale;

import app.main.ColorRes;
import app.main.ViewIdRes;
import app.main.AppGlobals;

/** Choosing the app's language from the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LanguageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocaleList defaults;

    @Before
    public void reset() {
        BillingStandIn.store = new BillingStandIn();
        FirebaseAnalytics.getInstance(app).clearLoggedEvents();
        // Saved so that restoreLocale can put back whatever a test changes.
        defaults = LocaleList.getDefault();
    }

    @After
    public void restoreLocale() {
        // The chosen locale and the default locale are process-wide: leave them as found.
        AppGlobals.chosenLocale = null;
        LocaleList.setDefault(defaults);
    }

    /** Home screen, settings icon, language row: the way the app reaches the language screen. */
    private static Activity openLanguage(MainActivity home) {
        Home.started();
        Home.tap(home.findViewById(ViewIdRes.iv_setting));
        Activity settings = AppRun.followNext(1000);
        Home.tap(settings.findViewById(ViewIdRes.it_language));
        Activity language = AppRun.followNext(1000);
        assertTrue(String.valueOf(language), language instanceof LanguageActivity);
        AppRun.settle(300);
        return language;
    }

    private static boolean marked(RecyclerView rows, int position) {
        // The tall screen from @Config keeps all nine rows laid out, so a holder exists for every
        // position; an unbound position would give null here.
        View row = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIdRes.ll_root);
        // A row counts as marked when its background is a ColorDrawable of the main_btn colour.
        return ((ColorDrawable) row.getBackground()).getColor() == ContextCompat.getColor(rows.getContext(), ColorRes.main_btn);
    }

    @Test
    public void listsSystemLanguageFirstWithFlagsAndTapSelects() {
        Activity language = openLanguage(Home.open());
        RecyclerView rows = language.findViewById(ViewIdRes.rv_list);
        // The system language, English by default here, heads the list; position 5 is Français.
        assertEquals(List.of("English", "中文", "日本語", "한국어", "Deutsch", "Français", "Español", "Português", "Bahasa Indonesia"),
                AppRun.texts(rows));
        assertNotNull(((ImageView) rows.findViewHolderForAdapterPosition(5).itemView.findViewById(ViewIdRes.iv_flag)).getDrawable());
        assertTrue(marked(rows, 0));

        // Tapping Français moves the mark off the first row.
        Home.tapRow(rows, 5);
        assertTrue(marked(rows, 5));
        assertFalse(marked(rows, 0));
    }

    @Test
    public void confirmingFrenchAppliesSavesAndRestartsHomeInFrench() {
        MainActivity home = Home.open();
        Activity language = openLanguage(home);
        Home.tapRow(language.findViewById(ViewIdRes.rv_list), 5);
        // iv_right confirms the choice.
        Home.tap(language.findViewById(ViewIdRes.iv_right));

        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
        // The choice is stored under key_language in the language_setting preferences.
        assertEquals("fr", app.getSharedPreferences("language_setting", 0).getString("key_language", null));
        assertTrue(SPUtils.getInstance().getBoolean("key_guide"));
        assertTrue(language.isFinishing());
        // Both the language screen and the old home finish, and a new MainActivity start is
        // recorded.
        assertTrue(home.isFinishing());
        Intent restart = Home.startedOf(MainActivity.class);
        assertNotNull(restart);

        Activity again = AppRun.launch(restart);
        // Gives the restarted home time to load its content before the labels are read.
        AppRun.settle(2000);
        List<String> shown = AppRun.texts(again.findViewById(ViewIdRes.rv_content));
        // The content shows the French label and not the English one.
        assertTrue(shown.toString(), shown.contains("Écriture"));
        assertFalse(shown.toString(), shown.contains("Writing"));
    }
}
