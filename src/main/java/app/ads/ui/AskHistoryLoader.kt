package app.ads.ui

import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AskHistoryLoader(private val activity: AskActivity) {
    suspend fun load() {
        // Cleared first so rows from an earlier load are not kept.
        activity.adapter.items.clear()
        val items = withContext(Dispatchers.IO) {
            LoadSessionChatsCoroutine(activity)
        }
        items.forEach {
            // Each item is inserted at index 0, so the load order is reversed: a, b, c shows as c,
            // b, a.
            activity.adapter.items.add(0, it)
        }
        AskActivity.updateEmptyView(activity)
        activity.adapter.notifyDataSetChanged()
    }
}
