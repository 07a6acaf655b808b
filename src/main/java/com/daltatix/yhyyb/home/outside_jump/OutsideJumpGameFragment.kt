package com.daltatix.yhyyb.home.outside_jump

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.biz.base.page.ViewPagerLazyFragment
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutOutsideJumpGameTabItem2Binding
import com.daltatix.yhyyb.databinding.LayoutOutsideJumpGameTabItemBinding
import com.daltatix.yhyyb.databinding.PageOutsideJumpGameBinding
import com.daltatix.yhyyb.home.game_list_v2.SearchGameHotKeyBanner
import com.daltatix.yhyyb.home.outside_jump.guilds.GuildsApplyAuditResultView
import com.daltatix.yhyyb.home.outside_jump.guilds.GuildsExplanationsTipsDialog
import com.daltatix.yhyyb.home.outside_jump.guilds.GuildsFloatingActionButton
import com.daltatix.yhyyb.home.outside_jump.guilds.GuildsGuideView
import com.daltatix.yhyyb.home.outside_jump.guilds.GuildsJoinTipsDialog
import com.daltatix.yhyyb.home.outside_jump.guilds.GuildsRecommendView
import com.daltatix.yhyyb.home.outside_jump.guilds.search.OutsideGameGuildsSearchActivity
import com.daltatix.yhyyb.home.outside_jump.search.OutsideGameSearchActivity
import com.daltatix.yhyyb.utils.WanUtil
import com.daltatix.yhyyb.views.ViewPagerFragmentAdapter
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import unnamed.ClassifyVO
import unnamed.CoinChangeEvent
import unnamed.EventLogger
import unnamed.GuildItem
import unnamed.AnalyticsManager
import unnamed.HomeRefreshEvent as RefreshEvent
import unnamed.ToastUtil
import unnamed.StringDecoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OutsideJumpGameFragment : ViewPagerLazyFragment<PageOutsideJumpGameBinding>() {

    private val outsideJumpGameViewModel: OutsideJumpGameViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(OutsideJumpGameViewModel::class.java)
    }

    private var currentClassifyId: Long? = null

    private var guildsRecommendView: GuildsRecommendView? = null

    /**
     * 最近在玩
     */
    private val outsideJumpGameRecentlyPlayAdapter: OutsideJumpGameRecentlyPlayAdapter by lazy {
        OutsideJumpGameRecentlyPlayAdapter()
    }

    /**
     * 分类
     */
    private val outsideJumpGameClassificationAdapter: OutsideJumpGameClassificationAdapter by lazy {
        OutsideJumpGameClassificationAdapter()
    }

    private val vpAdapter: ViewPagerFragmentAdapter by lazy {
        ViewPagerFragmentAdapter(this)
    }

    private val searchHotKeyBanner: SearchGameHotKeyBanner by lazy {
        SearchGameHotKeyBanner(listOf())
    }

    private val classifyVOList: MutableList<ClassifyVO> = mutableListOf()

    private var currentBannerHotKeyword: String = ""

    private var fastestMakePosition: Int = -1

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageOutsideJumpGameBinding {
        return PageOutsideJumpGameBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.tbClassification.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
                if (classifyVOList.isNotEmpty() && tab.position >= 0 && tab.position < classifyVOList.size) {
                    val classifyBean = classifyVOList[tab.position]
                    currentClassifyId = classifyBean.id
                    updateHeader(classifyBean)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.vp2Classification.offscreenPageLimit = 1
        binding.vp2Classification.adapter = vpAdapter
        ClickUtils.applySingleDebouncing(binding.ivMineGuilds) { view: View? ->
            val contextNoNull = context ?: return@applySingleDebouncing
            outsideJumpGameViewModel.mineGuildsInfo?.let {
                WanUtil.openTaskPage(contextNoNull, StringDecoder.decode(""), it.guildsId)
                EventLogger.EventBuilder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    .send()
            }
        }
        binding.guildsFloatingActionButton.setCallback(object : GuildsFloatingActionButton.Callback {
            override fun onCreateClick() {
                showGuildsJoinTips()
            }

            override fun onExplanationsClick() {
                showGuildsExplanationsTips()
            }

            override fun onSearchClick() {
                context?.let {
                    OutsideGameGuildsSearchActivity.start(it, null)
                }
            }
        })
        ClickUtils.applySingleDebouncing(binding.bgSearch) {
            go2Search()
        }
        binding.searchBanner.addBannerLifecycleObserver(context as FragmentActivity)
            .setAdapter(searchHotKeyBanner)
            .setOrientation(Banner.VERTICAL)
            .setLoopTime(3000L)
            .setUserInputEnabled(false)
            .setIntercept(false)
            .setStartPosition(0)
            .setOnBannerListener { _, _ ->
                go2Search()
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    if (position < 0 || position >= searchHotKeyBanner.itemCount) {
                        return
                    }
                    val data = searchHotKeyBanner.getData(position)
                    currentBannerHotKeyword = data
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        binding.ivPersonRankEnter.setOnClickListener {
            val contextNoNull = context ?: return@setOnClickListener
            val outsideJumpInfo = AnalyticsManager.getInstance().rankInfo
            var url: String? = outsideJumpInfo?.entries?.firstOrNull { it.isPersonRank }?.url
            if (url == null) return@setOnClickListener
            WanUtil.openWebPostPage(contextNoNull, url, StringDecoder.decode(""))
        }
        binding.speedPassEnterView.setOnClickListener {
            val contextNoNull = context ?: return@setOnClickListener
            val outsideJumpInfo = AnalyticsManager.getInstance().rankInfo
            var url: String? = outsideJumpInfo?.entries?.firstOrNull { it.isSpeedPass }?.url
            if (url == null) return@setOnClickListener
            WanUtil.openWebPostPage(contextNoNull, url, StringDecoder.decode(""))
            EventLogger.builder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .send()
        }
        outsideJumpGameRecentlyPlayAdapter.setOnItemClickListener { _, _, _ ->
            context?.let {
                WanUtil.openSignPage(it, StringDecoder.decode(""))
            }
        }
        outsideJumpGameClassificationAdapter.setOnItemClickListener { _, _, position ->
            if (outsideJumpGameClassificationAdapter.setSelected(position)) {
                this.binding.vp2Classification.setCurrentItem(position, false)
            }
        }
        outsideJumpGameViewModel.outsideJumpClassifyListLiveData.observe(this) {
            val outsideJumpClassifyList = it?.classifyList ?: emptyList()
            if (outsideJumpClassifyList.isNotEmpty()) {
                binding.statusLayout.showContent()
                TabLayoutMediator(
                    binding.tbClassification, binding.vp2Classification, {tab, position ->
                        if (position < outsideJumpClassifyList.size) {
                            val classifyVO = outsideJumpClassifyList[position]
                            // -2 为最快赚分类
                            if (classifyVO.id == -2L) {
                                fastestMakePosition = position
                                val customView = LayoutInflater.from(requireContext())
                                    .inflate(R.layout.layout_outside_jump_game_tab_item_2, null)
                                customView.tag = position
                                tab.customView = customView
                            } else {
                                val outsideJumpClassifyList =  LayoutInflater.from(requireContext())
                                    .inflate(R.layout.layout_outside_jump_game_tab_item, null)
                                val tabItemBinding = LayoutOutsideJumpGameTabItemBinding.bind(outsideJumpClassifyList)
                                tabItemBinding.tvTabItem.text = classifyVO.name
                                outsideJumpClassifyList.tag = position
                                tab.customView = outsideJumpClassifyList
                            }
                            updateTab(tab, position == 0)
                        }
                    }).attach()
                val fragmentList = ArrayList<OutsideJumpGameListFragment>(outsideJumpClassifyList.size)
                outsideJumpClassifyList.forEach { classifyVO ->
                    val instance = OutsideJumpGameListFragment()
                    instance.classificationBean = classifyVO
                    fragmentList.add(instance)
                }
                vpAdapter.setFragmentList(fragmentList).notifyDataSetChanged()
                if (outsideJumpClassifyList.isNotEmpty()) {
                    val currentItem = if (currentClassifyId != null) {
                        outsideJumpClassifyList.indexOfFirst {
                            it.id == currentClassifyId
                        }.coerceAtLeast(0)
                    } else {
                        0
                    }
                    binding.vp2Classification.setCurrentItem(currentItem, false)
                    updateHeader(outsideJumpClassifyList[currentItem])
                }
                outsideJumpGameViewModel.requestSearchInfo()
                outsideJumpGameViewModel.requestMineGuildsOnLazyInitData(currentClassifyId)
            } else {
                binding.statusLayout.showEmpty()
            }
            classifyVOList.clear()
            classifyVOList.addAll(outsideJumpClassifyList)
        }
        outsideJumpGameViewModel.listScrollStateChangeLiveData.observe(this) {
            binding.guildsFloatingActionButton.setCount(it)
        }
        outsideJumpGameViewModel.mineGuildsInfoLiveData.observe(this) {
            if (it != null) {
                binding.ivMineGuilds.visibility = View.VISIBLE
                binding.guildsFloatingActionButton.visibility = View.GONE
            } else {
                binding.ivMineGuilds.visibility = View.GONE
                binding.guildsFloatingActionButton.visibility = View.VISIBLE
            }
        }
        outsideJumpGameViewModel.gameSearchInfoLiveData.observe(this) {
            val list = it.hotKeywords
            if (list.isNotEmpty()) {
                currentBannerHotKeyword = list.firstOrNull()?.keyword ?: ""
            }
            binding.searchBanner.setDatas(list.map { it.keyword })
        }
        outsideJumpGameViewModel.guildsRecommendListLiveData.observe(this) {
            if (guildsRecommendView == null) {
                val context = getContext()
                if (context != null) {
                    val guildsRecommendView = GuildsRecommendView(context)
                    guildsRecommendView.callback = object : GuildsRecommendView.Callback {
                        override fun onItemClick(data: GuildItem) {
                            WanUtil.openTaskPageSecondary(
                                context,
                                StringDecoder.decode(""),
                                data.roomInfo.id
                            )
                        }

                        override fun onJoinClick(data: GuildItem) {
                            outsideJumpGameViewModel.guildsJoin(data, StringDecoder.decode(""))
                        }

                        override fun onDismiss() {
                            this@OutsideJumpGameFragment.guildsRecommendView = null
                            outsideJumpGameViewModel.guildsRecommendDismiss()
                        }
                    }
                    this.guildsRecommendView = guildsRecommendView
                    guildsRecommendView.show(binding.flDialogContainer, it)
                }
            }
        }
        outsideJumpGameViewModel.updateGuildsRecommendLiveData.observe(this) {
            guildsRecommendView?.updateList(it)
        }
        outsideJumpGameViewModel.guildsRecommendDismissLiveData.observe(this) {
            guildsRecommendView?.dismiss()
        }
        outsideJumpGameViewModel.guildsGuideListLiveData.observe(this) {
            if (it) {
                val context = getContext()
                if (context != null) {
                    val guildsGuideView = GuildsGuideView(context)
                    guildsGuideView.show(binding.flDialogContainer)
                }
            }
        }
        outsideJumpGameViewModel.guildsEnterResultLiveData.observe(this) {
            getContext()?.let { contextNoNull ->
                ToastUtil.show(contextNoNull, StringDecoder.decode(""))
            }
            if (it.joinResult.resultCode == 1) {
                guildsRecommendView?.updateList(it.guilds)
            } else if (it.joinResult.resultCode == 0) {
                getContext()?.let { contextNoNull ->
                    WanUtil.openTaskPage(contextNoNull, StringDecoder.decode(""), it.guildId)
                }
                guildsRecommendView?.dismiss()
            }
        }
        outsideJumpGameViewModel.guildsEnterFailedLiveData.observe(this) {
            val contextNoNull = getContext() ?: return@observe
            ToastUtil.show(contextNoNull, StringDecoder.decode("") + it)
        }

        outsideJumpGameViewModel.guildsApplyAuditResultLiveData.observe(this) {
            val context = getContext() ?: return@observe
            val guildsApplyAuditResultView = GuildsApplyAuditResultView(context)
            guildsApplyAuditResultView.callback = object : GuildsApplyAuditResultView.AuditResultCallback {
                override fun onConfirm() {
                    outsideJumpGameViewModel.mineGuildsInfo?.let {
                        WanUtil.openTaskPage(context, StringDecoder.decode(""), it.guildsId)
                    }
                }

                override fun onCancel() {
                    OutsideGameGuildsSearchActivity.start(context, null)
                }
            }
            guildsApplyAuditResultView.show(binding.flDialogContainer, it)
        }
        outsideJumpGameViewModel.allowCreateGuildsLiveData.observe(this) {
            //跳转到创建面板
            val contextNoNull = context ?: return@observe
            WanUtil.openCenterPage(contextNoNull, StringDecoder.decode(""))
        }
        outsideJumpGameViewModel.disAllowCreateGuildsLiveData.observe(this) {
            context ?: return@observe
            GuildsJoinTipsDialog.show33(requireContext(), it, object : GuildsJoinTipsDialog.Callback {
                override fun onConfirm() {
                    showGuildsExplanationsTips()
                }

                override fun onCancel() {

                }
            })
        }

        outsideJumpGameViewModel.speedPassPopLiveData.observe(this) {
            context ?: return@observe
            val speedPassPopView = SpeedPassPopView(requireContext())
            speedPassPopView.show(binding.flDialogContainer, it)
        }
    }

    private fun go2Search() {
        context?.let { ctx ->
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.bgSearch,
                StringDecoder.decode("")
            )
            OutsideGameSearchActivity.start(ctx, currentBannerHotKeyword, options.toBundle())
        }
    }

    private fun showGuildsExplanationsTips() {
        val contextNoNull = getContext() ?: return
        GuildsExplanationsTipsDialog.show32(
            contextNoNull,
            outsideJumpGameViewModel.guildsConfigInfo?.explanations ?: "",
            object : GuildsExplanationsTipsDialog.ExplanationsCallback {
                override fun onJoinClick() {
                    OutsideGameGuildsSearchActivity.start(contextNoNull, null)
                }

                override fun onCreateClick() {
                    showGuildsJoinTips()
                }

            }
        )
    }

    private fun showGuildsJoinTips() {
        outsideJumpGameViewModel.guildsAllowCreate()
    }

    private fun updateHeader(classifyBean: ClassifyVO) {
        if (classifyBean.id == 0L) {
            binding.ivHeaderBg.setStartColor(Color.parseColor(StringDecoder.decode("")))
            binding.ivHeaderBg.setEndColor(Color.parseColor(StringDecoder.decode("")))
        } else if (classifyBean.id == -2L) {
            binding.ivHeaderBg.setStartColor(Color.parseColor(StringDecoder.decode("")))
            binding.ivHeaderBg.setEndColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            binding.ivHeaderBg.setStartColor(Color.parseColor(StringDecoder.decode("")))
            binding.ivHeaderBg.setEndColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        binding.statusLayout.showLoading()
        outsideJumpGameViewModel.requestClassifyList()
        outsideJumpGameViewModel.requestGuildsConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessageEvent(refreshEvent: RefreshEvent) {
        val rankList = AnalyticsManager.getInstance().rankInfo ?: return
        val rankItemSpeed = rankList.entries.find { it.isSpeedPass }
        if (rankItemSpeed != null) {
            binding.speedPassEnterView.show()
        } else {
            binding.speedPassEnterView.hide()
            var rankTitle =  rankList.entries.find { it.isPersonRank }
            if (rankTitle != null) {
                binding.ivPersonRankEnter.visibility = View.VISIBLE
            } else {
                binding.ivPersonRankEnter.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSecondaryResume() {
        super.onSecondaryResume()
        outsideJumpGameViewModel.requestMineGuildsOnSecondaryResume(guildsRecommendView != null)
    }

    @Subscribe
    fun onMessageEvent(coinChangeEvent: CoinChangeEvent) {
        if (classifyVOList.isNotEmpty()) {
            val currentPosition = classifyVOList.indexOfFirst { it.id == coinChangeEvent.classifyId }
            if (currentPosition >= 0) {
                try {
                    binding.vp2Classification.setCurrentItem(currentPosition, false)
                } catch (_: Exception) {

                }
            }
        }
        currentClassifyId = coinChangeEvent.classifyId
    }

    override fun initData() {
    }

    private fun updateTab(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView ?: return
        if (fastestMakePosition != -1 && customView.tag == fastestMakePosition) {
            val tabItemBinding = LayoutOutsideJumpGameTabItem2Binding.bind(customView)
            tabItemBinding.vTabItem.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        } else {
            val tabItemBinding = LayoutOutsideJumpGameTabItemBinding.bind(customView)
            tabItemBinding.vTabItem.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            tabItemBinding.tvTabItem.typeface = if (isSelected) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            tabItemBinding.tvTabItem.setTextColor(
                if (isSelected) Color.WHITE else Color.parseColor(StringDecoder.decode(""))
            )
        }
    }
}
