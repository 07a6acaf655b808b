package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

private fun rewardCallback(jsonObject: JSONObject, callback: JsCallback) {
    val code = jsonObject.optInt(StringDecoder.decode(""))
    val info = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))

    if (code in 200..299 && !StringUtils.isSpace(info)) {
        callback.callback(JSONObject(info))
        return
    }

    callback.callback(JSONObject())
}
