package com.daltatix.yhyyb.game.bussiness.dualprocess.game

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.Logger2 as BridgeLogger
import unnamed.StringDecoder

class GameProcessForegroundService : Service() {
    private val serviceTag = GameProcessForegroundService::class.java.simpleName
    private val notificationId = 11004

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GameProcessForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, GameProcessForegroundService::class.java))
        }
    }

    private fun showForegroundNotification() {
        val builder = NotificationCompat.Builder(this, serviceTag).apply {
            setSmallIcon(AppUtils.getAppIconId())
            setContentTitle(AppUtils.getAppName())
            setContentText(StringDecoder.decode(""))
        }
        val notification: Notification = builder.build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(StringDecoder.decode("")) as NotificationManager
            val channel = NotificationChannel(
                serviceTag,
                StringDecoder.decode(""),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        startForeground(notificationId, notification)
    }

    override fun onCreate() {
        super.onCreate()
        BridgeLogger.logger.log(StringDecoder.decode(""))
        showForegroundNotification()
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
        BridgeLogger.logger.log(StringDecoder.decode(""))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        showForegroundNotification()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
