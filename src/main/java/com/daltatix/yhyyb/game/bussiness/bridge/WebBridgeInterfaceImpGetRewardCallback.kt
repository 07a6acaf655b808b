package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.JsCallback2

/**
 * Forwards the whole result object to the handler as JSON text, unchanged.
 */
class GetRewardCallback(val handler: JsCallback2) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
