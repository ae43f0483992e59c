/*
 * Base for bottom sheets whose content view is inflated once, kept across dialog rebuilds, and
 * shown fully expanded over a transparent sheet background. onCreateDialog inflates the subclass
 * layout from getLayoutId and calls initView only on that first inflation. It then places the view
 * in the sheet and calls setupContentLayout. onStart expands the sheet, so it relies on the
 * behavior that onCreateDialog stored. onDestroy detaches the kept view so a later onCreateDialog
 * can attach it again, and the lifecycle methods and show are final, leaving the three abstract
 * methods as the only hooks.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dev.toolsmeta.aichatgpt.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * DialogFragment根部局吸底
 */
public abstract class BaseFixedBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Set on each onCreateDialog; null until the first dialog is built.
     */
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior sheetBehavior;
    public View contentView;

    /**
     * When registered on a behavior, turns any drag start back into the collapsed state, so the
     * user cannot drag the sheet.
     */
    BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (BottomSheetBehavior.STATE_DRAGGING == newState) {
                //不允许拖动
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog here, which the cast relies on.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // A view kept from an earlier dialog is reused as is, so initView runs only once per
        // fragment instance.
        if (contentView == null) {
            contentView = View.inflate(requireContext(), getLayoutId(), null);
            initView();
        }
        bottomSheetDialog.setContentView(contentView);
        // The behavior lives on the container that setContentView wrapped the view in, so this
        // must follow setContentView; from() throws if that parent has no BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from((View) (contentView.getParent()));

        // With collapse skipped and hiding allowed, a swipe down goes from expanded straight to
        // hidden.
        sheetBehavior.setSkipCollapsed(true);
        sheetBehavior.setHideable(true);
        ((View) (contentView.getParent())).setBackgroundColor(Color.TRANSPARENT);
        if (null != bottomSheetDialog) {
            View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            // Subclass hook, run after the content is placed and before the window animation is
            // set.
            setupContentLayout();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Window window = bottomSheetDialog.getWindow();
            window.setWindowAnimations(R.style.BottomInOut);
        }
        contentView.post(() -> {
        });
        return bottomSheetDialog;
    }

    public abstract void setupContentLayout();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Layout resource inflated once, in the first onCreateDialog.
     */
    public abstract int getLayoutId();

    /**
     * Called right after inflation, while contentView is set but not yet inside the dialog.
     */
    public abstract void initView();

    @Override
    public void onDestroy() {
        // A view can have only one parent; detaching it lets the next onCreateDialog attach the
        // kept view without an IllegalStateException.
        super.onDestroy();
        ((ViewGroup) contentView.getParent()).removeView(contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the sheetBehavior set in onCreateDialog, which runs earlier in the lifecycle.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        try {
            // Adds the fragment only when it is not already added, so repeated calls do nothing;
            // commitAllowingStateLoss and the swallowed exception keep a call made after state is
            // saved from throwing.
            if (!isAdded()) {
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception ignore) {
        }
    }
}
