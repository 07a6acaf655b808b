package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback

/**
 * 将结果转交给 [delegate]；为 null 时不执行任何操作。
 */
private class ForwardingCallback(private val delegate: JsCallback?) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        delegate?.callback(jsonObject)
    }
}
