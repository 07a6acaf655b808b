/*
 * Renders the task-plan rows of an app's detail page, showing each task's key and reward value.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean

/**
 * 应用详情里的任务计划：任务描述与奖励，已完成的置灰
 */
class OutsideJumpDetailAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_outside_jump_detail_task) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items that are not task plans are left unbound, so their row keeps whatever the recycled
        // view last showed.
        val task = item as? GameV2Bean.TaskPlan ?: return
        holder.setText(R.id.tvTaskName, task.taskKey)
            .setText(R.id.tvTaskReward, task.taskValue)
        // Alpha is set in both cases because rows are recycled; otherwise a dimmed row could stay
        // dim for an unfinished task.
        holder.itemView.alpha = if (task.isCompletedTask) 0.5f else 1f
    }
}
