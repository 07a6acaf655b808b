/*
 * Checks where a fresh start of the app ends up, and how the home screen picks its tab. Each test
 * starts the game server, launches through AppRunner, and reads the chain of activities or the
 * visible fragments. The server is stopped after each test, so no request carries over into the
 * next one.
 */
package com.daltatix.yhyyb

import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.home.TAB_MINE
import com.daltatix.yhyyb.home.mine.MineFragment
import com.daltatix.yhyyb.home.outside_jump.OutsideJumpGameFragment
import com.daltatix.yhyyb.launch_dispatch.LaunchDispatchActivity
import com.daltatix.yhyyb.oasas.OasasHomeActivity
import com.daltatix.yhyyb.splash.NewSplashActivity
import com.daltatix.yhyyb.utils.WanUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stopServer() = AppRunner.stopServer()

    /**
     * Classes of the activities that the launch started, in start order.
     */
    private fun screens() = AppRunner.launch().map { it.javaClass }

    @Test
    fun startGoesThroughTheSplashToHome() {
        AppRunner.server()
        // With a working server, the chain is the dispatcher, then the splash, then home.
        assertEquals(listOf(LaunchDispatchActivity::class.java, NewSplashActivity::class.java, HomeActivity::class.java), screens())
    }

    @Test
    fun failingUserRequestGoesToTheSubscribedHome() {
        // A failing server makes every request fail, and the chain then ends on OasasHomeActivity.
        AppRunner.server().setFailing(true)
        assertEquals(OasasHomeActivity::class.java, screens().last())
    }

    /** Back home from a game (its ReturnToGameEvent), the home screen shows the tab that it names. */
    @Test
    fun returningFromAGameShowsTheNamedTab() {
        AppRunner.server()
        val home = AppRunner.launch().last() as HomeActivity
        WanUtil.goHomeWithTab(TAB_MINE)
        // single() also fails if two MineFragments were added.
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().isVisible)
    }

    /** Recreated while another tab showed (a rotation), the home screen shows its start tab's page alone. */
    @Test
    fun aRecreatedHomeScreenShowsOnePage() {
        AppRunner.server()
        AppRunner.launch()
        WanUtil.goHomeWithTab(TAB_MINE)
        // recreate gives a new HomeActivity, as after a configuration change.
        val home = AppRunner.started.last().recreate().get() as HomeActivity
        // Only visible fragments are listed, so a single entry means the other tab's page came
        // back hidden or not at all.
        assertEquals(listOf(OutsideJumpGameFragment::class.java), home.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
    }
}
