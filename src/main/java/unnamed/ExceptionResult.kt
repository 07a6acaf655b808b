package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class ExceptionResult(
    @JvmField public val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * Atomic transition protecting against the race of simultaneous [markHandled] attempts.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    /**
     * Returns `true` if these results were already _handled_ by some exception handler or
     * `false` otherwise.
     */
    public val isHandled: Boolean get() = _handled != 0

    /**
     * Marks this exception as being _handled_ to avoid handling it by multiple handlers (no error is reported if
     * a given exception is already marked as handled). Returns `true` if this exception
     * was not previously marked as handled by any other handler or `false` otherwise.
     */
    public fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${this::class.java.simpleName}[$cause]"

    private companion object {
        private val handledUpdater: AtomicIntegerFieldUpdater<ExceptionResult> =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionResult::class.java, "_handled")
    }
}
