package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.JsCallback2

/**
 * Forwards the full result object as JSON text, so the handler parses every field.
 */
class CanFreeBannerAdCallback(val handler: JsCallback2) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
