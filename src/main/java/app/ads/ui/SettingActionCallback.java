/*
 * Carries out one settings-screen action, chosen by the id given at construction, each time invoke
 * is called. Ids 0 to 4 close the screen, share the store link, open the language screen, open the
 * privacy page and open the pro screen. Any other id, including a negative one, shows the rate-us
 * popup. Every branch returns Unit.
 */
package app.ads.ui;

import android.content.Intent;
import android.net.Uri;

import com.dev.toolsmeta.aichatgpt.ui.LanguageActivity;
import com.dev.toolsmeta.aichatgpt.ui.ProActivity;
import com.dev.toolsmeta.aichatgpt.ui.SettingActivity;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RateUsPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;

import app.context.AppHelpers;
import app.main.AppGlobals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The id is fixed at construction, so a callback keeps the same action for as long as it lives.
 */
public final class SettingActionCallback implements Function0 {

        public final int id;
        public final SettingActivity activity;

        public SettingActionCallback(SettingActivity activity, int id) {
            this.activity = activity;
            this.id = id;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            SettingActivity settingActivity = activity;
            switch (id) {
                case 0: {
                    // Back
                    int flag = SettingActivity.DEFAULT_FLAG;
                    // finish ends this activity, so the screen below it in the back stack comes
                    // back.
                    settingActivity.finish();
                    return unit;
                }
                case 1: {
                    // Share the store link of this app
                    int flag = SettingActivity.DEFAULT_FLAG;
                    String shareText = "https://play.google.com/store/apps/details?id="
                            + AppGlobals.appContext.getPackageName();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    intent.setType("text/plain");
                    // startActivity throws ActivityNotFoundException if no installed app accepts
                    // ACTION_SEND with text/plain, and nothing here catches it.
                    settingActivity.startActivity(intent);
                    return unit;
                }
                case 2: {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
                    return unit;
                }
                case 3: {
                    // Privacy policy page
                    int flag = SettingActivity.DEFAULT_FLAG;
                    // Opens the page in whatever app handles ACTION_VIEW for that URI. The same
                    // exception applies when no app does.
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://privacy-policy.example/")));
                    return unit;
                }
                case 4: {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    int proFlag = ProActivity.DEFAULT_FLAG;
                    // AppHelpers builds the intent for the pro screen. The "source_setting" tag
                    // is passed along with the activity.
                    settingActivity.startActivity(AppHelpers.createProIntent(settingActivity, "source_setting"));
                    return unit;
                }
                default: {
                    // Rate-us popup
                    int flag = SettingActivity.DEFAULT_FLAG;
                    XPopup.Builder builder = new XPopup.Builder(settingActivity);
                    Boolean dismissOnTouchOutside = Boolean.TRUE;
                    // These five settings are made on the builder's PopupInfo before the popup
                    // exists. asCustom then hands that PopupInfo to the view, so all of them are
                    // set before view.show() runs.
                    builder.dismissOnTouchOutside(dismissOnTouchOutside);
                    // isDestroyOnDismiss(false) keeps the popup's resources when it is dismissed
                    // instead of destroying them.
                    builder.isDestroyOnDismiss(false);
                    builder.hasShadowBg(true);
                    builder.isViewMode(true);
                    builder.popupType(PopupType.Center);
                    // A new RateUsPopupView is built on every call, so each tap shows a fresh
                    // popup.
                    BasePopupView view = builder.asCustom(new RateUsPopupView(settingActivity));
                    view.show();
                    return unit;
                }
            }
        }

}
