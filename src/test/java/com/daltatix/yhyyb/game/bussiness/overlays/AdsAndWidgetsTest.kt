/*
 * Runs a game page in the main process against the local game server and follows a feed ad through
 * the page's bridge: load, show and close. The game activity is built from the intent that
 * launchGame fires. The bridge is then taken from the single GameBusinessFragment and called
 * directly, with a fake page handler that records progress values. AppRunner.runUntil polls for
 * the ad's views and answers, because loading is asynchronous.
 */
package com.daltatix.yhyyb.game.bussiness.overlays

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.bridge.WebBridgeInterfaceImp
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

@RunWith(RobolectricTestRunner::class)
class AdsAndWidgetsTest {
    /**
     * Plain host activity, used only to reach the application and its queue of started activities.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * The server is static; stopping it after each test keeps a running server from carrying into
     * the next test.
     */
    @After
    fun stopServer() = GameServer.stop()

    /** The game page asks for a feed ad through its bridge: the container's own feed-ad support lays it in the page's ad container, shows it, and its close button takes it away. */
    @Test
    fun gamePageFeedAdLoadsShowsAndCloses() {
        // The server must be running before launchGame so the game's requests are answered.
        AppRunner.server()
        AccountManager.getInstance().launchGame("101", "Fruit Match")
        val game = Robolectric.buildActivity(GameBusinessActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup().get()
        val bridge = game.supportFragmentManager.fragments.filterIsInstance<GameBusinessFragment>().single().bridgeInterface as WebBridgeInterfaceImp
        val answers = mutableListOf<String>()
        // Only setProgressData is recorded; the test treats progress values as the page's answers
        // to the load.
        val page = object : CompletionHandler<String> {
            override fun complete(retValue: String) {}
            override fun complete() {}
            override fun setProgressData(value: String) { answers += value }
        }
        // The same request object goes to both load and show, so both refer to the same ad.
        val request = JSONObject().put("", "feed-1")
        bridge.loadAdView(request, page)
        val ads = game.findViewById<ViewGroup>(R.id.feedAdContainer)
        // The ad counts as laid in once the container's first child is a group with exactly one
        // child and at least one answer has come back; the assert fails if that never happens
        // within runUntil.
        assertTrue(AppRunner.runUntil { answers.isNotEmpty() && (ads.getChildAt(0) as? ViewGroup)?.childCount == 1 })
        val adView = ads.getChildAt(0) as ViewGroup
        bridge.showAdView(request)
        assertTrue(AppRunner.runUntil { adView.visibility == View.VISIBLE })
        (adView.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals(0, adView.childCount)
    }
}

