/*
 * Checks the calls that a game page makes through the container's bridge. Before each test, the
 * game server starts and the game opens in GameBusinessActivity from a plain activity; the
 * fragment's bridge is then taken as WebBridgeInterfaceImp. Each call gets a Page as its
 * CompletionHandler. call waits on the looper until the answers satisfy done, and answer parses
 * the last answer as JSON.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.fragment.GameBusinessFragment
import gameserver.GameServer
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
import unnamed.AccountManager
import wendu.dsbridgex5.CompletionHandler

/** A game page's calls through DSBridge's entries of the game container's bridge, answered by its proxy over the game server. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeInterfaceImpTest {
    private lateinit var server: GameServer
    private lateinit var game: GameBusinessActivity
    private lateinit var bridge: WebBridgeInterfaceImp

    /** The app opens the game in its container; the page talks to the container's own bridge. */
    @Before
    fun openGame() {
        server = AppRunner.server()
        Utils.init(RuntimeEnvironment.getApplication())
        // A plain activity serves as the screen that the start-game call comes from.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccountManager.getInstance().launchGame("101", "Fruit Match")
        game = Robolectric.buildActivity(GameBusinessActivity::class.java, shadowOf(from.application).nextStartedActivity).setup().get()
        // The bridge is cast, so any other implementation fails the set-up.
        bridge = game.supportFragmentManager.fragments.filterIsInstance<GameBusinessFragment>().single().bridgeInterface as WebBridgeInterfaceImp
    }

    /**
     * Stops only the server; the looper gets no time afterwards.
     */
    @After
    fun stopServer() = GameServer.stop()

    /** What the page hears back from one call (its last answer once [done] holds for all it heard). */
    private fun call(done: (List<String>) -> Boolean = { it.isNotEmpty() }, entry: (CompletionHandler<String>) -> Unit): List<String> {
        val page = Page()
        entry(page)
        // Fails if done does not hold within 20 s of looper time; by default it waits for the
        // first answer.
        assertTrue(AppRunner.runUntil { done(page.answers) })
        return page.answers
    }

    /**
     * Takes the last answer, so progress data heard before it is passed over.
     */
    private fun answer(entry: (CompletionHandler<String>) -> Unit) = JSONObject(call(entry = entry).last())

    @Test
    fun userAndCoinInfo() {
        assertTrue(answer { bridge.getUserInfo(JSONObject(), it) }.has("nickname"))
        // 1000 is the coin count the game server gives this user.
        assertEquals(1000, answer { bridge.getUserCoin(JSONObject(), it) }.getLong("coin"))
    }

    /** The page's system config is the game server's answer to the ad-config request. */
    @Test
    fun theSystemConfigReachesThePage() {
        assertTrue(answer { bridge.getSystemConfig(JSONObject(), it) }.has("auditSwitch"))
    }

    @Test
    fun aRewardAndTheCoinsAfterIt() {
        // A video reward answers with the new count, 1100, and a later coin query reads the same
        // 1100, so the server keeps the reward.
        assertEquals(1100, answer { bridge.getReward(JSONObject().put("rewardType", "video"), it) }.getLong("coin"))
        assertEquals(1100, answer { bridge.getUserCoin(JSONObject(), it) }.getLong("coin"))
    }

    @Test
    fun dailyAndAchievementTasks() {
        // The first daily task has a target of 3, and the first achievement task a target of 10.
        assertEquals(3, answer { bridge.getDailyTask(JSONObject(), it) }.getJSONArray("dailyTask").getJSONObject(0).getInt("target"))
        assertEquals(10, answer { bridge.getAchievementTask(JSONObject(), it) }.getJSONArray("achievementTask").getJSONObject(0).getInt("target"))
    }

    @Test
    fun withdrawHomeInfoAWithdrawAndItsRecord() {
        assertEquals(3, answer { bridge.getWithdrawHomeInfo(JSONObject(), it) }.getJSONArray("withdrawList").length())
        // the page names its withdraw option under the (hidden) key ""
        assertEquals(700, answer { bridge.withdraw(JSONObject().put("", 301), it) }.getLong("coin"))
        // After the withdraw the coin answer is 700, and the first withdraw record carries the
        // option's id, 301.
        val records = answer { bridge.getWithdrawRecord(JSONObject(), it) }.getJSONArray("withdrawRecords")
        assertEquals(301, records.getJSONObject(0).getInt("id"))
    }

    @Test
    fun aBackupIsSavedAndQueried() {
        val backup = JSONObject().put("", "progress")
        // Sent with no handler, so nothing tells the test when the save is done.
        bridge.backupUserData(backup)
        var saved = JSONObject()
        // the save has no answer: the page asks until the server holds it
        assertTrue(AppRunner.runUntil {
            // Each pass makes a fresh query that answer itself waits for; the outer wait stops
            // once backupData is non-empty.
            saved = answer { bridge.queryBackupData(backup, it) }.getJSONObject("backupData")
            saved.length() > 0
        })
        // Compared as JSON text, so the saved object must hold the same keys and values, in the
        // same order.
        assertEquals(backup.toString(), saved.toString())
    }

    @Test
    fun aVideoAdIsPlayedByTheAdNetworkAndRewarded() {
        val page = Page()
        bridge.displayVideoAd(JSONObject().put("", "video-1"), page)
        // the stand-in's video plays at once and earns its reward: the page hears it rewarded, then closed
        assertTrue(AppRunner.runUntil { page.answers.size == 1 })
        val content = game.findViewById<ViewGroup>(android.R.id.content)
        // The video is the single TextView added directly to the activity's content view.
        val video = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<TextView>().single()
        video.performClick()
        // The codes of the two answers, in order: 1 first, then 6 after the click.
        assertEquals(listOf(1, 6), page.answers.map { JSONObject(it).getInt("") })
    }

    @Test
    fun anUnknownOrFailingRequestIsAnsweredWithTheClientsEmptyAnswer() {
        // An unknown path answers exactly once, with "{}".
        assertEquals("{}", call { bridge.postHttp(JSONObject().put("", "/unknown"), it) }.single())
        server.setFailing(true)
        // With the server failing, even the user-info call answers exactly once, with "{}".
        assertEquals("{}", call { bridge.getUserInfo(JSONObject(), it) }.single())
    }

    /** The page's end of a call: what DSBridge hands back to the page's callback. */
    private class Page : CompletionHandler<String> {
        val answers = mutableListOf<String>()

        override fun complete(retValue: String) {
            answers += retValue
        }

        override fun complete() {
            // A call completed with no value is recorded as an empty string.
            answers += ""
        }

        override fun setProgressData(value: String) {
            // Progress data is recorded as an answer too, so one call may leave several answers.
            answers += value
        }
    }
}
