package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.JsCallback2

/**
 * Forwards the whole response object to the handler as JSON text, unchanged.
 */
class GetHttpCallback(val handler: JsCallback2) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
