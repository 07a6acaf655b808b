/*
 * Shows the CPL dialog, the common web dialog and the CPL page over a FragmentActivity built
 * before each test. Each test checks that the page loads its address and that the page's close
 * call dismisses the dialogs. The dialogs' show methods take no activity, yet they land in the one
 * built in showAnActivity. pageCalls fetches the JavaScript bridge registered on the WebView under
 * WzWebView.JS_BRIDGE_NAME, so a test can call it as the page would.
 */
package com.daltatix.yhyyb.web

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.MainActivity
import com.daltatix.yhyyb.R
import com.talratra.guang.support.cpl.web.CPLWebDialogFragment
import com.talratra.guang.support.cpl.web.CPLWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebDialogAndCplPageTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun showAnActivity() {
        Utils.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun pageCalls(webView: WebView) = shadowOf(webView).getJavascriptInterface(WzWebView.JS_BRIDGE_NAME) as WzWebView.JsBridge

    @Test
    fun theCplDialogOpensItsPageOverTheTopActivityAndThePageClosesIt() {
        CPLWebDialogFragment.show("http://localhost/cpl", 0, 0, true)
        // Idling lets the show finish before the fragment manager is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as CPLWebDialogFragment
        assertTrue(dialog.requireDialog().isShowing)
        val webView = (dialog.requireView() as WzWebView).webView
        assertEquals("http://localhost/cpl", shadowOf(webView).lastLoadedUrl)

        // Calling close on the bridge is how the page asks to close, and after idling the fragment
        // is gone.
        pageCalls(webView).close()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theCommonWebDialogShowsAPageThatClosesIt() {
        CommonWebDialogFragment.show("http://localhost/h5", false)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as CommonWebDialogFragment
        assertTrue(dialog.requireDialog().isShowing)

        pageCalls(dialog.requireView().findViewById<WzWebView>(R.id.wzWebView).webView).close()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theCplPageOpensOnItsAddress() {
        CPLWebViewActivity.start(activity, "", "CPL", "http://localhost/cpl-page", MainActivity::class.java)
        // The last argument to start is the activity class to open, so the started intent is built
        // into MainActivity here.
        val page: Activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("http://localhost/cpl-page", shadowOf(page.findViewById<WzWebView>(R.id.wzWebView).webView).lastLoadedUrl)
    }
}
