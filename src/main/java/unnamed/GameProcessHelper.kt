/*
 * Kills, by pid, every listed app process whose name ends in :game, whatever the tag. When
 * runningAppProcesses is null, nothing happens.
 */
package unnamed

import android.app.ActivityManager
import android.os.Process

/** The game process (":game", see the manifest) of a game page. */
object GameProcessHelper {
    /** Ends the game process of the page [processTag]; a game in the main process (no tag) has none. */
    fun crashProcess(processTag: String) {
        if (processTag.isEmpty()) return
        val manager = AppConfig.getContext().getSystemService(ActivityManager::class.java)
        manager.runningAppProcesses?.filter { it.processName.endsWith(":game") }?.forEach { Process.killProcess(it.pid) }
    }
}
