package com.daltatix.yhyyb.web

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.AppConfig
import unnamed.StringDecoder

class CommonWebDialogFragment : WzWebDialogFragment() {
    companion object {
        /**
         * 打开H5
         */
        fun show(url: String, cancelable: Boolean) {
            val activity = AppConfig.currentActivity() as? FragmentActivity ?: return
            val fragment = CommonWebDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(StringDecoder.decode(""), url)
                putBoolean(StringDecoder.decode(""), cancelable)
            }
            fragment.show(activity.supportFragmentManager, "")
        }
    }

}
