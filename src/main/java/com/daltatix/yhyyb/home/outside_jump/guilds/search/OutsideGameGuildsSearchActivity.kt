/*
 * Guild search screen that stacks a recommend page and a result page in one container and shows
 * one at a time. The view model's page-switch LiveData decides which page is visible (1 recommend,
 * 2 result) and records it in currentType. Clearing the search box switches back to 1, and the
 * search action hands the typed keyword to the view model. Back on the result page clears the
 * keyword instead of closing, which in turn returns to recommend; the view model can also push a
 * keyword into the box.
 */
package com.daltatix.yhyyb.home.outside_jump.guilds.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import com.biz.base.page.AbstractActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageGameSearchBinding
import com.daltatix.yhyyb.utils.restoredOr

/**
 * 公会搜索：1 推荐，2 搜索结果
 */
class OutsideGameGuildsSearchActivity : AbstractActivity<PageGameSearchBinding>() {

    companion object {
        /**
         * The bundle is passed as startActivity's options, not as intent extras.
         */
        fun start(context: Context, bundle: Bundle?) =
            context.startActivity(Intent(context, OutsideGameGuildsSearchActivity::class.java), bundle)
    }

    /**
     * Mirrors the last page code received from the view model; goBack reads it.
     */
    private var currentType = 1

    private val recommendFragment by lazy { supportFragmentManager.restoredOr { OutsideGameGuildsSearchRecommendFragment() } }
    private val resultFragment by lazy { supportFragmentManager.restoredOr { OutsideGameGuildsSearchResultFragment() } }
    /**
     * Scoped to this activity, so it lives as long as the activity's ViewModel store.
     */
    private val searchViewModel by lazy { ViewModelProvider(this)[OutsideGameGuildsSearchViewModel::class.java] }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameSearchBinding =
        PageGameSearchBinding.inflate(inflater, container, false)

    override fun initView() {
        // The isAdded checks keep a fragment already in the manager from being added a second
        // time.
        if (!recommendFragment.isAdded) FragmentUtils.add(supportFragmentManager, recommendFragment, R.id.flContainer)
        if (!resultFragment.isAdded) FragmentUtils.add(supportFragmentManager, resultFragment, R.id.flContainer)
        binding.ivBack.setOnClickListener { goBack() }
        binding.etSearch.addTextChangedListener {
            binding.ivSearchDelete.isVisible = !it.isNullOrEmpty()
            // An emptied box returns to the recommend page, whether the user deleted the text or
            // setKeyword("") ran.
            if (it.isNullOrEmpty()) searchViewModel.pageSwitch(1)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.ivSearchDelete.setOnClickListener { setKeyword("") }
        // Debounced so rapid taps do not start several searches.
        ClickUtils.applySingleDebouncing(binding.tvSearch) { search() }
        searchViewModel.gameSearchPageSwitchLiveData.observe(this) { code ->
            when (code) {
                1 -> FragmentUtils.showHide(recommendFragment, resultFragment)
                2 -> FragmentUtils.showHide(resultFragment, recommendFragment)
            }
            currentType = code
        }
        searchViewModel.updateSearchKeywordInputLiveData.observe(this) { setKeyword(it) }
        // Starts on the recommend page with the result page hidden.
        FragmentUtils.showHide(recommendFragment, resultFragment)
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        // On the result page, back clears the box, and the text listener then switches to page 1;
        // on any other page it closes the activity.
        if (currentType == 2) {
            setKeyword("")
        } else {
            finish()
        }
    }

    private fun search() {
        val keyword = binding.etSearch.text.toString()
        if (keyword.isEmpty()) {
            return
        }
        // The keyword is sent as typed, without trimming, so surrounding spaces reach the search.
        KeyboardUtils.hideSoftInput(this)
        searchViewModel.refreshSearch(keyword)
    }

    private fun setKeyword(keyword: String) {
        binding.etSearch.setText(keyword)
        // The cursor is moved to the end so further typing appends to the keyword.
        binding.etSearch.setSelection(binding.etSearch.text.length)
    }
}
