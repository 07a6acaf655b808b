package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A widget the user added to the home screen: its id, its type (an AddWidgetRequestCode), its data and its game. */
@Entity(tableName = "desktop_app_widget")
data class DesktopAppWidgetEntity(
    @PrimaryKey val appWidgetId: Int,
    val type: Int,
    val extra: String,
    val gameId: String,
)
