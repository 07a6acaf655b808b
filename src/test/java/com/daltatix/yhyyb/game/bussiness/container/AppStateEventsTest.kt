/*
 * Checks that leaving the app from a game and coming back is posted on EventBus in order: the game
 * pauses, the app goes back, the app comes front, then the game resumes. Heard records those
 * events as strings. It is registered only after the launch and the game's set-up, and it is
 * unregistered after each test, before the server stops.
 */
package com.daltatix.yhyyb.game.bussiness.container

import android.os.Looper
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.fragment.GameBusinessFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import unnamed.AccountManager
import unnamed.AppBackEvent
import unnamed.AppFrontEvent
import unnamed.GameLifecycleEvent

/**
 * The game page hears the app leave and come back, and its game's activity pause and resume. utilcode counts the
 * app's started screens for the whole JVM, so this class runs in a JVM of its own (app/pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
class AppStateEventsTest {
    /** What the app posts, in order, beside the game page. */
    class Heard {
        /**
         * Event names, in the order the subscribers ran.
         */
        val events = mutableListOf<String>()

        @Subscribe fun on(event: AppBackEvent) = events.add("app back")

        @Subscribe fun on(event: AppFrontEvent) = events.add("app front")

        /**
         * isForeground picks the resumed or the paused name.
         */
        @Subscribe fun on(event: GameLifecycleEvent) = events.add(if (event.isForeground()) "game resumed" else "game paused")
    }

    private val heard = Heard()

    @Before
    fun startServer() {
        AppRunner.server()
    }

    @After
    fun stopServer() {
        EventBus.getDefault().unregister(heard)
        AppRunner.stopServer()
    }

    @Test
    fun leavingTheAppFromAGameAndComingBackReachesTheGamePage() {
        val app = RuntimeEnvironment.getApplication()
        // A full launch, so home and the screens before it exist behind the game.
        AppRunner.launch()
        AccountManager.getInstance().launchGame("101", "Fruit Match")
        val game = Robolectric.buildActivity(GameBusinessActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = game.get().supportFragmentManager.fragments.filterIsInstance<GameBusinessFragment>().single()
        // The game page itself listens on EventBus.
        assertTrue(EventBus.getDefault().isRegistered(page))
        AppRunner.started.forEach { it.pause().stop() } // the screens behind the game
        // Registered after set-up, so the game's own start events are left out.
        EventBus.getDefault().register(heard)

        game.pause().stop() // home: the app goes to the background
        game.start().resume() // back to the game
        // Delivers the events still queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // The order matters: the game pauses before the app goes back, and the app comes front
        // before the game resumes.
        assertEquals(listOf("game paused", "app back", "app front", "game resumed"), heard.events)
    }
}
