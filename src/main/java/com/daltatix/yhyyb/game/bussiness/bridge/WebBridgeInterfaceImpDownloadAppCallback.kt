package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.JsCallback2

/**
 * Forwards the full result to the handler as one JSON string.
 */
class DownloadAppCallback(val handler: JsCallback2) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }

}
