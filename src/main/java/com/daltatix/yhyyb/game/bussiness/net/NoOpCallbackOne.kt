package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback

private class NoOpCallbackOne : JsCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
