/*
 * A countdown label for remaining ad-skip time. show resets any previous countdown and displays
 * the remaining time. It then starts an Interval ticker whose ticks subtract one second each, and
 * whose finish callback hides the label.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.biz.base.utils.interval.Interval
import java.util.concurrent.TimeUnit
import unnamed.StringDecoder

/**
 * 游戏跳过广告剩余时间。
 */
class GameAdFreeTimeTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var interval: Interval? = null
    private var remainSkipAdMillis = 0L

    init {
        visibility = View.GONE
    }

    private fun cancelInterval() {
        remainSkipAdMillis = 0
        interval?.cancel()
        interval = null
        visibility = View.GONE
    }

    /**
     * Splits the milliseconds into parts: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds. The
     * hour pattern is used only when hours is above 0.
     */
    private fun formatDuration(): String {
        val seconds = remainSkipAdMillis / 1000 % 60
        val minutes = remainSkipAdMillis / 60_000 % 60
        val hours = remainSkipAdMillis / 3_600_000
        return if (hours > 0) {
            StringDecoder.decode("CFUNEggBXA4TAh9V").format(hours, minutes, seconds)
        } else {
            StringDecoder.decode("CAEFUwIWCAZS").format(minutes, seconds)
        }
    }

    /**
     * Unlike cancelInterval, this does not cancel the ticker, because it runs when the ticker has
     * already finished.
     */
    private fun intervalFinishTime() {
        remainSkipAdMillis = 0
        interval = null
        visibility = View.GONE
    }

    private fun intervalUpdateTime() {
        // Floored at 0, so a trailing tick cannot show negative time.
        remainSkipAdMillis -= INTERVAL_PERIOD
        if (remainSkipAdMillis <= 0) {
            remainSkipAdMillis = 0
        }
        text = StringDecoder.decode("yLS60oGM3aW8Eg==") + formatDuration()
    }

    fun show(remainSkipAdMillis: Long) {
        cancelInterval()
        // Any earlier countdown is cancelled first, so a non-positive value leaves the label
        // hidden.
        if (remainSkipAdMillis <= 0) return
        visibility = View.VISIBLE
        this.remainSkipAdMillis = remainSkipAdMillis
        text = StringDecoder.decode("yLS60oGM3aW8Eg==") + formatDuration()
        // The ticker is built with the remaining whole seconds as its last argument, and each tick
        // calls intervalUpdateTime.
        val newInterval = Interval(
            0L, 1L, TimeUnit.SECONDS, this.remainSkipAdMillis / INTERVAL_PERIOD
        ).subscribe { _, _ ->
            intervalUpdateTime()
        }
        (context as? FragmentActivity)?.run {
            // Bound to the activity's lifecycle only when the context is a FragmentActivity.
            newInterval.life(this)
        }
        interval = newInterval.finish { _, _ ->
            intervalFinishTime()
        }.start()
    }

    companion object {
        private const val INTERVAL_PERIOD = 1_000L
    }
}
