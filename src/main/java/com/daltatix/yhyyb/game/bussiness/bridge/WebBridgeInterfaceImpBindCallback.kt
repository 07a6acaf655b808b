/*
 * Serializes the whole result object to JSON text and completes the JavaScript handler with it
 * once.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import wendu.dsbridgex5.CompletionHandler

class BindCallback(val handler: CompletionHandler<String>) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())

    }

}
