package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi

internal inline fun createCoroutineExceptionHandler(crossinline handler: (CoroutineContext, Throwable) -> Unit): CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler.Key
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handler(context, exception)
        }
    }

@InternalCoroutinesApi
fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
    try {
        val method = context[CoroutineExceptionHandler]
        if (method != null) {
            method.handleException(context, exception)
            return
        }
    } catch (e: Throwable) {
        handleUncaught(context, mergeExceptions(exception, e))
        return
    }
    handleUncaught(context, exception)
}

internal fun mergeExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    if (originalException === thrownException) return originalException
    val exception = RuntimeException(
        "Exception while trying to handle coroutine exception", thrownException
    )
    exception.addSuppressed(originalException)
    return exception
}
