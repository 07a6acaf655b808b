package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.DialogCplGameGuideBinding
import java.lang.ref.WeakReference
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import unnamed.CplGuidePopData
import unnamed.UserDataStore

/**
 * CPL游戏引导弹窗：推荐第一个游戏，只展示一次
 */
@SuppressLint("ViewConstructor")
class CPLGameGuideDialog(context: Context, private val data: CplGuidePopData, private val callback: CPLGameGuideCallback) :
    CenterPopupView(context) {

    interface CPLGameGuideCallback {
        fun onConfirm(game: GameV2Bean)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_cpl_game_guide

    override fun doAfterShow() {
        super.doAfterShow()
        UserDataStore.getInstance().markFlagK()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCplGameGuideBinding.bind(contentView)
        val game = data.items.first()
        Glide.with(context).load(game.iconUrl).into(binding.ivIcon)
        binding.tvTitle.text = game.productName
        binding.ivClose.setOnClickListener { dismiss() }
        ClickUtils.applySingleDebouncing(binding.tvGo) {
            dismiss()
            callback.onConfirm(game)
        }
    }

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun dismiss() {
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        fun show(context: Context, data: CplGuidePopData, callback: CPLGameGuideCallback) {
            dismiss()
            weakDialog = WeakReference(
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .asCustom(CPLGameGuideDialog(context, data, callback)).show()
            )
        }
    }
}
