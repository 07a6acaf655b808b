// Stand-in for XPopup (com.lxj:xpopup), which no registry here serves: the ways a popup can appear.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromBottom, NoAnimation
}
