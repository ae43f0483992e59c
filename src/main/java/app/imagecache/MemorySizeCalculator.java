/*
 * Gathers what sizing memory caches needs: the context, the activity manager, a display-metrics
 * helper, and a multiplier that depends on the platform version.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.helper.ConfigHelper;

public final class MemorySizeCalculator {
  public static final int memoryCategoryMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
  public float multiplier = memoryCategoryMultiplier;
  public final Context context;
  public final ActivityManager activityManager;
  public final ConfigHelper screenSizeCalculator;

  public MemorySizeCalculator(Context context) {
    this.context = context;
    this.activityManager = (ActivityManager) context.getSystemService("activity");
    this.screenSizeCalculator = new ConfigHelper(context.getResources().getDisplayMetrics(), 3);

    // On low-RAM devices running O or later the multiplier drops to zero. Older low-RAM devices
    // keep 4 because the check is skipped there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
      multiplier = 0.0F;
    }
  }
}
