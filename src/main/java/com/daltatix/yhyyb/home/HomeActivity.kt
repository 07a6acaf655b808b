package com.daltatix.yhyyb.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.biz.base.page.AbstractActivity
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageHomeBinding
import com.daltatix.yhyyb.home.classification.GameClassificationFragment
import com.daltatix.yhyyb.home.mine.MineFragment
import com.daltatix.yhyyb.home.outside_jump.OutsideJumpGameFragment
import com.daltatix.yhyyb.home.tiktok.TiktokFragment
import com.daltatix.yhyyb.home.welfare.WelfareCenterFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountManager
import unnamed.AppConfig
import unnamed.HomeTab
import unnamed.ReturnToGameEvent
import unnamed.ShortcutHelper
import unnamed.SwitchTabEvent

/**
 * The home screen: the pages of the bottom bar's tabs, one shown at a time.
 */
class HomeActivity : AbstractActivity<PageHomeBinding>() {
    companion object {
        private const val EXTRA_TAB = "home_tab"

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, tab: String? = null) {
            context.startActivity(Intent(context, HomeActivity::class.java).putExtra(EXTRA_TAB, tab))
        }

        @JvmStatic
        @JvmOverloads
        fun launchAndClearTask(context: Context, tab: String? = null) {
            launchAndClearTask(context, Intent().putExtra(EXTRA_TAB, tab))
        }

        @JvmStatic
        fun launchAndClearTask(context: Context, intent: Intent) {
            context.startActivity(Intent(intent).setClass(context, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /** A shortcut's or a widget's target ([tab]) as the older splash hands it on; its game and message are not used. */
        @JvmStatic
        fun launchWithShortcut(context: Context, tab: String, gameId: String, message: String?) = launch(context, tab)

        /** A game's shortcut as the older splash hands it on: the home screen, then the game. */
        @JvmStatic
        fun launchWithGame(context: Context, gameName: String, gameId: String) {
            launch(context)
            AccountManager.getInstance().launchGame(gameId, gameName)
        }
    }

    /** The tabs, each with the page it shows. */
    private val pages: List<Pair<HomeTab, () -> Fragment>> = listOf(
        HomeTab("games", AppConfig.getContext().getString(R.string.tab_games), R.drawable.ic_tab_games, R.drawable.ic_tab_games,
            R.drawable.ic_tab_games, AppConfig.getContext().getColor(R.color.home_tab_text),
            AppConfig.getContext().getColor(R.color.home_tab_text_selected), AppConfig.getContext().getColor(R.color.home_tab_text)) to { OutsideJumpGameFragment() },
        HomeTab("classification", AppConfig.getContext().getString(R.string.tab_classification), R.drawable.ic_tab_classification,
            R.drawable.ic_tab_classification, R.drawable.ic_tab_classification, AppConfig.getContext().getColor(R.color.home_tab_text),
            AppConfig.getContext().getColor(R.color.home_tab_text_selected), AppConfig.getContext().getColor(R.color.home_tab_text)) to { GameClassificationFragment(true) },
        feedTab(TAB_TIKTOK, R.string.tab_tiktok, R.drawable.ic_tab_tiktok) to { TiktokFragment() },
        feedTab(TAB_WELFARE, R.string.tab_welfare, R.drawable.ic_tab_welfare) to { WelfareCenterFragment.newInstance(TAB_WELFARE) },
        feedTab(TAB_MINE, R.string.tab_mine, R.drawable.ic_tab_mine) to { MineFragment.newInstance() },
    )

    private fun feedTab(name: String, title: Int, icon: Int) = HomeTab(name, AppConfig.getContext().getString(title), icon, icon, icon,
        AppConfig.getContext().getColor(R.color.home_tab_text), AppConfig.getContext().getColor(R.color.home_tab_text_selected),
        AppConfig.getContext().getColor(R.color.home_tab_text))

    private val homeVm by lazy { HomeVm.get(this) }

    /** The app came back from the background: a hot start. */
    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) = homeVm.hotStartBall(pages.getOrNull(current)?.first?.name)

        override fun onBackground(activity: Activity?) {}
    }

    private var current = -1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageHomeBinding {
        return PageHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.homeBottomTab.setTabs(pages.map { it.first })
        binding.homeBottomTab.selectedListener = object : HomeBottomTabView.OnTabSelectedListener {
            override fun onTabSelected(index: Int) = showTab(index)

            override fun onTabUnselected(index: Int) {}
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        ShortcutHelper.refreshShortcuts(application)
        showTab(tabIndex(intent.getStringExtra(EXTRA_TAB)) ?: 0)
        observeHomePops(homeVm) { name -> tabIndex(name)?.let { showTab(it) } }
        checkAppUpgrade()
        homeVm.coldStartBallV2(false, false, intent.getStringExtra(EXTRA_TAB))
        AppUtils.registerAppStatusChangedListener(appStatusListener)
    }

    override fun onResume() {
        super.onResume()
        homeVm.homeActResume(pages.getOrNull(current)?.first?.name)
    }

    override fun onBackPressed() {
        ExitDialogFragment.show(supportFragmentManager)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        tabIndex(intent?.getStringExtra(EXTRA_TAB))?.let { showTab(it) }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: SwitchTabEvent) {
        tabIndex(event.tabName)?.let { showTab(it) }
    }

    /** Back from a game: the tab it names, as [onSwitchTab] shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReturnToGame(event: ReturnToGameEvent) = onSwitchTab(SwitchTabEvent(event.tabName))

    private fun tabIndex(name: String?): Int? = pages.indexOfFirst { it.first.name == name }.takeIf { it >= 0 }

    private fun showTab(index: Int) {
        if (index == current || index !in pages.indices) return
        val transaction = supportFragmentManager.beginTransaction()
        pages.indices.filter { it != index }.forEach { i -> supportFragmentManager.findFragmentByTag(i.toString())?.let { transaction.hide(it) } }
        val page = supportFragmentManager.findFragmentByTag(index.toString())
        if (page == null) {
            transaction.add(binding.flContainer.id, pages[index].second(), index.toString())
        } else {
            transaction.show(page)
        }
        transaction.commitNowAllowingStateLoss()
        current = index
    }
}
