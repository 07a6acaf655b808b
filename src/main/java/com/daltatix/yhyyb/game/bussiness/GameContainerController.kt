package com.daltatix.yhyyb.game.bussiness

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import android.os.RemoteException

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.dualprocess.game.GameProcessActivity
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBridgeServiceController
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBusinessActivity

import kotlin.LazyThreadSafetyMode

import unnamed.AppConfig
import unnamed.GameStorage
import unnamed.StringDecoder
import unnamed.SwitchGameEvent
import org.greenrobot.eventbus.EventBus

class GameContainerController {
    companion object {
        val instance: GameContainerController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GameContainerController()
        }
    }
    
    /**
     * 启动游戏Activity
     */
    private fun launchGameActivity(
        gameId: String,
        gameName: String,
        gameUrl: String
    ) {
        val topActivity: Activity = ActivityUtils.getTopActivity() ?: return
        // 根据双进程开关选择Activity
        if (isDualProcessEnabled()) {
            GameProcessActivity.start(topActivity, gameUrl, gameId, gameName)
        } else {
            GameBusinessActivity.startGameBusiness(topActivity, gameUrl, gameId, gameName, "")
        }
    }
    
    fun startGame(
        host: Context,
        gameId: String,
        gameName: String,
        gameIcon: String,
        referN: String
    ) {
        // 支持固定桌面小组件时走小组件流程，否则走快捷方式
        if (canPinAppWidget()) {
            GameBusinessSdk.getDelegate()?.pinGameWidget(
                host,
                gameId,
                gameName,
                gameIcon,
                referN
            )
        } else {
            GameBusinessSdk.getDelegate()?.createGameShortcut(
                host,
                gameId,
                gameName,
                gameIcon
            )
        }
    }
    
    /**
     * 仅部分机型且系统支持时可固定桌面小组件
     */
    private fun canPinAppWidget(): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(
            AppConfig.getContext()
        )
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && (
            RomUtils.isHuawei()
            || RomUtils.isOppo()
            || StringDecoder.decode("") == RomUtils.getRomInfo().name
            || StringDecoder.decode("") == RomUtils.getRomInfo().name
         )
            && appWidgetManager.isRequestPinAppWidgetSupported
    }
    
    @Throws(RemoteException::class)
    fun isGameRunning(): Boolean {
        return if (isDualProcessEnabled()) {
            val isBridgeReady = GameBridgeServiceController.instance
                .isBridgeReady()
            val isGameActivityExist = ActivityUtils.isActivityExistsInStack(
                GameBusinessActivity::class.java
            )
            isBridgeReady || isGameActivityExist
        } else {
            ActivityUtils.isActivityExistsInStack(
                GameBusinessActivity::class.java
            )
        }
    }
    
    /**
     * 判断是否启用双进程模式
     */
    fun isDualProcessEnabled(): Boolean {
        return if (GameBusinessSdk.isDebugMode()) {
            // 本地设置：0 跟随远程开关，2 强制开启，其余关闭
            if (GameStorage.getCounterDefault() == 0) {
                GameBusinessSdk.getDelegate()?.isSwitchOn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ) ?: false
            } else {
                GameStorage.getCounterDefault() == 2
            }
        } else {
            GameBusinessSdk.getDelegate()?.isSwitchOn(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) ?: false
        }
    }
    
    /**
     * 分发事件
     */
    fun dispatchEvent(key: String, data: String) {
        EventBus.getDefault().post(
            SwitchGameEvent(key, data)
        )
    }
    
    /**
     * 跳转游戏
     */
    fun openGame(gameId: String, gameName: String) {
        launchGameActivity(gameId, gameName, StringDecoder.decode(""))
    }
    
    /**
     * 跳转游戏
     */
    fun openGameSecondary(gameId: String, gameName: String) {
        launchGameActivity(gameId, gameName, StringDecoder.decode(""))
    }
    
    /**
     * 设置进程模式
     */
    fun setProcessMode(mode: Int) {
        GameStorage.setPrimaryInt(mode)
    }
    
    fun reportEvent(key: String, data: String) {
        GameBusinessSdk.getDelegate()?.reportEvent(key, data)
    }
}
