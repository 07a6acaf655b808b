/*
 * Callbacks of a WeChat sign-in, running from WeChat's raw answer to the app's own result.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Hears a WeChat sign-in: WeChat's answer, then the user's profile and the sign-in result. */
public interface WxLoginCallback {
    void onUserInfo(UserInfo userInfo);

    /** The sign-in result; null when the user could not be signed in. */
    void onWxResult(WxLoginResult wxLoginResult);

    /** WeChat's answer to the sign-in request. */
    void onResp(BaseResp baseResp);
}
