/*
 * Holds one game product as deserialized by kotlinx.serialization, with defaults so that missing
 * fields fall back to empty strings, zeros, -1 picture ids or decoded default texts. Nested
 * TaskPlan entries carry its task stages. The other members derive display values from the stored
 * fields: a category placeholder, an activation flag, a play count shortened with 万 from 10000 up,
 * and income scaled by the current user's score.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.IncomeFormatter
import unnamed.StringDecoder
import unnamed.UserDataStore
import java.math.BigDecimal
import java.math.RoundingMode

// 新版游戏信息
@Keep
@Serializable
data class GameV2Bean(
    val activate: Int = 0, // 是否激活
    val appClassify: Int = 0,//应用分类编码
    val appClassifyStr: String = "",//产品分类字符串
    val appType: Int = 0,//产品类型
    val bannerUrl: String = "",//大banner地址
    val iconUrl: String = "", // 图标地址
    val id: Int = 0, // 产品ID
    val inPlayNumber: Int = 0,//在玩人数
    val income: Float = 0f, // 单个游戏收益
    val packageName: String = "",//产品包名
    val prdId: String = "",//产品id
    val productDescribe: String = "",//产品描述
    val productName: String = "",//产品名称
    val simpleDesc: String = "",//产品简介
    val videoUrl: String = "", // 视频url
    val rotatingUrl: String = "", // 轮播图地址
    val tagUrl: String = "",// 角标地址
    val rotatingColor: String = StringDecoder.decode("DldRUV5VXg=="),//轮播图底色
    val packageUrl: String = "",//安装包下载地址
    val randomHeadPortrait: List<String> = emptyList(), // 随机头像
    val unclaimedMoney: Float = 0f, // 未领取的积分
    val taskPlanList: List<TaskPlan> = emptyList(), // 每个任务块的具体数据

    val bannerPictureId: Int = -1,//大banner图片id
    val bannerPictureName: String = StringDecoder.decode("xIqv35aX"),//大banner图片名称
    val iconPictureId: Int = -1,//icon图片Id
    val iconPictureName: String = StringDecoder.decode("xIqv35aX"),//icon图片名称
    val rotatingPictureId: Int = -1,//轮播图图片id
    val rotatingPictureName: String = StringDecoder.decode("xIqv35aX"),//轮播图片名称
    val gameLevelPictureUrl: String = "",//游戏等级图片地址
    val gameLevelPictureId: Int = -1,//游戏等级图片id
    val gameLevelPictureName: String = StringDecoder.decode("xIqv35aX"),//游戏等级图片名称
    val star: Double = 0.0,//星级
    val starScore: String = "",//星级分数

    ) {

    // Returns a decoded fallback text when appClassifyStr is empty, so the category text is never
    // blank.
    fun appClassifyStrPlaceHolder(): String {
        return appClassifyStr.ifEmpty { StringDecoder.decode("ABw=") }
    }

    @Keep
    @Serializable
    data class TaskPlan(
        val cplTaskPlanId: Int,
        val id: Int, // 期数id
        val isComplete: Int, // 任务进度是否完成，1完成
        val isNewUserTask: Int, // 是否是新手任务
        val isReceive: Int, // 是否已领取
        val productId: Int, // 所属游戏id
        val taskCode: Int, // 任务编码
        val taskKey: String, // 任务描述
        val taskNumber: Int, // 任务总期数
        val taskSchedule: String, // 任务当前进度
        val taskTypeCode: Int, // 任务类型编码
        val taskValue: String, // 任务类型值
    ) {
        /**
         * Only the exact value 1 counts as complete, so 0, 2 or any other value reads as not
         * complete.
         */
        val isCompletedTask get() = isComplete == 1

    }

    // True only when activate is exactly 1, and any other value reads as inactive.
    val isActivate get() = activate == 1

    fun formatInPlayNumber(): String {
        if (inPlayNumber < 10000) {
            return inPlayNumber.toString()
        } else {
            // Divides by 10000, keeping one decimal and truncating, so 15678 gives 1.5 and 19999
            // gives 1.9, never 2.0.
            val bigDecimal = BigDecimal(inPlayNumber).divide(BigDecimal(10000), 1, RoundingMode.DOWN)
            val scale = bigDecimal.stripTrailingZeros().scale()
            // A scale of zero or less after stripping zeros means the tenths digit is 0, so 20000
            // gives 2.0, which prints as "2万" rather than "2.0万".
            return if (scale <= 0) {
                bigDecimal.toBigInteger().toString() + "万"
            } else {
                bigDecimal.toString() + "万"
            }
        }

    }
    val displayIncome get() = run {
        // Reads the score from the UserDataStore instance on every access and caches nothing, so
        // the text follows later changes to that score.
        IncomeFormatter.format(income*UserDataStore.getInstance().score.toFloat())
    }
}
