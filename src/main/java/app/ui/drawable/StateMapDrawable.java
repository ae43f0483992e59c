/*
 * Extends StateListDrawable so that each state set added with a non-null drawable is also recorded
 * in a map. It also offers constant state sets for callers to pass in.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public final class StateMapDrawable extends StateListDrawable {
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] SELECTED_STATE_SET = {16842913};

    /**
     * Keys are int[] arrays compared by identity, so a lookup must pass the same array instance
     * that was added, such as one of the constants above.
     */
    public final HashMap stateDrawables = new HashMap();

    @Override
    public final void addState(int[] iArr, Drawable drawable) {
        super.addState(iArr, drawable);
        // A null drawable still reaches the parent list but is not recorded in the map.
        if (drawable == null) {
            return;
        }
        this.stateDrawables.put(iArr, drawable);
    }
}
