/*
 * Sends analytics to two clients reached through AIApp: Firebase Analytics, fetched lazily once,
 * and the thinkingAnalytics client, which is skipped whenever it is null. reportThink logs the
 * event name to Firebase on the caller's thread. It then serializes the whole ReportBody with Gson
 * and tracks it on the thinkingAnalytics client inside a coroutine launched in this object's own
 * scope. setSuperProperties registers device, locale and install-source fields as super
 * properties, and needs the user ID to be stored already.
 */
package app.report

import android.os.Build
import android.os.Bundle

import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.g_2
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import config.Constants

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import locale.LocaleManager
import log.Logger

import org.json.JSONException
import org.json.JSONObject

import q.b_2
import res.Res
import s4.m0_2

object Analytics: CoroutineScope{
    private val dispatcher = b_2.a()
    override val coroutineContext: CoroutineContext
        get() = m0_2.b.plus(dispatcher)

    private object FirebaseAnalyticsGetter: () -> FirebaseAnalytics {
        override fun invoke(): FirebaseAnalytics {
            return AIApp.getInstance().firebaseAnalytics
        }
    }
    /**
     * Resolved on first access, so AIApp's firebaseAnalytics must be ready before the first
     * reportThink call.
     */
    private val firebaseAnalytics by lazy(initializer = FirebaseAnalyticsGetter)
    /**
     * Returns the installer package that the package manager records for this app. When that name
     * is null or empty, or the lookup throws, both branches yield null, so the trailing elvis
     * supplies the single "unknown" fallback.
     */
    fun getInstallerName(): String {
        return try {
            val installerPackageName = AIApp.getInstance().packageManager
                .getInstallerPackageName(AIApp.getInstance().packageName)
            if (installerPackageName.isNullOrEmpty()) {
                null
            } else {
                installerPackageName
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        } ?: "unknown"
    }
    fun setSuperProperties() {
        val ta = AIApp.getInstance().thinkingAnalytics
        if (ta == null) {
            return
        }
        try {
            val p = JSONObject()
            // A missing stored user ID throws NullPointerException here, and the JSONException
            // handler below does not catch it.
            val userId = g_2.b().e(Constants.KEY_USER_shushu_ID)!!
            p.put("appcode", userId)
            p.put("user_channel", getInstallerName())
            p.put("country", Res.country)
            p.put("language", LocaleManager.getLocale().language)
            p.put("packageName", AIApp.getInstance().packageName);
            p.put("version", c_2.a());
            p.put("sdk", Build.VERSION.RELEASE)
            p.put("model", Build.MODEL)
             ta.setSuperProperties(p)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }
    fun reportThink(reportBody: ReportBody) {
        // The Firebase event carries only the event name; the ReportBody fields reach the
        // thinkingAnalytics client alone.
        firebaseAnalytics?.let {
            val bundle = Bundle()
            it.logEvent(reportBody.event, bundle)
        }
        launch {
            // Gson turns the body into a JSON string and JSONObject parses it back, so the tracked
            // properties mirror the body's serialized fields.
            val jsonObject = JSONObject(Gson().toJson(reportBody))
            try {
                AIApp.getInstance().thinkingAnalytics?.track(reportBody.event, jsonObject)
                Logger.log("report think $jsonObject")
            } catch (ex: Exception) {
                Logger.log("think report error $ex")
                ex.printStackTrace()
            }
        }
    }
    /**
     * Sets a single key/value pair through user_setOnce; nothing happens when the
     * thinkingAnalytics client is null, and a JSONException from put is only printed.
     */
    fun setUserPropertyOnce(value: kotlin.Any, key: kotlin.String?) {
        try {
            AIApp.getInstance().thinkingAnalytics?.let {
                val property = JSONObject()
                property.put(key, value)
                it.user_setOnce(property)
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }
}
