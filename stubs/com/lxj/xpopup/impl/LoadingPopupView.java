// Stand-in for XPopup (com.lxj.xpopup.impl.LoadingPopupView): a centred spinner (or progress bar)
// with an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    public enum Style {
        Spinner,
        ProgressBar
    }

    private CharSequence title;
    private Style style = Style.Spinner;
    private LinearLayout box;
    private ProgressBar progressBar;
    private Style progressStyle;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }

    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        setup();
        return this;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xcc, 0x22, 0x22, 0x22));
        background.setCornerRadius(12 * density);
        box.setBackground(background);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(0, padding / 2, 0, 0);
        box.addView(titleView);
        getPopupContentView().addView(box);
        progressBar = null;
        setup();
    }

    /** Shows the current title and style; runs again after each change once the view exists. */
    private void setup() {
        if (box == null) return;
        if (progressBar == null || progressStyle != style) {
            if (progressBar != null) box.removeView(progressBar);
            Context context = getContext();
            // The ProgressBar style draws a horizontal indeterminate bar here, while in XPopup it
            // shows a round ProgressBar in place of the Spinner style's own spinning view.
            progressBar = style == Style.ProgressBar
                    ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                    : new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressStyle = style;
            box.addView(progressBar, 0);
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
