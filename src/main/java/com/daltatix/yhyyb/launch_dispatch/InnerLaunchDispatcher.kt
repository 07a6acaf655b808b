/*
 * Reads the dispatch payload, a JSON DispatchExtra stored in the EXTRA_DISPATCH_EXTRA string
 * extra, and turns it into a destination. resolve() picks a Route and also checks whether
 * HomeActivity is in the stack. resolveTarget() picks a LaunchTarget from the payload alone. Both
 * decode through payload(), and one shared instance serves every caller.
 */
package com.daltatix.yhyyb.launch_dispatch

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.utils.KotlinxSerializationUtils
import unnamed.DispatchExtra
import unnamed.Logger2

/**
 * Works out where an intent that starts the app leads, from the payload that
 * [InnerLaunchDispatchActivity.createIntent] writes: the game it names, else the home screen.
 */
class InnerLaunchDispatcher private constructor() {

    /** Where the splash goes after its start-up: the home screen, a page asked for directly, or a game. */
    sealed class LaunchTarget {
        object None : LaunchTarget()
        object Direct : LaunchTarget()
        class Game(val gameId: String, val gameName: String) : LaunchTarget()
    }

    /**
     * Where [InnerLaunchDispatchActivity] sends a dispatch: [first] is the game it names, [second] its payload.
     * HomeClear and Event would be chosen by the dispatch type, which is written under the payload's (hidden) key.
     */
    sealed class Route(private val extra: DispatchExtra = DispatchExtra()) {
        fun first() = extra.prdid

        fun second() = extra

        /** The home screen is not running: the splash starts the app, then reads the target. */
        object Splash : Route()

        /** The payload can't be read: the splash starts the app as from the launcher. */
        object SplashFallback : Route()

        class HomeTab(extra: DispatchExtra) : Route(extra)

        object HomeClear : Route()

        /** A game, while the home screen runs. */
        class Account(extra: DispatchExtra) : Route(extra)

        class Event(extra: DispatchExtra) : Route(extra)
    }

    /**
     * Only logs the raw payload text. It keeps no state and decides nothing.
     */
    fun prepare(intent: Intent) = Logger2.info(TAG, "dispatch " + intent.getStringExtra(InnerLaunchDispatchActivity.EXTRA_DISPATCH_EXTRA))

    fun resolve(intent: Intent): Route {
        // A missing or unreadable payload is checked before the stack, so it falls back to the
        // splash even while home is running.
        val extra = payload(intent) ?: return Route.SplashFallback
        return when {
            // The stack check comes before prdid, so when home is not running even a payload
            // naming a game goes to the splash.
            !ActivityUtils.isActivityExistsInStack(HomeActivity::class.java) -> Route.Splash
            extra.prdid.isNotEmpty() -> Route.Account(extra)
            else -> Route.HomeTab(extra)
        }
    }

    /** An intent from the launcher carries no dispatch: the splash goes home. */
    fun resolveTarget(intent: Intent): LaunchTarget {
        val extra = payload(intent) ?: return LaunchTarget.None
        // An empty prdid means Direct. A prdid of "42" with courseName "Run" gives Game("42",
        // "Run").
        return if (extra.prdid.isEmpty()) LaunchTarget.Direct else LaunchTarget.Game(extra.prdid, extra.courseName)
    }

    private fun payload(intent: Intent): DispatchExtra? =
        intent.getStringExtra(InnerLaunchDispatchActivity.EXTRA_DISPATCH_EXTRA)?.let {
            // runCatching turns any decode failure, whether malformed JSON or the wrong shape,
            // into null.
            runCatching { KotlinxSerializationUtils.json.decodeFromString(DispatchExtra.serializer(), it) }.getOrNull()
        }

    companion object {
        private const val TAG = "InnerLaunchDispatcher"
        private val instance = InnerLaunchDispatcher()

        @JvmStatic
        fun getInstance(): InnerLaunchDispatcher = instance
    }
}
