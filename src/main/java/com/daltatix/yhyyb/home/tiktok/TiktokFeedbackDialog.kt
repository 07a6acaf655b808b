/*
 * A centered XPopup dialog whose only control is an acknowledge button that closes it. Callers
 * open it through the companion show. The popup library inflates the layout from getImplLayoutId,
 * and onCreate then binds to that content.
 */
package com.daltatix.yhyyb.home.tiktok

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogTiktokFeedbackBinding
import com.lxj.xpopup.XPopup

class TiktokFeedbackDialog(context: Context) : CenterPopupView(context) {
    companion object {
        fun show(context: Context) {
            XPopup.Builder(context).asCustom(TiktokFeedbackDialog(context)).show().show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // contentView already holds the inflated layout here, so bind rather than inflate.
        val binding= DialogTiktokFeedbackBinding.bind(contentView)
        binding.tvKnown.setOnClickListener {
            dismiss()
            // Report the click to the analytics tracker
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The popup inflates this layout before onCreate runs.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tiktok_feedback
    }
}
