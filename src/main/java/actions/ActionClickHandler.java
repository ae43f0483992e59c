package actions;

import android.view.View;

import com.dev.toolsmeta.aichatgpt.ui.ConnectActivity;

/**
 * Run when the connect screen's native ad is clicked (NativeAdListener.onAdClicked): the ad counts
 * as watched.
 */
public final class ActionClickHandler implements View.OnClickListener {
    private final ConnectActivity activity;
    private final int kind;

    public ActionClickHandler(ConnectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.onWatchResult(true);
    }
}
