package com.daltatix.yhyyb.home.tiktok

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import unnamed.GameShowcase
import unnamed.LoadMoreAdapter
import unnamed.StringDecoder
import unnamed.VideoOptionBuilder

internal class TiktokListAdapter(
    private val callback: TiktokCoverVideoPlayer.Callback,
) : BaseQuickAdapter<GameShowcase, BaseViewHolder>(R.layout.item_tiktok_list), LoadMoreAdapter {

    override fun convert(holder: BaseViewHolder, item: GameShowcase) {
        holder.getViewOrNull<TiktokCoverVideoPlayer>(R.id.videoPlayer)?.run {
            VideoOptionBuilder()
                .setTouchEnabled(false)
                .setUrl(item.url)
                .setTitle("")
                .setCacheWithPlay(true)
                .setTag(TAG)
                .setLooping(true)
                .setLockLand(true)
                .setShowPauseCover(false)
                .setRotateViewAuto(true)
                .setPlayPosition(holder.layoutPosition)
                .setStartAfterPrepared(true)
                .setVideoAllCallBack(TiktokPlayerCallback())
                .into(this)
            setCallback(callback)
            bindData(item, holder.layoutPosition)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }
}
