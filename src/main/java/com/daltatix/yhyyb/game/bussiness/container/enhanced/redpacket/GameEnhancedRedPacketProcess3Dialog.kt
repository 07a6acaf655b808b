package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.web.OnceVideoAdSupport
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess3Binding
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
import unnamed.GameLogger
import unnamed.findGameComponent
import com.lxj.xpopup.XPopup
import unnamed.RewardResponse
import unnamed.ShowTrackerFactory
import unnamed.StringDecoder
import unnamed.ToastUtil

@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketProcess3Dialog(
    context: Context,
    internal val gameRequest: GameHost,
    private val curGameTaskReward: ActivityProgress,
    internal val callback: RewardCallback
) : FullScreenPopupView(context) {

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess3Binding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_process_3
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()
        binding = WanGameBusinessDialogEnhancedRedpacketProcess3Binding.bind(contentView)
        binding?.let {
            it.cashReceiveItem.setPicture(StringDecoder.decode(""))
            it.cashReceiveItem.setTitle("+${(curGameTaskReward.reward?.cashReward?.cashAmount ?: 0)}元")
            it.cashReceiveItem.setSubTitle(StringDecoder.decode(""))
            it.cashReceiveItem.showHighest()

            ClickUtils.applySingleDebouncing(it.ivRequestBtn) {
                loadVideoAd4LuckyReward()

                val report = JSONObject().apply {
                    put(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    put(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    put(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    put(
                        StringDecoder.decode(""),
                        curGameTaskReward.reward?.cashAmount ?: 0.0
                    )
                    put(StringDecoder.decode(""), curGameTaskReward.count)
                    put(StringDecoder.decode(""), gameRequest.code)
                    put(StringDecoder.decode(""), gameRequest.label)
                }
                Analytics.track(StringDecoder.decode(""), report)
            }
            SpanUtils.with(it.tvGiveUp)
                .append(StringDecoder.decode(""))
                .setUnderline()
                .create()
            ClickUtils.applySingleDebouncing(it.tvGiveUp) {
                callback.onCancel()
                dismiss()
            }

            it.ivRequestBtn.visibility = View.INVISIBLE
            it.ivRequestAd.visibility = View.INVISIBLE
            it.tvRequestBtn.visibility = View.INVISIBLE
            it.tvGiveUp.visibility = View.INVISIBLE
            it.lottieAnimView.addValueCallback(KeyPath(StringDecoder.decode("")), LottieProperty.TEXT) { _ -> StringDecoder.decode("") }
            it.lottieAnimView.addValueCallback(KeyPath(StringDecoder.decode("")), LottieProperty.TEXT) { _ -> StringDecoder.decode("") }
            it.lottieAnimView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    it.ivRequestBtn.visibility = View.VISIBLE
                    it.ivRequestAd.visibility = View.VISIBLE
                    it.tvRequestBtn.visibility = View.VISIBLE
                    it.tvGiveUp.visibility = View.VISIBLE
                    it.lottieAnimView.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            it.lottieAnimView.playAnimation()
        }
    }

    private fun loadVideoAd4LuckyReward() {
        val ctx = context
        if (ctx !is Activity) return
        val adSlot = StringDecoder.decode("")
        val csj = object : OnceVideoAdSupport(5000L) {
            override fun shouldRequestReward(): Boolean = callback.canShowAd()

            override fun onAdFailed2(msg: String?) {
                gRController?.log(
                    StringDecoder.decode("") + (msg
                        ?: "")
                )
                AdManager.hideLoading()
                ToastUtil.show(
                    context,
                    StringDecoder.decode("")
                )
            }

            override fun onAdShowError(adInfo: AdInfo?, errorInfo: AdErrorInfo?) {
                super.onAdShowError(adInfo, errorInfo)
                gRController?.log(
                    StringDecoder.decode("") + errorInfo?.code + " " + errorInfo?.message
                )
                AdManager.hideLoading()
                ToastUtil.show(
                    context,
                    StringDecoder.decode("")
                )
            }

            override fun onLoadTimeout() {
                super.onLoadTimeout()
                gRController?.log(
                    StringDecoder.decode("")
                )
                AdManager.hideLoading()
                ToastUtil.show(
                    context,
                    StringDecoder.decode("")
                )
            }

            override fun onAdLoaded2(adId: String, sourceType: Int, price: Double) {
                gRController?.log(
                    StringDecoder.decode("")
                )
                showAd(
                    activity = ctx as Activity,
                    placementId = adSlot
                )
            }

            override fun onAdClicked2(adData: AdData?) {
                AdManager.hideLoading()
            }

            override fun onAdClosed2(adData: AdData?, success: Boolean) {
                if (!success) {
                    ToastUtil.show(
                        context,
                        StringDecoder.decode("")
                    )
                } else {
                    dismiss()
                }
            }

            override fun onRewardVerify(adData: AdData?, success: Boolean) {
                super.onRewardVerify(adData, success)
                if (adData != null) {
                    if (success) {
                        gRController?.log(
                            StringDecoder.decode("") + adData.summary()
                        )

                        GameApi.requestReward(
                            gameName = gameRequest.code,
                            adData = adData,
                            taskId = curGameTaskReward.reward?.cashReward?.id ?: -1L,
                            RewardResultCallback(this@GameEnhancedRedPacketProcess3Dialog, adData)
                        )
                    } else {
                        gRController?.log(
                            StringDecoder.decode("") + adData.summary()
                        )
                    }
                } else {
                    gRController?.log(
                        StringDecoder.decode("")
                    )
                }
            }
        }
        AdManager.showLoading()
        csj.loadAd(ctx, adSlot, gameRequest.code, gameRequest.label)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        ShowTrackerFactory.resolveService(context.toString())?.onShow()

        val report = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(
                StringDecoder.decode(""),
                curGameTaskReward.reward?.cashAmount ?: 0.0
            )
            put(StringDecoder.decode(""), curGameTaskReward.count)
            put(StringDecoder.decode(""), gameRequest.code)
            put(StringDecoder.decode(""), gameRequest.label)
        }
        Analytics.track(StringDecoder.decode(""), report)
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    interface RewardCallback : BaseDialogCallback {

        fun onRewardReceived(cashAmount: RewardResponse.CashAmount?)

        fun canShowAd(): Boolean

    }

    internal val gRController: GameLogger?
        get() = findGameComponent(context.toString())

    companion object {

        fun show(
            context: Context,
            gameRequest: GameHost,
            curGameTaskReward: ActivityProgress,
            callback: RewardCallback
        ) {
            val dialog = GameEnhancedRedPacketProcess3Dialog(
                context = context,
                gameRequest = gameRequest,
                curGameTaskReward = curGameTaskReward,
                callback = callback
            )
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .destroyOnDismiss(true)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }
    }
}
