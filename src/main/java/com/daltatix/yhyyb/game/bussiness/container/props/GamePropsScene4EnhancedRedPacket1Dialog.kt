package com.daltatix.yhyyb.game.bussiness.container.props

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.lang.ref.WeakReference
import unnamed.ChallengeEntry as GameHost
import com.lxj.xpopup.XPopup
import unnamed.PropsSceneParams
import unnamed.SceneRewardResult
import unnamed.StringDecoder

/**
 * 增强红包场景1弹窗
 */
@SuppressLint("ViewConstructor")
class GamePropsScene4EnhancedRedPacket1Dialog(
    context: Context,
    gameHost: GameHost,
    level: Int,
    params: PropsSceneParams,
    rewardResult: SceneRewardResult,
    callback: GamePropsScene4EnhancedRedPacketDialog.GamePropsScene4EnhancedRedPacketCallback
) : GamePropsScene4EnhancedRedPacketDialog(context, 1, gameHost, level, params, rewardResult, callback) {
    companion object {
        private var weakDialog: WeakReference<BasePopupView?>? = null

        /**
         * 关闭当前弹窗
         */
        fun dismiss() {
            if (weakDialog == null) {
                return
            }
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /**
         * 判断当前弹窗是否正在显示
         */
        fun isShowing(): Boolean {
            return weakDialog != null
        }

        /**
         * 显示弹窗
         */
        fun show(
            context: Context,
            gameHost: GameHost,
            level: Int,
            params: PropsSceneParams,
            rewardResult: SceneRewardResult,
            callback: GamePropsScene4EnhancedRedPacketDialog.GamePropsScene4EnhancedRedPacketCallback
        ) {
            // 关闭已经显示的弹窗
            if (weakDialog != null) {
                dismiss()
            }
            // 显示弹窗
            weakDialog = WeakReference(
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(GamePropsScene4EnhancedRedPacket1Dialog(context, gameHost, level, params, rewardResult, callback))
                    .show()
            )
        }
    }

    override fun hide() {
        Companion.dismiss()
    }

    //<editor-fold desc="生命周期方法">
    override fun onCreate() {
        super.onCreate()
    }

    override fun startLottieAnimName(): String {
        return StringDecoder.decode("")
    }
    //</editor-fold>

    //<editor-fold desc="道具抽象相关">
    override fun onReceiveProps() {
    }
    //</editor-fold>

    //<editor-fold desc="埋点相关">
    override fun onRequestUIShow() {
    }

    override fun onRequestBtnClick() {
    }

    override fun onReceiveUIShow() {
    }
    //</editor-fold>
}
