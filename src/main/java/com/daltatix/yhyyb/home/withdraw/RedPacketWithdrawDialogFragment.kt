/*
 * Shows a red-packet withdraw dialog and reports to a callback when its view goes away. The
 * companion's show builds the dialog from a FragmentActivity context, keeps the close callback on
 * the instance and adds the dialog to that activity's fragment manager under the caller's tag.
 * onCreateView binds the title and amount, and its withdraw button opens the cash page and then
 * dismisses.
 */
package com.daltatix.yhyyb.home.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.daltatix.yhyyb.databinding.DialogRedPacketWithdrawBinding
import com.daltatix.yhyyb.utils.WanUtil

/**
 * 红包提现弹窗：展示可提现金额，提现跳到提现页；关闭时回调
 * Title and amount travel in the arguments, so a recreated dialog shows them again.
 */
class RedPacketWithdrawDialogFragment : DialogFragment() {
    private val title get() = arguments?.getString(KEY_TITLE).orEmpty()
    /**
     * A missing key or missing arguments both give 0.0.
     */
    private val amount get() = arguments?.getDouble(KEY_AMOUNT) ?: 0.0
    /**
     * Only show sets this, so a dialog made any other way runs no callback.
     */
    private var onClose: ((RedPacketWithdrawDialogFragment) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRedPacketWithdrawBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        // Plain Double text, so an amount of 2.0 shows as "2.0" and 1.5 as "1.5".
        binding.tvAmount.text = amount.toString()
        binding.tvWithdraw.setOnClickListener {
            WanUtil.openCashPage(requireContext(), "")
            // Dismissing this way does not throw if the activity has already saved its state.
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after every view teardown, including the one that follows the withdraw tap's
        // dismissal.
        onClose?.invoke(this)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_AMOUNT = "amount"

        fun show(
            context: Context,
            title: String,
            subTitle: String,
            autoWithdraw: Boolean,
            amount: Double,
            source: String,
            from: String,
            tag: String,
            onClose: (RedPacketWithdrawDialogFragment) -> Unit,
        ) {
            // For any context that is not a FragmentActivity, nothing is shown and onClose never
            // runs.
            val activity = context as? FragmentActivity ?: return
            val dialog = RedPacketWithdrawDialogFragment()
            dialog.arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putDouble(KEY_AMOUNT, amount)
            }
            dialog.onClose = onClose
            dialog.show(activity.supportFragmentManager, tag)
        }
    }
}
