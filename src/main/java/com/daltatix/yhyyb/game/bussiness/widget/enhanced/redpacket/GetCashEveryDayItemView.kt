/*
 * Single day cell of the cash-every-day row. bindData picks an image, a title colour and a
 * subtitle colour by whether the day's status is above 1, and onMeasure fixes the cell size
 * whatever the parent offers.
 */
package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGetCashEveryDayBinding

import unnamed.CashEveryDayData
import com.bumptech.glide.Glide
import unnamed.ToastUtil
import unnamed.StringDecoder

class GetCashEveryDayItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {

    private val binding: WanGameBusinessItemGetCashEveryDayBinding =
        WanGameBusinessItemGetCashEveryDayBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.wan_game_business_item_get_cash_every_day, this, true)
        )

    fun bindData(item: CashEveryDayData.DayItem) {
        // A status above 1 is the reached state, the same test GetCashEveryDayPanel uses to count
        // reached days; any lower status, including 0 or a negative value, uses the second image.
        Glide.with(context).load(if (item.getStatus() > 1) {
            StringDecoder.decode("RUVDR0sJFxtBSE5VWRlCW01bW1tBVEQZW1xVG0ZAQltSVExAFw0PQkFQQ1FXQVUZQVdPcQcZCR0BG0JXXkUYaFZWQEAZQVlQQ15bHFVRUltMHkVSXENZV11XWRwFGQgHWw0ABUkFGUdWVA==")
        } else {
            StringDecoder.decode("RUVDR0sJFxtBSE5VWRlCW01bW1tBVEQZW1xVG0ZAQltSVExAFw0PQkFQQ1FXQVUZQVdPcQcZCR0BG0JXXkUYaFZWQEAZQVlQQ15bHFVRUltMHkVSXENZV11XWRwGGQ5RAAZUBh8EGUdWVA==")
        })
            .into(binding.ivRedBag)
        binding.tvTitle.run {
            setTextColor(
                Color.parseColor(if (item.getStatus() > 1) {
                    StringDecoder.decode("Dnd0BH4DCA==")
                } else {
                    StringDecoder.decode("DndxDwwDCA==")
                })
            )
            text = item.getTitle()
        }
        binding.tvSubTitle.run {
            setTextColor(
                Color.parseColor(if (item.getStatus() > 1) {
                    StringDecoder.decode("DggODgEKAQ==")
                } else {
                    StringDecoder.decode("DgcBAQ4FDg==")
                })
            )
            setText(item.getSubTitle())
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are forced to EXACTLY at wan_dp_31 by wan_dp_73, so WRAP_CONTENT params set
        // by the panel never change the cell size, and the panel's spacing math depends on that
        // width.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(ToastUtil.dimenToPx(context, R.dimen.wan_dp_31), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(ToastUtil.dimenToPx(context, R.dimen.wan_dp_73), MeasureSpec.EXACTLY)
        )
    }
}
