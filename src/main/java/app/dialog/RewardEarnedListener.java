package app.dialog;

import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import kotlin.jvm.internal.Intrinsics;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int variant;
    public final GetMessagePopupView view;

    public RewardEarnedListener(GetMessagePopupView getMessagePopupView, int variant) {
        this.variant = variant;
        this.view = getMessagePopupView;
    }

    /**
     * Grants quota only when a listener is attached. The amount is the popup config's reward
     * count, not the RewardItem's own amount. The listener (AskActivity) hands it to
     * AskQuotaListener.onQuotaAdded.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "p0");
        GetMessagePopupView.GetMessageListener listener = this.view.getListener();
        if (listener != null) {
            int rewardCount = GetMessagePopupView.configOf(this.view).getReward_count();
            listener.onOptionSelected(rewardCount);
        }
    }
}
