/*
 * Inflates the layout named by its layoutId attribute and shows a remaining time as zero-padded
 * hours, minutes and seconds in its tvHour, tvMinute and tvSecond views.
 */
package com.dalritro.pipi.wallpaper.act.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltatix.yhyyb.game.bussiness.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads

class TimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerTextView)
        // Falls back to 0 when the attribute is missing, and inflating resource id 0 throws.
        val layoutId = typedArray.getResourceId(R.styleable.TimerTextView_layoutId, 0)
        // 记得回收
        typedArray.recycle()

        // 加载布局
        LayoutInflater.from(context).inflate(layoutId, this)
    }

    fun setTime(millisUntilFinished: Long) {
        updateDisplay(millisUntilFinished)
    }

    private fun updateDisplay(millisUntilFinished: Long) {
        val secondsTotal = millisUntilFinished / 1000

        // 计算时分秒
        val totalTime = if (secondsTotal < 0) 0L else secondsTotal
        val hours1 = TimeUnit.HOURS.convert(totalTime, TimeUnit.SECONDS)
        val minutes1 = TimeUnit.MINUTES.convert(totalTime, TimeUnit.SECONDS) - TimeUnit.HOURS.toMinutes(hours1)
        // Example: 3725 seconds gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3600 - 120 = 5
        // seconds, shown as 01:02:05. Hours are not capped at 24.
        val seconds1 = totalTime - TimeUnit.HOURS.toSeconds(hours1) - TimeUnit.MINUTES.toSeconds(minutes1)

        findViewById<TextView>(R.id.tvHour)?.let {
            it.text = String.format("%02d", hours1)
        }
        findViewById<TextView>(R.id.tvMinute)?.let {
            it.text = String.format("%02d", minutes1)
        }
        // Unlike the hour and minute views, tvSecond is required, and a layout without it throws
        // here.
        findViewById<TextView>(R.id.tvSecond).text = String.format("%02d", seconds1)
    }


}
