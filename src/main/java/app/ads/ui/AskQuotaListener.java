/*
 * Grants extra reply quota after a reward, refreshes the remaining-count label on the ask screen,
 * closes the message popup and reports the grant. The stored total and the label both read the
 * quota through AppInfo, so the label drawn right after the write shows the new sum.
 */
package app.ads.ui;

import com.dev.toolsmeta.aichatgpt.beans.ReportBody;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityAskBinding;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;
import com.lxj.xpopup.core.BasePopupView;

import app.adcache.AdCache;
import com.blankj.utilcode.util.SPUtils;

import config.AppInfo;
import app.dialog.RewardListener;
import app.main.StringIds;
import app.report.ReportAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class AskQuotaListener implements RewardListener {

    private final AskActivity activity;

    public AskQuotaListener(AskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuotaAdded(int count) {
        AskActivity ui = activity;
        // Purchased users skip the quota write and label refresh, but the popup is still closed
        // and the report still sent. Example: 3 remaining plus a count of 5 stores 8.
        if (!AdCache.isPurchased()) {
            // The stored count is read through AppInfo, which gives the one default for an unset key.
            int total = AppInfo.INSTANCE.remainingQuota() + count;
            SPUtils.getInstance().put("key_replay_message_count", total);
            updateHint(ui);
        }
        BasePopupView pv = ui.getMessagePopup();
        if (pv != null) {
            pv.dismiss();
        }
        // The report carries the event name, an "ads" source and the granted count as text.
        ReportBody reportBody = new ReportBody("Quota_Addition", null, null, null, null, null, null, null, "ads", null, null, null, null, null, null, null, null, null, null, null, String.valueOf(count), null, 3145470, null);
        ReportAnalytics.INSTANCE.sendReport(reportBody);
    }

    // Shows the remaining reply count, never below zero.
    private static void updateHint(AskActivity context) {
        ActivityAskBinding binding = context.binding;
        // Reading binding before the activity has set it throws here instead of drawing the label.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int resId = StringIds.remaining_message;
        int remaining = AppInfo.INSTANCE.remainingQuota();
        String text = context.getString(resId, String.valueOf(remaining > 0 ? remaining : 0));
        binding.tvRemaining.setText(text);
    }
}
