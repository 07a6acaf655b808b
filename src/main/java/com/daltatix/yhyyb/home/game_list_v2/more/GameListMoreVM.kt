/*
 * Fetches the game category list on each call and publishes it through a single LiveData.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltatix.yhyyb.bean.GameV2ClassificationBean
import com.daltatix.yhyyb.bean.GameV2ClassificationResBean
import unnamed.GameApiClient
import unnamed.ResponseCallback

class GameListMoreVM : ViewModel() {

    /** The game categories; empty when the request failed. */
    val categoryLiveData = MutableLiveData<List<GameV2ClassificationBean>>()

    fun requestCategory() {
        GameApiClient.fetchClassification(object : ResponseCallback<GameV2ClassificationResBean> {
            override fun onResponse(success: Boolean, data: GameV2ClassificationResBean?, code: String?, msg: String?) {
                // Success is not checked: whatever list the reply carries is posted, and a missing
                // body posts an empty list, so every reply posts a value.
                categoryLiveData.value = data?.categoryList ?: emptyList()
            }
        })
    }
}
