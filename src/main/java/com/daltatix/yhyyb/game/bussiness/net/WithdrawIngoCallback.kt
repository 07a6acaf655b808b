package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun withdrawIngoCallback(jsonObject:JSONObject, callback: JsCallback) {
    var jsonStr = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    if (StringUtils.isEmpty(jsonStr)) {
        jsonStr = StringDecoder.decode("")
    }
    val response = JSONObject(jsonStr)
    callback.callback(response)
}
