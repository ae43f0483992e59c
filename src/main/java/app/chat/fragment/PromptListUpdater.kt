/*
 * Replaces the chat fragment's adapter list with the given prompt items and tells the adapter to
 * redraw every row.
 */
package app.chat.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dev.toolsmeta.aichatgpt.beans.SyspromptItemBean
import com.dev.toolsmeta.aichatgpt.ui.fragment.ChatFragment

fun PromptListUpdater(
    items: List<SyspromptItemBean>,
    fragment: ChatFragment
) {
    fragment.getAdapter().setList(items as MutableList<SyspromptItemBean>)
    fragment.getAdapter().notifyDataSetChanged()
}
