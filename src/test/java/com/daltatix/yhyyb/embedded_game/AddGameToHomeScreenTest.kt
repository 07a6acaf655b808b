package com.daltatix.yhyyb.embedded_game

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.pm.ShortcutManager
import android.os.Looper
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.embedded_game.widget.AddWidgetReceiver
import com.daltatix.yhyyb.embedded_game.widget.GameShortcutAppWidgetProvider
import com.daltatix.yhyyb.game.bussiness.GameContainerController
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatchActivity
import gameserver.GameServer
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

/**
 * "Add to the home screen" of a game, from the app's start, through the start-game call that the game's exit-more
 * dialog makes. The dialog itself can't be reached from the start: the app's remote switches read on (their hidden
 * keys match the config that can't be read back), so a game opens in the game process, where its container gets the
 * process tag as its run type (hidden argument keys collide), never launches the game and has no overlay to show it.
 */
@RunWith(RobolectricTestRunner::class)
class AddGameToHomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val launcher = AppWidgetManager.getInstance(app)
    private val widgets = shadowOf(launcher)

    @Before
    fun huaweiDevice() = ShadowBuild.setManufacturer("HUAWEI") // a brand whose launcher the container asks to pin widgets

    @After
    fun stopServer() = GameServer.stop()

    private fun addFruitMatchFromTheHomeScreen() {
        AppRunner.server()
        GameContainerController.instance.startGame(AppRunner.launch().last(), "101", "Fruit Match", "", "")
    }

    @Test
    fun theLauncherIsAskedToPinTheGamesWidgetWithTheAddCallback() {
        widgets.setRequestPinAppWidgetSupported(true)
        addFruitMatchFromTheHomeScreen()
        assertEquals(1, launcher.getAppWidgetIds(ComponentName(app, GameShortcutAppWidgetProvider::class.java)).size)
        assertEquals(AddWidgetReceiver::class.java.name, shadowOf(app).broadcastIntents.last().component?.className)
    }

    @Test
    fun withoutWidgetPinningAShortcutThatOpensTheGameIsPinned() {
        widgets.setRequestPinAppWidgetSupported(false)
        addFruitMatchFromTheHomeScreen()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        assertTrue(AppRunner.runUntil { shortcuts.pinnedShortcuts.isNotEmpty() })
        Robolectric.buildActivity(InnerLaunchDispatchActivity::class.java, shortcuts.pinnedShortcuts.single().intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("AccountManager").any { it.msg == "launchGame 101 Fruit Match" })
    }
}
