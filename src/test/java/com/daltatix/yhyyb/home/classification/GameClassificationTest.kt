/*
 * Checks the home screen's classification tab against the local server. Categories become pager
 * pages, each page lists its category's games, a game row starts that game, and an empty category
 * list shows the empty state. The tab is reached by posting a SwitchTabEvent on the default
 * EventBus after the home activity is set up. Each page fragment is then found by category name in
 * the tab's child fragment manager. games returns an empty list while the page, its view, list or
 * adapter is missing, so polling it waits for all of them to exist.
 */
package com.daltatix.yhyyb.home.classification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.views.StatusLayout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.GameListItem
import unnamed.SwitchTabEvent

@RunWith(RobolectricTestRunner::class)
class GameClassificationTest {
    @After
    fun stopServer() = AppRunner.stopServer()

    private fun classificationTab(): GameClassificationFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Posted after setup, so the home activity's subscriber is already registered to receive
        // it.
        EventBus.getDefault().post(SwitchTabEvent("classification"))
        return home.supportFragmentManager.fragments.filterIsInstance<GameClassificationFragment>().single()
    }

    private fun pages(tab: GameClassificationFragment) =
        tab.childFragmentManager.fragments.filterIsInstance<GameClassificationListFragment>()

    private fun page(tab: GameClassificationFragment, name: String) = pages(tab).firstOrNull { it.classificationBean?.name == name }

    /**
     * Expects every adapter item to be a game, casting each to GameListItem.Game.
     */
    private fun games(page: GameClassificationListFragment?): List<String> =
        (page?.view?.findViewById<RecyclerView>(R.id.rvGameList)?.adapter as? GameClassificationListAdapter)?.data
            ?.map { (it as GameListItem.Game).gameInfo.productName }.orEmpty()

    @Test
    fun classificationShowsCategoriesAndTheGamesOfTheChosenOne() {
        AppRunner.server()
        val tab = classificationTab()
        val pager = tab.requireView().findViewById<ViewPager2>(R.id.vp2Classification)
        assertTrue(AppRunner.runUntil { games(page(tab, "Puzzle")).isNotEmpty() })
        // Three categories from the server give three pager pages.
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(listOf("Fruit Match", "Bubble Pop", "Tile Master", "Word Link", "Snake Run"), games(page(tab, "Puzzle")))

        // The Action page is expected at index 2; passing false skips smooth scrolling, so the
        // pager switches at once.
        pager.setCurrentItem(2, false)
        assertTrue(AppRunner.runUntil { games(page(tab, "Action")).isNotEmpty() })
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aGameOfTheListStartsIt() {
        AppRunner.server()
        val tab = classificationTab()
        assertTrue(AppRunner.runUntil { games(page(tab, "Puzzle")).isNotEmpty() })
        val list = page(tab, "Puzzle")!!.requireView().findViewById<RecyclerView>(R.id.rvGameList)
        // Position 1 is the second game, Bubble Pop; its view holder must be laid out before it
        // can be clicked.
        AppRunner.runUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The launch is confirmed through the line AccountManager logs for launchGame with the
        // game's id and name.
        assertTrue(ShadowLog.getLogsForTag("AccountManager").any { it.msg == "launchGame 102 Bubble Pop" })
    }

    @Test
    fun noCategoriesShowTheEmptyState() {
        // An empty array for categoryList gives no categories at all.
        AppRunner.server().setAnswer("categoryList", "[]")
        val tab = classificationTab()
        val status = tab.requireView().findViewById<StatusLayout>(R.id.statusLayout)
        assertTrue(AppRunner.runUntil { status.emptyView.visibility == View.VISIBLE })
    }
}
