/*
 * Holds only the wrapper that pairs a game with its auto-download flag for use in a detail view.
 */
package com.daltatix.yhyyb.home.game_list_v2

import androidx.lifecycle.ViewModel
import com.daltatix.yhyyb.bean.GameV2Bean

class GameListV2ViewModel : ViewModel() {
    /**
     * 一个游戏，autoDownload 时打开详情即开始下载
     */
    data class GameItemWrapper(
        val game: GameV2Bean,
        val autoDownload: Boolean = false,
    )
}
