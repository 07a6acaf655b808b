package unnamed

internal val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")
internal val REMOVED_TASK = Symbol("REMOVED_TASK")

/** 1毫秒等于多少纳秒（ns = ms * NANOS_PER_MILLI） */
private const val NANOS_PER_MILLI = 1_000_000L
/** 可提供的最大的毫秒数（当使用[Long]类型）: `9223372036854` (9.2e12) */
private const val MAX_MILLIS = Long.MAX_VALUE / NANOS_PER_MILLI
/** 纳秒上限: `4611686018427387903` (4.6e18) nanoseconds. */
private const val MAX_DELAY_NANOS = Long.MAX_VALUE shr 1
private const val STATE_IDLE = 0
private const val STATE_ACTIVE = 1
private const val STATE_CLOSED = 2

/** 将纳秒时间转为毫秒时间 */
internal fun nanosToMillis(timeNanos: Long): Long {
    return timeNanos / NANOS_PER_MILLI
}

/** 将毫秒时间转为纳秒时间，并检查是否溢出 */
internal fun millisToNanosClamped(timeMillis: Long): Long =
    when {
        timeMillis <= 0L -> 0L
        timeMillis >= MAX_MILLIS -> Long.MAX_VALUE
        else -> timeMillis * NANOS_PER_MILLI
    }
