/*
 * Parses a string field of the given JSON into a JSON object and passes it to the callback; a
 * missing or empty field uses one fixed decoded fallback string.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun withdrawCallback(jsonObject: JSONObject, callback: JsCallback?) {
    val decode = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    val response = if (StringUtils.isEmpty(decode)) {
        StringDecoder.decode("Vkw=")
    } else {
        decode
    }
    // Text that is not a JSON object makes this constructor throw before any callback.
    val callbackObj = JSONObject(response)
    callback?.callback(callbackObj)
}
