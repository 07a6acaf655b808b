/*
 * Relays the result object unchanged, as a JSON string, to complete the JavaScript side's request.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import wendu.dsbridgex5.CompletionHandler

class GetHttpCallback(val handler: CompletionHandler<String>) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
