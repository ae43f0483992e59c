/*
 * Drives the settings screen the way a user reaches it, from the home screen's settings icon, and
 * checks what each row starts: a plain-text share of the store link, the language and Pro screens,
 * a web view of the privacy page, and the back arrow finishing the screen. The rate-us tests tap a
 * star in the popup. Five stars must open the Play Store app when its market intent resolves, and
 * the web store page otherwise. Three stars only show a thank-you toast, and both paths save
 * key_rate_us and close the popup. Activity starts are read through Home.started, which empties
 * the queue on each call, so each check sees only what the tap just before it started.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RateUsPopupView;
import com.dev.toolsmeta.aichatgpt.ui.fragment.Home;
import com.dev.toolsmeta.aichatgpt.widget.ratingbar.RatingBarView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.main.ViewIdRes;

/** The settings screen's actions, and rating the app from it. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Package name of the test application; the shared text and both store links are built from
     * it.
     */
    private final String pkg = RuntimeEnvironment.getApplication().getPackageName();

    @Before
    public void reset() {
        // BillingClient answers every query from this static field, so a new instance gives each
        // test an unpaid store with no purchases left from an earlier test.
        BillingStandIn.store = new BillingStandIn();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents();
    }

    /** The settings screen as a user reaches it: home screen, then the settings icon. */
    private static Activity openSettings() {
        MainActivity home = Home.open();
        // Empties the start queue filled by the app launch, so later Home.started calls in a test
        // return only what the settings screen starts.
        Home.started();
        Home.tap(home.findViewById(ViewIdRes.iv_setting));
        Activity settings = AppRun.followNext(1000);
        // The message is the activity that was reached, so a failure shows where the icon led
        // instead.
        assertTrue(String.valueOf(settings), settings instanceof SettingActivity);
        AppRun.settle(300);
        return settings;
    }

    @Test
    public void actionsStartShareLanguagePrivacyAndPro() {
        Activity s = openSettings();
        assertTrue(AppRun.texts(s.getWindow().getDecorView()).contains("1.0"));

        Home.tap(s.findViewById(ViewIdRes.it_share));
        // started() empties the queue, so index 0 is the first activity the share tap started; the
        // asserts require a direct ACTION_SEND, which a chooser intent would not pass.
        Intent share = Home.started().get(0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must be exactly the store page URL for this package, with no other
        // words.
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));

        Home.tap(s.findViewById(ViewIdRes.it_language));
        // startedOf empties the queue too, so the privacy check below starts from an empty queue.
        assertNotNull(Home.startedOf(LanguageActivity.class));

        Home.tap(s.findViewById(ViewIdRes.it_privacy));
        Intent privacy = Home.started().get(0);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme of the privacy link is fixed here; its host and path are not checked.
        assertEquals("https", privacy.getData().getScheme());

        Home.tap(s.findViewById(ViewIdRes.upgrade));
        Intent pro = Home.startedOf(ProActivity.class);
        // The Pro screen is told where it was opened from through the source extra, and this row
        // must pass source_setting.
        assertEquals("source_setting", pro.getStringExtra("source"));

        Home.tap(s.findViewById(ViewIdRes.iv_left));
        // The back arrow finishes the settings activity instead of starting another.
        assertTrue(s.isFinishing());
    }

    /** Opens the rate-us popup from the settings row and taps the star with that number. */
    private static RateUsPopupView rate(Activity s, int stars) {
        Home.tap(s.findViewById(ViewIdRes.it_rate_us));
        RateUsPopupView popup = Home.find(s.getWindow().getDecorView(), RateUsPopupView.class);
        assertNotNull(popup);
        // The stars are the rating bar's children in order, so star n is child n-1; a number
        // outside 1 to the child count makes getChildAt return null and the click throw.
        Home.find(popup, RatingBarView.class).getChildAt(stars - 1).performClick();
        // Advances the main looper's clock by 200 ms so that work the star tap posted with a delay
        // runs before the settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppRun.settle(200);
        return popup;
    }

    private static void canOpen(Intent intent, String activityPackage) {
        // Registers an activity of that package in the shadow package manager as resolving the
        // intent, so the app's check for a handler of it succeeds; the class name is built from
        // the package and never started.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = activityPackage;
        info.activityInfo.name = activityPackage + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void fiveStarsOpenStoreAppElseStorePage() {
        Activity s = openSettings();
        // With only a browser registered for the web URL, five stars must fall back to the store
        // web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        canOpen(web, "com.android.browser");
        rate(s, 5);
        Intent opened = Home.started().get(0);
        assertEquals(web.getData(), opened.getData());

        // The browser registration from the first half is still in place, so this half checks that
        // the app prefers the Play Store app over the web page once the market intent resolves.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)).setPackage("com.android.vending");
        canOpen(market, "com.android.vending");
        RateUsPopupView popup = rate(s, 5);
        opened = Home.started().get(0);
        assertEquals(market.getData(), opened.getData());
        assertEquals("com.android.vending", opened.getPackage());
        // The rating is remembered under key_rate_us.
        assertTrue(SPUtils.getInstance().getBoolean("key_rate_us"));
        // A null parent means the popup was taken off the window.
        assertNull(popup.getParent());
    }

    @Test
    public void threeStarsThankAndClose() {
        Activity s = openSettings();
        RateUsPopupView popup = rate(s, 3);
        // The app's toast helper shows its own toast view, holding the text.
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        // The toast view holds exactly one text, the thank-you message.
        assertEquals(List.of("Thank you for your rating!"), AppRun.texts(toast.getView()));
        // Three stars start no activity, neither the store app nor the web page.
        assertTrue(Home.started().isEmpty());
        assertTrue(SPUtils.getInstance().getBoolean("key_rate_us"));
        assertNull(popup.getParent());
        // Closing after three stars also saves key_rate_us_dismiss.
        assertTrue(SPUtils.getInstance().getBoolean("key_rate_us_dismiss"));
    }
}
