/*
 * Multi-type list adapter that takes each row's view type from the item's own itemType, with
 * load-more support.
 */
package com.daltatix.yhyyb.home.outside_jump

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.ListItem

/**
 * 外部游戏列表，每类行由添加的 provider 展示
 */
class OutsideJumpGameListAdapter : BaseProviderMultiAdapter<ListItem>(), LoadMoreModule {
    override fun getItemType(data: List<ListItem>, position: Int): Int = data[position].itemType
}
