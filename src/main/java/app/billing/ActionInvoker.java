/*
 * Runs one of several deferred actions, chosen by kind, against a single target object given at
 * construction, so one Function0 class serves several call sites. Kind 0 builds a Play Billing
 * client wired to a BillingManager and starts connecting it. Kind 2 creates that BillingManager
 * for the splash screen. Kind 1 applies and saves the language picked on the language screen, and
 * kind 3 launches the rename dialog's save-and-close coroutine. Each branch casts target to the
 * type it expects, so kind and target must be paired to match.
 */
package app.billing;

import app.main.Coroutines;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.lifecycle.LifecycleOwnerKt;

import app.context.AppHelpers;
import app.dialog.RenameDialogSaveAndCloseKt;
import app.main.ActivityHolder;
import app.main.UpdateEventSender;
import app.report.ReportAnalytics;
import app.logging.Logger;
import app.main.AppGlobals;

import com.dev.toolsmeta.aichatgpt.AIApp;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.beans.LanguageBean;
import com.dev.toolsmeta.aichatgpt.ui.LanguageActivity;
import com.dev.toolsmeta.aichatgpt.ui.SplashActivity;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RenameDialog;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 3 have actions, and any other value makes invoke return
     * target unchanged.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch (BillingManager, LanguageActivity, SplashActivity or
     * RenameDialog), so a target that does not match kind fails with ClassCastException when
     * invoke runs.
     */
    public final Object target;

    public ActionInvoker(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (kind) {
            case 0:
                BillingManager manager = (BillingManager) obj;
                AIApp appInstance = AIApp.instance;
                AIApp context = AppHelpers.getApp();
                // Pending purchases are enabled for one-time products, so the client can report
                // such purchases before their payment completes.
                com.android.billingclient.api.PendingPurchasesParams params = com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                // The manager is both the purchases-updated listener and the connection-state
                // listener, so a null one is rejected before the client is built.
                if (manager == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                com.android.billingclient.api.BillingClient client = com.android.billingclient.api.BillingClient.newBuilder(context).setListener(manager).enablePendingPurchases(params).build();
                // startConnection returns at once; the client is handed back while still
                // connecting, and the manager learns of setup success or failure through its
                // callbacks.
                client.startConnection(manager);
                return client;
            case 1:
                LanguageActivity languageActivity = (LanguageActivity) obj;
                LanguageBean languageBean = languageActivity.selectedLanguage;
                // With no language selected nothing happens: no preference is written and the
                // language screen stays open.
                if (languageBean != null) {
                    // Built from the language code alone, so the locale has no country and will
                    // not equal a regional locale.
                    Locale locale = new Locale(languageBean.getLan());
                    AppGlobals.chosenLocale = locale;
                    // The choice is saved before the comparison below, so it is stored even when
                    // the active locale already matches; apply writes asynchronously.
                    languageActivity.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit().putString("key_language", locale.getLanguage()).putString("key_country", locale.getCountry()).apply();
                    // Example: active locale en_US and selection "en" are unequal, so resources
                    // are reconfigured and the main screen restarted; a selection equal to the
                    // active locale skips all of this.
                    if (!languageActivity.getResources().getConfiguration().getLocales().get(0).equals(locale)) {
                        // Read before the configuration changes, so the log line can show both the
                        // old and the new locale.
                        Locale previousLocale = languageActivity.getResources().getConfiguration().getLocales().get(0);
                        Resources resources = languageActivity.getResources();
                        Configuration configuration = resources.getConfiguration();
                        configuration.setLocales(new LocaleList(locale));
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                        // The application context keeps its own resources; update them too
                        Context appContext = AppGlobals.appContext;
                        if (languageActivity != appContext) {
                            Resources appResources = appContext.getResources();
                            Configuration appConfiguration = appResources.getConfiguration();
                            appConfiguration.setLocales(new LocaleList(locale));
                            appResources.updateConfiguration(appConfiguration, appResources.getDisplayMetrics());
                        }
                        // The process default locale list is taken from the freshly updated
                        // activity configuration, so later default-locale lookups see the new
                        // choice.
                        LocaleList.setDefault(languageActivity.getResources().getConfiguration().getLocales());
                        ActivityHolder holder = AppGlobals.mainActivityHolder;
                        // The main screen is restarted only when a holder is registered; finishing
                        // it and starting a new MainActivity makes that screen load its resources
                        // under the new locale.
                        if (holder != null) {
                            Logger.log("onAppLocaleChange " + previousLocale + "  - " + locale);
                            BaseActivity current = holder.activity;
                            current.finish();
                            current.startActivity(new Intent(current, MainActivity.class));
                            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(current), null, 0, new UpdateEventSender(null), 3);
                        }
                    }
                    // The language screen closes whether or not the locale changed.
                    languageActivity.finish();
                    // Runs once: while key_guide is false the first-use time is stored and
                    // key_guide is set to true, so later selections skip this block.
                    if (!com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("key_guide", false)) {
                        com.blankj.utilcode.util.SPUtils preferences = com.blankj.utilcode.util.SPUtils.getInstance();
                        long currentTimeMillis = System.currentTimeMillis();
                        preferences.put("key_first_time", currentTimeMillis);
                        com.blankj.utilcode.util.SPUtils.getInstance().put("key_guide", true);
                        ReportAnalytics reportAnalytics = ReportAnalytics.INSTANCE;
                        Intrinsics.checkNotNullParameter(System.currentTimeMillis(), "value");
                        Intrinsics.checkNotNullExpressionValue(AppGlobals.appLocale().getCountry(), "getCountry(...)");
                    }
                }
                return unit;
            case 2:
                SplashActivity splashActivity = (SplashActivity) obj;
                int splashValue = SplashActivity.zeroValue;
                // Returns a new BillingManager whose constructor receives the splash activity and
                // that activity's lifecycle scope.
                return new BillingManager(splashActivity, LifecycleOwnerKt.getLifecycleScope(splashActivity));
            case 3:
                RenameDialog dialog = (RenameDialog) obj;
                int dialogValue = RenameDialog.initialValue;
                // The save-and-close work runs as a coroutine in the dialog's lifecycle scope;
                // invoke returns Unit without waiting for it to finish.
                Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(dialog), null, 0, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, cont) -> RenameDialogSaveAndCloseKt.RenameDialogSaveAndClose(dialog, cont), 3);
                return unit;
            default:
                // Unknown kinds act as identity and hand back the target.
                return obj;
        }
    }
}
