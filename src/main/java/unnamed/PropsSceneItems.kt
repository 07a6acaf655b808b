package unnamed

import org.json.JSONObject

/** The red packet a props scene offers: image, name, tag and amount. */
data class Preview(val imageUrl: String = "", val name: String = "", val tag: String = "", val price: Float = 0f) {
    companion object {
        fun parse(json: JSONObject): Preview = Preview(
            json.optString(StringDecoder.decode(""), ""),
            json.optString(StringDecoder.decode(""), ""),
            json.optString(StringDecoder.decode(""), ""),
            json.optDouble(StringDecoder.decode(""), 0.0).toFloat()
        )
    }
}

/** The props a scene gives: image, name, tag, how many, their kind and how long they last (ms). */
data class Summary(
    val imageUrl: String = "",
    val name: String = "",
    val tag: String = "",
    val count: Int = 0,
    val propType: String = "",
    val expireTime: Long = 0L
) {
    companion object {
        fun parse(json: JSONObject): Summary = Summary(
            json.optString(StringDecoder.decode(""), ""),
            json.optString(StringDecoder.decode(""), ""),
            json.optString(StringDecoder.decode(""), ""),
            json.optInt(StringDecoder.decode(""), 0),
            json.optString(StringDecoder.decode(""), ""),
            json.optLong(StringDecoder.decode(""), 0L)
        )
    }
}
