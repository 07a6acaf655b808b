package unnamed

import org.json.JSONObject

/**
 * 任务进度数据类
 *
 * 封装任务进度数据，提供默认值处理及从JSONObject解析的方法
 */
data class StyleConfig(
    val currentTaskName: String = "",
    val gameType: Int = 0,
    val maxCheckpoint: Int = 0,
    val newUserTask: Boolean = false,
    val nextCheckpoint: Int = 0,
    val nextTaskName: String = "",
    val nextTaskRewardStr: String = "",
    val nextTaskReward: Double = 0.0,
    val lastCheckpoint: Int = 0,
    val redBagBalance: Double = 0.0,
    val showTimeType: Int = 0,
    val showCheckpoint: Int = 0,
    val finishedRewardCount: Int = 0,
    val hasFinishedTask: Boolean = false,
    val thisTaskReward: Double = 0.0,
    val hasFinishedAllTask: Boolean = false,
    val taskPlanOffset: Int = 0
) {

    /** 是否为新用户任务 */
    val isNewUserTask: Boolean
        get() = newUserTask

    companion object {
        /**
         * 解析JSONObject数据为StyleConfig对象
         *
         * @param data 原始JSONObject数据，可能为null
         * @param taskPlanOffset 任务计划偏移量
         * @return StyleConfig 解析后的数据对象，如果data为null则返回null
         */
        fun parse(data: JSONObject?, taskPlanOffset: Int): StyleConfig? {
            // 数据验证：确保原始数据不为null
            data ?: return null

            return StyleConfig(
                currentTaskName = if (data.isNull(StringDecoder.decode(""))) {
                    ""
                } else {
                    data.optString(StringDecoder.decode(""), "")
                },
                gameType = data.optInt(StringDecoder.decode(""), 0),
                maxCheckpoint = data.optInt(StringDecoder.decode(""), 0),
                newUserTask = data.optBoolean(StringDecoder.decode(""), false),
                nextCheckpoint = data.optInt(StringDecoder.decode(""), 0),
                nextTaskName = if (data.isNull(StringDecoder.decode(""))) {
                    ""
                } else {
                    data.optString(StringDecoder.decode(""), "")
                },
                nextTaskRewardStr = if (data.isNull(StringDecoder.decode(""))) {
                    ""
                } else {
                    data.optString(StringDecoder.decode(""), "")
                },
                nextTaskReward = data.optDouble(StringDecoder.decode(""), 0.0),
                lastCheckpoint = data.optInt(StringDecoder.decode(""), 0),
                redBagBalance = data.optDouble(StringDecoder.decode(""), 0.0),
                showTimeType = data.optInt(StringDecoder.decode(""), 0),
                showCheckpoint = data.optInt(StringDecoder.decode(""), 0),
                finishedRewardCount = data.optInt(StringDecoder.decode(""), 0),
                hasFinishedTask = data.optBoolean(StringDecoder.decode(""), false),
                thisTaskReward = data.optDouble(StringDecoder.decode(""), 0.0),
                hasFinishedAllTask = data.optBoolean(StringDecoder.decode(""), false),
                taskPlanOffset = taskPlanOffset
            )
        }
    }

    object TaskStatusConstants {
        const val TYPE_1 = 1

        const val TYPE_2 = 2

        const val TYPE_3 = 3
    }
}
