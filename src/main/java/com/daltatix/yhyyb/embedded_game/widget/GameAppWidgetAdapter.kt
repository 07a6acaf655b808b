package com.daltatix.yhyyb.embedded_game.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.view.LayoutInflater
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameWidgetBean
import com.daltatix.yhyyb.databinding.LayoutWidgetGameEntry42Binding
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatchActivity
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import unnamed.BaseAppWidgetAdapter
import unnamed.EventLogger
import com.bumptech.glide.Glide
import unnamed.DispatchExtra as PageTemplatePositionMapping
import unnamed.StringDecoder
import unnamed.UserDataStore
import unnamed.BitmapUtils as ViewBitmapUtils
import unnamed.DesktopAppWidgetEntity as WidgetInfo

internal class GameAppWidgetAdapter(appWidgetId: Int) : BaseAppWidgetAdapter(appWidgetId) {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, oldWidgetInfo: WidgetInfo) {
        getScope().launch {
            val list = UserDataStore.getInstance().getGameWidgets()
            refreshRemoteView(context, list)
        }
    }

    override fun onEnabled() {
        super.onEnabled()
    }

    override fun onDisabled() {
        super.onDisabled()

    }


    private suspend fun loadBitmap(context: Context, url: String): Bitmap? =
        suspendCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(BitmapTarget(continuation))
        }


    private suspend fun refreshRemoteView(context: Context, list: List<GameWidgetBean>) {
        EventLogger.track(StringDecoder.decode("") + list.joinToString(StringDecoder.decode("")) { it.productName })
        val views = createRemoteViews(context, R.layout.widget_game_entry_42)

        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_widget_game_entry_42, null)
        val vb = LayoutWidgetGameEntry42Binding.bind(root)

        list.forEachIndexed { index, gameWidgetBean ->
            val productName = gameWidgetBean.productName
            val desc = Html.fromHtml(gameWidgetBean.describeContent)
            val bitmap = loadBitmap(context, gameWidgetBean.iconUrl)
            when (index) {
                0 -> {
                    vb.tvGameName1.text = productName
                    vb.tvGameDesc1.text = desc
                    if (bitmap == null) {
                        vb.ivGameLogo1.setImageResource(R.color.color_bg)
                    } else {
                        vb.ivGameLogo1.setImageBitmap(bitmap)
                    }

                }

                1 -> {
                    vb.tvGameName2.text = productName
                    vb.tvGameDesc2.text = desc
                    if (bitmap == null) {
                        vb.ivGameLogo2.setImageResource(R.color.color_bg)
                    } else {
                        vb.ivGameLogo2.setImageBitmap(bitmap)
                    }
                }

                2 -> {
                    vb.tvGameName3.text = productName
                    vb.tvGameDesc3.text = desc
                    if (bitmap == null) {
                        vb.ivGameLogo3.setImageResource(R.color.color_bg)
                    } else {
                        vb.ivGameLogo3.setImageBitmap(bitmap)
                    }
                }
            }
        }


        // 数据源不够，使用默认图兜底
        for (index in list.size until 3) {
            val productName = StringDecoder.decode("")
            val desc = ""
            when (index) {
                0 -> {
                    vb.tvGameName1.text = productName
                    vb.tvGameDesc1.text = desc
                    vb.ivGameLogo1.setImageResource(R.color.color_bg)
                }

                1 -> {
                    vb.tvGameName2.text = productName
                    vb.tvGameDesc2.text = desc
                    vb.ivGameLogo2.setImageResource(R.color.color_bg)
                }

                2 -> {
                    vb.tvGameName3.text = productName
                    vb.tvGameDesc3.text = desc
                    vb.ivGameLogo3.setImageResource(R.color.color_bg)
                }
            }
        }


        views.setTextViewText(R.id.tvAppName, StringDecoder.decode(""))
        val view1Width = context.resources.getDimensionPixelSize(R.dimen.wan_dp_220)
        val view1Height = context.resources.getDimensionPixelSize(R.dimen.wan_dp_128)

        views.setImageViewBitmap(
            R.id.ivGame,
            ViewBitmapUtils.captureView(root, view1Width, view1Height)
        )

        val root2 = LayoutInflater.from(context)
            .inflate(R.layout.layout_widget_game_entry_42_2, null)
        val view2Width = context.resources.getDimensionPixelSize(R.dimen.wan_dp_72)
        val view2Height = context.resources.getDimensionPixelSize(R.dimen.wan_dp_26)
        views.setImageViewBitmap(R.id.ivToday, ViewBitmapUtils.captureView(root2, view2Width, view2Height))

        // 各点击区域使用不同的 requestCode
        val calculateNextRequestCode: (Int) -> Int = { pos -> (getAppWidgetId() + pos) }
        val requestCode = 1005
        val intent1 =
            InnerLaunchDispatchActivity.createIntent(
                context,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                PageTemplatePositionMapping(
                    fromPid = StringDecoder.decode(""),
                )
            )
        PushAutoTrackHelper.hookIntentGetActivity(
            context,
            calculateNextRequestCode(requestCode),
            intent1,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        var pendingIntent1 = PendingIntent.getActivity(
            context,
            calculateNextRequestCode(requestCode),
            intent1,
            PendingIntent.FLAG_UPDATE_CURRENT
        ).apply {
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                this,
                context,
                calculateNextRequestCode(requestCode),
                intent1,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        views.setOnClickPendingIntent(R.id.root, pendingIntent1)

        val requestCode1 = 1002
        val game1 = list.getOrNull(0)
        if (game1 != null) {
            val intent =
                InnerLaunchDispatchActivity.createIntent(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    PageTemplatePositionMapping(
                        fromPid = StringDecoder.decode(""),
                        prdid = game1.prdId,
                        courseName = game1.productName
                    )
                )

            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                calculateNextRequestCode(requestCode1),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            var pendingIntent = PendingIntent.getActivity(
                context,
                calculateNextRequestCode(requestCode1),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ).apply {
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    this,
                    context,
                    calculateNextRequestCode(requestCode1),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            views.setOnClickPendingIntent(R.id.vGame1, pendingIntent)
        } else {
            val intent =
                InnerLaunchDispatchActivity.createIntent(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    PageTemplatePositionMapping(
                        fromPid = StringDecoder.decode(""),
                    )
                )

            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                calculateNextRequestCode(requestCode1 + 10),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            var pendingIntent = PendingIntent.getActivity(
                context,
                calculateNextRequestCode(requestCode1 + 10),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ).apply {
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    this,
                    context,
                    calculateNextRequestCode(requestCode1 + 10),
                intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            views.setOnClickPendingIntent(R.id.vGame1, pendingIntent)
        }

        val game2 = list.getOrNull(1)
        if (game2 != null) {
            val intent =
                InnerLaunchDispatchActivity.createIntent(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    PageTemplatePositionMapping(
                        fromPid = StringDecoder.decode(""),
                        prdid = game2.prdId,
                        courseName = game2.productName
                    )
                )
            val requestCode = 1003

            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                calculateNextRequestCode(requestCode),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            var pendingIntent = PendingIntent.getActivity(
                context,
                calculateNextRequestCode(requestCode),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ).apply {
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    this,
                    context,
                    calculateNextRequestCode(requestCode),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            views.setOnClickPendingIntent(R.id.vGame2, pendingIntent)
        } else {
            val intent =
                InnerLaunchDispatchActivity.createIntent(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    PageTemplatePositionMapping(
                        fromPid = StringDecoder.decode(""),
                    )
                )
            val requestCode = 1013

            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                calculateNextRequestCode(requestCode),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            var pendingIntent = PendingIntent.getActivity(
                context,
                calculateNextRequestCode(requestCode),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ).apply {
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    this,
                    context,
                    calculateNextRequestCode(requestCode),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            views.setOnClickPendingIntent(R.id.vGame2, pendingIntent)
        }

        val game3 = list.getOrNull(2)
        if (game3 != null) {
            val intent =
                InnerLaunchDispatchActivity.createIntent(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    PageTemplatePositionMapping(
                        fromPid = StringDecoder.decode(""),
                        prdid = game3.prdId,
                        courseName = game3.productName
                    )
                )
            val requestCode = 1004

            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                calculateNextRequestCode(requestCode),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            var pendingIntent = PendingIntent.getActivity(
                context,
                calculateNextRequestCode(requestCode),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ).apply {
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    this,
                    context,
                    calculateNextRequestCode(requestCode),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            views.setOnClickPendingIntent(R.id.vGame3, pendingIntent)
        } else {
            val intent =
                InnerLaunchDispatchActivity.createIntent(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    PageTemplatePositionMapping(
                        fromPid = StringDecoder.decode(""),
                    )
                )
            val requestCode = 1014

            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                calculateNextRequestCode(requestCode),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            var pendingIntent = PendingIntent.getActivity(
                context,
                calculateNextRequestCode(requestCode),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ).apply {
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    this,
                    context,
                    calculateNextRequestCode(requestCode),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            views.setOnClickPendingIntent(R.id.vGame3, pendingIntent)
        }

        updateAppWidget(context,views)

        list.forEach {
            EventLogger.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), it.productName)
                .put(StringDecoder.decode(""), it.prdId)
                .put(StringDecoder.decode(""), it.productName).put(StringDecoder.decode(""), StringDecoder.decode("")).send()
        }
    }
}
