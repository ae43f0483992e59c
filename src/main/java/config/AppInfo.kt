package config

import com.blankj.utilcode.util.SPUtils

/**
 * The user's id and remaining message count, as kept in SharedPreferences.
 */
object AppInfo {
    val uuid: String
        get() = SPUtils.getInstance().getString("key_user_id")

    fun remainingQuota(): Int = SPUtils.getInstance().getInt("key_replay_message_count", 20)
}
