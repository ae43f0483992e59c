package app.ads.ui

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AskHistoryLoader(private val activity: AskActivity) {
    suspend fun load() {
        val items = withContext(Dispatchers.IO) {
            LoadSessionChatsCoroutine(activity, null).invokeSuspend(Unit) as List<AskItemBean>
        }
        // Cleared once the rows are in, just before the notify below, so rows from an earlier load
        // are not kept and the adapter never sees an emptied list during the IO wait.
        activity.adapter.items.clear()
        items.forEach {
            // Each item is inserted at index 0, so the load order is reversed: a, b, c shows as c,
            // b, a.
            activity.adapter.items.add(0, it)
        }
        AskActivity.updateEmptyView(activity)
        activity.adapter.notifyDataSetChanged()
    }
}
