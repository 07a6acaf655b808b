package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.JsCallback2

/**
 * 同步任务开始的回调
 */
class SyncTaskBeginCallback(private val handler: JsCallback2) : Callback{
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
