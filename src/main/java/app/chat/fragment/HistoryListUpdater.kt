/*
 * Reloads the history list by running HistoryLoader on the IO dispatcher, then replaces the
 * fragment adapter's list with the result and redraws it.
 */
package app.chat.fragment

import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean
import com.dev.toolsmeta.aichatgpt.ui.fragment.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger

suspend fun HistoryListUpdater(fragment: HistoryFragment) {
    val data = withContext(Dispatchers.IO) {
        HistoryLoader(null).invokeSuspend(Unit) as List<HistoryItemBean>
    }
    Logger.log("data size ${data.size}")
    fragment.getAdapter().setList(data as MutableList<HistoryItemBean>)
    fragment.getAdapter().notifyDataSetChanged()
}
