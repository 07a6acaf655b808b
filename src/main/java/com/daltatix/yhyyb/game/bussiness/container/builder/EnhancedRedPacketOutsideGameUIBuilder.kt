package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.BaseAdView
import unnamed.ChallengeEntry
import unnamed.GameSwitchInfo
import unnamed.MoreButton

/** The enhanced red-packet game's overlay: its more button, the red packet's level and state. */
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
    private var level = 0
    private var available = false
    private val more = MoreButton(context) { callback.onMoreClick(level) }

    fun getShowEvent(): LiveData<RedPacketInfo> = showEvent

    fun getClickEvent(): LiveData<RedPacketInfo> = clickEvent

    fun getCurrentLevel(): Int = level

    fun updateRedPacketState(game: ChallengeEntry?, available: Boolean) {
        this.available = available
    }

    override fun show(container: ViewGroup, entry: ChallengeEntry) = more.attach(container)

    override fun hide() = more.hide()

    override fun bindData(entry: ChallengeEntry) {}
}
