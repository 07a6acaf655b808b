package unnamed

import org.json.JSONObject

data class GameSwitchInfo(
    var prdId: String = "",//游戏产品id
    var productName: String = "",//游戏产品名称
    var appClassifyStr: String = "",
    var iconPictureId: Int = -1,
    var iconPictureName: String = StringDecoder.decode(""),
    var iconUrl: String = "",
    val gameLevelPictureUrl: String = "",
    val gameLevelPictureId: Int = -1,
    val gameLevelPictureName: String = StringDecoder.decode(""),
    val star: Double=0.0,
    val starScore:  Double=0.0,
) {
    val appClassifyStrOrDefault
        get() = appClassifyStr.ifEmpty { StringDecoder.decode("") }

    companion object Parser {
        fun fromJson(json: JSONObject?): GameSwitchInfo? {
            if (json == null) return null
            val prdId = if (json.isNull(StringDecoder.decode("")))
                "" else json.optString(
                StringDecoder.decode(""),
                ""
            )
            val productName = if (json.isNull(StringDecoder.decode("")))
                "" else json.optString(
                StringDecoder.decode(""),
                ""
            )
            val appClassifyStr = if (json.isNull(StringDecoder.decode("")))
                "" else json.optString(
                StringDecoder.decode(""),
                ""
            )
            val iconPictureId = json.optInt(
                StringDecoder.decode(""),
                -1
            )
            val iconPictureName = if (json.isNull(StringDecoder.decode("")))
                StringDecoder.decode("") else json.optString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            val iconUrl = if (json.isNull(StringDecoder.decode("")))
                "" else json.optString(
                StringDecoder.decode(""),
                ""
            )
            val gameLevelPictureUrl = if (json.isNull(StringDecoder.decode("")))
                "" else json.optString(
                StringDecoder.decode(""),
                ""
            )
            val gameLevelPictureId = json.optInt(StringDecoder.decode(""), -1)
            val gameLevelPictureName = if (json.isNull(StringDecoder.decode("")))
                StringDecoder.decode("") else json.optString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            val star = json.optDouble(StringDecoder.decode(""), 0.0)
            val starScore = json.optDouble(StringDecoder.decode(""), 0.0)
            return GameSwitchInfo(
                prdId = prdId,
                productName = productName,
                appClassifyStr = appClassifyStr,
                iconPictureId = iconPictureId,
                iconPictureName = iconPictureName,
                iconUrl = iconUrl,
                gameLevelPictureUrl = gameLevelPictureUrl,
                gameLevelPictureId = gameLevelPictureId,
                gameLevelPictureName = gameLevelPictureName,
                star = star,
                starScore = starScore
            )
        }
    }
}
