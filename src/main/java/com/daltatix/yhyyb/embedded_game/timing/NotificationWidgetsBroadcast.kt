package com.daltatix.yhyyb.embedded_game.timing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.StringDecoder

class NotificationWidgetsBroadcast:BroadcastReceiver(){
	override fun onReceive(context: Context, intent: Intent) {
		PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
		when(intent.getIntExtra(StringDecoder.decode(""), -1)){
			 OperationType.welfareCenterWidget.id->{

			 }
             OperationType.welfareCenterNotification.id->{

             }
			OperationType.appWidgetNotification.id->{

			}
		}
	}
}
