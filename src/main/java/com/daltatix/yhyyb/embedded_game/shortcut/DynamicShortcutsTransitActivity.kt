package com.daltatix.yhyyb.embedded_game.shortcut

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.guide.GuideActivity
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.splash.SplashActivity
import org.greenrobot.eventbus.EventBus
import unnamed.EventLogger
import unnamed.ShortcutEvent as ShortcutTabEvent
import unnamed.StringDecoder
import unnamed.SwitchTabEvent

class DynamicShortcutsTransitActivity : AppCompatActivity() {

    private fun executeIntentData(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }
        window.decorView.post {
            EventLogger.track(StringDecoder.decode(""))
            val type = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
            if (type.isEmpty()) {
                EventLogger.track(StringDecoder.decode(""))
                finish()
                return@post
            }
            if (type == StringDecoder.decode("")) {
                transit2Home(intent.getStringExtra(StringDecoder.decode("")).orEmpty())
            }
            finish()
        }
    }

    private fun markSwitchTabClick(switchTab: String) {
        val tab = when (switchTab) {
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            else -> ""
        }
        EventLogger
            .builder(StringDecoder.decode(""))
            .dispatch(StringDecoder.decode(""), tab)
            .send()
    }

    private fun transit2Home(switchTab: String) {
        if(ActivityUtils.isActivityExistsInStack(SplashActivity::class.java)){
            EventLogger.track(StringDecoder.decode(""))
            EventBus.getDefault().post(ShortcutTabEvent(switchTab, "", ""))
            markSwitchTabClick(switchTab)
            finish()
            return
        }
        when{
            ActivityUtils.isActivityExistsInStack(GuideActivity::class.java) -> {
                EventLogger.track(StringDecoder.decode(""))
                markSwitchTabClick(switchTab)
                finish()
                return
            }
            ActivityUtils.isActivityExistsInStack(HomeActivity::class.java) -> { // 跳转完更新页面显示
                EventLogger.track(StringDecoder.decode("")+switchTab)
                EventBus.getDefault().post(SwitchTabEvent(switchTab))
                ActivityUtils.finishToActivity(HomeActivity::class.java,false)
            }
            else -> {
                EventLogger.track(StringDecoder.decode("")+ switchTab)
                SplashActivity.launchWithHomeShortcut(this,switchTab, "", "")
            }
        }
        markSwitchTabClick(switchTab)
    }

    companion object IntentLauncher{
        fun createIntent(application:Application,type:String,account:String):Intent{
            val intent = Intent(application, DynamicShortcutsTransitActivity::class.java).apply {
                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(StringDecoder.decode(""), type)
                putExtra(StringDecoder.decode(""), account)
            }
            return intent
        }
    }

    override fun finish() {
        // 关闭转场动画
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_launch_dispatch)
        executeIntentData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        executeIntentData(intent)
    }
}
