package com.daltatix.yhyyb.web

import android.view.LayoutInflater
import android.view.ViewGroup
import com.biz.base.page.ViewPagerLazyFragment
import com.daltatix.yhyyb.databinding.PageWzWebviewBinding
import unnamed.StringDecoder

open class WzWebViewFragment : ViewPagerLazyFragment<PageWzWebviewBinding>() {

    override fun initData() {

    }

    override fun initView() {
        binding.wzWebView.addLifecycleObserver(this)
    }

    fun loadUrl() {
        val url = arguments?.getString(StringDecoder.decode("")) ?: ""
        binding.wzWebView.loadUrl(url)
    }

    fun onBackPress(): Boolean {
        return binding.wzWebView.onBackPress()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageWzWebviewBinding {
        return PageWzWebviewBinding.inflate(inflater, container, false)
    }
}
