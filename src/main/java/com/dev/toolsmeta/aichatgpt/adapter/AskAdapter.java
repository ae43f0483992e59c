/*
 * Shows chat messages in a list with two row layouts chosen by item type: 0 for the user's own
 * messages and 1 for AI replies. Each row gets the message text and a speech toggle icon.
 */
package com.dev.toolsmeta.aichatgpt.adapter;

import app.main.DrawableIds;
import app.main.LayoutIds;
import app.main.ViewIdRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;

public final class AskAdapter extends BaseMultiItemQuickAdapter<AskItemBean, BaseViewHolder> {
    public AskAdapter() {
        super(null);
        addItemType(0, LayoutIds.item_chat_self);
        addItemType(1, LayoutIds.item_chat_ai);
    }

    @Override
    public final void convert(BaseViewHolder holder, AskItemBean bean) {
        holder.setText(ViewIdRes.tv_text, bean.getMessage());
        // The stop icon shows while the item is speaking, the speech icon otherwise.
        if (bean.isSpeech()) {
            holder.setImageResource(ViewIdRes.iv_speech, DrawableIds.ic_stop);
        } else {
            holder.setImageResource(ViewIdRes.iv_speech, DrawableIds.ic_speech);
        }
    }

}
