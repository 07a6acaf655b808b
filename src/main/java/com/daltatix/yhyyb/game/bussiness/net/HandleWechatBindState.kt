/*
 * Tells the JS callback whether the body holds a nested object at a decoded key inside another
 * decoded object. The result is one boolean flag.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

fun handleWechatBindState(jsonObject: JSONObject, callback: Callback?) {
    val json = JSONObject()
    // The flag starts as false, so a missing body, a missing outer object or a missing inner
    // object all report false.
    json.put(StringDecoder.decode("REJ1XlZX"), false)
    val bodyStr = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    if (StringUtils.isEmpty(bodyStr).not()) {
        val bodyObject = JSONObject(bodyStr)
        val wechatObj = bodyObject.optJSONObject(StringDecoder.decode("SVBDVg=="))
        if (wechatObj != null) {
            // The flag becomes true only when both nested lookups find JSON objects. A value of
            // any other type leaves it false.
            if (wechatObj.optJSONObject(StringDecoder.decode("WkliRF1B")) != null) {
                json.put(StringDecoder.decode("REJ1XlZX"), true)
            }
        }
    }
    // Once a body is present, the callback gets exactly one object per call, unless the body fails
    // to parse.
    callback?.callback(json)
}
