package unnamed

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color.TRANSPARENT
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.min

class CircleBadgeDrawable : Drawable(), BadgeProvider {
    /**
     * 实心颜色
     */
    var fillColor: ColorStateList? = null
        set(value) {
            if (value == field) return

            field = value

            onStateChange(state)
        }
    /**
     * 描边颜色
     */
    var strokeColor: ColorStateList? = null
        set(value) {
            if (value == field) return

            field = value

            onStateChange(state)
        }
    /**
     * 阴影颜色
     */
    var shadowColor = 0
    /**
     * 描边宽度
     */
    var strokeWidth = 0f
        set(value) {
            field = value

            strokePaint.strokeWidth = value
        }
    /**
     * 阴影半径
     */
    var shadowRadius = 0f
    /**
     * 徽标文本内容
     */
    var text: String? = null
    /**
     * 文本颜色
     */
    @ColorInt
    var textColor: Int = 0
        set(value) {
            field = value

            textPaint.color = value
        }
    /**
     * 文本是否加粗
     */
    var isTextBold: Boolean = false
        set(value) {
            field = value

            textPaint.isFakeBoldText = value
        }
    /**
     * 徽标图标
     */
    var icon: Drawable? = null
    /**
     * 图标宽高，-1 表示使用绘制区域较短边的一半
     */
    var iconSize = -1
    /**
     * 图标现颜色
     */
    @ColorInt
    var iconColor: Int = -1
    /**
     * 文本大小
     */
    var textSize = DensityUtils.dpToPx(14)
        set(value) {
            field = value

            textPaint.textSize = value
        }
    /**
     * 半径，大于等于 0
     * -1 表示取 width / 2
     */
    var cornerRadius: Float = -1f

    private val fillPaint = Paint(PAINT_FLAGS)
    private val strokePaint = Paint(PAINT_FLAGS)
    private val shadowPaint = Paint(PAINT_FLAGS)
    private var textPaint = Paint(PAINT_FLAGS)
    private val boundsRect = Rect()
    private val rectF = RectF()

    init {
        fillPaint.style = Paint.Style.FILL

        strokePaint.style = Paint.Style.STROKE

        shadowPaint.isAntiAlias = true
        shadowPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = textSize

        updateColors(state)
    }

    private fun updateColors(states: IntArray): Boolean {
        var hasChange = false

        fillColor?.let {
            val previousColor = fillPaint.color
            val currentColor = it.getColorForState(states, previousColor)

            if (previousColor != currentColor) {
                fillPaint.color = currentColor

                hasChange = true
            }
        }

        strokeColor?.let {
            val previousColor = strokePaint.color
            val currentColor = it.getColorForState(states, previousColor)

            if (previousColor != currentColor) {
                strokePaint.color = currentColor

                hasChange = true
            }
        }

        return hasChange
    }

    private fun minFloat(a: Float, b: Float): Float {
        return min(a, b)
    }

    /**
     * 绘制 Icon
     */

    private fun drawIcon(canvas: Canvas) {
        icon?.let {
            val iconBounds = Rect().also { bounds -> rectF.roundOut(bounds) }
            val minSize = min(iconBounds.width(), iconBounds.height())
            val desiredIconSize =
                if (iconSize == -1) minSize / 2
                else iconSize

            if (desiredIconSize <= minSize) {
                val startOffset = (minSize - desiredIconSize) / 2

                iconBounds.set(
                    iconBounds.left + startOffset, iconBounds.top + startOffset,
                    iconBounds.right - startOffset, iconBounds.bottom - startOffset
                )
            }

            it.bounds = iconBounds

            if (iconColor != -1) {
                DrawableCompat.setTint(it, iconColor)
            }

            it.draw(canvas)
        }
    }

    /**
     * 绘制文本
     */
    private fun drawText(canvas: Canvas) {
        text?.let {
            canvas.drawText(it, rectF.centerX(), rectF.centerY() - (textPaint.fontMetricsInt.bottom + textPaint.fontMetricsInt.top) / 2, textPaint)
        }
    }

    /**
     * 判断是否开启了阴影
     * shadowRadius > 0
     * shadowColor != TRANSPARENT
     * 背景尺寸 > 3 screenDensity
     */
    private fun hasShadow(): Boolean {
        return shadowRadius > 0 && shadowColor != TRANSPARENT
            && rectF.width() > DensityUtils.dpToPx(3)
            && rectF.height() > DensityUtils.dpToPx(3)
    }

    /**
     * 判断是否开启了描边
     * strokeWidth > 0
     * 背景尺寸充足，即 width 和 height 都大于 2 * strokeWidth
     */
    private fun hasStroke(): Boolean {
        return strokeWidth > 0 && rectF.width() > 2 * strokeWidth && rectF.height() > 2 * strokeWidth
    }

    override fun draw(canvas: Canvas) {
        copyBounds(boundsRect)
        rectF.set(boundsRect)

        val radius = if (cornerRadius == -1f) rectF.width() / 2f else cornerRadius

        var halfCornerRadius: Float = min(radius, rectF.width() / 2f)

        val drawHalfStrokeBeforeClip = DensityUtils.dpToPx(1)

        val hasShadow: Boolean = hasShadow()

        if (hasShadow) {
            shadowPaint.color = shadowColor
            shadowPaint.setShadowLayer(minFloat(shadowRadius + drawHalfStrokeBeforeClip, halfCornerRadius), 0.0f, 0.0f, shadowColor)

            rectF.inset(drawHalfStrokeBeforeClip, drawHalfStrokeBeforeClip)

            canvas.drawRoundRect(rectF, halfCornerRadius, halfCornerRadius, shadowPaint)
        }

        if (hasShadow) { // 恢复
            rectF.inset(-drawHalfStrokeBeforeClip, -drawHalfStrokeBeforeClip)
        }

        canvas.drawRoundRect(rectF, halfCornerRadius, halfCornerRadius, fillPaint)

        if (hasStroke()) {
            canvas.drawRoundRect(rectF, halfCornerRadius, halfCornerRadius, strokePaint)
        }

        drawText(canvas)

        drawIcon(canvas)
    }

    override fun isStateful(): Boolean {
        return super.isStateful()
            || fillColor?.isStateful == true
            || strokeColor?.isStateful == true
    }

    override fun setAlpha(alpha: Int) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
    }

    override fun onStateChange(state: IntArray): Boolean = updateColors(state)

    companion object {
        private const val PAINT_FLAGS = Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG
    }

}
