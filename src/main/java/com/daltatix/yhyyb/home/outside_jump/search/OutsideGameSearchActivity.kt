/*
 * Search screen for outside games. It hosts the result page in flContainer and reads the query
 * from the edit box. It hands the query to an activity-scoped view model, which runs the request.
 * A keyword from the intent is filled in and searched when data is initialised. The IME search key
 * and the search button both go through search(), which ignores empty text.
 */
package com.daltatix.yhyyb.home.outside_jump.search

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
 * 外部游戏搜索：打开时搜索传入的热词
 */
class OutsideGameSearchActivity : AbstractActivity<PageGameSearchBinding>() {

    companion object {
        private const val EXTRA_KEYWORD = "keyword"

        fun start(context: Context, keyword: String, bundle: Bundle?) =
            context.startActivity(Intent(context, OutsideGameSearchActivity::class.java).putExtra(EXTRA_KEYWORD, keyword), bundle)
    }

    /**
     * Reusing the page restored after a recreation keeps a second result page from being stacked
     * over the first.
     */
    private val resultFragment by lazy { supportFragmentManager.restoredOr { OutsideGameSearchResultFragment() } }
    private val searchViewModel by lazy { ViewModelProvider(this)[OutsideGameSearchViewModel::class.java] }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameSearchBinding =
        PageGameSearchBinding.inflate(inflater, container, false)

    override fun initView() {
        // After a recreation the restored page is already added, and the fragment manager throws
        // if it is added again.
        if (!resultFragment.isAdded) FragmentUtils.add(supportFragmentManager, resultFragment, R.id.flContainer)
        binding.ivBack.setOnClickListener { finish() }
        binding.etSearch.addTextChangedListener { binding.ivSearchDelete.isVisible = !it.isNullOrEmpty() }
        // Only the search action is consumed. Returning false for any other action leaves it to
        // the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.ivSearchDelete.setOnClickListener { binding.etSearch.setText("") }
        // Debounced so that a quick double tap sends one request, not two.
        ClickUtils.applySingleDebouncing(binding.tvSearch) { search() }
    }

    override fun initData() {
        searchViewModel.requestSearchInfo()
        val keyword = intent.getStringExtra(EXTRA_KEYWORD).orEmpty()
        if (keyword.isNotEmpty()) {
            binding.etSearch.setText(keyword)
            search()
        }
    }

    private fun search() {
        val keyword = binding.etSearch.text.toString()
        // Empty text sends nothing and leaves the keyboard up.
        if (keyword.isEmpty()) {
            return
        }
        KeyboardUtils.hideSoftInput(this)
        searchViewModel.refreshSearch(keyword)
    }
}
