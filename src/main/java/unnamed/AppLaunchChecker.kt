/*
 * Compares the current process name with the package name: an equal name is the main process, and
 * the package name plus ":game" is the worker.
 */
package unnamed

import android.content.Context

/** Which of the app's processes this is: the main one, or the worker that runs the games (":game"). */
object AppLaunchChecker {
    private const val WORKER_PROCESS_SUFFIX = ":game"

    fun isMainProcess(context: Context): Boolean = AppConfig.getProcessName() == context.packageName

    fun isWorkerProcess(context: Context): Boolean =
        AppConfig.getProcessName() == context.packageName + WORKER_PROCESS_SUFFIX
}
