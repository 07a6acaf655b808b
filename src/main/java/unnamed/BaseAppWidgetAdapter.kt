/*
 * Base for one home-screen widget. A subclass builds RemoteViews in onUpdate, using
 * createRemoteViews and running any work in getScope's main-thread scope. It then pushes the views
 * with updateAppWidget, which always targets the id given at construction.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** One home-screen widget: builds its RemoteViews on the main thread and hands them to the AppWidgetManager. */
abstract class BaseAppWidgetAdapter(private val appWidgetId: Int) {
    private val scope = MainScope()

    abstract fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, oldWidgetInfo: DesktopAppWidgetEntity)

    open fun onEnabled() {
    }

    open fun onDisabled() {
    }

    fun getScope(): CoroutineScope = scope

    fun getAppWidgetId() = appWidgetId

    /**
     * The views belong to this app's package, so layoutId must be one of its layouts.
     */
    fun createRemoteViews(context: Context, layoutId: Int) = RemoteViews(context.packageName, layoutId)

    fun updateAppWidget(context: Context, views: RemoteViews) {
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }
}
