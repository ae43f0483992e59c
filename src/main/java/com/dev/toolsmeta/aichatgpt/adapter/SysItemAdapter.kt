/*
 * Lists plain prompt strings, one per row. SyspromptAdapter uses it as each section's inner list
 * and forwards its item clicks.
 */
package com.dev.toolsmeta.aichatgpt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.toolsmeta.aichatgpt.R

class SysItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sysprompt_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        var bean = item
        holder.setText(R.id.tvPrompt,bean)
    }

}
