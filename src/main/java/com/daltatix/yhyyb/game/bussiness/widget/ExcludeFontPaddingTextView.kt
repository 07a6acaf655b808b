/*
 * A TextView that trims the vertical space around its glyphs. It turns off font padding and wraps
 * every text passed to setText in a LineHeightSpan. That span shrinks each line's ascent and
 * descent towards the measured ink bounds of the text.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 排除字体内间距的TextView.
 */
internal class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }

    /**
     * Null stays null. Otherwise the span covers the whole text, using flag 33, which is
     * SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private fun CharSequence?.getCustomText(): SpannableStringBuilder? {
        if (null == this) return null
        val builder = SpannableStringBuilder(this)
        builder.setSpan(object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt
            ) {
                // Bounds are measured over the whole text, not only the start..end line. The
                // target height is at least textSize.
                val targetTextRect = Rect()
                paint.getTextBounds(text.toString(), 0, text.length, targetTextRect)
                val originHeight = fm.descent - fm.ascent
                val targetHeight =
                    max(this@ExcludeFontPaddingTextView.textSize.toInt(), targetTextRect.bottom - targetTextRect.top)
                val disparity =
                    min(abs(fm.ascent - targetTextRect.top), fm.descent - targetTextRect.bottom)
                val raw = (originHeight - targetHeight) / 2
                // Trims both sides evenly when that stays inside the smaller font-to-ink gap;
                // otherwise it pins the side with the smaller gap to the ink. For example, with
                // ascent -30, descent 8, ink top -22, bottom 6 and textSize 28: raw is 5 and the
                // gap is 2, so descent becomes 6 and ascent becomes -22.
                if (raw < disparity) {
                    fm.ascent += raw
                    fm.descent -= raw
                } else {
                    if (abs(fm.ascent - targetTextRect.top) < fm.descent - targetTextRect.bottom) {
                        fm.ascent = targetTextRect.top
                        fm.descent = fm.ascent + targetHeight
                    } else {
                        fm.descent = targetTextRect.bottom
                        fm.ascent = fm.descent - targetHeight
                    }
                }
            }
        }, 0, this.length, 33)
        return builder
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text.getCustomText(), type)
    }
}
