package unnamed

import org.json.JSONObject

/** The server's answer to a props scene: the red packet it grants there, valid when it has an id. */
data class SceneRewardResult(val id: Long = -1L, val amount: Double = 0.0) {
    fun isValid(): Boolean = id > 0L

    companion object {
        fun parse(json: JSONObject?): SceneRewardResult? {
            if (json == null) return null
            return SceneRewardResult(json.optLong(StringDecoder.decode(""), -1L), json.optDouble(StringDecoder.decode(""), 0.0))
        }
    }
}
