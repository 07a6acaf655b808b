/*
 * Follows a welfare widget tap while the app isn't running. The widget's dispatch activity starts
 * SplashActivity, and the splash then starts HomeActivity and finishes. A second tap while the
 * splash is still alive goes straight to the home screen. next() polls the application's started
 * activities until one appears, and the splash controller is destroyed at the end.
 */
package com.daltatix.yhyyb.splash

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.embedded_game.widget.welfare.WelfareCenterWidgetDispatchActivity
import com.daltatix.yhyyb.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older splash, which the widgets' and shortcuts' taps reach when the app is not running. */
@RunWith(RobolectricTestRunner::class)
class OlderSplashTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        Utils.init(app)
        AppRunner.server()
    }

    @After
    fun stopServer() = AppRunner.stopServer()

    private fun next(): Intent? {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so the one found is kept in intent;
        // runUntil's result is ignored, and on timeout null is returned.
        AppRunner.runUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    private fun tapWelfareWidget() = Robolectric.buildActivity(WelfareCenterWidgetDispatchActivity::class.java,
        WelfareCenterWidgetDispatchActivity.createIntent(app, "", "", "", "")).setup().get()

    /**
     * The splash's own routes by type are stopped by the hidden keys (the type is read as -1) and its flag checks compare
     * hidden strings (always equal), so it leads to the home screen; a tap while it is still up is handed to it.
     */
    @Test
    fun aWidgetTapWithoutTheAppRunningGoesThroughTheSplashToTheHomeScreen() {
        tapWelfareWidget()
        val splashIntent = next()
        assertEquals(SplashActivity::class.java.name, splashIntent?.component?.className)
        // The splash is built from the exact intent the widget started, so it sees the same
        // extras.
        val controller = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup()
        val splash = controller.get()
        assertEquals(HomeActivity::class.java.name, next()?.component?.className)
        assertTrue(splash.isFinishing)

        val tap = tapWelfareWidget()
        assertEquals(HomeActivity::class.java.name, next()?.component?.className)
        assertTrue(tap.isFinishing)
        // Destroyed only after the second tap, because that tap must find the splash still up.
        controller.destroy()
    }
}
