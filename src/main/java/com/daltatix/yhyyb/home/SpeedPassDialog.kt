package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogSpeedPassBinding
import java.lang.ref.WeakReference
import unnamed.EventLogger
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder
import unnamed.UserDataStore

@SuppressLint("ViewConstructor")
class SpeedPassDialog(context: Context, private val picUrl: String, private val callback: Callback) :
    FullScreenPopupView(context) {

    override fun doAfterDismiss() {//隐藏时回调
        super.doAfterDismiss()
        callback.onDismiss()
    }

    override fun doAfterShow() {//显示时的回调
        super.doAfterShow()
        UserDataStore.getInstance().clearFlagR()
        UserDataStore.getInstance().saveLastDateS()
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
        val viewBinding = DialogSpeedPassBinding.bind(contentView)
        val url = StringDecoder.decode("")
        viewBinding.ivBg.setAnimationFromUrl(url)
        viewBinding.ivBg.repeatCount = 0
        viewBinding.ivBg.playAnimation()
        viewBinding.ivClose.setOnClickListener {
            Companion.dismissCurrent()
        }
        ClickUtils.applySingleDebouncing(viewBinding.vEnter) {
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
        return R.layout.dialog_speed_pass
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

        fun show(context: Context, picUrl: String, callback: Callback) {
            if (weakDialog != null) {
                dismissCurrent()
            }
            val dialog = SpeedPassDialog(context, picUrl, callback)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(dialog)
                .show()
            weakDialog = WeakReference(dialog)
        }
    }
}
