/*
 * Draws a circular progress ring that starts at the top and sweeps clockwise by
 * progress/maxProgress of a full turn, with either a close icon or a centred text label inside it.
 * State lives in the public fields. setProgress and setShowClose request a redraw, while
 * setMaxProgress and setText only store their value, which appears on the next draw.
 * setProgressNotInUiThread uses postInvalidate, so it can be called from a background thread.
 */
package com.dev.toolsmeta.aichatgpt.advertise.circleProgressView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dev.toolsmeta.aichatgpt.AIApp;

import app.main.ColorRes;
import app.main.DrawableIds;

public class CircleProgressView extends View {
    public final Paint paint;
    public final RectF rect;
    public final Context context;
    public int maxProgress = 100;
    public int progress = 0;
    public String text;

    public boolean showClose;

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    public String getText() {
        return text;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int width = this.getWidth();
        final int height = this.getHeight();
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(233, 233, 233));
        canvas.drawColor(Color.TRANSPARENT);
        // The arc bounds are inset 3 px (5 - 2) from each edge and the stroke is 7 px (5 + 2), so
        // with width 100 the ring is traced on the square 3..98.
        rect.left = 5 - 2;
        rect.top = 5 - 2;
        rect.right = width - 5 + 2;
        // The drawing area is square, sized by the view width
        rect.bottom = width - 5 + 2;
        paint.setStrokeWidth(5 + 2);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawArc(rect, -90, 360, false, paint);
        paint.setColor(context.getResources().getColor(ColorRes.white));
        // The sweep is progress / maxProgress of 360 degrees, computed in float so it is not
        // truncated; progress 25 of 100 gives a 90 degree quarter turn from the top. maxProgress
        // must not be 0.
        canvas.drawArc(rect, -90, progress * 1.0F / maxProgress * 360, false, paint);
        if (showClose) {
            // The icon is decoded on every draw and drawn unscaled at the view's top-left corner.
            Bitmap bitmap = BitmapFactory.decodeResource(AIApp.instance.getResources(), DrawableIds.ad_ic_close);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } else {
            if (!TextUtils.isEmpty(text)) {
                // The shared paint keeps this stroke width, fill style, text size and typeface
                // after drawing; the next draw resets colour, stroke width and style before
                // drawing the ring.
                paint.setStrokeWidth(2);
                // This is 16 dp in pixels, rounded: at density 2.0, 16 * 2 + 0.5 = 32.5 truncates
                // to 32.
                int textsize = (int) (16 * AIApp.instance.getResources().getDisplayMetrics().density + 0.5f);
                paint.setTextSize(textsize);
                float textWidth = paint.measureText(text, 0, text.length());
                paint.setStyle(Paint.Style.FILL);
                paint.setTypeface(Typeface.SANS_SERIF);
                float x = width / 2.0f - textWidth / 2.0f;
                int textsize2 = (int) (14 * AIApp.instance.getResources().getDisplayMetrics().density + 0.5f);
                // y is the text baseline: half of (height - 6), pushed down by half of 14 dp so
                // the glyphs sit near the middle; height 100 at density 2 gives 47 + 14 = 61.
                float y = (height - 6) / 2.0f + textsize2 / 2.0f;
                canvas.drawText(text, x, y, paint);
            }
        }
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rect = new RectF();
        paint = new Paint();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressNotInUiThread(int progress) {
        this.progress = progress;
        super.postInvalidate();
    }

    public void setShowClose(boolean v) {
        showClose = v;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
    }
}
