/*
 * Bottom sheet callback that stops a dialog's sheet from being dragged: when the behavior reports
 * a drag starting, it sets the dialog's own sheetBehavior back to collapsed. Slide offsets are
 * ignored.
 */
package app.dialog;

import android.view.View;

import com.dev.toolsmeta.aichatgpt.ui.dialog.BaseFixedBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The callback changes this dialog's sheetBehavior field, so the dialog must have set that
     * field before any drag can happen.
     */
    public final BaseFixedBottomSheetDialog dialog;

    public BottomSheetStateCallback(BaseFixedBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // Dragging collapses the sheet instead of letting it move
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            this.dialog.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
