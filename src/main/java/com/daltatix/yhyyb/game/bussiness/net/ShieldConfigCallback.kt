/*
 * Deserializes a string field of the given JSON into a ShieldConfigResponse with the Gson instance
 * held by requestNetData, and delivers null when the field is missing or empty.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.data.bean.ShieldConfigResponse
import org.json.JSONObject
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun shieldConfigCallback(jsonObject: JSONObject, requestNetData: RequestNetData, callback: (ShieldConfigResponse?) -> Unit) {
    // The empty-string default makes a missing key and an empty value take the same null path.
    val response = jsonObject.optString(StringDecoder.decode("T15TTg=="), "")
    if (!StringUtils.isEmpty(response)) {
        val config = requestNetData.gson.fromJson(response, ShieldConfigResponse::class.java)
        callback(config)
    } else {
        callback(null)
    }
}
