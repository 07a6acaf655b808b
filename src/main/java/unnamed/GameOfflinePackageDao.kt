/*
 * Room access to the offline package rows, which are found by gameId and each hold a folder and a
 * last index.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GameOfflinePackageDao {
    /**
     * Returns null when no row has this gameId.
     */
    @Query("SELECT * FROM game_offline_package WHERE gameId = :gameId")
    fun findByCode(gameId: String): GameOfflinePackageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: GameOfflinePackageEntity)

    /**
     * Changes only lastIndex and folder; if no row has the gameId, nothing changes.
     */
    @Query("UPDATE game_offline_package SET lastIndex = :lastIndex, folder = :folder WHERE gameId = :gameId")
    fun update(gameId: String, lastIndex: String, folder: String)

    @Query("SELECT * FROM game_offline_package")
    fun all(): List<GameOfflinePackageEntity>

    /**
     * Room deletes the row that matches the entity's primary key.
     */
    @Delete
    fun delete(entity: GameOfflinePackageEntity)
}
