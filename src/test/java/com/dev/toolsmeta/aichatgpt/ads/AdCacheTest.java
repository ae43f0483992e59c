/*
 * Robolectric tests that drive AdCache through the app's real start-up, from the launcher intent
 * to MainActivity, after which all four ad slots are cached. AdCache keeps its state in static
 * fields, so every test begins from AdState.reset(). The tests check three things: showing an ad
 * takes that object out of the cache and loads a new one into the same slot; a network, purchase
 * or daily-click gate stops loading; and an expired ad is skipped and then replaced.
 */
package com.dev.toolsmeta.aichatgpt.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean;
import com.dev.toolsmeta.aichatgpt.ui.FullNativeAdActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

import app.adcache.AdCache;
import app.ads.AdConfigLoader;

/** AdCache: the start-up preload, showing at a place with the reload after it, and the gates. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {
    /**
     * Runs before each test because the cached ads, flags and preferences are static or stored on
     * disk, and would otherwise carry over from the previous test.
     */
    @Before
    public void setUp() {
        AdState.reset();
    }

    /** Launches the app and waits on MainActivity until the four slots are cached. */
    static Activity startToMain() {
        // The server is started before launch so that start-up can fetch the ad config.
        AppRun.startServer();
        AppRun.launch(AppRun.launcherIntent());
        AppRun.settle(500);
        Activity main = AppRun.followNext(3000);
        // Polls at most 50 times at 100 ms, about 5 s in all, and returns even when fewer than
        // four ads are cached, leaving the test's own asserts to catch that.
        for (int i = 0; i < 50 && AdCache.cachedAds.size() < 4; i++) AppRun.settle(100);
        return main;
    }

    @Test
    public void startUpPreloadsEverySlotFromTheCachedConfig() throws Exception {
        Activity main = startToMain();
        assertTrue(main instanceof MainActivity);
        // Compared as sets so that the order in which the slots finish loading does not matter.
        assertEquals(new HashSet<>(Arrays.asList("adOpen", "adInt", "adNat", "adReward")), new HashSet<>(AdState.places()));
        assertEquals(4, AdCache.cachedAds.size());
        // The config that start-up wrote to disk is read back and parsed, so the check covers the
        // written file and not just memory.
        File cached = new File(AdConfigLoader.newAdJsonPath);
        assertTrue(cached.exists());
        AdConfigBean config = new Gson().fromJson(new String(Files.readAllBytes(cached.toPath()), "UTF-8"), AdConfigBean.class);
        assertFalse(config.getAdNative().isEmpty());
    }

    @Test
    public void showAdShowsNativeFullScreenThenInterstitialAndReloadsTheSlot() {
        Activity main = startToMain();
        // The object is kept so that later asserts can check identity: the shown ad must leave the
        // cache and a different object must take its place.
        AdObject<?> nat = AdCache.getCachedAd("adNat");
        assertNotNull(nat);

        AdCache.showAd(main, "into_chat");
        // With both native and interstitial cached, showAd starts the full-screen native activity;
        // the second half of this test covers the case with no native ad.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullNativeAdActivity.class.getName(), next.getComponent().getClassName());
        // The activity finds its ad through the adId extra, which holds the placement id.
        assertEquals(nat.getAdPlacementId(), next.getStringExtra("adId"));
        // showAd records the place name it was called with as the ad's source.
        assertEquals("into_chat", nat.getSource());
        // Launching the activity and settling 300 ms lets the removal of the shown ad and the
        // reload of its slot both complete.
        AppRun.launch(next);
        AppRun.settle(300);
        assertFalse(AdCache.cachedAds.contains(nat));
        AdObject<?> newNat = AdCache.getCachedAd("adNat");
        assertNotNull("native slot reloaded", newNat);
        assertNotSame(nat, newNat);

        // With no native ad cached, the interstitial is shown; its slot loads again.
        AdCache.cachedAds.remove(newNat);
        AdCache.getConfigForPlace("adNat").loading = true; // keep the native slot empty meanwhile
        // Captured before showAd, because showing removes the ad from the cache.
        AdObject<?> inter = AdCache.getCachedAd("adInt");
        AdCache.showAd(main, "exit_ask");
        assertEquals("exit_ask", inter.getSource());
        // Checked before the looper runs, so the removal happens synchronously inside showAd.
        assertFalse(AdCache.cachedAds.contains(inter));
        AppRun.settle(300);
        // The 300 ms settle lets the interstitial close, which clears showingAd.
        assertFalse("interstitial closed", AdCache.showingAd);
        AdObject<?> newInter = AdCache.getCachedAd("adInt");
        assertNotNull("interstitial slot reloaded", newInter);
        assertNotSame(inter, newInter);
    }

    @Test
    public void noAdLoadsOfflineForProOrPastTheDailyClickCap() {
        // With no active network the load request caches nothing.
        AdState.network(false);
        AdCache.loadAdForPlace("adInt");
        AppRun.settle(200);
        assertTrue(AdCache.cachedAds.isEmpty());

        AdState.network(true);
        // A true purchase flag blocks loading just as the offline state does; the flag is reset
        // afterwards so the next step is gated only by clicks.
        SPUtils.getInstance().put("purchase", true);
        AdCache.loadAdForPlace("adInt");
        AppRun.settle(200);
        assertTrue(AdCache.cachedAds.isEmpty());
        SPUtils.getInstance().put("purchase", false);

        // Setting key_today to today makes the stored click count count as today's; with 5 clicks,
        // loading is refused.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        SPUtils.getInstance().put("key_today", today);
        SPUtils.getInstance().put("key_ad_click", 5);
        AdCache.loadAdForPlace("adInt");
        AppRun.settle(200);
        assertTrue(AdCache.cachedAds.isEmpty());

        // Four clicks today still allow ads; the click counter of an ad counts towards the cap.
        SPUtils.getInstance().put("key_ad_click", 4);
        AdCache.loadAdForPlace("adInt");
        AppRun.settle(200);
        assertEquals(Arrays.asList("adInt"), AdState.places());
        // The click raises today's count from 4 to 5, which reaches the cap, so canShowAds turns
        // false.
        AdCache.cachedAds.get(0).onAdClick();
        assertFalse(AdCache.canShowAds());

        // A new day clears the clicks.
        SPUtils.getInstance().put("key_today", today == 1 ? 2 : today - 1);
        // canShowAds resets the count to 0 and writes today back into key_today when the stored
        // day differs; day 1 uses 2 because any day other than today will do.
        assertTrue(AdCache.canShowAds());
        assertEquals(0, SPUtils.getInstance().getInt("key_ad_click", 0));
        assertEquals(today, SPUtils.getInstance().getInt("key_today", -1));
    }

    /** An ad past its 50-minute cache life is not shown, and its slot loads a fresh one. */
    @Test
    public void expiredAdsAreNotShownAndTheirSlotsReload() {
        Activity main = startToMain();
        AdObject<?> nat = AdCache.getCachedAd("adNat");
        AdObject<?> inter = AdCache.getCachedAd("adInt");
        // The cache time is set 1 ms past the expiry window, i.e. now minus EXPIRED_TIME minus 1.
        long expired = System.currentTimeMillis() - AdObject.getEXPIRED_TIME() - 1;
        nat.setCacheTime(expired);
        inter.setCacheTime(expired);
        // Expired ads do not count as cached for this check.
        assertFalse(AdCache.hasCachedIntOrNative());
        AdCache.showAd(main, "into_chat");
        // Nothing is started, because both candidates have expired.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRun.settle(300);
        // After the settle both slots hold new, different objects, so expiry triggers a reload
        // rather than only a skip.
        assertNotSame(nat, AdCache.getCachedAd("adNat"));
        assertNotNull(AdCache.getCachedAd("adNat"));
        assertNotNull(AdCache.getCachedAd("adInt"));
        assertNotSame(inter, AdCache.getCachedAd("adInt"));
    }
}
