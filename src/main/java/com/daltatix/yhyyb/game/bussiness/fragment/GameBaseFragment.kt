package com.daltatix.yhyyb.game.bussiness.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeCallback
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeInterface
import unnamed.EventLogger as EventTracker
import unnamed.GameLaunchInfo
import unnamed.Logger2 as Logger
import unnamed.PermissionCallback
import unnamed.PermissionRequester
import unnamed.StringDecoder

/**
 * 游戏基类
 */
abstract class GameBaseFragment : Fragment(), IBridgeCallback {

    // 桥接接口依赖
    var bridgeInterface: IBridgeInterface? = null

    var bGameLoaded = false

    //是否自己接管返回键
    private var takeOverBackPressed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBridgeInterface()
        initView()
    }

    abstract fun initBridgeInterface()

    abstract fun initView()

    override fun requestPermission(permissions: Array<String>, callback: PermissionCallback?) {
        PermissionRequester.Builder
            .permissions(permissions.toList())
            .listener(object : PermissionRequester.Listener {
                override fun onGranted() {
                    Logger.log(StringDecoder.decode(""))
                    EventTracker.track(StringDecoder.decode(""))
                    callback?.onSuccess()
                }

                override fun onDenied() {
                    Logger.log(StringDecoder.decode(""))
                    EventTracker.track(StringDecoder.decode(""))
                    callback?.onFailed()
                }
            })
            .request(this.activity ?: throw NullPointerException(StringDecoder.decode("")))

    }


    override fun finishGameLaunch() {
        bGameLoaded = true
    }

    override fun finishGameLaunch(launchInfo: GameLaunchInfo) {
        super.finishGameLaunch(launchInfo)
        bGameLoaded = true
    }

    override fun getContextInstance(): Context? {
        return context
    }
    override fun getActivityInstance(): Activity? {
        return activity
    }

    override fun isActivityRunning(): Boolean {
        return getActivityInstance()?.run {
            !isFinishing && !isDestroyed
        } ?: false
    }

    override fun takeOverBackPressed(enable: Boolean) {
        takeOverBackPressed = enable
    }

    /**
     * 返回true表示子类处理了，不再向上层传递
     */
    open fun onBackPressed(): Boolean {
        if (takeOverBackPressed) {
            handleBackPressed()
            return true
        }
        return false
    }

    abstract fun sensorNeedTimeCy(activity_status: String)

    override fun gameBegin() {
        sensorNeedTimeCy(StringDecoder.decode(""))
    }
}
