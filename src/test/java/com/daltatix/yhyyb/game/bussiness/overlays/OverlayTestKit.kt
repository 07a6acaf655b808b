package com.daltatix.yhyyb.game.bussiness.overlays

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.ActivityProgress
import unnamed.ChallengeEntry

/** A page to lay the overlays on, as the game container would, and the game they belong to. */
object OverlayTestKit {
    val game = ChallengeEntry("101", "Fruit Match")

    fun activity(): FragmentActivity {
        Utils.init(RuntimeEnvironment.getApplication())
        if (GlobalContext.getOrNull() == null) startKoin { }
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** The dialogs' own show() can't run here (their shadow colours are hidden strings), so they are laid on as it would. */
    fun <T : BasePopupView> show(activity: FragmentActivity, popup: T): T {
        XPopup.Builder(activity).asCustom(popup).show()
        return popup
    }

    fun task(cash: Double = 0.3, redBag: Int = 5) =
        ActivityProgress(count = 2, reward = ActivityProgress.RewardInfo(id = 7, cashAmount = cash, startLevel = redBag, endLevel = 1))

    fun View.tap() = performClick()
}
