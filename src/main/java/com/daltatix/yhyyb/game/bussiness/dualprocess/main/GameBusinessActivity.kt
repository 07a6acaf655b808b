package com.daltatix.yhyyb.game.bussiness.dualprocess.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.daltatix.yhyyb.game.bussiness.container.GameContainerFragment
import com.daltatix.yhyyb.game.bussiness.fragment.GameBusinessFragment
import org.greenrobot.eventbus.EventBus
import unnamed.GameLifecycleEvent
import unnamed.GameProcessReporter
import unnamed.Logger2 as Logger
import unnamed.StringDecoder
import unnamed.ToastUtil

class GameBusinessActivity : GameContainerActivity() {

    companion object {

        private var isCreate = false

        fun isCreated(): Boolean {
            return isCreate
        }

        fun setCreated(create: Boolean) {
            isCreate = create
        }

        /**
         * @param context 启动游戏环境
         * @param gameType 游戏类型分类
         * @param gameAppId 游戏应用ID
         * @param gameAppName 游戏应用名称
         * @param gameProcessTag 接入层标记
         */
        fun startGameBusiness(
            context: Context, gameType: String,
            gameAppId: String, gameAppName: String,
            gameProcessTag: String
        ) {
            val intent = Intent(context, GameBusinessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), gameType)
            intent.putExtra(StringDecoder.decode(""), gameAppId)
            intent.putExtra(StringDecoder.decode(""), gameAppName)
            intent.putExtra(StringDecoder.decode(""), gameProcessTag)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    private var gameBusinessFragment: GameBusinessFragment? = null

    private val gameProcessTag: String by lazy {
        intent.getStringExtra(StringDecoder.decode("")) ?: ""
    }

    /**
     * 通过反射重置Activity的屏幕方向
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun fixOrientationOnAndroid8(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField(StringDecoder.decode(""))
            field.isAccessible = true
            val obj = field[this]
            if (obj is ActivityInfo) {
                obj.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            field.isAccessible = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 初始化普通游戏流程
     */
    private fun initialNormalGame() {
        val gameAppId = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val gameAppName = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        var gameType = intent.getStringExtra(StringDecoder.decode(""))
        val gameProcessTag = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (gameType == null) {
            gameType = StringDecoder.decode("")
        }
        type = gameType
        Logger.log(
            StringDecoder.decode("") + gameAppId +
                StringDecoder.decode("") + gameAppName +
                StringDecoder.decode("") + gameProcessTag
        )
        this.gameBusinessFragment = GameBusinessFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode(""), gameType)
                putString(StringDecoder.decode(""), gameAppId)
                putString(StringDecoder.decode(""), gameAppName)
                putString(StringDecoder.decode(""), gameProcessTag)
            }
        }
    }

    /**
     * 通知主流程，游戏流程结束
     */
    private fun notifyGameProcessFinish() {
        GameProcessReporter.notifyFinish(gameProcessTag)
    }

    override fun finish() {
        super.finish()
        notifyGameProcessFinish()
    }

    /**
     * 游戏流程事件广播接收器
     */
    private val gameProcessEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, p0, intent)
            val action = intent?.action ?: return
            when (action) {
                StringDecoder.decode("") -> {
                    val extraMsg = intent.getStringExtra(StringDecoder.decode(""))
                    val currentHashCode = this@GameBusinessActivity.toString()
                    if (currentHashCode == extraMsg) {
                    }
                }
            }
        }
    }

    /**
     * 注册游戏流程事件监听器
     */
    private fun registerGameProcessEventReceiver(tag: String) {
        val filter = IntentFilter().apply {
            this.addAction(StringDecoder.decode(""))
            this.addDataScheme(StringDecoder.decode(""))
            this.addDataAuthority(packageName, null)
            this.addCategory(tag)
        }
        registerReceiver(gameProcessEventReceiver, filter)
    }

    override fun getGameFragment(): GameContainerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            val fixResult = fixOrientationOnAndroid8()
            Logger.logSystem(StringDecoder.decode("") + fixResult)
        }
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            Logger.logSystem(StringDecoder.decode(""))
            //发生系统回收重建时，提示用户并按配置退出游戏Activity。
            ToastUtil.show(this, StringDecoder.decode(""))
            val sdkActivity = GameBusinessSdk.getSdkDelegate()
            if (sdkActivity?.keepGameOnRestart() == false) {
                finish()
            }
            return
        }
        setContentView(R.layout.wan_game_business_activity_game_business)
        val tag = toString()
        Logger.logWithTag(
            StringDecoder.decode(""),
            StringDecoder.decode("") + tag
        )
        registerGameProcessEventReceiver(tag)
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart(owner: LifecycleOwner) {
                notifyGameProcessLifecycle(Lifecycle.Event.ON_START)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(owner: LifecycleOwner) {
                notifyGameProcessLifecycle(Lifecycle.Event.ON_RESUME)
                EventBus.getDefault().post(GameLifecycleEvent(true))
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(owner: LifecycleOwner) {
                notifyGameProcessLifecycle(Lifecycle.Event.ON_PAUSE)
                EventBus.getDefault().post(GameLifecycleEvent(false))
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop(owner: LifecycleOwner) {
                notifyGameProcessLifecycle(Lifecycle.Event.ON_STOP)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner) {
                notifyGameProcessLifecycle(Lifecycle.Event.ON_DESTROY)
            }

            private fun notifyGameProcessLifecycle(state: Lifecycle.Event) {
                GameProcessReporter.notifyLifecycle(state, gameProcessTag)
            }
        })
        GameProcessReporter.notifyStart(tag, gameProcessTag)
        requestGame()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(gameProcessEventReceiver)
        } catch (ignore: Exception) {
        }
    }

    /**
     * 使用[GameBusinessFragment]作为页面容器
     */
    private fun requestGame() {
        initialNormalGame()
        gameBusinessFragment?.run {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, this)
                .commitAllowingStateLoss()
        }
        Logger.logWithTag(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }

    override fun onOpenOtherGame(gameAppId: String, gameAppName: String) {
        intent.putExtra(StringDecoder.decode(""), gameAppId)
        intent.putExtra(StringDecoder.decode(""), gameAppName)
        requestGame()
        GameProcessReporter.notifyOpenOtherGame(gameAppId, gameAppName, gameProcessTag)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Logger.logSystem(StringDecoder.decode(""))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.log(StringDecoder.decode("") + intent)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Logger.logSystem(StringDecoder.decode("") + level)
    }

    override fun onBackPressed() {
        gameBusinessFragment?.run {
            if (!onBackPressed()) {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    /**
     * 未被处理的触摸事件通知主流程
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.dispatchTouchEvent(ev)
        val handle = super.dispatchTouchEvent(ev)
        if (!handle) {
            GameProcessReporter.notifyTouchEvent(ev, gameProcessTag)
        }
        return true
    }
}
