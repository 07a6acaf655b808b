/*
 * Builds and drives the enhanced red-packet overlay on top of a game container. show inflates the
 * layout into the container, wires the debounced more button, positions the side entry and the
 * ad-free tips, and binds the entry's remaining ad-free time. Each onGameProgress call stores the
 * level, refreshes the countdown and opens the progress dialog. It also publishes one
 * RedPacketInfo to showEvent, and to clickEvent when the dialog is confirmed, alongside the
 * matching Callback calls.
 */
package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketProcess1Dialog
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameCustomOutsideEnhancedRedpacketBinding
import unnamed.ActivityConfig
import unnamed.BaseAdView
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry
import unnamed.GameSwitchInfo
import unnamed.StringDecoder

/**
 * The enhanced red-packet game's overlay: its more button, the side entry (its red point shows while a red packet can
 * be had), the ad-free countdown, and after each task the red packet's progress dialog (reached, or not yet).
 */
class EnhancedRedPacketOutsideGameUIBuilder(context: Context, tag: String, private val callback: Callback) : BaseAdView(context, tag) {
    interface Callback {
        fun onMoreClick(count: Int)
        fun onClose()
        fun onAwardShow()
        fun onAwardClose()
        fun onAwardClick()
        fun onSwitchGame(item: GameSwitchInfo)
    }

    data class RedPacketInfo(val amount: String, val source: String)

    private val showEvent = MutableLiveData<RedPacketInfo>()
    private val clickEvent = MutableLiveData<RedPacketInfo>()
    /**
     * Null until show runs, so every update made before then does nothing.
     */
    private var binding: WanGameCustomOutsideEnhancedRedpacketBinding? = null
    /**
     * Level from the last onGameProgress call, zero before the first one.
     */
    private var level = 0

    fun getShowEvent(): LiveData<RedPacketInfo> = showEvent

    fun getClickEvent(): LiveData<RedPacketInfo> = clickEvent

    fun getCurrentLevel(): Int = level

    fun updateRedPacketState(game: ChallengeEntry?, available: Boolean) {
        binding?.sidebarEnter?.showRedPoint = available
    }

    override fun show(container: ViewGroup, entry: ChallengeEntry) {
        binding = WanGameCustomOutsideEnhancedRedpacketBinding.inflate(LayoutInflater.from(context), container, true).apply {
            // level is read at click time, so the click reports the latest level and not the one
            // current when show ran.
            ClickUtils.applySingleDebouncing(ivMore) { callback.onMoreClick(level) }
            sidebarEnter.locate()
            adFreeTimeTips.locate()
        }
        bindData(entry)
    }

    /**
     * Only hides the root. The binding is kept, so later updates still reach the views.
     */
    override fun hide() {
        binding?.root?.visibility = View.GONE
    }

    override fun bindData(entry: ChallengeEntry) {
        binding?.adFreeTimeTips?.show(entry.vipInfo.remainFreeAdTime)
    }

    override fun onGameProgress(entry: ChallengeEntry, config: ActivityConfig) {
        val progress = config.layout
        level = progress.level
        binding?.adFreeTimeTips?.show(config.progressOrDefault.remainFreeAdTime)
        // A missing reward gives an empty amount. The same object goes to both events, so the show
        // and click reports carry equal values.
        val info = RedPacketInfo(progress.reward?.cashAmount?.toString() ?: "", StringDecoder.decode(""))
        // A finished layout pops the reward form, any other layout the progress form.
        val popType = if (progress.finished) GameEnhancedRedPacketProcess1Dialog.PopType.RewardType
        else GameEnhancedRedPacketProcess1Dialog.PopType.ProgressType
        GameEnhancedRedPacketProcess1Dialog.show(context, entry, popType, progress, object : BaseDialogCallback {
            override fun onConfirm() {
                clickEvent.value = info
                callback.onAwardClick()
            }

            override fun onDismiss() = callback.onAwardClose()
        })
        // Set after the dialog has been asked to show. Like any LiveData value assignment, this
        // must run on the main thread.
        showEvent.value = info
        callback.onAwardShow()
    }
}
