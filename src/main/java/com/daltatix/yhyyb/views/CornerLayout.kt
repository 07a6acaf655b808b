package com.daltatix.yhyyb.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.daltatix.yhyyb.R

class CornerLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = -1
) : RelativeLayout(context, attributeSet, defStyle) {

    private val path = Path()
    private var radius = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.wan_dp_4)
    }

    init {
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CornerLayout)
            radius = typedArray.getDimensionPixelOffset(0, 0)
            typedArray.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.clipPath(path)
        super.dispatchDraw(canvas)
        if (isSelected) {
            canvas?.drawPath(path, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        val rect = RectF(0f, 0f, measuredWidth * 1.0F, measuredHeight * 1.0F)
        path.addRoundRect(rect, radius * 1.0F, radius * 1.0F, Path.Direction.CW)
    }

    fun setRadius(radius: Int) {
        path.reset()
        val rect = RectF(0f, 0f, measuredWidth * 1.0F, measuredHeight * 1.0F)
        path.addRoundRect(rect, radius * 1.0F, radius * 1.0F, Path.Direction.CW)
        this.radius = radius
    }
}
