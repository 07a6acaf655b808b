package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Cancels the specified [future] when this continuation is cancelled.
 */
internal fun CancellableCont<*>.cancelFutureOnCancel(future: Future<*>) {
    invokeOnCancel(CancelFutureOnCancel(future))
}

/**
 * Attaches the specified [future] to this [Job] through a completion handler.
 */
@InternalCoroutinesApi
internal fun Job.attachFutureHandle(future: Future<*>): DisposableHandle =
    invokeOnCompletion(FutureDisposeHandle(this, future))
