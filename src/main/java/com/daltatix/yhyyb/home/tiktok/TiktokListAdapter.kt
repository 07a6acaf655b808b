package com.daltatix.yhyyb.home.tiktok

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import unnamed.GameShowcase
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.StringDecoder
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

internal class TiktokListAdapter(
    private val callback: TiktokCoverVideoPlayer.Callback,
) : BaseQuickAdapter<GameShowcase, BaseViewHolder>(R.layout.item_tiktok_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameShowcase) {
        holder.getViewOrNull<TiktokCoverVideoPlayer>(R.id.videoPlayer)?.run {
            GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(item.url)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setPlayTag(TAG)
                .setLooping(true)
                .setLockLand(true)
                .setShowPauseCover(false)
                .setRotateViewAuto(true)
                .setPlayPosition(holder.layoutPosition)
                .setStartAfterPrepared(true)
                .setVideoAllCallBack(TiktokPlayerCallback())
                .build(this)
            this.callback = this@TiktokListAdapter.callback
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
