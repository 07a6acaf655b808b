package unnamed

import org.json.JSONObject

data class TaskItem(
    val adInfo: RewardResponse.CashAmount?,
    val adConfig: RewardResponse.CashReward?,
    val taskId: Int,
    val title: String,
    val reward: TaskReward?
) {
    companion object {
        fun parse(json: JSONObject?): TaskItem? {
            if (json == null) {
                return null
            }
            return TaskItem(
                adInfo = RewardResponse.CashAmount.parse(json.optJSONObject(StringDecoder.decode(""))),
                adConfig = RewardResponse.CashReward.parse(json.optJSONObject(StringDecoder.decode(""))),
                taskId = json.optInt(StringDecoder.decode(""), -1),
                title = json.optString(StringDecoder.decode(""), ""),
                reward = TaskReward.parse(json.optJSONObject(StringDecoder.decode("")))
            )
        }
    }

    data class TaskReward(
        val hasVideoReward: Boolean = false,
        val taskRewardId: Long = -1L
    ) {
        companion object {
            fun parse(json: JSONObject?): TaskReward? {
                if (json == null) {
                    return null
                }
                return TaskReward(
                    hasVideoReward = json.optBoolean(StringDecoder.decode(""), false),
                    taskRewardId = json.optLong(StringDecoder.decode(""), -1L)
                )
            }
        }
    }
}
