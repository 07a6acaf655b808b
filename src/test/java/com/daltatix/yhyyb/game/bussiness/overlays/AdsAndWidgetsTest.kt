package com.daltatix.yhyyb.game.bussiness.overlays

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.bridge.WebBridgeInterfaceImp
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.fragment.GameBusinessFragment
import com.daltatix.yhyyb.game.bussiness.widget.GameAdFreeTimeTips
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketSidebarEnter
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
    private lateinit var activity: FragmentActivity
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun stopServer() = GameServer.stop()

    /** The game page asks for a feed ad through its bridge: the container's own feed-ad support lays it in the page's ad container, shows it, and its close button takes it away. */
    @Test
    fun gamePageFeedAdLoadsShowsAndCloses() {
        AppRunner.server()
        AccountManager.getInstance().launchGame("101", "Fruit Match")
        val game = Robolectric.buildActivity(GameBusinessActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup().get()
        val bridge = game.supportFragmentManager.fragments.filterIsInstance<GameBusinessFragment>().single().bridgeInterface as WebBridgeInterfaceImp
        val answers = mutableListOf<String>()
        val page = object : CompletionHandler<String> {
            override fun complete(retValue: String) {}
            override fun complete() {}
            override fun setProgressData(value: String) { answers += value }
        }
        val request = JSONObject().put("", "feed-1")
        bridge.loadAdView(request, page)
        val ads = game.findViewById<ViewGroup>(R.id.feedAdContainer)
        assertTrue(AppRunner.runUntil { answers.isNotEmpty() && (ads.getChildAt(0) as? ViewGroup)?.childCount == 1 })
        val adView = ads.getChildAt(0) as ViewGroup
        bridge.showAdView(request)
        assertTrue(AppRunner.runUntil { adView.visibility == View.VISIBLE })
        (adView.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals(0, adView.childCount)
    }

    @Test
    fun adFreeTipsCountDownThenHide() {
        val tips = GameAdFreeTimeTips(activity)
        activity.setContentView(tips)
        tips.show(3_000)
        assertEquals(View.VISIBLE, tips.visibility)
        AppRunner.runUntil(2) { false }
        assertEquals(View.VISIBLE, tips.visibility)
        AppRunner.runUntil(5) { tips.visibility == View.GONE }
        assertEquals(View.GONE, tips.visibility)
        tips.show(0)
        assertEquals(View.GONE, tips.visibility)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0).also { it.setLocation(x, y) })
    }

    @Test
    fun sidebarEnterClicksInPlaceAndDocksLeftWhenDragged() {
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        val enter = EnhancedRedPacketSidebarEnter(activity)
        frame.addView(enter, FrameLayout.LayoutParams(120, 120))
        enter.onClick = View.OnClickListener { events += "click" }
        enter.showDailyCashTips = true
        enter.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        enter.layout(0, 0, 120, 120)
        touch(enter, MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(enter, MotionEvent.ACTION_UP, 5f, 5f)
        assertEquals(listOf("click"), events)
        assertEquals(View.GONE, enter.findViewById<View>(R.id.ivDailyCashTips).visibility)
        touch(enter, MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(enter, MotionEvent.ACTION_MOVE, 100f, 200f)
        touch(enter, MotionEvent.ACTION_UP, 100f, 200f)
        val lp = enter.layoutParams as FrameLayout.LayoutParams
        assertEquals(0, lp.leftMargin)
        assertEquals(195, lp.topMargin)
        assertEquals(listOf("click"), events)
    }
}
