/*
 * Row of day cells with a progress bar. bindData rebuilds one GetCashEveryDayItemView per day and
 * spaces the cells so the row fills a fixed width. It then sizes a background track between the
 * first and last icon centres and a progress bar up to the last reached day. onMeasure forces the
 * same fixed size the spacing math assumes.
 */
package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutGetCashEveryDayPanelBinding

import unnamed.CashEveryDayData
import unnamed.ToastUtil

class GetCashEveryDayPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : FrameLayout(context, attrs, defStyle) {

    private val binding: WanGameBusinessLayoutGetCashEveryDayPanelBinding =
        WanGameBusinessLayoutGetCashEveryDayPanelBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.wan_game_business_layout_get_cash_every_day_panel, this, true)
        )

    fun bindData(info: CashEveryDayData) {
        val items = info.getDays()
        // Old cells are cleared first, so rebinding replaces the row rather than appending to it;
        // an empty list leaves the row empty.
        binding.llChangeContainer.removeAllViews()
        if (items.isEmpty()) {
            return
        }
        val iconSize = ToastUtil.dimenToPx(context, R.dimen.wan_dp_31)
        // Leftover width is spread evenly between the icons using integer division. For a 230 px
        // width, 31 px icons and 5 days: (230 - 155) / 4 = 18, with 3 px spare. A single day skips
        // the division by zero.
        val gap = if (items.size == 1) {
            0
        } else {
            (exactlyWidth - (items.size) * iconSize) / (items.size - 1)
        }
        items.forEachIndexed { index, item ->
            GetCashEveryDayItemView(context).let { view ->
                if (index > 0) {
                    view.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = gap
                    }
                }
                view.bindData(item)
                binding.llChangeContainer.addView(view)
            }
        }
        var actedDays = 0
        // Reached days are counted anywhere in the list, so the bar covers the first actedDays
        // icons whichever days are actually reached.
        items.forEach {
            if (it.getStatus() > 1) {
                actedDays++
            }
        }
        binding.vProgressBg.run {
            (layoutParams as? FrameLayout.LayoutParams)?.apply {
                // Half-icon margins put the track ends at the first and last icon centres.
                marginStart = iconSize / 2
                marginEnd = iconSize / 2
            }?.let {
                layoutParams = it
            }
        }
        // With a 230 px width, 31 px icons, a gap of 18 and 2 reached days, marginEnd is 230 - (62
        // + 18) + 15 = 165, so the bar runs from x 15 to 65, next to the second icon's centre at
        // 64.5.
        binding.vProgress.run {
            (layoutParams as? FrameLayout.LayoutParams)?.apply {
                marginStart = iconSize / 2
                // the progress ends at the centre of the last reached day's icon
                marginEnd = exactlyWidth - (actedDays * iconSize + (actedDays - 1) * gap) + iconSize / 2
            }?.let {
                layoutParams = it
            }
        }
    }

    /**
     * These are lazy, so the dimens are read on first use; both bindData and onMeasure rely on
     * them.
     */
    private val exactlyWidth by lazy { ToastUtil.dimenToPx(context, R.dimen.wan_dp_230) }
    private val exactlyHeight by lazy { ToastUtil.dimenToPx(context, R.dimen.wan_dp_72) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(exactlyWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(exactlyHeight, MeasureSpec.EXACTLY),
        )
    }
}
