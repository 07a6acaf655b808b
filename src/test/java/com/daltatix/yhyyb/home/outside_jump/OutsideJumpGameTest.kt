/*
 * Checks the outside-jump games tab against the local server. The tab holds one list fragment per
 * sub-tab, and each list starts with a section header followed by the server's games. A game row
 * opens the web page, a more row opens the section's full list, and an empty area list shows the
 * empty state with a retry that loads again. The helpers find sub-tab fragments under the single
 * OutsideJumpGameFragment and scroll to a position, waiting for its view holder, before clicking.
 * They also pop the next started intent from the application's queue. Every load is asynchronous,
 * so each step polls with AppRunner.runUntil.
 */
package com.daltatix.yhyyb.home.outside_jump

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.views.StatusLayout
import com.daltatix.yhyyb.web.WzWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.GameItem
import unnamed.HeaderItem
import unnamed.MoreItem

@RunWith(RobolectricTestRunner::class)
class OutsideJumpGameTest {
    /**
     * The five game names the server returns for each area, in order.
     */
    private val games = listOf("Fruit Match", "Bubble Pop", "Tile Master", "Word Link", "Snake Run")

    @After
    fun stopServer() = AppRunner.stopServer()

    private fun subTabs(home: HomeActivity): List<OutsideJumpGameListFragment> =
        home.supportFragmentManager.fragments.filterIsInstance<OutsideJumpGameFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OutsideJumpGameListFragment>()

    private fun list(fragment: OutsideJumpGameListFragment): RecyclerView = fragment.requireView().findViewById(R.id.rvGame)

    private fun adapter(fragment: OutsideJumpGameListFragment) = list(fragment).adapter as OutsideJumpGameListAdapter

    private fun firstSubTab(home: HomeActivity): OutsideJumpGameListFragment {
        // Waits for the first sub-tab to exist and have data; the result is not asserted, so
        // first() throws if no sub-tab appeared.
        AppRunner.runUntil { subTabs(home).firstOrNull()?.let { adapter(it).data.isNotEmpty() } == true }
        return subTabs(home).first()
    }

    private fun click(fragment: OutsideJumpGameListFragment, position: Int) {
        // Scroll first so the RecyclerView binds the row; an off-screen position has no view
        // holder to click.
        list(fragment).scrollToPosition(position)
        AppRunner.runUntil { list(fragment).findViewHolderForAdapterPosition(position) != null }
        list(fragment).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun nextScreen() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun gamesTabShowsTheServersListsBySubTab() {
        AppRunner.server()
        // Starts the app by its launch path; the last activity started is expected to be home.
        val home = AppRunner.launch().last() as HomeActivity
        // Both sub-tabs must exist and have loaded before any content is checked.
        assertTrue(AppRunner.runUntil { subTabs(home).size == 2 && subTabs(home).all { adapter(it).data.isNotEmpty() } })
        for (subTab in subTabs(home)) {
            val items = adapter(subTab).data
            assertEquals("New and active", (items.first() as HeaderItem).title)
            assertEquals(games, items.filterIsInstance<GameItem>().map { it.productInfo.productName })
        }
        assertEquals(listOf("Hot", "Casual"), subTabs(home).map { it.classificationBean?.name })
        // Checks the texts actually shown, not only adapter data: a sub-tab name, the header and
        // the first game.
        assertTrue(AppRunner.texts(home).containsAll(listOf("Hot", "New and active", "Fruit Match")))
    }

    @Test
    fun aGameOpensItsPage() {
        AppRunner.server()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val subTab = firstSubTab(home)
        // The first game row comes after the header, so its index is found rather than fixed.
        click(subTab, adapter(subTab).data.indexOfFirst { it is GameItem })
        assertEquals(WzWebViewActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun moreOpensTheFullListOfTheSection() {
        AppRunner.server()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val subTab = firstSubTab(home)
        click(subTab, adapter(subTab).data.indexOfFirst { it is MoreItem })
        val intent = nextScreen()
        assertEquals(OutsideJumpGameActiveNewMoreActivity::class.java.name, intent.component?.className)
        // Built from the popped intent so whatever identifies the section reaches the full-list
        // screen.
        val more = Robolectric.buildActivity(OutsideJumpGameActiveNewMoreActivity::class.java, intent).setup().get()
        val moreList = more.findViewById<RecyclerView>(R.id.rvGame)
        assertTrue(AppRunner.runUntil { (moreList.adapter as OutsideJumpGameListAdapter).data.isNotEmpty() })
        val items = (moreList.adapter as OutsideJumpGameListAdapter).data
        assertEquals("New and active", (items.first() as HeaderItem).title)
        assertEquals(games, items.filterIsInstance<GameItem>().map { it.productInfo.productName })
    }

    @Test
    fun anEmptyListShowsItsEmptyStateAndRetryLoadsAgain() {
        val server = AppRunner.server()
        // An empty areaList leaves the sub-tab without data, which must show its empty view and
        // text.
        server.setAnswer("areaList", "[]")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppRunner.runUntil { subTabs(home).isNotEmpty() }
        val status = subTabs(home).first().requireView().findViewById<StatusLayout>(R.id.statusLayout)
        assertTrue(AppRunner.runUntil { status.emptyView.visibility == View.VISIBLE })
        assertTrue(AppRunner.texts(home).contains("Nothing here"))

        // The answer is changed before retry, so the second load returns one area with one game.
        server.setAnswer("areaList", """[{"areaKey": "new", "areaName": "New and active", "productList": [{"prdId": "105", "productName": "Snake Run"}]}]""")
        status.emptyView.findViewById<View>(R.id.status_empty_retry).performClick()
        assertTrue(AppRunner.runUntil { adapter(subTabs(home).first()).data.isNotEmpty() })
        // Once data arrives, the empty view must be hidden again.
        assertEquals(View.GONE, status.emptyView.visibility)
    }
}
