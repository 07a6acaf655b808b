package com.daltatix.yhyyb.home.outside_jump

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.AbstractActivity
import com.blankj.utilcode.util.DebouncingUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.daltatix.yhyyb.databinding.PageOutsideJumpActiveNewMoreBinding
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.HeaderItem as CursorItem
import unnamed.EventLogger
import unnamed.HeaderProvider as HeaderItemProvider
import unnamed.ListItem
import unnamed.GameItem as ProductItem
import unnamed.GameProvider as ProductItemProvider
import unnamed.StringDecoder

class OutsideJumpGameActiveNewMoreActivity :
    AbstractActivity<PageOutsideJumpActiveNewMoreBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    OutsideJumpGameActiveNewMoreActivity::class.java
                )
            )
        }
    }

    /**
     * 列表适配器
     */
    private val outsideJumpGameListAdapter: OutsideJumpGameListAdapter by lazy {
        OutsideJumpGameListAdapter()
    }

    private val activeNewMoreVM: OutsideJumpGameActiveNewMoreVM by lazy {
        ViewModelProvider(this).get(OutsideJumpGameActiveNewMoreVM::class.java)
    }

    private fun fetchData(isRefresh: Boolean) {
        var cursor = ""
        if (!isRefresh) {
            val dataPosition =
                outsideJumpGameListAdapter.data.listIterator(outsideJumpGameListAdapter.data.size)
            // 从列表末尾找最后一个类型为5的项，用它的游标加载下一页
            var listItem: ListItem? = null
            while (dataPosition.hasPrevious()) {
                val previous = dataPosition.previous()
                if (previous.itemType == 5) {
                    listItem = previous
                    break
                }
            }
            var cursorItem: CursorItem? = null
            if (listItem is CursorItem) {
                cursorItem = listItem
            }
            if (cursorItem != null) {
                cursor = cursorItem.areaKey ?: ""
            }
        }
        activeNewMoreVM.requestList(isRefresh, cursor)
    }

    private fun refreshData() {
        binding.statusLayout.showLoading()
        fetchData(true)
    }


    override fun initData() {
        refreshData()
    }

    override fun initView() {
        binding.rvGame.layoutManager = LinearLayoutManager(this)
        binding.rvGame.adapter = outsideJumpGameListAdapter
        // 刷新头
        binding.swipeRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.statusLayout.setEmptyRetryListener {
            refreshData()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        outsideJumpGameListAdapter.addItemProvider(HeaderItemProvider())
        outsideJumpGameListAdapter.addItemProvider(ProductItemProvider())
        outsideJumpGameListAdapter.loadMoreModule.preLoadNumber = 2
        outsideJumpGameListAdapter.loadMoreModule.setOnLoadMoreListener {
            fetchData(false)
        }
        outsideJumpGameListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800)) {
                return@setOnItemClickListener
            }
            val product = adapter.data[position] as? ListItem ?: return@setOnItemClickListener
            val product1 = product as? ProductItem
            val product2 = product1?.productInfo ?: return@setOnItemClickListener
            WanUtil.openWebPageP(
                this,
                StringDecoder.decode(""),
                product2.periodId,
                ""
            )
        }
        activeNewMoreVM.outsideJumpGameListLiveData.observe(this) {
            if (it.isRefresh) {
                binding.swipeRefreshLayout.finishRefresh()
                outsideJumpGameListAdapter.setNewInstance(it.list)
                if (it.list.isEmpty()) {
                    binding.statusLayout.showEmpty()
                } else {
                    binding.statusLayout.showContent()
                }
            } else {
                outsideJumpGameListAdapter.addData(it.list)
            }
            if (it.isLastPage) {
                outsideJumpGameListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                outsideJumpGameListAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.EventBuilder(StringDecoder.decode(""))
            .putString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            .send()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageOutsideJumpActiveNewMoreBinding {
        return PageOutsideJumpActiveNewMoreBinding.inflate(inflater, container, false)
    }
}
