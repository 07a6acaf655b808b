package com.daltatix.yhyyb.game.bussiness.dualprocess.game

import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessGameProcessSdk
import unnamed.Logger2 as AppLogger
import unnamed.ProcessStatusCallback
import unnamed.StringDecoder

internal class ProcessCallback : ProcessStatusCallback.Stub() {
    override fun isProcessActivityAlive(): Boolean {
        return ActivityUtils.isActivityExistsInStack(GameProcessActivity::class.java)
    }

    override fun onProcessStatusChanged(fromInit: Boolean, isProAlive: Boolean) {
        AppLogger.logger.info(StringDecoder.decode(""))
        GameBusinessGameProcessSdk.instance.updateStatus(isProAlive)
    }
}
