package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@ExperimentalTime
class OffsetTimeMark(val base: TimeMark, val offset: Duration) : TimeMark() {
    override fun elapsedNow(): Duration = base.elapsedNow() - offset
    override fun plus(duration: Duration): TimeMark = OffsetTimeMark(base, offset + duration)
}
