package com.daltatix.yhyyb.web

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltatix.yhyyb.databinding.PageWzWebviewBinding
import unnamed.WebBusinessDelegate as BusinessDelegate
import unnamed.StringDecoder

abstract class WzWebDialogFragment : DialogFragment() {
    private var binding: PageWzWebviewBinding? = null

    private val webViewDelegate = object : BusinessDelegate() {
        override fun onClose(fromBack: Boolean): Boolean {
            dismissAllowingStateLoss()
            return true
        }

        override fun onRedPacketChanged(amount: Double) {
            this@WzWebDialogFragment.updateRedPacketAmount(amount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PageWzWebviewBinding.inflate(inflater, container, false)
        binding?.wzWebView?.transparentMode()
        binding?.wzWebView?.setBusinessDelegate(webViewDelegate)
        binding?.wzWebView?.addLifecycleObserver(this)
        val url = arguments?.getString(StringDecoder.decode("")) ?: ""
        binding?.wzWebView?.loadUrl(url)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val cancelable = arguments?.getBoolean(StringDecoder.decode(""), false) ?: false
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        dialog.window?.setLayout(width, height)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
    }

    open fun updateRedPacketAmount(amount: Double) {
    }
}
