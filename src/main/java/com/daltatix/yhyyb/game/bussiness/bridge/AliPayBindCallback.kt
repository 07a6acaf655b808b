package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.JsCallback2

/**
 * 支付宝绑定脚本回调
 */
class IsAliPayBindCallback(private val handler: JsCallback2) : Callback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }

}
