package unnamed

import android.app.Application

import com.blankj.utilcode.util.TimeUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessGameProcessSdk
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import unnamed.StringDecoder as StringCipher

object GameStorage {

    fun getPutCount(): Int {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getInt(StringCipher.decode(""), 0)
    }

    fun setWatchTip(status: Boolean, storeId: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putBoolean(StringCipher.decode(""), status)
    }

    fun getAppPutTime(): Long {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getLong(StringCipher.decode(""), 0L)
    }

    fun setIsTopBoot(isTopBoot: Boolean) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(StringCipher.decode(""), isTopBoot)
    }

    fun getAccumulatedTime(storeId: String, id: Long): Long {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getLong(StringCipher.decode("") + id, 0L)
    }

    fun saveAppPutTime(time: Long) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putLong(StringCipher.decode(""), time)
    }

    fun getRecordCount(storeId: String, id: Long): Int {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode("") + id, 0)
    }

    /**
     * 已保存的标记与当前标记不同时返回 true
     */
    fun isMarkerChanged(storeId: String): Boolean {
        val marker = GameBusinessSdk.getCurrentMarker()
        return MmkvProvider.getById(GameBusinessSdk.getApplication(), storeId)
            .getString(StringCipher.decode(""), "") != marker
    }

    fun setPutCount() {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        val count = mmkv.getInt(StringCipher.decode(""), 0)
        mmkv.putInt(
            StringCipher.decode(""),
            if (count >= 0) 1 + count else 1
        )
    }

    /**
     * 今天尚未记录时返回 true
     */
    fun needShowDailyGuide(): Boolean {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        return TimeUtils.millis2String(System.currentTimeMillis(), StringCipher.decode("")) !=
                mmkv.getString(StringCipher.decode(""), "")
    }

    fun getSarLaunch(storeId: String): Boolean {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getBoolean(StringCipher.decode(""), false)
    }

    /**
     * 今天尚未记录时返回 true
     */
    fun needShowDailyDialog(): Boolean {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        return TimeUtils.millis2String(System.currentTimeMillis(), StringCipher.decode("")) !=
                mmkv.getString(
                    StringCipher.decode(""),
                    ""
                )
    }

    fun getBoolDefault(key: String): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication()).getBoolean(key, true)
    }

    /**
     * 今天尚未记录时返回 true
     */
    fun needShowDailyTip(): Boolean {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        return TimeUtils.millis2String(System.currentTimeMillis(), StringCipher.decode("")) !=
                mmkv.getString(StringCipher.decode(""), "")
    }

    fun isTopGuideShown(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(StringCipher.decode(""), false)
    }

    /**
     * 今天尚未记录时返回 true
     */
    fun needShowDailyNotice(): Boolean {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        return TimeUtils.millis2String(System.currentTimeMillis(), StringCipher.decode("")) !=
                mmkv.getString(StringCipher.decode(""), "")
    }

    fun isGoldGuideShown(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(
                StringCipher.decode(""),
                false
            )
    }

    fun setVolume(volume: Float, storeId: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putFloat(
                StringCipher.decode(""),
                volume
            )
    }

    fun isHourGuideShown(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(
                StringCipher.decode(""),
                false
            )
    }

    fun setNewUserAd(num: Int) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putInt(StringCipher.decode(""), num)
    }

    fun isWheelGuideShown(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(
                StringCipher.decode(""),
                false
            )
    }

    fun addAccumulatedTime(storeId: String, time: Long, id: Long) {
        val mmkv = MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
        val key = StringCipher.decode("") + id
        mmkv.putLong(key, mmkv.getLong(key, 0L) + time)
    }

    fun isNoticeShared(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(StringCipher.decode(""), false)
    }

    fun isPrivacyAgreed(application: Application): Boolean {
        return MmkvProvider.getDefault(application)
            .getBoolean(StringCipher.decode(""), false)
    }

    fun setAdNumGold(num: Int, storeId: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putInt(StringCipher.decode(""), num)
    }

    fun setAdRedCount(num: Int, storeId: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putInt(StringCipher.decode(""), num)
    }

    fun setSarLaunch(storeId: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putBoolean(StringCipher.decode(""), true)
    }

    fun markNoticeShared() {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(StringCipher.decode(""), true)
    }

    fun recordDailyGuideShown() {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        val today = TimeUtils.millis2String(System.currentTimeMillis(), StringCipher.decode(""))
        mmkv.putString(
            StringCipher.decode(""),
            today
        )
    }

    fun markGoldGuideShown() {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(
                StringCipher.decode(""),
                true
            )
    }

    fun recordDailyDialogShown() {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        val today = TimeUtils.millis2String(System.currentTimeMillis(), StringCipher.decode(""))
        mmkv.putString(
            StringCipher.decode(""),
            today
        )
    }

    fun markHourGuideShown() {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(
                StringCipher.decode(""),
                true
            )
    }

    fun setInformOneTime() {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        val count = mmkv.getInt(
            StringCipher.decode(""),
            0
        )
        mmkv.putInt(
            StringCipher.decode(""),
            count + 1
        )
    }

    fun markWheelGuideShown() {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(
                StringCipher.decode(""),
                true
            )
    }

    fun recordDailyTipShown() {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        val today = TimeUtils.millis2String(System.currentTimeMillis(), StringCipher.decode(""))
        mmkv.putString(StringCipher.decode(""), today)
    }

    fun recordDailyNoticeShown() {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        val today = TimeUtils.millis2String(System.currentTimeMillis(), StringCipher.decode(""))
        mmkv.putString(StringCipher.decode(""), today)
    }

    fun addEnterCount(storeId: String) {
        val mmkv = MmkvProvider.getById(GameBusinessSdk.getApplication(), storeId)
        val count = mmkv.getInt(StringCipher.decode(""), 0)
        mmkv.putInt(StringCipher.decode(""), count + 1)
    }

    fun addAdShowCount(storeId: String) {
        val mmkv = MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
        val count = mmkv.getInt(StringCipher.decode(""), 0)
        mmkv.putInt(StringCipher.decode(""), count + 1)
    }

    fun setSarLaunchNums(nums: Long, storeId: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putLong(StringCipher.decode(""), nums)
    }

    fun addAdClickCount(storeId: String) {
        val mmkv = MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
        val count = mmkv.getInt(StringCipher.decode(""), 0)
        mmkv.putInt(StringCipher.decode(""), count + 1)
    }

    fun addExitCount(storeId: String) {
        val mmkv = MmkvProvider.getById(GameBusinessSdk.getApplication(), storeId)
        val count = mmkv.getInt(StringCipher.decode(""), 0)
        mmkv.putInt(StringCipher.decode(""), count + 1)
    }

    fun setInfoOneTime(storeId: String) {
        val mmkv = MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
        val count = mmkv.getInt(StringCipher.decode(""), 0)
        mmkv.putInt(StringCipher.decode(""), count + 1)
    }

    fun setState(value: String) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putString(StringCipher.decode(""), value)
    }

    fun addRecordCount(storeId: String, id: Long) {
        val mmkv = MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
        val key = StringCipher.decode("") + id
        mmkv.putInt(key, mmkv.getInt(key, 0) + 1)
    }

    fun setPrimaryText(storeId: String, value: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putString(StringCipher.decode(""), value)
    }

    fun resetInformOneTime() {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putInt(
                StringCipher.decode(""),
                0
            )
    }

    fun setSecondaryText(storeId: String, value: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putString(StringCipher.decode(""), value)
    }

    fun resetPutCount() {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putInt(StringCipher.decode(""), 0)
    }

    fun setPrivacyAgreed(application: Application) {
        MmkvProvider.getDefault(application)
            .putBoolean(StringCipher.decode(""), true)
    }

    /**
     * 计数减一，最小为 0
     */
    fun decreasePutCount() {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        val count = mmkv.getInt(StringCipher.decode(""), 0)
        mmkv.putInt(StringCipher.decode(""), if (count > 0) count - 1 else 0)
    }

    fun saveCurrentMarker(storeId: String) {
        val marker = GameBusinessSdk.getCurrentMarker()
        MmkvProvider.getById(GameBusinessSdk.getApplication(), storeId)
            .putString(StringCipher.decode(""), marker)
    }

    fun getNewUserAd(): Int {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getInt(StringCipher.decode(""), 0)
    }

    fun markTopGuideShown() {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(StringCipher.decode(""), true)
    }

    fun getIntDefault(key: String): Int {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication()).getInt(key, 0)
    }

    fun isFirstEnter(storeId: String): Boolean {
        return MmkvProvider.getById(GameBusinessSdk.getApplication(), storeId)
            .getBoolean(StringCipher.decode(""), true)
    }

    fun getAdNumGold(storeId: String): Int {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode(""), 0)
    }

    fun getBootStatus(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(StringCipher.decode(""), true)
    }

    fun getAdShowCount(storeId: String): Int {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode(""), 0)
    }

    fun getHourBootStatus(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(
                StringCipher.decode(""),
                true
            )
    }

    fun getAdRedCount(storeId: String): Int {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode(""), 0)
    }

    fun getGoldBootStatus(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(
                StringCipher.decode(""),
                true
            )
    }

    fun getAdClickCount(storeId: String): Int {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode(""), 0)
    }

    fun getWatchVideo(storeId: String): Boolean {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getBoolean(
                StringCipher.decode(""),
                true
            )
    }

    fun getInformOneTime(): Int {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getInt(
                StringCipher.decode(""),
                0
            )
    }

    fun getIsWatchboot(storeId: String): Boolean {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getBoolean(StringCipher.decode(""), true)
    }

    fun getVolume(storeId: String): Float {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getFloat(
                StringCipher.decode(""),
                1.0f
            )
    }

    fun getWatchTip(storeId: String): Boolean {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getBoolean(StringCipher.decode(""), true)
    }

    fun getLookAdLastTime(): Long {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getLong(StringCipher.decode(""), 0L)
    }

    fun getIsTopBoot(): Boolean {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getBoolean(StringCipher.decode(""), true)
    }

    fun getEnterCount(storeId: String): Int {
        return MmkvProvider.getById(GameBusinessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode(""), 0)
    }

    fun saveIntDefault(key: String, value: Int) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication()).putInt(key, value)
    }

    /**
     * 在游戏进程中读取
     */
    fun getEnterCountInGameProcess(storeId: String): Int {
        return MmkvProvider.getById(GameBusinessGameProcessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode(""), 0)
    }

    fun setLookAdLastTime(time: Long) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putLong(StringCipher.decode(""), time)
    }

    fun getSarLaunchNums(storeId: String): Long {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getLong(StringCipher.decode(""), 0L)
    }

    fun saveBoolDefault(key: String, value: Boolean) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication()).putBoolean(key, value)
    }

    /**
     * 首次调用返回 true，之后返回 false
     */
    fun isFirstLaunch(): Boolean {
        val mmkv = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
        val first = mmkv.getBoolean(StringCipher.decode(""), true)
        if (first) {
            mmkv.putBoolean(StringCipher.decode(""), false)
        }
        return first
    }

    fun saveLastSyncTime(time: Long) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putLong(StringCipher.decode(""), time)
    }

    fun getExitCount(storeId: String): Int {
        return MmkvProvider.getById(GameBusinessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode(""), 0)
    }

    fun setWatchVideo(status: Boolean, storeId: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putBoolean(
                StringCipher.decode(""),
                status
            )
    }

    fun getInfoOneTime(storeId: String): Int {
        return MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getInt(StringCipher.decode(""), 0)
    }

    fun setFirstEnter(status: Boolean, storeId: String) {
        MmkvProvider.getById(GameBusinessSdk.getApplication(), storeId)
            .putBoolean(StringCipher.decode(""), status)
    }

    fun getState(): String {
        val state = MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getString(StringCipher.decode(""), "")
        return state ?: ""
    }

    fun setBootStatus(status: Boolean) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(StringCipher.decode(""), status)
    }

    fun getPrimaryText(storeId: String): String {
        val text = MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getString(StringCipher.decode(""), "")
        return text ?: ""
    }

    fun setHourBootStatus(status: Boolean) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(
                StringCipher.decode(""),
                status
            )
    }

    fun getSecondaryText(storeId: String): String {
        val text = MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .getString(StringCipher.decode(""), "")
        return text ?: ""
    }

    fun setGoldBootStatus(status: Boolean) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .putBoolean(
                StringCipher.decode(""),
                status
            )
    }

    fun readLastSyncTime(): Long {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication())
            .getLong(StringCipher.decode(""), 0L)
    }

    fun setIsWatchboot(status: Boolean, storeId: String) {
        MmkvProvider.getNamed(GameBusinessSdk.getApplication(), storeId)
            .putBoolean(StringCipher.decode(""), status)
    }

    /** The process mode set on the debug screen: 0 follows the server switch, 2 runs games in their own process. */
    fun getCounterDefault(): Int {
        return MmkvProvider.getDefault(GameBusinessSdk.getApplication()).getInt(StringCipher.decode(""), 0)
    }

    fun setPrimaryInt(mode: Int) {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication()).putInt(StringCipher.decode(""), mode)
    }

    /** The red packet sidebar's guide has been shown. */
    fun markSecondaryFlag() {
        MmkvProvider.getDefault(GameBusinessSdk.getApplication()).putBoolean(StringCipher.decode(""), true)
    }
}
