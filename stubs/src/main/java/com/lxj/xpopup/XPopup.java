// Stand-in for XPopup (com.lxj:xpopup), which no registry here serves: the builder that shows a popup view.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private boolean destroyOnDismiss;
        private PopupPosition position;

        public Builder(Context context) {
        }

        public Builder destroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.destroyOnDismiss = destroyOnDismiss;
            if (position != null) popupView.position = position;
            return popupView;
        }
    }
}
