/*
 * Drives the plain red-packet overlay above a game container. show inflates the layout, hooks the
 * debounced more button and binds the ad-free time, and updateRedPacketState and refreshAlert act
 * on the float view. updateAmount only stores an amount. The next onGameProgress call publishes
 * that amount, with the reward type, through showEvent. The same call records the level and the
 * next task's reward that later more-button clicks pass to Callback.
 */
package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameCustomOutsideRedpacketBinding
import unnamed.ActivityConfig
import unnamed.BaseAdView
import unnamed.ChallengeEntry
import unnamed.StringDecoder

/**
 * The red-packet game's overlay: its more button (with the next task's reward), the red packet's float (active while
 * a red packet can be had), its level and amount, and the ad-free countdown.
 */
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
    /**
     * Null before show, so float and tip updates are skipped until then.
     */
    private var binding: WanGameCustomOutsideRedpacketBinding? = null
    private var level = 0
    /**
     * Sent as text through Double.toString, so 12.5 becomes "12.5" and 3.0 becomes "3.0".
     */
    private var amount = 0.0
    private var nextTaskReward = ""

    fun getShowEvent(): LiveData<ShowInfo> = showEvent

    fun getResultEvent(): LiveData<ResultInfo> = resultEvent

    fun getCurrentLevel(): Int = level

    fun updateRedPacketState(game: ChallengeEntry?, available: Boolean) {
        // Sets the float's activated state, which drawables keyed on that state reflect.
        binding?.vRedPacketFloat?.isActivated = available
    }

    fun updateAmount(amount: Double) {
        this.amount = amount
    }

    fun refreshAlert() {
        // Forces a redraw of the float without changing its state.
        binding?.vRedPacketFloat?.invalidate()
    }

    override fun show(container: ViewGroup, entry: ChallengeEntry) {
        binding = WanGameCustomOutsideRedpacketBinding.inflate(LayoutInflater.from(context), container, true).apply {
            // Both values are read at click time, so a click sends whatever the last
            // onGameProgress call stored.
            ClickUtils.applySingleDebouncing(ivMore) { callback.onMoreClick(nextTaskReward, level) }
        }
        bindData(entry)
    }

    override fun hide() {
        binding?.root?.visibility = View.GONE
    }

    override fun bindData(entry: ChallengeEntry) {
        binding?.adFreeTimeTips?.show(entry.vipInfo.remainFreeAdTime)
    }

    override fun onGameProgress(entry: ChallengeEntry, config: ActivityConfig) {
        val progress = config.layout
        level = progress.level
        // With no secondary task, the reward is empty, so clicks then send an empty string.
        nextTaskReward = config.secondaryTask?.taskValue ?: ""
        binding?.adFreeTimeTips?.show(config.progressOrDefault.remainFreeAdTime)
        // A missing reward type is sent as 0.
        showEvent.value = ShowInfo(amount.toString(), progress.reward?.type ?: 0, StringDecoder.decode(""))
    }
}
