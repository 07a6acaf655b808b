/*
 * Connects JavaScript calls from a game web page to a bound game service and to a few local device
 * features. Most @JavascriptInterface methods log their JSON argument, pick a decoded method name
 * and send the JSON text with the current bindKey. Synchronous calls go through callServiceSync
 * and return the reply string, sometimes read as a Boolean or Int. Asynchronous calls go through
 * callServiceAsync, which delivers replies to a wrapper around the DSBridge CompletionHandler.
 * Toast, clipboard, unit conversion, vibration and key-value storage under spName run in place
 * without the service. The service, connected flag and bindKey are shared state, so connect must
 * run first; until onServiceConnected sets the service, forwarded calls do nothing and callers get
 * their fallback values.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessGameProcessSdk
import com.daltatix.yhyyb.game.bussiness.bridge.*
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeCallback
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeInterface
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBridgeService
import org.json.JSONObject
import unnamed.JsCallback as CompletionCallback
import unnamed.Logger2 as AppLogger
import unnamed.MmkvProvider as MMKVUtils
import wendu.dsbridgex5.CompletionHandler

/**
 * Serves as both the JavaScript-facing IBridgeInterface and the ServiceConnection passed to
 * bindService, so the same object receives the page's calls and the binding callbacks that supply
 * the service those calls need.
 */
class GameBridgeImpl(
    private val context: Context,
    private val callback: IBridgeCallback
) : IBridgeInterface, ServiceConnection {

    /**
     * Tag used for the entry log that every bridge method writes together with its full JSON
     * argument.
     */
    private val logTag = StringDecoder.decode("")

    /**
     * Set once the first onServiceConnected is handled, so a repeated callback is ignored; only
     * onServiceDisconnected clears it again.
     */
    private var connected: Boolean = false
    /**
     * Null before binding and after onServiceDisconnected; every use goes through a safe call, so
     * while it is null sync calls yield null and async calls never reach their callback.
     */
    private var service: AidlGameService? = null
    /**
     * Starts as GameLaunchInfo.empty; finishGameLaunch copies gameId and gameKey from it, so
     * setBridgeConfig has to run before the page finishes launching for real values to be sent.
     */
    private var bridgeConfig: GameLaunchInfo = GameLaunchInfo.empty

    /**
     * Names the scope on the service: it goes with every invokeSync and invokeAsync call and with
     * hasScope, attachScope, detachScope and releaseScope.
     */
    private var bindKey = ""
    fun getBindKey(): String {
        return bindKey
    }

    /**
     * Empty until setSpConfig runs; getSpData, saveSpData, removeSpData and clearSpData all open
     * their storage by this name, so it must be set before the page uses them.
     */
    private var spName = ""
    private var spFileKey = ""


    /**
     * Must run before any forwarded call can reach the service; the binding completes later in
     * onServiceConnected, not inside this method.
     */
    fun connect(bindKey: String) {
        // Stored even when a service is already bound, so later calls use the new key without
        // initAfterConnect running again for it.
        this.bindKey = bindKey
        // Binds only while no service is held, so a second connect on a live binding changes the
        // key without creating a second binding.
        if (service == null) {
            AppLogger.logger.verbose(StringDecoder.decode(""), StringDecoder.decode(""))
            // Binds through the activity supplied by the callback; when getActivityInstance
            // returns null no binding is made and every forwarded call keeps yielding its
            // fallback.
            callback.getActivityInstance()?.let {
                // BIND_AUTO_CREATE makes Android create GameBridgeService if it is not already
                // running; this object is registered as the connection, so onServiceConnected
                // receives the result.
                it.bindService(
                    Intent(it, GameBridgeService::class.java), this,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }


    /**
     * 设置 sp 存储使用的名称
     */
    fun setSpConfig(spName: String , spFileKey: String) {
        // Storage is opened again on every sp call, so a new name takes effect on the next
        // getSpData, saveSpData, removeSpData or clearSpData.
        this.spName = spName
        this.spFileKey = spFileKey
    }


    fun getBridgeConfig(): GameLaunchInfo {
        return bridgeConfig
    }

    /**
     * Replaces the launch info read by finishGameLaunch; calls made earlier have already sent the
     * old values.
     */
    fun setBridgeConfig(bridgeConfig: GameLaunchInfo) {
        this.bridgeConfig = bridgeConfig
    }


    /**
     * Returns the service reply unchanged; when no service is bound or the reply is null, a
     * decoded fallback string is returned instead.
     */
    @JavascriptInterface
    override fun gameDetailInfo(jsonObject: JSONObject): String {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        return result ?: StringDecoder.decode("")
    }


    /**
     * Forwards the whole JSON; the reply is dropped, so JavaScript gets no result either way.
     */
    @JavascriptInterface
    override fun onGameBegin(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)

    }

    /**
     * Sends the page's JSON after adding the game id and key taken from bridgeConfig.
     */
    @JavascriptInterface
    override fun finishGameLaunch(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // put changes the JSONObject the page passed in, and a field of the same name sent by the
        // page is overwritten with the bridgeConfig value.
        jsonObject.put(StringDecoder.decode(""), bridgeConfig.gameId)
        jsonObject.put(StringDecoder.decode(""), bridgeConfig.gameKey)
        val methodName = StringDecoder.decode("")
        // Serialized only after both puts, so the service sees the added fields.
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * Sends the event JSON unchanged; the reply is dropped.
     */
    @JavascriptInterface
    override fun track(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * Handled locally and works without a bound service.
     */
    @JavascriptInterface
    override fun logcat(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // optString returns an empty string when the field is missing, so a missing field still
        // writes an empty log entry rather than failing.
        val text = jsonObject.optString(StringDecoder.decode(""))
        AppLogger.logger.info(StringDecoder.decode(""), text)
    }

    /**
     * Shown locally through ToastUtils without asking the service.
     */
    @JavascriptInterface
    override fun toast(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // The explicit empty default means a missing or non-string field gives an empty string.
        val s = jsonObject.optString(StringDecoder.decode(""), "")
        // Empty text shows no toast at all.
        if (s.isNotEmpty()) ToastUtils.showShort(s)
    }


    /**
     * The dialog request goes to the service; nothing is shown when no service is bound.
     */
    @JavascriptInterface
    override fun showNoNetworkDialog(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 是否屏蔽广告，固定返回 false
     */
    @JavascriptInterface
    override fun isAdShield(jsonObject: JSONObject): Boolean {
        // Answers without calling the service, so the result does not depend on binding.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        return false
    }

    /**
     * 进入SDK设置页
     */
    @JavascriptInterface
    override fun launchSdkSettingPage(jsonObject: JSONObject) {
        // Forwarded with the reply dropped; the page cannot tell whether the settings page opened.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 进入反馈页面
     */
    @JavascriptInterface
    override fun launchFeedbackPage(jsonObject: JSONObject) {
        // Same synchronous forwarding as launchSdkSettingPage, with its own decoded method name.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }


    /**
     * 打开 H5 页面
     */
    @JavascriptInterface
    override fun launchH5Page(jsonObject: JSONObject) {
        // The page address or other options stay inside the JSON and are read by the service, not
        // here.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 打开用户协议
     */
    @JavascriptInterface
    override fun launchUserProtocol(jsonObject: JSONObject) {
        // Forwarded unchanged; no local handling.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 打开隐私政策
     */
    @JavascriptInterface
    override fun launchPrivacyPolicy(jsonObject: JSONObject) {
        // Forwarded unchanged; no local handling.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }


    /**
     * 展示导量页
     */
    @JavascriptInterface
    override fun showDaoliangPage(jsonObject: JSONObject) {
        // Forwarded with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 暂停视频
     */
    @JavascriptInterface
    override fun pauseVideo(jsonObject: JSONObject) {
        // Video control is done by the service; this bridge only passes the JSON on.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 恢复视频
     */
    @JavascriptInterface
    override fun resumeVideo(jsonObject: JSONObject) {
        // Counterpart of pauseVideo with its own decoded method name.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 播放上一个视频
     */
    @JavascriptInterface
    override fun playLastVideo(jsonObject: JSONObject) {
        // Forwarded unchanged with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 播放下一个视频
     */
    @JavascriptInterface
    override fun playNextVideo(jsonObject: JSONObject) {
        // Forwarded unchanged with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 是否是 debug 包
     */
    @JavascriptInterface
    override fun isDebug(jsonObject: JSONObject): Boolean {
        // Asks the service rather than reading a local build flag.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        // Null when no service is bound.
        val result = callServiceSync(methodName,argsJson)
        // True only when the reply, or the decoded fallback used when there is none, equals the
        // decoded expected string; any other reply gives false.
        return (result ?: StringDecoder.decode("")) == StringDecoder.decode("")
    }

    /**
     * 重新加载
     */
    @JavascriptInterface
    override fun reload(jsonObject: JSONObject) {
        // Reloading is left to the service; nothing is returned to the page.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 退出
     */
    @JavascriptInterface
    override fun exitPage(jsonObject: JSONObject) {
        // Leaving the page is done by the service; this method returns at once.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }


    /**
     * 退出登录
     */
    @JavascriptInterface
    override fun logout(jsonObject: JSONObject) {
        // Forwarded unchanged with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 设置 H5 版本
     */
    @JavascriptInterface
    override fun setH5Version(jsonObject: JSONObject) {
        // The version value travels inside the JSON; nothing is stored locally.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 清除 SP数据
     */
    @JavascriptInterface
    override fun clearSpData(jsonObject: JSONObject) {
        // Handled locally on storage named by spName, without the service.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // run only scopes the temporary storage handle.
        kotlin.run {
            // Opened with the same context, spName and decoded third argument as the other sp
            // methods, so it targets the storage they use.
            val sp = MMKVUtils.getStorage(GameBusinessGameProcessSdk.instance.getContext(),spName,StringDecoder.decode(""))
            // The page's JSON is not read, so the call cannot be narrowed to some keys.
            sp.clear()
        }
    }

    /**
     * Forwarded synchronously with the reply dropped.
     */
    @JavascriptInterface
    override fun openWanzhuanWithdraw(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 接管返回键
     */
    @JavascriptInterface
    override fun takeOverBackpressed(jsonObject: JSONObject) {
        // Tells the service that the page wants back presses; the reply is dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 获取刘海高度
     */
    @JavascriptInterface
    override fun getNotchHeight(jsonObject: JSONObject): Int {
        // Reads the height from the service, which returns it as text.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // toIntOrNull turns text such as 24 into 24, while text like 24px, an empty string or a
        // null reply (no service) gives 0.
        return result?.toIntOrNull() ?: 0
    }

    /**
     * 备份用户数据
     */
    @JavascriptInterface
    override fun backupUserData(jsonObject: JSONObject) {
        // Forwarded synchronously; the page learns nothing about the result.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 是否同意隐私协议
     */
    @JavascriptInterface
    override fun isPrivacyAgree(jsonObject: JSONObject): Boolean {
        // Read from the service on every call, never cached here.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // Same rule as isDebug: true only on an exact match with the decoded expected string.
        return (result ?: StringDecoder.decode("")) == StringDecoder.decode("")
    }

    /**
     * 注册公共属性
     */
    @JavascriptInterface
    override fun registerPublicProperties(jsonObject: JSONObject) {
        // The properties are sent as they are; nothing is kept on this side.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 上传游戏行为数据
     */
    @JavascriptInterface
    override fun uploadGameAction(jsonObject: JSONObject) {
        // Forwarded unchanged with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }


    /**
     * 判断微信是否安装
     */
    @JavascriptInterface
    override fun isWechatInstall(jsonObject: JSONObject): Boolean {
        // Asks the service instead of querying the package manager here.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // Exact string comparison, so a reply with extra spaces or different case gives false.
        return (result ?: StringDecoder.decode("")) == StringDecoder.decode("")
    }

    /**
     * 判断支付宝是否安装
     */
    @JavascriptInterface
    override fun isAliPayInstall(jsonObject: JSONObject): Boolean {
        // Same pattern as isWechatInstall with its own decoded method name.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        return (result ?: StringDecoder.decode("")) == StringDecoder.decode("")
    }

    /**
     * 判断是否是测试用户
     */
    @JavascriptInterface
    override fun isTest(jsonObject: JSONObject): Boolean {
        // Same exact-match rule, so a missing service yields the fallback comparison.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        return (result ?: StringDecoder.decode("")) == StringDecoder.decode("")
    }

    /**
     * 获取系统状态栏高度
     */
    @JavascriptInterface
    override fun getStatusBarHeight(jsonObject: JSONObject): Int {
        // Same parsing rule as getNotchHeight.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // A reply that is null or not an integer, such as 25.5, becomes 0.
        return result?.toIntOrNull() ?:0
    }

    /**
     * 获取 phead 字符串
     */
    @JavascriptInterface
    override fun getPheadString(jsonObject: JSONObject): String {
        // Returned to the page as received from the service.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // Falls back to a decoded default string when there is no reply.
        return result ?: StringDecoder.decode("")
    }

    /**
     * 获取 host
     */
    @JavascriptInterface
    override fun getHost(jsonObject: JSONObject): String {
        // Returned to the page as received from the service.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // Unlike getPheadString, the fallback here is a plain empty string.
        return result ?: ""
    }

    /**
     * 获取设备ID
     */
    @JavascriptInterface
    override fun getDeviceId(jsonObject: JSONObject): String {
        // Asks the service for the id; nothing is stored here.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // Empty string when no service is bound or the reply is null.
        return result ?: ""
    }

    /**
     * sp 转 px
     */
    @JavascriptInterface
    override fun spToPx(jsonObject: JSONObject): Int {
        // Converted locally, so it works without the service.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // optInt gives 0 for a missing or non-numeric field and truncates decimals, so 14.7
        // becomes 14; a value of 16 at a scaled density of 2.0 gives 32.
        return ConvertUtils.sp2px(jsonObject.optInt(StringDecoder.decode("")).toFloat())
    }


    /**
     * dp 转 px
     */
    @JavascriptInterface
    override fun dpToPx(jsonObject: JSONObject): Int {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // Same input rules as spToPx, but scaled by display density instead of scaled density.
        return ConvertUtils.dp2px(jsonObject.optInt(StringDecoder.decode("")).toFloat())
    }

    /**
     * 获取剪切板信息
     */
    @JavascriptInterface
    override fun getClipboardText(jsonObject: JSONObject): String {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // Read locally through ClipboardUtils; the CharSequence is turned into a String for the
        // page.
        return ClipboardUtils.getText().toString()
    }

    /**
     * 复制文本
     */
    @JavascriptInterface
    override fun copyToClipboard(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // A missing field gives an empty string, which is still copied.
        ClipboardUtils.copyText(jsonObject.optString(StringDecoder.decode("")))
    }

    /**
     * 获取网络状态
     */
    @JavascriptInterface
    override fun getNetworkState(jsonObject: JSONObject): String {
        // The state text comes from the service.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // Decoded default when the service gives no reply.
        return result ?: StringDecoder.decode("")
    }

    /**
     * 获取分辨率信息
     */
    @JavascriptInterface
    override fun getScreenResolution(jsonObject: JSONObject): String {
        // Same forwarding and fallback as getNetworkState, with its own decoded method name.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        val result = callServiceSync(methodName,argsJson)
        // Whatever format the service uses is passed to the page untouched.
        return result ?: StringDecoder.decode("")
    }

    /**
     * 读取 sp 数据
     */
    @JavascriptInterface
    override fun getSpData(jsonObject: JSONObject): String {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // A missing key field gives an empty key.
        val key = jsonObject.optString(StringDecoder.decode(""))
        // Storage is looked up by spName on every call; a key with no stored value, or a null
        // result, gives an empty string.
        return (MMKVUtils.getStorage(GameBusinessGameProcessSdk.instance.getContext(),spName,StringDecoder.decode("")).getString(key, "") ?: "")
    }

    /**
     * 删除sp
     */
    @JavascriptInterface
    override fun removeSpData(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // A missing key field gives an empty key, and that is what gets removed.
        val key = jsonObject.optString(StringDecoder.decode(""))
        // Uses the same storage lookup as getSpData, so a key saved by saveSpData is removed here.
        MMKVUtils.getStorage(GameBusinessGameProcessSdk.instance.getContext(),spName,StringDecoder.decode("")).remove(key)
    }

    /**
     * 保存 sp 数据
     */
    @JavascriptInterface
    override fun saveSpData(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // Both fields are read with optString, so missing ones become empty strings.
        val key = jsonObject.optString(StringDecoder.decode(""))
        // Non-string JSON values such as numbers are stored as their text, so 3 is saved as 3 and
        // read back by getSpData as a string.
        val value = jsonObject.optString(StringDecoder.decode(""))
        // Written to the storage named by spName, the same one getSpData reads.
        MMKVUtils.getStorage(GameBusinessGameProcessSdk.instance.getContext(),spName,StringDecoder.decode("")).putString(key, value)
    }

    /**
     * 设置用户年龄视频类型
     */
    @JavascriptInterface
    override fun setUserAgeVideoType(jsonObject: JSONObject) {
        // Forwarded unchanged with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 设置用户性别视频类型
     */
    @JavascriptInterface
    override fun setUserGenderVideoType(jsonObject: JSONObject) {
        // Counterpart of setUserAgeVideoType with its own decoded method name.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 预加载广告
     */
    @JavascriptInterface
    override fun preloadAd(jsonObject: JSONObject) {
        // Synchronous overload; the two-argument preloadAd below forwards asynchronously with a
        // callback.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 展示广告
     */
    @JavascriptInterface
    override fun showAd(jsonObject: JSONObject) {
        // Ad display is done by the service; this method returns as soon as the call returns.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }


    /**
     * 展示广告视图
     */
    @JavascriptInterface
    override fun showAdView(jsonObject: JSONObject) {
        // Forwarded synchronously with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 隐藏广告视图
     */
    @JavascriptInterface
    override fun hideAdView(jsonObject: JSONObject) {
        // Forwarded synchronously with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 预加载竞价广告
     */
    @JavascriptInterface
    override fun preloadBidAd(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
    }

    /**
     *  展示视频视图
     */
    @JavascriptInterface
    override fun showVideoView(jsonObject: JSONObject) {
        // Forwarded synchronously; layout details stay inside the JSON.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     *  隐藏视频视图
     */
    @JavascriptInterface
    override fun hideVideoView(jsonObject: JSONObject) {
        // Counterpart of showVideoView with its own decoded method name.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }


    /**
     * 震动
     */
    @JavascriptInterface
    override fun vibrator(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        // The system service is looked up by a decoded name; a null result stops the method with a
        // NullPointerException before the length is read.
        val vibrationService = context.getSystemService(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))
        // The cast assumes the returned object is a Vibrator.
        val vibrator = vibrationService as Vibrator
        // optLong gives 0 for a missing or non-numeric field.
        val length = jsonObject.optLong(StringDecoder.decode(""))
        // A zero or negative length returns before any vibration starts.
        if (length <= 0) return
        // API 26 and newer use VibrationEffect; older versions fall back to the array overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The waveform {0, length} waits 0 ms and then vibrates for length ms, so 200 gives
            // one 200 ms pulse; -1 means no repeat.
            vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, length), -1))
        } else {
            // Same timings as the branch above.
            vibrator.vibrate(longArrayOf(0, length), -1)
        }
    }


    /**
     * 速通记录完成
     */
    @JavascriptInterface
    override fun speedPassRecordFinish(jsonObject: JSONObject) {
        // Forwarded synchronously with the reply dropped.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * 服务连接回调
     */
    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        // 已连接过则忽略重复回调
        if (connected) {
            // Log for the repeated callback that is ignored.
            AppLogger.logger.debug(StringDecoder.decode(""))
            return
        } else {
            AppLogger.logger.debug(StringDecoder.decode(""))
        }
        // Inside this method the bare name service is the IBinder parameter, so this. is needed to
        // set the field; asInterface wraps the binder as AidlGameService.
        this.service = AidlGameService.Stub.asInterface(service)
        // Set before initAfterConnect so a callback that arrives during it is ignored.
        connected = true

        // 监听服务进程死亡
        service?.linkToDeath(deathRecipient, 0)
        // Runs last because it calls through the field that was just set.
        initAfterConnect()
    }

    /**
     * 死亡监听者
     */
    private val deathRecipient: IBinder.DeathRecipient = object : IBinder.DeathRecipient {
        // Logs the bind key of the binding that died and removes this recipient from the binder.
        override fun binderDied() {
            AppLogger.logger.warn(StringDecoder.decode("") + bindKey)
            // Uses the binder behind the field, which is the one linked in onServiceConnected
            // while the field still holds it.
            service?.asBinder()?.unlinkToDeath(this, 0)
        }
    }

    /**
     * 服务连接上之后
     */
    private fun initAfterConnect() {
        AppLogger.logger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + bindKey + StringDecoder.decode(""))

        // Used only in the log message below.
        val activityStr = callback.getContextInstance().toString()
        // Attaches the scope only when the service already has one for bindKey; otherwise just
        // logs.
        if (service != null && service!!.hasScope(bindKey)) {
            AppLogger.logger.info(StringDecoder.decode(""), StringDecoder.decode("") + bindKey + StringDecoder.decode("") + activityStr)

            // Called only after hasScope returned true for the same key.
            service?.attachScope(bindKey)  // 初始化服务

        } else {
            // With no matching scope nothing is attached, but forwarded calls still go out with
            // this bindKey.
            AppLogger.logger.info(StringDecoder.decode(""), StringDecoder.decode("") + bindKey + StringDecoder.decode(""))
        }
    }

    /**
     * Detaches the scope for the current bindKey and leaves the binding in place; does nothing
     * when unbound.
     */
    fun stopService() {
        // Uses whatever bindKey was last passed to connect.
        service?.detachScope(bindKey)
    }

    /**
     * Releases the scope for the current bindKey; like stopService it does nothing without a
     * service.
     */
    fun resetService() {
        service?.releaseScope(bindKey)
    }

    /**
     * Unbinds through getContextInstance, which may not be the activity used in connect.
     */
    fun unbindService() {
        try {
            // Skips the call when no service has been received.
            if (service != null) {
                // A null context skips unbinding without any error.
                callback.getContextInstance()?.unbindService(this)
            }
        } catch (e: Exception) {
            // Exceptions, such as the IllegalArgumentException Android throws for a connection not
            // registered with that context, are printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * Called by Android when the service connection is lost.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        AppLogger.logger.debug(StringDecoder.decode(""))
        // With service null, forwarded calls yield their fallbacks again and a later connect will
        // bind anew.
        service = null
        // Reset so the guard in onServiceConnected accepts the next connection.
        connected = false
    }


    /**
     * Returns the service's reply for the decoded method name, or null when no service is bound;
     * callers supply their own fallback for null.
     */
    private fun callServiceSync(methodName: String, argsJson: String): String? {
        AppLogger.logger.debug(StringDecoder.decode("") + methodName + StringDecoder.decode("") + argsJson)
        // bindKey goes with every call so the service can route it to the right scope.
        return service?.invokeSync(bindKey, methodName, argsJson)
    }

    /**
     * Sends the call with a callback stub that hands each reply to the given wrapper; without a
     * service nothing is sent and the wrapper is never called.
     */
    private fun callServiceAsync(methodName: String, argsJson: String, CallBack: CompletionCallback) {
        AppLogger.logger.debug(StringDecoder.decode("") + methodName + StringDecoder.decode("") + argsJson)
        // The stub is created per call, so concurrent requests keep their own callbacks.
        service?.invokeAsync(bindKey, methodName, argsJson, object : ServiceCallback.Stub() {
            // The final result is parsed into a JSONObject before it reaches the wrapper.
            override fun complete(json: String?) = CallBack.callback(JSONObject(json))
            // Progress updates go to the same wrapper as the final result, so one request can
            // reach it more than once.
            override fun setProgressData(json: String?) = CallBack.callback(JSONObject(json))
        })
    }


    /**
     * Forwarded synchronously with the reply dropped.
     */
    @JavascriptInterface
    override fun configPush(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * Forwarded synchronously with the reply dropped.
     */
    @JavascriptInterface
    override fun triggerBehavior(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }

    /**
     * Asynchronous form used by DSBridge: the reply reaches the page through jsCallback, wrapped
     * in a method-specific callback.
     */
    @JavascriptInterface
    fun getGameHomeInfo(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        // Returns before the service answers; the answer arrives later through the wrapper.
        callServiceAsync(methodName,argsJson,GetGameHomeInfoCallback(jsCallback))
    }

    /**
     * Same async pattern as getGameHomeInfo, with its own decoded name and wrapper.
     */
    @JavascriptInterface
    fun getCourtyardBuildInfo(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetCourtyardBuildInfoCallback(jsCallback))
    }

    /**
     * Async; the reply reaches the page through GetAchievementTaskCallback.
     */
    @JavascriptInterface
    fun getAchievementTask(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetAchievementTaskCallback(jsCallback))
    }

    /**
     * Async; the reply reaches the page through GetDailyTaskCallback.
     */
    @JavascriptInterface
    fun getDailyTask(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetDailyTaskCallback(jsCallback))
    }




    /**
     * Async; the reply reaches the page through GetCpBallIndexCallback.
     */
    @JavascriptInterface
    fun getCpBallIndex(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetCpBallIndexCallback(jsCallback))
    }

    /**
     * Async; the reply reaches the page through GetCpBallActionCallback.
     */
    @JavascriptInterface
    fun getCpBallAction(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetCpBallActionCallback(jsCallback))
    }

    /**
     * Async; the result reaches the page only through the wrapped jsCallback.
     */
    @JavascriptInterface
    fun getReward(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetRewardCallback(jsCallback))
    }


    @JavascriptInterface
    fun loadBidAd(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
    }

    /**
     * Because progress updates also reach the wrapper, a listener set here can be told more than
     * once for one request.
     */
    @JavascriptInterface
    fun setVideoQuestionListener(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,SetVideoQuestionListenerCallback(jsCallback))
    }

    /**
     * Synchronous, unlike its neighbours; the reply is dropped.
     */
    @JavascriptInterface
    override fun reportAnswer(jsonObject: JSONObject) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceSync(methodName,argsJson)
    }


    /*====================业务相关==================*/

    @JavascriptInterface
    fun getCommonFilter(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        // Async; forwarded unchanged with a GetCommonFilterCallback wrapper.
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetCommonFilterCallback(jsCallback))
    }

    @JavascriptInterface
    fun handleEvent(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
    }

    /**
     * Async; the page gets user data only through the wrapped jsCallback.
     */
    @JavascriptInterface
    fun getUserInfo(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetUserInfoCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun getUserCoin(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetUserCoinCallback(jsCallback))
    }

    /**
     * Async; the amount and other options stay inside the JSON read by the service.
     */
    @JavascriptInterface
    fun modifyUserCoin(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,ModifyUserCoinCallback(jsCallback))
    }

    @JavascriptInterface
    fun getSystemConfig(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun getProductConfig(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetProductConfigCallback(jsCallback))
    }

    /**
     * The request is made by the service; this bridge only forwards the JSON and returns.
     */
    @JavascriptInterface
    fun getHttp(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetHttpCallback(jsCallback))
    }

    /**
     * Same as getHttp with its own decoded name and wrapper.
     */
    @JavascriptInterface
    fun postHttp(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,PostHttpCallback(jsCallback))
    }

    /**
     * Async; the service reports the outcome through the wrapper.
     */
    @JavascriptInterface
    fun loadAd(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,LoadAdCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun loadAdView(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,LoadAdViewCallback(jsCallback))
    }

    /**
     * Async; progress and completion both reach DisplayVideoAdCallback.
     */
    @JavascriptInterface
    fun displayVideoAd(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,DisplayVideoAdCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun canFreeVideoAd(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,CanFreeVideoAdCallback(jsCallback))
    }

    /**
     * Overload of the synchronous preloadAd; DSBridge picks it when the page passes a callback.
     */
    @JavascriptInterface
    fun preloadAd(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,PreloadAdCallback(jsCallback))
    }

    @JavascriptInterface
    fun downloadFile(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
    }

    @JavascriptInterface
    fun downloadApp(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
    }

    /**
     * Async; the outcome reaches the page only through the wrapper.
     */
    @JavascriptInterface
    fun withdraw(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,WithdrawCallback(jsCallback))
    }

    /**
     * Async; same pattern as withdraw with its own name and wrapper.
     */
    @JavascriptInterface
    fun withdrawAll(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,WithdrawAllCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun checkAntiAddictionPage(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,CheckAntiAddictionPageCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun queryBackupData(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,QueryBackupDataCallback(jsCallback))
    }

    /**
     * Async; the binding result reaches the page through BindWechatCallback.
     */
    @JavascriptInterface
    fun bindWechat(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,BindWechatCallback(jsCallback))
    }

    /**
     * Async, unlike the synchronous isWechatInstall above.
     */
    @JavascriptInterface
    fun isWechatBind(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,IsWechatBindCallback(jsCallback))
    }

    /**
     * Async; the binding result reaches the page through BindAliPayCallback.
     */
    @JavascriptInterface
    fun bindAliPay(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,BindAliPayCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun isAliPayBind(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,IsAliPayBindCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun ingotWithdraw(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,IngotWithdrawCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun getWithdrawRecord(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetWithdrawRecordCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun canFreeBannerAd(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,CanFreeBannerAdCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun canFreeInsertAd(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,CanFreeInsertAdCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun syncTaskBegin(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,SyncTaskBeginCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun syncStageEnter(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,SyncStageEnterCallback(jsCallback))
    }

    /**
     * Counterpart of syncStageEnter with its own name and wrapper.
     */
    @JavascriptInterface
    fun syncStageLeave(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,SyncStageLeaveCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun syncTask(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,SyncTaskCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun getIngotWithdrawHomeInfo(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetIngotWithdrawHomeInfoCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun getLotteryWithdrawInfo(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetLotteryWithdrawInfoCallback(jsCallback))
    }

    /**
     * Async; forwarded unchanged.
     */
    @JavascriptInterface
    fun getWithdrawHomeInfo(jsonObject: JSONObject, jsCallback: CompletionHandler<String>) {
        AppLogger.logger.info(logTag, StringDecoder.decode("") + jsonObject)
        val methodName = StringDecoder.decode("")
        val argsJson = jsonObject.toString()
        callServiceAsync(methodName,argsJson,GetWithdrawHomeInfoCallback(jsCallback))
    }


    /*==========IBridgeInterface 的回调版本，此处不做处理==========*/

    override fun bindAliPay(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun bindWechat(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun canFreeBannerAd(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun canFreeInsertAd(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun canFreeVideoAd(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun checkAntiAddictionPage(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun displayVideoAd(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun downloadApp(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun downloadFile(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getAchievementTask(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getCommonFilter(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getCourtyardBuildInfo(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getCpBallAction(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getCpBallIndex(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getDailyTask(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getGameHomeInfo(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getHttp(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getIngotWithdrawHomeInfo(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getLotteryWithdrawInfo(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getProductConfig(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getReward(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getSystemConfig(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getUserCoin(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getUserInfo(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getWithdrawHomeInfo(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun getWithdrawRecord(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun handleEvent(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun ingotWithdraw(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun isAliPayBind(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun isWechatBind(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun loadAd(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun loadAdView(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun loadBidAd(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun modifyUserCoin(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun postHttp(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun preloadAd(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun queryBackupData(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun setVideoQuestionListener(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun syncStageEnter(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun syncStageLeave(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun syncTask(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun syncTaskBegin(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun withdraw(jsonObject: JSONObject, completion: CompletionCallback) {
    }

    override fun withdrawAll(jsonObject: JSONObject, completion: CompletionCallback) {
    }
}
