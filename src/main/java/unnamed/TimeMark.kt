package unnamed

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

/**
 * Represents a time point of some time source.
 */
@SinceKotlin("1.3")
@ExperimentalTime
public abstract class TimeMark {

    /**
     * Returns the elapsed time from this time mark to the current moment in time of this mark's source.
     */
    public abstract fun elapsedNow(): Duration

    /**
     * Returns `true` if the elapsed time since this time mark is not negative.
     */
    public fun hasPassedNow(): Boolean {
        return !elapsedNow().isNegative()
    }

    /**
     * Returns `true` if this time mark is still ahead of the current moment.
     *
     * This call is semantically equivalent to `!mark.hasPassedNow()`.
     */
    public fun hasNotPassedNow(): Boolean {
        return elapsedNow().isNegative() // same as !hasPassedNow()
    }

    /**
     * Returns a time mark that is the sum of this time mark and [duration].
     */
    public open operator fun plus(duration: Duration): TimeMark {
        return OffsetTimeMark(this, duration)
    }

    /**
     * Returns a time mark that is the difference between this time mark and [duration].
     *
     * @see [plus]
     */
    public open operator fun minus(duration: Duration): TimeMark {
        return plus(-duration)
    }
}
