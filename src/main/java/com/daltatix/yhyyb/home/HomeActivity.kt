package com.daltatix.yhyyb.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.biz.base.page.AbstractActivity
import com.daltatix.yhyyb.databinding.PageHomeBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.HomeTab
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
    }

    /** The tabs, each with the page it shows. */
    private val pages: List<Pair<HomeTab, () -> Fragment>> = listOf()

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
        showTab(tabIndex(intent.getStringExtra(EXTRA_TAB)) ?: 0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        tabIndex(intent?.getStringExtra(EXTRA_TAB))?.let { showTab(it) }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: SwitchTabEvent) {
        tabIndex(event.tabName)?.let { showTab(it) }
    }

    private fun tabIndex(name: String?): Int? = pages.indexOfFirst { it.first.name == name }.takeIf { it >= 0 }

    private fun showTab(index: Int) {
        if (index == current || index !in pages.indices) return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(current.toString())?.let { transaction.hide(it) }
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
