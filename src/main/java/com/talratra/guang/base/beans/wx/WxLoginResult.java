/*
 * Read-only login outcome: a success flag, an error message, openId, unionId and a nested
 * UserInfo. Unset fields read as false or null, so check isSuccess before reading the rest.
 */
package com.talratra.guang.base.beans.wx;

import com.talratra.guang.base.beans.UserInfo;

/** 微信登录结果。 */
public class WxLoginResult {
    private boolean success;
    private String errMsg;
    private String openId;
    private String unionId;
    private UserInfo userInfo;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
