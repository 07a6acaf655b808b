package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Creates a [ThreadContextElement] for this [ThreadLocal] with the given [value].
 */
public fun <T> ThreadLocal<T>.asContextElement(value: T = get()): ThreadContextElement<T> =
    ThreadLocalContextElement(value, this)

/**
 * Ensures that current context contains the given thread-local element,
 * throwing [IllegalStateException] if it is not present.
 */
public suspend inline fun ThreadLocal<*>.requireInContext(): Unit {
    coroutineContext[ThreadLocalKey(this)]?.let { return }
    throw IllegalStateException("ThreadLocal $this is missing from context $coroutineContext")
}

/**
 * Checks if the [ThreadContextElement] created by [asContextElement] is installed in coroutine context
 */
public suspend inline fun ThreadLocal<*>.isInContext(): Boolean {
    return coroutineContext[ThreadLocalKey(this)] != null
}
