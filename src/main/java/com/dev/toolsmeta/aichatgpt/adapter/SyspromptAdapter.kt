/*
 * Shows system prompts grouped by category. Header rows show the category name, and each content
 * row holds a nested RecyclerView filled by a new SysItemAdapter on every bind. A closed section
 * shows a short slice of its prompts. Its More/Fold footer flips bean.isOpen and rebinds the whole
 * outer list, so convert runs again and picks the other slice. Clicks on inner prompts go to the
 * outer adapter's item click listener.
 */
package com.dev.toolsmeta.aichatgpt.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.SyspromptItemBean
import app.main.LayoutIds

class SyspromptAdapter : BaseSectionQuickAdapter<SyspromptItemBean, BaseViewHolder>(LayoutIds.item_sys_title, LayoutIds.item_sys_content, null) {

    override fun convert(holder: BaseViewHolder, item: SyspromptItemBean) {
        var bean = item
        val itemView = holder.itemView
        val recycler = ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.recyclerView))
        // The footer is inflated again on each bind, with no parent, so it can be attached as the
        // new inner adapter's footer.
        val moreView = LayoutInflater.from(context).inflate(LayoutIds.item_sys_more, null)
        val tvMore = ViewBindings.findChildViewById<TextView>(moreView, R.id.tvMore)
            ?: throw NullPointerException("Missing required view with ID: " + moreView.resources.getResourceName(R.id.tvMore))
        val moreRoot = moreView as LinearLayout
        var adapter = SysItemAdapter()
        recycler.layoutManager = LinearLayoutManager(context)
        // The footer is added only when the section has more than one prompt; a single prompt has
        // nothing to fold.
        if (!adapter.hasFooterLayout() && bean.data.size > 1) {
            adapter.addFooterView(moreRoot)
        }
        if (bean.isOpen) {
            tvMore.text = AIApp.instance.getString(R.string.strFold)
        } else {
            tvMore.text = AIApp.instance.getString(R.string.strMore)
        }
        // The fold state is stored in the bean itself, and notifyDataSetChanged rebinds every row,
        // so this section is rebuilt with the new slice.
        tvMore.setOnClickListener {
            bean.isOpen = !bean.isOpen
            notifyDataSetChanged()
        }
        // The outer listener receives the inner adapter, view and position, so position indexes
        // the prompts of this section, not the sections.
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            getOnItemClickListener()?.onItemClick(itemAdapter, view, position)
        }
        // A folded section shows only its first two prompts
        var datas = if (bean.isOpen) {
            bean.data
        } else {
            // With 5 prompts folded, subList(0, 2) gives prompts 0 and 1. With exactly 1 prompt
            // the whole list is used, because subList(0, 2) would throw.
            if (bean.data.size > 1) {
                bean.data.subList(0, 2)
            } else {
                bean.data
            }
        }
        recycler.adapter = adapter
        // setList copies the prompts into the inner adapter's own list.
        adapter.setList(datas)
        adapter.notifyDataSetChanged()
    }

    override fun convertHeader(holder: BaseViewHolder, item: SyspromptItemBean) {
        var bean = item
        holder.setText(R.id.tvCateName,bean.cateName)
    }
}
