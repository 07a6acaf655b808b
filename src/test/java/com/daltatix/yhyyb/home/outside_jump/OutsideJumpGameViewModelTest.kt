/*
 * Drives the outside-jump view model against the local game server and checks which live data each
 * request fills: the audit list, the recommendation list, the join result or the create-guild
 * verdict. The server answers asynchronously, so every test polls AppRunner.runUntil until the
 * awaited value is set. Answers are changed per field with setAnswer, or for one reply with
 * answerNext, before the request is made. The server is stopped after every test.
 */
package com.daltatix.yhyyb.home.outside_jump

import com.daltatix.yhyyb.AppRunner
import gameserver.GameServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserDataStore

@RunWith(RobolectricTestRunner::class)
class OutsideJumpGameViewModelTest {
    /**
     * JUnit builds a new test object for each test, so this view model and its live data never
     * carry over between tests.
     */
    private val vm = OutsideJumpGameViewModel()

    @After
    fun stopServer() = GameServer.stop()

    /** A user without a guild of their own, for whom the remote switch turns the guild recommendation on. */
    private fun userWithoutGuild(server: GameServer) {
        // Stored as the user's config JSON before any request, so the remote switch is already in
        // place when the view model decides between recommendation and audit.
        UserDataStore.getInstance().setConfigJson(JSONObject().put("X1RUWFVeXVpSdVhYW1N5UQ==", "bw=="))
        // Only the next request gets this empty object; the tests that use this helper rely on it
        // for the user having no guild.
        server.answerNext("{}")
    }

    @Test
    fun auditShowsTheServersApplicationResults() {
        AppRunner.server().setAnswer("auditList", """[{"guildsName": "Fruit Guild", "status": 1}, {"guildsName": "Puzzle Club"}]""")
        vm.requestMineGuildsOnLazyInitData(0L)
        assertTrue(AppRunner.runUntil { vm.guildsApplyAuditResultLiveData.value != null })
        // The second entry has no status field, and it reads as 0, which gives the pairs Fruit
        // Guild to 1 and Puzzle Club to 0.
        assertEquals(listOf("Fruit Guild" to 1, "Puzzle Club" to 0), vm.guildsApplyAuditResultLiveData.value!!.map { it.guildsName to it.status })
        // The user's own guild info is still set on the audit path, with id 11 from the server's
        // default answer.
        assertEquals(11L, vm.mineGuildsInfoLiveData.value?.guildsId)
        assertNull(vm.guildsRecommendListLiveData.value)
    }

    @Test
    fun recommendShowsTheServersGuildsAndJoiningMarksTheGuild() {
        val server = AppRunner.server()
        userWithoutGuild(server)
        vm.requestMineGuildsOnLazyInitData(0L)
        assertTrue(AppRunner.runUntil { vm.guildsRecommendListLiveData.value != null })
        val guilds = vm.guildsRecommendListLiveData.value!!
        assertEquals(listOf("Fruit Guild", "Puzzle Club"), guilds.map { it.roomInfo.name })

        vm.guildsJoin(guilds[0], "")
        assertTrue(AppRunner.runUntil { vm.guildsEnterResultLiveData.value != null })
        val result = vm.guildsEnterResultLiveData.value!!
        // A resultCode of 1 does not make the guild the user's own, which is why mineGuildsInfo
        // stays null below.
        assertEquals(1, result.joinResult.resultCode)
        assertEquals(11L, result.guildId)
        assertEquals(listOf(0, 2), result.guilds.map { it.joinState })
        assertNull(vm.mineGuildsInfo)

        // With resultCode 0 the join succeeds, so joining the second guild sets mineGuildsInfo to
        // guild 12.
        server.setAnswer("resultCode", "0")
        vm.guildsJoin(guilds[1], "")
        // This waits on the guild id rather than on null, because the live data still holds the
        // first join's result.
        assertTrue(AppRunner.runUntil { vm.guildsEnterResultLiveData.value!!.guildId == 12L })
        assertEquals(12L, vm.mineGuildsInfo?.guildsId)
    }

    @Test
    fun noRecommendationTodayFallsBackToTheAudit() {
        val server = AppRunner.server()
        // A status of 0 turns off today's recommendation, so even a user without a guild gets the
        // audit list.
        server.setAnswer("status", "0")
        server.setAnswer("auditList", """[{"guildsName": "Fruit Guild", "status": 1}]""")
        userWithoutGuild(server)
        vm.requestMineGuildsOnLazyInitData(0L)
        assertTrue(AppRunner.runUntil { vm.guildsApplyAuditResultLiveData.value != null })
        assertNull(vm.guildsRecommendListLiveData.value)
    }

    @Test
    fun creatingAGuildIsAllowedOrExplained() {
        val server = AppRunner.server()
        vm.guildsAllowCreate()
        assertTrue(AppRunner.runUntil { vm.allowCreateGuildsLiveData.value == true })

        // A status of 0 refuses creation, and the server's message is posted to
        // disAllowCreateGuildsLiveData instead of true.
        server.setAnswer("status", "0")
        vm.guildsAllowCreate()
        assertTrue(AppRunner.runUntil { vm.disAllowCreateGuildsLiveData.value != null })
        assertEquals("Reach level 3 to create a guild", vm.disAllowCreateGuildsLiveData.value)
    }
}
