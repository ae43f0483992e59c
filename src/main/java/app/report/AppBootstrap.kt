/*
 * Creating the singleton, eagerly held by InstanceHolder, only calls AIApp.getInstance().
 */
package app.report

import com.dev.toolsmeta.aichatgpt.AIApp

class AppBootstrap {
    init {
        AIApp.getInstance()
    }

    // 单例持有者
    object InstanceHolder {
        @JvmField
        val instance = AppBootstrap()
    }
}
