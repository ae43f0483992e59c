/*
 * Shows a list of plain strings, one per row of the item_sys_value layout, each set as the text of
 * its content view.
 */
package com.dev.toolsmeta.aichatgpt.adapter;

import app.main.LayoutIds;
import app.main.ViewIdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class SysItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SysItemAdapter() {
        super(LayoutIds.item_sys_value, null);
    }

    @Override
    protected final void convert(BaseViewHolder holder, String item) {
        holder.setText(ViewIdRes.tv_content, item);
    }

}
