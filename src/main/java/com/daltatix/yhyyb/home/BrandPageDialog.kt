package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogBrandPageBinding
import java.lang.ref.WeakReference
import com.lxj.xpopup.XPopup
import unnamed.UserDataStore

/**
 * 品牌页弹窗：只展示一次
 */
@SuppressLint("ViewConstructor")
class BrandPageDialog(context: Context, private val callback: BrandPageCallback) : CenterPopupView(context) {

    interface BrandPageCallback {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_brand_page

    override fun doAfterShow() {
        super.doAfterShow()
        UserDataStore.getInstance().clearFlagV()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogBrandPageBinding.bind(contentView)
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

        fun show(context: Context, callback: BrandPageCallback) {
            dismiss()
            weakDialog = WeakReference(
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .asCustom(BrandPageDialog(context, callback)).show()
            )
        }
    }
}
