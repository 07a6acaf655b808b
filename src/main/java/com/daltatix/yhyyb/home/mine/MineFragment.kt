package com.daltatix.yhyyb.home.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.daltatix.yhyyb.utils.WanUtil
import com.daltatix.yhyyb.web.WzWebViewFragment
import unnamed.AppConfig
import unnamed.Logger2
import unnamed.StringDecoder
import java.util.Locale

class MineFragment : WzWebViewFragment() {

    override fun lazyInitData() {
        super.lazyInitData()
        loadUrl()
    }

    companion object {
        fun newInstance(): MineFragment {
            val f = MineFragment()
            f.arguments = Bundle().apply {
                putString(StringDecoder.decode(""), WanUtil.getUrlWithIdParam(AppConfig.getAppContext(), ""))
            }
            return f
        }

        @JvmField
        val JS_ACTIVITY_ON_HOME_TAB_SWITCH: String =
            StringDecoder.decode("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""))
        activity?.let { KeyboardUtils.unregisterSoftInputChangedListener(it.window) }
    }

    /**
     * 首页tab变化通知前端
     */
    fun onHomeTabSwitch(preTab: String?) {
        val js = java.lang.String.format(
            Locale.getDefault(),
            JS_ACTIVITY_ON_HOME_TAB_SWITCH,
            preTab,
            StringDecoder.decode("")
        )
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + js)
        binding.wzWebView.evaluateJavascript(js)
    }

    override fun onPause() {
        super.onPause()
        view?.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            KeyboardUtils.registerSoftInputChangedListener(it, object: KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    if (height == 0) {
                        this@MineFragment.view?.clearFocus()
                    }
                }

            })
        }
    }

}
