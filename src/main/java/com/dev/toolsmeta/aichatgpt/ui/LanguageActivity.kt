/*
 * Language picker screen. It lists a fixed set of languages with the device's language on top,
 * tracks the row the user taps, and on confirm applies and saves that locale, then closes. On the
 * first run, before key_guide is set, it also shows a native ad. After that first confirm it marks
 * the guide done and records first-use analytics properties.
 */
package com.dev.toolsmeta.aichatgpt.ui

import android.content.Context
import android.os.LocaleList
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.adapter.LanguageAdapter
import com.dev.toolsmeta.aichatgpt.base.BaseActivity
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel
import com.dev.toolsmeta.aichatgpt.beans.LanguageBean
import com.dev.toolsmeta.aichatgpt.databinding.ActivityLanguageBinding
import a3.LocaleManager
import h3.AppLocale
import h3.LocaleInfo
import app.report.Analytics
import p2.Logger
import x1.ViewClicks
import java.util.Locale

class LanguageActivity : BaseActivity<BaseViewModel>() {
    val adapter by lazy { LanguageAdapter() }
    lateinit var binding: ActivityLanguageBinding
    var selectedLanguage: LanguageBean? = null

    override fun initData() {
        // key_guide stays false until the first confirm, so the ad and the first-time stamp happen
        // only on that first visit.
        if (!SPUtils.getInstance().getBoolean("key_guide", false)) {
            binding.nativeView.loadAd()
            SPUtils.getInstance().put("key_first_time", System.currentTimeMillis())
        } else {
            binding.nativeView.visibility = View.GONE
        }
        adapter.setList(buildLanguageData())
        // selectedLanguage starts as the row that buildLanguageData matched to the current app
        // language, then follows taps. While it is null, confirming does nothing.
        adapter.onLanguageClick = { selectedLanguage = it }
        ViewClicks.onClick(this, binding.ivRight) {
            selectedLanguage?.let {
                val locale = Locale(it.lan)
                AppLocale.locale = locale
                // Save the selected language to SharedPreferences
                val sharedPrefs = getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                sharedPrefs.edit().putString("key_language", locale.language)
                    .putString("key_country", locale.country)
                    .apply()
                // Locale(it.lan) has no country, so a configuration of en_US differs from
                // Locale("en") and the resources are still updated.
                if (resources.configuration.locales.get(0) != locale) {
                    val oldLocale = resources.configuration.locales.get(0)
                    // 当前 APP 的切换语言
                    // Current APP language switching
                    val resources = resources
                    val configuration = resources.configuration
                    configuration.setLocales(LocaleList(locale))
                    resources.updateConfiguration(
                        configuration, resources.displayMetrics
                    )

                    // Apply the locale to the application context's resources as well
                    val applicationContext = LocaleManager.appContext
                    // The activity and the application context are different objects here, so the
                    // application's resources get the same locale as the activity's.
                    if (this@LanguageActivity != applicationContext) {
                        val applicationResources = applicationContext.resources
                        val applicationConfiguration = applicationResources.configuration
                        applicationConfiguration.setLocales(LocaleList(locale))
                        applicationResources.updateConfiguration(
                            applicationConfiguration, applicationResources.displayMetrics
                        )
                    }

                    // Sets the process-wide default locale list so that code reading the defaults
                    // sees the new choice.
                    LocaleList.setDefault(resources.configuration.locales)
                    if (null != LocaleManager.localeChangedListener) {
                        LocaleManager.localeChangedListener?.onLocaleChanged(oldLocale, locale)
                    }
                }
                // finish only schedules closing, so the first-run bookkeeping below still runs.
                finish()
                if (!SPUtils.getInstance().getBoolean("key_guide", false)) {
                    // Rewrites key_first_time with the confirm time and sets key_guide, so later
                    // visits skip the ad and this block.
                    SPUtils.getInstance().put("key_first_time", System.currentTimeMillis())
                    SPUtils.getInstance().put("key_guide", true)
                    Analytics.setUserPropertyOnce(
                        System.currentTimeMillis(), "active_time"
                    )
                    Analytics.setUserPropertyOnce(
                        LocaleManager.getAppLanguage().country, "first_country"
                    )
                }
            }
        }
    }

    /**
     * Builds nine fixed entries and marks the one matching the current app language. It then moves
     * the system language's entry to index 0 and English to index 1. For a Japanese system, [en,
     * zh, ja, ko, ...] becomes [ja, en, zh, ko, de, fr, es, pt, id]. Matching uses only the
     * language code, so a Chinese system of any region picks the zh entry.
     */
    private fun buildLanguageData(): MutableList<LanguageBean> {
        val current = LocaleManager.getAppLanguage()
        val locals = LocaleInfo.systemLanguage
        val languageList = ArrayList<LanguageBean>()
        Logger.log("Language ${locals.language} - ${locals.country} - ${locals.displayName} - ${locals.displayLanguage}")
        // This entry is used only when the system language is not among the fixed ones. Its label
        // prefers displayScript over displayLanguage.
        val newBean = LanguageBean(locals.country, locals.language, if (!locals.displayScript.isNullOrEmpty()) {
            locals.displayScript
        } else {
            locals.displayLanguage
        }, current.language == locals.language)
        val englishBean = LanguageBean("GB", "en", "English", current.language == "en")
        val chineseBean = LanguageBean("CN", "zh", "中文", current.language == "zh")
        val bnBean = LanguageBean("JP", "ja", "日本語", current.language == "ja")
        val hiBean = LanguageBean("KR", "ko", "한국어", current.language == "ko")
        val deBean = LanguageBean("DE", "de", "Deutsch", current.language == "de")
        val frBean = LanguageBean("FR", "fr", "Français", current.language == "fr")
        val esBean = LanguageBean("ES", "es", "Español", current.language == "es")
        val ptBean = LanguageBean("PT", "pt", "Português", current.language == "pt")
        val idBean = LanguageBean("ID", "id", "Bahasa Indonesia", current.language == "id")
        languageList.add(englishBean)
        languageList.add(chineseBean)
        languageList.add(bnBean)
        languageList.add(hiBean)
        languageList.add(deBean)
        languageList.add(frBean)
        languageList.add(esBean)
        languageList.add(ptBean)
        languageList.add(idBean)
        languageList.find {
            it.lan == newBean.lan
        }?.let {
            languageList.remove(it)
            languageList.add(0, it)
            if (it.lan != "en") {
                languageList.remove(englishBean)
                languageList.add(1, englishBean)
            }
        } ?: languageList.add(0, newBean)
        // Null when no entry matches the current app language. In that case confirm does nothing
        // until a row is tapped.
        selectedLanguage = languageList.find { it.selected }
        return languageList
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad held by nativeView; the call is skipped when nativeAd is null.
        binding.nativeView.adHolder.nativeAd?.destory()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun initBinding() {
        binding = ActivityLanguageBinding.bind(getContentView())
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_language
    }

    override fun onResume() {
        super.onResume()

    }
}
