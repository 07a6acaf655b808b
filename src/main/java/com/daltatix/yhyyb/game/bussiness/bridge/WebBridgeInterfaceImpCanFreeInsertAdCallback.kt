/*
 * Completes the pending bridge call with the entire result object rendered as a JSON string.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import wendu.dsbridgex5.CompletionHandler

class CanFreeInsertAdCallback(val handler: CompletionHandler<String>) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
