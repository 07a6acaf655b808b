package com.daltatix.yhyyb.game.bussiness.container

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogGameAbnormalBinding
import unnamed.BaseDialogCallback
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder

/**
 * 游戏异常提示对话框
 */
@SuppressLint("ViewConstructor") // tips, callback 是必须传递的参数。
class GameAbnormalTipsDialog(
    context: Context,
    private val tips: String,
    private val callback: BaseDialogCallback
) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.wan_game_business_dialog_game_abnormal

    override fun onCreate() {
        super.onCreate()
        val binding = WanGameBusinessDialogGameAbnormalBinding.bind(contentView)
        binding.tvTitle2.text = tips
        ClickUtils.applySingleDebouncing(binding.tvConfirm) {
            callback.onConfirm()
            dismiss()
        }
    }

    companion object {
        fun show2(context: Context, tips: String, callback: BaseDialogCallback) {
            val dialog = GameAbnormalTipsDialog(context, tips, callback)
            XPopup.Builder(context)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("DnMEBwgDCAQG")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }
}
