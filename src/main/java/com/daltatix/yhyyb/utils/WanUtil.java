/*
 * Static helpers for the app. Most of them fill an ApiUrls template with formatUrl, usually with
 * the signed and encoded parameter blob from buildCommonParams, and hand the finished address to
 * WzWebViewActivity through openWebPage. The login helpers first return a saved Alipay or WeChat
 * result from UserDataStore when there is one. Otherwise they run the platform login through
 * AppConfig, bind the result on the server through GameApiClient, save it only after the bind
 * succeeds, and then refresh the stored profile. The navigation helpers use ActivityUtils and
 * EventBus to return to one of two home activities, chosen by the subscription flag. The class
 * holds no fields, so all shared state lives in UserDataStore and the other singletons it calls.
 */
package com.daltatix.yhyyb.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.daltatix.yhyyb.home.HomeActivity;
import com.daltatix.yhyyb.oasas.OasasHomeActivity;
import com.daltatix.yhyyb.web.WzWebViewActivity;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import unnamed.DeviceIdManager;
import unnamed.GameApiClient;
import unnamed.HomeRefreshEvent;
import unnamed.StatReporter;
import unnamed.ReturnToGameEvent;
import unnamed.PermissionUtils;
import unnamed.AdHeadProvider;
import unnamed.SimInfoUtils;
import unnamed.UrlBuilder;
import unnamed.StringDecoder;
import unnamed.AliLoginCallback;
import unnamed.Logger2;
import unnamed.SwitchTabEvent;
import unnamed.AppConfig;
import unnamed.WxRespHandler;
import unnamed.WxLoginCallback;
import unnamed.ApiUrls;
import unnamed.EventLogger;
import unnamed.AnalyticsManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.DeviceRecord;
import unnamed.UserDataStore;
import unnamed.ResponseCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WanUtil {

    /**
     * The template's placeholders decide the argument order: common params first, then type, id
     * and a fixed value. If the template uses %s or %d, a null taskId is written as the text null
     * rather than throwing.
     */
    public static void openTaskPage(Context context, String taskType, Long taskId) {
        String url = formatUrl(ApiUrls.TASK_PAGE, buildCommonParams(context), taskType, taskId, StringDecoder.decode(""));
        openWebPage(context, url);
    }

    public static void openTaskListPage(Context context, String taskType, Long taskId) {
        String url = formatUrl(ApiUrls.TASK_LIST_PAGE, buildCommonParams(context), taskType, taskId);
        openWebPage(context, url);
    }

    public static void openSignPage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.SIGN_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    public static void openMinePage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.MINE_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    public static void openRewardPage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.REWARD_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    public static void openCashPage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.CASH_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    public static void openHelpPage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.HELP_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    /**
     * 启动外部应用
     * @param packageName 应用包名
     * @param deepLinkUrl 拼接到跳转地址后的参数
     * @return 9：已安装 deepLinkUrl 对应的包；0：指定的包未安装；1：启动成功；-1：启动失败
     */
    public static int launchExternalApp(String packageName, String deepLinkUrl) {
        // This check runs before the packageName check, so an installed package named by
        // deepLinkUrl returns 9 even when packageName is missing from the device.
        if (!TextUtils.isEmpty(deepLinkUrl) && PermissionUtils.isPackageInstalled(AppConfig.getAppContext(), deepLinkUrl)) {
            return 9;
        }
        // An empty packageName skips this check, and the intent is then left without a target
        // package, so the system picks any handler.
        if (!TextUtils.isEmpty(packageName) && !PermissionUtils.isPackageInstalled(AppConfig.getAppContext(), packageName)) {
            return 0;
        }

        Uri uri = Uri.parse(StringDecoder.decode("") + deepLinkUrl);
        // The manufacturer name is upper-cased before the substring test, so the match ignores the
        // case that Build reports. On a match, the URI is rebuilt with a different prefix in front
        // of the same deepLinkUrl.
        if (Build.MANUFACTURER.toUpperCase().contains(StringDecoder.decode(""))) {
            uri = Uri.parse(StringDecoder.decode("") + deepLinkUrl);
        }

        Intent intent = new Intent(StringDecoder.decode(""), uri);
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the application
        // context, which is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Any failure to start is reported as -1, including the case where no activity handles the
        // intent.
        try {
            AppConfig.getAppContext().startActivity(intent);
            return 1;
        } catch (Exception e) {
            return -1;
        }
    }

    public static void openDetailPage(Context context, String detailType, String detailId) {
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + detailType + StringDecoder.decode("") + detailId);
        // detailType comes before the common params here, unlike in most callers. openWebPageP
        // fills the same template with four arguments and this method with three. String.format
        // ignores extra arguments but throws MissingFormatArgumentException when there are too
        // few, so the placeholders in DETAIL_PAGE must match the shorter call.
        String url = formatUrl(ApiUrls.DETAIL_PAGE, detailType, buildCommonParams(context), detailId);
        openWebPage(context, url);
    }

    /**
     * 以 baseUrl 加上通用参数等查询参数，在 WebView 中打开
     */
    public static void openWebPostPage(Context context, String baseUrl, String topSafePadding) {
        // UrlBuilder receives an unordered HashMap, so the order of the query parameters in the
        // URL is not fixed by this method. A null topSafePadding is stored as a null value in the
        // map.
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), buildCommonParams(context));
        params.put(StringDecoder.decode(""), topSafePadding);
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String url = UrlBuilder.buildUrl(baseUrl, params);
        openWebPage(context, url);
    }

    /** An outside game's page, for one of its periods. */
    public static void openWebPageP(Context context, String from, Long periodId, String extra) {
        String url = formatUrl(ApiUrls.DETAIL_PAGE, from, buildCommonParams(context), periodId, extra);
        openWebPage(context, url);
    }

    /** A guild's page, at the address the guild gives: an outside host, so the app's common params stay out of it. */
    public static void openWebPageT(Context context, String from, String jumpUrl) {
        // from is not used, so jumpUrl reaches the WebView unchanged, with no template and no
        // formatUrl suffixes.
        openWebPage(context, jumpUrl);
    }

    public static void openCenterPage(Context context, String centerType) {
        String url = formatUrl(ApiUrls.CENTER_PAGE, buildCommonParams(context), centerType);
        openWebPage(context, url);
    }

    public static void openNewsPage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.NEWS_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    public static void openVideoPage(Context context, String videoType) {
        String url = formatUrl(ApiUrls.VIDEO_PAGE, buildCommonParams(context), videoType);
        openWebPage(context, url);
    }

    public static void openSettingsPage(Context context, String topSafePadding, String settingsType) {
        String url = formatUrl(ApiUrls.SETTINGS_PAGE, buildCommonParams(context), topSafePadding, settingsType);
        openWebPage(context, url);
    }

    /**
     * 上报事件
     * @param eventName 事件名称
     * @param eventValue 事件值
     */
    public static void reportEvent(String eventName, String eventValue) {
        // The third argument to logEvent is always null here, so callers cannot attach extra data
        // through this helper.
        StatReporter.INSTANCE.logEvent(eventName, eventValue, null);
    }

    /**
     * 从顶部 Activity 启动带固定 action 和 category 的 Intent
     */
    public static void startPresetIntent() {
        // Without a visible activity the intent is dropped. No NEW_TASK flag is added because the
        // start comes from an Activity.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) return;

        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        // No try/catch wraps this call, so ActivityNotFoundException reaches the caller when
        // nothing resolves the action and category.
        topActivity.startActivity(intent);
    }

    /**
     * 构建 h5 需要携带的通用参数
     *
     * @param context 上下文
     * @return 编码后的参数，出错时为空字符串
     */
    public static String buildCommonParams(Context context) {
        String encodedParams = "";
        try {
            // The ad header JSON is the base of the blob, and the device id is added to it.
            // getOrCreateDeviceId may create the id on its first call.
            JSONObject commonParams = AdHeadProvider.buildHeaders(context);
            commonParams.put(StringDecoder.decode(""), DeviceIdManager.INSTANCE.getOrCreateDeviceId());

            // The digest is computed before its own key is added, so it covers the headers and the
            // device id but not itself. Any field put after this line would be left out of the
            // digest.
            String paramsStr = Convert.digest(commonParams);
            commonParams.put(StringDecoder.decode(""), paramsStr);

            // The whole object, digest included, is encoded into one string. Templates take it as
            // a single placeholder value.
            encodedParams = Convert.encode(commonParams.toString());
        } catch (Exception e) {

        }
        // Every exception above is swallowed, so a failure produces an empty blob rather than an
        // error. The page still opens, just without the parameters.
        return encodedParams;
    }

    /**
     * 打开 Web 页面
     * @param context 上下文
     * @param url 页面 URL
     */
    private static void openWebPage(Context context, @NonNull String url) {
        // Every page opener in this class ends here, so all in-app web pages use the same WebView
        // activity.
        WzWebViewActivity.Companion.start(context, url);
    }

    /**
     * 在顶部 Activity 中打开 URL
     * @param url 目标 URL
     */
    public static void openUrlInTopActivity(String url) {
        // Parse errors, a missing handler and other start failures are all swallowed, so the
        // caller gets no signal that the URL did not open.
        try {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity == null) return;

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            topActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 支付宝登录
     * @param activity 当前 Activity
     * @param callback 登录结果回调
     */
    public static void loginWithAli(Activity activity, ResponseCallback<AliLoginResult> callback) {
        // A saved Alipay result short-circuits the whole flow. No login runs and no server bind
        // happens, and the callback gets the cached object as a success.
        AliLoginResult cached = UserDataStore.getInstance().getAliLogin();
        if (cached != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            if (callback != null) {
                callback.onResult(true, cached, StringDecoder.decode(""), "");
            }
            return;
        }

        Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        // The result arrives asynchronously through AliLoginCallback. The callback passed in is
        // invoked at most once on every path, and only when it is non-null.
        AppConfig.aliLogin(activity, new AliLoginCallback() {
            @Override
            public void onFailure(String error) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + error);
                if (callback != null) {
                    callback.onResult(false, null, StringDecoder.decode(""), StringUtils.null2Length0(error));
                }
            }

            @Override
            public void onSuccess(AliLoginResult loginResult) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                // The Alipay result counts only after the server bind. If the bind fails, nothing
                // is saved, so the next call runs the full login again.
                GameApiClient.bindAliAccount(loginResult, (success, responseBody, traceId, message) -> {
                    if (!success) {
                        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + message);
                        if (callback != null) {
                            callback.onResult(false, null, traceId, StringDecoder.decode("") + message + StringDecoder.decode(""));
                        }
                        return;
                    }

                    // The result is saved before the callback runs, so a callback that reads
                    // UserDataStore already sees it. The profile refresh comes last and its
                    // outcome never reaches the callback.
                    UserDataStore.getInstance().saveAliLogin(loginResult);
                    if (callback != null) {
                        callback.onResult(true, loginResult, StringDecoder.decode(""), "");
                    }
                    syncUserProfile();
                });
            }
        });
    }

    /**
     * 微信登录，回调只带是否成功
     * @param context 上下文
     * @param callback 登录结果回调
     */
    public static void loginWithWechatResult(Context context, ResponseCallback<Boolean> callback) {
        // This WeChat variant reports only a Boolean. A cached result returns TRUE right away
        // without contacting the server.
        WxLoginResult cached = UserDataStore.getInstance().getWxLogin();
        if (cached != null) {
            EventLogger.log(StringDecoder.decode(""));
            if (callback != null) {
                callback.onResult(true, Boolean.TRUE, StringDecoder.decode(""), "");
            }
            return;
        }

        Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        AppConfig.wxLogin(context, new WxLoginCallback() {
            @Override
            public void onUserInfo(UserInfo userInfo) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            @Override
            public void onWxResult(WxLoginResult wxLoginResult) {
                EventLogger.log(StringDecoder.decode(""));

                boolean success = false;
                // A result counts as usable when it is non-null and carries a non-empty openId.
                // isSuccess() is not checked here, unlike in loginWithWechat.
                if (wxLoginResult != null && !TextUtils.isEmpty(wxLoginResult.getOpenId())) {
                    success = true;
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    // The outcome is reported from inside this bind callback, so the return below
                    // keeps the method from also reaching the trailing callback.
                    GameApiClient.bindWxAccount(wxLoginResult, (bindSuccess, responseBody, traceId, message) -> {
                        if (!bindSuccess) {
                            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + message);
                            if (callback != null) {
                                callback.onResult(false, Boolean.FALSE, traceId, StringUtils.null2Length0(message));
                            }
                            return;
                        }
                        UserDataStore.getInstance().saveWxLogin(wxLoginResult);
                        if (callback != null) {
                            callback.onResult(true, Boolean.TRUE, StringDecoder.decode(""), "");
                        }
                        syncUserExtra();
                    });
                    return;
                } else {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                // This is reached only when the result is null or has no openId, so success is
                // always false here.
                if (callback != null) {
                    callback.onResult(success, Boolean.TRUE, StringDecoder.decode(""), "");
                }
            }

            @Override
            public void onResp(BaseResp baseResp) {
                // The raw SDK response is passed on together with this callback object, so
                // WxRespHandler can route it back into the methods above.
                WxRespHandler.handleResp(this, baseResp);
            }
        });
    }

    /**
     * 微信登录，回调带登录结果
     * @param context 上下文
     * @param callback 登录结果回调
     */
    public static void loginWithWechat(Context context, ResponseCallback<WxLoginResult> callback) {
        // A WeChat login stored by either WeChat method satisfies this check, because both read
        // and save through getWxLogin and saveWxLogin.
        WxLoginResult cached = UserDataStore.getInstance().getWxLogin();
        if (cached != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            if (callback != null) {
                callback.onResult(true, cached, StringDecoder.decode(""), "");
            }
            return;
        }

        Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        AppConfig.wxLogin(context, new WxLoginCallback() {
            @Override
            public void onUserInfo(UserInfo userInfo) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            @Override
            public void onWxResult(WxLoginResult wxLoginResult) {
                // A null result and an SDK-level failure are told apart only by the message. A
                // null result uses a fixed decoded text, and a failure uses getErrMsg(), or an
                // empty string when that is null.
                if (wxLoginResult == null || !wxLoginResult.isSuccess()) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (callback != null) {
                        String errorMsg = wxLoginResult == null ?
                                StringDecoder.decode("") :
                                StringUtils.null2Length0(wxLoginResult.getErrMsg());
                        callback.onResult(false, null, StringDecoder.decode(""), errorMsg);
                    }
                    return;
                }

                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                // The bind result decides the outcome. Only a successful bind stores the login,
                // notifies the caller with the WeChat result, and then refreshes the extended
                // profile.
                GameApiClient.bindWxAccount(wxLoginResult, (success, responseBody, traceId, message) -> {
                    if (!success) {
                        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + message);
                        if (callback != null) {
                            callback.onResult(false, null, traceId, StringDecoder.decode("") + message + StringDecoder.decode(""));
                        }
                        return;
                    }

                    UserDataStore.getInstance().saveWxLogin(wxLoginResult);
                    if (callback != null) {
                        callback.onResult(true, wxLoginResult, StringDecoder.decode(""), "");
                    }
                    syncUserExtra();
                });
            }

            @Override
            public void onResp(BaseResp baseResp) {
                WxRespHandler.handleResp(this, baseResp);
            }
        });
    }

    /**
     * 将 px 转换为 dp
     * @param context 上下文，为空时直接返回 pxValue
     * @param pxValue px 值
     * @return dp 值
     */
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) return (int) pxValue;
        // Adding 0.5f before the int cast rounds positive results to the nearest value. For
        // example, 32 px at density 3 gives 10.67 + 0.5 = 11.17, which becomes 11. Negative inputs
        // still truncate toward zero: -31 px gives -9.83, which becomes -9.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 返回首页，首页不在栈中时重新启动
     */
    public static void goHome() {
        // Pending analytics are flushed before any navigation, so events queued on the screens
        // being closed are sent.
        AnalyticsManager.getInstance().flush();

        // The subscription flag picks which home activity is the target. Only the non-subscribed
        // home gets a refresh event.
        if (UserDataStore.getInstance().isSubscribed()) {
            if (ActivityUtils.isActivityExistsInStack(OasasHomeActivity.class)) {
                // false keeps the target activity itself and finishes only the activities above
                // it.
                ActivityUtils.finishToActivity(OasasHomeActivity.class, false);
            } else {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity == null) return;
                OasasHomeActivity.Companion.start(topActivity);
            }
        } else {
            if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
                // The event is posted before the stack is unwound, while the home activity still
                // exists to receive it.
                EventBus.getDefault().post(new HomeRefreshEvent());
                ActivityUtils.finishToActivity(HomeActivity.class, false);
            } else {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity == null) return;
                // If no activity is visible, nothing is started, and the user stays wherever the
                // app currently is.
                HomeActivity.launchAndClearTask(topActivity);
            }
        }
    }

    /**
     * 通知首页切换到指定 Tab
     * @param tabName Tab 名称
     */
    public static void notifyHomeTab(String tabName) {
        // When the home activity is not in the stack, the tab name is simply dropped. Unlike
        // returnToHomeWithTab, no activities are finished.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            EventBus.getDefault().post(new SwitchTabEvent(tabName));
        }
    }

    /**
     * 拉取用户资料
     */
    private static void fetchUserProfile() {
        // This uses the same request as fetchUserExtra but keeps only the name, through
        // updateUserName. A failed call or a null record leaves the store unchanged.
        GameApiClient.fetchUserProfile(new ResponseCallback<DeviceRecord>() {
            @Override
            public void onResponse(boolean success, DeviceRecord record, String retCode, String message) {
                if (!success || record == null) return;
                UserDataStore.getInstance().updateUserName(record);
            }
        });
    }

    /**
     * 拉取用户扩展信息
     */
    private static void fetchUserExtra() {
        // This shares the endpoint with fetchUserProfile but writes the whole record, through
        // updateProfile. The two differ only in which UserDataStore method they call.
        GameApiClient.fetchUserProfile(new ResponseCallback<DeviceRecord>() {
            @Override
            public void onResponse(boolean success, DeviceRecord record, String retCode, String message) {
                if (!success || record == null) return;
                UserDataStore.getInstance().updateProfile(record);
            }
        });
    }

    /**
     * 同步用户扩展信息
     */
    public static void syncUserExtra() {
        fetchUserExtra();
    }

    /**
     * 格式化 URL，拼接默认的查询参数
     * @param format URL 格式字符串
     * @param args 格式化参数
     * @return 格式化后的完整 URL
     */
    public static String formatUrl(String format, Object... args) {
        // format only supplies the leading part. Four decoded fixed pieces are always appended
        // after it, so templates must not add those pieces themselves. For example, with format
        // "p?a=%s&b=%s" and args X and Y, the result starts with "p?a=X&b=Y" followed by the four
        // pieces.
        return String.format(format, args) + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("");
    }

    /**
     * 同步用户基本资料
     */
    public static void syncUserProfile() {
        fetchUserProfile();
    }

    /**
     * 构建 Web URL
     * @param query 查询参数
     * @return 完整的 Web URL
     */
    public static String buildWebUrl(String query) {
        // Unlike formatUrl, this adds no fixed suffix and no common params. Only query is put into
        // the decoded template.
        return String.format(StringDecoder.decode(""), query);
    }

    /**
     * 有渠道号时，渠道号不在列表中则返回 true；
     * 没有渠道号时，能取到 SIM 信息则返回 true
     */
    public static boolean isRestrictedAccount() {
        String channel = AppConfig.getChannel();
        if (!StringUtils.isEmpty(channel)) {
            // The list is built anew on every call as an anonymous LinkedList subclass holding two
            // decoded channel names. contains() uses exact, case-sensitive equality.
            List<String> allowedChannels = new LinkedList<String>() {{
                add(StringDecoder.decode(""));
                add(StringDecoder.decode(""));
            }};
            return !allowedChannels.contains(channel);
        }

        // Only reached when there is no channel. The result is true whenever SimInfoUtils returns
        // any non-empty text.
        return !StringUtils.isEmpty(SimInfoUtils.getSimInfo(AppConfig.getAppContext()));
    }

    /**
     * 解密
     * @param encryptedData Base64 编码的加密数据
     * @param key 密钥
     * @param iv 初始化向量
     * @return 解密后的字符串，失败时为 null
     */
    public static String decrypt(String encryptedData, String key, String iv) {
        try {
            // The key and IV bytes come from the strings through a decoded charset name. A key or
            // IV length that the decoded algorithm does not accept throws, and the method returns
            // null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StringDecoder.decode("")));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // NO_WRAP matches the flag that encrypt uses, so text without line breaks decodes as
            // expected. A wrong key, bad padding or invalid Base64 all end in the null return.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP));
            return new String(decryptedBytes, StringDecoder.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将 dp 转换为 px（使用应用上下文）
     * @param dpValue dp 值
     * @return px 值
     */
    public static int dpToPxDefault(float dpValue) {
        // This uses the application context's density and the same +0.5f rounding. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * AppConfig.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 将 dp 转换为 px
     * @param context 上下文，为空时直接返回 dpValue
     * @param dpValue dp 值
     * @return px 值
     */
    public static int dpToPxWithContext(Context context, float dpValue) {
        if (context == null) return (int) dpValue;
        // This is the same formula as dpToPxDefault, but with a null context the dp value is
        // returned unscaled.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 加密
     * @param data 待加密的数据
     * @param key 密钥
     * @param iv 初始化向量
     * @return Base64 编码的加密数据，失败时为 null
     */
    public static String encrypt(String data, String key, String iv) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StringDecoder.decode("")));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // A null data string throws here and the method returns null. The output has no line
            // breaks because of NO_WRAP.
            byte[] encryptedBytes = cipher.doFinal(data.getBytes(StringDecoder.decode("")));
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取剪贴板文本
     * @param context 上下文
     * @return 剪贴板中的文本，没有时为空字符串
     */
    public static String getClipboardText(Context context) {
        // The service name is decoded at run time, and the result is cast without a type check, so
        // a service of another type would throw ClassCastException.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) return "";

        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) return "";

        // Only the first clip item is read. Items without text, such as a URI or an intent, return
        // null from getText() and end up as an empty result.
        CharSequence text = clipData.getItemAt(0).getText();
        if (text == null) return "";

        return text.toString();
    }

    /** Opens a WeChat source (an official account's mini program, at a path) through the WeChat app. */
    public static void jumpToWxSource(String sourceId, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = sourceId;
        req.path = path;
        // A new WeChat API object is created for every jump, using a decoded app id. The value
        // returned by sendReq is ignored, so a failed jump goes unnoticed.
        WXAPIFactory.createWXAPI(AppConfig.getAppContext(), StringDecoder.decode("")).sendReq(req);
    }

    /**
     * 将参数加密后填入 URL 模板
     * @param context 上下文
     * @param userId 可空，为空时不写入
     * @param type 类型
     * @param itemId 项目 ID
     * @return 加密后的 URL，出错时为空字符串
     */
    public static String buildEncryptedPayload(Context context, @Nullable String userId, int type, String itemId) {
        try {
            JSONObject payload = new JSONObject();
            // A null userId leaves the key out of the JSON rather than writing an explicit null.
            if (userId != null) {
                payload.put(StringDecoder.decode(""), userId);
            }
            payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
            payload.put(StringDecoder.decode(""), type);
            payload.put(StringDecoder.decode(""), AppConfig.getAppId(context));
            payload.put(StringDecoder.decode(""), itemId);

            // The key and IV come from decoded strings. If encryption fails, encrypt returns null,
            // and String.format then writes the text null into the URL instead of throwing.
            String encryptedPayload = encrypt(payload.toString(), StringDecoder.decode(""), StringDecoder.decode(""));
            return String.format(ApiUrls.ENCRYPTED_PAYLOAD_FORMAT, encryptedPayload);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The four getUrl helpers return the address without opening it, so the caller decides where
     * to load it.
     */
    public static String getHomeUrl(Context context) {
        String params = buildCommonParams(context);
        return formatUrl(ApiUrls.HOME_URL, params);
    }

    public static String getUrlWithParam(Context context, String param1) {
        String params = buildCommonParams(context);
        return formatUrl(ApiUrls.PARAM_URL, params, param1);
    }

    public static String getUrlWithIdParam(Context context, String id) {
        String params = buildCommonParams(context);
        return formatUrl(ApiUrls.ID_PARAM_URL, params, id);
    }

    public static String getUrlWithTag(Context context, String tag) {
        String params = buildCommonParams(context);
        return formatUrl(ApiUrls.TAG_URL, params, tag);
    }

    /**
     * 获取视图在窗口中的矩形区域
     * @param view 目标视图
     * @param offsetX 从 X 坐标中减去的值
     * @param offsetY 从 Y 坐标中减去的值
     * @return 视图的矩形区域
     */
    public static Rect getViewRectInWindow(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect();
        // Measured width and height are used, so a view that has not been measured yet gives a
        // zero-size rectangle at its window position.
        rect.set(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        // The offsets are subtracted. For example, a location of (100, 200) with a measured size
        // of 50x40 and offsets (10, 20) gives the rectangle (90, 180, 140, 220).
        rect.offset(-offsetX, -offsetY);
        return rect;
    }

    /**
     * 创建隐藏的 MediaController
     * @param context 上下文
     * @return 隐藏的 MediaController 实例
     */
    public static MediaController createHiddenMediaController(Context context) {
        MediaController mediaController = new MediaController(context);
        // GONE hides the controller and also keeps it from taking any layout space.
        mediaController.setVisibility(View.GONE);
        return mediaController;
    }

    public static String getActivityCenterUrl(Context context) {
        // This uses the same template as openActivityPage, with an empty string in place of
        // topSafePadding.
        return formatUrl(ApiUrls.ACTIVITY_PAGE, buildCommonParams(context), "");
    }

    public static void openActivityPage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.ACTIVITY_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    public static void openRankPage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.RANK_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    public static void openWalletPage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.WALLET_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    /**
     * 返回首页并切换到指定标签页，首页不在栈中时不做处理
     * @param tabName 标签页名称
     */
    public static void returnToHomeWithTab(String tabName) {
        // The tab is chosen only when the home activity is already in the stack. Otherwise the
        // call does nothing, unlike goHomeWithTab, which relaunches.
        if (!ActivityUtils.isActivityExistsInStack(HomeActivity.class)) return;
        EventBus.getDefault().post(new SwitchTabEvent(tabName));
        ActivityUtils.finishToActivity(HomeActivity.class, false);
    }

    /**
     * 返回首页，首页不在栈中时带标签页重新启动
     * @param tabName 标签页名称
     */
    public static void goHomeWithTab(String tabName) {
        // Unlike goHome, analytics are not flushed here. The subscribed branch ignores tabName
        // completely.
        if (UserDataStore.getInstance().isSubscribed()) {
            if (ActivityUtils.isActivityExistsInStack(OasasHomeActivity.class)) {
                ActivityUtils.finishToActivity(OasasHomeActivity.class, false);
            } else {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity == null) return;
                OasasHomeActivity.Companion.start(topActivity);
            }
        } else {
            if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
                // This branch posts ReturnToGameEvent rather than the SwitchTabEvent that
                // returnToHomeWithTab uses, so the home screen reacts through a different
                // subscriber.
                EventBus.getDefault().post(new ReturnToGameEvent(tabName));
                ActivityUtils.finishToActivity(HomeActivity.class, false);
            } else {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity == null) return;
                // The tab is passed in at launch here, because no event can reach a home activity
                // that does not exist yet.
                HomeActivity.launchAndClearTask(topActivity, tabName);
            }
        }
    }

    public static void openFeedbackPage(Context context) {
        String url = formatUrl(ApiUrls.FEEDBACK_PAGE, buildCommonParams(context));
        openWebPage(context, url);
    }

    public static void openAboutPage(Context context) {
        String url = formatUrl(ApiUrls.ABOUT_PAGE, buildCommonParams(context));
        openWebPage(context, url);
    }

    public static void openOrderPage(Context context, String topSafePadding, Long id, String extraParam) {
        String url = formatUrl(ApiUrls.ORDER_PAGE, buildCommonParams(context), topSafePadding, id, extraParam);
        openWebPage(context, url);
    }

    public static void openMessagePage(Context context, String topSafePadding) {
        String url = formatUrl(ApiUrls.MESSAGE_PAGE, buildCommonParams(context), topSafePadding);
        openWebPage(context, url);
    }

    /**
     * This builds exactly the same URL as openTaskPage, from the same template and the same
     * arguments.
     */
    public static void openTaskPageSecondary(Context context, String taskType, Long taskId) {
        String url = formatUrl(ApiUrls.TASK_PAGE, buildCommonParams(context), taskType, taskId, StringDecoder.decode(""));
        openWebPage(context, url);
    }
}
