package systembar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Applies the system bar settings of an activity to its window: which bars are hidden, the
 * navigation bar colour and icon shade, and whether the content fits the system windows.
 */
public final class SystemBar {
    /** The settings; barHide 1 hides the status bar, 2 the navigation bar, 3 both, 4 shows both. */
    public static final class Params {
        public int barHide = 4;
        public boolean hideNavigationBar;
        public int navigationBarColor;
        public boolean navigationBarDarkIcon;
        public boolean fitsSystemWindows;
    }

    public final Activity activity;
    public final Params params = new Params();
    /** 4: the content fits the system windows as params.fitsSystemWindows says. */
    public int fitsType;

    private SystemBar(Activity activity) {
        this.activity = activity;
    }

    public static SystemBar with(Activity activity) {
        return new SystemBar(activity);
    }

    public void init() {
        Window window = activity.getWindow();
        window.setNavigationBarColor(params.navigationBarColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        if (params.barHide == 1 || params.barHide == 3) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (params.barHide == 2 || params.barHide == 3 || params.hideNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (params.navigationBarDarkIcon && Build.VERSION.SDK_INT >= 26) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (fitsType == 4) {
            WindowCompat.setDecorFitsSystemWindows(window, params.fitsSystemWindows);
        }
    }
}
