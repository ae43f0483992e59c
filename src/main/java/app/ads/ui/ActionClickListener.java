package app.ads.ui;

import android.util.Log;
import android.view.View;

import app.ad.callback.AdClickListener;

import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;
import com.dev.toolsmeta.aichatgpt.ui.ConnectActivity;
import com.dev.toolsmeta.aichatgpt.ui.FullNativeAdActivity;

/**
 * Ad-close callback that picks a screen by id. activity must be the activity type that id
 * expects, or the cast throws ClassCastException.
 */
public final class ActionClickListener implements AdClickListener {
    public final int id;
    public final BaseActivity activity;

    public ActionClickListener(BaseActivity activity, int actionId) {
        this.id = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // id selects which screen handles the closed ad
        switch (id) {
            case 0:
                ((AskActivity) activity).requestSummary();
                return;
            case 1:
                Log.e("NewAdsManager", "adClose");
                int flag = ConnectActivity.DEFAULT_VALUE;
                ((ConnectActivity) activity).onWatchResult(false);
                return;
            // Any id other than 0 or 1, negatives included, casts to FullNativeAdActivity and
            // finishes it.
            default:
                ((FullNativeAdActivity) activity).finish();
                return;
        }
    }
}
