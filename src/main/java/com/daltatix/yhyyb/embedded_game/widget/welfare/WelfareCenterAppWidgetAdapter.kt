/*
 * Draws the welfare-centre widget from a fixed layout and gives its root a tap target that opens
 * the dispatch page.
 */
package com.daltatix.yhyyb.embedded_game.widget.welfare

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import com.daltatix.yhyyb.R
import unnamed.BaseAppWidgetAdapter
import unnamed.DesktopAppWidgetEntity

/** The welfare-centre widget: a tap goes through [WelfareCenterWidgetDispatchActivity] to the welfare tab. */
internal class WelfareCenterAppWidgetAdapter(appWidgetId: Int) : BaseAppWidgetAdapter(appWidgetId) {
    /**
     * The stored widget row is not read: every update rebuilds the same views and tap target.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, oldWidgetInfo: DesktopAppWidgetEntity) {
        val views = createRemoteViews(context, R.layout.widget_welfare_center_22)
        val intent = WelfareCenterWidgetDispatchActivity.createIntent(context, "", "", "", "")
        // The widget id is the PendingIntent's request code, so each placed widget keeps its own
        // pending intent, rather than FLAG_UPDATE_CURRENT overwriting one shared intent.
        views.setOnClickPendingIntent(R.id.root, PendingIntent.getActivity(context, getAppWidgetId(), intent, PendingIntent.FLAG_UPDATE_CURRENT))
        updateAppWidget(context, views)
    }
}
