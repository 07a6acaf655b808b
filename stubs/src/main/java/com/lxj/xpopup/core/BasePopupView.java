// Stand-in for XPopup (com.lxj:xpopup), which no registry here serves: a popup is a view laid over the
// activity's content; its layout is inflated and onCreate runs at the first show, a tap outside dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public boolean destroyOnDismiss;
    public PopupPosition position = PopupPosition.Center;
    public boolean dismissOnTouchOutside = true;
    protected View popupImplView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void doAfterShow() {
    }

    protected void doAfterDismiss() {
    }

    public View getPopupContentView() {
        return popupImplView;
    }

    public int getAnimationDuration() {
        return 0;
    }

    /** Popups appear without animation here: the animator is kept but not run. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** 0: no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || getParent() != null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                popupImplView.setClickable(true);
                LayoutParams params = new LayoutParams(popupImplView.getLayoutParams());
                params.gravity = getGravity();
                addView(popupImplView, params);
            }
            onCreate();
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onShow();
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        doAfterDismiss();
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public boolean isDismiss() {
        return getParent() == null;
    }

    /** The window of the activity the popup is shown over. */
    public android.view.Window getHostWindow() {
        Activity activity = activityOf(getContext());
        return activity != null ? activity.getWindow() : null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
