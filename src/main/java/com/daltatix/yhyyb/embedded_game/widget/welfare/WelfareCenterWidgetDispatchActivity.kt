package com.daltatix.yhyyb.embedded_game.widget.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.guide.GuideActivity
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.splash.SplashActivity

import unnamed.EventLogger
import unnamed.StringDecoder
import unnamed.SwitchTabEvent
import unnamed.ShortcutEvent as WidgetLaunchEvent
import unnamed.WidgetSourceEvent
import org.greenrobot.eventbus.EventBus

class WelfareCenterWidgetDispatchActivity : AppCompatActivity() {

    private fun executeIntentData(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }
        window.decorView.post {
            EventLogger.log(StringDecoder.decode(""))
            val type = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            val loc = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            val reportLoc = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            val prior = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            transit2Home(type, loc, reportLoc, prior)
            finish()
        }
    }

    private fun markSwitchTabClick(view: String, button: String) {
        EventLogger.event(StringDecoder.decode("")).put(StringDecoder.decode(""), button).put(StringDecoder.decode(""), view).report()
    }

    private fun transit2Home(trigger: String, view: String, button: String, from: String) {
        val target = StringDecoder.decode("")
        // 启动页仍在栈中：通过事件交给启动页处理
        if (ActivityUtils.isActivityExistsInStack(SplashActivity::class.java)) {
            EventLogger.log(StringDecoder.decode(""))
            val event = WidgetLaunchEvent(target, trigger, from)
            EventBus.getDefault().post(event)
            markSwitchTabClick(view, button)
            finish()
            return
        }

        // 引导页仍在栈中：不跳转，只记录点击
        if (ActivityUtils.isActivityExistsInStack(GuideActivity::class.java)) {
            EventLogger.log(StringDecoder.decode(""))
            markSwitchTabClick(view, button)
            finish()
            return
        }

        if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            EventLogger.log(StringDecoder.decode("") + target + " " + view + " " + button + " " + from)
            val switchTabEvent = SwitchTabEvent(target)
            EventBus.getDefault().post(switchTabEvent)
            EventBus.getDefault().post(WidgetSourceEvent(trigger, from))
            // 回到首页，关闭其上的页面
            ActivityUtils.finishToActivity(HomeActivity::class.java, false)
        } else {
            EventLogger.log(StringDecoder.decode("") + target + " " + view + " " + button + " " + from)
            SplashActivity.launchWithHomeShortcut(this, target, trigger, from)
        }
        markSwitchTabClick(view, button)
    }

    override fun finish() {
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

    companion object {

        fun createIntent(context: Context, type: String, loc: String, reportLoc: String, prior: String): Intent {
            return Intent(context, WelfareCenterWidgetDispatchActivity::class.java).apply {
                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(StringDecoder.decode(""), type)
                putExtra(StringDecoder.decode(""), loc)
                putExtra(StringDecoder.decode(""), reportLoc)
                putExtra(StringDecoder.decode(""), prior)
            }
        }

    }

}
