package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.JsCallback2

/**
 * 提现脚本回调
 */
class WithdrawCallback(private val handler: JsCallback2) : Callback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }

}
