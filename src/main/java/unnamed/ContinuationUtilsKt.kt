package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public fun CancellableContinuation<*>.disposeOnCancellation(handle: DisposableHandle): Unit =
    invokeOnCancellation(handler = DisposeOnCancel(handle))

internal fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    return if (delegate is DispatchedContinuation<T>) {
        val cancellableReusable = delegate.reusableCancellableContinuation
        when {
            // No reusable instance -- create a fresh one
            cancellableReusable == null -> CancellableContinuationImpl(delegate, resumeMode = 2)
            cancellableReusable.isReusable() -> cancellableReusable
            else -> CancellableContinuationImpl(delegate, resumeMode = 2)
        }
    } else {
        CancellableContinuationImpl(delegate, resumeMode = 2)
    }
}

/**
 * Registers a [RemoveOnCancel] handler for [node] on this continuation.
 **/
fun CancellableContinuation<*>.removeOnCancellation(node: LockFreeLinkedListNode): Unit =
    invokeOnCancellation(handler = RemoveOnCancel(node))

/**
 * Suspends the current coroutine and provide a cancellable continuation instance.
 */
@OptIn(InternalCoroutinesApi::class)
public suspend inline fun <T> suspendCancellableCoroutine(
    crossinline block: (CancellableContinuation<T>) -> Unit
): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val cancellable = CancellableContinuationImpl(uCont.intercepted(), resumeMode = 1)
        cancellable.initCancellability()
        block(cancellable)
        cancellable.getResult()
    }

/**
 * Suspends the current coroutine and provides a possibly reused [CancellableContinuation] to [block].
 */
internal suspend inline fun <T> suspendCancellableCoroutineReusable(
    crossinline block: (CancellableContinuation<T>) -> Unit
): T {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cancellable = getOrCreateCancellableContinuation(uCont.intercepted())
        block(cancellable)
        cancellable.getResult()
    }
}
