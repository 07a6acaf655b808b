/*
 * Wires the home screen's pop-up LiveData to dialogs and runs the version check. Each LiveData of
 * the view model gets one observer tied to the activity's lifecycle, so values are delivered only
 * while the activity is at least started and stop when it is destroyed. Every observer hands its
 * value to the pop manager along with a callback. On confirm, that callback switches the home tab,
 * opens the reward page or launches a game. checkAppUpgrade works independently of the observers.
 */
package com.daltatix.yhyyb.home

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.AccountManager
import unnamed.GameApiClient

/** The home tabs of the video feed, welfare centre and mine pages. */
const val TAB_TIKTOK = "tiktok"
const val TAB_WELFARE = "welfare"
const val TAB_MINE = "mine"

/**
 * Shows the home pop-ups that [vm] publishes, one at a time through [HomeDialogPopManager];
 * [switchTab] opens a home tab by name.
 */
fun FragmentActivity.observeHomePops(vm: HomeVm, switchTab: (String) -> Unit) {
    val pops = HomeDialogPopManager.getInstance()
    // The winning-idea pop is given an empty int array and zeros for its last two arguments.
    vm.embedGameWinningIdeaLive.observe(this) { pops.showEmbedGameWinningIdeaV2(this, it, intArrayOf(), 0, 0) }
    vm.embedGameSecondLaunchV2Live.observe(this) {
        pops.showEmbedGameV2(this, it, object : EmbedGameV2Dialog.PlayMoreCallback {
            override fun onPlayMore() {}
        })
    }
    vm.embedGameTiktokVideoLive.observe(this) {
        pops.showEmbedGameV2Alt(this, it, object : EmbedGameV2Dialog.PlayMoreCallback {
            // Only this embed-game variant sends play-more to the video feed tab; the
            // second-launch variant above ignores the tap.
            override fun onPlayMore() = switchTab(TAB_TIKTOK)
        })
    }
    vm.cplGameGuideLive.observe(this) {
        pops.showCPLGameGuide(this, it, object : CPLGameGuideDialog.CPLGameGuideCallback {
            // Confirming the guide launches the game passed to the callback, by its product id and
            // name, through the account manager.
            override fun onConfirm(game: GameV2Bean) = AccountManager.getInstance().launchGame(game.prdId, game.productName)
        })
    }
    vm.cplFastMakeLive.observe(this) {
        pops.showCPLFastMake(this, object : CPLFastMakeDialog.CPLFastMakeCallback {
            override fun onConfirm() {}
        })
    }
    vm.brandPageBallLive.observe(this) {
        pops.showBrandPage(this, object : BrandPageDialog.BrandPageCallback {
            override fun onConfirm() {}
        })
    }
    vm.signUpPopLive.observe(this) {
        pops.showRedPacketDailyCash(this, it, object : GameEnhancedRedPacketDailyCashDialog.Callback {
            // The sign-up red packet and the welfare-centre ball both lead to the welfare tab on
            // confirm; dismissing either does nothing.
            override fun onConfirm() = switchTab(TAB_WELFARE)
            override fun onDismiss() {}
        })
    }
    vm.speedPassLive.observe(this) {
        pops.showSpeedPass2(this, it, object : SpeedPass2Dialog.Callback {
            // this@observeHomePops is needed because a plain this inside the object refers to the
            // callback, not the activity.
            override fun onConfirm() = WanUtil.openRewardPage(this@observeHomePops, "")
            override fun onDismiss() {}
        })
    }
    vm.welfareCenterBallLive.observe(this) {
        pops.showWelfareCenter(this, it, object : WelfareCenterDialog.Callback {
            override fun onConfirm() = switchTab(TAB_WELFARE)
            override fun onDismiss() {}
        })
    }
}

/** Offers the update when the server has a newer version than this one (a forced one cannot be skipped). */
fun FragmentActivity.checkAppUpgrade() {
    GameApiClient.fetchVersionUpgrade { success, vo, _, _ ->
        val newer = (vo?.versionInfo?.versionCode ?: 0) > AppUtils.getAppVersionCode()
        // The reply can arrive after the activity has begun closing, so isFinishing keeps the
        // dialog off a closing activity.
        if (success && vo != null && newer && !isFinishing) {
            AppUpdateDialog.show22(this, vo, object : AppUpdateDialog.SkipCallback {
                override fun onSkip() {}
            })
        }
    }
}
