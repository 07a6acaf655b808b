package unnamed

import org.json.JSONObject

data class ActivityProgress(
    val round: Int = 0,
    val stage: Int = 0,
    val finished: Boolean = false,
    val count: Int = 0,
    val limit: Int = 0,
    val level: Int = 0,
    val reward: RewardInfo? = null,
    val task: TaskInfo? = null
) {
    data class RewardInfo(
        val id: Long = -1,
        val cashAmount: Double = 0.0,
        val type: Int = 0,
        val startLevel: Int = 0,
        val endLevel: Int = 0,
        val name: String = "",
        val cashReward: CashReward? = null
    ) {
        data class CashReward(
            val id: Long = -1,
            val cashAmount: Double = 0.0,
            val redBagAmount: Int = 0
        ) {
            companion object {
                fun parse(json: JSONObject?): CashReward? {
                    if (json == null) return null
                    return CashReward(
                        id = json.optLong(StringDecoder.decode(""), -1),
                        cashAmount = json.optDouble(StringDecoder.decode(""), 0.0),
                        redBagAmount = json.optInt(StringDecoder.decode(""), 0)
                    )
                }
            }
        }

        val isTypeTwo: Boolean get() = type == 2
        val isTypeThree: Boolean get() = type == 3

        companion object {
            fun parse(json: JSONObject?): RewardInfo? {
                if (json == null) return null
                return RewardInfo(
                    id = json.optLong(StringDecoder.decode(""), -1),
                    cashAmount = json.optDouble(StringDecoder.decode(""), 0.0),
                    type = json.optInt(StringDecoder.decode(""), 0),
                    startLevel = json.optInt(StringDecoder.decode(""), 0),
                    endLevel = json.optInt(StringDecoder.decode(""), 0),
                    name = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), ""),
                    cashReward = CashReward.parse(json.optJSONObject(StringDecoder.decode("")))
                )
            }
        }
    }

    data class TaskInfo(
        val checkpoint: Int = 0,
        val first: Int = 0,
        val taskName: String = "",
        val taskReward: Int = 0,
        val taskRewardStr: String = ""
    ) {
        val isFirstDone: Boolean get() = first == 1

        companion object {
            fun parse(json: JSONObject?): TaskInfo? {
                if (json == null) return null
                return TaskInfo(
                    checkpoint = json.optInt(StringDecoder.decode(""), 0),
                    first = json.optInt(StringDecoder.decode(""), 0),
                    taskName = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), ""),
                    taskReward = json.optInt(StringDecoder.decode(""), 0),
                    taskRewardStr = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), "")
                )
            }
        }
    }

    companion object {
        // level comes from the caller, not from the JSON
        fun parse(json: JSONObject?, level: Int): ActivityProgress? {
            if (json == null) return null
            return ActivityProgress(
                round = json.optInt(StringDecoder.decode(""), 0),
                stage = json.optInt(StringDecoder.decode(""), 0),
                finished = json.optBoolean(StringDecoder.decode(""), false),
                count = json.optInt(StringDecoder.decode(""), 0),
                limit = json.optInt(StringDecoder.decode(""), 0),
                level = level,
                reward = RewardInfo.parse(json.optJSONObject(StringDecoder.decode(""))),
                task = TaskInfo.parse(json.optJSONObject(StringDecoder.decode("")))
            )
        }
    }
}
