/*
 * Binds each GameV2Bean to a grid cell with a 16dp rounded background tinted by rotatingColor, a
 * 12dp rounded icon loaded through Glide, the product name and the short description. Each view is
 * looked up with getViewOrNull, so a layout that lacks one of these ids skips only that part.
 */
package com.daltatix.yhyyb.oasas

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class OasasHomeListAdapter : BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_oasas_home) {

	override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
		val itemBgView = holder.getViewOrNull<View>(R.id.vGameBg)
		itemBgView?.let{
			val shape = GradientDrawable().apply {
				cornerRadius = ConvertUtils.dp2px(16f).toFloat()
				// Color.parseColor throws IllegalArgumentException for an unrecognized color
				// string, so rotatingColor must hold a parsable value such as "#RRGGBB".
				setColor(Color.parseColor(item.rotatingColor))
			}
			itemBgView.background = shape
		}
		holder.getViewOrNull<ImageView>(R.id.ivGameIcon)?.let{
			Glide.with(context).load(item.iconUrl)
				.apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(12f)))).into(it)
		}
		holder.getViewOrNull<TextView>(R.id.tvGameName)?.let{
			it.text = item.productName
		}
		holder.getViewOrNull<TextView>(R.id.tvGameDesc)?.let{
			it.text = item.simpleDesc
		}
	}
}
