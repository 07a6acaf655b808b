/*
 * Turns a response body into an AlipayStateResponse with RequestNetData's Gson and gives it to the
 * callback. An absent body gives null instead.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.data.bean.AlipayStateResponse
import org.json.JSONObject
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

fun handleAlipayBindState(jsonObject: JSONObject, requestNetData: RequestNetData, callback: (AlipayStateResponse?) -> Unit) {
    // An empty fallback means both a missing key and empty text end in callback(null), so callers
    // must handle null.
    val bodyStr = jsonObject.optString(StringDecoder.decode("T15TTg=="), "")
    if (!StringUtils.isEmpty(bodyStr)) {
        val gson = requestNetData.let { it.gson }
        val result = gson.fromJson(bodyStr, AlipayStateResponse::class.java)
        callback(result)
    } else {
        callback(null)
    }
}
