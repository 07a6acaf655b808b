package com.daltatix.yhyyb.home.outside_jump.guilds

import unnamed.EventLogger
import unnamed.GuildItem as RecommendItem
import unnamed.StringDecoder

class CallbackBridge(private val view: GuildsRecommendView) :
    GuildsRecommendView.GuildsRecommendListAdapter.ItemListener {
    override fun onItemClick(item: RecommendItem) {
        view.callback?.onItemClick(item)
    }

    override fun onJoinClick(item: RecommendItem) {
        view.callback?.onJoinClick(item)
        EventLogger.builder(StringDecoder.decode(""))
            .dispatch(StringDecoder.decode(""), StringDecoder.decode(""))
            .dispatch(StringDecoder.decode(""), StringDecoder.decode(""))
            .track(StringDecoder.decode(""), item.roomInfo.id)
            .dispatch(StringDecoder.decode(""), item.roomInfo.name)
            .send()
    }
}
