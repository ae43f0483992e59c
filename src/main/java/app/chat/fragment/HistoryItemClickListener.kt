/*
 * Handles taps in the history list: tapping a row opens that session through an intent from
 * AppHelpers, and tapping a row's menu icon shows a MenuDialog for the session.
 */
package app.chat.fragment

import android.view.View
import app.context.AppHelpers
import app.main.ViewIdRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean
import com.dev.toolsmeta.aichatgpt.ui.dialog.MenuDialog
import com.dev.toolsmeta.aichatgpt.ui.fragment.HistoryFragment

class HistoryItemClickListener(private val fragment: HistoryFragment) :
    OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Taps that arrive after the fragment has detached are skipped, because requireContext
        // would throw without a host.
        if (fragment.isAdded) {
            val item = adapter.getItem(position)
            val bean = item as HistoryItemBean
            val intent = AppHelpers.createSystemPromptIntent(fragment.requireContext(), bean.session_id, bean.syspromptId, null)
            fragment.startActivity(intent)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        val bean = item as HistoryItemBean
        // Only the iv_menu child opens the dialog, and other child clicks do nothing;
        // childFragmentManager ties the dialog to this fragment.
        if (view.id == ViewIdRes.iv_menu) {
            val dialog = MenuDialog.newInstance(bean.session_id)
            dialog.show(fragment.childFragmentManager, "menu")
        }
    }
}
