package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A game's offline package on this device: the game, the index address it was downloaded for, and its folder. */
@Entity(tableName = "game_offline_package")
data class GameOfflinePackageEntity(
    @PrimaryKey val gameId: String,
    val gameName: String,
    val lastIndex: String,
    val folder: String,
)
