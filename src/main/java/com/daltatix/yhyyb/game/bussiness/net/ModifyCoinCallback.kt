/*
 * Parses a string field of the given JSON into a JSON object and passes it to the callback; with a
 * null callback the parse still runs but nothing is delivered.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun modifyCoinCallback(jsonObject: JSONObject, callback: JsCallback?) {
    val decode = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    val response = if (StringUtils.isEmpty(decode)) {
        StringDecoder.decode("Vkw=")
    } else {
        decode
    }
    val callbackObj = JSONObject(response)
    callback?.callback(callbackObj)
}
