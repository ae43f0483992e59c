package ads;

import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load and show events of one AdMob ad object; the error is null when a load timed out.
 */
public interface AdCallback {
    void onAdOpened();

    void onAdClosed();

    void onAdLoaded(AdObject ad);

    void onAdFailed(LoadAdError loadAdError);
}
