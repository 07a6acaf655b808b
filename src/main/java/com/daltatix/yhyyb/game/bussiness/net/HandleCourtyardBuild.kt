/*
 * Wraps the courtyard-build body in a JSON object for the JS callback and falls back to decoded
 * text when the body is missing.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

fun handleCourtyardBuild(jsonObject: JSONObject, callback: Callback) {
    val bodyStr = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    // The same fallback covers both a missing key and an empty value, because empty text would
    // make the JSONObject constructor throw.
    val finalBodyStr = if (StringUtils.isEmpty(bodyStr)) StringDecoder.decode("Vkw=") else bodyStr
    val bodyObject = JSONObject(finalBodyStr)
    callback.callback(bodyObject)
}
