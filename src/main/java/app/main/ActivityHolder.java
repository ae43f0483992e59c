/*
 * Wraps a single MainActivity reference that is fixed once at construction.
 */
package app.main;

import com.dev.toolsmeta.aichatgpt.MainActivity;

public final class ActivityHolder {
   public final MainActivity activity;

   public ActivityHolder(MainActivity activity) {
      this.activity = activity;
   }
}
