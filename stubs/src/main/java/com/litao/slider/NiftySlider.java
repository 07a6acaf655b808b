// Stand-in for NiftySlider (com.litao.slider), which no registry here serves: a slider that keeps its value
// and secondary value and tells its listeners; it draws nothing.
package com.litao.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.litao.slider.effect.AnimationEffect;

public class NiftySlider extends View {
    public interface OnSliderTouchListener {
        void onTouch(NiftySlider slider);
    }

    public interface OnValueChangeListener {
        void onValueChange(NiftySlider slider, float value, boolean fromUser);
    }

    private float value;
    private float secondaryValue;
    private AnimationEffect effect;
    /**
     * These are stored but never called, because this class handles no touches; the real slider
     * calls them when a drag starts and stops.
     */
    private OnSliderTouchListener touchStartListener;
    private OnSliderTouchListener touchStopListener;
    private OnValueChangeListener valueChangeListener;

    public NiftySlider(Context context) {
        super(context);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        if (valueChangeListener != null) valueChangeListener.onValueChange(this, value, false);
    }

    public float getSecondaryValue() {
        return secondaryValue;
    }

    public void setSecondaryValue(float secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public AnimationEffect getEffect() {
        return effect;
    }

    public void setEffect(AnimationEffect effect) {
        this.effect = effect;
    }

    public void setOnSliderTouchStartListener(OnSliderTouchListener listener) {
        touchStartListener = listener;
    }

    public void setOnSliderTouchStopListener(OnSliderTouchListener listener) {
        touchStopListener = listener;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    /**
     * This and the tint setters ignore their arguments here, while the real slider changes how it
     * draws.
     */
    public void setThumbRadius(int radius) {
    }

    public void setThumbShadowColor(int color) {
    }

    public void setTrackTintList(ColorStateList tint) {
    }

    public void setTrackInactiveTintList(ColorStateList tint) {
    }

    public void setThumbTintList(ColorStateList tint) {
    }
}
