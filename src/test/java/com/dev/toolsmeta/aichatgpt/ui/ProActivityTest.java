package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.ads.AdState;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adcache.AdCache;
import app.context.AppHelpers;

/** The Pro screen's plans, purchase and purchase state. */
@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // A fresh install: no stored purchase state, no screen left listening from an earlier test.
        AdState.reset();
        AppRun.startServer();
    }

    private ProActivity openPro(boolean isCount) {
        // isCount turns on the countdown that hides the close icon for 3 s.
        Intent intent = AppHelpers.createProIntent(app, "source_setting").putExtra("isCount", isCount);
        ProActivity pro = (ProActivity) AppRun.launch(intent);
        AppRun.settle(300);
        return pro;
    }

    private int color(View v) {
        // Plan rows are marked by their background colour, which must be a ColorDrawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private List<String> events() {
        return FirebaseAnalytics.getInstance(app).getLoggedEventNames();
    }

    @Test
    public void showsBothPlansWithStorePricesAndPreselectsWeek() {
        ProActivity pro = openPro(false);
        assertEquals("$4.99/week", pro.binding.tvWeekPrice.getText().toString());
        assertEquals("$19.99/lifetime", pro.binding.tvPriceOnce.getText().toString());
        // The weekly plan is preselected: main_btn on the week row, white20 on the lifetime row.
        assertEquals(app.getColor(R.color.main_btn), color(pro.binding.llWeek));
        assertEquals(app.getColor(R.color.white20), color(pro.binding.llOnce));
        assertTrue(events().contains("Pro_Plan_Show"));
    }

    @Test
    public void selectingLifetimeAndBuyingUnpaidLaunchesItsFlowAndLeavesPurchaseFalse() {
        ProActivity pro = openPro(false);
        pro.binding.llOnce.performClick();
        assertEquals(app.getColor(R.color.main_btn), color(pro.binding.llOnce));
        assertEquals(app.getColor(R.color.white20), color(pro.binding.llWeek));
        // Clears the log so that only messages from this purchase are searched.
        ShadowLog.clear();
        pro.binding.tvBuy.performClick();
        AppRun.settle(300);
        // Tapping the lifetime row switched the product to ai_chat_buy_once before buying.
        assertEquals("ai_chat_buy_once", pro.getModel().productId);
        assertTrue(events().contains("Pro_Plan_Continue"));
        // The stand-in's unpaid flow ends as the user leaving it.
        boolean cancelled = false;
        // The flag turns true if any log message reports the cancel.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) cancelled |= item.msg.contains("User canceled");
        assertTrue(cancelled);
        // A cancelled flow leaves the purchase flag false.
        assertFalse(SPUtils.getInstance().getBoolean("purchase", false));
    }

    @Test
    public void paidPurchaseFromUpgradePillIsAcknowledgedAndMakesEveryScreenPro() {
        // The home screen the splash opens (AppStartTest); Robolectric would keep the finished splash listening.
        Activity main = AppRun.launch(new Intent(app, MainActivity.class));
        AppRun.settle(300);
        // The upgrade pill is the path from the home screen to ProActivity.
        main.findViewById(R.id.ll_upgrade).performClick();
        ProActivity pro = (ProActivity) AppRun.followNext(2000);
        AppRun.settle(300);
        // Installed after Pro has opened but before buying, so the flow that follows ends with a
        // Purchase.
        BillingStandIn.store = new PaidStore();
        pro.binding.tvBuy.performClick();
        AppRun.settle(500);

        assertTrue(SPUtils.getInstance().getBoolean("purchase", false));
        // The home screen's pill now reads PRO.
        assertEquals("PRO", ((MainActivity) main).binding.tvUpgrade.getText().toString());
        assertTrue(events().contains("Pro_Plan_Subscribe"));
        assertTrue(AppRun.texts(ShadowToast.getLatestToast().getView()).contains(app.getString(R.string.purchase_successful)));
        // The store holds the weekly subscription, acknowledged.
        List<Purchase> owned = new ArrayList<>();
        BillingClient store = BillingClient.newBuilder(app).setListener((r, l) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        store.startConnection(new BillingClientStateListener() {
            @Override public void onBillingSetupFinished(BillingResult r) { }
            @Override public void onBillingServiceDisconnected() { }
        });
        store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (r, l) -> owned.addAll(l));
        // Idling the main looper runs the query callback that fills owned.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, owned.size());
        // The preselected weekly plan is the one bought.
        assertEquals("one_week_sub", owned.get(0).getProducts().get(0));
        assertTrue(owned.get(0).isAcknowledged());
    }

    @Test
    public void manageLinkOpensStoreSubscriptionsAndPrivacyLinkTheBrowser() {
        ProActivity pro = openPro(false);
        pro.binding.tvManagerGpBtn.performClick();
        // The manage link opens the store's subscription page.
        Intent manage = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", manage.getDataString());
        pro.binding.tvLink.performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme of the privacy link is checked.
        assertEquals("https", privacy.getData().getScheme());
    }

    @Test
    public void withCountdownCloseShowsAfterThreeSecondsAndBackWaitsForIt() {
        ProActivity pro = openPro(true);
        // At 2900 ms the close icon is still hidden, and back does not finish the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.INVISIBLE, pro.binding.ivLeft.getVisibility());
        pro.onBackPressed();
        assertFalse(pro.isFinishing());
        // 2900 + 200 = 3100 ms passes the 3 s mark, so the icon shows and tapping it finishes the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, pro.binding.ivLeft.getVisibility());
        pro.binding.ivLeft.performClick();
        assertTrue(pro.isFinishing());
    }

    /** Only error 8 (ITEM_NOT_OWNED) from Billing's purchase query tells the user; another error stays silent. */
    @Test
    public void purchaseQueryErrorEightShowsSubscriptionNotFound() {
        PaidStore store = new PaidStore();
        BillingStandIn.store = store;
        // With SERVICE_UNAVAILABLE the query fails without a toast.
        store.purchasesQueryCode = BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE;
        openPro(false);
        assertNull(ShadowToast.getLatestToast());
        store.purchasesQueryCode = BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        // Reopening with ITEM_NOT_OWNED shows subscription_not_found, and the purchase flag stays
        // false.
        openPro(false);
        assertTrue(AppRun.texts(ShadowToast.getLatestToast().getView()).contains(app.getString(R.string.subscription_not_found)));
        assertFalse(SPUtils.getInstance().getBoolean("purchase", false));
    }

    /** Leaving Pro (opened from the upgrade pill) shows the cached exit_pro ad only once the guide is done. */
    @Test
    public void leavingShowsTheExitProAdOnlyAfterTheGuide() {
        AdState.reset();
        AppRun.launch(AppRun.launcherIntent());
        Activity main = AppRun.followNext(3000);
        // Waits up to 50 × 100 ms for four ads to be cached.
        for (int i = 0; i < 50 && AdCache.cachedAds.size() < 4; i++) AppRun.settle(100);
        main.findViewById(R.id.ll_upgrade).performClick();
        ProActivity pro = (ProActivity) AppRun.followNext(2000);
        AppRun.settle(300);
        pro.binding.ivLeft.performClick();
        assertTrue(pro.isFinishing());
        AppRun.settle(200);
        // With the guide not done, leaving starts no ad activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        SPUtils.getInstance().put("key_guide", true);
        // The native ad is fetched before leaving; the started FullNativeAdActivity carries its
        // placement id, and its source becomes exit_pro.
        AdObject<?> nat = AdCache.getCachedAd("adNat");
        main.findViewById(R.id.ll_upgrade).performClick();
        pro = (ProActivity) AppRun.followNext(2000);
        AppRun.settle(300);
        pro.binding.ivLeft.performClick();
        AppRun.settle(200);
        assertTrue(pro.isFinishing());
        Intent ad = shadowOf(app).getNextStartedActivity();
        assertEquals(FullNativeAdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(nat.getAdPlacementId(), ad.getStringExtra("adId"));
        assertEquals("exit_pro", nat.getSource());
    }
}
