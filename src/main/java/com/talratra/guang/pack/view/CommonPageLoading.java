/*
 * Adds nothing to FrameLayout. The two-argument constructor is the one layout inflation calls, so
 * the view can be used from XML.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The SDK pages' loading view: the root of yg_sdk_common_pageloading_layout (a loading image). */
public class CommonPageLoading extends FrameLayout {
    public CommonPageLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
