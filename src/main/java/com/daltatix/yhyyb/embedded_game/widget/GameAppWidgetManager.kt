/*
 * updateWidgets draws each listed widget with the adapter chosen by the widget's type. The add and
 * delete callbacks write or remove one row per widget id in the database's desktop widget table.
 * Shortcut widgets also store their JSON and game id.
 */
package com.daltatix.yhyyb.embedded_game.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import com.daltatix.yhyyb.db.AppDatabase
import com.daltatix.yhyyb.embedded_game.widget.welfare.WelfareCenterAppWidgetAdapter
import unnamed.BaseAppWidgetAdapter
import unnamed.DesktopAppWidgetEntity

/** The home-screen widgets: each update is drawn by the adapter of the widget's type; the added ones are kept in [AppDatabase]. */
object GameAppWidgetManager {
    /**
     * A getter, so the dao is taken from the database instance on each use instead of being held.
     */
    private val dao get() = AppDatabase.INSTANCE.getDesktopAppWidgetDao()

    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?, type: Int) {
        // A null manager from the caller falls back to the context's manager, and null ids update
        // nothing.
        val manager = appWidgetManager ?: AppWidgetManager.getInstance(context)
        // Each adapter gets a fresh entity with empty JSON and game id, not the stored row.
        appWidgetIds?.forEach { id ->
            createAdapter(id, type)?.onUpdate(context, manager, DesktopAppWidgetEntity(id, type, "", ""))
        }
    }

    /**
     * GAME_SHORT_CUT and unknown types get no adapter, so updateWidgets skips those widgets.
     */
    private fun createAdapter(appWidgetId: Int, type: Int): BaseAppWidgetAdapter? = when (type) {
        AddWidgetRequestCode.GAME_ENTRY.code -> GameAppWidgetAdapter(appWidgetId)
        AddWidgetRequestCode.WELFARE_CENTER.code -> WelfareCenterAppWidgetAdapter(appWidgetId)
        else -> null
    }

    fun onWidgetsDeleted(context: Context, appWidgetIds: IntArray) {
        appWidgetIds.forEach { dao.delete(it) }
    }

    fun onWidgetAdded(appWidgetId: Int, type: Int) {
        dao.insert(DesktopAppWidgetEntity(appWidgetId, type, "", ""))
    }

    /**
     * Unlike onWidgetAdded, keeps the game's JSON and id, so the row holds what the shortcut
     * needs.
     */
    fun onShortcutWidgetAdded(appWidgetId: Int, type: Int, json: String, gameId: String) {
        dao.insert(DesktopAppWidgetEntity(appWidgetId, type, json, gameId))
    }
}
