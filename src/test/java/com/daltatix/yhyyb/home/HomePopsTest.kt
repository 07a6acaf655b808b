/*
 * Starts the home screen with the server's upgrade answers already set and checks that the update
 * dialog stays hidden when the offered version is not newer. settle calls AppRunner.runUntil with
 * a condition that is never true, so it just lets pending work run up to the given bound before
 * the check.
 */
package com.daltatix.yhyyb.home

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home pop-ups that the server's data calls for. */
@RunWith(RobolectricTestRunner::class)
class HomePopsTest {
    private lateinit var server: GameServer

    @Before
    fun startServer() {
        Utils.init(RuntimeEnvironment.getApplication())
        server = AppRunner.server()
    }

    @After
    fun stopServer() = AppRunner.stopServer()

    private fun home(tab: String?) = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("home_tab", tab))

    private fun settle() = AppRunner.runUntil(3) { false }

    /** An update is offered only for a newer version code: the server's older one is not. */
    @Test
    fun updateIsOfferedForANewerVersionOnly() {
        // Both answers are set before the screen starts, because the home screen asks for them as
        // it opens; version code 0 is the server's older version.
        server.setAnswer("upgradeType", "3")
        server.setAnswer("versionInfo", "{\"versionCode\": 0, \"versionName\": \"0.1\"}")
        home(TAB_MINE).setup(); settle()
        assertFalse(AppUpdateDialog.isShowing())
    }
}
