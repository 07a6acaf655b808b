package com.daltatix.yhyyb.game.bussiness.container.speed.pass

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogSpeedPass2Binding
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.EventLogger as Analytics
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry
import com.lxj.xpopup.XPopup
import unnamed.RewardModel
import unnamed.StringDecoder

/**
 * 加速闯关 -> 通关弹窗
 */
@SuppressLint("ViewConstructor")
class GameSpeedPass2Dialog(
    context: Context,
    private val gameRequest: ChallengeEntry,
    private val bestSpeedPass: RewardModel.BestPassInfo,
    private val currSpeedPass: RewardModel.Bonus,
    private val callback: BaseDialogCallback
) : FullScreenPopupView(context) {

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        /**
         * 移除当前弹窗
         */
        fun dismissCurrent() {
            if (weakDialog == null) {
                return
            }
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /**
         * 展示弹窗
         */
        fun showDialog(
            context: Context,
            gameRequest: ChallengeEntry,
            bestSpeedPass: RewardModel.BestPassInfo,
            currSpeedPass: RewardModel.Bonus,
            callback: BaseDialogCallback
        ) {
            if (weakDialog != null) {
                dismissCurrent()
            }
            val dialog: GameSpeedPass2Dialog = GameSpeedPass2Dialog(
                context,
                gameRequest,
                bestSpeedPass,
                currSpeedPass,
                callback
            )
            XPopup.Builder(context)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()

            weakDialog = WeakReference(dialog)
        }
    }

    private var bgAnimator: ObjectAnimator? = null

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        bgAnimator?.cancel()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        val json = JSONObject()
        json.put(StringDecoder.decode(""), StringDecoder.decode(""))
        json.put(StringDecoder.decode(""), gameRequest.code)
        json.put(StringDecoder.decode(""), gameRequest.label)
        Analytics.track(StringDecoder.decode(""), json)
    }

    override fun getImplLayoutId(): Int = R.layout.wan_game_business_dialog_speed_pass_2

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = WanGameBusinessDialogSpeedPass2Binding.bind(contentView)
        // 渲染 本次用时
        SpanUtils.with(viewBinding.tvTime)
            .append(TimeUtils.millis2String(currSpeedPass.time, StringDecoder.decode("")))
            .setFontSize(32, true)
            .setBold()
            .append(StringDecoder.decode(""))
            .setFontSize(14, true)
            .setBold()
            .append(TimeUtils.millis2String(currSpeedPass.time, StringDecoder.decode("")))
            .setFontSize(32, true)
            .setBold()
            .append(StringDecoder.decode(""))
            .setFontSize(14, true)
            .setBold()
            .create()

        viewBinding.tvBest.text = StringDecoder.decode("") +
            TimeUtils.millis2String(
                bestSpeedPass.time,
                StringDecoder.decode("")
            )
        viewBinding.tvRank.text = StringDecoder.decode("") + bestSpeedPass.rank
        ClickUtils.applySingleDebouncing(viewBinding.tvExit) {
            callback.onConfirm()
            dismissCurrent()
        }

        val ivBgAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(viewBinding.ivBg, StringDecoder.decode(""), 0.0f, 360.0f)
        ivBgAnimator.run {
            duration = 3000
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
        bgAnimator = ivBgAnimator

        viewBinding.clResult.scaleX = 0.0F
        viewBinding.clResult.scaleY = 0.0F
        viewBinding.tvTitle.scaleX = 0.0F
        viewBinding.tvTitle.scaleY = 0.0F
        viewBinding.tvTime.scaleX = 0.0F
        viewBinding.tvTime.scaleY = 0.0F
        viewBinding.ll1.scaleX = 0.0F
        viewBinding.ll1.scaleY = 0.0F
        viewBinding.tvExit.scaleX = 0.0F
        viewBinding.tvExit.scaleY = 0.0F

        // 动画 clResult
        val clResultAnimator = ValueAnimator.ofFloat(
            0.0F,
            1.1F,
            1.0F
        ).apply {
            addUpdateListener {
                val value = getAnimatedValue() as? Float ?: 1.0F
                viewBinding.clResult.scaleX = value
                viewBinding.clResult.scaleY = value
            }
            duration = 800
        }
        // 动画 tvTitle tvTime
        val tvTitleAndTimeAnimator = ValueAnimator.ofFloat(
            0.0F,
            1.1F,
            1.0F
        ).apply {
            addUpdateListener {
                val value = getAnimatedValue() as? Float ?: 1.0F
                viewBinding.tvTitle.scaleX = value
                viewBinding.tvTitle.scaleY = value
                viewBinding.tvTime.scaleX = value
                viewBinding.tvTime.scaleY = value
            }
            duration = 800
        }
        // 动画 ll1
        val ll1Animator = ValueAnimator.ofFloat(
            0.0F,
            1.1F,
            1.0F
        ).apply {
            addUpdateListener {
                val value = getAnimatedValue() as? Float ?: 1.0F
                viewBinding.ll1.scaleX = value
                viewBinding.ll1.scaleY = value
            }
            duration = 800
        }
        // 动画 tvExit
        val tvExitAnimator = ValueAnimator.ofFloat(
            0.0F,
            1.1F,
            1.0F
        ).apply {
            addUpdateListener {
                val value = getAnimatedValue() as? Float ?: 1.0F
                viewBinding.tvExit.scaleX = value
                viewBinding.tvExit.scaleY = value
            }
            duration = 800
        }

        viewBinding.lottieAnimView.playAnimation()
        val rootAnimator = AnimatorSet()
        rootAnimator.playSequentially(
            clResultAnimator,
            tvTitleAndTimeAnimator,
            ll1Animator,
            tvExitAnimator
        )
        rootAnimator.start()
    }
}
