package com.daltatix.yhyyb.home.search

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogSearchAllDeleteBinding
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class GameSearchAllDeleteDialog(context: Context, private val callback: ConfirmCallback) :
    CenterPopupView(context) {

    companion object {
        fun show(context: Context, callback: ConfirmCallback) {
            val content = GameSearchAllDeleteDialog(context, callback)
            XPopup.Builder(context)
                .asCustom(content)
                .show()
        }
    }

    interface ConfirmCallback {
        fun onConfirm()
    }

    private var binding: DialogSearchAllDeleteBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_search_all_delete

    override fun onCreate() {
        super.onCreate()
        binding = DialogSearchAllDeleteBinding.bind(contentView).also { bd ->
            bd.tvCancel.setOnClickListener {
                dismiss()
            }
            bd.tvClose.setOnClickListener {
                dismiss()
            }
            ClickUtils.applySingleDebouncing(bd.tvConfirm) {
                callback.onConfirm()
                dismiss()
            }
        }
    }

}
