package com.daltatix.yhyyb.game.bussiness.overlays

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.container.props.GamePropsScene3Dialog
import com.daltatix.yhyyb.game.bussiness.container.props.GamePropsScene4EnhancedRedPacket2Dialog
import com.daltatix.yhyyb.game.bussiness.container.props.GamePropsScene4EnhancedRedPacketDialog
import com.daltatix.yhyyb.game.bussiness.container.props.GamePropsSceneDialog
import com.daltatix.yhyyb.game.bussiness.container.speed.pass.GameSpeedPass2Dialog
import com.daltatix.yhyyb.game.bussiness.container.speed.pass.GameSpeedPass3Dialog
import com.daltatix.yhyyb.game.bussiness.container.speed.pass.GameSpeedPass4Dialog
import com.daltatix.yhyyb.game.bussiness.overlays.OverlayTestKit.show
import com.daltatix.yhyyb.game.bussiness.overlays.OverlayTestKit.tap
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BaseDialogCallback
import unnamed.PropsSceneParams
import unnamed.RewardModel
import unnamed.SceneRewardResult
import unnamed.Summary

@RunWith(RobolectricTestRunner::class)
class SceneAndSpeedPassDialogsTest {
    private lateinit var activity: FragmentActivity
    private val events = mutableListOf<String>()
    private val confirm = object : BaseDialogCallback {
        override fun onConfirm() { events += "confirm" }
        override fun onDismiss() { events += "dismiss" }
    }

    @Before
    fun setUp() {
        activity = OverlayTestKit.activity()
    }

    @After
    fun stopServer() = GameServer.stop()

    private fun View.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun propsSceneGivesThePropsAfterTheRewardVideoThenPointsAtThem() {
        AppRunner.server()
        val params = PropsSceneParams(sceneType = 3, propsItem = Summary(name = "hammer", count = 2), tipsRateArray = arrayOf(arrayOf(0.1, 0.8, 0.2, 0.1)))
        val dialog = show(activity, GamePropsScene3Dialog(activity, OverlayTestKit.game, 4, params, object : GamePropsSceneDialog.PropsSceneCallback {
            override fun onReceive() { events += "receive" }
            override fun onConfirm() {}
            override fun onDismiss() {}
        }))
        assertTrue(dialog.visible(R.id.clRequest))
        dialog.findViewById<View>(R.id.ivRequestBtn).tap()
        AppRunner.runUntil(2) { false }
        assertEquals(emptyList<String>(), events) // the props come only when the video is closed, rewarded
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        (0 until content.childCount).map { content.getChildAt(it) }.last { it is TextView }.tap()
        assertEquals(listOf("receive"), events)
        assertTrue(dialog.visible(R.id.clReceive))
        assertEquals("hammer*2", dialog.findViewById<View>(R.id.propsReceiveItem).findViewById<TextView>(R.id.tvPropsName).text.toString())
        dialog.findViewById<View>(R.id.ivReceiveBtn).tap()
        assertTrue(dialog.visible(R.id.gamePropsHighlightTips))
    }

    @Test
    fun enhancedRedPacketSceneOpensOnItsRequestPage() {
        val dialog = show(activity, GamePropsScene4EnhancedRedPacket2Dialog(activity, OverlayTestKit.game, 4, PropsSceneParams(sceneType = 2),
            SceneRewardResult(9, 0.5), object : GamePropsScene4EnhancedRedPacketDialog.GamePropsScene4EnhancedRedPacketCallback {
                override fun onReceive() {}
                override fun onConfirm() {}
                override fun onDismiss() {}
            }))
        AppRunner.runUntil(2) { false } // the opening animation's name is hidden: it can't load and makes way
        assertTrue(dialog.visible(R.id.clRequest))
        assertEquals(1, dialog.childCount)
    }

    @Test
    fun speedPassResultExitsOnItsButton() {
        val dialog = show(activity, GameSpeedPass2Dialog(activity, OverlayTestKit.game, RewardModel.BestPassInfo(rank = 3, time = 61_000),
            RewardModel.Bonus(id = 1, time = 75_000), confirm))
        assertTrue(dialog.findViewById<TextView>(R.id.tvRank).text.endsWith("3"))
        dialog.findViewById<View>(R.id.tvExit).tap()
        assertEquals(listOf("confirm"), events)
    }

    @Test
    fun speedPassStatusAndRulesConfirmOnTheirButtons() {
        show(activity, GameSpeedPass3Dialog(activity, OverlayTestKit.game, 2, confirm)).findViewById<View>(R.id.tvExit).tap()
        val rules = show(activity, GameSpeedPass4Dialog(activity, OverlayTestKit.game, RewardModel.RulePopInfo("Pass 10 levels", "<b>rules</b>"), confirm))
        assertEquals("Pass 10 levels", rules.findViewById<TextView>(R.id.tvInfo).text.toString())
        assertEquals("rules", rules.findViewById<TextView>(R.id.tvRule).text.toString())
        rules.findViewById<View>(R.id.tvStart).tap()
        assertEquals(listOf("confirm", "confirm"), events)
    }
}
