package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketSidebarGuideBinding
import unnamed.BaseDialogCallback
import unnamed.GameStorage
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder

/**
 * 游戏增强版——红包——侧边栏——引导弹窗
 */
@SuppressLint("ViewConstructor")
class GameEnhanceRedPacketSidebarGuideDialog(context: Context,
                                             private val enterLocationOnScreen: IntArray,
                                             private val callback: BaseDialogCallback) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding =
            WanGameBusinessDialogEnhancedRedpacketSidebarGuideBinding.bind(contentView)

        (binding.ivEnter.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin = enterLocationOnScreen.getOrNull(1) ?: 0
            binding.ivEnter.layoutParams = it
        }
        contentView.setOnClickListener {
            dismiss()
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        GameStorage.markSecondaryFlag()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_sidebar_guide
    }

    companion object {
        fun show(
            context: Context,
            enterLocationOnScreen: IntArray,
            callback: BaseDialogCallback
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(
                    Color.parseColor(StringDecoder.decode("DnMEBwgDCAQG"))
                )
                .asCustom(GameEnhanceRedPacketSidebarGuideDialog(context, enterLocationOnScreen, callback))
                .show()
        }
    }
}
