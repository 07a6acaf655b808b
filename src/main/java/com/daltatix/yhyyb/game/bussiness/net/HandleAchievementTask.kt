/*
 * Passes a response's body on to the JS callback as a parsed JSON object, but only when the status
 * is 2xx and the body is non-empty.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

fun handleAchievementTask(jsonObject: JSONObject, callback: Callback) {
    val httpCode = jsonObject.optInt(StringDecoder.decode("Tl5TUg=="))
    val bodyStr = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    // optInt gives 0 when the status key is missing, so that case takes the empty-object branch. A
    // body that is not a JSON object makes the constructor throw before the callback runs.
    if (httpCode in 200..299 && !StringUtils.isEmpty(bodyStr)) {
        val result = JSONObject(bodyStr)
        callback.callback(result)
    } else {
        // 返回空对象
        callback.callback(JSONObject())
    }
}
