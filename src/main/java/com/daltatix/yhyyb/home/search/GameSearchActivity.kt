package com.daltatix.yhyyb.home.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.biz.base.page.AbstractActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageGameSearchBinding
import com.daltatix.yhyyb.home.joint_search.JointGameSearchRecommendFragment
import com.daltatix.yhyyb.home.joint_search.JointGameSearchResultFragment
import com.daltatix.yhyyb.home.joint_search.JointGameSearchViewModel
import com.daltatix.yhyyb.utils.restoredOr
import unnamed.EventLogger
import unnamed.StringDecoder

class GameSearchActivity : AbstractActivity<PageGameSearchBinding>() {

    companion object {
        fun start(context: Context, bundle: Bundle?) =
            context.startActivity(Intent(context, GameSearchActivity::class.java), bundle)
    }

    /* 1：热门推荐，2：搜索结果*/
    private var currentType = 1

    private val recommendFragment by lazy { supportFragmentManager.restoredOr { JointGameSearchRecommendFragment() } }
    private val resultFragment by lazy { supportFragmentManager.restoredOr { JointGameSearchResultFragment() } }
    private val searchViewModel by lazy { ViewModelProvider(this)[JointGameSearchViewModel::class.java] }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameSearchBinding =
        PageGameSearchBinding.inflate(inflater, container, false)

    override fun initData() {

    }

    private fun goBack() {
        if (currentType == 2) {
            setKeyword("")
            FragmentUtils.showHide(recommendFragment, resultFragment)
        } else {
            finish()
        }
    }

    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus ?: return super.dispatchTouchEvent(ev)
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        if (!recommendFragment.isAdded) FragmentUtils.add(supportFragmentManager, recommendFragment, R.id.flContainer)
        if (!resultFragment.isAdded) FragmentUtils.add(supportFragmentManager, resultFragment, R.id.flContainer)
        binding.ivBack.setOnClickListener {
            goBack()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    binding.ivSearchDelete.visibility = View.VISIBLE
                } else {
                    searchViewModel.pageSwitch(1)
                    binding.ivSearchDelete.visibility = View.GONE
                }

            }
        })
        binding.etSearch.setOnEditorActionListener { v, actionID, event ->
            if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.ivSearchDelete.setOnClickListener {
            setKeyword("")
            searchViewModel.pageSwitch(1)
        }
        ClickUtils.applySingleDebouncing(binding.tvSearch) {
            search()
        }
        //页面切换结果处理
        searchViewModel.gameSearchPageSwitchLiveData.observe(this) { code ->
            when (code) {
                1 -> FragmentUtils.showHide(recommendFragment, resultFragment)
                2 -> FragmentUtils.showHide(resultFragment, recommendFragment)
            }
            this.currentType = code
        }
        searchViewModel.updateSearchKeywordInputLiveData.observe(this) { keyword ->
            setKeyword(keyword)
        }
        FragmentUtils.showHide(recommendFragment, resultFragment)
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun search() {
        val searchKeyword = binding.etSearch.text.toString()
        if (searchKeyword.isEmpty()) {
            return
        }
        KeyboardUtils.hideSoftInput(this)
        searchViewModel.refreshSearch(searchKeyword)
    }

    private fun setKeyword(keyword: String) {
        binding.etSearch.setText(keyword)
        binding.etSearch.setSelection(binding.etSearch.text.length)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""),StringDecoder.decode(""))
            .send()
    }
}
