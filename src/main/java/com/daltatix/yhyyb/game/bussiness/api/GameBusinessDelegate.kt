/*
 * The contract the game container calls for what only the app can answer. It holds boolean
 * switches read before ads, props and the splash, hooks for the float entry and leaving the game,
 * event reports, and the two home-screen pin requests. The app's implementation is handed over
 * through GameBusinessSdk.setDelegate.
 */
package com.daltatix.yhyyb.game.bussiness.api

import android.content.Context

/** What the app can do for the game container (its switches, reports and home-screen entries). */
interface GameBusinessDelegate {
    /**
     * Gets both a key and a fallback key for the switch; the app's answer decides which path the
     * container takes.
     */
    fun isSwitchOn(key: String, defaultKey: String): Boolean
    fun isAppStoreAuditEnabled(): Boolean
    fun isEnhancedRedPacketEnabled(): Boolean
    fun isDetectionDisabled(): Boolean
    fun isPropsDisabled(): Boolean
    fun onFloatEnterClick()
    fun skipSplashAd(): Boolean
    fun keepGameOnRestart(): Boolean
    fun exitGame()
    fun reportEvent(key: String, data: String)
    /**
     * Both pin requests take the host's context and the game's id, name and icon address; the
     * widget form also carries refer.
     */
    fun pinGameWidget(host: Context, gameId: String, gameName: String, gameIcon: String, refer: String)
    fun createGameShortcut(host: Context, gameId: String, gameName: String, gameIcon: String)
    fun onRedPacketAwardShow(context: Context, scene: String)
    fun onRedPacketAwardClose(context: Context, scene: String)
    fun onRedPacketAwardClick(context: Context, scene: String)
    fun reportRedPacketShow(context: Context, gameId: String, gameName: String, amount: String, type: Int, source: String, tag: String)
    fun reportRedPacketResult(
        context: Context, redPacketType: Int, gameId: String, gameName: String, taskId: String, taskType: Int,
        rewardAmount: String, rewardType: Int, isDoubleReward: Boolean, extraId: String, extraName: String, tag: String
    )
    fun reportEnhancedRedPacketShow(context: Context, gameId: String, gameName: String, amount: String, source: String, tag: String)
    fun reportEnhancedRedPacketClick(context: Context, gameId: String, gameName: String, amount: String, source: String, tag: String)
}
