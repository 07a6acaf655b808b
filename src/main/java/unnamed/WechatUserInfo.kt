package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * 描述 :微信用户信息
 */
data class WechatUserInfo(
    val unionId: String,
    val openId: String,
    val nickName: String,
    val sex: Int,
    val iconUrl: String,
    val country: String,
    val province: String,
    val city: String,
    val language: String,
    val privilege: Array<String>,
){
    fun toJson() : JSONObject{
        return JSONObject().apply {
            put(StringDecoder.decode(""),unionId)
            put(StringDecoder.decode(""),openId)
            put(StringDecoder.decode(""),JSONObject().apply {
                put(StringDecoder.decode(""),nickName)
                put(StringDecoder.decode(""),sex)
                put(StringDecoder.decode(""),iconUrl)
                put(StringDecoder.decode(""),country)
                put(StringDecoder.decode(""),province)
                put(StringDecoder.decode(""),city)
                put(StringDecoder.decode(""),language)
                put(StringDecoder.decode(""),JSONArray(privilege))
            })
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WechatUserInfo

        if (unionId != other.unionId) return false
        if (openId != other.openId) return false
        if (nickName != other.nickName) return false
        if (sex != other.sex) return false
        if (iconUrl != other.iconUrl) return false
        if (country != other.country) return false
        if (province != other.province) return false
        if (city != other.city) return false
        if (language != other.language) return false
        if (!privilege.contentEquals(other.privilege)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unionId.hashCode()
        result = 31 * result + openId.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + sex
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + privilege.contentHashCode()
        return result
    }
}
