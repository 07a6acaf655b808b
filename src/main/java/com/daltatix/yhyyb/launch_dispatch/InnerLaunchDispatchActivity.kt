package com.daltatix.yhyyb.launch_dispatch

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.biz.base.page.AbstractActivity
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.databinding.PageLaunchDispatchBinding
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.splash.NewSplashActivity
import com.daltatix.yhyyb.utils.KotlinxSerializationUtils
import org.greenrobot.eventbus.EventBus
import unnamed.EventLogger
import unnamed.StringDecoder
import unnamed.SwitchTabEvent
import unnamed.AccountManager
import unnamed.TabActionEvent
import unnamed.DispatchExtra

class InnerLaunchDispatchActivity :
    AbstractActivity<PageLaunchDispatchBinding>() {

    companion object {
        @JvmField
        val EXTRA_DISPATCH_TYPE: String = StringDecoder.decode("")
        @JvmField
        val EXTRA_COMPONENTS_TYPE: String = StringDecoder.decode("")
        @JvmField
        val EXTRA_DISPATCH_EXTRA: String = StringDecoder.decode("")

        fun createIntent(context: Context, componentsType: String, dispatchType: String, extra: DispatchExtra): Intent {
            return Intent(context, InnerLaunchDispatchActivity::class.java).apply {
                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_COMPONENTS_TYPE, componentsType)
                putExtra(EXTRA_DISPATCH_TYPE, dispatchType)
                putExtra(EXTRA_DISPATCH_EXTRA, KotlinxSerializationUtils.instance.json.encodeToString(DispatchExtra.serializer(), extra))
            }
        }
    }

    private val TAG: String by lazy {
        this.javaClass.simpleName
    }

    override fun finish() {
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun initView() {
    }

    override fun initData() {
        executeIntentData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        executeIntentData(intent)
    }

    private fun executeIntentData(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }

        window.decorView.post {
            EventLogger.track(TAG + StringDecoder.decode(""))

            val intent2 = intent
            val dispatchType: String = (intent2.getStringExtra(EXTRA_DISPATCH_TYPE) ?: "")
            if (dispatchType.length == 0) {
                EventLogger.track(TAG + StringDecoder.decode(""))
                this.finish()
                return@post
            }

            val dispatch = InnerLaunchDispatcher.getInstance()
            dispatch.prepare(intent)

            val route = dispatch.resolve(intent2)
            when (route) {
                is InnerLaunchDispatcher.Route.Splash,
                is InnerLaunchDispatcher.Route.SplashFallback,
                    -> {
                    NewSplashActivity.launch(this, intent2)
                }

                is InnerLaunchDispatcher.Route.HomeTab -> {
                    if (route.second().tabName().isNotEmpty()) {
                        EventBus.getDefault().post(SwitchTabEvent(route.second().tabName()))
                    }
                    if (route.second().tabName() == StringDecoder.decode("")) {
                        if (route.second().actionUrl().isNotEmpty()) {
                            EventBus.getDefault().post(TabActionEvent(route.second().actionUrl(), route.second().actionType()))
                        }
                    }
                    ActivityUtils.finishToActivity(HomeActivity::class.java, false)
                }

                is InnerLaunchDispatcher.Route.HomeClear -> {
                    HomeActivity.launchAndClearTask(this, intent2)
                }

                is InnerLaunchDispatcher.Route.Account -> {
                    AccountManager.getInstance().handleAccountRoute(route.first(), route.second())
                }

                is InnerLaunchDispatcher.Route.Event -> {
                    AccountManager.getInstance().handleEventRoute(route.first(), route.second())
                }
            }

            finish()
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageLaunchDispatchBinding {
        return PageLaunchDispatchBinding.inflate(inflater, container, false)
    }
}
