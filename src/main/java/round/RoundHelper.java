/*
 * Keeps a rounded-rect Path that matches the owning view's size, inset by half the stroke width.
 * It rebuilds the path whenever the size, radii or stroke width change. beforeDraw saves the
 * canvas and clips to the path. afterDraw restores the canvas and then strokes the same path, so
 * the outline itself is not clipped. The path, rect and paint are reused; each rebuild allocates
 * only the array passed to addRoundRect.
 */
package round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dev.toolsmeta.aichatgpt.R;

/**
 * Rounds the corners of the view that owns it and draws its stroke. The widget/round views create
 * one, call init from their constructor, onSizeChanged from theirs, and bracket super.draw with
 * beforeDraw and afterDraw. Radii and the stroke come from the Round attributes.
 */
public class RoundHelper {

    public View view;

    public int strokeColor;

    public float strokeWidth;

    // Corner radii: top-left, top-right, bottom-right, bottom-left.
    private final float[] radii = new float[4];

    private final Path path = new Path();

    private final RectF rect = new RectF();

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int width;

    private int height;

    public void init(Context context, View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Round);
        float radius = a.getDimension(R.styleable.Round_radius, 0f);
        float left = a.getDimension(R.styleable.Round_left_radius, radius);
        float right = a.getDimension(R.styleable.Round_right_radius, radius);
        float top = a.getDimension(R.styleable.Round_top_radius, radius);
        float bottom = a.getDimension(R.styleable.Round_bottom_radius, radius);
        // Each corner attribute beats top/bottom, which beats left/right, which beats radius.
        // Example: radius=8 and top_radius=12 give left=8 and top=12, so radii[0] is 12 unless
        // left_top_radius is set.
        radii[0] = a.getDimension(R.styleable.Round_left_top_radius, a.hasValue(R.styleable.Round_top_radius) ? top : left);
        radii[1] = a.getDimension(R.styleable.Round_right_top_radius, a.hasValue(R.styleable.Round_top_radius) ? top : right);
        radii[2] = a.getDimension(R.styleable.Round_right_bottom_radius, a.hasValue(R.styleable.Round_bottom_radius) ? bottom : right);
        radii[3] = a.getDimension(R.styleable.Round_left_bottom_radius, a.hasValue(R.styleable.Round_bottom_radius) ? bottom : left);
        // The stroke colour defaults to 0 and the width to 0f, and a 0 width means afterDraw draws
        // no stroke.
        strokeColor = a.getColor(R.styleable.Round_round_stroke_color, 0);
        strokeWidth = a.getDimension(R.styleable.Round_round_stroke_width, 0f);
        a.recycle();
        // The style is set once here, while the colour and width are applied on every afterDraw.
        // That is why the stroke setters only need to rebuild the path.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Until this first runs, path is empty, so beforeDraw would clip away all drawing.
     */
    public void onSizeChanged(int w, int h) {
        width = w;
        height = h;
        buildPath();
    }

    public void beforeDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
        // The restore comes first, so the stroke is drawn without the rounded clip.
        if (strokeWidth > 0f) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }

    public void setRadius(float radius) {
        setRadii(radius, radius, radius, radius);
    }

    public void setRadiusTopLeft(float radius) {
        setRadii(radius, radii[1], radii[2], radii[3]);
    }

    public void setRadiusTopRight(float radius) {
        setRadii(radii[0], radius, radii[2], radii[3]);
    }

    public void setRadiusBottomRight(float radius) {
        setRadii(radii[0], radii[1], radius, radii[3]);
    }

    public void setRadiusBottomLeft(float radius) {
        setRadii(radii[0], radii[1], radii[2], radius);
    }

    public void setRadiusTop(float radius) {
        setRadii(radius, radius, radii[2], radii[3]);
    }

    public void setRadiusBottom(float radius) {
        setRadii(radii[0], radii[1], radius, radius);
    }

    public void setRadiusLeft(float radius) {
        setRadii(radius, radii[1], radii[2], radius);
    }

    public void setRadiusRight(float radius) {
        setRadii(radii[0], radius, radius, radii[3]);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // The rect inset depends on the stroke width, so the path must be rebuilt.
        buildPath();
    }

    /**
     * Argument order matches the radii indices, and each single-corner or side setter passes the
     * current values for the corners it keeps.
     */
    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        buildPath();
    }

    private void buildPath() {
        path.reset();
        // Example: a strokeWidth of 4 on a 100x50 view gives the rect (2,2,98,48). The centred
        // stroke then ends exactly at the view's edges.
        float half = strokeWidth / 2f;
        rect.set(half, half, width - half, height - half);
        // addRoundRect takes an x and y radius per corner, eight values in TL, TR, BR, BL order.
        // Equal pairs give circular corners.
        path.addRoundRect(rect, new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]},
                Path.Direction.CW);
        // view is null only before init, and invalidate redraws with the new path.
        if (view != null) {
            view.invalidate();
        }
    }
}
