package app.dialog;

import android.view.View;

import com.dev.toolsmeta.aichatgpt.ui.dialog.BaseFixedBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps the dialog's sheet from being dragged; the dialog's behavior field must be set before any
 * state change arrives here.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseFixedBottomSheetDialog dialog;

    public BottomSheetStateCallback(BaseFixedBottomSheetDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // Dragging (1) collapses the sheet (4) instead of letting it move
        if (i == 1) {
            this.dialog.sheetBehavior.setState(4);
        }
    }
}
