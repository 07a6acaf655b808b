// Stand-in for NiftySlider's AnimationEffect (com.litao.slider), which no registry here serves: the look of a
// slider while it is touched. The stand-in slider draws nothing, so the values are not kept.
package com.litao.slider.effect;

import android.animation.TimeInterpolator;

import com.litao.slider.NiftySlider;

public class AnimationEffect {
    public AnimationEffect(NiftySlider slider) {
    }

    public void setStartTrackHeight(int height) {
    }

    public void setEndTrackHeight(int height) {
    }

    public void setStartThumbHeight(int height) {
    }

    public void setEndThumbHeight(int height) {
    }

    public void setStartThumbColor(int color) {
    }

    public void setEndThumbColor(int color) {
    }

    public void setInactiveTrackColor(int color) {
    }

    public void setActiveTrackColor(int color) {
    }

    public void setHighlightColor(int color) {
    }

    public void setShadowColor(int color) {
    }

    public void setTrackCornerRadius(int radius) {
    }

    public void setTickRadius(int radius) {
    }

    public void setThumbWidth(int width) {
    }

    public void setThumbInset(int inset) {
    }

    public void setInterpolator(TimeInterpolator interpolator) {
    }
}
