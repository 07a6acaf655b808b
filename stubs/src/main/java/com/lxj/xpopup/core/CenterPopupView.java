// Stand-in for XPopup (com.lxj:xpopup), which no registry here serves: a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        contentView = popupImplView;
    }
}
