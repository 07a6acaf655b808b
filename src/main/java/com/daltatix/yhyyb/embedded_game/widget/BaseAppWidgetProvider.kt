package com.daltatix.yhyyb.embedded_game.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import unnamed.Logger2 as Logger
import unnamed.StringDecoder

/**
 * Common base for the app widgets: logs the lifecycle callbacks and
 * forwards deletions and updates to [GameAppWidgetManager].
 */
abstract class BaseAppWidgetProvider : AppWidgetProvider() {
    private val tag = StringDecoder.decode("") + this.javaClass

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag, StringDecoder.decode("") + StringDecoder.decode("").let{seperator ->
            appWidgetIds.joinToString(separator = seperator)
        })
        GameAppWidgetManager.onWidgetsDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag, StringDecoder.decode(""))
    }

    override fun onEnabled(context: Context) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag, StringDecoder.decode(""))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context ?: return
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag, StringDecoder.decode("")
                + oldWidgetIds?.joinToString(separator = StringDecoder.decode(""))
                + StringDecoder.decode("")
                + newWidgetIds?.joinToString(separator = StringDecoder.decode("")))
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag, StringDecoder.decode("") + appWidgetIds?.joinToString(separator = StringDecoder.decode("")))
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context ?: return
        GameAppWidgetManager.updateWidgets(context, appWidgetManager, appWidgetIds, getWidgetType())
    }

    abstract fun getWidgetType(): Int
}
