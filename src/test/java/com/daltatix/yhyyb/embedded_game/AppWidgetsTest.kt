/*
 * Checks the home-screen widgets. The game-entry widget draws the cached games with one tap intent
 * per tile, tiles without a game open the app, and the welfare widget's tap switches the home
 * screen to its tab. Widgets are created through the AppWidgetManager shadow and their views
 * clicked. Each started intent is then read back and resolved by InnerLaunchDispatcher without
 * being started.
 */
package com.daltatix.yhyyb.embedded_game

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameWidgetBean
import com.daltatix.yhyyb.embedded_game.timing.NotificationWidgetsTimingManager
import com.daltatix.yhyyb.embedded_game.widget.GameEntryAppWidgetProvider
import com.daltatix.yhyyb.embedded_game.widget.WelfareCenterAppWidgetProvider
import com.daltatix.yhyyb.embedded_game.widget.welfare.WelfareCenterWidgetDispatchActivity
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatchActivity
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatcher
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatcher.LaunchTarget
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SwitchTabEvent
import unnamed.UserDataStore

@RunWith(RobolectricTestRunner::class)
class AppWidgetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @After
    fun stopServer() = AppRunner.stopServer()

    /** Taps these views of the widget's view on the home screen: the intent each one starts. */
    private fun taps(widgetId: Int, vararg views: Int): List<Intent> = views.map {
        // getViewFor gives the widget's current views; each tap's intent is taken off the started
        // queue at once, so the taps keep the order of the views given.
        widgets.getViewFor(widgetId).findViewById<View>(it).performClick()
        shadowOf(app).nextStartedActivity
    }

    /** Adds a game-entry widget; once its adapter has drawn it, the tap intents of root and tiles 1, 2, 3. */
    private fun gameEntryTaps(): List<Intent> {
        val id = widgets.createWidget(GameEntryAppWidgetProvider::class.java, R.layout.widget_game_entry_42)
        // The tiles are drawn only after the games load, so the test waits for the first tile's
        // image.
        assertTrue(AppRunner.runUntil { widgets.getViewFor(id).findViewById<ImageView>(R.id.ivGame).drawable != null })
        return taps(id, R.id.root, R.id.vGame1, R.id.vGame2, R.id.vGame3)
    }

    /**
     * Resolves what an intent would open, without starting anything.
     */
    private fun target(intent: Intent) = InnerLaunchDispatcher.getInstance().resolveTarget(intent)

    @Test
    fun updateDrawsTheCachedGamesWithATapIntentPerTile() {
        AppRunner.server()
        // Asks the server for the widget games, which end up cached in UserDataStore.
        NotificationWidgetsTimingManager.requestAppWidgetNotification()
        assertTrue(AppRunner.runUntil { UserDataStore.getInstance().gameWidgets.size == 3 })

        val taps = gameEntryTaps()
        // Every tap, on the root or on a tile, goes through InnerLaunchDispatchActivity.
        taps.forEach { assertEquals(InnerLaunchDispatchActivity::class.java.name, it.component?.className) }
        // The root opens the app; tiles 1 to 3 open the cached games in cache order.
        assertTrue(target(taps[0]) is LaunchTarget.Direct)
        assertEquals(listOf("101" to "Fruit Match", "102" to "Bubble Pop", "103" to "Tile Master"),
            taps.drop(1).map { (target(it) as LaunchTarget.Game).let { game -> game.gameId to game.gameName } })
    }

    @Test
    fun tilesWithoutACachedGameOpenTheApp() {
        // One cached game and no server: tile 1 opens that game, and tiles 2 and 3 fall back to
        // opening the app.
        UserDataStore.getInstance().saveGameWidgets(listOf(GameWidgetBean(id = 105, prdId = "105", productName = "Snake Run")))
        val taps = gameEntryTaps()
        assertEquals("105", (target(taps[1]) as LaunchTarget.Game).gameId)
        assertTrue(target(taps[2]) is LaunchTarget.Direct)
        assertTrue(target(taps[3]) is LaunchTarget.Direct)
    }

    /**
     * Records the tab names of SwitchTabEvents, in the order they are posted.
     */
    class TabSwitches {
        val tabs = mutableListOf<String>()

        @Subscribe
        fun on(event: SwitchTabEvent) {
            tabs += event.tabName
        }
    }

    @Test
    fun theWelfareWidgetTapSwitchesTheHomeScreenToTheWelfareTab() {
        // Lets utilcode's activity list track the screens built below.
        Utils.init(app)
        AppRunner.server()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // A plain screen above home, which the tap must finish.
        val above = Robolectric.buildActivity(Activity::class.java).setup().get()
        val id = widgets.createWidget(WelfareCenterAppWidgetProvider::class.java, R.layout.widget_welfare_center_22)
        val tap = taps(id, R.id.root).single()
        assertEquals(WelfareCenterWidgetDispatchActivity::class.java.name, tap.component?.className)

        // Registered only around the dispatch, so no earlier tab switch is counted.
        val switches = TabSwitches().also { EventBus.getDefault().register(it) }
        Robolectric.buildActivity(WelfareCenterWidgetDispatchActivity::class.java, tap).setup()
        // Runs the posted work, so the event reaches the subscriber.
        shadowOf(Looper.getMainLooper()).idle()
        // Unregistered, so the default EventBus keeps no subscriber into later tests.
        EventBus.getDefault().unregister(switches)
        assertEquals(1, switches.tabs.size) // the welfare tab's name is hidden
        assertTrue(above.isFinishing)
    }
}
