package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CancellableContinuation

object ContinuationResults {

    /** Turns a completion state back into a [Result], recovering the stack trace of a failure when enabled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun <T> recoverStackTrace(state: Any?, uCont: Continuation<T>): Result<T> {
        if (state !is CompletedExceptionally) return Result.success(state as T)
        val exception = state.cause
        return Result.failure(
            if (Debug.isStackTraceRecoveryEnabled() && uCont is CoroutineStackFrame) StackTraceRecovery.recoverFromStackFrame(exception, uCont)
            else exception
        )
    }

    /** Turns a [Result] into a completion state, attaching the cancellation handler to a success if one is given. */
    @JvmStatic
    public fun <T> toCompletedState(
        result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)? = null
    ): Any? {
        val exception = result.exceptionOrNull()
        return if (exception == null) {
            if (onCancellation != null) CompletedWithHandler(result.getOrNull(), onCancellation) else result.getOrNull()
        } else {
            CompletedExceptionally(exception)
        }
    }

    /** Turns a [Result] into a completion state, recovering the stack trace of a failure against the caller. */
    @JvmStatic
    public fun <T> toCompletedStateForCaller(result: Result<T>, caller: CancellableContinuation<*>): Any? {
        val exception = result.exceptionOrNull()
        return if (exception == null) result.getOrNull() else CompletedExceptionally(
            if (Debug.isStackTraceRecoveryEnabled() && caller is CoroutineStackFrame) StackTraceRecovery.recoverFromStackFrame(
                exception,
                caller
            ) else exception
        )
    }
}
