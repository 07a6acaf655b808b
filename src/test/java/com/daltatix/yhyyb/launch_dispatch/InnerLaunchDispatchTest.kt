/*
 * Tests how InnerLaunchDispatcher routes a tap that reaches InnerLaunchDispatchActivity. tap()
 * builds the dispatch intent around a DispatchExtra, and dispatch() builds the activity and idles
 * the main looper. Without the home screen, a game tap goes to NewSplashActivity carrying its
 * target. With HomeActivity built first, as homeUnder() does, the tap finishes the screen above
 * and goes to the tab or the game directly. resolve and resolveTarget are also checked on launcher
 * intents and unreadable payloads.
 */
package com.daltatix.yhyyb.launch_dispatch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatcher.LaunchTarget
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatcher.Route
import com.daltatix.yhyyb.splash.NewSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DispatchExtra
import unnamed.UserDataStore

@RunWith(RobolectricTestRunner::class)
class InnerLaunchDispatchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dispatcher = InnerLaunchDispatcher.getInstance()
    /**
     * A game target with id 101, passed as the dispatch extra and expected back from
     * resolveTarget.
     */
    private val game = DispatchExtra(prdid = "101", courseName = "Fruit Match")

    @Before
    fun start() {
        Utils.init(app)
        AppRunner.server()
    }

    @After
    fun stopServer() = AppRunner.stopServer()

    private fun tap(extra: DispatchExtra) = InnerLaunchDispatchActivity.createIntent(app, "", "", extra)

    private fun dispatch(intent: Intent): Activity {
        val screen = Robolectric.buildActivity(InnerLaunchDispatchActivity::class.java, intent).setup().get()
        // Idling runs the work the activity posted to the main thread, so its finish and the next
        // start happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The home screen runs, under another screen. */
    private fun homeUnder(): Activity {
        // The home activity is only built, not kept; building it is enough for the tests that need
        // the home screen running.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // A plain activity on top, whose finishing shows that the dispatch brought the home screen
        // forward.
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aGameTapWithoutTheHomeScreenGoesThroughTheSplashToTheGame() {
        assertTrue(dispatch(tap(game)).isFinishing)
        // The splash intent carries the target, so resolveTarget on it gives back the game.
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(NewSplashActivity::class.java.name, splash.component?.className)
        val target = dispatcher.resolveTarget(splash) as LaunchTarget.Game
        assertEquals("101" to "Fruit Match", target.gameId to target.gameName)
    }

    @Test
    fun aTapWhileTheHomeScreenRunsBringsItsTabToTheFront() {
        val above = homeUnder()
        dispatch(tap(DispatchExtra()))
        assertTrue(above.isFinishing)
        // No new activity is started, because the home screen that is already running is reused.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aGameTapWhileTheHomeScreenRunsStartsTheGame() {
        homeUnder()
        val route = dispatcher.resolve(tap(game))
        assertTrue(route is Route.Account)
        assertEquals("101" to "Fruit Match", route.first() to route.second().courseName)
        assertTrue(dispatch(tap(game)).isFinishing) // to the start-game call, not through the splash
        assertTrue(shadowOf(app).nextStartedActivity?.component?.className != NewSplashActivity::class.java.name)
    }

    @Test
    fun aShortcutTapOpensItsTarget() {
        // The server's switch keeps the welfare shortcut out (its labels are hidden: building it throws); home publishes the user's.
        UserDataStore.getInstance().setConfigJson(JSONObject().put("", "off"))
        val above = homeUnder()
        // single() fails unless home published exactly one dynamic shortcut.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single()
        assertEquals(InnerLaunchDispatchActivity::class.java.name, shortcut.intent.component?.className)
        dispatch(shortcut.intent)
        assertTrue(above.isFinishing)
    }

    @Test
    fun launcherIntentsAndUnreadablePayloadsStartAsFromTheLauncher() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A plain launcher intent has no target. A payload that isn't a DispatchExtra falls back
        // to the splash and also reads as no target. An empty DispatchExtra resolves as Direct.
        assertSame(LaunchTarget.None, dispatcher.resolveTarget(launcher))
        val other = Intent().putExtra(InnerLaunchDispatchActivity.EXTRA_DISPATCH_EXTRA, "not a payload")
        assertSame(Route.SplashFallback, dispatcher.resolve(other))
        assertSame(LaunchTarget.None, dispatcher.resolveTarget(other))
        assertSame(LaunchTarget.Direct, dispatcher.resolveTarget(tap(DispatchExtra())))
    }
}
