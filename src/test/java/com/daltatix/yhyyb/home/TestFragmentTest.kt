/*
 * Builds the app's test page as an activity and checks three things. Its radio buttons must
 * reflect UserDataStore and write to it. Its two debug entries must start the offline-package list
 * and the process-mode debug screen. The container type is stored as 1 before the page is built,
 * so the system button's checked state on creation must come from the store. A click on the other
 * container button must store 2.
 */
package com.daltatix.yhyyb.home

import android.widget.RadioButton
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.game.bussiness.utils.debug.GameOfflinePackageListActivity
import com.daltatix.yhyyb.game.bussiness.utils.debug.GameShadowArchDebugAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UserDataStore

@RunWith(RobolectricTestRunner::class)
class TestFragmentTest {
    @Test
    fun theTestPageKeepsItsSwitchesAndOpensTheGameDebugScreens() {
        // Set before the page exists, so the page has to read it on creation.
        UserDataStore.getInstance().setH5ContainerType(1)
        val page = Robolectric.buildActivity(TestFragment::class.java).setup().get()
        assertTrue(page.findViewById<RadioButton>(R.id.test_h5_container_system).isChecked)
        assertTrue(page.findViewById<RadioButton>(R.id.test_host_official).isChecked)

        page.findViewById<RadioButton>(R.id.test_h5_container_x5).performClick()
        page.findViewById<RadioButton>(R.id.test_host_test).performClick()
        // Clicks write straight through to the store, with no separate save step.
        assertEquals(2, UserDataStore.getInstance().h5ContainerType)
        assertTrue(UserDataStore.getInstance().isTestHost)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        page.findViewById<android.view.View>(R.id.test_game_offline).performClick()
        // Each nextStartedActivity call pops one intent, so the two checks must follow the two
        // clicks in this order.
        assertEquals(GameOfflinePackageListActivity::class.java.name, app.nextStartedActivity.component?.className)
        page.findViewById<android.view.View>(R.id.test_shadow_arch).performClick()
        assertEquals(GameShadowArchDebugAct::class.java.name, app.nextStartedActivity.component?.className)
    }
}
