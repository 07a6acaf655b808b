/*
 * Starts the app from its launcher against the game server and prints, for each screen it reaches,
 * the class name and the visible texts.
 */
package com.daltatix.yhyyb

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: starts the app from its launcher and prints what each screen it reaches shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @After
    fun stopServer() = AppRunner.stopServer()

    @Test
    fun start() {
        AppRunner.server()
        // Each screen first gets 3 s of looper time, so texts that requests fill in are printed
        // too.
        AppRunner.launch { screen ->
            AppRunner.runUntil(3) { false }
            println("== " + screen.javaClass.simpleName)
            AppRunner.texts(screen).forEach { println("   " + it) }
        }
    }
}
