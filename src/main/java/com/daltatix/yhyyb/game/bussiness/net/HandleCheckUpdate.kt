/*
 * Maps a response body onto CheckUpdateData using the shared Gson from RequestNetData and reports
 * it through the callback, or reports null.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.data.bean.CheckUpdateData
import org.json.JSONObject
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

fun handleCheckUpdate(
    jsonObject: JSONObject,
    requestNetData: RequestNetData,
    callback: (CheckUpdateData?) -> Unit
) {
    // With an empty default, the callback gets null whether the body key is missing or holds empty
    // text.
    val bodyStr = jsonObject.optString(StringDecoder.decode("T15TTg=="), "")
    if (!StringUtils.isEmpty(bodyStr)) {
        val gson = requestNetData.gson
        val result = gson.fromJson(bodyStr, CheckUpdateData::class.java)
        callback(result)
    } else {
        callback(null)
    }
}
