/*
 * Builds each game-container debug screen directly with Robolectric and checks what it stores or
 * does. The process-mode radio group writes through to GameStorage and is read back by a fresh
 * screen. The web activity loads the address taken from its intent. The crash button's behaviour
 * depends on the application's debuggable flag. The crash test edits the package manager's mutable
 * ApplicationInfo in place, so it toggles the flag between two clicks on the same button instead
 * of rebuilding the activity.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import android.widget.RadioGroup
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.activity.GameWebActivity
import com.daltatix.yhyyb.game.bussiness.fragment.GameWebFragmentImp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.GameStorage
import unnamed.StringDecoder

/** The game container's debug screens that the app's test page opens. */
@RunWith(RobolectricTestRunner::class)
class DebugScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theProcessModeScreenSavesTheModeAndShowsItOnReopening() {
        val first = Robolectric.buildActivity(GameShadowArchDebugAct::class.java).setup().get()
        val modes = first.findViewById<RadioGroup>(R.id.testProcessRg)
        // With nothing saved yet, the server mode is the checked button.
        assertEquals(R.id.test_with_server, modes.checkedRadioButtonId)
        // check() fires the group's listener, which saves at once; the multi-process choice is
        // stored as 2.
        modes.check(R.id.test_mutil_process)
        assertEquals(2, GameStorage.getCounterDefault())
        // A second, separate activity must read the saved value back and start on multi-process
        // rather than the default.
        val again = Robolectric.buildActivity(GameShadowArchDebugAct::class.java).setup().get()
        assertEquals(R.id.test_mutil_process, again.findViewById<RadioGroup>(R.id.testProcessRg).checkedRadioButtonId)
    }

    /** The debug dialog's web check: the plain game web page loads the address it is given (under the fragment's key). */
    @Test
    fun theGameWebPageLoadsTheAddressItIsGiven() {
        // The shadow WebView only records the loaded URL, so nothing needs to listen at this
        // address.
        val url = "http://127.0.0.1:1/x5-check.html"
        val intent = Intent(app, GameWebActivity::class.java).putExtra(StringDecoder.decode("WENb"), url)
        val activity = Robolectric.buildActivity(GameWebActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GameWebFragmentImp>().single()
        // lastLoadedUrl is the last URL the fragment's web view passed to loadUrl, so it must
        // equal the intent's address unchanged.
        assertEquals(url, shadowOf(fragment.mWebView!!.view as WebView).lastLoadedUrl)
    }

    /** The crash screen's button does nothing in a release build and crashes the process in a debuggable one. */
    @Test
    fun theCrashScreenCrashesOnlyADebuggableBuild() {
        Utils.init(app)
        val button = Robolectric.buildActivity(GameCrashTestAct::class.java).setup().get().findViewById<android.view.View>(R.id.btnCrash)
        // This is the ApplicationInfo the app reads its flags from, so changing the bit here
        // affects the next click.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        // With FLAG_DEBUGGABLE cleared, the click must return without throwing.
        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        button.performClick()
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // With the flag set, the same button must throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { button.performClick() }
    }
}
