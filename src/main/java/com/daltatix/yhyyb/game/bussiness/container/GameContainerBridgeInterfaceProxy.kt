package com.daltatix.yhyyb.game.bussiness.container

import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeCallback
import org.json.JSONObject
import unnamed.ChallengeEntry
import unnamed.GameApi
import unnamed.Logger2
import unnamed.ResponseCallback

/**
 * The game container's side of the game page: it requests the game from the server and walks the
 * page through its launch (request, loading, load), and answers the page's calls.
 */
class GameContainerBridgeInterfaceProxy(private val callback: IBridgeCallback) {
    private var currentGame: ChallengeEntry? = null
    private var destroyed = false

    fun getCurrentGame(): ChallengeEntry? = currentGame

    /** Requests the game; on success the page shows the game's overlays, loads and then opens its address. */
    fun launchGame(runType: String, game: ChallengeEntry) {
        currentGame = game
        GameApi.requestGame(game.code, object : ResponseCallback<ChallengeEntry.RoomConfig?> {
            override fun onResponse(success: Boolean, data: ChallengeEntry.RoomConfig?, code: String, msg: String) {
                if (destroyed || !callback.isActivityRunning()) return
                if (!success || data == null) {
                    callback.onRequestGameFailed(code, msg)
                    return
                }
                game.config = data
                callback.onRequestGameSuccess(game)
                callback.onLoadingBegin(game, false)
                callback.onLoadGame(game)
            }
        })
    }

    /** The page reports that the game has launched. */
    fun finishGameLaunch(event: JSONObject) {
        callback.finishGameLaunch()
    }

    fun onExitRequested() {
        callback.exitPage()
    }

    fun onLoaded() {
        Logger2.debug(TAG, "loaded " + currentGame?.code)
    }

    fun onPaused() {
        Logger2.debug(TAG, "paused " + currentGame?.code)
    }

    fun onRenderGone() {
        Logger2.debug(TAG, "render gone " + currentGame?.code)
    }

    /** The page is gone: a late answer to the game request is dropped. */
    fun onDestroy() {
        destroyed = true
    }

    private companion object {
        const val TAG = "GameContainerProxy"
    }
}
