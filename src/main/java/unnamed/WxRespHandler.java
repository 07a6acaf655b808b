/*
 * Handles WeChat's answer to a sign-in by logging its error code and reporting a null result.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Turns WeChat's answer to a sign-in request into the callback's result. */
public final class WxRespHandler {
    private static final String TAG = "WxRespHandler";

    private WxRespHandler() {
    }

    /**
     * A granted request carries a code that the sign-in service trades for the user's account; that
     * service is not part of this app, so every answer ends without a signed-in user.
     */
    public static void handleResp(WxLoginCallback callback, BaseResp resp) {
        // A null resp is logged with the code null; the callback must be non-null, and it is
        // handed only null, never the resp.
        Logger2.info(TAG, "errCode " + (resp == null ? null : resp.errCode));
        callback.onWxResult(null);
    }
}
