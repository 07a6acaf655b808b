/*
 * Carries a request to open another game in place of the current one from game code to whoever
 * collects openOtherGameFlow. notifyOpenOtherGame packs the current game's code and label and the
 * other game's id and name into one OpenOtherGameInfo. getInstance scopes the model to the
 * activity, so every fragment of that activity shares one flow.
 */
package com.daltatix.yhyyb.game.bussiness.container

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.ChallengeEntry

/** The game container activity's requests to open another game in its place. */
class GameContainerViewModel : ViewModel() {
    data class AppInfo(val appId: String, val appName: String)

    data class OpenOtherGameInfo(val game: AppInfo, val otherGame: AppInfo)

    /**
     * With no replay, a request made while nothing collects is lost. The one-slot buffer lets
     * tryEmit succeed from plain code while a collector is busy, but a second pending request is
     * dropped.
     */
    private val openOtherGame = MutableSharedFlow<OpenOtherGameInfo>(extraBufferCapacity = 1)
    val openOtherGameFlow: SharedFlow<OpenOtherGameInfo> = openOtherGame

    fun notifyOpenOtherGame(game: ChallengeEntry, otherGameId: String, otherGameName: String) {
        openOtherGame.tryEmit(OpenOtherGameInfo(AppInfo(game.code, game.label), AppInfo(otherGameId, otherGameName)))
    }

    companion object {
        fun getInstance(activity: FragmentActivity): GameContainerViewModel =
            ViewModelProvider(activity).get(GameContainerViewModel::class.java)
    }
}
