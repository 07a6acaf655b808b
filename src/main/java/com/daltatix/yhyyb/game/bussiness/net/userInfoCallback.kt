package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import unnamed.StringUtils2

private fun userInfoCallback(jsonObject: JSONObject, callback: JsCallback?) {
    var info = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    if (StringUtils2.isBlank(info)) info = StringDecoder.decode("")
    callback?.callback(JSONObject(info))
}
