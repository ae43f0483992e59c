/*
 * Binds each history entry to the item_history layout, showing its summary and its last text.
 */
package com.dev.toolsmeta.aichatgpt.adapter;

import app.main.LayoutIds;
import app.main.ViewIdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

public final class HistoryAdapter extends BaseQuickAdapter<HistoryItemBean, BaseViewHolder> {
    public HistoryAdapter() {
        super(LayoutIds.item_history, null);
    }

    @Override
    protected final void convert(BaseViewHolder holder, HistoryItemBean bean) {
        // Both fields are set on every bind, so a reused row never keeps the previous entry's
        // text.
        holder.setText(ViewIdRes.tv_sum, bean.getSummary());
        holder.setText(ViewIdRes.tv_last, bean.getLast());
    }

}
