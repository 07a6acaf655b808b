package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogWelfareCenterBinding
import java.lang.ref.WeakReference
import unnamed.EventLogger
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder
import unnamed.UserDataStore
import unnamed.WelfarePopData

@SuppressLint("ViewConstructor")
class WelfareCenterDialog(context: Context, private val bean: WelfarePopData, private val callback: Callback) :
    CenterPopupView(context) {

    override fun doAfterDismiss() {//隐藏时回调
        super.doAfterDismiss()
        callback.onDismiss()
    }

    override fun doAfterShow() {//显示时的回调
        super.doAfterShow()
        UserDataStore.getInstance().clearFlagW()
        EventLogger.builder(StringDecoder.decode(""))
            .putString(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            ).send()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = DialogWelfareCenterBinding.bind(contentView)
        Glide.with(context)
            .load(bean.imageUrl())
            .placeholder(R.color.color_bg_guide)
            .into(viewBinding.ivBg)
        viewBinding.ivClose.setOnClickListener {
            Companion.dismissCurrent()
        }
        ClickUtils.applySingleDebouncing(viewBinding.ivBg) {
            callback.onConfirm()
            Companion.dismissCurrent()
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .putString(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                )
                .putString(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                )
                .send()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_welfare_center
    }

    interface Callback {
        fun onConfirm()
        fun onDismiss()
    }

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun dismissCurrent() {
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        fun show(context: Context, bean: WelfarePopData, callback: Callback) {
            if (weakDialog != null) {
                dismissCurrent()
            }
            val dialog = WelfareCenterDialog(context, bean, callback)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
            weakDialog = WeakReference(dialog)
        }
    }
}
