package com.daltatix.yhyyb.home

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogSpeedPass2Binding
import java.lang.ref.WeakReference
import unnamed.EventLogger
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import unnamed.SpeedPassPopData
import unnamed.StringDecoder
import unnamed.UserDataStore

@SuppressLint("ViewConstructor")
class SpeedPass2Dialog(context: Context, private val speedPassPopBean: SpeedPassPopData, private val callback: Callback) :
    CenterPopupView(context) {

    private var enterAnimator: ValueAnimator? = null

    override fun doAfterDismiss() {//隐藏时回调
        super.doAfterDismiss()
        enterAnimator?.cancel()
        enterAnimator = null
        callback.onDismiss()
    }

    override fun doAfterShow() {//显示时的回调
        super.doAfterShow()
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
        val viewBinding = DialogSpeedPass2Binding.bind(contentView)
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(viewBinding.ivRedBag)
        speedPassPopBean.games.forEachIndexed { index, gameBean ->
            when (index) {
                0 -> {
                    Glide.with(context).load(gameBean.iconUrl).into(viewBinding.ivGame1)
                    viewBinding.tvGame1.text = gameBean.productName
                }

                1 -> {
                    Glide.with(context).load(gameBean.iconUrl).into(viewBinding.ivGame2)
                    viewBinding.tvGame2.text = gameBean.productName
                }

                2 -> {
                    Glide.with(context).load(gameBean.iconUrl).into(viewBinding.ivGame3)
                    viewBinding.tvGame3.text = gameBean.productName
                }
            }
        }
        viewBinding.ivClose.setOnClickListener {
            Companion.dismissCurrent()
        }
        ClickUtils.applySingleDebouncing(viewBinding.ivEnter) {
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
        enterAnimator = ValueAnimator.ofFloat(1f, 1.08f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
            addUpdateListener {
                val f = (it.animatedValue as? Float) ?: 1f
                viewBinding.ivEnter.scaleX = f
                viewBinding.ivEnter.scaleY = f
            }
        }
        enterAnimator?.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_speed_pass_2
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

        fun show(context: Context, speedPassPopBean: SpeedPassPopData, callback: Callback) {
            if (weakDialog != null) {
                dismissCurrent()
            }
            val dialog = SpeedPass2Dialog(context, speedPassPopBean, callback)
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
