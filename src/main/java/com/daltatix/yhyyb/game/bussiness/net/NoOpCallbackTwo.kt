package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback

private class NoOpCallbackTwo : JsCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
