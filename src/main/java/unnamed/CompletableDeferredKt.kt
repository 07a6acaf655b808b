package unnamed

import kotlinx.coroutines.CompletableDeferredImpl

/**
 * Creates a [CompletableDeferred] instance that is already completed with the given value.
 */
public fun <T> completedDeferred(value: T): CompletableDeferred<T> =
    CompletableDeferredImpl<T>(null).also { it.complete(value) }

/**
 * Creates a [CompletableDeferred] that is optionally a child of the given [parent] job.
 */
public fun <T> createDeferred(parent: Job? = null): CompletableDeferred<T> = CompletableDeferredImpl(parent)

/**
 * Attempts to complete the deferred value with the [result].
 *
 * @return `true` if the deferred value was completed normally or exceptionally, or `false` if it does not accept such result
 * and the invocation of the function had no effect.
 */
public fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.fold({ complete(it) }, { this.completeExceptionally(it) })
