/*
 * Binds one OfflinePackage to each row. The title is the game name, a decoded separator and the
 * id, followed by lastIndex, the gameId/version folder, and a nested list of the package's files.
 */
package com.daltatix.yhyyb.game.bussiness.utils.webview_delegate.debug

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGameOfflinePackageBinding
import unnamed.OfflinePackage
import unnamed.StringDecoder

class OfflinePackageAdapter : BaseQuickAdapter<OfflinePackage,BaseViewHolder>(
    R.layout.wan_game_business_item_game_offline_package
){

    override fun convert(holder: BaseViewHolder, item: OfflinePackage) {
        val binding = WanGameBusinessItemGameOfflinePackageBinding.bind(holder.itemView)
        binding.tvGameIdName.text = item.info.gameName + StringDecoder.decode("DRwX") + item.info.gameId
        binding.tvLastIndex.text = item.info.lastIndex
        binding.tvGameFolder.text = "${item.info.gameId}/${item.info.version}"
        // Each bind creates a new layout manager and file adapter, so a recycled row never keeps
        // the previous package's file list.
        binding.rvGameFileList.layoutManager = LinearLayoutManager(holder.itemView.context)
        val adapter = OfflinePackageFileItemAdapter()
        binding.rvGameFileList.adapter = adapter
        val list = arrayListOf<OfflinePackage.OfflineFile>().apply {
            addAll(item.files)
        }
        adapter.setNewInstance(list)
    }

}
