/*
 * Renders one file entry of a package: its name, a scaled size, and, for directories only, the
 * recursive child count. formatFileSize turns the byte length into a value and unit label by
 * repeated division by 1000.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGameOfflineFileBinding
import unnamed.GameOfflinePackage
import unnamed.StringDecoder
import java.util.Locale

class OfflinePackageFileItemAdapter : BaseQuickAdapter<GameOfflinePackage.GameOfflineFile, BaseViewHolder>(R.layout.wan_game_business_item_game_offline_file) {
    private fun formatFileSize(size: Long): String {
        val units = arrayOf(StringDecoder.decode("bw=="), StringDecoder.decode("ZnM="), StringDecoder.decode("YHM="), StringDecoder.decode("anM="), StringDecoder.decode("eXM="))
        // index selects the unit label and counts how many times the size was divided.
        var index = 0
        var fileSize = size.toDouble()
        // For 1,500,000 the loop gives 1500.0 at index 1, then 1.5 at index 2, and uses the third
        // label. Below 1000 it stays at index 0, and past the last label values are no longer
        // scaled.
        while (fileSize >= 1000.0 && index < units.size - 1) {
            fileSize /= 1000.0
            index += 1
        }
        // The default locale sets the decimal separator, so output differs between devices.
        return String.format(Locale.getDefault(), StringDecoder.decode("CB8GURgWSw=="), fileSize, units[index])
    }

    override fun convert(holder: BaseViewHolder, file: GameOfflinePackage.GameOfflineFile) {
        WanGameBusinessItemGameOfflineFileBinding.bind(holder.itemView).run {
            tvFlieName.text = file.name
            tvFileSize.text = formatFileSize(file.length)
            // Directories show the count; files hide the view with GONE so a recycled row does not
            // keep an earlier count.
            if (file.isDirectory) {
                tvFileChildCount.visibility = View.VISIBLE
                tvFileChildCount.text = StringDecoder.decode("y7GM0a603I+A1LiB3rC33ISu") + file.childCount
            } else {
                tvFileChildCount.visibility = View.GONE
            }
        }
    }
}
