/*
 * Checks adding a game to the home screen from its container, in two ways. Where widget pinning is
 * supported, the exit-more dialog's shortcut button must pin one game widget and broadcast to
 * AddWidgetReceiver. Where it isn't, starting a game must pin a shortcut whose intent, opened
 * through the inner launch dispatcher, launches the same game. Before each test the manufacturer
 * is set and the server started; after it, the server is stopped.
 */
package com.daltatix.yhyyb.embedded_game

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.embedded_game.widget.AddWidgetReceiver
import com.daltatix.yhyyb.embedded_game.widget.GameShortcutAppWidgetProvider
import com.daltatix.yhyyb.game.bussiness.GameContainerController
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.fragment.GameBusinessFragment
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatchActivity
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import unnamed.AccountManager

/** "Add to the home screen" of a game: the launcher pins the game's widget, or where it can't, a shortcut to the game. */
@RunWith(RobolectricTestRunner::class)
class AddGameToHomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's AppWidgetManager: pinned widgets are read from it, and its shadow sets whether
     * pinning is supported.
     */
    private val launcher = AppWidgetManager.getInstance(app)
    private val widgets = shadowOf(launcher)

    @Before
    fun huaweiDevice() {
        ShadowBuild.setManufacturer("HUAWEI") // a brand whose launcher the container asks to pin widgets
        AppRunner.server()
    }

    @After
    fun stopServer() = AppRunner.stopServer()

    @Test
    fun theExitMoreDialogAsksTheLauncherToPinTheGamesWidgetWithTheAddCallback() {
        widgets.setRequestPinAppWidgetSupported(true)
        AppRunner.launch()
        // The start-game call starts the container; the next started intent is then built into a
        // real activity.
        AccountManager.getInstance().launchGame("101", "Fruit Match")
        val game = Robolectric.buildActivity(GameBusinessActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = game.supportFragmentManager.fragments.filterIsInstance<GameBusinessFragment>().single()
        // Back opens the exit-more dialog only once the game's config has arrived and the launch
        // is reported.
        assertTrue(AppRunner.runUntil { page.bridgeInterfaceProxy.getCurrentGame()?.config != null })
        page.bridgeInterfaceProxy.finishGameLaunch(JSONObject()) // the page reports its launch
        game.onBackPressed()
        // The dialog's shortcut button.
        game.findViewById<View>(R.id.tvShortcut).performClick()
        // Exactly one widget of the game's provider is pinned.
        assertEquals(1, launcher.getAppWidgetIds(ComponentName(app, GameShortcutAppWidgetProvider::class.java)).size)
        // The pin request's callback is a broadcast to AddWidgetReceiver, the last one sent.
        assertEquals(AddWidgetReceiver::class.java.name, shadowOf(app).broadcastIntents.last().component?.className)
    }

    /** Through the container's start-game call with the game's name (the dialog's game has lost it under hidden keys). */
    @Test
    fun withoutWidgetPinningAShortcutThatOpensTheGameIsPinned() {
        widgets.setRequestPinAppWidgetSupported(false)
        // Starts the game from the last screen of a fresh launch.
        GameContainerController.instance.startGame(AppRunner.launch().last(), "101", "Fruit Match", "", "")
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // The pin comes only after requests, so the test waits for it.
        assertTrue(AppRunner.runUntil { shortcuts.pinnedShortcuts.isNotEmpty() })
        // Opens the pinned shortcut's own intent, as a tap on the shortcut would.
        Robolectric.buildActivity(InnerLaunchDispatchActivity::class.java, shortcuts.pinnedShortcuts.single().intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // A log line with both the id and the name shows that the shortcut carried the game's name
        // through to launchGame.
        assertTrue(ShadowLog.getLogsForTag("AccountManager").any { it.msg == "launchGame 101 Fruit Match" })
    }
}
