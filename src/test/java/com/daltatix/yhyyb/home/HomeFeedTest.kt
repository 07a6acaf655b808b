/*
 * Exercises the home screen's video feed, welfare and mine tabs and its dialogs against the local
 * game server, which is started before each test. HomeActivity is built from the intent that
 * launchAndClearTask fires, so the tab argument travels the same way it does in the app. Dialogs
 * are found by popup, which drains the main looper and looks for a view of the given type among
 * the content frame's direct children; a null result means the dialog has closed. Asynchronous
 * loads are awaited with AppRunner.runUntil.
 */
package com.daltatix.yhyyb.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.mine.MineFragment
import com.daltatix.yhyyb.home.tiktok.TiktokFeedbackDialog
import com.daltatix.yhyyb.home.tiktok.TiktokFragment
import com.daltatix.yhyyb.home.tiktok.TiktokViewModel
import com.daltatix.yhyyb.views.StatusLayout
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.home.tiktok.TiktokShareDialog
import com.daltatix.yhyyb.home.welfare.WelfareCenterFragment
import com.daltatix.yhyyb.web.WzWebView
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.GameShowcase

/** The video feed, welfare and mine tabs of the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * Kept so a test can make the server fail before a screen loads.
     */
    private lateinit var server: GameServer

    @Before
    fun startServer() {
        Utils.init(RuntimeEnvironment.getApplication())
        server = AppRunner.server()
    }

    @After
    fun stopServer() = AppRunner.stopServer()

    private fun home(tab: String): ActivityController<HomeActivity> {
        val app = RuntimeEnvironment.getApplication()
        // launchAndClearTask only queues an intent; popping and building it makes the chosen tab's
        // extra reach the activity.
        HomeActivity.launchAndClearTask(app, tab)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Returns the first attached fragment of type T and throws NoSuchElementException if there is
     * none.
     */
    private inline fun <reified T> FragmentActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    @Test
    fun feedGetsTheServersVideosAndMoreOnEachLoad() {
        // The view model runs without any screen; observeForever needs no lifecycle owner, and
        // each emission is reduced to its game ids.
        val vm = TiktokViewModel()
        val pages = mutableListOf<List<Int>>()
        vm.tiktokListLiveData.observeForever { pages += it.map { v -> v.gameId } }
        vm.fetchTiktokList()
        // Each fetch must emit one more page; runUntil's results are not asserted, so a missing
        // page shows up in the final list comparison.
        AppRunner.runUntil { pages.size == 1 }
        vm.fetchTiktokList()
        AppRunner.runUntil { pages.size == 2 }
        // Each emission is the same three games, so two loads give two equal pages rather than one
        // growing list.
        assertEquals(listOf(listOf(101, 102, 103), listOf(101, 102, 103)), pages)
    }

    @Test
    fun failingServerLeavesTheFeedEmpty() {
        // Set before the screen is built so the feed's first request already fails.
        server.setFailing(true)
        val page = home(TAB_TIKTOK).get().page<TiktokFragment>()
        val status = page.requireView().findViewById<StatusLayout>(R.id.statusLayout)
        AppRunner.runUntil { status.emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, status.emptyView.visibility)
    }

    @Test
    fun feedbackOpensAndCloses() {
        val activity = home(TAB_MINE).get()
        TiktokFeedbackDialog.show(activity)
        // The dialog is added to the content frame, so popup finds it; clicking tvKnown must
        // remove it.
        popup<TiktokFeedbackDialog>(activity)!!.findViewById<View>(R.id.tvKnown).performClick()
        assertNull(popup<TiktokFeedbackDialog>(activity))
    }

    @Test
    fun shareSendsTheServersLinkToWechat() {
        val activity = home(TAB_MINE).get()
        // Only an id and a share title are given to the dialog.
        TiktokShareDialog.showDialog(activity, GameShowcase(gameId = 101, shareTitle = "Fruit Match"))
        popup<TiktokShareDialog>(activity)!!.findViewById<View>(R.id.ivWx).performClick()
        assertNull(popup<TiktokShareDialog>(activity))
        var sent: Intent? = null
        // The started intent is awaited because the share link comes from the server first; it is
        // taken from the activity's own queue.
        AppRunner.runUntil { shadowOf(activity).nextStartedActivity?.also { sent = it } != null }
        // The intent must target that messaging app's package, and its text must end with the
        // server's share link for game 101.
        assertEquals("com.tencent.mm", sent!!.`package`)
        assertTrue(sent!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("share-link-101"))
    }

    @Test
    fun welfareAndMineTabsLoadTheirPages() {
        for ((tab, page) in listOf(TAB_WELFARE to WelfareCenterFragment::class.java, TAB_MINE to MineFragment::class.java)) {
            val activity = home(tab).get()
            // Idle so the tab's fragment is attached and its web view has been asked to load.
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.fragments.first { page.isInstance(it) }
            val web = fragment.view!!.findViewById<WzWebView>(R.id.wzWebView).webView
            // Each tab's web view must load exactly the URL stored in its fragment's arguments.
            assertEquals(fragment.requireArguments().getString(""), shadowOf(web).lastLoadedUrl)
        }
    }

    @Test
    fun backAsksBeforeLeavingAndLeavesOnConfirm() {
        val activity = home(TAB_MINE).get()
        // The first back press must not finish the activity; it shows the exit dialog fragment
        // once the looper drains.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = activity.supportFragmentManager.findFragmentByTag("") as ExitDialogFragment
        assertTrue(!activity.isFinishing)
        // Confirming in the dialog is what finishes the home activity.
        ask.requireView().findViewById<View>(R.id.exitConfirmText).performClick()
        assertTrue(activity.isFinishing)
    }

    companion object {
        /**
         * Inline and reified so the type filter works on T; only direct children of the content
         * frame are searched, not nested views.
         */
        inline fun <reified T : View> popup(activity: Activity): T? {
            shadowOf(Looper.getMainLooper()).idle()
            val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
            return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<T>().firstOrNull()
        }
    }
}
