/*
 * Reports an OkHttp HEAD response to the JS callback as a JSON object with three entries: the
 * headers, the status code and the message.
 */
package com.daltatix.yhyyb.game.bussiness.net

import okhttp3.Response
import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.StringDecoder

/**
 * 处理 HEAD 请求结果。
 */
fun handleHeadResponse(response: Response, callback: Callback?) {
    val json = JSONObject()
    json.put(StringDecoder.decode("RVRWUw=="), response.headers())
    json.put(StringDecoder.decode("Tl5TUg=="), response.code())
    json.put(StringDecoder.decode("QEJQ"), response.message())
    // The object is built even when callback is null, and in that case it is simply dropped.
    callback?.callback(json)
}
