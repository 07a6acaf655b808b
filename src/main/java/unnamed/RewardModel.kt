package unnamed

import org.json.JSONArray
import org.json.JSONObject

data class RewardModel(
    val mode: Int = 0,
    val delayMillis: Long = 5 * 1000L,
    val kind: Int = 0,
    val count: Int? = null,
    val speedPass: RulePopInfo? = null,
    val rank: BestPassInfo? = null,
    val task: Bonus? = null,
) {
    data class RulePopInfo(
        val speedPassTaskValue: String = "",
        val rule: String = ""
    ){
        // Parses speedPassTaskValue as a JSON array, or null if it is not one.
        fun toJsonArray(): JSONArray? = try {
            JSONArray(speedPassTaskValue)
        } catch (e:Exception){
            null
        }

        companion object SpeedPassRuleParser {
            fun fromJson(json: JSONObject?): RulePopInfo? {
                if (json == null) return null
                val keyu = json.optString(StringDecoder.decode(""), "")
                val task = json.optString(StringDecoder.decode(""), "")
                return RulePopInfo(keyu, task)
            }
        }
    }

    data class BestPassInfo(
        val rank: Int? = null,
        val time: Long = 0L,
    ) {
        companion object RankInfoParser {
            fun fromJson(json: JSONObject?): BestPassInfo? {
                if (json == null) return null
                val rank = if (json.isNull(StringDecoder.decode(""))) null else json.optInt(StringDecoder.decode(""), -1)
                val time = json.optLong(StringDecoder.decode(""), 0L)
                return BestPassInfo(rank, time)
            }
        }
    }

    data class Bonus(
        val id: Long = -1L,
        val taskValue: String = "",
        val time: Long = 0L
    ) {
        companion object TaskInfoParser {
            fun fromJson(json: JSONObject?): Bonus? {
                if (json == null) return null
                val id = json.optLong(StringDecoder.decode(""), -1L)
                val taskValue = json.optString(StringDecoder.decode(""), "")
                val task = json.optLong(StringDecoder.decode(""), 0L)
                return Bonus(id, taskValue, task)
            }
        }
    }

    companion object JsonParser {
        fun fromJson(json: JSONObject?): RewardModel? {
            if (json == null) return null
            val mode = json.optInt(StringDecoder.decode(""), 0)
            val delayMillis = json.optLong(StringDecoder.decode(""), 5 * 1000L)
            val kind = json.optInt(StringDecoder.decode(""), 0)
            val count = if (json.isNull(StringDecoder.decode(""))) null else json.optInt(StringDecoder.decode(""), -1)
            return RewardModel(
                mode = mode,
                delayMillis = delayMillis,
                kind = kind,
                count = count,
                speedPass = RulePopInfo.fromJson(json.optJSONObject(StringDecoder.decode(""))),
                rank = BestPassInfo.fromJson(json.optJSONObject(StringDecoder.decode(""))),
                task = Bonus.fromJson(json.optJSONObject(StringDecoder.decode(""))),
            )
        }
    }
    val isKindOne: Boolean
        get() = kind == 1

    val isModeOne: Boolean
        get() = mode == 1

}
