/*
 * Parses a string field of the given JSON into a JSON object and hands it to the callback; a
 * missing or empty field falls back to one fixed decoded string.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun ingotWithdrawHomeInfoCallback(jsonObject: JSONObject, callback: JsCallback) {
    val decode = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    val response = if (StringUtils.isEmpty(decode)) {
        StringDecoder.decode("Vkw=")
    } else {
        decode
    }
    // Throws JSONException if the text is not a JSON object, and the callback is then not reached.
    val callbackObj = JSONObject(response)
    callback.callback(callbackObj)
}
