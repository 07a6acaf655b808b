package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk

/** Remembers the day the daily cash and the sign-in reward were last offered. */
object RewardStats {
    fun recordDailyCash() = recordToday(StringDecoder.decode(""))

    fun recordSignIn() = recordToday(StringDecoder.decode(""))

    private fun recordToday(key: String) {
        val today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""))
        MmkvProvider.getDefault(GameBusinessSdk.getApplication()).putString(key, today)
    }
}
