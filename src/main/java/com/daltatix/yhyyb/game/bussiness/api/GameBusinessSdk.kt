/*
 * A process-wide singleton that the container reads for the app's context, name, version and debug
 * state. It also gives the signed-in user's VIP info, read from UserDataStore on each access. It
 * holds the delegate the app sets at start and two thread-safe listener lists. Until setDelegate
 * runs, both delegate getters return null, so callers must handle a missing delegate.
 */
package com.daltatix.yhyyb.game.bussiness.api

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import unnamed.AppConfig
import unnamed.GameBusinessListener
import unnamed.GameEventCallback
import unnamed.UserDataStore
import unnamed.VipInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The game container's link to the app: its context, debug state, the signed-in user, the app's
 * delegate (the app registers it at its start) and the listeners of app events.
 */
object GameBusinessSdk {
    /**
     * Null until setDelegate runs; a later call replaces the earlier delegate.
     */
    private var delegate: GameBusinessDelegate? = null
    /**
     * Copy-on-write lists let listeners be added or removed while another thread walks the list,
     * at the cost of a copy on each change.
     */
    private val appListeners = CopyOnWriteArrayList<GameEventCallback>()
    private val businessListeners = CopyOnWriteArrayList<GameBusinessListener>()
    private var launchEnabled = false

    /** The user as the container sees it. */
    object GameSdk {
        /**
         * Read again on each access; null when there is no device record or it holds no VIP info.
         */
        val userInfo: VipInfo?
            get() = UserDataStore.getInstance().deviceRecord?.vipInfo
    }

    /**
     * Always the nested GameSdk object; the nullable type only lets callers treat it as an
     * optional handle.
     */
    val gameSdk: GameSdk? = GameSdk

    @JvmStatic
    fun getDelegate(): GameBusinessDelegate? = delegate

    @JvmStatic
    fun getSdkDelegate(): GameBusinessDelegate? = delegate

    @JvmStatic
    fun setDelegate(delegate: GameBusinessDelegate) {
        this.delegate = delegate
    }

    @JvmStatic
    fun getApplication(): Application = AppConfig.getApplication()

    @JvmStatic
    fun getContext(): Context = AppConfig.getContext()

    /**
     * Taken from the installed app's debuggable flag; isDebugEnabled gives the same answer.
     */
    @JvmStatic
    fun isDebugMode(): Boolean = AppUtils.isAppDebug()

    @JvmStatic
    fun isDebugEnabled(): Boolean = isDebugMode()

    fun getAppName(): String = AppUtils.getAppName()

    /** Marks what was stored by this version of the app. */
    fun getCurrentMarker(): String = AppUtils.getAppVersionName()

    fun addAppListener(listener: GameEventCallback) {
        appListeners.add(listener)
    }

    fun removeAppListener(listener: GameEventCallback) {
        appListeners.remove(listener)
    }

    /** Listeners of the app's account changes (the game process's bridge); the app reports none. */
    fun registerListener(listener: GameBusinessListener) {
        businessListeners.add(listener)
    }

    /** Whether the last game launched with its launch switch on. */
    fun setLaunchEnabled(enabled: Boolean) {
        launchEnabled = enabled
    }
}
