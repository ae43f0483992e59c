package callbacks;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Keeps the app locale on the application's resources when the configuration changes.
 */
public final class MemoryCallbacks implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (com.bumptech.glide.c.c_2 != null) {
            ActivityCallbacks.applyLocale(com.bumptech.glide.c.c_2.getResources());
        }
    }

    @Override
    public void onLowMemory() {
    }
}
