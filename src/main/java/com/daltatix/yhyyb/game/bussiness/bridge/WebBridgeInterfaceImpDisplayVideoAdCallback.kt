/*
 * Sends each result as progress data, which in DSBridge keeps the JavaScript call open for later
 * updates.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import wendu.dsbridgex5.CompletionHandler

class DisplayVideoAdCallback(val handler: CompletionHandler<String>) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.setProgressData(jsonObject.toString())
    }
}
