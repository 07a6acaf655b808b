package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.internal.a
import kotlinx.coroutines.internal.c

private val useScheduler =
    when (val value = SystemProperties.getProperty("kotlinx.coroutines.scheduler")) {
        null, "", "" -> true
        "off" -> false
        else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$value'")
    }

fun defaultDispatcher(): CoroutineDispatcher =
    if (useScheduler) DefaultScheduler else DefaultIoScheduler

@JvmField
val DebugString: String = "kotlinx.coroutines.scheduler"

private const val DEBUG_SEPARATOR = " @"

fun CoroutineContext.getCoroutineName(): String? {
    if (!DebugSettings.isDebugMode()) return null
    val coroutineId = this[CoroutineId] ?: return null
    val coroutineName = this[CoroutineName]?.name ?: "coroutine"
    return "$coroutineName#${coroutineId.id}"
}

fun isSchedulerEnabled(): Boolean {
    return useScheduler
}

@ExperimentalCoroutinesApi
fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext + context
    val combinedWithId = if (DebugSettings.isDebugMode())
        combined + CoroutineId(DebugSettings.idCounter().incrementAndGet())
    else
        combined
    // Add the default dispatcher only when the context has no interceptor of its own
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combinedWithId + Dispatchers.Default else combinedWithId
}

/**
 * Runs [block] between c(), which takes [countOrElement] and returns the previous state,
 * and a(), which gets that state back once the block has finished.
 */
inline fun <T> CoroutineContext.withThreadContext(countOrElement: Any?, block: () -> T): T {
    val oldValue = c(this, countOrElement)
    try {
        return block()
    } finally {
        a(this, oldValue)
    }
}
