package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.biz.base.utils.interval.Interval
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding
import java.util.concurrent.TimeUnit
import unnamed.DragViewHelper
import unnamed.StringDecoder

class EnhancedRedPacketAdFreeTimeTips @JvmOverloads constructor(
    p: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(p, attrs, defStyleAttr) {

    companion object {
        private const val INTERVAL_PERIOD = 1000L
    }

    init {
        visibility = GONE
        setBackgroundResource(R.drawable.wan_game_business_bg_66000000_c39)

        LayoutInflater.from(p)
            .inflate(R.layout.wan_game_business_layout_enhanced_redpacket_free_ad_tips, this)
    }

    private val binding = WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding.bind(this)

    private var interval: Interval? = null

    private var remainSkipAdMillis: Long = 0L

    private var totalRemainSkipAdMillis: Long = 0L

    private val dragViewHelper = object : DragViewHelper(p, attachToEdge = false) {

        override fun onDragStart() {
            updateWidth(this@EnhancedRedPacketAdFreeTimeTips.width, layoutParams)
        }

        override fun onDragEnd() {
        }

        override fun onDragMove() {
            val lp = computeDragLayoutParams(
                this@EnhancedRedPacketAdFreeTimeTips.width,
                this@EnhancedRedPacketAdFreeTimeTips.height,
                layoutParams
            )
            if (lp != null) {
                layoutParams = lp
            }
        }

        override fun applyLayoutParams(lp: FrameLayout.LayoutParams) {
            layoutParams = lp
        }
    }

    private fun intervalUpdateTime() {
        remainSkipAdMillis -= INTERVAL_PERIOD
        if (remainSkipAdMillis <= 0L) {
            remainSkipAdMillis = 0
        }
        formatDuration()

        binding.pbTimes.setProgress(
            if (totalRemainSkipAdMillis > 0) {
                100f * remainSkipAdMillis.toFloat() / totalRemainSkipAdMillis.toFloat()
            } else {
                0f
            }
        )
    }

    private fun intervalFinishTime() {
        remainSkipAdMillis = 0L
        interval = null
        visibility = GONE
    }

    private fun formatDuration() {
        val sec = remainSkipAdMillis / 1000 % 60
        val min = remainSkipAdMillis / (1000 * 60) % 60
        val hour = remainSkipAdMillis / (1000 * 60 * 60)
        if (hour > 0) {
            binding.tvTips.text = String.format(StringDecoder.decode(""), hour, min, sec)
            binding.tvTips.setTextSize(10f)
        } else {
            binding.tvTips.text = String.format(StringDecoder.decode(""), min, sec)
            binding.tvTips.setTextSize(12f)
        }
    }

    private fun cancelInterval() {
        remainSkipAdMillis = 0L
        totalRemainSkipAdMillis = 0L
        interval?.cancel()
        interval = null
        visibility = GONE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dragViewHelper.getViewRect().set(0, 0, w, h)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }

        return dragViewHelper.handleTouchEvent(ev)
    }

    fun locate() {
        post {
            val lp = layoutParams
            if (lp is FrameLayout.LayoutParams) {
                lp.leftMargin =
                    this.dragViewHelper.getParentWidth() - context.resources.getDimensionPixelSize(R.dimen.wan_dp_52)
                lp.topMargin = (240.toFloat() / 650.toFloat() * this.dragViewHelper.getParentHeight()).toInt()
                layoutParams = lp
            }
        }
    }

    fun show(remainSkipAdMillis: Long) {
        cancelInterval()
        if (remainSkipAdMillis <= 0L) {
            return
        }
        visibility = VISIBLE
        this.totalRemainSkipAdMillis = remainSkipAdMillis
        this.remainSkipAdMillis = remainSkipAdMillis
        formatDuration()

        binding.pbTimes.setProgress(100f)

        val interval = Interval(
            0L,
            1L,
            TimeUnit.SECONDS,
            remainSkipAdMillis / 1000
        )
            .subscribe { _, _ ->
                intervalUpdateTime()
            }

        (context as? FragmentActivity)?.let { interval.life(it) }

        this.interval = interval
            .finish { _, _ ->
                intervalFinishTime()
            }
            .start()
    }
}
