/*
 * Drives the app in Robolectric tests. It starts and stops the game server on the app's own port,
 * advances the main looper in small steps, and follows the chain of activities that the launcher
 * starts. runUntil is the shared wait: launch uses it to catch each next started activity, and
 * stopServer uses it to drain the work still queued. started keeps the controllers of the last
 * launch, so tests can pause, stop or recreate those screens.
 */
package com.daltatix.yhyyb

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import gameserver.GameServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ServerConfig
import java.time.Duration

/** Runs the app under Robolectric as the system would: the game server's stand-in, the launcher, each started screen. */
object AppRunner {
    /**
     * Listens on the port of the app's base address, so the app's requests reach it unchanged.
     */
    fun server(): GameServer = GameServer.start(Uri.parse(ServerConfig.getBaseUrl()).port)

    /**
     * Stops the server, then lets the main looper run a second more: what the screens still had in flight
     * fails at once and ends within this test, not in the next one's set-up.
     */
    fun stopServer() {
        GameServer.stop()
        // done never holds, so this runs the full second: 20 steps.
        runUntil(1) { false }
    }

    /** Lets the main looper, its clock and the network run until [done] holds or [seconds] pass. */
    fun runUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        // 20 steps per second, each 10 ms of real sleep and 50 ms of looper time: the default 20
        // seconds is 400 steps, about 4 s of wall time. The real sleep gives network threads time
        // to answer.
        repeat(seconds * 20) {
            if (done()) return true
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // One last check after the final step, so a condition met on that step still counts.
        return done()
    }

    /** The screens that the last [launch] started, to move them through their lifecycle. */
    val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts the launcher activity, then each activity started after it; [onScreen] sees each one. */
    fun launch(onScreen: (Activity) -> Unit = {}): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app) // a new process: utilcode's activity list starts over
        // The manifest must declare a launcher activity, or this throws.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Drops the previous launch's controllers, so started holds only this chain.
        started.clear()
        var intent: Intent? = launcher
        while (intent != null) {
            // Every intent in the chain must name its component explicitly.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
            onScreen(activity)
            var next: Intent? = null
            // Waits up to 20 s for the next started activity; if none comes, the chain ends.
            runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            intent = next
        }
        return started.map { it.get() }
    }

    /** The texts that a screen shows. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Walks depth-first in child order; a hidden group hides its whole subtree, and blank texts
     * are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
