package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback

private class NoOpCallbackThree : JsCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
