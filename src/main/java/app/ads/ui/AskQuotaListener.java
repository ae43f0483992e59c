package app.ads.ui;

import com.dev.toolsmeta.aichatgpt.beans.ReportBody;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityAskBinding;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;
import com.lxj.xpopup.core.BasePopupView;

import app.adcache.AdCache;
import app.config.AppConfig;
import app.dialog.RewardListener;
import app.main.StringIds;
import app.report.ReportAnalytics;

/**
 * Grants extra ask quota after a reward and closes the message popup. Purchased users skip the
 * quota change, but the popup and report steps always run.
 */
public final class AskQuotaListener implements RewardListener {

    private final AskActivity activity;

    public AskQuotaListener(AskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuotaAdded(int count) {
        int defaultFlag = AskActivity.DEFAULT_FLAG;
        AskActivity ui = activity;
        if (!AdCache.isPurchased()) {
            String configValue = AppConfig.VALUE;
            // The stored count falls back to 5 when unset, so a first reward of 3 stores 8.
            int total = com.blankj.utilcode.util.g_2.b().d("key_replay_message_count", 5) + count;
            com.blankj.utilcode.util.g_2.b().e(total, "key_replay_message_count");
            updateHint(ui);
        }
        // Only acts when a popup is held; a null popup skips straight to the report.
        BasePopupView pv = ui.messagePopup;
        if (pv != null) {
            pv.b();
        }
        ReportBody reportBody = new ReportBody("Quota_Addition", null, null, null, null, null, null, null, "ads", null, null, null, null, null, null, null, null, null, null, null, String.valueOf(count), null, 3145470, null);
        ReportAnalytics.INSTANCE.sendReport(reportBody);
    }

    // Shows the remaining reply count, never below zero.
    private static void updateHint(AskActivity context) {
        ActivityAskBinding binding = context.binding;
        if (binding == null) {
            com.bumptech.glide.d.f0("binding");
            throw null;
        }
        int resId = StringIds.remaining_message;
        int remaining = com.blankj.utilcode.util.g_2.b().d("key_replay_message_count", 5);
        // Clamps to zero, so a stored -2 shows as 0.
        String text = context.getString(resId, String.valueOf(remaining > 0 ? remaining : 0));
        binding.hintText.setText(text);
    }
}
