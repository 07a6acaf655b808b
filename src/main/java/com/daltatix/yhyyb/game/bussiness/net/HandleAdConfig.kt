package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.data.bean.SystemConfigResponse
import org.json.JSONObject

fun handleAdConfig(jsonObject: JSONObject, requestNetData: RequestNetData, callback: ContextJsonCallback) {
    val bodyStr = jsonObject.optString(StringDecoder.decode("T15TTg=="), "")
    if (!StringUtils2.isEmpty(bodyStr)) {
        // Reuses the Gson held by requestNetData, so parsing follows its configuration.
        val gson = requestNetData.let { RequestNetData.accessGson(it) }
        val result = gson.fromJson(bodyStr, SystemConfigResponse::class.java)
        callback.callback(result)
    } else {
        // An empty or missing body still reaches the callback, as null, so callers must handle
        // null.
        callback.callback(null)
    }
}
