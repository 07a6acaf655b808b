package com.daltatix.yhyyb.game.bussiness.bridge

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.container.GameContainerBridgeInterfaceProxy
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
import unnamed.ChallengeEntry
import unnamed.JsCallback
import unnamed.JsCallback2
import unnamed.PermissionCallback
import unnamed.VideoAdRewardInfo

/** A game page's calls through DSBridge's entries of the bridge, answered by the container's proxy over the game server. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeInterfaceImpTest {
    private lateinit var server: GameServer
    private lateinit var host: Host
    private lateinit var bridge: WebBridgeInterfaceImp

    @Before
    fun openGame() {
        server = AppRunner.server()
        Utils.init(RuntimeEnvironment.getApplication())
        host = Host(Robolectric.buildActivity(Activity::class.java).setup().get())
        val proxy = GameContainerBridgeInterfaceProxy(host)
        proxy.launchGame("", ChallengeEntry("101", "Fruit Match"))
        bridge = WebBridgeInterfaceImp(host, proxy)
    }

    @After
    fun stopServer() = GameServer.stop()

    /** What the page hears back from one call (its last answer once [done] holds for all it heard). */
    private fun call(done: (List<String>) -> Boolean = { it.isNotEmpty() }, entry: (JsCallback2) -> Unit): List<String> {
        val page = Page()
        entry(page)
        assertTrue(AppRunner.runUntil { done(page.answers) })
        return page.answers
    }

    private fun answer(entry: (JsCallback2) -> Unit) = JSONObject(call(entry = entry).last())

    @Test
    fun userAndCoinInfo() {
        assertTrue(answer { bridge.getUserInfo(JSONObject(), it) }.has("nickname"))
        assertEquals(1000, answer { bridge.getUserCoin(JSONObject(), it) }.getLong("coin"))
    }

    @Test
    fun aRewardAndTheCoinsAfterIt() {
        assertEquals(1100, answer { bridge.getReward(JSONObject().put("rewardType", "video"), it) }.getLong("coin"))
        assertEquals(1100, answer { bridge.getUserCoin(JSONObject(), it) }.getLong("coin"))
    }

    @Test
    fun dailyAndAchievementTasks() {
        assertEquals(3, answer { bridge.getDailyTask(JSONObject(), it) }.getJSONArray("dailyTask").getJSONObject(0).getInt("target"))
        assertEquals(10, answer { bridge.getAchievementTask(JSONObject(), it) }.getJSONArray("achievementTask").getJSONObject(0).getInt("target"))
    }

    @Test
    fun withdrawHomeInfoAWithdrawAndItsRecord() {
        assertEquals(3, answer { bridge.getWithdrawHomeInfo(JSONObject(), it) }.getJSONArray("withdrawList").length())
        // the page names its withdraw option under the (hidden) key ""
        assertEquals(700, answer { bridge.withdraw(JSONObject().put("", 301), it) }.getLong("coin"))
        val records = answer { bridge.getWithdrawRecord(JSONObject(), it) }.getJSONArray("withdrawRecords")
        assertEquals(301, records.getJSONObject(0).getInt("id"))
    }

    @Test
    fun aBackupIsSavedAndQueried() {
        val backup = JSONObject().put("", "progress")
        bridge.backupUserData(backup)
        var saved = JSONObject()
        // the save has no answer: the page asks until the server holds it
        assertTrue(AppRunner.runUntil {
            saved = answer { bridge.queryBackupData(backup, it) }.getJSONObject("backupData")
            saved.length() > 0
        })
        assertEquals(backup.toString(), saved.toString())
    }

    @Test
    fun aVideoAdIsPlayedByTheAdNetworkAndRewarded() {
        val page = Page()
        bridge.displayVideoAd(JSONObject().put("", "video-1"), page)
        // the stand-in's video plays at once and earns its reward
        assertTrue(AppRunner.runUntil { page.answers.size == 1 && host.rewards.isNotEmpty() })
        val content = host.activity.findViewById<ViewGroup>(android.R.id.content)
        val video = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<TextView>().single()
        video.performClick()
        assertEquals(listOf(1, 6), page.answers.map { JSONObject(it).getInt("") })
    }

    @Test
    fun anUnknownOrFailingRequestIsAnsweredWithTheClientsEmptyAnswer() {
        assertEquals("{}", call { bridge.postHttp(JSONObject().put("", "/unknown"), it) }.single())
        server.setFailing(true)
        assertEquals("{}", call { bridge.getUserInfo(JSONObject(), it) }.single())
    }

    /** The page's end of a call: what DSBridge hands back to the page's callback. */
    private class Page : JsCallback2 {
        val answers = mutableListOf<String>()

        override fun complete(retValue: String) {
            answers += retValue
        }

        override fun complete() {
            answers += ""
        }

        override fun setProgressData(value: String) {
            answers += value
        }
    }

    /** The page's host, as the game container is to the bridge: its activity, and the rewards it is told of. */
    private class Host(val activity: Activity) : IBridgeCallback {
        val rewards = mutableListOf<VideoAdRewardInfo>()

        override fun onVideoAdGetReward(info: VideoAdRewardInfo) {
            rewards += info
        }

        override fun isActivityRunning() = true
        override fun getActivityInstance() = activity
        override fun getContextInstance() = activity
        override fun getFeedAdContainer(): ViewGroup? = null
        override fun getRootView(): View? = null
        override fun evaluateJavascript(code: String) {}
        override fun exitPage() {}
        override fun playLastVideo() {}
        override fun playNextVideo() {}
        override fun reportAnswer(index: Int) {}
        override fun pauseVideo() {}
        override fun resumeVideo() {}
        override fun setUserAgeVideoType(ageCode: String) {}
        override fun setUserGenderVideoType(genderCode: String) {}
        override fun reload() {}
        override fun requestPermission(permissions: Array<String>, callback: PermissionCallback?) {}
        override fun finishGameLaunch() {}
        override fun takeOverBackPressed(enable: Boolean) {}
        override fun showNoNetworkDialog() {}
        override fun setVideoQuestionListener(callback: JsCallback) {}
        override fun gameBegin() {}
        override fun handleBackPressed() {}
        override fun showVideoView() {}
        override fun hideVideoView() {}
    }
}
