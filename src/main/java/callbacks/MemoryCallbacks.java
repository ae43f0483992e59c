package callbacks;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import app.main.AppGlobals;

/**
 * Keeps the app locale on the application's resources when the configuration changes.
 */
public final class MemoryCallbacks implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (AppGlobals.appContext != null) {
            ActivityCallbacks.applyLocale(AppGlobals.appContext.getResources());
        }
    }

    @Override
    public void onLowMemory() {
    }
}
