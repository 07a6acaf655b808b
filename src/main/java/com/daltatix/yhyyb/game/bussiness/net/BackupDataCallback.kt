package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

//备份数据请求回调
internal fun backupDataCallback(jsonObject:JSONObject, callback: JsCallback){
    var jsonStr = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    val resultJson = JSONObject()
    if (StringUtils.isEmpty(jsonStr)) {
        callback.callback(resultJson)
        return
    }
    val response = JSONObject(jsonStr)
    val parent = response.optJSONObject(StringDecoder.decode(""))
    if (parent == null) {
        callback.callback(resultJson)
        return
    }
    // Pass the nested object on as is, or an empty object when it is missing
    callback.callback(parent.optJSONObject(StringDecoder.decode("")) ?: resultJson)
}
