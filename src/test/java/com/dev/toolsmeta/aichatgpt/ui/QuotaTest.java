package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lxj.xpopup.enums.PopupStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 7: the message quota, the get-messages popup, its rewarded ad and its upgrade button. */
@RunWith(RobolectricTestRunner.class)
public class QuotaTest {
    @Before
    public void reset() {
        BillingStandIn.setPaid(false);
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents();
        SPUtils.getInstance().remove("key_replay_message_count");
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

        popup.binding.btGet.performClick();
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
        popup.binding.mainFrameView.performClick();
        assertEquals(PopupStatus.Dismiss, popup.popupStatus);
        assertEquals("source_click_pro_button", proSource());

        a.binding.llRemaining.performClick();
        a.getMessagePopup().binding.tvClose.performClick();
        assertEquals(PopupStatus.Dismiss, a.getMessagePopup().popupStatus);
        assertEquals(null, proSource());
    }
}
