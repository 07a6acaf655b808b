package unnamed

import kotlinx.serialization.Serializable

/**
 *  @param switchTab 切换tab点击：点击的Tab名称
 *  @param trigger  点击触发点
 *  @param gameAppId 游戏对应的gameAppId
 *  @param gameName 游戏名称
 *  @param from 阶梯类型
 *  @param view 点击角标内容
 *  @param button 点击按钮
 */
@Serializable
data class ClickReportData(
    val switchTab: String = "",
    val trigger: String = "",
    val gameAppId: String = "",
    val gameName: String = "",
    val from: String = "",
    val view: String = "",
    val button: String = ""
) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(""))
        sb.append(switchTab)
        sb.append(StringDecoder.decode(""))
        sb.append(trigger)
        sb.append(StringDecoder.decode(""))
        sb.append(gameAppId)
        sb.append(StringDecoder.decode(""))
        sb.append(gameName)
        sb.append(StringDecoder.decode(""))
        sb.append(from)
        sb.append(StringDecoder.decode(""))
        sb.append(view)
        sb.append(StringDecoder.decode(""))
        sb.append(button)
        sb.append("")

        return sb.toString()
    }
}
