package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogCplFastMakeBinding
import java.lang.ref.WeakReference
import com.lxj.xpopup.XPopup
import unnamed.UserDataStore

/**
 * CPL快速赚每日引导：一天展示一次
 */
@SuppressLint("ViewConstructor")
class CPLFastMakeDialog(context: Context, private val callback: CPLFastMakeCallback) : CenterPopupView(context) {

    interface CPLFastMakeCallback {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_cpl_fast_make

    override fun doAfterShow() {
        super.doAfterShow()
        UserDataStore.getInstance().saveLastDateU()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCplFastMakeBinding.bind(contentView)
        binding.ivClose.setOnClickListener { dismiss() }
        ClickUtils.applySingleDebouncing(binding.tvGo) {
            dismiss()
            callback.onConfirm()
        }
    }

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun dismiss() {
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        fun show(context: Context, callback: CPLFastMakeCallback) {
            dismiss()
            weakDialog = WeakReference(
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .asCustom(CPLFastMakeDialog(context, callback)).show()
            )
        }
    }
}
