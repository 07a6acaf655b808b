/*
 * Holds one page's pending overlay events as Runnables and runs them strictly in order, one per
 * dispatchNext call, so each event starts only when the previous one has finished. The page's Koin
 * scope supplies the instance, and getGameEventQueue returns null once that scope is gone.
 */
package com.daltatix.yhyyb.game.bussiness.container.event

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * The in-game overlays' events of one game container page, shown one after another: the next one
 * is dispatched when the current one is done.
 */
class GameEventQueue(private val id: String) {
    private val events = ArrayDeque<Runnable>()

    fun dispatchNext() {
        events.removeFirstOrNull()?.run()
    }

    fun clear() {
        events.clear()
    }
}

/** The event queue of the game container page whose Koin scope id is [scopeId]. */
fun getGameEventQueue(scopeId: String): GameEventQueue? =
    KoinJavaComponent.getKoin().getScopeOrNull(scopeId)?.getOrNull { parametersOf(scopeId) }
