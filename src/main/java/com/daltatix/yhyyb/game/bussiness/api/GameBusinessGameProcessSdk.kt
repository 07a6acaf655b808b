package com.daltatix.yhyyb.game.bussiness.api

import android.app.Application
import unnamed.AppConfig

/** The game process's twin of [GameBusinessSdk]: the application of the process it runs in. */
object GameBusinessGameProcessSdk {
    @JvmStatic
    fun getApplication(): Application = AppConfig.getApplication()
}
