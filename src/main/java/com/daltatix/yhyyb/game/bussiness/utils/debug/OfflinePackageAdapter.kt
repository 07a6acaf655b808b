/*
 * Binds one package row: a name and id line, lastIndex, the gameId/folder path, and a nested list
 * of the package's files rendered by a fresh OfflinePackageFileItemAdapter.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGameOfflinePackageBinding
import unnamed.GameOfflinePackage
import unnamed.StringDecoder

class OfflinePackageAdapter : BaseQuickAdapter<GameOfflinePackage, BaseViewHolder>(R.layout.wan_game_business_item_game_offline_package) {
    override fun convert(holder: BaseViewHolder, offlinePackage: GameOfflinePackage) {
        // bind reuses the views already in the recycled itemView instead of inflating.
        val binding = WanGameBusinessItemGameOfflinePackageBinding.bind(holder.itemView)
        binding.tvGameIdName.text = offlinePackage.entity.gameName+ StringDecoder.decode("DRwX")+offlinePackage.entity.gameId
        binding.tvLastIndex.text = offlinePackage.entity.lastIndex
        binding.tvGameFolder.text = offlinePackage.entity.gameId+"/"+offlinePackage.entity.folder
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous package's files.
        binding.rvGameFileList.layoutManager = LinearLayoutManager(holder.itemView.context)
        val fileAding = OfflinePackageFileItemAdapter()
        binding.rvGameFileList.adapter = fileAding
        // Copied into a mutable list because setNewInstance adopts the list it receives as its
        // data.
        val files = mutableListOf<GameOfflinePackage.GameOfflineFile>()
        files.addAll(offlinePackage.files)
        fileAding.setNewInstance(files)
    }
}
