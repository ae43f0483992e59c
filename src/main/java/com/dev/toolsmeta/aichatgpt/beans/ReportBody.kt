/*
 * Carries one analytics event as a serializable record. The caller names the event and may set the
 * ad, payment or message fields, while the user, locale and device fields default to values read
 * when each object is built. getId supplies the user id and keeps it in shared preferences, so the
 * id stays the same across calls.
 */
package com.dev.toolsmeta.aichatgpt.beans

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.dev.toolsmeta.aichatgpt.AIApp
import locale.LocaleManager
import config.AppConfig
import java.util.UUID

/**
 * Defaults are evaluated at each construction, so country, language and version reflect state at
 * that moment rather than when the class was loaded; the remaining optional fields stay null
 * unless passed.
 */
class ReportBody(
    val event: String,
    val userId: String = getId(),
    val country: String? = AppConfig.regionInfo.country,
    val language: String? = LocaleManager.getLocale().language,
    val packageName: String? = AIApp.instance.packageName,
    val version: String? = AppUtils.getAppVersionName(),
    val sdk: String? = Build.VERSION.RELEASE,
    val model: String? = Build.MODEL,
    val source: String? = null,
    val revenue: String? = null,
    val placement: String? = null,
    val ecpm: String? = null,
    val countrycode: String? = null,// 国家代码
    val networkplacement: String? = null,
    val adunitid: String? = null,
    val mode: String? = null,
    val reason: String? = null,
    val cost: String? = null,
    val plan: String? = null,
    val is_first_pay: Boolean? = null,
    val addCount: String? = null,
    val message: String? = null
) : java.io.Serializable {
    /**
     * The Java form of the default-argument call: the device fields left null take their
     * defaults; mask and marker are that call's bookkeeping.
     */
    constructor(
        event: String, userId: String?, country: String?, language: String?, packageName: String?,
        version: String?, sdk: String?, model: String?, source: String?, revenue: String?,
        placement: String?, ecpm: String?, countrycode: String?, networkplacement: String?,
        adunitid: String?, mode: String?, reason: String?, cost: String?, plan: String?,
        is_first_pay: Boolean?, addCount: String?, message: String?, mask: Int, marker: Any?
    ) : this(
        event, userId ?: getId(), country ?: AppConfig.regionInfo.country,
        language ?: LocaleManager.getLocale().language, packageName ?: AIApp.instance.packageName,
        version ?: AppUtils.getAppVersionName(), sdk ?: Build.VERSION.RELEASE, model ?: Build.MODEL,
        source, revenue, placement, ecpm, countrycode, networkplacement, adunitid, mode, reason,
        cost, plan, is_first_pay, addCount, message
    )

    companion object {
        // Returns the stored id, or on first use (or when the stored value is empty) creates a
        // random UUID and saves it under the same key, so later calls read that UUID back.
        fun getId(): String {
            var id = SPUtils.getInstance().getString("key_user_id")
            // Checking both null and empty treats a missing key and a stored empty string alike.
            if (id.isNullOrEmpty()) {
                id = UUID.randomUUID().toString()
                SPUtils.getInstance().put("key_user_id", id)
            }
            return id
        }
    }

    /**
     * Lists only event, user, locale and device fields, with event shown under the label action;
     * the ad, payment and message fields never appear in this text.
     */
    override fun toString(): String {
        return "ReportBody(action='$event', userId='$userId', country=$country, language=$language, packageName=$packageName, version=$version, sdk=$sdk, model=$model)"
    }
}
