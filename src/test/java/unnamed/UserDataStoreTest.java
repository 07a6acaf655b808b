package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDataStoreTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static DeviceRecord record(boolean oasasFlag) {
        DeviceRecord record = new DeviceRecord();
        record.source = "store";
        record.extraJson = new JSONObject();
        record.headPortrait = "https://example.invalid/head.png";
        record.nickname = "Ann";
        record.weixinOpenId = "open-1";
        record.weixinUnionId = "";
        record.aliUserId = "";
        record.embeddedPrdId = "";
        record.embeddedProductName = "";
        record.vipInfo = new VipInfo(true, 5000L, 0L, 1);
        record.oasasFlag = oasasFlag;
        return record;
    }

    @Test
    public void subscribedOnlyForStoredProfileWithOasasFlag() {
        UserDataStore store = UserDataStore.getInstance();
        assertFalse(store.isSubscribed());
        store.saveUserInfo(record(false));
        assertFalse(store.isSubscribed());
        store.saveUserInfo(record(true));
        assertTrue(store.isSubscribed());
    }

    @Test
    public void storedProfileIsReadBackThroughMmkv() {
        assertNull(UserDataStore.getInstance().loadUserInfo());
        UserDataStore.getInstance().saveUserInfo(record(true));

        UserProfile profile = UserDataStore.getInstance().loadUserInfo();
        assertEquals("Ann", profile.getNickname());
        assertEquals("https://example.invalid/head.png", profile.getHeadPortrait());
        assertEquals("open-1", profile.getWeixinOpenId());
        assertTrue(profile.isVipActive());
    }
}
