/*
 * Text view whose drawing is wrapped by a RoundHelper, which is set up from the layout attributes,
 * told each new size and called on both sides of the normal draw.
 */
package com.dev.toolsmeta.aichatgpt.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import round.RoundHelper;

/**
 * Text view drawn through a RoundHelper, which reads its radius and stroke from the layout.
 */
public class RoundTextView extends AppCompatTextView {

    public RoundHelper cornerHelper;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors chain here, so every construction path creates the helper
        // before any size or draw call reaches it.
        cornerHelper = new RoundHelper();
        cornerHelper.init(context, this, attrs);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cornerHelper.onSizeChanged(w, h);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The helper's calls bracket super.draw, so its work spans the whole text rendering.
        cornerHelper.beforeDraw(canvas);
        super.draw(canvas);
        cornerHelper.afterDraw(canvas);
    }
}
