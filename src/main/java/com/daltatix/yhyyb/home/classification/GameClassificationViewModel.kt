package com.daltatix.yhyyb.home.classification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltatix.yhyyb.bean.GameV2ClassificationBean
import com.daltatix.yhyyb.bean.GameV2ClassificationResBean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import unnamed.ClassificationItem
import unnamed.GameApiClient
import unnamed.ResponseCallback

class GameClassificationViewModel : ViewModel() {

    /* ***** 变量 ***** */
    /* 游戏分类 */
    val classificationLiveData = MutableLiveData<List<ClassificationItem>>()

    /**
     * 请求分类列表
     */
    fun requestCategoryList() {
        viewModelScope.launch {
            // 使用协程包装回调请求
            val categoryList = suspendCoroutine<List<GameV2ClassificationBean>> { continuation ->
                GameApiClient.fetchClassification(CategoryListCallback(continuation))
            }
            // 转换为ClassificationItem列表
            classificationLiveData.value = categoryList.mapIndexed { index, bean ->
                ClassificationItem(
                    bean,
                    index == 0 // 默认第一个选中
                )
            }
        }
    }

    /**
     * 适配回调转换
     */
    private class CategoryListCallback(private val continuation: Continuation<List<GameV2ClassificationBean>>) :
        ResponseCallback<GameV2ClassificationResBean> {
        override fun onResponse(success: Boolean, data: GameV2ClassificationResBean?, message: String?, code: String?) {
            val resData = data as GameV2ClassificationResBean?
            onCategoryResult(success, resData, message, code)
        }

        private fun onCategoryResult(
            isSuccess: Boolean,
            data: GameV2ClassificationResBean?,
            message: String?,
            discern: String?
        ) {
            if (isSuccess && data != null) {
                continuation.resume(data.categoryList)
            } else {
                val emptyList = emptyList<GameV2ClassificationBean>()
                continuation.resume(emptyList)
            }
        }
    }
}
