/*
 * Robolectric tests of the ad screens, each built on a start-up that runs SplashActivity, then
 * MainActivity, and waits for the four-slot preload. Tests read the activities the app starts as
 * queued intents and build each one with its own controller. The main looper is advanced by exact
 * amounts of time where timing matters. Covered are: the loading screen on return from the
 * background, the full-screen native ad and its skip, MainActivity's exit dialog, the Pro gate,
 * and the ads shown around the chat screen.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.ads.AdState;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.ui.dialog.ExitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.adcache.AdCache;
import app.main.ViewIdRes;

/** The ad screens: return from the background, the full-screen native ad, MainActivity's exit dialog, Pro. */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    @Before
    public void setUp() {
        // Needed because AdCache and the other ad state are static and outlive one test.
        AdState.reset();
    }

    /** Splash from the launcher intent, then MainActivity as the app starts it (splash stopped); waits for the preload. */
    private static ActivityController<MainActivity> startToMain() {
        AppRun.startServer();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, AppRun.launcherIntent()).setup();
        Intent next = null;
        // Polls up to 60 times at 50 ms, about 3 s, for the intent the splash screen starts; that
        // intent then builds MainActivity.
        for (int i = 0; i < 60 && next == null; i++) {
            AppRun.settle(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        splash.pause().stop().destroy();
        // As in AdCacheTest, at most about 5 s of waiting for the four slots.
        for (int i = 0; i < 50 && AdCache.cachedAds.size() < 4; i++) AppRun.settle(100);
        return main;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void advance(long millis) {
        // idleFor moves the paused main looper's clock forward and runs only the tasks due within
        // that span, which lets the test check the progress bar at set times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void returnFromBackgroundShowsLoadingScreenThenTheAd() {
        ActivityController<MainActivity> main = startToMain();
        assertTrue(AdCache.hasCachedIntOrNative());
        // Stopping the only started activity marks the app as in the background; starting it again
        // requests the loading screen.
        main.pause().stop();
        assertTrue(com.dev.toolsmeta.aichatgpt.AIApp.isBackground);
        main.start();
        Intent loading = nextStarted();
        assertNotNull(loading);
        assertEquals(LoadingAdActivity.class.getName(), loading.getComponent().getClassName());

        ActivityController<LoadingAdActivity> c = Robolectric.buildActivity(LoadingAdActivity.class, loading).setup();
        NumberProgressBar bar = c.get().findViewById(R.id.progress_bar);
        // Timeline: at 500 ms the bar is at least 20; at 1000 ms the screen is still open and the
        // bar is between 0 and 100; by 2100 ms the screen is finishing and has started the native
        // ad.
        advance(500);
        assertTrue(bar.getProgress() >= 20);
        advance(500);
        assertFalse(c.get().isFinishing());
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < 100);
        advance(1100);
        assertTrue(c.get().isFinishing());
        Intent ad = nextStarted();
        assertEquals(FullNativeAdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad it shows is the cached native ad matched by placement id, and its source is
        // stamped from_background.
        assertEquals("from_background", AdCache.cachedAds.stream()
                .filter(a -> a.getAdPlacementId().equals(ad.getStringExtra("adId")) && "adNat".equals(a.getAdPlace()))
                .findFirst().get().getSource());
    }

    @Test
    public void fullScreenNativeAdClosesOnSkipAfterItsCountdown() {
        ActivityController<MainActivity> main = startToMain();
        AdCache.showAd(main.get(), "into_chat");
        Intent ad = nextStarted();
        // Robolectric's looper runs the skip countdown (an animator) to its end within setup().
        ActivityController<FullNativeAdActivity> c = Robolectric.buildActivity(FullNativeAdActivity.class, ad).setup();
        TextView skip = c.get().findViewById(R.id.ad_native_skip);
        assertNotNull("native ad bound", skip);
        assertEquals(c.get().getString(R.string.ad_skip_ads_msg), skip.getText().toString());
        // Back is ignored on this screen; only the skip view closes it.
        c.get().onBackPressed();
        assertFalse(c.get().isFinishing());
        skip.performClick();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void backOnMainOpensExitDialogWhoseExitClosesTheApp() {
        ActivityController<MainActivity> main = startToMain();
        main.get().onBackPressed();
        AppRun.settle(200);
        // The dialog is found by its fragment tag "exit".
        DialogFragment dialog = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("exit");
        assertTrue(dialog instanceof ExitDialog);
        assertNotNull(dialog.getDialog().findViewById(R.id.large_native_view));
        // Dismissing the dialog leaves MainActivity open; a second back opens it again.
        dialog.dismiss();
        AppRun.settle(200);
        assertFalse(main.get().isFinishing());

        main.get().onBackPressed();
        AppRun.settle(200);
        dialog = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("exit");
        // The exit view in the dialog is what finishes MainActivity.
        dialog.getDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void proUserGetsNoAdsAndNoExitDialog() {
        ActivityController<MainActivity> main = startToMain();
        assertFalse(AdCache.cachedAds.isEmpty());
        // The purchase flag is set after the preload, so ads are cached but blocked at the time of
        // showing.
        SPUtils.getInstance().put("purchase", true);
        AdCache.showAd(main.get(), "into_chat");
        assertNull(nextStarted());
        main.pause().stop();
        // With the flag set, returning from the background starts no loading screen.
        main.start();
        assertNull(nextStarted());
        main.get().onBackPressed();
        AppRun.settle(200);
        // For a Pro user, back finishes MainActivity directly, without the dialog.
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("exit"));
        assertTrue(main.get().isFinishing());
    }

    /** The chat tap starts AskActivity with the cached into_chat ad over it, so the chat shows once the ad closes. */
    @Test
    public void chatTapWithAnAdCachedShowsTheIntoChatAdOverTheNewChat() {
        ActivityController<MainActivity> main = startToMain();
        // Drains the intents queued during start-up so that the next ones belong to the chat tap.
        while (nextStarted() != null) { }
        AdObject<?> nat = AdCache.getCachedAd("adNat");
        main.get().findViewById(ViewIdRes.chat).performClick();
        AppRun.settle(200);
        // Robolectric hands back the most recent start first: the ad was started last, over the chat.
        Intent ad = nextStarted();
        Intent ask = nextStarted();
        assertEquals(AskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(FullNativeAdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(nat.getAdPlacementId(), ad.getStringExtra("adId"));
        assertEquals("into_chat", nat.getSource());
    }

    /** Share waits for the cached interstitial to close; back (not streaming) shows the exit_ask ad and closes. */
    @Test
    public void chatScreenSharesAfterTheInterstitialAndShowsExitAskAdOnBack() {
        AskActivity a = ChatScreen.open("s-ads").get();
        ChatScreen.send(a, "Share after the ad");
        for (int i = 0; i < 50 && AdCache.cachedAds.size() < 4; i++) AppRun.settle(100);
        while (nextStarted() != null) { }
        AdObject<?> inter = AdCache.getCachedAd("adInt");
        assertNotNull(inter);
        // ivRight is the share button.
        a.binding.ivRight.performClick();
        // Checked before any settle: the interstitial is taken from the cache synchronously when
        // share is tapped.
        assertFalse("interstitial shown", AdCache.cachedAds.contains(inter));
        assertNull("share waits for the ad to close", a.getLoadingPopup());
        Intent chooser = null;
        // Each round drains every queued intent, because other starts may come before the chooser;
        // the wait is at most about 5 s.
        for (int i = 0; i < 50 && chooser == null; i++) {
            AppRun.settle(100);
            for (Intent next; (next = nextStarted()) != null; ) if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser = next;
        }
        assertNotNull(chooser);
        // By the time the chooser appears, the interstitial has closed.
        assertFalse(AdCache.showingAd);

        AdObject<?> nat = AdCache.getCachedAd("adNat");
        // Back while no answer is streaming shows the native ad as exit_ask and finishes the chat
        // screen in the same call.
        a.onBackPressed();
        Intent ad = nextStarted();
        assertEquals(FullNativeAdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(nat.getAdPlacementId(), ad.getStringExtra("adId"));
        assertEquals("exit_ask", nat.getSource());
        assertTrue(a.isFinishing());
    }
}
