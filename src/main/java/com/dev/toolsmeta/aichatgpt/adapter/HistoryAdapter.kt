/*
 * Shows history entries as rows, with the summary as the title and last as the date.
 */
package com.dev.toolsmeta.aichatgpt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean

class HistoryAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_history) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, but each must be a HistoryItemBean or this cast throws.
        var bean = item as HistoryItemBean
        holder.setText(R.id.tvTitle, bean.summary)
        holder.setText(R.id.tvDate, bean.last)
    }
}
