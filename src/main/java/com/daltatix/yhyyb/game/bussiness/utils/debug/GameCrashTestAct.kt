/*
 * Shows a screen whose button throws an IllegalStateException on the main thread while the SDK
 * reports debug mode. This lets a crash start from a newly opened page. initData does nothing.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import android.view.LayoutInflater
import android.view.ViewGroup

import com.biz.base.page.AbstractActivity
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessActivityCrashBinding

import unnamed.StringDecoder

class GameCrashTestAct : AbstractActivity<WanGameBusinessActivityCrashBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WanGameBusinessActivityCrashBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.btnCrash.setOnClickListener {
            // When debug mode is off, the click does nothing. The exception message comes from
            // StringDecoder, and nothing in this listener catches the exception.
            if (GameBusinessSdk.isDebugEnabled()) throw IllegalStateException(StringDecoder.decode("alBaUnxWWkFREsuJj9GwvNCDhdqQnd6WjdqlltO6m9i3l9yLuNKak8mJjN+HqN+cvdeZmNGNuw=="))
        }
    }

    override fun initData() {}
}
