package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

@Throws(InterruptedException::class)
fun <T> blockingRun(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    val currentThread = Thread.currentThread()
    val contextInterceptor = context[ContinuationInterceptor]
    val eventLoop: EventLoop?
    val newContext: CoroutineContext
    if (contextInterceptor == null) {
        // No interceptor in the context: obtain an event loop and add it to the context
        eventLoop = EventLoopProvider.obtainEventLoop()
        newContext = EmptyCoroutineScope.newCoroutineContext(context + eventLoop)
    } else {
        // See if context's interceptor is an event loop that we shall use
        eventLoop = (contextInterceptor as? EventLoop)?.let { level ->
            if (level.isUsableFromContext()) level else null
        } ?: EventLoopProvider.currentEventLoop()
        newContext = EmptyCoroutineScope.newCoroutineContext(context)
    }
    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine.joinBlocking()
}
