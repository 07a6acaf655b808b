/*
 * Declares the native operations that a Cocos game can call through the bridge, each taking its
 * arguments as a JSONObject. Most methods hand back their answer directly as a String, Boolean or
 * Int, or return nothing. ReqUserInfo and requestCalendarPermission instead report back through a
 * CompletionHandler, so callers must wait for that callback rather than a return value. Only
 * updateHealthValue has a default body, which does nothing, so implementers may leave it out.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import android.os.RemoteException
import org.json.JSONObject
import wendu.dsbridgex5.CompletionHandler

interface CocosIBridgeInterface {

    //获取全局网络请求头信息
    fun createRequestHeaderStr(): String

    fun getAdheadString(): String

    fun signRequestBody(jsonObject: JSONObject): String


    //是否为测试服务器
    fun isTestServer(jsonObject: JSONObject): Boolean

    //重新获取令牌
    fun retryToken(jsonObject: JSONObject)

    //获取应用名称
    fun getAppName(): String

    @Throws(RemoteException::class)
    fun enableOnBackpressed(jsonObject: JSONObject)


    //退出游戏
    fun exitGame(jsonObject: JSONObject)

    //游戏在线累积一个小时之后退出
    fun exitGameForOnlineOverHour(jsonObject: JSONObject)

    /**
     * The argument is nullable, so implementations must cope with a call that carries no
     * parameters.
     */
    fun isAppInstall(jsonObject: JSONObject?): Boolean

    //更新签到状态
    fun updateSignInStatus(jsonObject: JSONObject)

    //刷新健康数值
    fun updateHealthValue(jsonObject: JSONObject?) {}

    fun getBottomBannerHeight(jsonObject: JSONObject): Int

    //打开场景SDK页面
   fun launchSceneSdkPage(jsonObject: JSONObject)

    //加载横幅广告
    fun loadBannerAd(params: JSONObject)

    //显示广告
    fun showBannerAdView(jsonObject: JSONObject)

    fun hideBannerAdView(jsonObject: JSONObject)

    fun showSharePage(jsonObject: JSONObject)

    fun modifyDataFile(jsonObject: JSONObject)

    //请求用户信息
    fun ReqUserInfo(jsonObject: JSONObject?, cocosCompletionHandler: CompletionHandler<String>)

    fun isStartClosed(jsonObject: JSONObject): Boolean

    //设置体力是否已满
    fun setKeyIsEnergyFull(jsonObject: JSONObject)

    //资源文件下载
    fun executeDownloadTask(jsonObject: JSONObject)

    //跳转到答题页面
    fun toNewIdiomAnswer(jsonObject: JSONObject)

    //应用是否正在下载
    fun isAppDownloading(jsonObject: JSONObject?): Boolean

    //下载新版本安装包
    fun downloadNewVersionApk(jsonObject: JSONObject)

    //获取当前活动的窗口类型
    fun justActivityType(jsonObject: JSONObject?): Int

    fun addCalendarRemind(jsonObject: JSONObject)

    fun isNetworkConnected(jsonObject: JSONObject): Boolean

    fun isNotificationEnabled(jsonObject: JSONObject): Boolean
    /**
     * Takes the same JSONObject shape of input as addCalendarRemind but returns nothing, so the
     * caller gets no confirmation of the deletion.
     */
    fun deleteCalendarRemind(jsonObject: JSONObject)
    fun loadBannerAdView(jsonObject: JSONObject)

    fun showCustomerService(jsonObject: JSONObject)


    //注销账号
    fun cancelAccount(jsonObject: JSONObject)

    //获取刘海的高度
    @Throws(RemoteException::class)
    fun getLiuHaiHeight(jsonObject: JSONObject): Int

    //查询隐私政策是否通过了
    @Throws(RemoteException::class)
    fun isPrivacyAgree(jsonObject: JSONObject): Boolean


    //打开用户服务协议页面
    fun showUserProtocol(jsonObject: JSONObject)

    //刷新配置信息
    fun notifyConfig(jsonObject: JSONObject)

    //震动
    fun setVibrator(jsonObject: JSONObject)

    //手机震动
    fun vibrate(jsonObject: JSONObject)

    //开启通知
    fun startNotificationSetting(jsonObject: JSONObject)

    //日历相关检查
    fun isCalendarPermissionGranted(jsonObject: JSONObject): Boolean
    /**
     * Unlike isCalendarPermissionGranted, which returns a Boolean at once, this reports its result
     * later through the handler.
     */
    fun requestCalendarPermission(jsonObject: JSONObject, cocosCompletionHandler: CompletionHandler<String>)

    //记录日志
    fun recordLog(jsonObject: JSONObject)

    //显示隐私政策的页面
    fun showPrivacyPolicy(jsonObject: JSONObject)

    //显示提现规则界面
    fun showWithdrawRule(jsonObject: JSONObject)

}
