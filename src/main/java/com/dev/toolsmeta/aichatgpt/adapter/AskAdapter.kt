/*
 * Binds chat entries to rows: item type 0 uses the item_ask layout and type 1 uses item_answer,
 * and each row shows the message and a play or stop icon.
 */
package com.dev.toolsmeta.aichatgpt.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean

class AskAdapter : BaseMultiItemQuickAdapter<AskItemBean, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_ask)
        addItemType(1, R.layout.item_answer)
    }

    override fun convert(holder: BaseViewHolder, item: AskItemBean) {
        var bean = item
        holder.setText(R.id.tvContent, bean.message)
        // Both branches set the icon, so a recycled row never keeps the previous entry's icon.
        if (bean.isSpeech) {
            holder.setImageResource(R.id.ivPlay, R.mipmap.ic_stop)
        } else {
            holder.setImageResource(R.id.ivPlay, R.mipmap.ic_play)
        }
    }

}
