package com.daltatix.yhyyb.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** The guide pages' indicator: a dot for each page and a sliding mark that follows the pager's scroll. */
public class GuideIndicatorView extends FrameLayout {
    private final int dotSize = (int) (8 * getResources().getDisplayMetrics().density);
    private final int step = dotSize * 2;
    private final ImageView ivSliding;
    private int number;

    public GuideIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivSliding = new ImageView(context);
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setIvSlidingBg(int resId) {
        ivSliding.setBackgroundResource(resId);
    }

    /** Lays out the dots and the mark on the first one. */
    public void setup() {
        removeAllViews();
        LinearLayout dots = new LinearLayout(getContext());
        for (int i = 0; i < number; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.LTGRAY);
            ImageView view = new ImageView(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.rightMargin = i < number - 1 ? step - dotSize : 0;
            dots.addView(view, params);
        }
        addView(dots);
        addView(ivSliding, new LayoutParams(dotSize, dotSize));
        updateScroll(0, 0f);
    }

    /** The pager scrolled [offset] past page [position]; position -1: from the last page back to the first. */
    public void updateScroll(int position, float offset) {
        float x = position < 0 ? 0f : Math.min((position + offset) * step, (number - 1) * step);
        ivSliding.setTranslationX(x);
    }
}
