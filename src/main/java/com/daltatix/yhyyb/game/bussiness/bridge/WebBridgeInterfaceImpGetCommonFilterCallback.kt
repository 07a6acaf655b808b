/*
 * Reads a JSON string stored under a decoded key, parses it and finds a nested object. It replies
 * with a single boolean rendered as text, or with no value when either level is absent.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback
import unnamed.StringDecoder
import wendu.dsbridgex5.CompletionHandler

class GetCommonFilterCallback(val handler: CompletionHandler<String>) : JsCallback {
    override fun callback(jsonObject: JSONObject) {
        val content = jsonObject.optString(StringDecoder.decode("T15TTg=="))

        // optString returns an empty string for a missing key, so this check also covers an absent
        // field.
        if (content.isNullOrBlank()) {
            handler.complete()
            return
        }
        val jsonObject = JSONObject(content)

        val section = jsonObject.optJSONObject(StringDecoder.decode("SVBDVg=="))

        if (section != null) {
            // A missing or non-boolean flag defaults to false, so the reply is always "true" or
            // "false".
            val flag = section.optBoolean(StringDecoder.decode("S1hbQ11B"), false)

            handler.complete(flag.toString())

        } else {
            handler.complete()
        }


    }
}
