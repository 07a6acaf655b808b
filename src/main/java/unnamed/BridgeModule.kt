package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.event.findEventQueue
import org.json.JSONObject

/**
 * JS Bridge 模块接口
 */
abstract class BridgeModule(val host: GameHost, val gameId: String) {

    // ===================== 生命周期 =====================

    fun onCreate() { doCreate() }
    open fun onStart() {}
    @MainThread fun onResume() { doResume() }
    fun onPause() { doPause() }
    open fun onStop() {}
    open fun onRestart() {}

    private var loaded = false

    private val keys: MutableSet<String> = LinkedHashSet()

    /** 创建阶段逻辑（由子类实现） */
    abstract fun doCreate()

    /** 暂停阶段逻辑（由子类实现） */
    abstract fun doPause()

    /** 恢复阶段逻辑（由子类实现） */
    @MainThread
    abstract fun doResume()

    /** 销毁阶段逻辑（由子类实现） */
    abstract fun doDestroy()

    open fun onInit(activity: Activity, extractParam: JSONObject, jsCallback: JsCallback) {

    }

    /** 准备阶段 JS Bridge */
    open fun onPrepare(extractParam: JSONObject, jsCallback: JsCallback) {
    }

    /** 显示触发 */
    open fun onShow(extractParam: JSONObject, jsCallback: JsCallback) {}

    /** 关闭触发 */
    open fun onClose(extractParam: JSONObject, jsCallback: JsCallback) {

    }

    // ===================== 页面信息 =====================

    /**
     * 获取当前页面信息
     */
    open fun getPageInfo(): Page? = null

    fun isTabBarVisible(): Boolean = false

    fun isFullScreenMode(): Boolean = false

    // ===================== Bridge 接口 =====================

    /**
     * 获取应用基本信息
     */
    abstract fun getAppInfo(
        extractParam: JSONObject
    ): String

    /**
     * 获取用户信息
     */
    abstract fun getUserInfo(
        extractParam: JSONObject,
        jsCallback: JsCallback)

    /**
     * 请求登录
     */
    abstract fun requestLogin(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 请求支付
     */
    abstract fun requestPay(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    abstract fun saveProgress(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    abstract fun getAchievements(extractParam: JSONObject, jsCallback: JsCallback)

    abstract fun getServerLaunchCount(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    abstract fun updateConfig(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 调用游戏原生接口
     */
    abstract fun callNative(
        jsName: String,
        paramJson: JSONObject
    ): String

    abstract fun invokeHost(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 设置游戏页面的屏幕方向
     */
    abstract fun setOrientation(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 设置游戏页面是否常亮
     */
    abstract fun setKeepScreenOn(
        extractParam: JSONObject
    )

    /**
     * 加载激励视频广告
     */
    abstract fun loadRewardVideo(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 展示激励视频广告
     */
    abstract fun showRewardVideo(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 播放激励广告
     */
    abstract fun playRewardAd(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 加载插屏视频广告
     */
    abstract fun loadInterstitial(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 展示插屏视频广告
     */
    abstract fun showInterstitial(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 关闭插屏视频广告
     */
    abstract fun closeInterstitial(
        extractParam: JSONObject
    )

    /**
     * 展示信息流广告
     */
    abstract fun showBannerInContainer(
        activity: Activity,
        container: ViewGroup,
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 隐藏信息流
     */
    abstract fun hideBanner(
        extractParam: JSONObject
    )

    /**
     * 关闭信息流
     */
    abstract fun closeBanner(
        extractParam: JSONObject
    )

    /**
     * 显示插屏广告
     */
    abstract fun showFullScreen(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 加载开屏广告
     */
    abstract fun loadSplash(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 显示开屏广告
     */
    abstract fun showSplash(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 显示原生广告
     */
    abstract fun showNative(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 排行榜
     */
    abstract fun openRanking(extractParam: JSONObject, jsCallback: JsCallback)


    abstract fun openLeaderboard(extractParam: JSONObject, jsCallback: JsCallback)

    abstract fun getRecordList(extractParam: JSONObject, jsCallback: JsCallback)

    /**
     * 退出游戏
     */
    abstract fun exitGame(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 打开游戏客服
     */
    abstract fun openCustomerService(
        activity: Activity,
        extractParam: JSONObject,
        jsCallback: JsCallback
    )


    /**
     * 调起游戏分享面板
     */
    abstract fun shareGame(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 停止背景音乐
     */
    abstract fun pauseMusic(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 上报游戏事件
     */
    abstract fun reportEvent(extractParam: JSONObject)

    /**
     * 启动SDK
     */
    abstract fun initSdk(extractParam: JSONObject)

    abstract fun updateState(extractParam: JSONObject)

    abstract fun preloadAd(extractParam: JSONObject, jsCallback: JsCallback)

    abstract fun queryData(extractParam: JSONObject, jsCallback: JsCallback)

    abstract fun submitData(extractParam: JSONObject, jsCallback: JsCallback)

    abstract fun handleCommand(extractParam: JSONObject, jsCallback: JsCallback)

    abstract fun openPage(activity: Activity, extractParam: JSONObject)

    /**
     * 显示原生广告
     */
    abstract fun showBannerAd(
        activity: Activity,
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 隐藏原生广告
     */
    abstract fun hideNative(
        extractParam: JSONObject
    )

    /**
     * 加载信息流广告
     */
    abstract fun loadNative(
        extractParam: JSONObject,
        jsCallback: JsCallback
    )

    /**
     * 获取键值对的值
     */
    fun getStorageValue(
        extractParam: JSONObject
    ): String {
        val key = extractParam.optString(StringDecoder.decode(""))
        return MmkvProvider.getMMKV(
            GameBusinessSdk.context(),
            this.host.getId(),
            StringDecoder.decode("")
        ).getString(key, "") ?: ""
    }

    /**
     * 插入键值对
     */
    fun putStorageValue(
        extractParam: JSONObject
    ) {
        val key = extractParam.optString(StringDecoder.decode(""))
        val value = extractParam.optString(StringDecoder.decode(""))
        MmkvProvider.getMMKV(
            GameBusinessSdk.context(),
            this.host.getId(),
            StringDecoder.decode("")
        ).putString(key, value)
    }

    /**
     * 删除键值对
     */
    fun removeStorageValue(extractParam: JSONObject) {
        val key = extractParam.optString(StringDecoder.decode(""))
        MmkvProvider.getMMKV(
            GameBusinessSdk.context(),
            this.host.getId(),
            StringDecoder.decode("")
        ).remove(key)
    }

    /**
     * 清空键值对
     */
    fun clearStorage(
        extractParam: JSONObject
    ) {
        MmkvProvider.getMMKV(
            GameBusinessSdk.context(),
            this.host.getId(),
            StringDecoder.decode("")
        ).clear()
    }

    /**
     * 复制
     */
    fun copyText(
        extractParam: JSONObject
    ) {
        ClipboardUtils.copyText(extractParam.optString(StringDecoder.decode("")))
    }

    /**
     * 获取粘贴板内容
     */
    fun getClipboardText(
        extractParam: JSONObject
    ): String {
        return ClipboardUtils.getText().toString()
    }

    fun videoVolume(
        extractParam: JSONObject
    ){

    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        return BarUtils.getStatusBarHeight()
    }

    /**
     * 获取当前网络类型，未连接时返回空 JSON
     */
    fun getNetworkType(): String {
        val result = JSONObject()
        if (NetworkUtils.isConnected()) {
            when (NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NETWORK_ETHERNET ->
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                NetworkUtils.NetworkType.NETWORK_WIFI ->
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                NetworkUtils.NetworkType.NETWORK_5G ->
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                NetworkUtils.NetworkType.NETWORK_4G ->
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                NetworkUtils.NetworkType.NETWORK_3G ->
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                NetworkUtils.NetworkType.NETWORK_2G ->
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                NetworkUtils.NetworkType.NETWORK_UNKNOWN ->
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                else -> result.put(StringDecoder.decode(""), "")
            }
        }
        return result.toString()
    }

    fun openAppSettings(context: Context) {
        SettingsLauncher.openAppSettings(context)
    }

    fun vibrate(context: Context, extractParam: JSONObject) {
        val vibrator = context.getSystemService(StringDecoder.decode("")) as Vibrator
        val duration = extractParam.optLong(StringDecoder.decode(""))
        if (duration <= 0) return
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(0, duration),
                        -1
                    )
                )
            else -> vibrator.vibrate(longArrayOf(0, duration), -1)
        }
    }

    fun showToast(
        extractParam: JSONObject
    ) {
        val s = extractParam.optString(StringDecoder.decode(""), "")
        if (s.isNotEmpty()) ToastUtils.showShort(s)
    }

    fun openLocationSettings(context: Context) {
        SettingsLauncher.openLocationSettings(context)
    }

    fun openNetworkSettings(context: Context) {
        SettingsLauncher.openNetworkSettings(context)
    }

    fun openWifiSettings(context: Context) {
        SettingsLauncher.openWifiSettings(context)
    }

    fun dpToPx(extractParam: JSONObject) = ConvertUtils.dp2px(extractParam.optInt(StringDecoder.decode("")).toFloat())

    fun spToPx(extractParam: JSONObject) = ConvertUtils.sp2px(extractParam.optInt(StringDecoder.decode("")).toFloat())

    fun getScreenWidth(activity: Activity) = ScreenUtils2.getScreenWidth(activity)

    fun printLog(extractParam: JSONObject) {
        val message = extractParam.optString(StringDecoder.decode(""))
        GameLogger.log(StringDecoder.decode(""), message)
    }

    fun checkEnvironment(): Boolean {
        return EnvironmentChecker.check(GameBusinessSdk.context(), StringDecoder.decode(""))
    }

    fun callbackFalse(
        extractParam: JSONObject,
        onCallBack: JsCallback
    ) {
        val callBackResult = JSONObject()
        callBackResult.put(StringDecoder.decode(""), false)
        onCallBack.callback(callBackResult)
    }

    fun getViewSize(view: View): String {
        val width = ViewUtils.getWidth(view)
        val height = ViewUtils.getHeight(view)
        return "$width*$height"
    }

    fun callbackError(
        extractParam: JSONObject,
        onCallBack: JsCallback
    ) {
        val callBackResult = JSONObject()
        callBackResult.put(StringDecoder.decode(""), -1)
        onCallBack.callback(callBackResult)
    }

    fun getHostInfo(extractParam: JSONObject): String {
        val result = JSONObject()
        result.put(StringDecoder.decode(""), host.getId())
        result.put(StringDecoder.decode(""), host.getName())
        return result.toString()
    }

    fun getUuid(): String {
        return UserTypeHelper.getUuid(GameBusinessSdk.context())
    }

    fun isSdkReady(): Boolean {
        return GameBusinessSdk.isReady()
    }

    fun isSdkEnabled(): Boolean {
        return GameBusinessSdk.isEnabled()
    }

    fun  isLoggedIn(extractParam: JSONObject): Boolean {
        return LoginManager.getInstance().isLoggedIn()
    }

    /**
     * 将参数中的名称替换为映射后的值，并保留原值
     */
    fun translateName(extractParam: JSONObject): JSONObject {
        val key = extractParam.optString(StringDecoder.decode(""), "")
        if (key.isEmpty()) return extractParam
        // 获取映射的值
        val value = mapKey(key)
        extractParam.put(StringDecoder.decode(""), value)
        extractParam.put(StringDecoder.decode(""), key)
        return extractParam
    }

    /** 按宿主配置映射名称，无映射时返回原值 */
    fun mapKey(key: String): String {
        return this.host.getConfig()?.getMappings()?.find { it.getKey() == key }?.getValue() ?: key
    }


    fun getEventQueue(): GameEventQueue? = findEventQueue(gameId)

    interface Page {

    }

    companion object {
        const val STATUS_SUCCESS = 2

        const val STATUS_FAILED = 4
    }

}
