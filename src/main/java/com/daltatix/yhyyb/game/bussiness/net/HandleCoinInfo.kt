/*
 * Gives the JS callback the coin-info body as a JSON object, with a decoded fallback text standing
 * in for an absent body.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback as Callback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

/**
 * 处理金币信息接口返回。
 */
fun handleCoinInfo(jsonObject: JSONObject, callback: Callback?) {
    val bodyStr = jsonObject.optString(StringDecoder.decode("T15TTg=="), StringDecoder.decode("Vkw="))
    // Empty text is replaced with the fallback because JSONObject rejects empty input. When
    // callback is null, no JSONObject is built.
    val finalBodyStr = if (StringUtils.isEmpty(bodyStr)) StringDecoder.decode("Vkw=") else bodyStr
    callback?.callback(JSONObject(finalBodyStr))
}
