/*
 * Drives the game process and the main-process bridge together under Robolectric: both bound
 * services are created and their binders registered for bindService, so opening the game activity
 * connects it to the bridge and the controller singleton can see that connection. Each test starts
 * the game activity through its own start helper. Each then checks bridge readiness, the
 * foreground service, or finish handling across the activity's lifecycle. The main looper must be
 * idled after binds and after finish notifications, because connection callbacks and delivered
 * messages only run when it drains.
 */
package com.daltatix.yhyyb.game.bussiness.dualprocess

import android.content.ComponentName
import android.os.IBinder
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.game.bussiness.dualprocess.game.GameProcessActivity
import com.daltatix.yhyyb.game.bussiness.dualprocess.game.GameProcessForegroundService
import com.daltatix.yhyyb.game.bussiness.dualprocess.game.GameProcessManagerService
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBridgeService
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBridgeServiceController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.GameProcessReporter

/** Both processes run in this one JVM; each bound service's binder goes to whoever binds its component, as the system does. */
@RunWith(RobolectricTestRunner::class)
class DualProcessTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared singleton read directly, so its readiness reflects only what has bound to the bridge
     * in this test.
     */
    private val controller = GameBridgeServiceController.instance

    @Before
    fun startServices() {
        Utils.init(app)
        // onBind(null) takes the binder straight from the created service; registering it means
        // any bindService for this component gets that binder back without a real system.
        serve(GameProcessManagerService::class.java, Robolectric.buildService(GameProcessManagerService::class.java).create().get().onBind(null))
        serve(GameBridgeService::class.java, Robolectric.buildService(GameBridgeService::class.java).create().get().onBind(null))
        // Lets connection callbacks queued during setup run before any test starts.
        idle()
    }

    private fun serve(service: Class<*>, binder: IBinder) =
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service), binder)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens a game in the game process the way GameContainerController does. */
    private fun openGame(): ActivityController<GameProcessActivity> {
        // start only fires an intent; popping it with nextStartedActivity builds the activity from
        // that exact intent, extras included, and setup runs it through to resume.
        GameProcessActivity.start(app, "https://game.example/101/index.html", "101", "Game 101")
        return Robolectric.buildActivity(GameProcessActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun theControllerReportsWhetherAGameRunsInTheGameProcess() {
        // Nothing has bound the bridge before a game opens, so readiness starts false and must
        // fall back to false after destroy.
        assertFalse(controller.isBridgeReady())
        val game = openGame()
        assertTrue(controller.isBridgeReady())
        game.pause().stop().destroy()
        assertFalse(controller.isBridgeReady())
    }

    @Test
    fun theGameKeepsItsForegroundServiceWhileItRuns() {
        val game = openGame()
        // allStartedServices keeps every startService intent, so it is enough that the foreground
        // service's class is among them.
        assertTrue(shadowOf(app).allStartedServices.any { it.component!!.className == GameProcessForegroundService::class.java.name })
        game.pause().stop().destroy()
        // nextStoppedService pops the oldest stop request, so the foreground service must be the
        // first service stopped after destroy.
        assertEquals(GameProcessForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun theContainersFinishClosesTheGameOfItsTagOnly() {
        val game = openGame().get()
        // Neither the empty tag nor an unrelated tag may finish the game; the game's tag is its
        // own toString, and only that value is expected to close it.
        GameProcessReporter.notifyFinish("")
        GameProcessReporter.notifyFinish("another game")
        // Idle so any handling posted by the notifications runs before isFinishing is read.
        idle()
        assertFalse(game.isFinishing)
        GameProcessReporter.notifyFinish(game.toString())
        idle()
        assertTrue(game.isFinishing)
    }
}
