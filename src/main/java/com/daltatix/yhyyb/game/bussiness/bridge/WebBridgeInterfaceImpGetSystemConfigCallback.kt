package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback

/**
 * Takes no handler, so the result is dropped and nothing reaches the caller.
 */
class GetSystemConfigCallback() : JsCallback {
    override fun callback(jsonObject: JSONObject) {

    }

}
