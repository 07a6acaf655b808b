package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

private fun cpBallIndexCallback(jsonObject: JSONObject, callback: JsCallback) {
    var info = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    if (StringUtils.isSpace(info)) info = StringDecoder.decode("")
    callback.callback(JSONObject(info))
}
