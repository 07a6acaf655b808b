/*
 * Checks that the app starts its SDKs only after the user agrees to the privacy terms, and only
 * once. It does so by counting the log lines in Robolectric's ShadowLog that equal one fixed
 * message, before and after the agreement.
 */
package com.daltatix.yhyyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppConfig;
import unnamed.UserDataStore;

/** The app's start in a new process: this class runs in a JVM of its own (app/pom.xml), as the app's per-process state needs. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startsTheMainProcessOnceAndTheSdksOnlyOnceAfterThePrivacyAgreement() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The message is compared whole against each logged message, not searched for.
        String sdkStart = app + "null";
        // On a first launch with no agreement yet, the app reports that it should not initialise,
        // and no SDK start is logged.
        assertFalse(AppConfig.shouldInit(app));
        assertTrue(UserDataStore.getInstance().isFirstLaunch());
        assertEquals(0, ShadowLog.getLogs().stream().filter(log -> sdkStart.equals(log.msg)).count());

        // Agreement comes first; then onCreate and an explicit initSdk both run, yet the message
        // must appear exactly once.
        UserDataStore.getInstance().setAgreed(true);
        app.onCreate();
        MainApplication.initSdk(app, null);
        assertEquals(1, ShadowLog.getLogs().stream().filter(log -> sdkStart.equals(log.msg)).count());
    }
}
