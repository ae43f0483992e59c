/*
 * Frame layout whose rounding and stroke are handled by a RoundHelper, which is given this view
 * and its XML attributes at construction. Size changes are passed to the helper, and every draw is
 * wrapped between the helper's beforeDraw and afterDraw calls. Both overrides are final, so
 * subclasses cannot break that pairing, and the radius and stroke setters forward to the helper.
 */
package com.dev.toolsmeta.aichatgpt.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import round.RoundHelper;

public class RoundFrameLayout extends FrameLayout {

    public RoundHelper cornerHelper;

    /**
     * Both shorter constructors end in the three-argument one, with null attributes or
     * defStyleAttr 0, so the helper is created in every case.
     */
    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created in the constructor, so it exists before the first size change or draw.
        cornerHelper = new RoundHelper();
        cornerHelper.init(context, this, attrs);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passed on after the superclass has recorded the new size.
        cornerHelper.onSizeChanged(w, h);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Calls before and after super.draw bracket the background and the children alike, since
        // draw covers both.
        cornerHelper.beforeDraw(canvas);
        super.draw(canvas);
        cornerHelper.afterDraw(canvas);
    }

    public void setRadius(final float radius) {
        cornerHelper.setRadius(radius);
    }

    public void setRadiusTopLeft(final float radius) {
        cornerHelper.setRadiusTopLeft(radius);
    }

    public void setRadiusTopRight(final float radius) {
        cornerHelper.setRadiusTopRight(radius);
    }

    public void setRadiusBottomLeft(final float radius) {
        cornerHelper.setRadiusBottomLeft(radius);
    }

    public void setRadiusBottomRight(final float radius) {
        cornerHelper.setRadiusBottomRight(radius);
    }

    public void setStrokeColor(int color) {
        // Unlike the other setters, this writes the helper's field directly and then asks the
        // helper's view to redraw, if it has one.
        cornerHelper.strokeColor = color;
        if (cornerHelper.view != null) {
            cornerHelper.view.invalidate();
        }
    }

    public void setStrokeWidth(final float strokeWidth) {
        cornerHelper.setStrokeWidth(strokeWidth);
    }
    /**
     * Side setters hand one radius to the helper for both corners of that side.
     */
    public void setRadiusTop(final float radius) {
        cornerHelper.setRadiusTop(radius);
    }

    public void setRadiusBottom(final float radius) {
        cornerHelper.setRadiusBottom(radius);
    }

    public void setRadiusLeft(final float radius) {
        cornerHelper.setRadiusLeft(radius);
    }

    public void setRadiusRight(final float radius) {
        cornerHelper.setRadiusRight(radius);
    }
}
