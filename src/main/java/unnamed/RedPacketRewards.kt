package unnamed

/** The rewards of the red packet sidebar's daily cards, with their amounts as shown. */
object RedPacketRewards {
    class DailyCashReward(private val amount: String) {
        fun amount(): String = amount
    }

    class SignInReward(private val amount: String) {
        fun amount(): String = amount
    }
}
