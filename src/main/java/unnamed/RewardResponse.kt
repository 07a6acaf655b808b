package unnamed

import org.json.JSONObject

data class RewardResponse(
    val coins: CashAmount? = null,
    val props: PropsReward? = null,
    val redBag: CashReward? = null,
    val bonus: RedPacketReward? = null,
    val taskReward: TaskReward? = null,
) {
    companion object {
        fun parse(obj: JSONObject?): RewardResponse? {
            return obj?.run {
                RewardResponse(
                    coins = optJSONObject(StringDecoder.decode(""))?.let { CashAmount.parse(it) },
                    props = optJSONObject(StringDecoder.decode(""))?.let { PropsReward.parse(it) },
                    redBag = optJSONObject(StringDecoder.decode(""))?.let { CashReward.parse(it) },
                    bonus = optJSONObject(StringDecoder.decode(""))?.let { RedPacketReward.parse(it) },
                    taskReward = optJSONObject(StringDecoder.decode(""))?.let { TaskReward.parse(it) }
                )
            }
        }
    }

    data class PropsReward(
        val userPropsContent: String = "",
        val propsExpireTime: Long = 0L,
        val propsName: String = "",
        val propsNum: Int = 0,
        val tag: String = "",
    ) {
        companion object {
            fun parse(obj: JSONObject?): PropsReward? {
                return obj?.run {
                    PropsReward(
                        userPropsContent = optString(StringDecoder.decode(""), ""),
                        propsExpireTime = optLong(StringDecoder.decode(""), 0L),
                        propsName = optString(StringDecoder.decode(""), ""),
                        propsNum = optInt(StringDecoder.decode(""), 0),
                        tag = optString(StringDecoder.decode(""), "")
                    )
                }
            }
        }
    }

    data class TaskReward(
        val coins: CashAmount? = null,
        val redBag: CashReward? = null,
    ) {
        companion object {
            fun parse(obj: JSONObject?): TaskReward? {
                return obj?.run {
                    TaskReward(
                        coins = optJSONObject(StringDecoder.decode(""))?.let { CashAmount.parse(it) },
                        redBag = optJSONObject(StringDecoder.decode(""))?.let { CashReward.parse(it) }
                    )
                }
            }
        }
    }

    data class CashReward(
        val amount: Int = 0,
        val redBagName: String = "",
        val tag: String = "",
    ) {
        companion object {
            fun parse(obj: JSONObject?): CashReward? {
                return obj?.run {
                    CashReward(
                        amount = optInt(StringDecoder.decode(""), 0),
                        redBagName = optString(StringDecoder.decode(""), ""),
                        tag = optString(StringDecoder.decode(""), "")
                    )
                }
            }
        }
    }

    data class RedPacketReward(
        val amount: Int = 0,
        val redBagName: String = "",
        val tag: String = "",
    ) {
        companion object {
            fun parse(obj: JSONObject?): RedPacketReward? {
                return obj?.run {
                    RedPacketReward(
                        amount = optInt(StringDecoder.decode(""), 0),
                        redBagName = optString(StringDecoder.decode(""), ""),
                        tag = optString(StringDecoder.decode(""), "")
                    )
                }
            }
        }
    }

    data class CashAmount(
        val amount: Double = 0.0,
    ) {
        companion object {
            fun parse(obj: JSONObject?): CashAmount? {
                return obj?.run {
                    CashAmount(
                        amount = optDouble(StringDecoder.decode(""), 0.0)
                    )
                }
            }
        }
    }
}
