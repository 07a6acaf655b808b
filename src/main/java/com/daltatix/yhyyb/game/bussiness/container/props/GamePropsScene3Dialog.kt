package com.daltatix.yhyyb.game.bussiness.container.props

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BasePopupView
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.EventLogger as Analytics
import unnamed.ChallengeEntry as GameHost
import com.lxj.xpopup.XPopup
import unnamed.PropsSceneParams
import unnamed.StringDecoder

/**
 * 道具场景3弹窗
 */
@SuppressLint("ViewConstructor")
class GamePropsScene3Dialog(
    context: Context,
    gameHost: GameHost,
    level: Int,
    params: PropsSceneParams,
    callback: GamePropsSceneDialog.PropsSceneCallback
) : GamePropsSceneDialog(context, 3, gameHost, level, params, callback) {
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
         * @param level 当前游戏开始的关卡
         */
        fun show(
            context: Context,
            gameHost: GameHost,
            level: Int,
            params: PropsSceneParams,
            callback: GamePropsSceneDialog.PropsSceneCallback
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
                    .asCustom(GamePropsScene3Dialog(context, gameHost, level, params, callback))
                    .show()
            )
        }
    }

    //<editor-fold desc="道具抽象相关">
    /**
     * 接收道具时回调，本场景不做处理
     */
    override fun onReceiveProps() {
    }
    //</editor-fold>

    //<editor-fold desc="埋点相关">
    /**
     * 请求UI显示时,埋点上报
     */
    override fun onRequestUIShow() {
        // 埋点上报
        val params = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), currentGameStartLevel)
            put(StringDecoder.decode(""), this@GamePropsScene3Dialog.gameRequest.code)
            put(StringDecoder.decode(""), this@GamePropsScene3Dialog.gameRequest.label)
        }
        Analytics.track(StringDecoder.decode(""), params)
    }

    /**
     * 接收UI显示时,埋点上报
     */
    override fun onReceiveUIShow() {
        // 埋点上报
        val params = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), currentGameStartLevel)
            put(StringDecoder.decode(""), this@GamePropsScene3Dialog.gameRequest.code)
            put(StringDecoder.decode(""), this@GamePropsScene3Dialog.gameRequest.label)
        }
        Analytics.track(StringDecoder.decode(""), params)
    }

    /**
     * 点击请求按钮时,埋点上报
     */
    override fun onRequestBtnClick() {
        // 埋点上报
        val params = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), currentGameStartLevel)
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), this@GamePropsScene3Dialog.gameRequest.code)
            put(StringDecoder.decode(""), this@GamePropsScene3Dialog.gameRequest.label)
        }
        Analytics.track(StringDecoder.decode(""), params)
    }
    //</editor-fold>

    override fun hide() {
        Companion.dismiss()
    }
}
