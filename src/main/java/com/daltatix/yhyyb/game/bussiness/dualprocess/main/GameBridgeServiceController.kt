package com.daltatix.yhyyb.game.bussiness.dualprocess.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.dualprocess.game.GameProcessManagerService
import unnamed.GameBridge
import unnamed.GameBusinessListener
import unnamed.Logger2 as Logger
import unnamed.StringDecoder

class GameBridgeServiceController private constructor() : ServiceConnection {

    companion object {

        val instance: GameBridgeServiceController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GameBridgeServiceController()
        }

    }

    /**
     * 主流程与游戏流程的通信管道
     */
    private var gameBridge: GameBridge? = null

    /**
     * 跨进程连接用到的死亡监听，服务端死亡时清除引用，
     * 弹出提示并重新绑定服务。
     */
    private val deathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            Logger.log(StringDecoder.decode(""))
            gameBridge?.asBinder()?.unlinkToDeath(this, 0)
            gameBridge = null
            ThreadUtils.runOnUiThread {
                ToastUtils.showShort(StringDecoder.decode(""))
                val activity = GameBusinessSdk.getSdkDelegate()
                if (activity?.keepGameOnRestart() == false) {
                    ActivityUtils.finishActivity(GameBusinessActivity::class.java)
                }
                // 重新绑定游戏服务
                bindGameService(GameBusinessSdk.getContext())
            }
        }
    }

    /**
     * 拉起游戏服务
     */
    private fun bindGameService(context: Context) {
        val serviceIntent = Intent(context, GameProcessManagerService::class.java)
        context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)
    }

    /**
     * 注册游戏服务监听SDK其他流程相关事件
     * 传递SDK其他流程事件到游戏服务
     */
    fun registerSdkListener(context: Context) {
        bindGameService(context)
        //注册SDK监听，传递至服务端
        GameBusinessSdk.registerListener(object : GameBusinessListener {
            override fun onLoginStateChanged(loginState: Boolean, preLogin: Boolean) {
                Logger.log(StringDecoder.decode(""))
                gameBridge?.notifyLoginState(loginState, preLogin)
            }
        })
    }

    /**
     * 判断服务和游戏流程通信通道准备状态
     */
    @Throws(RemoteException::class)
    fun isBridgeReady() = gameBridge?.isReady() ?: false

    //region 服务连接监听
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Logger.log(StringDecoder.decode(""))
        gameBridge = GameBridge.Stub.asInterface(service)
        service?.linkToDeath(deathRecipient, 0)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.log(StringDecoder.decode(""))
        gameBridge = null
    }
    //endregion 服务连接监听
}
