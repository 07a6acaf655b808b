/*
 * Shows a welfare-center entry that stays hidden until show is called. When the remaining time is
 * positive, it switches to the second background and runs a countdown label driven by an Interval;
 * otherwise it shows the given text in the normal style. remainIntervalMillis is the shared state:
 * show seeds it, each subscribe tick lowers it by INTERVAL_PERIOD and redraws the label, and the
 * finish callback resets it and restores the first background. show and hide both cancel any
 * running Interval first, so at most one countdown is held at a time.
 */
package com.daltatix.yhyyb.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.biz.base.utils.interval.Interval
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutWelfareCenterEnterUiBinding
import java.util.concurrent.TimeUnit
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.WelfareEnterPopData as WelfareCenterBean

class WelfareCenterEnterView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) :
    ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val INTERVAL_PERIOD = 1000L
    }

    private val binding = LayoutWelfareCenterEnterUiBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_welfare_center_enter_ui, this, true)
    )

    // Milliseconds left on the countdown; it is reset to zero whenever the countdown is cancelled
    // or finishes.
    private var remainIntervalMillis = 0L
    private var interval: Interval? = null


    init {
        visibility = GONE
    }

    private fun cancelInterval() {
        remainIntervalMillis = 0L
        interval?.cancel()
        interval = null
    }

    private fun formatDuration(): String {
        // Splits the remaining time, e.g. 3725000 ms gives hour 1, minute 2, second 5; hour is not
        // wrapped, so 90000000 ms gives hour 25.
        val second = remainIntervalMillis / 1000 % 60
        val minute = remainIntervalMillis / 60000 % 60
        val hour = remainIntervalMillis / 3600000
        // Only the first pattern receives hour; under one hour the second pattern gets minute and
        // second alone.
        return if (hour > 0) {
            String.format(StringDecoder.decode("CFUNEggBXA4TAh9V"), hour, minute, second)
        } else {
            String.format(StringDecoder.decode("CAEFUwIWCAZS"), minute, second)
        }
    }

    private fun intervalFinishTime() {
        remainIntervalMillis = 0L
        // Clears the reference so a later cancelInterval has nothing left to cancel.
        this.interval = null

        binding.ivBg.setImageResource(R.mipmap.img_welfare_center_1)
        normalTextStyle(StringDecoder.decode("ypq80rWA3quT1bG6"))
    }

    private fun intervalTextStyle() {
        binding.tvOpen.text = StringDecoder.decode("yL6Y3pq13bug") + formatDuration()
        binding.tvOpen.textSize = 10f
        val params = binding.ivOpen.layoutParams
        // The countdown label uses 10f text and a wider ivOpen (wan_dp_85) than normalTextStyle's
        // 12f and wan_dp_68.
        params.width = ToastUtil.dimenToPx(context, R.dimen.wan_dp_85)
        binding.ivOpen.layoutParams = params
    }


    private fun intervalUpdateTime() {
        remainIntervalMillis -= INTERVAL_PERIOD
        // Clamps at zero so an extra tick never shows a negative duration.
        if (remainIntervalMillis <= 0L) {
            remainIntervalMillis = 0L
        }
        intervalTextStyle()
    }

    private fun normalTextStyle(str: String) {
        binding.tvOpen.text = str
        binding.tvOpen.textSize = 12f
        val params = binding.ivOpen.layoutParams
        params.width = ToastUtil.dimenToPx(context, R.dimen.wan_dp_68)
        binding.ivOpen.layoutParams = params
    }

    /**
     * 不展示
     */
    fun hide() {
        cancelInterval()
        visibility = GONE
    }

    /**
     * 重新刷新状态
     */
    fun show(info: WelfareCenterBean) {
        // 内部已经存在轮询了，就先取消
        cancelInterval()
        visibility = VISIBLE
        if (info.remainMillis > 0L) {
            binding.ivBg.setImageResource(R.mipmap.img_welfare_center_2)
            remainIntervalMillis = info.remainMillis
            // The last argument is remainMillis / 1000 truncated, e.g. 5500 ms gives 5; each tick
            // calls intervalUpdateTime, which subtracts 1000.
            interval = Interval(
                0L,
                1L,
                TimeUnit.SECONDS,
                remainIntervalMillis / INTERVAL_PERIOD
            ).subscribe { index, _ ->
                intervalUpdateTime()
            }.apply {
                (context as? FragmentActivity)?.let {
                    // Binds the Interval to the host's lifecycle via life only when the context is
                    // a FragmentActivity; otherwise only hide or a later show cancels it.
                    life(it)
                }
            }.finish { _, _ ->
                intervalFinishTime()
            }.start()

        } else {
            binding.ivBg.setImageResource(R.mipmap.img_welfare_center_1)
            // A zero or negative remaining time shows the first background and the bean's text
            // with no countdown.
            normalTextStyle(info.text)
        }
    }

}
