/*
 * Gives the JS callback the parsed daily-task body on a 2xx status with a non-empty body. In every
 * other case it gives an empty object.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

fun handleDailyTask(jsonObject: JSONObject, callback: Callback) {
    val httpCode = jsonObject.optInt(StringDecoder.decode("Tl5TUg=="))
    val bodyStr = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    // A status that is absent reads as 0 and falls outside 200..299. So do redirects and errors,
    // and all of these give JSONObject().
    if (httpCode in 200..299 && !StringUtils.isEmpty(bodyStr)) {
        callback.callback(JSONObject(bodyStr))
    } else {
        // 返回空对象
        callback.callback(JSONObject())
    }
}
