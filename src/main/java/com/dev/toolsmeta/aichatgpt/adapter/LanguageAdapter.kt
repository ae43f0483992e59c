package com.dev.toolsmeta.aichatgpt.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.LanguageBean
import java.io.IOException

class LanguageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_language) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be LanguageBean; the list is typed Any, so anything else fails this cast.
        var bean = item as LanguageBean
        var code = bean.country
        // Flag assets use "GB" for the United Kingdom
        if (code.contains("UK")) code = "GB"
        var bitmap: Bitmap? = null
        try {
            // Flags are read from the app assets as flags/<code>.png.
            bitmap = AIApp.instance.assets.open("flags/$code.png").use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A missing or unreadable flag only logs the error, and the logo is cleared, so a recycled
        // row does not keep the previous language's flag.
        holder.setImageBitmap(R.id.ivLogo, bitmap)
        holder.setText(R.id.tvLans, bean.name)
        // Selection changes only the row background; the text stays white either way.
        if (bean.selected) {
            holder.setBackgroundColor(R.id.contentView, context.resources.getColor(R.color.black_tran_01))
            holder.setTextColor(R.id.tvLans, context.resources.getColor(R.color.white))
        } else {
            holder.setBackgroundColor(R.id.contentView, context.resources.getColor(R.color.white_01))
            holder.setTextColor(R.id.tvLans, context.resources.getColor(R.color.white))
        }
    }
}
