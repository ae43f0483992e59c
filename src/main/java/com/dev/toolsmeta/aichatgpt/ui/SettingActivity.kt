/*
 * Settings screen: initData wires each row's click to an action, either finishing, sending the
 * store link as plain text, opening the language or Pro screen, viewing the privacy URL or showing
 * the rate popup. initBinding binds the already-inflated content view, and initView fills in the
 * version name and title.
 */
package com.dev.toolsmeta.aichatgpt.ui

import android.content.Intent
import android.net.Uri
import app.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.base.BaseActivity
import com.dev.toolsmeta.aichatgpt.databinding.ActivitySettingBinding
import com.dev.toolsmeta.aichatgpt.ui.dialog.RateUsPopupView
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import ext.click

class SettingActivity : BaseActivity<AIViewModel>() {
    /**
     * This is lateinit, so initBinding must run before initData or initView reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var binding: ActivitySettingBinding
    override fun getLayoutId2(): Int = R.layout.activity_setting

    override fun initData() {
        click(this, binding.ivLeft) {
            finish()
        }

        click(this, binding.itShare) {
            // The link is built from the running package name rather than a constant, so it
            // follows whatever package id the app is installed under.
            val content = "https://play.google.com/store/apps/details?id=${
                Utils.getApp().packageName
            }"
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, content)
                type = "text/plain"
            }
            startActivity(sendIntent)

        }
        click(this, binding.itLanguage) {
            startActivity(Intent(this, LanguageActivity::class.java))
        }

        click(this, binding.itPrivacy) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policy.example/home")
            )
            startActivity(intent)
        }

        click(this, binding.upgrade) {
            // Passes false with the source tag "source_setting"; SplashActivity passes true with
            // "source_splash".
            startActivity(ProActivity.Starter.start2(this, false, "source_setting"))
        }

        click(this, binding.itRateUs) {
            // Tapping outside closes the popup; a new RateUsPopupView is created on every tap,
            // with this config attached before show.
            val config = PopupInfo()
            config.isDismissOnTouchOutside = true
            config.isDestroyOnDismiss = false
            config.hasShadowBg = true
            config.isViewMode = true
            config.popupType = PopupType.Center

            val basePopupView: BasePopupView = RateUsPopupView(this)
            basePopupView.popupInfo = config
            basePopupView.show()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initBinding() {
        binding = ActivitySettingBinding.bind(getContentView())
    }

    override fun initView() {
        binding.itemFifth.setValue(AppUtils.getAppVersionName())
        binding.textView.text = getString(R.string.titile_setting)
    }
}
