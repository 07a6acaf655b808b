package com.daltatix.yhyyb.guide

import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.HomeActivity
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The guide that the older splash opens on a first launch. */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = GameServer.stop()

    /** The WeChat login waits for the agreement to be ticked; then the login (its stand-in) leads to the home screen. */
    @Test
    fun theLoginWaitsForTheAgreementThenLeadsHome() {
        Utils.init(app)
        AppRunner.server()
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<TextView>(R.id.guideWxLogin).performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        guide.findViewById<TextView>(R.id.guideAgreePreText).performClick()
        guide.findViewById<TextView>(R.id.guideWxLogin).performClick()
        var next: Intent? = null
        assertTrue(AppRunner.runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(guide.isFinishing)
    }
}
