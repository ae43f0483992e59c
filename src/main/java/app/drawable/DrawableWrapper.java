/*
 * Base for resource holders that wrap one Drawable, fixed at construction, and hand out copies of
 * it.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.resource.Preparable;
import app.resource.ResourceHolder;

public abstract class DrawableWrapper implements ResourceHolder, Preparable {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        com.bumptech.glide.c.i(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object copy() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable without constant state cannot be cloned, so the same instance is returned and
        // shared.
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
