package unnamed

import kotlin.SinceKotlin
import kotlin.time.AbstractLongTimeSource
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

/**
 * A time source whose reading is advanced manually, for use in tests.
 *
 * Its initial reading is zero.
 */
@ExperimentalTime
@SinceKotlin("1.3")
public class TestTimeSource : AbstractLongTimeSource(DurationUnit.NANOSECONDS) {
    /**
     * Reading is in nanoseconds and starts at zero; only advance changes it.
     */
    private var reading: Long = 0L

    override fun read(): Long = reading

    public fun advance(duration: Duration) {
        // A Duration too large for a Long in this unit comes back clamped to Long.MIN_VALUE or
        // Long.MAX_VALUE, so those two values send it down the Double path.
        val durationNs = duration.toLong(unit)
        if (durationNs == Long.MIN_VALUE || durationNs == Long.MAX_VALUE) {
            // the duration does not fit into a Long in this unit, so add it as a Double
            val durationNsDouble = duration.toDouble(unit)
            val newReading = reading + durationNsDouble
            // Comparing as Double avoids a silent clamp when converting back with toLong.
            if (newReading > Long.MAX_VALUE || newReading < Long.MIN_VALUE)
                throwOverflow(duration)
            reading = newReading.toLong()
        } else {
            // Adding first and checking afterwards works because Long addition wraps instead of
            // throwing.
            val newReading = reading + durationNs
            // overflow: both operands have the same sign but the sum's sign differs
            if ((durationNs xor reading) >= 0L && (reading xor newReading) < 0L)
                throwOverflow(duration)
            reading = newReading
        }
    }

    /**
     * Returns Nothing, so callers never fall through to update the reading after an overflow.
     */
    private fun throwOverflow(duration: Duration): Nothing {
        error("TestTimeSource will overflow if its reading ${reading}ns is advanced by ${duration.toString()}.")
    }
}
