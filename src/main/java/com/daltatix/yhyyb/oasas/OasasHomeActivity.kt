/*
 * Shows a two-column grid of games from the hot-topics API, opens the settings drawer from the
 * settings icon, and launches the tapped game through AccountManager. start() opens it as the only
 * activity of a new task. initView wires the grid and listeners, and initData replaces the
 * adapter's list when the fetch succeeds with data.
 */
package com.daltatix.yhyyb.oasas

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.biz.base.page.AbstractActivity
import com.blankj.utilcode.util.DebouncingUtils
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.PageOasasHomeBinding

import unnamed.GameApiClient
import unnamed.AccountManager

class OasasHomeActivity : AbstractActivity<PageOasasHomeBinding>() {
	companion object {
		fun start(context: Context) {
			val intent = Intent(context, OasasHomeActivity::class.java).apply {
				// CLEAR_TASK only takes effect together with NEW_TASK, so both flags are needed to
				// clear the existing task and leave this screen as its root.
				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			context.startActivity(intent)
		}
	}

	private val oasasHomeAdapter = OasasHomeListAdapter()

	override fun initData() {
		GameApiClient.fetchHotTopics { success, data, _, errorMsg ->
			if (success && data != null) {
				// Copies allTabProducts into a new ArrayList for the adapter. On failure or null
				// data nothing is set, so the grid keeps its current content.
				val list = arrayListOf<GameV2Bean>().apply {
					addAll(data.allTabProducts)
				}
				oasasHomeAdapter.setNewInstance(list)
			}
		}
	}

	override fun initView() {
		binding.rvGameList.layoutManager = GridLayoutManager(this, 2)
		binding.rvGameList.adapter = oasasHomeAdapter
		binding.ivSetting.setOnClickListener {
			// 打开设置弹窗
			OasasHomeSettingDialog.show(context = this)
		}
		oasasHomeAdapter.setOnItemClickListener { _, view, position ->
			DebouncingUtils.isValid(view, 800)
			// A position outside the current data gives null, and the tap is ignored.
			val item = oasasHomeAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
			AccountManager.getInstance().launchGame(item.prdId, item.productName)
		}
	}

	override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageOasasHomeBinding {
		return PageOasasHomeBinding.inflate(inflater, container, false)
	}
}
