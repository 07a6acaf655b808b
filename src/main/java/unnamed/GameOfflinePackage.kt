/*
 * Pairs a stored package row with a listing of the folder's entries, including their sizes and
 * child counts.
 */
package unnamed

/** An offline package as the debug list shows it: its row and the entries of its folder. */
data class GameOfflinePackage(val entity: GameOfflinePackageEntity, val files: List<GameOfflineFile>) {
    data class GameOfflineFile(val name: String, val isDirectory: Boolean, val length: Long, val childCount: Int)
}
