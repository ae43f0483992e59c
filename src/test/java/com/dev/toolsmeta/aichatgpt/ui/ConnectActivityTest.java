/*
 * Robolectric tests for the watch entry, which runs from SplashActivity to ConnectActivity and
 * ends in a FROM_AD_WATCH broadcast carrying a command. The splash must forward the entry extras,
 * preload the native ad and send nothing when it navigates normally. ConnectActivity keeps its
 * button disabled through a countdown and then sends start and finishes. Closing the ad also sends
 * start. Stopping the splash before it has navigated sends stop. Before each test the ad state is
 * reset and the local server started.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.ads.AdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.ads.NativeAdHolder;

/** A partner app's watch entry: SplashActivity with entry_from_action=watch_action, then ConnectActivity. */
@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {
    @Before
    public void setUp() {
        AdState.reset();
        AppRun.startServer();
    }

    private static Intent watchIntent(int percent) {
        // The percent travels as entry_from_time: the first test uses 0, the early-leave test 20.
        return AppRun.launcherIntent().putExtra("entry_from_action", "watch_action").putExtra("entry_from_time", percent);
    }

    private static List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void watchEntryAuthorizesAfterTheCountdownAndSendsStart() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, watchIntent(0)).setup();
        assertTrue(AppRun.texts(splash.get().getWindow().getDecorView()).contains("Authorizing..."));
        Intent next = null;
        // Polls up to 60 times at 50 ms each, about 3 s, for the activity the splash starts.
        for (int i = 0; i < 60 && next == null; i++) {
            AppRun.settle(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(ConnectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("watch_action", next.getStringExtra("entry_from_action"));
        assertEquals(0, next.getIntExtra("entry_from_time", -1));
        assertTrue("native ad preloaded", NativeAdHolder.adLoaded && NativeAdHolder.nativeAd != null);
        splash.pause().stop().destroy();
        // A splash that navigated on its own sends no broadcast; only leaving early sends stop.
        assertTrue(broadcasts().isEmpty());

        ConnectActivity connect = (ConnectActivity) AppRun.launch(next);
        View button = connect.findViewById(R.id.btn_big_done);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue("ad shown", ((android.view.ViewGroup) connect.findViewById(R.id.ad_container)).getChildCount() > 0);
        // The button stays disabled at the start and again after 3 s, when its label is counting
        // down as "Authorize (".
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(button.isEnabled());
        assertTrue(AppRun.texts(button).get(0).startsWith("Authorize ("));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // It is enabled once 6 s have passed in all.
        assertTrue(button.isEnabled());
        // Taken just before the click, so the broadcast's timestamp extra must be at least this
        // value.
        long before = System.currentTimeMillis();
        button.performClick();

        // Exactly one broadcast, with action FROM_AD_WATCH, command start and the app's package
        // name; the click also finishes the screen.
        assertEquals(1, broadcasts().size());
        Intent sent = broadcasts().get(0);
        assertEquals("FROM_AD_WATCH", sent.getAction());
        assertEquals("start", sent.getStringExtra("command"));
        assertEquals(connect.getPackageName(), sent.getStringExtra("package_name"));
        assertTrue(sent.getLongExtra("timestamp", 0) >= before);
        assertTrue(connect.isFinishing());
    }

    @Test
    public void closingTheAdAlsoSendsStart() {
        // Launched directly with entry_from_time 100, without the splash; this screen shows
        // btn_done.
        ConnectActivity connect = (ConnectActivity) AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), ConnectActivity.class)
                .putExtra("entry_from_action", "watch_action").putExtra("entry_from_time", 100));
        AppRun.settle(200);
        assertEquals(View.VISIBLE, connect.findViewById(R.id.btn_done).getVisibility());
        assertNotNull(NativeAdHolder.nativeAd);
        // Calling the holder's stored close listener stands in for the user closing the ad; the
        // view argument is null.
        NativeAdHolder.closeListener.onClick(null);
        assertEquals("start", broadcasts().get(0).getStringExtra("command"));
        assertTrue(connect.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlySendsStop() {
        // Only created and started, not resumed, so the splash has not navigated yet; stopping it
        // sends stop and finishes it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, watchIntent(20)).create().start();
        assertFalse(splash.get().navigated);
        splash.stop();
        assertEquals(1, broadcasts().size());
        Intent sent = broadcasts().get(0);
        assertEquals("FROM_AD_WATCH", sent.getAction());
        assertEquals("stop", sent.getStringExtra("command"));
        assertEquals(splash.get().getPackageName(), sent.getStringExtra("package_name"));
        assertTrue(splash.get().isFinishing());
    }
}
