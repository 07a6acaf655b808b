package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.JsCallback2

class QueryBackupDataCallback (private val handler: JsCallback2) : Callback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
