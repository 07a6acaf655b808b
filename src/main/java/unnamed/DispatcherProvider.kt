/*
 * Hands out Dispatchers.IO for blocking work.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for background work off the main thread. */
object DispatcherProvider {
    fun get(): CoroutineDispatcher = Dispatchers.IO
}
