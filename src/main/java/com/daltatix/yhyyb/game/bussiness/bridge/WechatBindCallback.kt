package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback as Callback
import wendu.dsbridgex5.CompletionHandler

/**
 * 微信绑定脚本回调
 */
class IsWechatBindCallback(private val handler: CompletionHandler<String>) : Callback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
