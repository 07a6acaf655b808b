package com.daltatix.yhyyb.game.bussiness.overlays

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhanceRedPacketSidebarGuideDialog
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketDailyCashDialog
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketProcess2Dialog
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketProcess3Dialog
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketProcess4Dialog
import com.daltatix.yhyyb.game.bussiness.overlays.OverlayTestKit.show
import com.daltatix.yhyyb.game.bussiness.overlays.OverlayTestKit.tap
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BaseDialogCallback
import unnamed.RedPacketRewards
import unnamed.RewardResponse

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogsTest {
    private lateinit var activity: FragmentActivity
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = OverlayTestKit.activity()
    }

    @After
    fun stopServer() = GameServer.stop()

    private fun content(): ViewGroup = activity.findViewById(android.R.id.content)

    /** The stand-in reward video lies over the page; a tap closes it. */
    private fun closeRewardVideo() {
        val video = (0 until content().childCount).map { content().getChildAt(it) }.last { it is TextView }
        video.tap()
    }

    private fun process4(rewardDisabled: Boolean) = show(activity, GameEnhancedRedPacketProcess4Dialog(activity, OverlayTestKit.game, OverlayTestKit.task(),
        object : GameEnhancedRedPacketProcess4Dialog.RewardCallback {
            override fun onRewardGranted(redPacketReward: RewardResponse.RedPacketReward?, cashBonus: RewardResponse.TaskReward?) { events += "granted" }
            override fun onVideoRewardSettled(cashBonus: RewardResponse.TaskReward?) { events += "settled" }
            override fun onVideoAdRewarded(cashReward: RewardResponse.CashReward?, cashAmount: RewardResponse.CashAmount?) { events += "rewarded" }
            override fun isRewardDisabled() = rewardDisabled
            override fun onConfirm() {}
            override fun onDismiss() { events += "dismiss" }
        }))

    @Test
    fun process4RewardVideoIsCreditedByTheServerThenTheDialogCloses() {
        AppRunner.server()
        val dialog = process4(rewardDisabled = false)
        dialog.findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.ivRequestBtn).tap()
        assertTrue(AppRunner.runUntil { "rewarded" in events })
        closeRewardVideo()
        assertEquals(listOf("rewarded", "settled", "dismiss"), events)
        assertFalse(dialog.isShow)
    }

    @Test
    fun process4CreditsNothingWhenTheServerFails() {
        AppRunner.server().setFailing(true)
        process4(rewardDisabled = false).findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.ivRequestBtn).tap()
        AppRunner.runUntil(3) { false }
        closeRewardVideo()
        assertEquals(listOf("settled", "dismiss"), events)
    }

    @Test
    fun process4ClaimsNothingWhenRewardsAreDisabled() {
        AppRunner.server()
        process4(rewardDisabled = true).findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.ivRequestBtn).tap()
        AppRunner.runUntil(2) { events.isNotEmpty() }
        closeRewardVideo()
        AppRunner.runUntil(2) { false }
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun process4PlainClaimAsksTheServerWithoutAVideo() {
        AppRunner.server()
        val dialog = process4(rewardDisabled = false)
        dialog.findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.tvJust).tap()
        assertTrue(AppRunner.runUntil { "dismiss" in events })
        assertEquals(listOf("granted", "dismiss"), events)
    }

    @Test
    fun process3CreditsTheCashOnlyWhileTheBuilderAllowsIt() {
        AppRunner.server()
        var allowed = true
        val received = mutableListOf<RewardResponse.CashAmount?>()
        val callback = object : GameEnhancedRedPacketProcess3Dialog.RewardCallback {
            override fun onRewardReceived(cashAmount: RewardResponse.CashAmount?) { received += cashAmount }
            override fun canShowAd() = allowed
            override fun onConfirm() {}
            override fun onDismiss() { events += "dismiss" }
        }
        show(activity, GameEnhancedRedPacketProcess3Dialog(activity, OverlayTestKit.game, OverlayTestKit.task(), callback))
            .findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.ivRequestBtn).tap()
        assertTrue(AppRunner.runUntil { received.isNotEmpty() })
        assertNotNull(received.single())
        closeRewardVideo()
        assertEquals(listOf("dismiss"), events)

        allowed = false
        show(activity, GameEnhancedRedPacketProcess3Dialog(activity, OverlayTestKit.game, OverlayTestKit.task(), callback))
            .findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.ivRequestBtn).tap()
        AppRunner.runUntil(2) { false }
        assertEquals(1, received.size)
    }

    @Test
    fun process2ReceiveButtonConfirmsAndCloses() {
        val dialog = show(activity, GameEnhancedRedPacketProcess2Dialog(activity, OverlayTestKit.game, OverlayTestKit.task(), OverlayTestKit.task(), "",
            object : BaseDialogCallback {
                override fun onConfirm() { events += "confirm" }
                override fun onDismiss() { events += "dismiss" }
            }))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.cashReceiveItem).visibility)
        dialog.findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.flRequestBtn).tap()
        assertEquals(listOf("confirm", "dismiss"), events)
    }

    @Test
    fun dailyCashGoButtonConfirmsAndCloses() {
        val callback = object : BaseDialogCallback {
            override fun onConfirm() { events += "confirm" }
            override fun onDismiss() { events += "dismiss" }
        }
        val dialog = show(activity, GameEnhancedRedPacketDailyCashDialog(activity, OverlayTestKit.game,
            RedPacketRewards.DailyCashReward("0.88"), null, callback))
        assertEquals("0.88", dialog.findViewById<TextView>(com.daltatix.yhyyb.game.bussiness.R.id.tvCash).text.toString())
        dialog.findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.ivGo).tap()
        assertEquals(listOf("confirm", "dismiss"), events)
    }

    @Test
    fun sidebarGuideClosesOnATap() {
        val dialog = show(activity, GameEnhanceRedPacketSidebarGuideDialog(activity, intArrayOf(0, 120), object : BaseDialogCallback {
            override fun onConfirm() {}
            override fun onDismiss() { events += "dismiss" }
        }))
        dialog.findViewById<View>(com.daltatix.yhyyb.game.bussiness.R.id.ivEnter).let { (it.parent as View).tap() }
        assertEquals(listOf("dismiss"), events)
    }
}
