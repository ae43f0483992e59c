/*
 * Lists languages. Each row shows a flag bitmap read from the app assets at flags/<country>.png,
 * the language name, and a background that marks the selected entry. The flag is opened and
 * decoded on every bind, on the thread that calls convert.
 */
package com.dev.toolsmeta.aichatgpt.adapter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.main.ColorRes;
import app.main.LayoutIds;
import app.main.ViewIdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dev.toolsmeta.aichatgpt.beans.LanguageBean;

import app.context.AppHelpers;

import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;

public final class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    public LanguageAdapter() {
        super(LayoutIds.item_language_layout, null);
    }

    @Override
    protected final void convert(BaseViewHolder holder, LanguageBean bean) {
        String country = bean.getCountry();

        // Flag assets use GB for the United Kingdom
        if (StringsKt.contains(country, "UK", false)) {
            country = "GB";
        }

        AssetManager mgr = AppHelpers.getApp().getAssets();
        Bitmap bmp = null;
        try {
            // A missing asset throws IOException, which is caught and printed, leaving bmp null.
            InputStream ims = mgr.open("flags/" + country + ".png");
            bmp = BitmapFactory.decodeStream(ims);
            ims.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Without a decoded flag the image view is cleared, so a reused row shows no other flag.
        holder.setImageBitmap(ViewIdRes.iv_flag, bmp);
        holder.setText(ViewIdRes.tv_country, bean.getName());
        // Selected rows get the main_btn background and other rows get white_tr; the text is white
        // in both cases.
        if (bean.getSelected()) {
            holder.setBackgroundColor(ViewIdRes.ll_root, this.getContext().getResources().getColor(ColorRes.main_btn));
            holder.setTextColor(ViewIdRes.tv_country, this.getContext().getResources().getColor(ColorRes.white));
        } else {
            holder.setBackgroundColor(ViewIdRes.ll_root, this.getContext().getResources().getColor(ColorRes.white_tr));
            holder.setTextColor(ViewIdRes.tv_country, this.getContext().getResources().getColor(ColorRes.white));
        }
    }

}
