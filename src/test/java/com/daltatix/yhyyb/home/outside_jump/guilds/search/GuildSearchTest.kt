/*
 * Robolectric tests of the guild search screen, driven through its views and backed by the local
 * game server. A test opens the screen with open, or sets server answers first and then opens it,
 * and the server is stopped after each test. Waits go through AppRunner.runUntil, whose result
 * must be true. One test drives the view model directly to check its paging flags.
 */
package com.daltatix.yhyyb.home.outside_jump.guilds.search

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.web.WzWebView
import com.daltatix.yhyyb.web.WzWebViewActivity
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The guild search, as the games tab's guild button opens it. */
@RunWith(RobolectricTestRunner::class)
class GuildSearchTest {
    @After
    fun stopServer() = GameServer.stop()

    /**
     * Tests that set answers call AppRunner.server() themselves before open, which calls it again.
     */
    private fun open(): Activity {
        AppRunner.server()
        Utils.init(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(OutsideGameGuildsSearchActivity::class.java).setup().get()
    }

    private fun search(screen: Activity, words: String) {
        screen.findViewById<EditText>(R.id.etSearch).apply {
            setText(words)
            // Firing the search action runs the field's editor-action handling, as the keyboard's
            // search key would.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
    }

    @Test
    fun recommendedGuildsShowBeforeTyping() {
        val screen = open()
        assertTrue(AppRunner.runUntil { "Puzzle Club" in AppRunner.texts(screen) })
        assertTrue("Snake Squad" in AppRunner.texts(screen))
    }

    @Test
    fun searchFindsAGuildByName() {
        val screen = open()
        search(screen, "fruit")
        assertTrue(AppRunner.runUntil { "Fruit Guild" in AppRunner.texts(screen) })
        // The search result replaces the recommended guilds, so a recommended name is no longer
        // among the screen's texts.
        assertFalse("Puzzle Club" in AppRunner.texts(screen))
    }

    /** A found guild opens its page at the address that it gives, with nothing of the app's added to it. */
    @Test
    fun aFoundGuildOpensItsOwnPage() {
        // A single guild is answered, so adapter position 0 is that guild.
        AppRunner.server().setAnswer("guilds", """[{"guildId": 1, "name": "Fruit Guild", "jumpUrl": "https://guild.example/fruit"}]""")
        val screen = open()
        search(screen, "fruit")
        val list = screen.findViewById<RecyclerView>(R.id.rvGameList)
        assertTrue(AppRunner.runUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap starts WzWebViewActivity, so the test builds that activity from the intent the
        // screen started.
        val page = Robolectric.buildActivity(WzWebViewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // An exact match means no parameters were appended to the guild's jumpUrl.
        assertEquals("https://guild.example/fruit", shadowOf(page.findViewById<WzWebView>(R.id.wzWebView).webView).lastLoadedUrl)
    }

    /** A next page of recommended guilds that fails to come shows as failed, for the user to retry. */
    @Test
    fun aFailedNextPageOfRecommendedGuildsShowsAsFailed() {
        val server = AppRunner.server()
        // Page 1 of 2 leaves more to load, so the list can ask for a next page.
        server.setAnswer("guildPage", """{"page": 1, "totalPage": 2, "guilds": [{"guildId": 2, "name": "Puzzle Club"}]}""")
        val screen = open()
        assertTrue(AppRunner.runUntil { "Puzzle Club" in AppRunner.texts(screen) })
        // Failing starts only after page 1 has shown, so only the next-page request fails.
        server.setFailing(true)
        val list = screen.findViewById<RecyclerView>(R.id.rvRecommendGuilds)
        val more = (list.adapter as OutsideGameGuildsRecommendAdapter).loadMoreModule
        assertTrue(AppRunner.runUntil {
            // Each poll scrolls to the last item again, which is what prompts the next-page load.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            more.loadMoreStatus == LoadMoreStatus.Fail
        })
    }

    @Test
    fun noMatchShowsTheEmptyResult() {
        val screen = open()
        search(screen, "dragon")
        assertTrue(AppRunner.runUntil { "Nothing here" in AppRunner.texts(screen) })
        assertFalse("Fruit Guild" in AppRunner.texts(screen))
    }

    @Test
    fun historyRecordsASearchShowsItAndDeleteAllEmptiesIt() {
        val screen = open()
        search(screen, "fruit")
        assertTrue(AppRunner.runUntil { "Fruit Guild" in AppRunner.texts(screen) })
        // After back, the searched word shows up in the history list.
        screen.onBackPressed()
        val history = screen.findViewById<View>(R.id.searchHistoryView)
        assertTrue(AppRunner.runUntil { "fruit" in AppRunner.texts(screen) })

        // Delete-all is reached through edit mode and then needs confirming.
        screen.findViewById<View>(R.id.ivSwitchEdit).performClick()
        screen.findViewById<View>(R.id.tvEditDeleteAll).performClick()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        // Once all entries are deleted, the history view is hidden.
        assertTrue(AppRunner.runUntil { history.visibility == View.GONE })
        assertFalse("fruit" in AppRunner.texts(screen))
    }

    @Test
    fun recommendedGuildsPageUntilTheServersLastPage() {
        val server = AppRunner.server()
        val vm = OutsideGameGuildsSearchViewModel()
        // Each call waits for a page and then resets the value to null, so the next wait sees only
        // a fresh page.
        fun page(): OutsideGameGuildsSearchViewModel.GuildRecommendPage {
            assertTrue(AppRunner.runUntil { vm.guildRecommendListLiveData.value != null })
            return vm.guildRecommendListLiveData.value!!.also { vm.guildRecommendListLiveData.value = null }
        }
        server.setAnswer("guildPage", """{"page": 1, "totalPage": 2, "guilds": [{"guildId": 2, "name": "Puzzle Club"}]}""")
        vm.guildsRecommendList()
        // Page 1 of totalPage 2 gives hasMore true.
        assertTrue(page().hasMore)

        server.setAnswer("guildPage", """{"page": 2, "totalPage": 2, "guilds": [{"guildId": 3, "name": "Snake Squad"}]}""")
        vm.guildsRecommendList()
        // Page 2 of 2 is the last page, so hasMore is false.
        assertFalse(page().hasMore)

        server.setFailing(true)
        vm.guildsRecommendList()
        val failed = page()
        // A failed request still posts a page, empty but with hasMore true, so loading can be
        // retried.
        assertTrue(failed.list.isEmpty() && failed.hasMore)
    }
}
