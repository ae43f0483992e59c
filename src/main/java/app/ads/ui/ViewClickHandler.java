/*
 * One click listener class serves several views, choosing its action by the kind number given with
 * its target. Kinds 0 and 1 treat the target as the connect screen and report a watch result of
 * false; any other kind treats it as an exit dialog and finishes the activity held by its
 * callback.
 */
package app.ads.ui;

import android.view.View;

import com.dev.toolsmeta.aichatgpt.ui.ConnectActivity;
import com.dev.toolsmeta.aichatgpt.ui.dialog.ExitDialog;

import app.main.ActivityHolder;

public final class ViewClickHandler implements View.OnClickListener {

    private final int kind;
    private final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        int k = kind;
        Object t = target;
        switch (k) {
            case 0: {
                ConnectActivity connectActivity = (ConnectActivity) t;
                int defaultValue = ConnectActivity.DEFAULT_VALUE;
                connectActivity.onWatchResult(false);
                break;
            }
            case 1: {
                ConnectActivity connectActivity = (ConnectActivity) t;
                int defaultValue = ConnectActivity.DEFAULT_VALUE;
                connectActivity.onWatchResult(false);
                break;
            }
            default:
                ActivityHolder holder = ((ExitDialog) t).callback;
                // A dialog with no callback set ignores the click.
                if (holder != null) {
                    holder.activity.finish();
                }
                break;
        }
    }
}
