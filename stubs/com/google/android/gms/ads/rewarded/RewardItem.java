// Stand-in for the AdMob SDK (com.google.android.gms.ads.rewarded.RewardItem): the reward granted.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
