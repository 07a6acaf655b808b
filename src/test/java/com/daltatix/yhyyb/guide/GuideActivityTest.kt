/*
 * Opens the guide screen on its own and checks both sides of its agreement. The login button does
 * nothing until the agreement pre-text is clicked to tick it. After that, the login reaches the
 * home screen through the local server and the guide finishes. The first clickable span in the
 * agreement text starts the in-app web activity.
 */
package com.daltatix.yhyyb.guide

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.AppRunner
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.web.WzWebViewActivity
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

    /**
     * Runs after every test, including the one that never starts a server.
     */
    @After
    fun stopServer() = AppRunner.stopServer()

    /** The WeChat login waits for the agreement to be ticked; then the login (its stand-in) leads to the home screen. */
    @Test
    fun theLoginWaitsForTheAgreementThenLeadsHome() {
        Utils.init(app)
        AppRunner.server()
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<TextView>(R.id.guideWxLogin).performClick()
        // No activity may start while the agreement is unticked; nextStartedActivity is null when
        // nothing was queued.
        assertNull(shadowOf(app).nextStartedActivity)

        // Clicking the pre-text ticks the agreement.
        guide.findViewById<TextView>(R.id.guideAgreePreText).performClick()
        guide.findViewById<TextView>(R.id.guideWxLogin).performClick()
        var next: Intent? = null
        // Polls because the login completes asynchronously, and keeps the popped intent because
        // each nextStartedActivity call removes it from the queue.
        assertTrue(AppRunner.runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // The guide finishes itself after handing over to home.
        assertTrue(guide.isFinishing)
    }

    /** The agreement link (the first of the two; their texts are hidden) opens the app's own web page. */
    @Test
    fun theAgreementLinkOpensTheAppsWebPage() {
        Utils.init(app)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val text = guide.findViewById<TextView>(R.id.guideAgreeText)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).first().onClick(text)
        assertEquals(WzWebViewActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
