/*
 * Passes the result object through unchanged as JSON text, completing the pending JavaScript
 * bridge call.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import wendu.dsbridgex5.CompletionHandler

class BindWechatCallback(val handler: CompletionHandler<String>) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())

    }

}
