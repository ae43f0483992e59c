/*
 * Recolors a tab's icon and label as TabLayout reports selection changes. The tab position indexes
 * MainActivity's tab bindings: a selected tab is tinted with start_color and an unselected one
 * with white. Reselecting a tab changes nothing.
 */
package app.main;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;

import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
   public final MainActivity activity;

   public TabSelectionListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {}

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      int marker = MainActivity.DEFAULT_TAB;
      MainActivity activity = this.activity;
      // A null tab falls back to index 0; any other position must be below the length of the
      // bindings array (two) or the lookup throws. SRC_IN keeps the icon's shape and alpha but
      // replaces its color.
      activity.getTabBindings()[tab != null ? tab.getPosition() : 0].tabIcon
            .setColorFilter(ContextCompat.getColor(activity, ColorRes.start_color), PorterDuff.Mode.SRC_IN);
      // Resolves the same start_color id as the icon tint through Resources instead of
      // ContextCompat, so the label and icon match.
      activity.getTabBindings()[tab != null ? tab.getPosition() : 0].tabText.setTextColor(activity.getResources().getColor(ColorRes.start_color));
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      int marker = MainActivity.DEFAULT_TAB;
      MainActivity activity = this.activity;
      activity.getTabBindings()[tab != null ? tab.getPosition() : 0].tabIcon
            .setColorFilter(ContextCompat.getColor(activity, ColorRes.white), PorterDuff.Mode.SRC_IN);
      activity.getTabBindings()[tab != null ? tab.getPosition() : 0].tabText.setTextColor(activity.getResources().getColor(ColorRes.white));
   }
}
