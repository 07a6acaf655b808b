package com.daltatix.yhyyb.game.bussiness.dualprocess.game

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.ActivityUtils
import unnamed.GameBridge
import unnamed.Logger2

/**
 * The game process's end of the main process's [GameBridge]: whether a game runs here, and the
 * account changes of the app.
 */
class GameProcessManagerService : Service() {

    private val binder = object : GameBridge.Stub() {
        override fun isReady(): Boolean {
            return ActivityUtils.isActivityExistsInStack(GameProcessActivity::class.java)
        }

        // The page reads the user through the bridge on each call: nothing is kept here to refresh.
        override fun notifyLoginState(loginState: Boolean, preLogin: Boolean) {
            Logger2.info(TAG, "login state $loginState, pre-login $preLogin")
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    private companion object {
        const val TAG = "GameProcessManager"
    }
}
