package com.daltatix.yhyyb.home

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutSpeedPassEnterUiBinding
import unnamed.FlagChecker
import unnamed.StringDecoder

class SpeedPassEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : ConstraintLayout(context, attrs, defStyle) {
    private var scaleAnim: ValueAnimator? = null
    private val binding: LayoutSpeedPassEnterUiBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_speed_pass_enter_ui, this, true)
        binding = LayoutSpeedPassEnterUiBinding.bind(this)
        setVisibility(GONE)
    }

    fun hide() {
        scaleAnim?.cancel()
        scaleAnim = null
        setVisibility(GONE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) scaleAnim?.start()
    }

    override fun onDetachedFromWindow() {
        scaleAnim?.cancel()
        super.onDetachedFromWindow()
    }

    fun show() {
        if (FlagChecker.isMatch(StringDecoder.decode(""), StringDecoder.decode(""))) return
        if (visibility == VISIBLE) return
        visibility = VISIBLE
        scaleAnim = ValueAnimator.ofFloat(1f, 1.08f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
            addUpdateListener {
                val f = (it.animatedValue as? Float) ?: 1f
                binding.ivOpen.scaleX = f
                binding.ivOpen.scaleY = f
            }
            start()
        }
    }
}
