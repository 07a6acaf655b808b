// Stand-in for XPopup (com.lxj:xpopup), which no registry here serves: the builder that shows a popup view.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private boolean destroyOnDismiss;
        private PopupPosition position;
        private Integer shadowBgColor;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder destroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        private Boolean dismissOnTouchOutside;

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** There is no back key handling for popups here. */
        public Builder dismissOnBackPressed(boolean dismiss) {
            return this;
        }

        /** No shadow is drawn behind popups here. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder shadowBgColor(int color) {
            shadowBgColor = color;
            return this;
        }

        /** Popups appear without animation here. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, confirmListener));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.destroyOnDismiss = destroyOnDismiss;
            if (shadowBgColor != null) popupView.setBackgroundColor(shadowBgColor);
            if (dismissOnTouchOutside != null) popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            if (position != null) popupView.position = position;
            return popupView;
        }
    }
}
