package com.daltatix.yhyyb.launch_dispatch

import android.content.Intent

/**
 * Works out where an intent that starts the app leads.
 */
class InnerLaunchDispatcher private constructor() {

    /** Where the splash goes after its start-up: the home screen, a page asked for directly, or a game. */
    sealed class LaunchTarget {
        object None : LaunchTarget()
        object Direct : LaunchTarget()
        class Game(val gameId: String, val gameName: String) : LaunchTarget()
    }

    /** An intent from the launcher carries no dispatch: the splash goes home. */
    fun resolveTarget(intent: Intent): LaunchTarget = LaunchTarget.None

    companion object {
        private val instance = InnerLaunchDispatcher()

        @JvmStatic
        fun getInstance(): InnerLaunchDispatcher = instance
    }
}
