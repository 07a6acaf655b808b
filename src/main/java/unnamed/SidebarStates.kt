package unnamed

// The item types are those of the red packet sidebar adapter (GameEnhancedRedPacketSidebarAdapter.ITEM_TYPE_*).

/** The player's card of the red packet sidebar; the last values make the numbers roll from them. */
class SidebarUserState(
    val icon: String,
    val userName: String,
    var cash: Double,
    var redBag: Int
) : BaseState(1) {
    var lastCash = cash
    var lastRedBag = redBag
}

/** The props row of the sidebar. */
class SidebarPropsState(val propsList: List<PropsInfo>) : BaseState(2)

/** The games the sidebar recommends. */
class ConfigHolder(val config: GameSwitchList) : BaseState(3)

/** The daily cash card: its state (above 1: taken today) and its days. */
class SidebarDailyCashState(val status: Int, private val days: List<CashEveryDayData.DayItem>) :
    BaseState(4), CashEveryDayData {
    override fun getDays(): List<CashEveryDayData.DayItem> = days
}

/** The sign-in card: its state (above 1: signed today) and the days of the week. */
class SidebarSignInState(val status: Int, val dayList: List<SignInDay>) :
    BaseState(5) {
    class SignInDay(val dayDesc: String, val amountDesc: String, val status: Int, val current: Int, val signed: Int)
}

/** The newer daily cash card, one reward a day. */
class SidebarDailyCashRespNewState(val status: Int, val dayList: List<DailyCashDay>) :
    BaseState(6) {
    class DailyCashDay(val dayDesc: String, val isCurrent: Boolean, val reward: Reward)
    class Reward(val status: Int, val amountDesc: String, val rewardAmount: String)
}
