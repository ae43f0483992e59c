// Stand-in for XPopup (com.lxj.xpopup.enums.PopupType): the kind of popup.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position
}
