/*
 * Robolectric tests that start the app from its launcher intent and follow the activities it
 * opens. The first test checks that the splash leads to MainActivity, which shows Chat, History
 * and Upgrade, logs app_open, stores purchase as false and keeps a user id. The second checks that
 * the splash starts MainActivity only once.
 */
package com.dev.toolsmeta.aichatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.ui.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.dev.toolsmeta.aichatgpt.ads.AdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;


/** The app starts from its launcher intent to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // A fresh install: no stored purchase state, no screen left listening from an earlier test.
        AdState.reset();
        AppRun.startServer();
    }

    /** The device's user has opted out of ad personalisation, so its advertising id is all zeros. */
    @Test
    public void launcherOpensHomeWithTabsAndUpgrade() {
        String optedOut = "00000000-0000-0000-0000-000000000000";
        // commit() writes synchronously, so the value is stored before the splash activity is
        // launched.
        app.getSharedPreferences("admob_stand_in", 0).edit().putString("advertising_id", optedOut).commit();
        Activity splash = AppRun.launch(AppRun.launcherIntent());
        assertTrue(splash instanceof SplashActivity);
        Activity main = AppRun.followNext(5000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        AppRun.settle(300);
        List<String> texts = AppRun.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Chat", "History", "Upgrade")));
        // The default is true, so this passes only if the app explicitly stored purchase as false.
        assertFalse(SPUtils.getInstance().getBoolean("purchase", true));
        assertTrue(FirebaseAnalytics.getInstance(app).getLoggedEventNames().contains("app_open"));
        String userId = SPUtils.getInstance().getString("key_user_id", "");
        // The "" default makes a missing id fail the isEmpty check. The id must also differ from
        // the advertising id stored above.
        assertFalse(userId, userId.isEmpty() || userId.equals(optedOut));
    }

    @Test
    public void splashOpensMainActivityOnce() {
        AppRun.launch(AppRun.launcherIntent());
        Intent first = null;
        // Polls for up to 5 s of wall time, settling the looper between checks, until the splash
        // starts its first activity.
        for (long end = System.currentTimeMillis() + 5000; first == null && System.currentTimeMillis() < end; ) {
            AppRun.settle(50);
            first = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(first);
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        // Advances the main looper's clock 21 s so that any delayed work the splash posted runs. A
        // second start would then be caught below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
