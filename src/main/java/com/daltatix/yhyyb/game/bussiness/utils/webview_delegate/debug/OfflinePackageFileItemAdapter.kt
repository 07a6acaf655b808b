/*
 * Shows one row for each OfflineFile: its name, a scaled size, and a decoded label with the child
 * count for directories only.
 */
package com.daltatix.yhyyb.game.bussiness.utils.webview_delegate.debug

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGameOfflineFileBinding
import unnamed.OfflinePackage
import unnamed.StringDecoder
import java.util.Locale

class OfflinePackageFileItemAdapter : BaseQuickAdapter<OfflinePackage.OfflineFile, BaseViewHolder>(
    R.layout.wan_game_business_item_game_offline_file
) {

    /**
     * Divides by 1000 until the value is below 1000 or the last of the five units is reached. For
     * example, 2,500,000 becomes 2500, then 2.5, giving index 2, the third unit. Sizes under 1000
     * stay at index 0.
     */
    private fun formatFileSize(size: Long): String {
        val sizeUnit = arrayOf(
            StringDecoder.decode("bw=="),
            StringDecoder.decode("ZnM="),
            StringDecoder.decode("YHM="),
            StringDecoder.decode("anM="),
            StringDecoder.decode("eXM=")
        )
        var dSize = size.toDouble()
        var index = 0
        while (dSize >= 1000 && index < sizeUnit.size - 1) {
            dSize /= 1000
            index++
        }
        return String.format(Locale.getDefault(), StringDecoder.decode("CB8GURgRQw=="), dSize, sizeUnit[index])
    }

    override fun convert(holder: BaseViewHolder, item: OfflinePackage.OfflineFile) {
        val binding = WanGameBusinessItemGameOfflineFileBinding.bind(holder.itemView)
        binding.tvFlieName.text = item.name
        binding.tvFileSize.text = formatFileSize(item.size)

        // Visibility is set in both branches because a recycled view can still hold the last
        // item's state.
        if(item.isDirectory) {
            binding.tvFileChildCount.visibility = View.VISIBLE
            binding.tvFileChildCount.text = StringDecoder.decode("y7GM0a6z1I+H1biB3rC324yu") + item.childCount
        } else {
            binding.tvFileChildCount.visibility = View.GONE
        }
    }

}
