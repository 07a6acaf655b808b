package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback as Callback
import wendu.dsbridgex5.CompletionHandler

class SyncStageEnterCallback(private val handler: CompletionHandler<String>) : Callback{
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }

}
