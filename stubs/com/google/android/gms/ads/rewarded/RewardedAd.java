// Stand-in for the AdMob SDK (com.google.android.gms.ads.rewarded.RewardedAd): loads succeed; show()
// plays the ad as a user who watches it to the end: showed, the reward to the listener, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAdSupport;

public class RewardedAd extends StandInAdSupport.FullScreenAd {
    /** The stand-in's ad units grant one unit of reward per completed view. */
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        StandInAdSupport.load(adUnitId, loadCallback, RewardedAd::new);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        play(() -> {
            if (listener != null) listener.onUserEarnedReward(REWARD);
        });
    }
}
