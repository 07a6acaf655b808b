/*
 * Holds one game round as a kotlinx-serializable value: a pick count, a picture URL, a title, the
 * user's game duration, change entries and winners. Every field has a default, so keys missing
 * from the input decode as zero, empty text or an empty list.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * @property winningUserList 中奖用户记录：头像 + 奖品名字
 * @property userGameDuration 用户游戏时长
 */
@Serializable
internal data class GameRoundInfo(
    val canPickChangeNum: Int = 0,
    val changePictureUrl: String = "",
    val title: String = "",
    val userGameDuration: Long = 0,

    val changeList: List<Change> = listOf(),
    val winningUserList: List<WinningUser> = listOf(),
) {

    /**
     * Each change entry pairs a number and a duration with their display texts, plus an integer
     * status.
     */
    @Serializable
    data class Change(
        val changeNumber: Int = 0,
        val changeNumberDesc: String = "",
        val gameDuration: Long = 0,
        val gameDurationDesc: String = "",
        val status: Int = 0,
    )

    /**
     * Each winner pairs a gift name with a head portrait string, and both default to empty.
     */
    @Serializable
    data class WinningUser(
        val giftName: String = "",
        val headPortrait: String = "",
    )
}
