/*
 * Header view that shows a withdrawable amount and a withdraw button, forwarding button taps to
 * the callback the host sets.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daltatix.yhyyb.databinding.LayoutGameListMoreOutsideHeaderBinding

/**
 * 好游快赚列表头：可提现金额与提现按钮
 */
class GameListMoreOutsideHeaderView(context: Context) : FrameLayout(context) {
    private val binding = LayoutGameListMoreOutsideHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Until setCallback runs, taps on the withdraw button do nothing.
     */
    private var callback: Callback? = null

    init {
        binding.tvWithdraw.setOnClickListener { callback?.onWithdrawClick() }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun updateMoney(money: Float) {
        // The amount is shown with Float.toString, e.g. 12.5f shows as 12.5 and 3f as 3.0.
        binding.tvMoney.text = money.toString()
    }

    interface Callback {
        fun onWithdrawClick()
    }
}
