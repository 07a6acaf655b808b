package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess2Binding
import org.json.JSONObject
import unnamed.ActivityProgress
import unnamed.EventLogger as Analytics
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry as GameHost
import com.lxj.xpopup.XPopup
import unnamed.ShowTrackerFactory
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
internal class GameEnhancedRedPacketProcess2Dialog(
    context: Context,
    private val gameRequest: GameHost,
    private val curGameTaskReward: ActivityProgress,
    private val preGameTaskReward: ActivityProgress,
    private val curTaskValue: String,
    private val callback: BaseDialogCallback
) : FullScreenPopupView(context) {

    companion object {

        fun show(
            context: Context,
            gameRequest: GameHost,
            curGameTaskReward: ActivityProgress,
            preGameTaskReward: ActivityProgress,
            curTaskValue: String,
            callback: BaseDialogCallback
        ) {
            val dialog = GameEnhancedRedPacketProcess2Dialog(
                context, gameRequest, curGameTaskReward, preGameTaskReward, curTaskValue, callback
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

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess2Binding? = null

    private var breatheAnimator: ValueAnimator? = null

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_process_2
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        binding = WanGameBusinessDialogEnhancedRedpacketProcess2Binding.bind(contentView)
        val curLevel = curGameTaskReward.reward?.startLevel ?: 0
        if (curLevel == 0) {
            binding!!.redBagReceiveItem.visibility = GONE
        } else {
            binding!!.redBagReceiveItem.visibility = VISIBLE

            binding!!.redBagReceiveItem.run {
                setPicture(StringDecoder.decode(""))
                setTitle("+${curLevel}元")
                setSubTitle(StringDecoder.decode(""))
            }
        }

        val curCashReward = curGameTaskReward.reward?.cashAmount ?: 0.0
        if (curCashReward == 0.0) {
            binding!!.cashReceiveItem.visibility = GONE
        } else {
            binding!!.cashReceiveItem.visibility = VISIBLE

            binding!!.cashReceiveItem.run {
                setPicture(StringDecoder.decode(""))
                setTitle("+${curCashReward}元")
                setSubTitle(StringDecoder.decode(""))
            }
        }

        ClickUtils.applySingleDebouncing(binding!!.flRequestBtn) {
            callback.onConfirm()
            dismiss()
            trackDialogRequestButtonClick()
        }

        val gameSdkDelegate = GameBusinessSdk.getDelegate()
        if (gameSdkDelegate != null && gameSdkDelegate.isSwitchOn(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        ) {
            binding!!.flRequestBtn.visibility = View.INVISIBLE
            binding!!.ivRequestTips.visibility = View.INVISIBLE
            binding!!.laAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // 动画结束后显示按钮并开始呼吸效果
                    binding?.flRequestBtn?.visibility = View.VISIBLE
                    binding?.ivRequestTips?.visibility = View.VISIBLE
                    showRequestBtnBreathe()
                }
            })
            binding!!.laAnimationView.playAnimation()
        } else {
            binding!!.laAnimationView.visibility = View.GONE
            binding!!.ivRequestTips.visibility = View.GONE
        }
    }

    private fun showRequestBtnBreathe() {
        breatheAnimator?.cancel()
        breatheAnimator = ValueAnimator.ofFloat(1.0f, 1.08f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
            addUpdateListener { animation ->
                val value = (animation.animatedValue as? Float) ?: 1.0f
                binding?.flRequestBtn?.scaleX = value
                binding?.flRequestBtn?.scaleY = value
            }
            start()
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        breatheAnimator?.cancel()
        breatheAnimator = null
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()

        ShowTrackerFactory.resolveService(context.toString())?.onShow()

        trackDialogEvent()
    }

    private fun trackDialogEvent() {
        JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), curGameTaskReward.reward?.startLevel ?: 0)
            put(StringDecoder.decode(""), curGameTaskReward.reward?.cashAmount ?: 0.0)
            put(StringDecoder.decode(""), curGameTaskReward.count)
            put(StringDecoder.decode(""), gameRequest.code)
            put(StringDecoder.decode(""), gameRequest.label)
        }.apply {
            Analytics.track(StringDecoder.decode(""), this)
        }
    }

    /**
     * 上报按钮点击事件
     */
    private fun trackDialogRequestButtonClick() {
        JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), curGameTaskReward.reward?.startLevel ?: 0)
            put(StringDecoder.decode(""), curGameTaskReward.reward?.cashAmount ?: 0.0)
            put(StringDecoder.decode(""), curGameTaskReward.count)
            put(StringDecoder.decode(""), gameRequest.code)
            put(StringDecoder.decode(""), gameRequest.label)
        }.apply {
            Analytics.track(StringDecoder.decode(""), this)
        }
    }

}
