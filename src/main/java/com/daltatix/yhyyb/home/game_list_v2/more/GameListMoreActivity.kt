package com.daltatix.yhyyb.home.game_list_v2.more

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.biz.base.page.AbstractActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2ClassificationBean as GameV2CategoryBean
import com.daltatix.yhyyb.databinding.LayoutGameListV2TabItemBinding
import com.daltatix.yhyyb.databinding.PageGameListV2MoreBinding
import com.daltatix.yhyyb.home.classification.GameClassificationListFragment as GameListMoreFragment
import com.daltatix.yhyyb.home.classification.GameClassificationOutsideJumpFragment as GameListMoreOutsideJumpFragment
import com.daltatix.yhyyb.views.ViewPagerFragmentAdapter
import unnamed.EventLogger
import unnamed.StringDecoder

/**
 * 首页游戏列表，查看更多游戏
 */
class GameListMoreActivity : AbstractActivity<PageGameListV2MoreBinding>() {

    private val adapter by lazy { ViewPagerFragmentAdapter(this) }
    private var isFirstResume = true

    private val tabs = mutableListOf<GameV2CategoryBean>()

    private lateinit var mediator: TabLayoutMediator

    private val gameListMoreVM by lazy { ViewModelProvider(this).get(GameListMoreVM::class.java) }

    companion object Launcher {

        fun start(context: Context, categoryType: Int, tag: String, subTag: String) {
            val intent = Intent(context, GameListMoreActivity::class.java)

            intent.putExtra(StringDecoder.decode(""), tag)
            intent.putExtra(StringDecoder.decode(""), subTag)
            intent.putExtra(StringDecoder.decode(""), categoryType)

            context.startActivity(intent)

        }

    }

    private fun refreshCategoryInfo(categoryList: List<GameV2CategoryBean>) {
        tabs.clear()
        tabs.addAll(categoryList)

        if (categoryList.isEmpty()) {
            binding.statusLayout.showEmpty()
        } else {
            binding.statusLayout.showContent()
        }

        mediator.detach()

        adapter.setFragmentList(categoryList.map {
            when (it.id) {
                10 -> {
                    GameListMoreOutsideJumpFragment().apply { classificationBean = it }
                }
                else -> {
                    GameListMoreFragment().apply { classificationBean = it }
                }
            }
        }).notifyDataSetChanged()

        mediator.attach()

        val initCategoryType =
            intent.getIntExtra(StringDecoder.decode(""), -1) //当前需要展示的分类，查询tab位置后设置默认展示的tab
        val oldCategoryIndex = tabs.indexOfFirst { it.id == initCategoryType } //是否找到指定的游戏分类
        var categoryName = ""

        if (oldCategoryIndex >= 0) {
            binding.vpCategory.setCurrentItem(oldCategoryIndex, false)
            categoryName = tabs[oldCategoryIndex].name
        }

        val tag = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val subTag = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        EventLogger.EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), tag)
            .putString(StringDecoder.decode(""), categoryName)
            .let { builder ->
                if (subTag.isNotEmpty()) {
                    builder.putString(StringDecoder.decode(""), subTag)
                }

                builder
            }.send()

    }

    private fun requestCategory() {
        binding.statusLayout.showLoading()

        gameListMoreVM.requestCategory()

    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameListV2MoreBinding {
        return PageGameListV2MoreBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.vpCategory.adapter = adapter
        binding.vpCategory.offscreenPageLimit = 2

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.statusLayout.setEmptyRetryListener {
            requestCategory()
        }

        mediator = TabLayoutMediator(binding.tbCategory, binding.vpCategory, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                if (position < tabs.size) {
                    val tabView = LayoutInflater.from(this@GameListMoreActivity)
                        .inflate(R.layout.layout_game_list_v2_tab_item, null)
                    val binding = LayoutGameListV2TabItemBinding.bind(tabView)
                    binding.tvTabItem.text = tabs[position].name
                    tabView.tag = position
                    tab.customView = tabView

                    updateTab(tab, position == 0)

                }
            }
        })


        binding.tbCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
                showTabEvent()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        gameListMoreVM.categoryLiveData.observe(this) {
            refreshCategoryInfo(it)
        }

    }

    override fun initData() {
        requestCategory()

    }

    override fun onResume() {
        super.onResume()

        if (isFirstResume) { //首次onResume不进行处理
            isFirstResume = false
            return
        }

        try {
            if (binding.vpCategory.currentItem >= adapter.itemCount) {
                return
            }

            adapter.createFragment(binding.vpCategory.currentItem).let {
                if (it is GameListMoreOutsideJumpFragment) {
                    it.refreshGoodGameQuickBuckArea()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun updateTab(tab: TabLayout.Tab, isSelected: Boolean) {
        val tabView = tab.customView ?: return
        val binding = LayoutGameListV2TabItemBinding.bind(tabView)
        binding.vTabItem.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.tvTabItem.textSize = if (isSelected) 18f else 16f
        binding.tvTabItem.typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        binding.tvTabItem.setTextColor(Color.parseColor(if (isSelected) StringDecoder.decode("") else StringDecoder.decode("")))

    }

    private fun showTabEvent() {
        try {
            if (binding.vpCategory.currentItem >= adapter.itemCount) {
                return
            }

            val item = adapter.createFragment(binding.vpCategory.currentItem)
            if (item is GameListMoreFragment) {
                item.recordShowEvent() //点击tab，记录展示数据
            } else if (item is GameListMoreOutsideJumpFragment) {
                item.recordShowEvent() //点击tab，展示数据上报
                item.refreshGoodGameQuickBuckArea() //点击tab，刷新快捷赚区域
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
