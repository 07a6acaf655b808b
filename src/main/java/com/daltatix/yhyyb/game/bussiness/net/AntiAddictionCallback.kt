package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun antiAddictionCallback(jsonObject: JSONObject, callback: JsCallback) {
    val resultJson = JSONObject()
    resultJson.put(StringDecoder.decode(""), false)
    val jsonStr = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    if (!StringUtils.isEmpty(jsonStr)) {
        val response = JSONObject(jsonStr)
        val parent = response.optJSONObject(StringDecoder.decode(""))
        if (parent != null) {
            val result = parent.optBoolean(StringDecoder.decode(""), false)
            resultJson.put(StringDecoder.decode(""), result)
        }
    }
    callback.callback(resultJson)
}
