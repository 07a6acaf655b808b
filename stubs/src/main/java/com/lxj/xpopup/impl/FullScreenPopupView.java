// Stand-in for XPopup (com.lxj:xpopup), which no registry here serves: a popup filling the screen.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class FullScreenPopupView extends CenterPopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        popupImplView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        popupImplView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
    }
}
