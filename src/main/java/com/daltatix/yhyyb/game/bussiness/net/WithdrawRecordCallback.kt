/*
 * Parses a string field of the given JSON into a JSON object and passes it to the callback; a
 * missing or empty field uses the fixed decoded fallback.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun withdrawRecordCallback(jsonObject: JSONObject, callback: JsCallback?) {
    val decode = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    val response = if (StringUtils.isEmpty(decode)) {
        StringDecoder.decode("Vkw=")
    } else {
        decode
    }
    // Throws JSONException, skipping the callback, if the text does not parse as a JSON object.
    val callbackObj = JSONObject(response)
    callback?.callback(callbackObj)
}
