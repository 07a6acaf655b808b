package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback as Callback
import wendu.dsbridgex5.CompletionHandler

/**
 * 加载广告资源脚本回调
 */
class LoadAdViewCallback(private val handler: CompletionHandler<String>) : Callback {
    override fun callback(jsonObject: JSONObject) {
        handler.setProgressData(jsonObject.toString())
    }
}
