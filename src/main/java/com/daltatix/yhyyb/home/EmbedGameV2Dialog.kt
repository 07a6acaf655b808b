package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.LastGameDetail
import com.daltatix.yhyyb.databinding.DialogEmbedGameV2Binding
import com.daltatix.yhyyb.databinding.ItemGameBinding
import com.daltatix.yhyyb.databinding.ItemGameTiktokBinding
import java.lang.ref.WeakReference
import unnamed.AccountManager
import unnamed.EventLogger
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class EmbedGameV2Dialog constructor(
    context: Context,
    private val lastGameDetail: LastGameDetail,
    private val videoMode: Boolean,
    private val callback: PlayMoreCallback
) : FullScreenPopupView(context) {

    private var binding: DialogEmbedGameV2Binding? = null

    interface PlayMoreCallback {
        fun onPlayMore()
    }

    private fun bindGame(binding: ItemGameBinding) {
        binding.apply {

            itemGameImg.visibility = View.VISIBLE
            itemGameVideo.visibility = View.GONE
            itemGameVideoVoice.visibility = View.GONE
            Glide.with(context).load(lastGameDetail.coverUrl).placeholder(R.mipmap.item_loading).error(R.mipmap.item_load_fail)
                .centerCrop().into(itemGameImg)

            itemNameText.text = lastGameDetail.productName
            itemColumnText.text = lastGameDetail.listPageClassifyStr
            itemAmountText.text = String.format(StringDecoder.decode(""), lastGameDetail.taskCountMoney)
            itemCommentText.text = lastGameDetail.simpleDesc
            itemPersonText.text = lastGameDetail.inPlayNumberStr

            val headList = lastGameDetail.randomHeadUrls;
            if (headList.isNotEmpty()) {
                loadHeadImg(headList[0], itemHeadImg1)
                loadHeadImg(headList[0], itemHeadImg1)
                loadHeadImg(headList[1 % headList.size], itemHeadImg2)
                loadHeadImg(headList[2 % headList.size], itemHeadImg3)
                loadHeadImg(headList[3 % headList.size], itemHeadImg4)
            }
        }
    }

    private fun bindGame2Tiktok(binding: ItemGameTiktokBinding) {
        binding.apply {

            itemGameImg.visibility = View.VISIBLE
            itemGameVideo.visibility = View.GONE
            itemGameVideoVoice.visibility = View.GONE
            Glide.with(context).load(lastGameDetail.coverUrl).placeholder(R.mipmap.item_loading).error(R.mipmap.item_load_fail)
                .centerCrop().into(itemGameImg)

            itemNameText.text = lastGameDetail.listPageClassifyStr.let { it + StringDecoder.decode("") }.let { lastGameDetail.productName }
            itemColumnText.text = lastGameDetail.listPageClassifyStr + StringDecoder.decode("")
            itemAmountText.text = String.format(StringDecoder.decode(""), lastGameDetail.taskCountMoney)
            itemCommentText.text = lastGameDetail.simpleDesc
            itemPersonText.text = lastGameDetail.inPlayNumberStr

            val headList = lastGameDetail.randomHeadUrls;
            gameScoreRatingBar.setData(lastGameDetail.star,lastGameDetail.starScore)
            if (headList.isNotEmpty()) {
                loadHeadImg(headList[0], itemHeadImg1)
                loadHeadImg(headList[0], itemHeadImg1)
                loadHeadImg(headList[1 % headList.size], itemHeadImg2)
                loadHeadImg(headList[2 % headList.size], itemHeadImg3)
                loadHeadImg(headList[3 % headList.size], itemHeadImg4)
            }
        }
    }

    companion object {

        private var weakDialog: WeakReference<BasePopupView>? = null

        fun dismissCurrent() {
            val weak = weakDialog ?: return
            weak.get()?.dismiss()
            weakDialog = null
        }

        fun show26(
            context: Context,
            detail: LastGameDetail,
            videoMode: Boolean,
            callback: PlayMoreCallback,
        ) {
            if (weakDialog != null) {
                dismissCurrent()
            }
            weakDialog = XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(EmbedGameV2Dialog(context, detail, videoMode, callback))
                .show().let(::WeakReference)
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_embed_game_v2
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(
            getPopupContentView(), getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun doAfterShow() {
        super.doAfterShow()

        if (videoMode) {
            EventLogger.builder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), lastGameDetail.prdId)
                .putString(StringDecoder.decode(""), lastGameDetail.productName)
                .send()
        } else {
            val builder = EventLogger.builder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), lastGameDetail.prdId)
                .putString(StringDecoder.decode(""), lastGameDetail.productName)

            if (lastGameDetail.activeStatus == 1) {
                builder.putInt(StringDecoder.decode(""), lastGameDetail.currentRank)
                builder.putInt(StringDecoder.decode(""), lastGameDetail.currentCheckPoint)
            }
            builder.send()
        }
    }

    private fun loadHeadImg(imgUrl: String, imageView: ImageView) {
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(imageView)
    }

    override fun onCreate() {
        super.onCreate()
        val b = DialogEmbedGameV2Binding.bind(contentView)

        ClickUtils.applySingleDebouncing(b.tvPlayMore, 500L) {
            dismissCurrent()
            if (videoMode) {
                EventLogger.builder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), lastGameDetail.prdId)
                    .putString(StringDecoder.decode(""), lastGameDetail.productName)
                    .send()
            } else {
                EventLogger.builder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send()
            }
            callback.onPlayMore()
        }
        ClickUtils.applySingleDebouncing(b.tvContinueGame, 500L) {
            val id = lastGameDetail.prdId
            val name = lastGameDetail.productName
            EventLogger.track(
                StringDecoder.decode("") + id +
                    StringDecoder.decode("") + name
            )
            AccountManager.getInstance().launchGame(id, name)
            dismissCurrent()

            if (videoMode) {
                EventLogger.builder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), lastGameDetail.prdId)
                    .putString(StringDecoder.decode(""), lastGameDetail.productName)
                    .send()
            } else {
                EventLogger.builder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), lastGameDetail.prdId)
                    .putString(StringDecoder.decode(""), lastGameDetail.productName)
                    .send()
            }
        }

        if (videoMode) {
            val binding2 = ItemGameTiktokBinding.bind(b.guideItemGameTiktok.inflate())
            bindGame2Tiktok(binding2)
            b.flBackground.setBackgroundResource(R.mipmap.img_embed_game_tiktok_video)
            b.tvPlayMore.setText(StringDecoder.decode(""))
            b.tvContinueGame.setText(StringDecoder.decode(""))
            b.clRank.visibility=View.GONE
        } else {
            val binding1 = ItemGameBinding.bind(b.guideItemGame.inflate())
            bindGame(binding1)
            b.flBackground.setBackgroundResource(R.mipmap.img_embed_game_second_launch_2)
            b.tvPlayMore.setText(StringDecoder.decode(""))
            b.tvContinueGame.setText(StringDecoder.decode(""))
            when (lastGameDetail.activeStatus) {
                1 -> {
                    b.clRank.visibility=View.VISIBLE
                    if (lastGameDetail.rankOffset<0){
                        b.ivRankBg.setBackgroundResource(R.drawable.bg_ff7300_ffb200_c8)
                        SpanUtils.with(b.tvRankMessage)
                            .append(StringDecoder.decode(""))
                            .setForegroundColor(Color.WHITE)
                            .setFontSize(16,true)
                            .append(Math.abs(lastGameDetail.rankOffset).toString())
                            .setForegroundColor(Color.parseColor(StringDecoder.decode("")))
                            .setFontSize(22,true)
                            .append(StringDecoder.decode(""))
                            .setFontSize(16,true)
                            .create()
                        b.tvRankMessage.setTextSize(12f)
                        b.ivRankDown.visibility=View.VISIBLE
                    }else{
                        b.ivRankBg.setBackgroundResource(R.mipmap.img_embed_game_second_launch_fireworks)
                        b.tvRankMessage.setText(StringDecoder.decode(""))
                    }
                }
                2 -> {
                    b.clRank.visibility=View.VISIBLE
                    b.ivRankBg.setBackgroundResource(R.mipmap.img_embed_game_second_launch_fireworks)
                    b.tvRankMessage.setText(StringDecoder.decode(""))
                }
                else -> {
                    b.clRank.visibility=View.GONE
                }
            }
        }
        binding = b
    }

}
