/*
 * Adds nothing to LinearLayout. The two-argument constructor is the one layout inflation calls, so
 * the view can be used from XML.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The SDK pages' load-error view: the root of yg_sdk_common_error_layout (an image and a refresh button). */
public class CommonErrorView extends LinearLayout {
    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
