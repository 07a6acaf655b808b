package com.daltatix.yhyyb.home.classification

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.biz.base.page.ViewPagerLazyFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutGameListV2TabItemBinding
import com.daltatix.yhyyb.databinding.PageGameClassificationBinding
import com.daltatix.yhyyb.home.search.GameSearchActivity
import com.daltatix.yhyyb.views.ViewPagerFragmentAdapter
import unnamed.ClassificationItem as ClassificationTabItem
import unnamed.EventLogger
import unnamed.StringDecoder

/**
 * 游戏分类tab PageFragment
 * 首页和分类tab页
 */
class GameClassificationFragment(private val isHomePage: Boolean = true) :
    ViewPagerLazyFragment<PageGameClassificationBinding>() {

    private val classificationViewModel: GameClassificationViewModel by lazy {
        ViewModelProvider(requireActivity())[GameClassificationViewModel::class.java]
    }

    private lateinit var mediator: TabLayoutMediator

    private val vpAdapter by lazy { ViewPagerFragmentAdapter(this) }

    private val tabs = mutableListOf<ClassificationTabItem>()

    override fun initView() {
        binding.vp2Classification.offscreenPageLimit = 1
        binding.vp2Classification.adapter = vpAdapter
        if(isHomePage){
            binding.ivBack.visibility = View.GONE
            binding.bgSearch.visibility = View.GONE
            binding.ivSearch.visibility = View.GONE
            binding.vLine.visibility = View.GONE
            binding.tvSearchTips.visibility = View.GONE
            binding.ivGameClassification1.visibility = View.VISIBLE
        }else{
            binding.ivBack.visibility = View.VISIBLE
            binding.bgSearch.visibility = View.VISIBLE
            binding.ivSearch.visibility = View.VISIBLE
            binding.vLine.visibility = View.VISIBLE
            binding.tvSearchTips.visibility = View.VISIBLE
            binding.ivGameClassification1.visibility = View.GONE
            binding.ivBack.setOnClickListener {
                activity?.finish()
            }
        }

        binding.statusLayout.setEmptyRetryListener { requestCategoryList() }

        binding.bgSearch.setOnClickListener {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.bgSearch,
                StringDecoder.decode("")
            ).toBundle()
            GameSearchActivity.start(requireContext(), options)
        }

        mediator = TabLayoutMediator(
            binding.tbClassification,
            binding.vp2Classification,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position < tabs.size) {
                    val view = LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_game_list_v2_tab_item, null)
                    val tabItemBinding = LayoutGameListV2TabItemBinding.bind(view)

                    tabItemBinding.tvTabItem.text = tabs[position].bean.name
                    view.tag = position
                    tab.customView = view
                    updateTab(tab, position == 0)
                }
            }
        )

        binding.tbClassification.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        classificationViewModel.classificationLiveData.observe(this) { tabs ->
            this.tabs.clear()
            this.tabs.addAll(tabs)

            if (tabs.isEmpty()) {
                binding.statusLayout.showEmpty()
            } else {
                binding.statusLayout.showContent()
            }

            mediator.detach()
            val fragments = tabs.map {
                if (it.bean.id == 10) {
                    GameClassificationOutsideJumpFragment(isHomePage).apply {
                        classificationBean = it.bean
                    }
                } else {
                    GameClassificationListFragment(isHomePage).apply {
                        classificationBean = it.bean
                    }
                }
            }

            vpAdapter.setFragmentList(fragments)
            vpAdapter.notifyDataSetChanged()
            mediator.attach()

            val currentClassificationId =
                arguments?.getInt(StringDecoder.decode(""), -1) ?: -1

            val currentClassificationIndex = tabs.indexOfFirst { item ->
                item.bean.id == currentClassificationId
            }

            var currentClassificationName = ""
            if (currentClassificationIndex >= 0) {
                binding.vp2Classification.setCurrentItem(currentClassificationIndex, false)
                currentClassificationName = tabs[currentClassificationIndex].bean.name
            }
            if(!isHomePage){
                val source = arguments?.getString(StringDecoder.decode("")) ?: ""
                val from = arguments?.getString(StringDecoder.decode("")) ?: ""
                val builder = EventLogger.EventBuilder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), source)
                    .putString(StringDecoder.decode(""), currentClassificationName)
                if(from.isNotEmpty()){
                    builder.putString(StringDecoder.decode(""), from)
                }
                builder.send()
            }
        }
    }

    private fun requestCategoryList() {
        binding.statusLayout.showLoading()
        classificationViewModel.requestCategoryList()
    }

    override fun lazyInitData() {
        super.lazyInitData()
        requestCategoryList()
    }

    private fun updateTab(tab: TabLayout.Tab, selected: Boolean) {
        tab.customView?.let { view ->
            val tabItemBinding = LayoutGameListV2TabItemBinding.bind(view)
            tabItemBinding.vTabItem.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            tabItemBinding.tvTabItem.textSize = if (selected) 18f else 16f
            tabItemBinding.tvTabItem.typeface = Typeface.defaultFromStyle(
                if (selected) Typeface.BOLD else Typeface.NORMAL
            )
            tabItemBinding.tvTabItem.setTextColor(
                Color.parseColor(
                    if (selected) StringDecoder.decode("") else StringDecoder.decode("")
                )
            )
        }
    }

    override fun initData() {
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PageGameClassificationBinding.inflate(inflater, container, false)
}
