package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun uploadGameActionCallback(jsonObject:JSONObject, callback: JsCallback?) {
    var jsonStr = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    if (StringUtils.isEmpty(jsonStr)) {
        jsonStr = StringDecoder.decode("")
    }
    callback?.callback(JSONObject(jsonStr))
}
