/*
 * Draws only a filled rectangle whose width follows a clamped percentage, and setProgress triggers
 * the redraw.
 */
package com.daltatix.yhyyb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A download's progress, 0 to 100 percent, as a bar filled from the left. */
public class DownloadProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private String template;

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFDB2F);
    }

    public float getProgress() {
        return progress;
    }

    /** The text shown over the bar: a format of the percent; the bar draws no text, so it is only kept. */
    public void setProgressTemplate(String template) {
        this.template = template;
    }

    public void setProgress(float progress) {
        // Clamped, so 120 draws as 100 and -5 draws as 0.
        this.progress = Math.max(0F, Math.min(100F, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // On a view 300 pixels wide, progress 40 fills 120 pixels from the left at full height.
        canvas.drawRect(0, 0, getWidth() * progress / 100F, getHeight(), paint);
    }
}
