/*
 * Checks the game search's view model and its recommend page against the local game server.
 * results() waits for the search live data and then clears it, so each call returns the next
 * posted page. recommendPage() hosts the recommend fragment in a bare FragmentActivity. The tests
 * cover a first search, a failed page, paging by the server's counts, a click in the recommend
 * list, and the ten-word history that UserDataStore keeps.
 */
package com.daltatix.yhyyb.home.search

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.joint_search.JointGameSearchRecommendFragment
import com.daltatix.yhyyb.home.joint_search.JointGameSearchViewModel
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.UserDataStore

/**
 * The game search (GameSearchActivity's pages: the joint search's recommend page and view model). Its result
 * page can't be shown: its divider colour is Color.parseColor(""), which throws.
 */
@RunWith(RobolectricTestRunner::class)
class GameSearchTest {
    @After
    fun stopServer() = GameServer.stop()

    private fun results(vm: JointGameSearchViewModel): JointGameSearchViewModel.SearchPageResult {
        assertTrue(AppRunner.runUntil { vm.gameSearchResultLiveData.value != null })
        // Clearing the live data lets two results() calls in a row tell a new page from the old
        // one.
        return vm.gameSearchResultLiveData.value!!.also { vm.gameSearchResultLiveData.value = null }
    }

    private fun recommendPage(): FragmentActivity {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views can be found as soon as this returns.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, JointGameSearchRecommendFragment()).commitNow()
        return screen
    }

    @Test
    fun searchRecordsTheWordsAndListsTheServersGames() {
        AppRunner.server()
        val vm = JointGameSearchViewModel()
        vm.refreshSearch("Match")
        val page = results(vm)
        // A search sets the page switch to 2 and puts the search words into the history.
        assertEquals(2, vm.gameSearchPageSwitchLiveData.value)
        assertEquals(listOf("Match"), vm.gameSearchHistoryLiveData.value)
        assertTrue(page.isFirstPageValue)
        assertEquals(listOf("Fruit Match", "Tile Master", "Coin Farm", "Lucky Fishing"),
            page.itemList.map { it.game?.productName ?: it.productInfo?.productName })
    }

    @Test
    fun recommendationsShowBeforeTypingAndOneStartsItsGame() {
        AppRunner.server()
        val screen = recommendPage()
        val games = screen.findViewById<RecyclerView>(R.id.rvGameList)
        // the second game's row, laid out and not waiting for a newer list (a row that is takes no clicks)
        // and the outside games' list, asked for on its own
        val outside = screen.findViewById<RecyclerView>(R.id.rvOutsideGameList)
        assertTrue(AppRunner.runUntil { games.findViewHolderForAdapterPosition(1)?.bindingAdapterPosition == 1 && "Bubble Pop" in AppRunner.texts(screen) && outside.adapter!!.itemCount > 0 })

        games.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The click is observed through the line written under the AccountManager tag, which names
        // game 102 and its title.
        assertTrue(ShadowLog.getLogsForTag("AccountManager").any { it.msg == "launchGame 102 Bubble Pop" })
    }

    @Test
    fun failedPageIsEmptyAndAskedAgain() {
        val server = AppRunner.server()
        server.setFailing(true)
        val vm = JointGameSearchViewModel()
        vm.refreshSearch("Snake")
        val failed = results(vm)
        // A failed first page is posted empty, marked as the first page and with more to come.
        assertTrue(failed.itemList.isEmpty() && failed.isFirstPageValue && failed.hasMore)

        server.setFailing(false)
        vm.continueSearch()
        // The failed page was not counted, so continuing asks for the first page again.
        assertTrue(results(vm).isFirstPageValue)
    }

    @Test
    fun pagesFollowTheServersCountAndANewSearchStartsOver() {
        val server = AppRunner.server()
        // The server's current and pages fields drive hasMore: page 1 of 2 has more, and page 2 of
        // 2 has no more.
        server.setAnswer("page", """{"current": 1, "pages": 2, "records": [{"type": 5, "game": {"productName": "Fruit Match"}}]}""")
        val vm = JointGameSearchViewModel()
        vm.refreshSearch("Fruit")
        assertTrue(results(vm).hasMore)

        server.setAnswer("page", """{"current": 2, "pages": 2, "records": [{"type": 5, "game": {"productName": "Tile Master"}}]}""")
        vm.continueSearch()
        val last = results(vm)
        assertFalse(last.isFirstPageValue)
        assertFalse(last.hasMore)

        // A new word starts again at page 1, even after the last page was reached.
        vm.refreshSearch("Tile")
        assertTrue(results(vm).isFirstPageValue)
    }

    @Test
    fun historyKeepsTheTenLatestWordsNewestFirst() {
        AppRunner.server()
        val store = UserDataStore.getInstance()
        (1..11).forEach { store.addPrimaryHistory("word$it") }
        // Adding a word that is already there moves it to the front without a duplicate, giving
        // word5, word11, word10 and still ten entries.
        store.addPrimaryHistory("word5")
        val list = store.primaryList
        assertEquals(10, list.size)
        assertEquals(listOf("word5", "word11", "word10"), list.take(3))
        assertFalse("word1" in list)

        // Removing word11 closes the gap, so word10 now follows word5.
        store.removePrimaryHistory("word11")
        assertEquals(listOf("word5", "word10"), store.primaryList.take(2))
    }
}
