/*
 * Exposes a binder whose isReady query tells clients whether this process currently holds a Koin
 * scope with the given id, while start commands are only passed to the analytics helper.
 */
package com.daltatix.yhyyb.game.bussiness.dualprocess.game

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import org.koin.android.ext.android.getKoin

import unnamed.IGameProcess

class GameProcessService : Service() {


    private val binder = object : IGameProcess.Stub() {

        // A tag counts as ready once Koin can resolve something registered under it.
        override fun isReady(tag: String?): Boolean {
            return tag?.let {
                // Only looks the scope up by id and never creates it, so a null tag or an unknown
                // id answers false.
                this@GameProcessService.getKoin().getScopeOrNull(it) != null
            } ?: false
        }

    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        return START_NOT_STICKY
    }
}
