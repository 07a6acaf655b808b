package unnamed

import org.json.JSONObject

/**
 * 挑战条目：code、label 及可选的房间配置。
 */
data class ChallengeEntry(
    val code: String,
    val label: String,
    var config: RoomConfig? = null
) {
    /**
     * 获取配置中的 level
     * @return 无配置时为 2
     */
    val status: Int
        get() {
            val current = config
            if (current == null) return 2
            return current.level
        }

    /**
     * 获取配置中的 VIP 状态
     * @return 无配置或无 VIP 状态时返回默认实例
     */
    val vipInfo: VipStatus
        get() {
            val current = config
            if (current == null) return VipStatus()
            return current.extraInfo ?: VipStatus()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeEntry) return false
        if (code != other.code) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (config != other.config) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (if (config != null) config.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return (StringDecoder.decode("") + code
                + StringDecoder.decode("") + label
                + StringDecoder.decode("") + config + ")")
    }

    /**
     * 房间配置信息，可由 JSON 解析得到。
     */
    data class RoomConfig(
        val index: Int = -1,
        val name: String = "",
        val positions: List<Position> = emptyList(),
        val ratio: Double,
        val template: String = "",
        val subtitle: String = "",
        val hintText: String = "",
        val tipText: String = "",
        val footer: String = "",
        val weight: Double = 0.0,
        val prefix: String = "",
        val suffix: String = "",
        val kind: Int = 0,
        val mode: Int = 0,
        val enabled: Boolean = false,
        val visible: Boolean = false,
        val locked: Boolean = false,
        val priority: Int = 0,
        val level: Int = 2,
        val highlighted: Boolean = false,
        val isPrivate: Boolean = false,
        val animationConfig: StyleConfig = StyleConfig(),
        val rewardConfig: ActivityProgress = ActivityProgress(),
        val extra: ActivityConfig.TaskInfo? = null,
        val detail: RankState? = null,
        val scale: Double = 0.0,
        val tag: String = "",
        val repeat: Boolean = false,
        /** 默认 180000 */
        val timeoutMs: Long = 180 * 1000L,
        val delayMs: Long = 0,
        val auto: Boolean = false,
        val payload: String = "",
        val extraInfo: VipStatus? = null,
        val pinned: Boolean = false,
        val muted: Boolean = false,
        val ext: RewardModel = RewardModel(),
        val count: Int = 0
    ) {
        /**
         * @return kind 是否为 1
         */
        fun isRanked(): Boolean {
            return kind == 1
        }

        /**
         * @return kind 为 1 且 mode 为 2
         */
        fun isRankedAndModeTwo(): Boolean {
            return isRanked() && mode == 2
        }

        /**
         * @return kind 为 1 且 mode 为 1
         */
        fun isRankedAndModeOne(): Boolean {
            return isRanked() && mode == 1
        }

        /**
         * 以固定的替换表格式化文案模板
         * @return 格式化后的文案
         */
        fun getFormattedTemplate(): String {
            return TemplateFormatter.format(
                template,
                mapOf(StringDecoder.decode("") to StringDecoder.decode(""))
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoomConfig) return false
            if (index != other.index) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (positions != other.positions) {
                return false
            }
            if (ratio.compareTo(other.ratio) != 0) {
                return false
            }
            if (template != other.template) {
                return false
            }
            if (subtitle != other.subtitle) {
                return false
            }
            if (hintText != other.hintText) {
                return false
            }
            if (tipText != other.tipText) {
                return false
            }
            if (footer != other.footer) {
                return false
            }
            if (weight.compareTo(other.weight) != 0) {
                return false
            }
            if (prefix != other.prefix) {
                return false
            }
            if (suffix != other.suffix) {
                return false
            }
            if (kind != other.kind) {
                return false
            }
            if (mode != other.mode) {
                return false
            }
            if (enabled != other.enabled) {
                return false
            }
            if (visible != other.visible) {
                return false
            }
            if (locked != other.locked) {
                return false
            }
            if (priority != other.priority) {
                return false
            }
            if (level != other.level) {
                return false
            }
            if (highlighted != other.highlighted) {
                return false
            }
            if (isPrivate != other.isPrivate) {
                return false
            }
            if (animationConfig != other.animationConfig) {
                return false
            }
            if (rewardConfig != other.rewardConfig) {
                return false
            }
            if (extra != other.extra) {
                return false
            }
            if (detail != other.detail) {
                return false
            }
            if (scale.compareTo(other.scale) != 0) {
                return false
            }
            if (tag != other.tag) {
                return false
            }
            if (repeat != other.repeat) {
                return false
            }
            if (timeoutMs != other.timeoutMs) {
                return false
            }
            if (delayMs != other.delayMs) {
                return false
            }
            if (auto != other.auto) {
                return false
            }
            if (payload != other.payload) {
                return false
            }
            if (extraInfo != other.extraInfo) {
                return false
            }
            if (pinned != other.pinned) {
                return false
            }
            if (muted != other.muted) {
                return false
            }
            if (ext != other.ext) {
                return false
            }
            if (count != other.count) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = index
            result = 31 * result + name.hashCode()
            result = 31 * result + positions.hashCode()
            result = 31 * result + ratio.hashCode()
            result = 31 * result + template.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + hintText.hashCode()
            result = 31 * result + tipText.hashCode()
            result = 31 * result + footer.hashCode()
            result = 31 * result + weight.hashCode()
            result = 31 * result + prefix.hashCode()
            result = 31 * result + suffix.hashCode()
            result = 31 * result + kind
            result = 31 * result + mode
            result = 31 * result + (if (enabled) 1 else 0)
            result = 31 * result + (if (visible) 1 else 0)
            result = 31 * result + (if (locked) 1 else 0)
            result = 31 * result + priority
            result = 31 * result + level
            result = 31 * result + (if (highlighted) 1 else 0)
            result = 31 * result + (if (isPrivate) 1 else 0)
            result = 31 * result + animationConfig.hashCode()
            result = 31 * result + rewardConfig.hashCode()
            result = 31 * result + (if (extra != null) extra.hashCode() else 0)
            result = 31 * result + (if (detail != null) detail.hashCode() else 0)
            result = 31 * result + scale.hashCode()
            result = 31 * result + tag.hashCode()
            result = 31 * result + (if (repeat) 1 else 0)
            result = 31 * result + timeoutMs.hashCode()
            result = 31 * result + delayMs.hashCode()
            result = 31 * result + (if (auto) 1 else 0)
            result = 31 * result + payload.hashCode()
            result = 31 * result + (if (extraInfo != null) extraInfo.hashCode() else 0)
            result = 31 * result + (if (pinned) 1 else 0)
            result = 31 * result + (if (muted) 1 else 0)
            result = 31 * result + ext.hashCode()
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return (StringDecoder.decode("") + index
                    + StringDecoder.decode("") + name
                    + StringDecoder.decode("") + positions
                    + StringDecoder.decode("") + ratio
                    + StringDecoder.decode("") + template
                    + StringDecoder.decode("") + subtitle
                    + StringDecoder.decode("") + hintText
                    + StringDecoder.decode("") + tipText
                    + StringDecoder.decode("") + footer
                    + StringDecoder.decode("") + weight
                    + StringDecoder.decode("") + prefix
                    + StringDecoder.decode("") + suffix
                    + StringDecoder.decode("") + kind
                    + StringDecoder.decode("") + mode
                    + StringDecoder.decode("") + enabled
                    + StringDecoder.decode("") + visible
                    + StringDecoder.decode("") + locked
                    + StringDecoder.decode("") + priority
                    + StringDecoder.decode("") + level
                    + StringDecoder.decode("") + highlighted
                    + StringDecoder.decode("") + isPrivate
                    + StringDecoder.decode("") + animationConfig
                    + StringDecoder.decode("") + rewardConfig
                    + StringDecoder.decode("") + extra
                    + StringDecoder.decode("") + detail
                    + StringDecoder.decode("") + scale
                    + StringDecoder.decode("") + tag
                    + StringDecoder.decode("") + repeat
                    + StringDecoder.decode("") + timeoutMs
                    + StringDecoder.decode("") + delayMs
                    + StringDecoder.decode("") + auto
                    + StringDecoder.decode("") + payload
                    + StringDecoder.decode("") + extraInfo
                    + StringDecoder.decode("") + pinned
                    + StringDecoder.decode("") + muted
                    + StringDecoder.decode("") + ext
                    + StringDecoder.decode("") + count + ")")
        }

        /**
         * 将 JSONObject 解析为 RoomConfig 实例
         */
        companion object ConfigJsonParser {
            /**
             * @param json 待解析的 JSONObject
             * @return 解析后的 RoomConfig 实例，json 为 null 时返回 null
             */
            fun parse(json: JSONObject?): RoomConfig? {
                if (json == null) {
                    return null
                }

                val name = json.optString(StringDecoder.decode(""), "")
                val index = json.optInt(StringDecoder.decode(""), -1)
                val ratio = json.optDouble(StringDecoder.decode(""), 0.5)
                val template = json.optString(StringDecoder.decode(""), "")
                val subtitle = json.optString(StringDecoder.decode(""), "")
                val hintText = json.optString(StringDecoder.decode(""), "")
                val tipText = json.optString(StringDecoder.decode(""), "")
                val footer = json.optString(StringDecoder.decode(""), "")
                val positionArray = json.optJSONArray(StringDecoder.decode(""))
                val positions: List<Position>
                if (positionArray != null) {
                    if (positionArray.length() > 0) {
                        val parsedPositions = ArrayList<Position>()
                        val length = positionArray.length()
                        if (length > 0) {
                            var i = 0
                            while (true) {
                                val i2 = i + 1
                                val parsedPosition =
                                    Position.JsonParser.parse(
                                        positionArray.optJSONObject(i)
                                    )
                                if (parsedPosition != null) {
                                    parsedPositions.add(parsedPosition)
                                }
                                if (i2 >= length) {
                                    break
                                }
                                i = i2
                            }
                        }
                        positions = parsedPositions
                    } else {
                        positions = emptyList()
                    }
                } else {
                    positions = emptyList()
                }

                val weight = json.optDouble(StringDecoder.decode(""), 0.0)
                val prefix = json.optString(StringDecoder.decode(""), "")
                val suffix = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(
                    StringDecoder.decode(""),
                    ""
                )
                val kind = json.optInt(StringDecoder.decode(""), 0)
                val mode = json.optInt(StringDecoder.decode(""), 0)
                val enabled = json.optBoolean(StringDecoder.decode(""), false)
                val visible = json.optBoolean(StringDecoder.decode(""), false)
                val locked = json.optBoolean(StringDecoder.decode(""), false)
                val priority = json.optInt(StringDecoder.decode(""), 0)
                val level = json.optInt(StringDecoder.decode(""), 2)
                val highlighted = json.optBoolean(StringDecoder.decode(""), false)
                val isPrivate = json.optBoolean(StringDecoder.decode(""), false)
                val styleLevel = json.optInt(StringDecoder.decode(""), 0)
                val parsedStyle = StyleConfig.parse(
                    json.optJSONObject(StringDecoder.decode("")),
                    styleLevel
                )
                val animationConfig = parsedStyle ?: StyleConfig()
                val parsedReward = ActivityProgress.parse(
                    json.optJSONObject(StringDecoder.decode("")),
                    styleLevel
                )
                val rewardConfig = parsedReward ?: ActivityProgress()
                val taskJson = json.optJSONObject(StringDecoder.decode(""))
                var extra: ActivityConfig.TaskInfo? = null
                if (taskJson != null) {
                    val id = taskJson.optInt(StringDecoder.decode(""), -1)
                    val taskValue =
                        taskJson.optString(StringDecoder.decode(""), "")
                    val taskKey =
                        taskJson.optString(StringDecoder.decode(""), "")
                    extra = ActivityConfig.TaskInfo(id, taskValue, taskKey)
                }

                val rankJson = json.optJSONObject(StringDecoder.decode(""))
                val detail = RankState.JsonParser.parse(
                    rankJson
                )
                val scale = json.optDouble(StringDecoder.decode(""), 0.0)
                val tag = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(
                    StringDecoder.decode(""),
                    ""
                )
                val repeat = json.optBoolean(StringDecoder.decode(""), false)
                val timeoutMs = json.optLong(
                    StringDecoder.decode(""),
                    (180 * 1000L)
                )
                val delayMs = json.optLong(StringDecoder.decode(""), 0)
                val auto = json.optBoolean(StringDecoder.decode(""), false)
                val payload = json.optString(StringDecoder.decode(""), "")
                val vipJson = json.optJSONObject(StringDecoder.decode(""))
                val extraInfo = vipJson?.let {
                    VipStatus.JsonParser.parse(
                        it
                    )
                }
                val pinned = json.optBoolean(StringDecoder.decode(""), false)
                val muted = json.optBoolean(StringDecoder.decode(""), false)
                val parsedReward2 = RewardModel.fromJson(
                    json.optJSONObject(StringDecoder.decode(""))
                )
                val ext = parsedReward2 ?: RewardModel()
                val count = json.optInt(StringDecoder.decode(""), 0)
                return RoomConfig(
                    index, name, positions, ratio, template, subtitle, hintText, tipText, footer,
                    weight, prefix, suffix, kind, mode, enabled, visible, locked,
                    priority, level, highlighted, isPrivate, animationConfig, rewardConfig, extra,
                    detail, scale, tag, repeat, timeoutMs, delayMs, auto, payload,
                    extraInfo, pinned, muted, ext, count
                )
            }
        }
    }

    /**
     * VIP 状态，字段可变。
     */
    data class VipStatus(
        var remainFreeAdTime: Long = 0,
        var vip: Boolean = false,
        var leftTime: Long = 0,
        /**
         * @see VipType
         */
        var vipType: Int = VipType.TYPE_FIRST
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VipStatus) return false

            return (remainFreeAdTime == other.remainFreeAdTime)
                    && (vip == other.vip)
                    && (leftTime == other.leftTime)
                    && (vipType == other.vipType)
        }

        override fun hashCode(): Int {
            var result = remainFreeAdTime.hashCode()
            result = 31 * result + (if (vip) 1 else 0)
            result = 31 * result + leftTime.hashCode()
            result = 31 * result + vipType
            return result
        }

        override fun toString(): String {
            return (StringDecoder.decode("") + remainFreeAdTime
                    + StringDecoder.decode("") + vip
                    + StringDecoder.decode("") + leftTime
                    + StringDecoder.decode("") + vipType + ")")
        }

        /**
         * 将 JSONObject 解析为 VipStatus 实例
         */
        companion object JsonParser {
            /**
             * @param json 待解析的 JSONObject
             * @return 解析后的 VipStatus 实例，json 为 null 时返回 null
             */
            fun parse(json: JSONObject?): VipStatus? {
                if (json == null) {
                    return null
                }

                val remainFreeAdTime = json.optLong(StringDecoder.decode(""), 0L)
                val vip = json.optBoolean(StringDecoder.decode(""), false)
                val leftTime = json.optLong(StringDecoder.decode(""), 0L)
                val vipType = json.optInt(StringDecoder.decode(""), 0)
                return VipStatus(remainFreeAdTime, vip, leftTime, vipType)
            }
        }

        /** vipType 的取值 */
        object VipType {
            const val TYPE_FIRST: Int = 0

            const val TYPE_SECOND: Int = 1

            const val TYPE_THIRD: Int = 2
        }
    }

    /**
     * cp 与 wz 两个位置字符串。
     */
    data class Position(
        val cpPosition: String,
        val wzPosition: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Position) return false

            if (cpPosition != other.cpPosition) {
                return false
            }

            return wzPosition == other.wzPosition
        }

        override fun hashCode(): Int {
            var result = cpPosition.hashCode()
            result = 31 * result + wzPosition.hashCode()
            return result
        }

        override fun toString(): String {
            return (StringDecoder.decode("") + cpPosition
                    + StringDecoder.decode("") + wzPosition + ")")
        }

        /**
         * 将 JSONObject 解析为 Position 实例
         */
        companion object JsonParser {
            /**
             * @param json 待解析的 JSONObject
             * @return 解析后的 Position 实例，json 为 null 时返回 null
             */
            fun parse(json: JSONObject?): Position? {
                if (json == null) {
                    return null
                }

                val cpPosition = json.optString(StringDecoder.decode(""), "")
                val wzPosition = json.optString(StringDecoder.decode(""), "")
                return Position(cpPosition, wzPosition)
            }
        }
    }

    /**
     * 活动状态、排名信息及排名条目列表。
     */
    data class RankState(
        val activeStatus: Int = 0,
        val currentRank: Int = 0,
        val rankOffset: Int = 0,
        val endActivityReward: String = "",
        val showEndActivityWindow: Boolean = false,
        val rankListRespList: List<RankEntry> = emptyList()
    ) {
        /**
         * @return activeStatus 是否为 2
         */
        fun isActive(): Boolean {
            return activeStatus == 2
        }

        /**
         * @return activeStatus 是否为 0
         */
        fun isInactive(): Boolean {
            return activeStatus == 0
        }

        /**
         * @return activeStatus 是否为 1
         */
        fun isOngoing(): Boolean {
            return activeStatus == 1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankState) return false

            if (activeStatus != other.activeStatus) {
                return false
            }
            if (currentRank != other.currentRank) {
                return false
            }
            if (rankOffset != other.rankOffset) {
                return false
            }
            if (endActivityReward != other.endActivityReward) {
                return false
            }
            if (showEndActivityWindow != other.showEndActivityWindow) {
                return false
            }

            return rankListRespList == other.rankListRespList
        }

        override fun hashCode(): Int {
            var result = activeStatus
            result = 31 * result + currentRank
            result = 31 * result + rankOffset
            result = 31 * result + endActivityReward.hashCode()
            result = 31 * result + (if (showEndActivityWindow) 1 else 0)
            result = 31 * result + rankListRespList.hashCode()
            return result
        }

        override fun toString(): String {
            return (StringDecoder.decode("") + activeStatus
                    + StringDecoder.decode("") + currentRank
                    + StringDecoder.decode("") + rankOffset
                    + StringDecoder.decode("") + endActivityReward
                    + StringDecoder.decode("") + showEndActivityWindow
                    + StringDecoder.decode("") + rankListRespList + ")")
        }

        /**
         * 将 JSONObject 解析为 RankState 实例
         */
        companion object JsonParser {
            /**
             * @param json 待解析的 JSONObject
             * @return 解析后的 RankState 实例，json 为 null 时返回 null
             */
            fun parse(json: JSONObject?): RankState? {
                if (json == null) {
                    return null
                }

                val activeStatus = json.optInt(StringDecoder.decode(""), 0)
                val currentRank = json.optInt(StringDecoder.decode(""), 0)
                val rankOffset = json.optInt(StringDecoder.decode(""), 0)
                val endActivityReward = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(
                    StringDecoder.decode(""),
                    ""
                )
                val showEndActivityWindow = json.optBoolean(StringDecoder.decode(""), false)
                val rankListRespList = ArrayList<RankEntry>()
                val rankArray = json.optJSONArray(StringDecoder.decode(""))
                if (rankArray != null && rankArray.length() > 0) {
                    val length = rankArray.length()
                    if (length > 0) {
                        var i = 0
                        while (true) {
                            val i2 = i + 1
                            val parsedEntry = RankEntry.JsonParser.parse(rankArray.optJSONObject(i))
                            if (parsedEntry != null) {
                                rankListRespList.add(parsedEntry)
                            }
                            if (i2 >= length) {
                                break
                            }
                            i = i2
                        }
                    }
                }
                return RankState(
                    activeStatus, currentRank, rankOffset, endActivityReward,
                    showEndActivityWindow, rankListRespList
                )
            }
        }

        /**
         * 单个排名条目。
         */
        data class RankEntry(
            val checkpoint: Int = 0,
            val headPortrait: String = "",
            val nickName: String = "",
            val rank: Int = 0,
            val userSelf: Boolean = false
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RankEntry) return false

                if (checkpoint != other.checkpoint) {
                    return false
                }
                if (headPortrait != other.headPortrait) {
                    return false
                }
                if (nickName != other.nickName) {
                    return false
                }
                if (rank != other.rank) {
                    return false
                }

                return userSelf == other.userSelf
            }

            override fun hashCode(): Int {
                var result = checkpoint
                result = 31 * result + headPortrait.hashCode()
                result = 31 * result + nickName.hashCode()
                result = 31 * result + rank
                result = 31 * result + (if (userSelf) 1 else 0)
                return result
            }

            override fun toString(): String {
                return (StringDecoder.decode("") + checkpoint
                        + StringDecoder.decode("") + headPortrait
                        + StringDecoder.decode("") + nickName
                        + StringDecoder.decode("") + rank
                        + StringDecoder.decode("") + userSelf + ")")
            }

            /**
             * 将 JSONObject 解析为 RankEntry 实例
             */
            companion object JsonParser {
                /**
                 * @param json 待解析的 JSONObject
                 * @return 解析后的 RankEntry 实例，json 为 null 时返回 null
                 */
                fun parse(json: JSONObject?): RankEntry? {
                    if (json == null) {
                        return null
                    }

                    val checkpoint = json.optInt(StringDecoder.decode(""), 0)
                    val headPortrait = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(
                        StringDecoder.decode(""),
                        ""
                    )
                    val nickName = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(
                        StringDecoder.decode(""),
                        ""
                    )
                    val rank = json.optInt(StringDecoder.decode(""), 0)
                    val userSelf = json.optBoolean(StringDecoder.decode(""), false)
                    return RankEntry(checkpoint, headPortrait, nickName, rank, userSelf)
                }
            }
        }
    }

    companion object Factory {
        fun createBasic(code: String, label: String): ChallengeEntry {
            return ChallengeEntry(code, label, null)
        }

        fun createWithConfig(code: String, label: String, template: String): ChallengeEntry {
            val empty: List<Position> = emptyList()
            return ChallengeEntry(
                code,
                label,
                RoomConfig(
                    name = code,
                    positions = empty,
                    ratio = 0.1,
                    template = template,
                    subtitle = "",
                    hintText = "",
                    tipText = label,
                    weight = 5.0,
                    prefix = StringDecoder.decode(""),
                    kind = 0
                )
            )
        }
    }
}
