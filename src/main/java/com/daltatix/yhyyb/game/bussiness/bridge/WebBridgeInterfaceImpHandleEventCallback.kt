/*
 * Receives the result and discards it, so no JavaScript handler receives any reply.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback

class HandleEventCallback : JsCallback {
    override fun callback(jsonObject: JSONObject) {

    }
}
