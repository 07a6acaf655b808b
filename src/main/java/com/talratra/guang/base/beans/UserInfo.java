/*
 * Read-only holder of an avatar URL and a nickname; each is null until filled.
 */
package com.talratra.guang.base.beans;

/** 第三方登录拿到的用户资料。 */
public class UserInfo {
    private String iconUrl;
    private String nickName;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
