package com.daltatix.yhyyb.game.bussiness.net

import com.daltatix.yhyyb.AppRunner
import gameserver.GameServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiUrls
import unnamed.JsCallback

@RunWith(RobolectricTestRunner::class)
class RequestNetDataTest {
    private lateinit var server: GameServer
    private val net = RequestNetData("", ApiUrls.defaultDomain(), "game-101", "data-key")

    @Before
    fun startServer() {
        server = AppRunner.server()
    }

    @After
    fun stopServer() = GameServer.stop()

    private fun answer(call: (JsCallback) -> Unit): JSONObject {
        var result: JSONObject? = null
        call(object : JsCallback {
            override fun callback(json: JSONObject) {
                result = json
            }
        })
        AppRunner.runUntil { result != null }
        return result!!
    }

    @Test
    fun aRewardAddsCoins() {
        val coins = answer { net.postGetCoinInfo(it) }.getLong("coin")
        assertEquals(coins + 100, answer { net.getReward(JSONObject().put("rewardType", "video"), it) }.getLong("coin"))
        assertEquals(coins + 100, answer { net.postGetCoinInfo(it) }.getLong("coin"))
    }

    @Test
    fun aWithdrawTakesItsCoinsAndIsRecorded() {
        assertEquals(700, answer { net.postGetWithdraw(301, it) }.getLong("coin"))
        // 5000 coins are more than the user has: nothing is taken
        assertEquals(700, answer { net.postGetWithdraw(303, it) }.getLong("coin"))
        val records = answer { net.postGetWithdrawRecord(it) }.getJSONArray("withdrawRecords")
        assertEquals(1, records.length())
        assertEquals(301, records.getJSONObject(0).getInt("id"))
    }

    @Test
    fun aSavedBackupIsQueriedBack() {
        answer { net.postSetUserPair("progress", """{"level":7}""", it) }
        assertEquals(7, answer { net.queryBackupData("progress", it) }.getJSONObject("backupData").getInt("level"))
    }

    @Test
    fun aFailingOrUnknownRequestAnswersAnEmptyObject() {
        server.setFailing(true)
        assertEquals(0, answer { net.getUserInfo(it) }.length())
        server.setFailing(false)
        assertEquals(0, answer { net.postRequest(JSONObject().put("", "/unknown"), it) }.length())
        assertTrue(answer { net.getUserInfo(it) }.has("nickname"))
    }
}
