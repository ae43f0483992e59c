// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): show() puts the popup over the activity's
// content (a shade filling the screen, the popup's own layout in it), dismiss() takes it away. It is
// a LifecycleOwner: created at its first show (then onCreate() runs), resumed while shown, stopped
// when dismissed, destroyed when dismissed with isDestroyOnDismiss or when its activity is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = Color.argb(0x7f, 0, 0, 0);

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    private LifecycleRegistry lifecycleRegistry;
    private final FrameLayout contentFrame;
    private boolean created;
    private boolean watchingActivity;

    public BasePopupView(Context context) {
        super(context);
        lifecycleRegistry = new LifecycleRegistry(this);
        contentFrame = new FrameLayout(context);
        // Taps on the popup itself stay there; taps on the shade around it are "outside".
        contentFrame.setClickable(true);
        addView(contentFrame, contentLayoutParams());
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(info().isDismissOnTouchOutside)) dismiss();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(info().isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        });
    }

    /** The popup's layout; subclasses name it. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** The layout of a BottomPopupView's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the popup's layout is inflated, at its first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The frame holding the popup's own layout. */
    public ViewGroup getPopupContentView() {
        return contentFrame;
    }

    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) host = (ViewGroup) activity.getWindow().getDecorView();
        // The status goes from Showing to Show within this one call and onShow runs at once;
        // XPopup instead plays an open animation first and calls onShow only when it ends.
        popupStatus = PopupStatus.Showing;
        watchActivity(activity);
        if (!created) {
            int layoutId = getInnerLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, contentFrame, true);
            }
            created = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        setBackgroundColor(Boolean.FALSE.equals(info().hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        host.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        popupStatus = PopupStatus.Show;
        onShow();
        if (Boolean.TRUE.equals(info().autoOpenSoftInput)) openSoftInput();
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        // The popup is removed at once and onDismiss runs within this call; XPopup first plays a
        // close animation and calls onDismiss only after it.
        popupStatus = PopupStatus.Dismissing;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (info().isDestroyOnDismiss) destroy();
    }

    /** Ends the popup's lifecycle (its lifecycleScope is cancelled); a later show() builds it anew. */
    public void destroy() {
        if (popupStatus != PopupStatus.Dismiss) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            popupStatus = PopupStatus.Dismiss;
        }
        if (created) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycleRegistry = new LifecycleRegistry(this);
            contentFrame.removeAllViews();
            created = false;
        }
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private void watchActivity(Activity activity) {
        if (watchingActivity || !(activity instanceof LifecycleOwner)) return;
        watchingActivity = true;
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) destroy();
        });
    }

    private void openSoftInput() {
        EditText editText = findEditText(contentFrame);
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
