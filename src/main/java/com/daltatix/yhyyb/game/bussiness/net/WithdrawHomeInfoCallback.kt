/*
 * Parses a string field of the given JSON into a JSON object and passes it to the callback, which
 * may be null, in which case nothing is delivered.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun withdrawHomeInfoCallback(jsonObject: JSONObject, callback: JsCallback?) {
    val decode = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    // Both a missing key and an empty value end up as the same decoded fallback.
    val response = if (StringUtils.isEmpty(decode)) {
        StringDecoder.decode("Vkw=")
    } else {
        decode
    }
    val callbackObj = JSONObject(response)
    callback?.callback(callbackObj)
}
