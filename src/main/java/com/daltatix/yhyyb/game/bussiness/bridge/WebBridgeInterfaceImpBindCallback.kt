package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.JsCallback2

/**
 * Passes the whole result object to the handler as a JSON string, unchanged.
 */
class BindCallback(val handler: JsCallback2) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())

    }

}
