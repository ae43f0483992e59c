package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.ads.AdState;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lxj.xpopup.enums.PopupStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.adcache.AdCache;

/** The message quota, the get-messages popup, its rewarded ad and its upgrade button. */
@RunWith(RobolectricTestRunner.class)
public class QuotaTest {
    @Before
    public void reset() {
        // Billing unpaid, logged events, preferences and the static ad cache of earlier tests cleared.
        AdState.reset();
    }

    private static String counter(AskActivity a) {
        return a.binding.tvRemaining.getText().toString().replaceAll("\\D", "");
    }

    /** The next started ProActivity's source, skipping other started activities (ads). */
    private static String proSource() {
        Intent next;
        while ((next = ChatScreen.nextActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ProActivity.class.getName())) {
                return next.getStringExtra("source");
            }
        }
        return null;
    }

    @Test
    public void noneLeftOpensProAndPopupAndARewardedAdGrantsMore() {
        SPUtils.getInstance().put("key_replay_message_count", 0);
        AskActivity a = ChatScreen.open("s-quota").get();
        assertEquals("0", counter(a));
        a.binding.etInput.setText("Blocked message");
        a.binding.ivSend.performClick();
        AppRun.settle(300);
        assertEquals("message_limit", proSource());
        GetMessagePopupView popup = a.getMessagePopup();
        assertEquals(PopupStatus.Show, popup.popupStatus);
        assertTrue(ChatDatabase.INSTANCE.getChatDao().getHistory("s-quota").isEmpty());

        popup.binding.flWatchAd.performClick();
        for (int i = 0; i < 50 && popup.popupStatus == PopupStatus.Show; i++) AppRun.settle(100);
        assertEquals(PopupStatus.Dismiss, popup.popupStatus);
        assertEquals("3", counter(a));
        assertTrue(FirebaseAnalytics.getInstance(a).getLoggedEventNames().contains("Quota_Addition"));

        ChatScreen.send(a, "Now it goes through");
        assertEquals(2, ChatDatabase.INSTANCE.getChatDao().getHistory("s-quota").size());
        assertEquals("2", counter(a));
    }

    /** Tapping the counter opens the popup; its upgrade button closes it and opens ProActivity, its close button just closes it. */
    @Test
    public void counterOpensPopupWhoseButtonsUpgradeOrClose() {
        AskActivity a = ChatScreen.open("s-popup").get();
        a.binding.llRemaining.performClick();
        GetMessagePopupView popup = a.getMessagePopup();
        assertNotNull(popup);
        assertEquals(PopupStatus.Show, popup.popupStatus);
        popup.binding.tvGetPro.performClick();
        assertEquals(PopupStatus.Dismiss, popup.popupStatus);
        assertEquals("source_click_pro_button", proSource());

        a.binding.llRemaining.performClick();
        a.getMessagePopup().binding.ivClose.performClick();
        assertEquals(PopupStatus.Dismiss, a.getMessagePopup().popupStatus);
        assertEquals(null, proSource());
    }

    /** A Pro user: the counter reads unlimited and opens no popup; with none left a message still goes through, uncharged. */
    @Test
    public void proUserIsNeitherCountedNorBlocked() {
        SPUtils.getInstance().put("key_replay_message_count", 0);
        ActivityController<AskActivity> c = ChatScreen.open("s-pro");
        SPUtils.getInstance().put("purchase", true); // what a purchase stores (PurchaseRegistry)
        c.recreate();
        AppRun.settle(300);
        AskActivity a = c.get();
        assertEquals(a.getString(R.string.unlimited_message), a.binding.tvRemaining.getText().toString());
        a.binding.llRemaining.performClick();
        assertNull(a.getMessagePopup());

        ChatScreen.send(a, "Pro question");
        assertNull(proSource());
        assertEquals(2, ChatDatabase.INSTANCE.getChatDao().getHistory("s-pro").size());
        assertEquals(0, SPUtils.getInstance().getInt("key_replay_message_count"));
        assertEquals(a.getString(R.string.unlimited_message), a.binding.tvRemaining.getText().toString());
    }

    /** Taps "Watch ads" in a freshly opened popup and lets the ad flow run (its 1 s grant delay included). */
    private static GetMessagePopupView tapGet(AskActivity a) {
        a.binding.llRemaining.performClick();
        GetMessagePopupView popup = a.getMessagePopup();
        popup.binding.flWatchAd.performClick();
        for (int i = 0; i < 15 && popup.popupStatus == PopupStatus.Show; i++) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            AppRun.settle(100);
        }
        return popup;
    }

    /** No rewarded ad cached: one is loaded and shown; if none loads (offline), a cached native ad is shown and the messages follow; with no ad at all a toast says so. */
    @Test
    public void withoutACachedRewardOneIsLoadedOrAnotherAdStandsIn() {
        AskActivity a = ChatScreen.open("s-noreward").get();
        for (int i = 0; i < 50 && AdCache.cachedAds.size() < 4; i++) AppRun.settle(100);
        AdCache.cachedAds.remove(AdCache.getCachedAd("adReward"));
        assertEquals(PopupStatus.Dismiss, tapGet(a).popupStatus);
        assertEquals("23", counter(a));

        AdState.network(false);
        AdCache.cachedAds.remove(AdCache.getCachedAd("adReward"));
        while (ChatScreen.nextActivity() != null) { }
        assertEquals(PopupStatus.Dismiss, tapGet(a).popupStatus);
        assertEquals(FullNativeAdActivity.class.getName(), ChatScreen.nextActivity().getComponent().getClassName());
        assertEquals("26", counter(a));

        AdCache.cachedAds.clear();
        GetMessagePopupView popup = tapGet(a);
        assertEquals(PopupStatus.Show, popup.popupStatus);
        assertEquals(View.GONE, popup.binding.progressBar.getVisibility());
        assertEquals(Collections.singletonList(a.getString(R.string.load_ad_error)), AppRun.texts(ShadowToast.getLatestToast().getView()));
        assertEquals("26", counter(a));
    }
}
