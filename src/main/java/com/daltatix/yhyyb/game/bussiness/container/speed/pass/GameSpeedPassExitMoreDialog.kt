/*
 * Shows a centered exit-confirmation popup for the speed pass game and keeps at most one such
 * popup open through a weak reference held in the companion. show20 closes any earlier popup, then
 * builds and shows a new one that ignores back presses and outside taps, so only the cancel or
 * confirm views close it. Both buttons close it through dismissExisting, which also clears the
 * shared reference.
 */
package com.daltatix.yhyyb.game.bussiness.container.speed.pass

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogSpeedPassExitGameBinding
import com.lxj.xpopup.XPopup
import unnamed.ChallengeEntry as GameHost
import unnamed.BaseDialogCallback
import unnamed.StringDecoder
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
class GameSpeedPassExitMoreDialog(
    context: Context,
    private val gameRequest: GameHost,
    private val callback: BaseDialogCallback
) :
    CenterPopupView(context) {

    companion object {
        /**
         * Weak, so the stored popup does not keep its context alive; if it has already been
         * collected, get() yields null and no dismiss happens.
         */
        private var weakDialog: WeakReference<BasePopupView>? = null
        fun dismissExisting() {
            if (weakDialog == null) return
            weakDialog?.get()?.dismiss()
            // Cleared even when get() returned null, so the next show20 starts with no stale
            // reference.
            weakDialog = null
        }

        fun show20(
            context: Context,
            gameRequest: GameHost,
            callback: BaseDialogCallback
        ) {
            if (weakDialog != null) {
                dismissExisting()
            }
            val dialog =
                GameSpeedPassExitMoreDialog(context, gameRequest, callback)
            XPopup.Builder(context)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("DnMEBwgDCAQG")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()

            // Stored after show so later dismissExisting calls reach this instance.
            weakDialog = WeakReference(dialog)
        }
    }

    override fun getImplLayoutId(): Int =
        R.layout.wan_game_business_dialog_speed_pass_exit_game

    override fun onCreate() {
        super.onCreate()
        val binding =
            WanGameBusinessDialogSpeedPassExitGameBinding.bind(contentView)
        binding.tvCancel
            .setOnClickListener {
                // Cancel only closes the popup; the callback is not invoked.
                dismissExisting()
            }

        // Debounced so repeated taps confirm only once
        ClickUtils.applySingleDebouncing(binding.tvConfirm) {
            // The callback runs before the popup is dismissed.
            callback.onConfirm()
            dismissExisting()
        }
    }
}
