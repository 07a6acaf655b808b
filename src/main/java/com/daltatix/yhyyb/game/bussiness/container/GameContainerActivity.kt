package com.daltatix.yhyyb.game.bussiness.container

import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeCallback
import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.event.getGameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.props.PropsSceneManager
import com.daltatix.yhyyb.game.bussiness.container.props.getPropsSceneManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import unnamed.CountdownState
import unnamed.FeedAd
import unnamed.GameLogger
import unnamed.Logger2 as Logger3
import unnamed.ShowTracker
import unnamed.ShowTrackerFactory
import unnamed.StatisticianHolder
import unnamed.StringDecoder
import unnamed.findGameComponent

/**
 * 游戏容器页面。
 */
abstract class GameContainerActivity : AppCompatActivity() {

    var type: String = ""

    private var koinScope: Scope? = null

    companion object {
        @JvmField
        val TYPE_GAME_SPLASH = StringDecoder.decode("")
        @JvmField
        val TYPE_GAME_NORMAL = StringDecoder.decode("")
        @JvmField
        val TYPE_GAME_TEST = StringDecoder.decode("")
        @JvmField
        val KEY_RUN_TYPE = StringDecoder.decode("")
        @JvmField
        val KEY_GAME_ID = StringDecoder.decode("")
        @JvmField
        val KEY_GAME_NAME = StringDecoder.decode("")
        @JvmField
        val KEY_GAME_TEST_URL = StringDecoder.decode("")
    }

    abstract fun getGameFragment(): GameContainerFragment?

    abstract fun onOpenOtherGame(gameAppId: String, gameAppName: String)

    private fun createKoinScope() {
        koinScope = getKoin().createScope(
            scopeId = toString(),
            qualifier = named(StringDecoder.decode(""))
        )
    }

    private fun destroyKoinScope() {
        getGameEventQueue(toString())?.clear()
        getPropsSceneManager(toString())?.reset()
        StatisticianHolder.getStatistician(toString())?.release()
        ShowTrackerFactory.resolveService(toString())?.clear()
        findGameComponent(toString())?.release()
        koinScope?.close()
        koinScope = null
    }


    fun openOtherGame(result: GameContainerViewModel.OpenOtherGameInfo) {
        val realGameId = result.game.appId
        val realGameName = result.game.appName
        val tryAppId = result.otherGame.appId
        val tryAppName = result.otherGame.appName
        Logger3.info(
            StringDecoder.decode("") + realGameId + "-" + realGameName +
                StringDecoder.decode("") + tryAppId + "-" + tryAppName
        )
        destroyKoinScope()
        createKoinScope()
        removeGlobalCrowdParam()
        onOpenOtherGame(tryAppId, tryAppName)
    }


    /**
     * 移除全局人群参数
     */
    private fun removeGlobalCrowdParam() {
        FeedAd.removeParam(StringDecoder.decode(""))
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            StatisticianHolder.getStatistician(toString())?.tagTouch()
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun finish() {
        super.finish()
        removeGlobalCrowdParam()
    }

    override fun onBackPressed() {
        val consume = getGameFragment()?.onBackPressed() ?: false
        if (!consume) {
            super.onBackPressed()
            removeGlobalCrowdParam()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 隐藏底部导航栏
        BarUtils.setNavBarVisibility(this, false)

        // 监听打开其他游戏
        lifecycleScope.launch {
            GameContainerViewModel.getInstance(this@GameContainerActivity)
                .openOtherGameFlow
                .collect { act ->
                    openOtherGame(act)
                }
        }
        createKoinScope()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyKoinScope()
    }
}

/**
 * Every binding here is scoped, so each object lives as long as one scope instance and is shared
 * by all lookups within it; a new scope yields fresh instances.
 */
val gameContainerModule = module {
    // Objects scoped to a single game container page
    scope(named(StringDecoder.decode("alBaUntcVkBXW0NURQ=="))) {
        // Takes the callback as a lookup parameter; the first lookup in a scope fixes the
        // instance, later parameters are ignored.
        scoped { (callback: IBridgeCallback) ->
            GameContainerBridgeInterfaceProxy(callback)
        }
        // Same rule: the first id passed creates the queue for the whole scope.
        scoped { (id: String) ->
            GameEventQueue(id)
        }
        scoped { (id: String) ->
            PropsSceneManager(id)
        }
        scoped {
            GameTimeStatistician()
        }
        scoped {
            ShowTracker()
        }
        scoped {
            CountdownState()
        }
        scoped {
            GameLogger()
        }
    }
}

/** Starts Koin with the container's module where the app starts; a new application in this process starts it anew. */
fun startGameContainerKoin(application: Application) {
    stopKoin()
    startKoin {
        androidContext(application)
        modules(gameContainerModule)
    }
}
