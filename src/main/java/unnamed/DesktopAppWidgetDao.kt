/*
 * Room access to the saved home-screen widgets, keyed by appWidgetId.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DesktopAppWidgetDao {
    /**
     * With REPLACE, inserting an appWidgetId that already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DesktopAppWidgetEntity)

    @Query("DELETE FROM desktop_app_widget WHERE appWidgetId = :appWidgetId")
    fun delete(appWidgetId: Int)
}
