package com.daltatix.yhyyb.game.bussiness.container.speed.pass

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogSpeedPass3Binding
import java.lang.ref.WeakReference
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder

/**
 * 加速闯关 -> 按状态展示标题图片的弹窗
 */
@SuppressLint("ViewConstructor")
class GameSpeedPass3Dialog(
    context: Context,
    private val gameRequest: ChallengeEntry,
    private val speedPastStatus: Int,
    private val callback: BaseDialogCallback
) : CenterPopupView(context) {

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
            speedPastStatus: Int,
            callback: BaseDialogCallback
        ) {
            if (weakDialog != null) {
                dismissCurrent()
            }
            val dialog: GameSpeedPass3Dialog = GameSpeedPass3Dialog(
                context,
                gameRequest,
                speedPastStatus,
                callback
            )
            XPopup.Builder(context)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("DnMEBwgDCAQG")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()

            weakDialog = WeakReference(dialog)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.wan_game_business_dialog_speed_pass_3

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = WanGameBusinessDialogSpeedPass3Binding.bind(contentView)
        // 按状态切换标题图片
        when (speedPastStatus) {
            2 -> {
                viewBinding.ivTitle.setImageResource(R.mipmap.wan_game_business_img_speed_pass_8)
            }

            3 -> {
                viewBinding.ivTitle.setImageResource(R.mipmap.wan_game_business_img_speed_pass_5)
            }
        }
        ClickUtils.applySingleDebouncing(viewBinding.tvExit) {
            callback.onConfirm()
            dismissCurrent()
        }
    }
}
