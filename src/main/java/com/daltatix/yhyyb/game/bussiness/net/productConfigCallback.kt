package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

fun productConfigCallback(jsonObject: JSONObject, callback: JsCallback) {
    val code = jsonObject.optInt(StringDecoder.decode(""))
    val info = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    var result = JSONObject()

    if (code !in 200..299) {
        callback.callback(result)
        return
    }
    if (StringUtils.isSpace(info)) {
        callback.callback(result)
        return
    }

    val dataObject = JSONObject(info).optJSONObject(StringDecoder.decode(""))
    if (dataObject == null) {
        callback.callback(result)
        return
    }

    result = dataObject.optJSONObject(StringDecoder.decode("")) ?: result

    callback.callback(result)
}
