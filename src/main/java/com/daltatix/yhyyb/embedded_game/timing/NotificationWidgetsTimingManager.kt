package com.daltatix.yhyyb.embedded_game.timing

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.daltatix.yhyyb.bean.GameWidgetBean
import com.daltatix.yhyyb.bean.GameWidgetResBean
import com.daltatix.yhyyb.bean.WelfareCenterNotificationBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AppConfig
import unnamed.EventLogger
import unnamed.FlagChecker
import unnamed.GameApiClient
import unnamed.Logger2
import unnamed.ResponseCallback
import unnamed.StringDecoder
import unnamed.UserDataStore

/**
 * 福利中心通知管理类
 *
 */
object NotificationWidgetsTimingManager {

    // 协程作用域，用于管理异步操作
    private val scope = CoroutineScope(Dispatchers.Default)

    // 表示是否正在执行福利中心通知操作的标志
    private var welfareRunning = false
    // 表示是否正在执行应用小组件通知操作的标志
    private var appWidgetRunning = false

    /**
     * 可变的共享流，用于发送结果事件
     */
    private val resultEvents = MutableSharedFlow<Boolean>()
    // 只读的共享流，用于对外提供结果事件的访问
    val resultFlow: SharedFlow<Boolean> = resultEvents.asSharedFlow()

    /**
     * 可变的共享流，用于发送成功事件
     */
    private val completionEvents = MutableSharedFlow<Boolean>()
    // 只读的共享流，用于对外提供成功事件的访问
    val completionFlow: SharedFlow<Boolean> = completionEvents.asSharedFlow()

    /**
     * 取消指定类型的定时任务
     */
    private fun cancelAlarm(type: OperationType) {
        // 使用 AppConfig.application() 获取全局唯一的 Application实例
        val alarmManager = AppConfig.getApplication().getSystemService(StringDecoder.decode("")) as AlarmManager
        val pendingIntent = createPendingIntent(type)
        alarmManager.cancel(pendingIntent)
    }

    /**
     * 创建一个 PendingIntent，用于在定时任务触发时发送广播。
     * @param type 操作类型，基于 OperationType 枚举
     * @return 创建的 PendingIntent，用于定时任务
     */
    private fun createPendingIntent(type: OperationType): PendingIntent {
        // 使用 AppConfig.application() 获取全局唯一的 Application实例
        val context = AppConfig.getApplication()
        // 创建 Intent，并指定广播接收者组件
        val intent = Intent().apply {
            action = context.packageName + StringDecoder.decode("")  // 设置 Intent 的动作
            putExtra(StringDecoder.decode(""), type.id)  // 将操作类型的 ID 放入 Intent 中
            setClass(context, NotificationWidgetsBroadcast::class.java)  // 设置目标组件为 NotificationWidgetsBroadcast
        }
        val requestCode = type.requestCode
        // 创建 PendingIntent，并使用 FLAG_UPDATE_CURRENT 标志来更新现有的 PendingIntent
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return broadcast
    }

    /**
     * 调度一个定时任务
     * @param type 操作类型，基于 OperationType 枚举
     * @param time 任务触发的时间，单位为毫秒
     */
    private fun scheduleAlarm(type: OperationType, time: Long) {
        // 取消现有的同类型定时任务
        cancelAlarm(type)

        // 使用 AppConfig.application() 获取全局唯一的 Application实例
        val alarmManager = AppConfig.getApplication().getSystemService(StringDecoder.decode("")) as AlarmManager
        val pendingIntent = createPendingIntent(type)

        // 根据 Android 版本设置定时任务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 对于 Android 6.0 及以上版本，使用 setExactAndAllowWhileIdle
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, time, pendingIntent
            )
        } else {
            // 对于低版本，使用 set
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }


    /**
     * 检查通知条件并请求相应的通知小组件
     */
    fun checkAndRequestNotification() {
        // 如果是会员，则不弹出窗口
        if (UserDataStore.getInstance().isMemberOrSpecial()) {
            return
        }
        // 判断通知类型
        val checkOp1 = FlagChecker.isMatch(StringDecoder.decode(""),StringDecoder.decode(""))
        val checkOp2 = FlagChecker.isMatch(StringDecoder.decode(""),StringDecoder.decode(""))

        if (RomUtils.isHuawei()) {
            //如果是华为手机
            requestAppWidgetNotification()
        } else if (checkOp1) {
            if (checkOp2) {
                requestAppWidgetNotification()
            } else {
                //请求福利中心通知
                requestWelfareCenterNotification()
            }
        } else {
            requestAppWidgetNotification()
        }
    }

    /**
     * 请求应用小组件通知
     * 用于处理应用小组件通知的请求和管理。检查是否已经在运行状态，如果是，则避免重复执行。
     */
    fun requestAppWidgetNotification() {
        scope.launch {
            if (appWidgetRunning) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                return@launch // 如果请求已经正在运行，直接返回，避免重复请求
            }
            appWidgetRunning = true // 设置标志位为 true，表示请求开始
            // 获取小组件数据
            val widgets = fetchGameWidgets()

            // 保存小组件数据
            if (widgets.isNotEmpty()) {
                UserDataStore.getInstance().saveGameWidgets(widgets)
            }

            // 发出结果和完成事件
            resultEvents.emit(true)
            completionEvents.emit(true)

            appWidgetRunning = false // 重置标志位，表示请求结束
        }
    }


    /**
     * 请求福利中心通知
     * 该方法启动一个协程来异步地获取和保存福利中心的通知。
     */
    fun requestWelfareCenterNotification() {
        scope.launch {
            // 如果福利中心通知请求已经在运行，则直接返回，避免重复请求
            if (welfareRunning) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                return@launch
            }
            // 设置福利中心通知请求为运行中
            welfareRunning = true

            // 获取福利中心通知
            val notification = fetchWelfareNotification()
            val timestamp = System.currentTimeMillis()
            // 保存福利中心通知
            if (notification != null) {
                UserDataStore.getInstance().saveWelfareNotification(notification)
            }
            // 发出通知保存结果
            resultEvents.emit(true)
            // 福利中心通知请求完成
            welfareRunning = false
        }
    }

    /**
     * 获取福利中心通知
     */
    private suspend fun fetchWelfareNotification(): WelfareCenterNotificationBean? =
        suspendCoroutine { continuation ->
            GameApiClient.fetchWelfareNotification(object : ResponseCallback<WelfareCenterNotificationBean> {
                override fun onResponse(
                    success: Boolean, data: WelfareCenterNotificationBean?, error: String?, errorData: String?
                ) {
                    if (success && data != null) {
                        continuation.resume(data)
                    } else {
                        EventLogger.track(StringDecoder.decode("") + (errorData ?: ""))
                        continuation.resume(null)
                    }
                }
            })
        }

    /**
     * 获取应用小组件通知
     */
    private suspend fun fetchGameWidgets(): List<GameWidgetBean> =
        suspendCoroutine { continuation ->
            GameApiClient.fetchGameWidget(object : ResponseCallback<GameWidgetResBean> {
                override fun onResponse(
                    success: Boolean, data: GameWidgetResBean?, error: String?, errorData: String?
                ) {
                    if (success) {
                        continuation.resume(data?.voList ?: emptyList())
                    } else {
                        EventLogger.track(StringDecoder.decode("") + (errorData ?: ""))
                        continuation.resume(emptyList())
                    }
                }
            })
        }


}
