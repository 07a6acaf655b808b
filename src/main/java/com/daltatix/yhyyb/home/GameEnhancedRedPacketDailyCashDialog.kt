package com.daltatix.yhyyb.home

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogEnhanceRedPacketDailyCashBinding
import java.lang.ref.WeakReference
import unnamed.EventLogger
import com.lxj.xpopup.XPopup
import unnamed.SignUpPopData
import unnamed.StringDecoder
import unnamed.UserDataStore

@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketDailyCashDialog(context: Context,
                                           private val signInPopBean: SignUpPopData,
                                           private val callback: Callback) : CenterPopupView(context) {

    companion object {
        private var weakDialog: WeakReference<BasePopupView?>? = null

        /**
         * 显示弹框
         */
        fun showDialog(context: Context, signInPopBean: SignUpPopData, callback: Callback) {

            if (weakDialog != null) {
                dismissDialog()
            }

            val dialog = GameEnhancedRedPacketDailyCashDialog(context, signInPopBean, callback)

            XPopup.Builder(context)
                    // 是否用户可以点击外部取消弹窗
                    .dismissOnTouchOutside(false)
                    // 是否用户点击手机返回键取消弹窗
                    .dismissOnBackPressed(false)
                    // 弹框背景颜色
                    .shadowBgColor(Color.parseColor(
                            StringDecoder.decode("")
                    ))
                    .asCustom(dialog)
                    .show()
            weakDialog = WeakReference(dialog)
        }

        /**
         * 关闭弹框
         */
        fun dismissDialog() {
            weakDialog?.let {
                it.get()?.dismiss()
            }
            weakDialog = null
        }
    }

    private var goAnimator: ValueAnimator? = null

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight()

    override fun getImplLayoutId(): Int = R.layout.dialog_enhance_red_packet_daily_cash

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        goAnimator?.cancel()
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        UserDataStore.getInstance().clearFlagQ()
        EventLogger.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""),
                        StringDecoder.decode("")
                )
                .send()
    }

    override fun onCreate() {
        super.onCreate()

        val mViewBinding = DialogEnhanceRedPacketDailyCashBinding.bind(contentView)
        mViewBinding.tvCash.setText(signInPopBean.getCashText())

        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 1.05f)
        goAnimator = valueAnimator
        valueAnimator.repeatMode = ValueAnimator.REVERSE
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.duration = 500L
        valueAnimator.addUpdateListener {
            val scale = (it.animatedValue as? Float) ?: 1f
            mViewBinding.ivGo.scaleX = scale
            mViewBinding.ivGo.scaleY = scale
        }
        valueAnimator.start()

        mViewBinding.ivClose.setOnClickListener(OnClickListener {
            dismissDialog()
        })

        ClickUtils.applySingleDebouncing(mViewBinding.ivGo) {
            callback.onConfirm()
            dismissDialog()
            EventLogger.builder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send()
        }
    }

    interface Callback {
        fun onConfirm()

        /**
         * 弹窗关闭
         */
        fun onDismiss()
    }
}
