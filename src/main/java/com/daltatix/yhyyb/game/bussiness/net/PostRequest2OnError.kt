/*
 * Copies a network error response's code, message and body into a new JSON object under decoded
 * keys and always hands it to the non-null callback.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder

suspend fun postRequest2OnError(response: GameNetSdk.NetResponse, callback: JsCallback) {
    val callbackObj = JSONObject()
    callbackObj.put(StringDecoder.decode("T15TTg=="), response.code())
    callbackObj.put(StringDecoder.decode("Tl5TUg=="), response.message())
    callbackObj.put(StringDecoder.decode("QEJQ"), response.body())
    callback.callback(callbackObj)
}
