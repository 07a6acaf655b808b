/*
 * Gives code in the game process its application, context and debug flag, from AppConfig and
 * AppUtils. updateStatus only logs the liveness the main process reports.
 */
package com.daltatix.yhyyb.game.bussiness.api

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import unnamed.AppConfig
import unnamed.Logger2

/** The game process's twin of [GameBusinessSdk]: the application of the process it runs in. */
object GameBusinessGameProcessSdk {
    @JvmStatic
    fun getApplication(): Application = AppConfig.getApplication()

    /**
     * Returns the object itself, so callers that expect an instance accessor get the same
     * singleton.
     */
    val instance get() = this

    fun getContext(): Context = AppConfig.getContext()

    /**
     * Read from the installed app's debuggable flag, not from a build constant.
     */
    @JvmStatic
    fun isDebug(): Boolean = AppUtils.isAppDebug()

    /** The main process tells whether the game process still counts as alive; nothing here depends on it. */
    fun updateStatus(processAlive: Boolean) = Logger2.info("GameProcessSdk", "process alive $processAlive")
}
