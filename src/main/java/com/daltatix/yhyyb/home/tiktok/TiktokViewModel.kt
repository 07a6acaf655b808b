/*
 * Holds the showcase list for the screen and forwards like actions: fetchTiktokList suspends until
 * FetchTiktokListCallback resumes it, then publishes the items, or an empty list on failure,
 * through tiktokListLiveData.
 */
package com.daltatix.yhyyb.home.tiktok

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import unnamed.GameApiClient
import unnamed.GameShowcase
import unnamed.Logger2
import unnamed.StringDecoder

class TiktokViewModel : ViewModel() {
    val tiktokListLiveData = MutableLiveData<List<GameShowcase>>()

    /**
     * 抖音视频列表
     */
    fun fetchTiktokList() {
        viewModelScope.launch {
            val items = suspendCoroutine<List<GameShowcase>> { continuation ->
                GameApiClient.fetchStartupConfig(FetchTiktokListCallback(continuation))
            }
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            tiktokListLiveData.value = items
        }
    }

    /**
     * 抖音视频点赞
     */
    fun tiktokLikeOrCancel(item: GameShowcase, i: Int) {
        // The outcome is only logged; the index i appears in the log only on success.
        GameApiClient.submitReport(item) { success, _, code, message ->
            if (success) {
                Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("xZ6A0Ymx37aP2piv0pOJ24yR2Y6h") + code + " " + message + " " + i)
            } else {
                Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("xZ6A0Ymx37aP2piv0pOJ24yR2Y6h") + code + " " + message)
            }
        }
    }
}
