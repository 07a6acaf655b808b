package com.daltatix.yhyyb.embedded_game.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.StatusEvent as AddWidgetEvent
import org.greenrobot.eventbus.EventBus
import unnamed.EventLogger
import unnamed.GameShortcut
import unnamed.Logger2 as Logger
import unnamed.StringDecoder

/**
 * Receives the callback broadcast after a widget or shortcut was added,
 * dispatched by its request code.
 */
class AddWidgetReceiver: BroadcastReceiver() {
    companion object {
        @JvmField
        val EXTRA_REQUEST_CODE = StringDecoder.decode("")
        @JvmField
        val EXTRA_BUNDLE = StringDecoder.decode("")
        @JvmField
        val ACTION_WIDGET_CLICK = StringDecoder.decode("")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (context == null) return
        if (intent == null) return
        if (intent.action != ACTION_WIDGET_CLICK) return

        val requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
        val widgetId = intent.getIntExtra(StringDecoder.decode(""), -1)
        Logger.log(StringDecoder.decode(""),
            StringDecoder.decode("")
                + requestCode + StringDecoder.decode("") + widgetId)

        if (requestCode == AddWidgetRequestCode.GAME_ENTRY.code) {
            ToastUtils.showShort(StringDecoder.decode(""))
            GameAppWidgetManager.onWidgetAdded(widgetId, AddWidgetRequestCode.GAME_ENTRY.code)

            val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
            bundle?.let {
                val cid = bundle.getString(StringDecoder.decode("")) ?: ""
                val addWidgetEvent = AddWidgetEvent(true, cid)
                EventBus.getDefault().post(addWidgetEvent)
            }
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .send()
        } else if (requestCode == AddWidgetRequestCode.GAME_SHORT_CUT.code) {
            ToastUtils.showShort(StringDecoder.decode(""))

            val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
            bundle?.let {
                val imgUrl = bundle.getString(StringDecoder.decode("")) ?: ""
                val gameId = bundle.getString(StringDecoder.decode("")) ?: ""
                val gameName = bundle.getString(StringDecoder.decode("")) ?: ""
                val sceneId = bundle.getString(StringDecoder.decode("")) ?: ""
                val shortcutInfo = GameShortcut(
                    imgUrl,
                    gameName,
                    gameId,
                    sceneId
                )
                val json = GsonUtils.toJson(shortcutInfo)
                GameAppWidgetManager.onShortcutWidgetAdded(widgetId, AddWidgetRequestCode.GAME_SHORT_CUT.code, json, gameId)
                EventLogger.builder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), gameId)
                    .putString(StringDecoder.decode(""), gameName)
                    .putString(StringDecoder.decode(""), gameId)
                    .putString(StringDecoder.decode(""), gameName)
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send()
                EventLogger.EventBuilder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send()
            }
        } else if (requestCode == AddWidgetRequestCode.WELFARE_CENTER.code) {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }
}
