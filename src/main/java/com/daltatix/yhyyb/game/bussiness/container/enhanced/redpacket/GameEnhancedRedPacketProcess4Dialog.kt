package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.web.OnceVideoAdSupport
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess4Binding
import org.json.JSONObject
import unnamed.ActivityProgress
import unnamed.AdData
import unnamed.AdErrorInfo
import unnamed.AdInfo
import unnamed.AdManager
import unnamed.EventLogger as Analytics
import unnamed.BaseDialogCallback
import unnamed.GameApi
import unnamed.ChallengeEntry as GameHost
import unnamed.findGameComponent
import com.lxj.xpopup.XPopup
import unnamed.ResponseCallback
import unnamed.RewardResponse
import unnamed.ShowTrackerFactory
import unnamed.StringDecoder
import unnamed.ToastUtil

@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketProcess4Dialog(
    context: Context,
    private val gameRequest: GameHost,
    private val curGameTaskReward: ActivityProgress,
    private val callback: RewardCallback,
) : FullScreenPopupView(context) {

    interface RewardCallback : BaseDialogCallback {
        fun onRewardGranted(redPacketReward: RewardResponse.RedPacketReward?, cashBonus: RewardResponse.TaskReward?)
        fun onVideoRewardSettled(cashBonus: RewardResponse.TaskReward?)
        fun onVideoAdRewarded(cashReward: RewardResponse.CashReward?, cashAmount: RewardResponse.CashAmount?)
        fun isRewardDisabled(): Boolean
    }

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess4Binding? = null

    private var videoAdRewardDetail: RewardResponse? = null
    private var isVideoAdClosed = false
    private var isRewardRequested = false
    private var isRewardRequesting = false

    private fun just2Callback() {
        GameApi.requestReward(
            gameRequest.code,
            null,
            curGameTaskReward.reward?.id ?: -1L,
            object : ResponseCallback<RewardResponse> {
                override fun onResponse(
                    success: Boolean,
                    data: RewardResponse?,
                    message: String?,
                    errorMessage: String?
                ) {
                    if (!success || data == null) {
                        gRController?.log(StringDecoder.decode(""))
                        dismiss()
                        return
                    }
                    callback.onRewardGranted(data.bonus, data.taskReward)
                    dismiss()
                    JSONObject().apply {
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), data.bonus?.amount ?: 0)
                        put(StringDecoder.decode(""), gameRequest.code)
                        put(StringDecoder.decode(""), gameRequest.label)
                    }.let { Analytics.track(StringDecoder.decode(""), it) }
                }
            }
        )
    }

    private fun loadVideoAd() {
        val act = context as? Activity
        if (act == null) return
        val kyScene = StringDecoder.decode("")
        val support = object : OnceVideoAdSupport(5000L) {
            override fun onLoadTimeout() {
                super.onLoadTimeout()
                gRController?.log(StringDecoder.decode(""))
                AdManager.hideLoading()
                ToastUtil.show(context, StringDecoder.decode(""))
            }

            override fun onAdClosed2(ad: AdData?, verified: Boolean) {
                if (verified) {
                    isVideoAdClosed = true
                    if (isRewardRequesting) {
                        gRController?.log(StringDecoder.decode(""))
                    } else {
                        if (isRewardRequested) {
                            gRController?.log(StringDecoder.decode(""))
                            dismissFromVideoAd()
                        }
                    }
                } else {
                    ToastUtil.show(context, StringDecoder.decode(""))
                }
            }

            override fun onAdShowError(info: AdInfo?, ti: AdErrorInfo?) {
                super.onAdShowError(info, ti)
                gRController?.log(StringDecoder.decode("") + ti?.code + " " + ti?.message)
                AdManager.hideLoading()
                ToastUtil.show(context, StringDecoder.decode(""))
            }

            override fun onAdShowed2(info: AdInfo) {
                AdManager.hideLoading()
            }

            override fun onAdFailed2(advId: String?) {
                gRController?.log(StringDecoder.decode("") + (advId ?: ""))
                AdManager.hideLoading()
                ToastUtil.show(context, StringDecoder.decode(""))
            }

            override fun onAdLoaded2(adId: String, sourceType: Int, price: Double) {
                gRController?.log(StringDecoder.decode(""))
                showAd(act, kyScene)
            }

            override fun shouldRequestReward(): Boolean {
                return !callback.isRewardDisabled()
            }

            override fun onRewardVerify(ad: AdData?, verified: Boolean) {
                super.onRewardVerify(ad, verified)
                ad?.let { adData ->
                    if (verified) {
                        gRController?.log(StringDecoder.decode("") + adData.summary())
                        isRewardRequesting = true
                        GameApi.requestReward(
                            gameRequest.code,
                            adData,
                            curGameTaskReward.reward?.id ?: -1L,
                            object : ResponseCallback<RewardResponse> {
                                override fun onResponse(
                                    success: Boolean,
                                    data: RewardResponse?,
                                    message: String?,
                                    errorMessage: String?
                                ) {
                                    isRewardRequesting = false
                                    isRewardRequested = true
                                    if (success && data != null) {
                                        videoAdRewardDetail = data
                                        callback.onVideoAdRewarded(data.redBag, data.coins)

                                        if (isVideoAdClosed) {
                                            gRController?.log(StringDecoder.decode(""))
                                            dismissFromVideoAd()
                                        }

                                        JSONObject().apply {
                                            put(StringDecoder.decode(""), StringDecoder.decode(""))
                                            put(StringDecoder.decode(""), StringDecoder.decode(""))
                                            put(StringDecoder.decode(""), data.redBag?.amount ?: 0)
                                            put(StringDecoder.decode(""), data.coins?.amount ?: 0)
                                            put(StringDecoder.decode(""), gameRequest.code)
                                            put(StringDecoder.decode(""), gameRequest.label)
                                        }.let { Analytics.track(StringDecoder.decode(""), it) }
                                    } else {
                                        gRController?.log(StringDecoder.decode("") + adData.summary())
                                        if (isVideoAdClosed) {
                                            gRController?.log(StringDecoder.decode(""))
                                            dismissFromVideoAd()
                                        }
                                    }
                                }
                            }
                        )
                        Unit
                    } else {
                        gRController?.log(StringDecoder.decode("") + adData.summary())
                    }
                } ?: run {
                    gRController?.log(StringDecoder.decode(""))
                }
            }
        }
        AdManager.showLoading()
        support.loadAd(act, kyScene, gameRequest.code, gameRequest.label)
    }

    private fun dismissFromVideoAd() {
        callback.onVideoRewardSettled(videoAdRewardDetail?.taskReward)
        dismiss()
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        ShowTrackerFactory.resolveService(context.toString())?.onShow()
        JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), curGameTaskReward.reward?.startLevel ?: 0)
            put(StringDecoder.decode(""), curGameTaskReward.reward?.cashAmount ?: 0.0)
            put(StringDecoder.decode(""), curGameTaskReward.count)
            put(StringDecoder.decode(""), gameRequest.code)
            put(StringDecoder.decode(""), gameRequest.label)
        }.let { Analytics.track(StringDecoder.decode(""), it) }
    }

    override fun getImplLayoutId(): Int = R.layout.wan_game_business_dialog_enhanced_redpacket_process_4

    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight()

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        val binding = WanGameBusinessDialogEnhancedRedpacketProcess4Binding.bind(contentView)
        this.binding = binding

        val startLevel = curGameTaskReward.reward?.startLevel ?: 0
        if (startLevel == 0) {
            binding.redBagReceiveItem.visibility = View.GONE
        } else {
            binding.redBagReceiveItem.visibility = View.VISIBLE
            binding.redBagReceiveItem.apply {
                setPicture(StringDecoder.decode(""))
                setTitle("+${startLevel}\u5143")
                setSubTitle(StringDecoder.decode(""))
                showHighest()
            }
        }

        val cashAmount = curGameTaskReward.reward?.cashAmount ?: 0.0
        if (cashAmount == 0.0) {
            binding.cashReceiveItem.visibility = View.GONE
        } else {
            binding.cashReceiveItem.visibility = View.VISIBLE
            binding.cashReceiveItem.apply {
                setPicture(StringDecoder.decode(""))
                setTitle("+${cashAmount}\u5143")
                setSubTitle(StringDecoder.decode(""))
            }
        }

        ClickUtils.applySingleDebouncing(binding.ivRequestBtn) {
            loadVideoAd()
            JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), curGameTaskReward.reward?.startLevel ?: 0)
                put(StringDecoder.decode(""), curGameTaskReward.reward?.cashAmount ?: 0.0)
                put(StringDecoder.decode(""), curGameTaskReward.count)
                put(StringDecoder.decode(""), gameRequest.code)
                put(StringDecoder.decode(""), gameRequest.label)
            }.let { Analytics.track(StringDecoder.decode(""), it) }
        }
        SpanUtils.with(binding.tvJust)
            .append(StringDecoder.decode("") + (curGameTaskReward.reward?.endLevel ?: 0) + '\u5143')
            .setUnderline()
            .create()
        ClickUtils.applySingleDebouncing(binding.tvJust) {
            just2Callback()
            JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), curGameTaskReward.reward?.endLevel ?: 0)
                put(StringDecoder.decode(""), curGameTaskReward.count)
                put(StringDecoder.decode(""), gameRequest.code)
                put(StringDecoder.decode(""), gameRequest.label)
            }.let { Analytics.track(StringDecoder.decode(""), it) }
        }
    }

    private val gRController get() = findGameComponent(context.toString())

    companion object {
        fun show(
            context: Context,
            ty: GameHost,
            zy: ActivityProgress,
            a1: RewardCallback
        ) {
            val popup = GameEnhancedRedPacketProcess4Dialog(
                context,
                ty,
                zy,
                a1
            )
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .destroyOnDismiss(true)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(popup)
                .show()
        }
    }

}
