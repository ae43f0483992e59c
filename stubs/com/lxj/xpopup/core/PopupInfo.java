// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): a popup's settings.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isDestroyOnDismiss = false;
    /** The stand-in always shows its popups as views over the activity's content. */
    public boolean isViewMode = false;
    public PopupType popupType = null;
}
