package unnamed

import org.json.JSONObject

data class UserBrief(
    val headPortrait: String = "",
    val nickName: String = ""
) {
    companion object {
        fun fromJson(data: JSONObject?) : UserBrief? {
            data ?: return null
            return UserBrief(
                headPortrait = if(data.isNull(StringDecoder.decode(""))) "" else data.optString(StringDecoder.decode(""), ""),
                nickName = if(data.isNull(StringDecoder.decode(""))) "" else data.optString(StringDecoder.decode(""), "")
            )
        }
    }
}
