package com.daltatix.yhyyb.game.bussiness.overlays

import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.container.props.PropsSceneManager
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChallengeEntry
import unnamed.GameProp
import unnamed.JsCallback
import unnamed.PropsSceneParams
import unnamed.RewardResponse
import unnamed.SceneRewardResult
import unnamed.TimeState

@RunWith(RobolectricTestRunner::class)
class PropsSceneRulesTest {
    private val game = ChallengeEntry("101", "Fruit Match")
    private val scenes = mutableListOf<Int>()
    private val listener = object : PropsSceneManager.SceneListener {
        var updated: List<GameProp>? = null
        override fun onPropsUpdated(hasChange: Boolean, propsData: List<GameProp>) {
            updated = propsData
        }
        override fun onSceneType1(level: Int, gameRequest: ChallengeEntry, propsSceneParams: PropsSceneParams, result: SceneRewardResult?) { scenes += 1 }
        override fun onSceneType2(level: Int, gameRequest: ChallengeEntry, propsSceneParams: PropsSceneParams, result: SceneRewardResult?) { scenes += 2 }
        override fun onSceneType3(level: Int, gameRequest: ChallengeEntry, propsSceneParams: PropsSceneParams, result: SceneRewardResult?) { scenes += 3 }
        override fun onSceneRewardRequest(level: Int, gameRequest: ChallengeEntry, props: List<GameProp>, callback: JsCallback) {}
    }

    /** A clock [seconds] after both the game's start and the last scene. */
    private fun clock(seconds: Int, strategy: PropsSceneManager.RedPacketDetectStrategy) = object : TimeState {
        override fun now() = strategy.lastSceneTime + seconds * 1000L
        override fun startedAt() = strategy.lastSceneTime
    }

    private val params = listOf(1, 2, 3).map { PropsSceneParams(sceneType = it, minLevel = 2) }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = GameServer.stop()

    @Test
    fun defaultStrategyOffersEachSceneAfterItsInterval() {
        val strategy = PropsSceneManager.DefaultRedPacketDetectStrategy("page")
        strategy.recordSceneTime(3)
        fun detect(seconds: Int, level: Int) = strategy.detectScene(game, 2, 30, params, level, clock(seconds, strategy), listener)
        assertFalse(detect(60, 1))           // below the scenes' first level
        assertFalse(detect(9, 3))            // scene 1 waits 10 s
        assertTrue(detect(10, 3))
        assertFalse(detect(500, 3))          // scene 1 only once; after it, no scene 2 on a new level
        strategy.onLevelResult(3, false)     // the level is lost: its retry may offer scene 3 after 180 s
        assertFalse(detect(179, 3))
        assertTrue(detect(180, 3))
        assertFalse(detect(999, 3))
        assertEquals(listOf(1, 3), scenes)
    }

    @Test
    fun defaultStrategyOffersSceneTwoOnANewLevelAfterTwoMinutes() {
        val strategy = PropsSceneManager.DefaultRedPacketDetectStrategy("page")
        strategy.recordSceneTime(3)
        val onlyTwo = params.filter { it.sceneType == 2 }
        assertFalse(strategy.detectScene(game, 2, 30, onlyTwo, 3, clock(119, strategy), listener))
        assertTrue(strategy.detectScene(game, 2, 30, onlyTwo, 3, clock(120, strategy), listener))
        strategy.updateEnabled(false)
        strategy.resetState()
        assertFalse(strategy.detectScene(game, 2, 30, onlyTwo, 3, clock(999, strategy), listener))
        assertEquals(listOf(2), scenes)
    }

    @Test
    fun enhancedStrategyAsksTheServerAndStopsAskingWhenItGrantsNothing() {
        AppRunner.server()
        val strategy = PropsSceneManager.EnhancedRedPacketDetectStrategy("page")
        strategy.onStart(game, params, 2)
        strategy.recordSceneTime(3)
        assertTrue(strategy.detectScene(game, 2, 30, params, 3, clock(10, strategy), listener))
        assertTrue(strategy.pending)
        assertFalse(strategy.detectScene(game, 2, 30, params, 3, clock(10, strategy), listener))
        // the stand-in's answer holds no valid scene reward (its keys are hidden): scene 1 is not asked again
        assertTrue(AppRunner.runUntil { !strategy.pending })
        assertEquals(setOf(1), strategy.triggeredLevels)
        assertEquals(emptyList<Int>(), scenes)
    }

    @Test
    fun propsAreKeptSoonestExpiryFirstAndSpentOnesDropped() {
        val manager = PropsSceneManager("page")
        manager.setListener(listener)
        manager.spawnPropsFromConfig(1, RewardResponse.PropsReward(propsName = "hammer", propsNum = 1, propsExpireTime = 0))
        manager.spawnPropsFromConfig(1, RewardResponse.PropsReward(propsName = "bomb", propsNum = 2, propsExpireTime = 60_000))
        manager.spawnPropsFromConfig(1, RewardResponse.PropsReward(propsName = "gone", propsNum = 1, propsExpireTime = -1))
        assertEquals(listOf("bomb", "bomb", "hammer", "gone"), listener.updated!!.map { it.propType })
        manager.spawnPropsFromConfig(1, RewardResponse.PropsReward(propsName = "spent", propsNum = 1, propsExpireTime = 1))
        Thread.sleep(5)
        assertEquals(listOf("bomb", "bomb", "hammer", "gone"), manager.loadGameProps().map { it.propType })
    }
}
