package com.daltatix.yhyyb.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutHomeBottomTabBinding
import unnamed.HomeTab
import unnamed.StringDecoder
import unnamed.ToastUtil

class HomeBottomTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle) {
    private val binding = LayoutHomeBottomTabBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_home_bottom_tab, this, true)
    )

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setWillNotDraw(false)
    }

    var position = -1

    // 1 = regular tab, 2 = tab with a larger icon on a raised circle
    var style = 1
        set(value) {
            binding.tabImg.layoutParams?.let {
                (it as? MarginLayoutParams)?.apply {
                    width = if (value == 2) {
                        ToastUtil.dimenToPx(context, R.dimen.wan_dp_36)
                    } else {
                        ToastUtil.dimenToPx(context, R.dimen.wan_dp_28)
                    }
                    height = width
                    bottomMargin = if (value == 2) {
                        ToastUtil.dimenToPx(context, R.dimen.wan_dp_4)
                    } else {
                        ToastUtil.dimenToPx(context, R.dimen.wan_dp_2)
                    }
                    binding.tabImg.layoutParams = this
                }
            }
            field = value
        }

    private var innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerRect = RectF()
    private val outerRect = RectF()

    private fun bindSelected(item: HomeTab) {
        binding.tabImg.setImageResource(item.altIcon)
        binding.tabText.text = item.title ?: ""
        binding.tabText.setTextColor(item.altTextColor)
    }

    private fun bindHighlighted(item: HomeTab) {
        binding.tabImg.setImageResource(item.selectedIcon)
        binding.tabText.text = item.title ?: ""
        binding.tabText.setTextColor(item.selectedTextColor)
    }

    private fun bindNormal(item: HomeTab) {
        binding.tabImg.setImageResource(item.normalIcon)
        binding.tabText.text = item.title ?: ""
        binding.tabText.setTextColor(item.normalTextColor)
    }

    fun updateTab(tab: HomeTab, highlighted: Boolean, selected: Boolean) {
        when {
            selected -> {
                bindSelected(tab)
                outerPaint.color = Color.parseColor(StringDecoder.decode(""))
                innerPaint.color = Color.parseColor(StringDecoder.decode(""))
            }

            highlighted -> {
                bindHighlighted(tab)
                outerPaint.color = Color.parseColor(StringDecoder.decode(""))
                innerPaint.color = Color.WHITE
            }

            else -> {
                bindNormal(tab)
                outerPaint.color = Color.parseColor(StringDecoder.decode(""))
                innerPaint.color = Color.WHITE
            }
        }
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val borderWidth = ToastUtil.dimenToPx(context, R.dimen.wan_dp_1).toFloat()
        val circleRadius = ToastUtil.dimenToPx(context, R.dimen.wan_dp_12) * 2f//px
        val centerX = width / 2f//px
        if (style == 2) {
            canvas.drawCircle(centerX, circleRadius, circleRadius, outerPaint)
        }
        canvas.drawRect(outerRect, outerPaint)

        if (style == 2) {
            canvas.drawCircle(centerX, circleRadius, circleRadius - borderWidth, innerPaint)
        }
        canvas.drawRect(innerRect, innerPaint)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val borderWidth = ToastUtil.dimenToPx(context, R.dimen.wan_dp_1).toFloat()
        val arcRestRatio = 0.875f

        outerRect.set(0f, height - (height * arcRestRatio + borderWidth), width.toFloat(), height.toFloat())
        innerRect.set(0f, height - height * arcRestRatio, width.toFloat(), height.toFloat())
    }
}
