package unnamed

import android.content.Context
import com.talratra.guang.base.beans.wx.WxLoginResult

interface GameSdkDelegate {
    fun isLoggedIn(): Boolean
    fun isWxInstalled(): Boolean
    fun startLogin(context: Context, key: String)
    fun getPermissions(): List<String>
    fun openPage(context: Context, page: String)
    fun isVip(): Boolean
    fun openLogin(context: Context, page: String)
    fun refreshUserInfo()
    fun getWxLoginResult(): WxLoginResult?
    fun getUserInfo(): UserProfile?
    fun addListener(listener: LoginListener)
    fun shareWx(context: Context, title: String, content: String, url: String, imageUrl: String)
    fun logout(context: Context, key: String)
    fun clearLogin()
    fun showDialog(
        context: Context,
        dialogType: Int,
        title: String,
        message: String,
        cancelable: Boolean,
        showClose: Boolean,
        showAd: Boolean,
        autoDismiss: Boolean,
        fullScreen: Boolean,
        confirmText: String,
        cancelText: String,
        extra: String
    )
    fun trackAction(
        context: Context,
        category: String,
        action: String,
        name: String
    )
    fun reportEvent(
        context: Context,
        category: String,
        action: String,
        enabled: Boolean,
        label: String,
        extra: String
    )
    fun reportPurchase(
        context: Context,
        category: String,
        action: String,
        enabled: Boolean,
        amount: Double,
        label: String,
        extra: String
    )
    fun share(
        context: Context,
        category: String,
        action: String,
        enabled: Boolean,
        label: String,
        extra: String
    )
    fun setAgreed(agreed: Boolean)
    fun isLoginRequired(): Boolean
    fun clearCache()
    fun saveUserInfo(key: String, value: String)
    fun saveOpenId(openId: String, unionId: String)
    fun checkCredentials(key: String, value: String): Boolean
}
