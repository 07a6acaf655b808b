package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;
import com.daltatix.yhyyb.bean.GameWidgetBean;
import com.daltatix.yhyyb.bean.WelfareCenterNotificationBean;
import com.daltatix.yhyyb.bean.WelfareCenterWidgetBean;
import com.daltatix.yhyyb.utils.KotlinxSerializationUtils;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserDataStore {
    private static final String MMKV_ID = StringDecoder.decode("");
    private static final String KEY_START_COUNT = StringDecoder.decode("");
    private static final String KEY_OPEN_COUNT = StringDecoder.decode("");
    private static final String KEY_FIRST_OPEN_TIME = StringDecoder.decode("");
    private static final String KEY_RECORDED_DAY = StringDecoder.decode("");
    private static final String KEY_WX_LOGIN = StringDecoder.decode("");
    private static final String KEY_ALI_LOGIN = StringDecoder.decode("");
    private static final String KEY_UNUSED_FLAG = StringDecoder.decode("");
    private static final String KEY_SEEN_FLAG = StringDecoder.decode("");
    private static final String KEY_GUIDE_DONE = StringDecoder.decode("");
    private static final String KEY_NOTICE_DISMISSED = StringDecoder.decode("");
    private static final String KEY_FEATURE_FLAG = StringDecoder.decode("");
    private static final String KEY_EXTRA_JSON = StringDecoder.decode("");
    private static final String KEY_CONFIG_JSON = StringDecoder.decode("");
    private static final String KEY_SOURCE = StringDecoder.decode("");
    private static final String KEY_USER_PROFILE = StringDecoder.decode("");
    private static final String STRING_ARRAY_ID = StringDecoder.decode("");
    private static final String STRING_LIST_ID = StringDecoder.decode("");
    private static final String KEY_UNUSED_SWITCH = StringDecoder.decode("");
    private static final String KEY_FLAG_W_TOGGLE = StringDecoder.decode("");
    private static final String KEY_AGREED = StringDecoder.decode("");
    private static final String KEY_ENABLED = StringDecoder.decode("");
    private static final String KEY_RATIO = StringDecoder.decode("");
    private static final String KEY_GAME_WIDGETS = StringDecoder.decode("");
    private static final String KEY_WELFARE_WIDGET = StringDecoder.decode("");
    private static final String KEY_WELFARE_NOTIFICATION = StringDecoder.decode("");
    private static final String KEY_SEARCH_HISTORY = StringDecoder.decode("");
    private static final String KEY_SECONDARY_HISTORY = StringDecoder.decode("");
    private static final String KEY_PRIMARY_HISTORY = StringDecoder.decode("");
    private static final String KEY_RECENT_HISTORY = StringDecoder.decode("");
    private static final String KEY_COUNTER = StringDecoder.decode("");
    private static final String KEY_FLAG_I = StringDecoder.decode("");
    private static final String KEY_FLAG_J = StringDecoder.decode("");
    private static final String KEY_FLAG_K = StringDecoder.decode("");
    private static final String KEY_FLAG_L = StringDecoder.decode("");
    private static final String KEY_DAILY_COUNT_M = StringDecoder.decode("");
    private static final String KEY_DAILY_COUNT_N = StringDecoder.decode("");
    private static final String KEY_FLAG_O = StringDecoder.decode("");
    private static final String KEY_CHECK_DATE = StringDecoder.decode("");
    private static final String KEY_FLAG_Q = StringDecoder.decode("");
    private static final String KEY_FLAG_R = StringDecoder.decode("");
    private static final String KEY_LAST_DATE_S = StringDecoder.decode("");
    private static final String KEY_PAIR_RECORD = StringDecoder.decode("");
    private static final String KEY_LAST_DATE_U = StringDecoder.decode("");
    private static final String KEY_FLAG_V = StringDecoder.decode("");
    private static final String KEY_FLAG_W_ENABLED = StringDecoder.decode("");
    private static final String KEY_SCORE = StringDecoder.decode("");
    private static final String KEY_USER_TEXT = StringDecoder.decode("");
    private static final String KEY_LEVEL = StringDecoder.decode("");
    private DeviceRecord deviceRecord;
    // -1 means the start count has not been loaded yet
    private int startCount = -1;
    private boolean pendingFlag = false;

    private UserDataStore() {
    }

    public static UserDataStore getInstance() {
        return InstanceHolder.get();
    }

    public DeviceRecord getDeviceRecord() {
        return deviceRecord;
    }

    public String getSource() {
        return MmkvStore.getStore(MMKV_ID).decodeString(KEY_SOURCE, "");
    }

    public void setSource(String source) {
        MmkvStore.getStore(MMKV_ID).encode(KEY_SOURCE, source);
    }

    public void saveUserInfo(DeviceRecord record) {
        Iterator<String> it = record.extraJson.keys();
        Map<String, String> extra = new HashMap<>();
        while (it.hasNext()) {
            String key = it.next();
            extra.put(key, record.extraJson.optString(key, ""));
        }
        UserProfile userProfile = new UserProfile(
                record.source,
                extra,
                record.ratio,
                record.headPortrait,
                record.nickname,
                record.weixinOpenId,
                record.weixinUnionId,
                record.aliUserId,
                record.embeddedPrdId,
                record.embeddedProductName,
                record.vipInfo.isVip(),
                record.vipInfo.getLeftTime(),
                record.vipInfo.getRemainFreeAdTime(),
                record.vipInfo.getVipType(),
                System.currentTimeMillis(),
                record.auditSwitch,
                record.appStoreAuditSwitch,
                record.oasasFlag
        );
        String userJson = KotlinxSerializationUtils.instance.getJson().encodeToString(UserProfile.Companion.serializer(), userProfile);
        MmkvStore.getStore(MMKV_ID).encode(KEY_USER_PROFILE, userJson);
    }

    @Nullable
    public UserProfile loadUserInfo() {
        try {
            String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_USER_PROFILE, StringDecoder.decode(""));
            if (StringUtils.isEmpty(json)) {
                return null;
            }
            return KotlinxSerializationUtils.instance.getJson().decodeFromString(UserProfile.Companion.serializer(), json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public WelfareCenterNotificationBean getWelfareNotification() {
        try {
            String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_WELFARE_NOTIFICATION, "");
            if (StringUtils.isEmpty(json)) {
                return null;
            }
            return GsonUtils.fromJson(json, WelfareCenterNotificationBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveWelfareNotification(WelfareCenterNotificationBean welfareNotification) {
        try {
            String json = GsonUtils.toJson(welfareNotification);
            MmkvStore.getStore(MMKV_ID).encode(KEY_WELFARE_NOTIFICATION, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearWxLogin() {
        MmkvStore.getStore(MMKV_ID).removeValueForKey(KEY_WX_LOGIN);
    }

    @Nullable
    public WelfareCenterWidgetBean getWelfareWidget() {
        try {
            String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_WELFARE_WIDGET, "");
            if (StringUtils.isEmpty(json)) {
                return null;
            }
            return GsonUtils.fromJson(json, WelfareCenterWidgetBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveWelfareWidget(WelfareCenterWidgetBean welfareWidget) {
        try {
            String json = GsonUtils.toJson(welfareWidget);
            MmkvStore.getStore(MMKV_ID).encode(KEY_WELFARE_WIDGET, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveWxLogin(WxLoginResult result) {
        if (result == null) {
            return;
        }
        String json = GsonUtils.toJson(result);
        MmkvStore.getStore(MMKV_ID).encode(KEY_WX_LOGIN, json);
    }

    public void clearAliLogin() {
        MmkvStore.getStore(MMKV_ID).removeValueForKey(KEY_ALI_LOGIN);
    }

    public void saveAliLogin(AliLoginResult result) {
        if (result == null) {
            return;
        }
        String json = GsonUtils.toJson(result);
        MmkvStore.getStore(MMKV_ID).encode(KEY_ALI_LOGIN, json);
    }

    public WxLoginResult getWxLogin() {
        String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_WX_LOGIN, null);
        if (null == json) {
            return null;
        } else {
            try {
                return GsonUtils.fromJson(json, WxLoginResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public AliLoginResult getAliLogin() {
        String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_ALI_LOGIN, null);
        if (null == json) {
            return null;
        } else {
            try {
                return GsonUtils.fromJson(json, AliLoginResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public void setExtraJson(JSONObject extraJson) {
        String json = StringDecoder.decode("");
        if (extraJson != null) {
            try {
                json = extraJson.toString();
                if (json == null) {
                    json = StringDecoder.decode("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MmkvStore.getStore(MMKV_ID).encode(KEY_EXTRA_JSON, json);
    }

    public JSONObject getExtraJson() {
        String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_EXTRA_JSON, StringDecoder.decode(""));
        JSONObject extraJson;
        try {
            extraJson = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            extraJson = new JSONObject();
        }
        return extraJson;
    }

    public void setConfigJson(JSONObject configJson) {
        String json = StringDecoder.decode("");
        if (configJson != null) {
            try {
                json = configJson.toString();
                if (json == null) {
                    json = StringDecoder.decode("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MmkvStore.getStore(MMKV_ID).encode(KEY_CONFIG_JSON, json);
    }

    public JSONObject getConfigJson() {
        String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_CONFIG_JSON, StringDecoder.decode(""));
        JSONObject configJson;
        try {
            configJson = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            configJson = new JSONObject();
        }
        return configJson;
    }

    public void setRatio(double ratio) {
        MmkvStore.getStore(MMKV_ID).encode(KEY_RATIO, ratio);
    }

    public double getRatio() {
        return MmkvStore.getStore(MMKV_ID).decodeDouble(KEY_RATIO, 0.0);
    }

    public void setScore(double score) {
        MmkvStore.getStore(MMKV_ID).encode(KEY_SCORE, score);
    }

    public double getScore() {
        return MmkvStore.getStore(MMKV_ID).decodeDouble(KEY_SCORE, 1.0);
    }

    public void updateProfile(@NonNull DeviceRecord deviceUserInfo) {
        String nickname = StringUtils.null2Length0(deviceUserInfo.nickname);
        String head = StringUtils.null2Length0(deviceUserInfo.headPortrait);
        String wxOpenId = StringUtils.null2Length0(deviceUserInfo.weixinOpenId);
        String wxUnionId = StringUtils.null2Length0(deviceUserInfo.weixinUnionId);
        if (null != this.deviceRecord) {
            this.deviceRecord.nickname = nickname;
            this.deviceRecord.headPortrait = head;
            this.deviceRecord.weixinOpenId = wxOpenId;
            this.deviceRecord.weixinUnionId = wxUnionId;
        } else {
            this.deviceRecord = deviceUserInfo;
        }
        UserProfile userProfile = loadUserInfo();
        if (null != userProfile) {
            userProfile.setNickname(deviceUserInfo.nickname);
            userProfile.setHeadPortrait(deviceUserInfo.headPortrait);
            userProfile.setWeixinOpenId(deviceUserInfo.weixinOpenId);
            userProfile.setWeixinUnionId(deviceUserInfo.weixinUnionId);
            persistUserInfo(userProfile);
        }
    }

    public void updateVipInfo(boolean vip, long leftTime, long remainFreeAdTime, int vipType) {
        if (null != this.deviceRecord) {
            this.deviceRecord.vipInfo = new VipInfo(vip, leftTime, remainFreeAdTime, vipType);
        }
        UserProfile userProfile = loadUserInfo();
        if (null != userProfile) {
            userProfile.setVip(vip);
            userProfile.setLeftTime(leftTime);
            userProfile.setRemainFreeAdTime(remainFreeAdTime);
            userProfile.setVipType(vipType);
            userProfile.setLastUpdateVipTime(System.currentTimeMillis());
            persistUserInfo(userProfile);
        }
    }

    public void updateUserName(@NonNull DeviceRecord deviceUserInfo) {
        String aliUserId = StringUtils.null2Length0(deviceUserInfo.aliUserId);
        if (null != this.deviceRecord) {
            this.deviceRecord.aliUserId = aliUserId;
        } else {
            this.deviceRecord = deviceUserInfo;
        }
        UserProfile userProfile = loadUserInfo();
        if (null != userProfile) {
            userProfile.setAliUserId(aliUserId);
            persistUserInfo(userProfile);
        }
    }

    public void updateTimestamp(long timestamp) {
        if (null != this.deviceRecord) {
            VipInfo vipInfo = this.deviceRecord.vipInfo;
            if (null != vipInfo) {
                vipInfo.setRemainFreeAdTime(timestamp);
            }
        }
        UserProfile userProfile = loadUserInfo();
        if (null != userProfile) {
            userProfile.setRemainFreeAdTime(timestamp);
            persistUserInfo(userProfile);
        }
    }

    public void setUser(DeviceRecord newUser) {
        if (null != newUser) {
            this.deviceRecord = newUser;
            saveUserInfo(newUser);
            setExtraJson(newUser.extraJson);
            setSource(newUser.source);
            setRatio(newUser.ratio);
            setScore(newUser.score);
        }
    }

    public void persistUserInfo(@NonNull UserProfile userProfile) {
        String userJson = KotlinxSerializationUtils.instance.getJson().encodeToString(UserProfile.Companion.serializer(), userProfile);
        MmkvStore.getStore(MMKV_ID).encode(KEY_USER_PROFILE, userJson);
        AccountManager.getInstance().refresh();
    }

    public String getUserIdString() {
        return null != this.deviceRecord ? this.deviceRecord.sequence + "" : "";
    }

    public boolean isSequenceOdd() {
        DeviceRecord record = this.deviceRecord;
        return record != null && record.sequence % 2 == 1;
    }

    public boolean hasSeenFlag() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_SEEN_FLAG, false);
    }

    public void markHasSeenFlag() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_SEEN_FLAG, true);
    }

    // Stored value: id, date and count joined by a separator
    public boolean isPairDue(long pair) {
        try {
            String json1 = MmkvStore.getStore(MMKV_ID).decodeString(KEY_PAIR_RECORD, "");
            if (StringUtils.isEmpty(json1)) {
                return true;
            }
            String[] split = json1.split(StringDecoder.decode(""));
            if (split.length < 3) {
                return true;
            }
            String j1 = split[0];
            String j2 = split[1];
            String j3 = split[2];
            if (!String.valueOf(pair).equals(j1)) {
                return true;
            }
            if (Integer.parseInt(j3) >= 2) {
                return false;
            }
            String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            return !today.equals(j2);
        } catch (Exception e) {
            return true;
        }
    }

    public void recordPairEvent(long l) {
        String todayString;
        String json2;
        String j2;
        String value2;
        try {
            String storedJson = MmkvStore.getStore(MMKV_ID).decodeString(KEY_PAIR_RECORD, "");
            todayString = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            if (StringUtils.isEmpty(storedJson)) {
                json2 = l + StringDecoder.decode("") + todayString + StringDecoder.decode("");
                MmkvStore.getStore(MMKV_ID).encode(KEY_PAIR_RECORD, json2);
                return;
            }
            String[] split = storedJson.split(StringDecoder.decode(""));
            if (split.length < 3) {
                json2 = l + StringDecoder.decode("") + todayString + StringDecoder.decode("");
                MmkvStore.getStore(MMKV_ID).encode(KEY_PAIR_RECORD, json2);
                return;
            }
            j2 = split[1];
            value2 = split[2];

            if (todayString.equals(j2)) {
                return;
            }
            int count2 = Integer.parseInt(value2);
            json2 = l + StringDecoder.decode("") + todayString + StringDecoder.decode("") + (count2 + 1);
            MmkvStore.getStore(MMKV_ID).encode(KEY_PAIR_RECORD, json2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAgreed() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        if (isAgreed()) {
            return;
        }
        MmkvStore.getStore(MMKV_ID).encode(KEY_AGREED, agreed);
    }

    public void disableEnabledFlag() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_ENABLED, false);
    }

    public boolean isEnabled() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_ENABLED, true);
    }

    public boolean isGuideDue() {
        return !MmkvStore.getStore(MMKV_ID).decodeBool(KEY_GUIDE_DONE, false);
    }

    public void markGuideDone() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_GUIDE_DONE, true);
    }

    public boolean isNoticeDue() {
        return !MmkvStore.getStore(MMKV_ID).decodeBool(KEY_NOTICE_DISMISSED, false);
    }

    public void markNoticeDismissed() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_NOTICE_DISMISSED, true);
    }

    public void incrementOpenCount() {
        int count = MmkvStore.getStore(MMKV_ID).decodeInt(KEY_OPEN_COUNT, 0);
        if (0 == count) {
            String firstTimeString = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            MmkvStore.getStore(MMKV_ID).encode(KEY_FIRST_OPEN_TIME, firstTimeString);
        }
        int newCount = count + 1;
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + newCount);
        int c3 = newCount;
        MmkvStore.getStore(MMKV_ID).encode(KEY_OPEN_COUNT, c3);
    }

    public int getOpenCount() {
        return MmkvStore.getStore(MMKV_ID).decodeInt(KEY_OPEN_COUNT, 0);
    }

    public String getFirstOpenTime() {
        return MmkvStore.getStore(MMKV_ID).decodeString(KEY_FIRST_OPEN_TIME, "");
    }

    public void incrementStartCount() {
        int count = MmkvStore.getStore(MMKV_ID).decodeInt(KEY_START_COUNT, 0) + 1;
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + count);
        MmkvStore.getStore(MMKV_ID).encode(KEY_START_COUNT, count);
    }

    public void reloadStartCount() {
        startCount = MmkvStore.getStore(MMKV_ID).getInt(KEY_START_COUNT, 0);
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + startCount);
    }

    public int getStartCount() {
        int count = this.startCount;
        if (count != -1) {
            return count;
        }
        return this.startCount = MmkvStore.getStore(MMKV_ID).decodeInt(KEY_START_COUNT, 0);
    }

    public boolean isFirstLaunch() {
        int count = getStartCount();
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + count);
        return getStartCount() < 1;
    }

    public void setLevel(int level) {
        MmkvStore.getStore(MMKV_ID).encode(KEY_LEVEL, level);
    }

    public int getLevel() {
        return MmkvStore.getStore(MMKV_ID).decodeInt(KEY_LEVEL, 2);
    }

    public List<String> getSearchHistory() {
        try {
            String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_SEARCH_HISTORY, "");
            if (StringUtils.isEmpty(json)) {
                return new ArrayList<>();
            }
            return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void addSearchHistory(String searchItem) {
        try {
            List<String> list = getSearchHistory();
            int idx = list.indexOf(searchItem);
            if (idx >= 0) {
                list.remove(idx);
                list.add(0, searchItem);
            } else {
                if (list.size() >= 10) {
                    list.remove(9);
                }
                list.add(0, searchItem);
            }
            String json = GsonUtils.toJson(list);
            MmkvStore.getStore(MMKV_ID).encode(KEY_SEARCH_HISTORY, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeSearchHistory(String searchItem) {
        try {
            List<String> list = getSearchHistory();
            int idx = list.indexOf(searchItem);
            if (idx >= 0) {
                list.remove(idx);
                String json = GsonUtils.toJson(list);
                MmkvStore.getStore(MMKV_ID).encode(KEY_SEARCH_HISTORY, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearSearchHistory(){
        try {
            MmkvStore.getStore(MMKV_ID).removeValueForKey(KEY_SEARCH_HISTORY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveStringList(List<String> list) {
        String json = GsonUtils.toJson(list);
        MmkvStore.getStore(STRING_LIST_ID).encode(STRING_LIST_ID, json);
    }

    public List<String> getStringList() {
        try {
            String json = MmkvStore.getStore(STRING_LIST_ID).decodeString(STRING_LIST_ID, "");
            if (StringUtils.isEmpty(json)) {
                return new ArrayList<>();
            }
            return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void saveStringArray(String[] array) {
        String json = GsonUtils.toJson(array);
        MmkvStore.getStore(STRING_ARRAY_ID).encode(STRING_ARRAY_ID, json);
    }

    public String[] getStringArray() {
        try {
            String json = MmkvStore.getStore(STRING_ARRAY_ID).decodeString(STRING_ARRAY_ID, "");
            if (StringUtils.isEmpty(json)) {
                return new String[0];
            }
            return GsonUtils.fromJson(json, GsonUtils.getArrayType(String.class));
        } catch (Exception e) {
            e.printStackTrace();
            return new String[0];
        }
    }

    public void setUserText(String userText) {
        MmkvStore.getStore(MMKV_ID).encode(KEY_USER_TEXT, userText);
    }

    public String getUserText() {
        return MmkvStore.getStore(MMKV_ID).decodeString(KEY_USER_TEXT, "");
    }

    public void markFeatureFlag() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FEATURE_FLAG, true);
    }

    public boolean shouldShowFeature() {
        if (AppConfig.getChannel().equals(StringDecoder.decode(""))) {
            return !MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FEATURE_FLAG, false);
        }
        return false;
    }

    public boolean isFlagI() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_I, false);
    }

    public void setFlagI() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_I, true);
    }

    public void setPendingFlag(boolean flag) {
        if (flag) {
            pendingFlag = true;
        }
    }

    public boolean canShowAd() {
        if (isFirstLaunch()) {
            return pendingFlag;
        } else {
            return true;
        }
    }
    public boolean isFlagJ() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_J, false);
    }

    public void markFlagJ() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_J, true);
    }

    public boolean isFlagK() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_K, false);
    }

    public void markFlagK() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_K, true);
    }

    public boolean isFlagL() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_L, false);
    }

    public void markFlagL() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_L, true);
    }

    public void setAutoFlag(boolean autoFlag) {
        MmkvStore.getStore(MMKV_ID).encode(StringDecoder.decode(""), autoFlag);
    }

    public boolean getFlagValue(boolean defaultValue) {
        return MmkvStore.getStore(MMKV_ID).decodeBool(StringDecoder.decode(""), defaultValue);
    }
    public void setFlagW(boolean flagW) {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_W_TOGGLE, flagW);
    }

    public boolean isFlagWToggle() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_W_TOGGLE, true);
    }

    public boolean isFlagWEnabled() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_W_ENABLED, true);
    }

    public void clearFlagW() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_W_ENABLED, false);
    }

    public boolean isCounterSet() {
        return MmkvStore.getStore(MMKV_ID).decodeInt(KEY_COUNTER, 0) != 0;
    }

    public void incrementCounter() {
        int counter = MmkvStore.getStore(MMKV_ID).decodeInt(KEY_COUNTER, 0);
        MmkvStore.getStore(MMKV_ID).encode(KEY_COUNTER, counter + 1);
    }

    // Stored value: date and count joined by a separator
    public boolean isDueByDateM() {
        try {
            String j1 = MmkvStore.getStore(MMKV_ID).decodeString(KEY_DAILY_COUNT_M, "");
            if (StringUtils.isEmpty(j1)) {
                return true;
            }
            String[] split = j1.split(StringDecoder.decode(""));
            if (split.length < 2) {
                return true;
            }
            String j2 = split[0];
            String j3 = split[1];
            if (Integer.parseInt(j3) >= 2) {
                return false;
            }
            String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            return !today.equals(j2);
        } catch (Exception e) {
            return true;
        }
    }

    public boolean isDueByDateN() {
        try {
            String j1 = MmkvStore.getStore(MMKV_ID).decodeString(KEY_DAILY_COUNT_N, "");
            if (StringUtils.isEmpty(j1)) {
                return true;
            }
            String[] split = j1.split(StringDecoder.decode(""));
            if (split.length < 2) {
                return true;
            }
            String j2 = split[0];
            String j3 = split[1];
            if (Integer.parseInt(j3) >= 2) {
                return false;
            }
            String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            return !today.equals(j2);
        } catch (Exception e) {
            return true;
        }
    }

    public void saveDateN() {
        String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
        String output = today + StringDecoder.decode("");
        MmkvStore.getStore(MMKV_ID).encode(KEY_DAILY_COUNT_N, output);
    }

    public void saveGameWidgets(List<GameWidgetBean> widgets) {
        try {
            String data = GsonUtils.toJson(widgets);
            MmkvStore.getStore(MMKV_ID).encode(KEY_GAME_WIDGETS, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<GameWidgetBean> getGameWidgets() {
        try {
            String userJsonStr = MmkvStore.getStore(MMKV_ID).decodeString(KEY_GAME_WIDGETS, "");
            return StringUtils.isEmpty(userJsonStr) ? new ArrayList<>() : GsonUtils.fromJson(userJsonStr,GsonUtils.getListType(GameWidgetBean.class));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<String> getRecentList() {
        try {
            String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_RECENT_HISTORY, "");
            if (StringUtils.isEmpty(json)) {
                return new ArrayList<>();
            }
            return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void addRecentHistory(String record) {
        try {
            List<String> list = getRecentList();
            int idx = list.indexOf(record);
            if (idx >= 0) {
                list.remove(idx);
                list.add(0, record);
            } else {
                if (list.size() >= 10) {
                    list.remove(9);
                }
                list.add(0, record);
            }
            String json = GsonUtils.toJson(list);
            MmkvStore.getStore(MMKV_ID).encode(KEY_RECENT_HISTORY, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeRecentHistory(String record) {
        try {
            List<String> list = getRecentList();
            int idx = list.indexOf(record);
            if (idx >= 0) {
                list.remove(idx);
                String json = GsonUtils.toJson(list);
                MmkvStore.getStore(MMKV_ID).encode(KEY_RECENT_HISTORY, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearRecentHistory() {
        try {
            MmkvStore.getStore(MMKV_ID).removeValueForKey(KEY_RECENT_HISTORY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<String> getSecondaryList() {
        try {
            String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_SECONDARY_HISTORY, "");
            if (StringUtils.isEmpty(json)) {
                return new ArrayList<>();
            }
            return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void addSecondaryHistory(String record) {
        try {
            List<String> list = getSecondaryList();
            int idx = list.indexOf(record);
            if (idx >= 0) {
                list.remove(idx);
                list.add(0, record);
            } else {
                if (list.size() >= 10) {
                    list.remove(9);
                }
                list.add(0, record);
            }
            String json = GsonUtils.toJson(list);
            MmkvStore.getStore(MMKV_ID).encode(KEY_SECONDARY_HISTORY, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeSecondaryHistory(String record) {
        try {
            List<String> list = getSecondaryList();
            int idx = list.indexOf(record);
            if (idx >= 0) {
                list.remove(idx);
                String json = GsonUtils.toJson(list);
                MmkvStore.getStore(MMKV_ID).encode(KEY_SECONDARY_HISTORY, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearSecondaryHistory() {
        try {
            MmkvStore.getStore(MMKV_ID).removeValueForKey(KEY_SECONDARY_HISTORY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<String> getPrimaryList() {
        try {
            String json = MmkvStore.getStore(MMKV_ID).decodeString(KEY_PRIMARY_HISTORY, "");
            if (StringUtils.isEmpty(json)) {
                return new ArrayList<>();
            }
            return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
    public void addPrimaryHistory(String record) {
        try {
            List<String> list = getPrimaryList();
            int idx = list.indexOf(record);
            if (idx >= 0) {
                list.remove(idx);
                list.add(0, record);
            } else {
                if (list.size() >= 10) {
                    list.remove(9);
                }
                list.add(0, record);
            }
            String json = GsonUtils.toJson(list);
            MmkvStore.getStore(MMKV_ID).encode(KEY_PRIMARY_HISTORY, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void removePrimaryHistory(String record) {
        try {
            List<String> list = getPrimaryList();
            int idx = list.indexOf(record);
            if (idx >= 0) {
                list.remove(idx);
                String json = GsonUtils.toJson(list);
                MmkvStore.getStore(MMKV_ID).encode(KEY_PRIMARY_HISTORY, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearPrimaryHistory() {
        try {
            MmkvStore.getStore(MMKV_ID).removeValueForKey(KEY_PRIMARY_HISTORY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFlagQ() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_Q, true);
    }

    public void clearFlagQ() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_Q, false);
    }

    public boolean isFlagR() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_R, true);
    }

    public void clearFlagR() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_R, false);
    }

    public boolean isFlagO() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_O, true);
    }

    public void clearFlagO() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_O, false);
    }

    public boolean isFlagV() {
        return MmkvStore.getStore(MMKV_ID).decodeBool(KEY_FLAG_V, true);
    }

    public void clearFlagV() {
        MmkvStore.getStore(MMKV_ID).encode(KEY_FLAG_V, false);
    }

    public boolean isCheckDue() {
        String date = MmkvStore.getStore(MMKV_ID).decodeString(KEY_CHECK_DATE, "");
        return !TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode("")).equals(date);
    }

    public void saveCheckDate() {
        String date = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
        MmkvStore.getStore(MMKV_ID).encode(KEY_CHECK_DATE, date);
    }

    public String getLastDateU() {
        return MmkvStore.getStore(MMKV_ID).decodeString(KEY_LAST_DATE_U, "");
    }

    public String getLastDateS() {
        return MmkvStore.getStore(MMKV_ID).decodeString(KEY_LAST_DATE_S, "");
    }

    public void saveLastDateS() {
        String date = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
        MmkvStore.getStore(MMKV_ID).encode(KEY_LAST_DATE_S, date);
    }

    public void saveLastDateU() {
        String date = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
        MmkvStore.getStore(MMKV_ID).encode(KEY_LAST_DATE_U, date);
    }

    public boolean isSubscribed() {
        UserProfile userProfile = loadUserInfo();
        return userProfile != null && userProfile.isOasasFlag();
    }

    public boolean isPremium() {
        if (null == this.deviceRecord) {
            UserProfile userProfile = loadUserInfo();
            return null != userProfile && userProfile.isAppStoreAuditSwitch();
        } else {
            return this.deviceRecord.appStoreAuditSwitch;
        }
    }

    public boolean isMemberOrSpecial() {
        UserProfile userProfile = loadUserInfo();
        return userProfile != null && (userProfile.isAuditSwitch() || userProfile.isAppStoreAuditSwitch() || userProfile.isOasasFlag());
    }

    public boolean isTodayRecorded() {
        String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
        MMKV mmkvInstance = MmkvStore.getStore(MMKV_ID);
        String savedDate = mmkvInstance.decodeString(KEY_RECORDED_DAY);
        return savedDate != null && savedDate.equals(today);
    }

    public void recordToday() {
        String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
        String savedDate = MmkvStore.getStore(MMKV_ID).decodeString(KEY_RECORDED_DAY);
        if (savedDate == null || !savedDate.equals(today)) {
            MmkvStore.getStore(MMKV_ID).encode(KEY_RECORDED_DAY, today);
        }
    }

    public void recordDailyCountM() {
        String todayString;
        String value2;
        String storedValue;
        try {
            storedValue = MmkvStore.getStore(MMKV_ID).decodeString(KEY_DAILY_COUNT_M, "");
            todayString = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            if (StringUtils.isEmpty(storedValue)) {
                value2 = todayString + StringDecoder.decode("");
                MmkvStore.getStore(MMKV_ID).encode(KEY_DAILY_COUNT_M, value2);
                return;
            }
            String[] split = storedValue.split(StringDecoder.decode(""));
            if (split.length < 2) {
                todayString = todayString + StringDecoder.decode("");
                MmkvStore.getStore(MMKV_ID).encode(KEY_DAILY_COUNT_M, todayString);
                return;
            }

            if (todayString.equals(split[0])) {
                return;
            }
            int count = Integer.parseInt(split[1]);
            value2 = todayString + StringDecoder.decode("") + (count + 1);
            MmkvStore.getStore(MMKV_ID).encode(KEY_DAILY_COUNT_M, value2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void recordDailyCountN() {
        try {
            String j2 = MmkvStore.getStore(MMKV_ID).decodeString(KEY_DAILY_COUNT_N, "");
            String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            if (StringUtils.isEmpty(j2)) {
                String val = today + StringDecoder.decode("");
                MmkvStore.getStore(MMKV_ID).encode(KEY_DAILY_COUNT_N, val);
                return;
            }
            String[] split = j2.split(StringDecoder.decode(""));
            if (split.length < 2) {
                String val = today + StringDecoder.decode("");
                MmkvStore.getStore(MMKV_ID).encode(KEY_DAILY_COUNT_N, val);
                return;
            }
            String storedDate = split[0];
            if (today.equals(storedDate)) {
                return;
            }
            String countStr = split[1];
            int count = Integer.parseInt(countStr);
            count = count + 1;
            String val = today + StringDecoder.decode("") + count;
            MmkvStore.getStore(MMKV_ID).encode(KEY_DAILY_COUNT_N, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The user's kinds (audit, app-store audit, subscribed), as the test page shows them. */
    public String getUserTypeDesc() {
        UserProfile userProfile = loadUserInfo();
        if (userProfile == null) return "";
        return "audit=" + userProfile.isAuditSwitch() + " appStoreAudit=" + userProfile.isAppStoreAuditSwitch()
                + " oasas=" + userProfile.isOasasFlag();
    }

    /** The web container chosen on the test page: 0 default, 1 system, 2 X5. */
    public int getH5ContainerType() {
        return MmkvStore.getStore(MMKV_ID).decodeInt("h5_container_type", 0);
    }

    public void setH5ContainerType(int type) {
        MmkvStore.getStore(MMKV_ID).encode("h5_container_type", type);
    }

    /** The host chosen on the test page; the app's server stays the one of its settings. */
    public boolean isTestHost() {
        return MmkvStore.getStore(MMKV_ID).decodeBool("test_host", false);
    }

    public void setTestHost(boolean testHost) {
        MmkvStore.getStore(MMKV_ID).encode("test_host", testHost);
    }

    public static final class InstanceHolder {
        private static final UserDataStore instance = new UserDataStore();

        private InstanceHolder() {
        }

        public static UserDataStore get() {
            return instance;
        }
    }
}
