package com.daltatix.yhyyb.game.bussiness.container

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.container.builder.SpeedPassOutsideGameUIBuilder
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.fragment.GameBusinessFragment
import com.daltatix.yhyyb.game.bussiness.widget.speed.pass.SpeedPassTimeTips
import gameserver.GameServer
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountManager
import unnamed.GameStorage
import unnamed.OutsideAlertView
import unnamed.SyncTaskBeginInfo
import unnamed.SyncTaskEndInfo

/** Opening a game: the start-game call, the container, the game request and the game's page. */
@RunWith(RobolectricTestRunner::class)
class GameContainerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: GameServer

    @Before
    fun startServer() {
        Utils.init(app)
        server = AppRunner.server()
    }

    @After
    fun stopServer() = GameServer.stop()

    /** The start-game call from a screen of the app: the container it starts, set up. */
    private fun openGame(): GameBusinessActivity {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AccountManager.getInstance().launchGame("101", "Fruit Match")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(GameBusinessActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(GameBusinessActivity::class.java, started).setup().get()
    }

    private fun fragment(activity: GameBusinessActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<GameBusinessFragment>().single()

    /** The game's address is read from the game request's answer under a hidden key (""), so the test's answer holds it there. */
    @Test
    fun theStartGameCallShowsTheContainerAndLoadsTheGamesPage() {
        val url = "http://127.0.0.1:1/fruit-match/index.html"
        server.setAnswer("", "\"$url\"")
        val activity = openGame()
        val fragment = fragment(activity)
        assertTrue(AppRunner.runUntil { shadowOf(fragment.mWebView!!.view as WebView).lastLoadedUrl == url })
    }

    /** The props tip counts its showings for its game, and reads that game's count back. */
    @Test
    fun thePropsTipCountsItsShowingsForItsGame() {
        val shown = GameStorage.getInfoOneTime("101")
        GameStorage.setInfoOneTime("101")
        assertEquals(shown + 1, GameStorage.getInfoOneTime("101"))
    }

    /** Back before the game has launched leaves at once; once it has, back asks through the exit-more dialog. */
    @Test
    fun backLeavesBeforeTheLaunchAndAsksThroughExitMoreAfterIt() {
        val early = openGame()
        early.onBackPressed()
        assertTrue(early.isFinishing)

        val activity = openGame()
        val fragment = fragment(activity)
        assertTrue(AppRunner.runUntil { fragment.bridgeInterfaceProxy.getCurrentGame()?.config != null })
        fragment.bridgeInterfaceProxy.finishGameLaunch(JSONObject()) // the page reports its launch
        activity.onBackPressed()
        val dialog = exitMoreDialogs(activity).single()
        assertFalse(activity.isFinishing)

        dialog.findViewById<TextView>(R.id.tvExit).performClick()
        assertFalse(dialog.isShow)
        // The run type is hidden (""), and equals the type whose exit goes to the app's delegate, which closes the page.
        assertTrue(activity.isFinishing)
    }

    private fun exitMoreDialogs(activity: GameBusinessActivity): List<GameExitMoreDialog> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<GameExitMoreDialog>()
    }

    /** The game's overlay is chosen from its config; with none of its switches on, the default overlay's more button asks through exit-more. */
    @Test
    fun theDefaultOverlaysMoreButtonAsksThroughExitMore() {
        val activity = openGame()
        val fragment = fragment(activity)
        assertTrue(AppRunner.runUntil { fragment.uiBuilder != null })
        assertTrue(fragment.uiBuilder is OutsideAlertView)
        activity.findViewById<View>(R.id.ivMore).performClick()
        assertEquals(1, exitMoreDialogs(activity).size)
    }

    /** A ranked game (its kind is read under the hidden key: an answer whose "" is 1 makes one) gets the speed-pass timer, which adds up each level's time. */
    @Test
    fun aRankedGameGetsTheSpeedPassTimerWhichAddsUpEachLevel() {
        server.setAnswer("", "1")
        val activity = openGame()
        val fragment = fragment(activity)
        assertTrue(AppRunner.runUntil { fragment.uiBuilder != null })
        assertTrue(fragment.uiBuilder is SpeedPassOutsideGameUIBuilder)
        assertNotNull(activity.findViewById<SpeedPassTimeTips>(R.id.speedPassTimeTips))
        val played = (1..2).map {
            fragment.onSyncTaskBegin(SyncTaskBeginInfo())
            Thread.sleep(50)
            fragment.onSyncTaskEnd(SyncTaskEndInfo())
            GameStorage.getAccumulatedTime("", 0) // the game's id is lost on the way (hidden keys): ""
        }
        assertTrue(played[0] >= 50 && played[1] >= played[0] + 50)
    }
}
