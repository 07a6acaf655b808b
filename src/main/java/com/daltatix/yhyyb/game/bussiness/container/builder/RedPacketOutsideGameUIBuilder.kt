package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.BaseAdView
import unnamed.ChallengeEntry
import unnamed.MoreButton

/** The red-packet game's overlay: its more button, the red packet's level, amount and state. */
class RedPacketOutsideGameUIBuilder(context: Context, tag: String, private val callback: Callback) : BaseAdView(context, tag) {
    interface Callback {
        fun onExit()
        fun onMoreClick(nextTaskReward: String, count: Int)
    }

    data class ShowInfo(val amount: String, val type: Int, val source: String)

    data class ResultInfo(
        val taskId: String, val taskType: Int, val rewardAmount: String, val rewardType: Int,
        val isDoubleReward: Boolean, val extraId: String, val extraName: String
    )

    private val showEvent = MutableLiveData<ShowInfo>()
    private val resultEvent = MutableLiveData<ResultInfo>()
    private var level = 0
    private var amount = 0.0
    private var available = false
    private val more = MoreButton(context) { callback.onMoreClick("", level) }

    fun getShowEvent(): LiveData<ShowInfo> = showEvent

    fun getResultEvent(): LiveData<ResultInfo> = resultEvent

    fun getCurrentLevel(): Int = level

    fun updateRedPacketState(game: ChallengeEntry?, available: Boolean) {
        this.available = available
    }

    fun updateAmount(amount: Double) {
        this.amount = amount
    }

    fun refreshAlert() {
        more.attachedView?.invalidate()
    }

    override fun show(container: ViewGroup, entry: ChallengeEntry) = more.attach(container)

    override fun hide() = more.hide()

    override fun bindData(entry: ChallengeEntry) {}
}
