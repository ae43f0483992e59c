/*
 * Image view that shares its sizing and drawing with a RoundHelper, set up with this view and its
 * XML attributes in the constructor. onSizeChanged forwards the new size, and draw runs the image
 * drawing between the helper's beforeDraw and afterDraw. Both are final, so subclasses cannot
 * change that order, and the radius and stroke setters pass straight through to the helper.
 */
package com.dev.toolsmeta.aichatgpt.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import round.RoundHelper;

public class RoundImageView extends AppCompatImageView {

    public RoundHelper cornerHelper;

    /**
     * The one- and two-argument constructors chain to the three-argument one, so inflation from
     * XML also builds the helper.
     */
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built before any layout pass, since onSizeChanged and draw call it without a null check.
        cornerHelper = new RoundHelper();
        cornerHelper.init(context, this, attrs);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarded after the superclass handles the resize.
        cornerHelper.onSizeChanged(w, h);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Wraps the full AppCompatImageView draw, so the helper runs around the image and
        // background together.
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
        // Sets the helper's color field directly instead of calling a helper method, then redraws
        // the helper's view when one is set.
        cornerHelper.strokeColor = color;
        if (cornerHelper.view != null) {
            cornerHelper.view.invalidate();
        }
    }

    public void setStrokeWidth(final float strokeWidth) {
        cornerHelper.setStrokeWidth(strokeWidth);
    }
    /**
     * Setters for a whole side forward a single radius to the helper.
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
