package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder

private fun headRequestErrorCallback(e: String,callback: JsCallback?){
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode(""),  "")
    jsonObject.put(StringDecoder.decode(""), -1)
    jsonObject.put(StringDecoder.decode(""), e)
    callback?.callback(jsonObject)
}
