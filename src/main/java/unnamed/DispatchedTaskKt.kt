package unnamed

import kotlin.PublishedApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

internal const val MODE_NON_CANCELLABLE = 0

@PublishedApi
internal const val MODE_CANCELLABLE = 1

internal const val MODE_CANCELLABLE_REUSABLE = 2

internal const val MODE_UNDISPATCHED = 4

internal const val MODE_UNINITIALIZED = -1

internal inline val Int.isCancellableMode get() = this == MODE_CANCELLABLE || this == MODE_CANCELLABLE_REUSABLE

internal inline val Int.isReusableMode get() = this == MODE_CANCELLABLE_REUSABLE

/**
 * Dispatches this task through its delegate's dispatcher, or resumes it directly, depending on [mode].
 */
internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    assert { mode != MODE_UNINITIALIZED } // invalid mode value for this method
    val delegate = this.delegate
    val undispatched = mode == MODE_UNDISPATCHED
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context))
            dispatcher.dispatch(context, this)
        else
            resumeInEventLoop()
    } else {
        resumeDelegate(delegate, undispatched)
    }
}

/**
 * Resumes this task undispatched inside the thread-local event loop, or hands it to the loop
 * if an unconfined loop is already running on this thread.
 */
private fun DispatchedTask<*>.resumeInEventLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
    } else {
        eventLoop.incrementUseCount(unconfined = true)
        try {
            resumeDelegate(delegate, undispatched = true)
            while (eventLoop.processUnconfinedEvent()) { /* just loop */
            }
        } catch (ex: Throwable) {
            handleFatalException(ex, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

internal fun <T> DispatchedTask<T>.resumeDelegate(
    delegate: Continuation<T>,
    undispatched: Boolean
) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult(state))
    when {
        undispatched -> {
            // Resume with the thread context of the dispatched continuation installed
            val dispatched = delegate as DispatchedContinuation<T>
            val context = dispatched.context
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        }
        else -> delegate.resumeWith(result)
    }
}

/**
 * Runs [block] inside [eventLoop] and then drains its pending unconfined events.
 */
internal inline fun DispatchedTask<*>.runBlockInEventLoop(
    eventLoop: EventLoop,
    block: () -> Unit
) {
    eventLoop.incrementUseCount(unconfined = true)
    try {
        block()
        while (eventLoop.processUnconfinedEvent()) { /* just loop */
        }
    } catch (e: Throwable) {
        handleFatalException(e, null)
    } finally {
        eventLoop.decrementUseCount(unconfined = true)
    }
}

internal fun Continuation<*>.resumeWithStackTrace(exception: Throwable) {
    val result = if (stackTraceRecoveryEnabled && this is CoroutineStackFrame)
        recoverStackTrace(exception, this) else exception
    resumeWith(Result.failure(result))
}
