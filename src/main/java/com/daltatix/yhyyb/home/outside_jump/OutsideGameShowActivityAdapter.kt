package com.daltatix.yhyyb.home.outside_jump

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemOutsideJumpShowActivityBannerBinding
import com.youth.banner.adapter.BannerAdapter
import unnamed.BannerInfo
import com.bumptech.glide.Glide

class OutsideGameShowActivityAdapter(data: List<BannerInfo>) :
    BannerAdapter<BannerInfo, OutsideGameShowActivityAdapter.ViewHolder>(data) {
    override fun onBindView(holder: ViewHolder?, item: BannerInfo?, position: Int, size: Int) {
        if (holder == null) return
        if (item == null) return
        Glide.with(holder.itemView.context)
            .load(item.imageUrl)
            .into(holder.binding.ivBanner)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_outside_jump_show_activity_banner, parent, false
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemOutsideJumpShowActivityBannerBinding =
            ItemOutsideJumpShowActivityBannerBinding.bind(itemView)
    }
}
