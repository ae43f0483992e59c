/*
 * Language picker. It lists nine fixed languages plus the device's own, puts the device language
 * first and English second, and marks the entry whose language code matches the app's locale.
 * Tapping a row makes it the only selected one and stores it in selectedLanguage. initBinding
 * attaches the list's layout manager and the lazily created adapter, and initView fills that same
 * adapter, so initBinding has to run first. The native ad is hidden once the "key_guide"
 * preference is true.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.billing.ActionInvoker;
import click.ClickBinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleManager;
import app.main.LayoutIds;
import app.main.ServiceProvider;
import app.main.ViewIdRes;
import app.logging.Logger;
import app.main.AppGlobals;

import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.adapter.LanguageAdapter;
import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeView;
import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel;
import com.dev.toolsmeta.aichatgpt.beans.LanguageBean;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityLanguageBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LanguageActivity extends BaseActivity<BaseViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public ActivityLanguageBinding binding;
    /**
     * Lazy returns one adapter for both initBinding and initView, so the list filled in initView
     * is the one already attached to the RecyclerView.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new ServiceProvider(16));
    /**
     * Stays null when no row matches the app locale and none has been tapped.
     */
    public LanguageBean selectedLanguage;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_language;
    }

    @Override
    public void initView() {
        // As long as the guide flag is false, key_first_time is overwritten with the current time
        // on every run.
        if (!SPUtils.getInstance().getBoolean("key_guide", false)) {
            SPUtils.getInstance().put("key_first_time", System.currentTimeMillis());
        } else {
            binding.nativeAdView.setVisibility(View.GONE);
        }

        LanguageAdapter adapter = (LanguageAdapter) adapterLazy.getValue();
        Locale currentLocale = AppGlobals.appLocale();
        Locale systemLocale = LocaleManager.systemLocale;
        List<LanguageBean> languageList = new ArrayList<>();

        Logger.log("Language " +
                systemLocale.getLanguage() + " - " +
                systemLocale.getCountry() + " - " +
                systemLocale.getDisplayName() + " - " +
                systemLocale.getDisplayLanguage());

        // A non-empty script name is shown in place of the language name; for example, en-US has
        // no script, so its display language is shown.
        boolean scriptEmpty = systemLocale.getDisplayScript() == null || systemLocale.getDisplayScript().length() == 0;
        String displayName = scriptEmpty ? systemLocale.getDisplayLanguage() : systemLocale.getDisplayScript();
        String country = systemLocale.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
        String language = systemLocale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        Intrinsics.checkNotNull(displayName);

        // The device entry is marked selected when its language matches the app locale's language.
        boolean isCurrentLocaleSelected = Intrinsics.areEqual(currentLocale.getLanguage(), systemLocale.getLanguage());
        LanguageBean systemLanguage = new LanguageBean(country, language, displayName, isCurrentLocaleSelected);

        // Each fixed entry is marked selected only when its code equals the app locale's language.
        boolean isEnglishSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "en");
        LanguageBean languageEnglish = new LanguageBean("GB", "en", "English", isEnglishSelected);

        boolean isChineseSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "zh");
        LanguageBean languageChinese = new LanguageBean("CN", "zh", "中文", isChineseSelected);

        boolean isJapaneseSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "ja");
        LanguageBean languageJapanese = new LanguageBean("JP", "ja", "日本語", isJapaneseSelected);

        boolean isKoreanSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "ko");
        LanguageBean languageKorean = new LanguageBean("KR", "ko", "한국어", isKoreanSelected);

        boolean isGermanSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "de");
        LanguageBean languageGerman = new LanguageBean("DE", "de", "Deutsch", isGermanSelected);

        boolean isFrenchSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "fr");
        LanguageBean languageFrench = new LanguageBean("FR", "fr", "Français", isFrenchSelected);

        boolean isSpanishSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "es");
        LanguageBean languageSpanish = new LanguageBean("ES", "es", "Español", isSpanishSelected);

        boolean isPortugueseSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "pt");
        LanguageBean languagePortuguese = new LanguageBean("PT", "pt", "Português", isPortugueseSelected);

        boolean isIndonesianSelected = Intrinsics.areEqual(currentLocale.getLanguage(), "id");
        LanguageBean languageIndonesian = new LanguageBean("ID", "id", "Bahasa Indonesia", isIndonesianSelected);

        languageList.add(languageEnglish);
        languageList.add(languageChinese);
        languageList.add(languageJapanese);
        languageList.add(languageKorean);
        languageList.add(languageGerman);
        languageList.add(languageFrench);
        languageList.add(languageSpanish);
        languageList.add(languagePortuguese);
        languageList.add(languageIndonesian);

        // Looks for the fixed entry whose getLan() equals the device entry's; the first match ends
        // the search.
        Iterator<LanguageBean> iterator = languageList.iterator();
        LanguageBean matchingLanguage = null;
        while (iterator.hasNext()) {
            LanguageBean bean = iterator.next();
            if (Intrinsics.areEqual(bean.getLan(), systemLanguage.getLan())) {
                matchingLanguage = bean;
                break;
            }
        }

        // Move the system language to the top, followed by English
        if (matchingLanguage != null) {
            // Example: with device language "de", the order en, zh, ja, ko, de, fr, es, pt, id
            // becomes de, en, zh, ja, ko, fr, es, pt, id. With "en", English stays first and is
            // not moved. With "ru" there is no match, so the device entry is put in front of the
            // nine fixed ones, ten rows in all.
            languageList.remove(matchingLanguage);
            languageList.add(0, matchingLanguage);
            boolean isMatchingEnglish = Intrinsics.areEqual(matchingLanguage.getLan(), "en");
            if (!isMatchingEnglish) {
                languageList.remove(languageEnglish);
                languageList.add(1, languageEnglish);
            }
        } else {
            languageList.add(0, systemLanguage);
        }

        // The first selected row becomes selectedLanguage. It is null when the app locale matches
        // none of the rows, for example app "ru" with device "de".
        Iterator<LanguageBean> selectedIterator = languageList.iterator();
        LanguageBean selectedLang = null;
        while (selectedIterator.hasNext()) {
            LanguageBean bean = selectedIterator.next();
            if (bean.getSelected()) {
                selectedLang = bean;
                break;
            }
        }

        this.selectedLanguage = selectedLang;

        adapter.setList(languageList);
        // A tapped row becomes the one selected language; confirming applies selectedLanguage.
        adapter.setOnItemClickListener((rowAdapter, view, position) -> {
            LanguageBean tapped = (LanguageBean) rowAdapter.getItem(position);
            // Rows are compared by reference, so only the tapped bean stays selected even if
            // another row has equal fields.
            for (Object row : rowAdapter.getData()) {
                ((LanguageBean) row).setSelected(row == tapped);
            }
            this.selectedLanguage = tapped;
            // Every row is redrawn, because the old selection can be anywhere in the list.
            rowAdapter.notifyDataSetChanged();
        });

        ImageView ivRight = binding.ivRight;
        Intrinsics.checkNotNullExpressionValue(ivRight, "ivRight");
        ClickBinder.bind(this, ivRight, new ActionInvoker(this, 1));
    }

    @Override
    public void initBinding() {
        View view = getContentView();
        // Same lookup pattern as in ConnectActivity: id keeps the last ID looked up, so the
        // exception names the first view that is missing.
        int id = ViewIdRes.iv_right;
        ImageView ivRight = ViewBindings.findChildViewById(view, id);
        if (ivRight != null) {
            id = ViewIdRes.ll_toolbar;
            FrameLayout llToolbar = ViewBindings.findChildViewById(view, id);
            if (llToolbar != null) {
                id = ViewIdRes.native_ad_view;
                LargeNativeView nativeAdView = ViewBindings.findChildViewById(view, id);
                if (nativeAdView != null) {
                    id = ViewIdRes.rv_list;
                    RecyclerView rvList = ViewBindings.findChildViewById(view, id);
                    if (rvList != null) {
                        id = ViewIdRes.tv_actionbar_title;
                        // tv_actionbar_title must exist but is not kept in the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            this.binding = new ActivityLanguageBinding((LinearLayout) view, ivRight, llToolbar, nativeAdView, rvList);
                            // The list gets its layout manager and adapter here, so initView only
                            // has to supply the data.
                            rvList.setLayoutManager(new LinearLayoutManager(this));
                            LanguageAdapter adapter = (LanguageAdapter) adapterLazy.getValue();
                            binding.rvList.setAdapter(adapter);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Empty, without calling super, so Back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
