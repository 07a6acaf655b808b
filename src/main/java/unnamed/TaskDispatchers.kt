package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Where the game client's work runs: its scope's context, and the main thread its answers reach. */
object TaskDispatchers {
    fun scopeContext(): CoroutineContext = Dispatchers.IO

    fun callbackContext(): CoroutineContext = Dispatchers.Main
}
