/*
 * Looks up a Koin scope by id; the result is null when the scope is gone or holds no
 * CountdownState.
 */
package unnamed

import org.koin.java.KoinJavaComponent

/** Finds the ad-free countdown of a game container page (its Koin scope id). */
object CountdownRegistry {
    fun getCountdown(scopeId: String): CountdownState? =
        KoinJavaComponent.getKoin().getScopeOrNull(scopeId)?.getOrNull()
}
