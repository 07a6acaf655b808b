package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketDailyCashBinding
import org.json.JSONObject
import java.lang.ref.WeakReference
import unnamed.RedPacketRewards.DailyCashReward
import unnamed.BaseDialogCallback as DialogCallback
import unnamed.EventLogger as EventTracker
import unnamed.ChallengeEntry as GameRequest
import com.lxj.xpopup.XPopup
import unnamed.RewardStats
import unnamed.RedPacketRewards.SignInReward
import unnamed.StringDecoder as StringCodec

/**
 * GameEnhancedRedPacketDailyCashDialog 增强版每日现金红包弹窗（每日礼金或签到专用）
 * 
 */
@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketDailyCashDialog(
    context: Context,
    private val gameRequest: GameRequest,
    private val dailyCashReward: DailyCashReward? = null,
    private val signInReward: SignInReward? = null,
    private val callback: DialogCallback
) : CenterPopupView(context) {
    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun dismissCurrent() {
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /**
         * 显示每日礼金弹窗
         *
         * @param context 需要的上下文
         * @param gameRequest 游戏请求管理器
         * @param callback 回调
         */
        fun showDailyCash(
            context: Context,
            gameRequest: GameRequest,
            dailyCashReward: DailyCashReward,
            callback: DialogCallback
        ) {
            // 如果弹窗环境已存在，那么就关闭掉
            if (weakDialog != null) {
                dismissCurrent()
            }

            // 创建并展示弹窗
            val popupView = GameEnhancedRedPacketDailyCashDialog(context, gameRequest, dailyCashReward, null, callback)
            val basePopupView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .shadowBgColor(Color.parseColor(StringCodec.decode("")))
                .asCustom(popupView)
            basePopupView.show()

            // 记录弹窗引用
            weakDialog = WeakReference(popupView)
        }

        /**
         * 显示签到弹窗
         *
         * @param context 需要的上下文
         * @param gameRequest 游戏请求管理器
         * @param callback 回调
         */
        fun showSignIn(
            context: Context,
            gameRequest: GameRequest,
            signInReward: SignInReward?,
            callback: DialogCallback
        ) {
            // 如果弹窗环境已存在，那么就关闭掉
            if (weakDialog != null) {
                dismissCurrent()
            }

            // 创建并展示弹窗
            val popupView = GameEnhancedRedPacketDailyCashDialog(context, gameRequest, null, signInReward, callback)
            val basePopupView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .shadowBgColor(Color.parseColor(StringCodec.decode("")))
                .asCustom(popupView)
            basePopupView.show()

            // 记录弹窗引用
            weakDialog = WeakReference(popupView)
        }
    }

    private var scaleAnimator: ValueAnimator? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_daily_cash
    }

    public override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    public override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    public override fun doAfterShow() {
        super.doAfterShow()
        if (scaleAnimator?.isStarted == false) scaleAnimator?.start()

        // 根据奖励类型记录对应的记录
        if (dailyCashReward != null) {
            RewardStats.recordDailyCash()
        } else if (signInReward != null) {
            RewardStats.recordSignIn()
        }

        // 埋点
        val properties = JSONObject()
        properties.put(StringCodec.decode(""), StringCodec.decode(""))
        properties.put(StringCodec.decode(""), gameRequest.code)
        properties.put(StringCodec.decode(""), gameRequest.label)
        EventTracker.track(StringCodec.decode(""), properties)
    }

    public override fun doAfterDismiss() {
        super.doAfterDismiss()
        scaleAnimator?.cancel()
        callback.onDismiss()
    }

    public override fun onCreate() {
        super.onCreate()

        val binding =
            WanGameBusinessDialogEnhancedRedpacketDailyCashBinding.bind(contentView)

        // 获取现金，如果是每日礼金则从每日礼金中，如果是签到则从签到中获取
        var cash = dailyCashReward?.amount() ?: signInReward?.amount() ?: StringCodec.decode("")
        binding.tvCash.text = cash

        // 缩放动画
        val animator = ValueAnimator.ofFloat(1.0f, 1.05f)
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        animator.addUpdateListener {
            val value = it.animatedValue as? Float ?: 1.0f
            binding.ivGo.scaleX = value
            binding.ivGo.scaleY = value
        }
        animator.start()
        scaleAnimator = animator

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        ClickUtils.applySingleDebouncing(binding.ivGo) {
            callback.onConfirm()
            dismiss()
        }
    }
}
