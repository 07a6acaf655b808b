package unnamed

import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import org.greenrobot.eventbus.EventBus
import unnamed.ChallengeEntry.VipStatus

data class CountdownState(
    var state: VipStatus = VipStatus()
) {

    fun isRunning() = isCountingDown() || hasTimeLeft()

    fun isCountingDown() = state.vip && state.vipType == 1 && state.leftTime > 0L

    fun hasTimeLeft() = state.remainFreeAdTime > 0L

    fun setTimeLeft(time: Long) {
        this.state.remainFreeAdTime = time
        notifyChanged()
    }

    fun assignState(state: VipStatus) {
        this.state = state
    }

    fun updateState(state: VipStatus) {
        this.state = state
        notifyChanged()
    }

    fun refresh() {
        val userInfo = GameBusinessSdk.gameSdk?.userInfo ?: return
        val vip = userInfo.isVip
        val leftTime = userInfo.leftTime
        val remainFreeAdTime = userInfo.remainFreeAdTime
        val vipType = userInfo.vipType
        state = VipStatus(remainFreeAdTime, vip, leftTime, vipType)
        notifyChanged()
    }

    // Counts both timers down by one second; posts an event only when one of them runs out.
    fun tick() {
        val curState = state
        var leftTime = curState.leftTime - 1000
        var remainFreeAdTime = curState.remainFreeAdTime - 1000
        var changed = false
        if (curState.vip) {
            if (leftTime <= 0L) {
                state.vip = false
                state.leftTime = 0L
                state.vipType = 0
                changed = true
            } else {
                state.leftTime = leftTime
            }
        }
        if (state.remainFreeAdTime > 0L) {
            if (remainFreeAdTime <= 0L) {
                state.remainFreeAdTime = 0L
                changed = true
            } else {
                state.remainFreeAdTime = remainFreeAdTime
            }
        }
        if (changed) {
            notifyChanged()
        }
    }

    private fun notifyChanged() {
        EventBus.getDefault().post(StateChangedEvent())
    }

    fun currentVipType() = state.vipType
}
