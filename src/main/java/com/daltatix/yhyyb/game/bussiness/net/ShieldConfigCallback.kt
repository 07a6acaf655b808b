package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.data.bean.ShieldConfigResponse
import org.json.JSONObject
import unnamed.ContextJsonCallback
import unnamed.StringDecoder
import unnamed.StringUtils

/**
 * An empty or missing value reports null instead of calling Gson, so the receiver must handle a
 * null config. A non-empty value that does not match ShieldConfigResponse makes Gson throw.
 */
suspend fun shieldConfigCallback(jsonObject: JSONObject, requestNetData: RequestNetData, callback: ContextJsonCallback) {
    val response = jsonObject.optString(StringDecoder.decode("T15TTg=="), "")
    if (!StringUtils.isEmpty(response)) {
        val config = requestNetData.gson.fromJson(response, ShieldConfigResponse::class.java)
        callback.onResult(config)
    } else {
        callback.onResult(null)
    }
}
