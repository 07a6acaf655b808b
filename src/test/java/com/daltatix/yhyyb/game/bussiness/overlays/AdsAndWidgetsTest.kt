package com.daltatix.yhyyb.game.bussiness.overlays

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.ad.feed.BannerAdDisplaySupport
import com.daltatix.yhyyb.game.bussiness.ad.feed.FeedAdDisplaySupport
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketSidebarAdapter
import com.daltatix.yhyyb.game.bussiness.overlays.OverlayTestKit.tap
import com.daltatix.yhyyb.game.bussiness.widget.GameAdFreeTimeTips
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketSidebarEnter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdInfo
import unnamed.ConfigHolder
import unnamed.GameSwitchInfo
import unnamed.GameSwitchList
import unnamed.JsCallback
import unnamed.PropsInfo
import unnamed.SidebarUserState

@RunWith(RobolectricTestRunner::class)
class AdsAndWidgetsTest {
    private lateinit var activity: FragmentActivity
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = OverlayTestKit.activity()
    }

    @Test
    fun gamePageFeedAdLoadsShowsAndCloses() {
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        val replies = mutableListOf<Int>()
        val support = object : FeedAdDisplaySupport(activity, frame) {
            override fun onAdExposure(adInfo: AdInfo) { events += "exposed" }
            override fun onFeedAdClosed() { events += "closed" }
            override fun getEcpmTipsText(adInfo: AdInfo) = "ecpm " + adInfo.ecpm
        }
        val request = JSONObject().put("", "banner-1")
        support.loadAd(request, "101", "Fruit Match", object : JsCallback {
            override fun callback(json: JSONObject) { replies += json.optInt("", 0) }
        })
        AppRunner.runUntil(2) { events.isNotEmpty() }
        assertEquals(listOf("exposed"), events)
        val adView = frame.getChildAt(0) as FrameLayout
        support.showAd(request)
        AppRunner.runUntil(1) { adView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, adView.visibility)
        (adView.getChildAt(0) as android.view.ViewGroup).getChildAt(1).tap()
        assertEquals(listOf("exposed", "closed"), events)
        assertTrue(replies.isNotEmpty())
    }

    @Test
    fun gamePageBannerLoadsAndShowsAtTheBottom() {
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        val support = object : BannerAdDisplaySupport(activity, frame) {
            override fun resolveAdKey(adInfo: AdInfo) = adInfo.adId
            override fun onAdDismissed() { events += "dismissed" }
            override fun onAdShown(adInfo: AdInfo) { events += "shown" }
        }
        val request = JSONObject().put("", "banner-2")
        support.loadAd(request, "101", "Fruit Match", object : JsCallback {
            override fun callback(json: JSONObject) {}
        })
        AppRunner.runUntil(2) { events.isNotEmpty() }
        support.showAd(request)
        AppRunner.runUntil(1) { frame.getChildAt(0).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, frame.getChildAt(0).visibility)
        support.hideAllAds()
        AppRunner.runUntil(1) { frame.childCount == 0 }
        assertEquals(listOf("shown"), events)
        assertEquals(0, frame.childCount)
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

    @Test
    fun sidebarListsTheUserAndGamesAndActsOnThem() {
        val game = GameSwitchInfo(prdId = "102", productName = "Bubble Pop")
        val listener = object : GameEnhancedRedPacketSidebarAdapter.SidebarActionListener {
            override fun onRedeemClick() {}
            override fun onExchangeClick() { events += "exchange" }
            override fun onWithdrawClick() { events += "withdraw" }
            override fun onGameClick(game: GameSwitchInfo) { events += "game " + game.productName }
            override fun onInfoClick() {}
            override fun onPropsClick(props: PropsInfo) {}
            override fun onSignInClick() {}
            override fun onDailyCashClick() {}
            override fun onDailyCashItemClick() {}
        }
        val adapter = GameEnhancedRedPacketSidebarAdapter(listener)
        val list = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        adapter.setNewInstance(mutableListOf(SidebarUserState("", "Player One", 1.5, 40), ConfigHolder(GameSwitchList(listOf(game)))))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val user = list.getChildAt(0)
        assertEquals("Player One", user.findViewById<TextView>(R.id.tvUserName).text.toString())
        user.findViewById<View>(R.id.tvWithdraw).tap()
        adapter.convertCash(0.4, 40)
        assertEquals(0, (adapter.data[0] as SidebarUserState).redBag)
        val games = list.getChildAt(1).findViewById<RecyclerView>(R.id.rvGameList)
        games.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        games.layout(0, 0, 1080, 400)
        games.getChildAt(0).tap()
        assertEquals(listOf("withdraw", "game Bubble Pop"), events)
    }
}
