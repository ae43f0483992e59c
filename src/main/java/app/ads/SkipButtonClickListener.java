/*
 * Click handler for the ad skip button that only writes an info-level log line. Both type branches
 * behave the same.
 */
package app.ads;

import android.view.View;
import app.main.AppGlobals;

public final class SkipButtonClickListener implements View.OnClickListener {

    public final int type;

    public SkipButtonClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                String message = "click skip btn...";
                // Throws unless AppGlobals.loggerReady is set, so the logger must be initialised
                // before the button can be tapped.
                if (!AppGlobals.loggerReady) {
                    throw new IllegalStateException("Do you forget to initialize XLog?");
                }
                AppGlobals.logger.log(4, message);
                break;
            default:
                String message2 = "click skip btn...";
                if (!AppGlobals.loggerReady) {
                    throw new IllegalStateException("Do you forget to initialize XLog?");
                }
                AppGlobals.logger.log(4, message2);
                break;
        }
    }
}
