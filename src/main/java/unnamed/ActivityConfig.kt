package unnamed

import org.json.JSONObject

data class ActivityConfig(
    val enabled:        Boolean,
    val primaryTask:    TaskInfo,
    var title:          String            = "",
    val secondaryTask:  TaskInfo?,
    val tertiaryTask:   TaskInfo?,
    val style:          StyleConfig       = StyleConfig(),
    val layout:         ActivityProgress  = ActivityProgress(),
    val mode:           Int               = 0,
    val extra:          TaskItem?          = null,
    val rankState:      RankState?         = null,
    val amountBound:    AmountBound?       = null,
    val amountLimit:    AmountLimit?       = null,
    val amountCap:      AmountCap?         = null,
    val count:          Int               = 0,
    val progress:       ChallengeEntry.VipStatus?  = null,
    val reward:         RewardModel.BestPassInfo?   = null,
    val bonus:          RewardModel.Bonus?          = null,
    val level:          Int               = 0
) {

    val progressOrDefault: ChallengeEntry.VipStatus
        get() = progress ?: ChallengeEntry.VipStatus()

    data class AmountBound(val maxAmount: String = "") {
        override fun toString(): String =
            StringDecoder.decode("") + "$maxAmount)"

        companion object {
            fun parse(json: JSONObject?): AmountBound? =
                json?.let {
                    AmountBound(maxAmount = it.optString(StringDecoder.decode(""), ""))
                }
        }
    }

    data class AmountCap(val maxAmount: String = "") {
        override fun toString(): String =
            StringDecoder.decode("") + "$maxAmount)"

        companion object {
            fun parse(json: JSONObject?): AmountCap? =
                json?.let {
                    AmountCap(maxAmount = it.optString(StringDecoder.decode(""), ""))
                }
        }
    }

    data class AmountLimit(val maxAmount: String = "") {
        override fun toString(): String =
            StringDecoder.decode("") + "$maxAmount)"

        companion object {
            fun parse(json: JSONObject?): AmountLimit? =
                json?.let {
                    AmountLimit(maxAmount = it.optString(StringDecoder.decode(""), ""))
                }
        }
    }

    override fun toString(): String =
        StringDecoder.decode("") + "$enabled" +
        StringDecoder.decode("") + "$primaryTask" +
        StringDecoder.decode("") + "$title" +
        StringDecoder.decode("") + "$secondaryTask" +
        StringDecoder.decode("") + "$tertiaryTask" +
        StringDecoder.decode("") + "$style" +
        StringDecoder.decode("") + "$layout" +
        StringDecoder.decode("") + "$mode" +
        StringDecoder.decode("") + "$extra" +
        StringDecoder.decode("") + "$rankState" +
        StringDecoder.decode("") + "$amountBound" +
        StringDecoder.decode("") + "$amountLimit" +
        StringDecoder.decode("") + "$amountCap" +
        StringDecoder.decode("") + "$count" +
        StringDecoder.decode("") + "$progress" +
        StringDecoder.decode("") + "$reward" +
        StringDecoder.decode("") + "$bonus" +
        StringDecoder.decode("") + "$level" +
        ")"

    data class RankState(
        val activeStatus: Int    = 0,
        val currentRank:  Int    = 0,
        val needPassCheckPoint: Int = 0,
        val nextReward:   String = "",
        val rankOffset:   Int    = 0
    ) {
        override fun toString(): String =
            StringDecoder.decode("") + "$activeStatus" +
            StringDecoder.decode("") + "$currentRank" +
            StringDecoder.decode("") + "$needPassCheckPoint" +
            StringDecoder.decode("") + "$nextReward" +
            StringDecoder.decode("") + "$rankOffset" +
            ")"

        companion object {
            fun parse(json: JSONObject?): RankState? =
                json?.let {
                    RankState(
                        activeStatus     = it.optInt(StringDecoder.decode(""), 0),
                        currentRank      = it.optInt(StringDecoder.decode(""), 0),
                        needPassCheckPoint = it.optInt(StringDecoder.decode(""), 0),
                        nextReward = if (it.isNull(StringDecoder.decode(""))) ""
                                    else it.optString(StringDecoder.decode(""), ""),
                        rankOffset = it.optInt(StringDecoder.decode(""), 0)
                    )
                }
        }
    }

    data class TaskInfo(val id: Int, val taskValue: String, val taskKey: String) {
        override fun toString(): String =
            StringDecoder.decode("") + "$id" +
            StringDecoder.decode("") + "$taskValue" +
            StringDecoder.decode("") + "$taskKey" +
            ")"
    }

    companion object {
        fun parse(json: JSONObject?): ActivityConfig? {
            if (json == null) return null

            val enabled = json.optBoolean(StringDecoder.decode(""), false)
            val primaryTask = json.optJSONObject(StringDecoder.decode(""))?.let {
                TaskInfo(
                    it.optInt(StringDecoder.decode(""), -1),
                    it.optString(StringDecoder.decode(""), ""),
                    it.optString(StringDecoder.decode(""), "")
                )
            } ?: TaskInfo(-1, "", "")
            val secondaryTask = json.optJSONObject(StringDecoder.decode(""))?.let {
                TaskInfo(
                    it.optInt(StringDecoder.decode(""), -1),
                    it.optString(StringDecoder.decode(""), ""),
                    it.optString(StringDecoder.decode(""), "")
                )
            }
            val tertiaryTask = json.optJSONObject(StringDecoder.decode(""))?.let {
                TaskInfo(
                    it.optInt(StringDecoder.decode(""), -1),
                    it.optString(StringDecoder.decode(""), ""),
                    it.optString(StringDecoder.decode(""), "")
                )
            }
            // shared by the style and layout parsers
            val layoutVariant = json.optInt(StringDecoder.decode(""), 0)
            val style = StyleConfig.parse(
                json.optJSONObject(StringDecoder.decode("")), layoutVariant
            ) ?: StyleConfig()
            val layout = ActivityProgress.parse(
                json.optJSONObject(StringDecoder.decode("")), layoutVariant
            ) ?: ActivityProgress()
            // the mode value only counts when its flag is set
            val modeEnabled = json.optBoolean(StringDecoder.decode(""), false)
            val modeValue = json.optInt(StringDecoder.decode(""), 0)
            val mode = if (modeEnabled) modeValue else 0
            val extra = TaskItem.parse(json.optJSONObject(StringDecoder.decode("")))
            val rankState = RankState.parse(json.optJSONObject(StringDecoder.decode("")))
            val amountBound = AmountBound.parse(json.optJSONObject(StringDecoder.decode("")))
            val amountLimit = AmountLimit.parse(json.optJSONObject(StringDecoder.decode("")))
            val amountCap = AmountCap.parse(json.optJSONObject(StringDecoder.decode("")))
            val count = json.optInt(StringDecoder.decode(""), 0)
            val progress = json.optJSONObject(StringDecoder.decode(""))?.let {
                ChallengeEntry.VipStatus.parse(it)
            }
            val reward = RewardModel.BestPassInfo.fromJson(json.optJSONObject(StringDecoder.decode("")))
            val bonus = RewardModel.Bonus.fromJson(json.optJSONObject(StringDecoder.decode("")))
            val level = json.optInt(StringDecoder.decode(""), 2)

            return ActivityConfig(
                enabled       = enabled,
                primaryTask   = primaryTask,
                secondaryTask = secondaryTask,
                tertiaryTask  = tertiaryTask,
                style         = style,
                layout        = layout,
                mode          = mode,
                extra         = extra,
                rankState     = rankState,
                amountBound   = amountBound,
                amountLimit   = amountLimit,
                amountCap     = amountCap,
                count         = count,
                progress      = progress,
                reward        = reward,
                bonus         = bonus,
                level         = level
            )
        }
    }
}
