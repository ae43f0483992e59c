/*
 * Bundles several MainActivity callbacks into one Function0, where the case index fixed at
 * construction picks the action that invoke runs. Cases 0 and 1 start the settings screen or the
 * pro screen and return Unit. Cases 2 and 3 return the pager adapter and the two tab titles. Any
 * other index inflates two tab views.
 */
package app.main;

import android.content.Intent;
import android.view.LayoutInflater;

import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.databinding.ViewTabLayoutBinding;
import com.dev.toolsmeta.aichatgpt.ui.ProActivity;
import com.dev.toolsmeta.aichatgpt.ui.SettingActivity;

import app.context.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActionDispatcher implements Function0<Object> {
   /**
    * Chooses the branch in invoke; values 0 to 3 map to their own cases and every other value,
    * negatives included, takes the default branch.
    */
   public final int caseIndex;
   public final MainActivity activity;

   public MainActionDispatcher(MainActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      MainActivity activity = this.activity;
      switch (index) {
         case 0:
            {
               int marker = MainActivity.DEFAULT_TAB;
               activity.startActivity(new Intent(activity, SettingActivity.class));
               return unit;
            }
         case 1:
            {
               int marker = MainActivity.DEFAULT_TAB;
               int proMarker = ProActivity.initMarker;
               // The fixed string is passed to AppHelpers.createProIntent as the source of the pro
               // screen launch.
               activity.startActivity(AppHelpers.createProIntent(activity, "source_click_pro_button"));
               return unit;
            }
         case 2:
            {
               int marker = MainActivity.DEFAULT_TAB;
               // MyPageAdapter is an inner class, so it must be created through the activity
               // instance and stays bound to that activity.
               return activity.new MyPageAdapter();
            }
         case 3:
            {
               int marker = MainActivity.DEFAULT_TAB;
               // Titles are ordered chat then history, and their count of two matches the two tab
               // bindings built in the default branch.
               return new String[]{activity.getString(StringIds.chat), activity.getString(StringIds.history)};
            }
         default:
            {
               int marker = MainActivity.DEFAULT_TAB;
               // one tab view per page: chat and history
               return new ViewTabLayoutBinding[]{ViewTabLayoutBinding.bind(LayoutInflater.from(activity)
                     .inflate(LayoutIds.view_tab_layout, null)),
                     ViewTabLayoutBinding.bind(LayoutInflater.from(activity).inflate(LayoutIds.view_tab_layout, null))};
            }
      }
   }
}
