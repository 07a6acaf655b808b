package com.daltatix.yhyyb.home.outside_jump.guilds

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogGuildsApplyAuditResultBinding
import com.daltatix.yhyyb.databinding.ItemGuildsApplyAuditResultBinding
import unnamed.GuildAuditItem as GuildsApplyAuditItem
import unnamed.StringDecoder
import unnamed.ToastUtil

class GuildsApplyAuditResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {
    var callback: AuditResultCallback? = null
    private val binding = DialogGuildsApplyAuditResultBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun dismiss() {
        visibility = View.GONE
        (parent as? ViewGroup)?.removeView(this)
    }

    fun show(container: FrameLayout, resultList: MutableList<GuildsApplyAuditItem>) {
        val adapter = GuildsApplyAuditListAdapter()
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)
        adapter.setNewInstance(resultList)
        val hasPast = resultList.firstOrNull { it.status == 1 } != null
        if (hasPast) {
            binding.iv1.visibility = View.VISIBLE
            binding.v2.visibility = View.VISIBLE
            (binding.tvTitle.layoutParams as? LayoutParams)?.apply {
                topMargin = ToastUtil.dimenToPx(context, R.dimen.wan_dp_59)
                binding.tvTitle.layoutParams = this
            }
            binding.tvGo.text = StringDecoder.decode("")
            ClickUtils.applySingleDebouncing(binding.tvGo) {
                callback?.onConfirm()
                dismiss()
            }
        } else {
            binding.iv1.visibility = View.GONE
            binding.v2.visibility = View.GONE
            (binding.tvTitle.layoutParams as? LayoutParams)?.apply {
                topMargin = ToastUtil.dimenToPx(context, R.dimen.wan_dp_24)
                binding.tvTitle.layoutParams = this
            }
            binding.tvGo.text = StringDecoder.decode("")
            ClickUtils.applySingleDebouncing(binding.tvGo) {
                callback?.onCancel()
                dismiss()
            }
        }
        val itemHeight = ToastUtil.dimenToPx(context, R.dimen.wan_dp_37)
        val maxHeight = ToastUtil.dimenToPx(context, R.dimen.wan_dp_164)
        val targetHeight = resultList.size * itemHeight
        val finalHeight = if (targetHeight > maxHeight) maxHeight else targetHeight
        (binding.rvList.layoutParams as? LayoutParams)?.apply {
            height = finalHeight
            binding.rvList.layoutParams = this
        }
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            dismiss()
        }
        binding.root.setOnClickListener {
            //吞没事件
        }
        container.addView(this)
    }

    interface AuditResultCallback {
        fun onConfirm()

        fun onCancel()
    }

    class GuildsApplyAuditListAdapter : BaseQuickAdapter<GuildsApplyAuditItem, BaseViewHolder>(
        R.layout.item_guilds_apply_audit_result
    ) {

        override fun convert(holder: BaseViewHolder, item: GuildsApplyAuditItem) {
            val binding = ItemGuildsApplyAuditResultBinding.bind(holder.itemView)
            binding.tvGuildsName.text = item.guildsName
            if (item.status == 1) {
                binding.vPoint.setBackgroundResource(R.drawable.bg_ffdb2f_c51)
                binding.tvStatus.text = StringDecoder.decode("")
                binding.tvStatus.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.root.setBackgroundResource(R.drawable.bg_1affdb2f_c6)
            } else {
                binding.vPoint.setBackgroundResource(R.drawable.bg_eeeeee_c51)
                binding.tvStatus.text = StringDecoder.decode("")
                binding.tvStatus.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
