package com.daltatix.yhyyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AnalyticsManager;
import unnamed.AppConfig;
import unnamed.DeviceRecord;
import unnamed.UserDataStore;
import unnamed.VipInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplicationTest.NewProcessApplication.class)
public class MainApplicationTest {
    /** Each test is a new process: the per-process state an earlier test left behind is cleared first. */
    public static class NewProcessApplication extends MainApplication {
        @Override
        public void onCreate() {
            try {
                Field field = MainApplication.class.getDeclaredField("sdkInitialized");
                field.setAccessible(true);
                ((AtomicBoolean) field.get(null)).set(false);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            AppConfig.setInitialized(this, false);
            super.onCreate();
        }
    }

    private MainApplication app;

    @Before
    public void setUp() {
        app = (MainApplication) RuntimeEnvironment.getApplication();
    }

    private int sdkStarts() {
        String line = app + "null";
        return (int) ShadowLog.getLogs().stream().filter(log -> line.equals(log.msg)).count();
    }

    @Test
    public void startsTheMainProcessAndTheSdksOnlyOnceAfterThePrivacyAgreement() {
        assertFalse(AppConfig.shouldInit(app));
        assertEquals(0, sdkStarts());

        UserDataStore.getInstance().setAgreed(true);
        app.onCreate();
        MainApplication.initSdk(app, null);
        assertEquals(1, sdkStarts());
    }

    @Test
    public void theFirstLaunchLastsTheWholeRun() {
        assertTrue(UserDataStore.getInstance().isFirstLaunch());

        app.onCreate();
        assertFalse(UserDataStore.getInstance().isFirstLaunch());
    }

    @Test
    public void aFailedProfileRequestKeepsTheLastServerRecord() {
        DeviceRecord record = new DeviceRecord();
        record.extraJson = new JSONObject();
        record.source = record.headPortrait = record.nickname = record.aliUserId = "";
        record.weixinOpenId = record.weixinUnionId = record.embeddedPrdId = record.embeddedProductName = "";
        record.vipInfo = new VipInfo(false, 0L, 0L, 0);
        record.appStoreAuditSwitch = true;
        AnalyticsManager.getInstance().setDeviceRecord(record);
        AnalyticsManager.getInstance().setDeviceRecord(null);
        assertTrue(UserDataStore.getInstance().isPremium());
    }
}
