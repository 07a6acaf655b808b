// Stand-in for XPopup (com.lxj:xpopup), which no registry here serves: a popup along the left or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
        position = PopupPosition.Left;
    }

    @Override
    protected int getGravity() {
        return position == PopupPosition.Right ? Gravity.END : Gravity.START;
    }
}
