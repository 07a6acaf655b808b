/*
 * Base row provider for the home game list; it calls onVisible each time a row's view is attached
 * to the window.
 */
package unnamed

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// 首页游戏列表的行 provider：onVisible 在行进入屏幕时调用
abstract class BaseListProvider : BaseItemProvider<ListItem>() {
    abstract fun getItemType(): Int

    override val itemViewType: Int
        get() = getItemType()

    open fun onVisible(helper: BaseViewHolder, data: ListItem) {
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val adapter = getAdapter() ?: return
        // layoutPosition counts header rows, so they are subtracted before indexing the data; a
        // position outside the data gives null, and onVisible is skipped.
        adapter.getItemOrNull(holder.layoutPosition - adapter.headerLayoutCount)?.let { onVisible(holder, it) }
    }
}
