package com.daltatix.yhyyb.game.bussiness.container

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.daltatix.yhyyb.game.bussiness.container.event.getGameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.props.getPropsSceneManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import unnamed.FeedAd
import unnamed.GameProcessRegistry
import unnamed.Logger3
import unnamed.ShowTrackerFactory
import unnamed.StatisticianHolder
import unnamed.StringDecoder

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
        ShowTrackerFactory.getShowTracker(toString())?.clear()
        GameProcessRegistry.getGameLogger(toString())?.release()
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
