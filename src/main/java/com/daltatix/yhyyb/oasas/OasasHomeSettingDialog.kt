/*
 * Right-side drawer with five settings rows, a version label and the user's avatar and name.
 * show() builds it through XPopup with destroyOnDismiss, so each call creates a fresh instance.
 * onCreate binds the view, wires the rows and the avatar, and then calls refreshUserInfo.
 * refreshUserInfo reads the stored user and runs again after a successful WeChat login.
 */
package com.daltatix.yhyyb.oasas

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogOasasHomeSettingBinding
import com.daltatix.yhyyb.utils.WanUtil

import com.lxj.xpopup.XPopup
import unnamed.AppConfig
import com.bumptech.glide.Glide
import unnamed.SettingsLauncher
import unnamed.ToastUtil
import unnamed.UserDataStore
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import unnamed.StringDecoder

class OasasHomeSettingDialog(context: Context) : DrawerPopupView(context) {
	companion object {
		fun show(context: Context) {
			val settingDialog = OasasHomeSettingDialog(context)
			XPopup.Builder(context)
				.destroyOnDismiss(true)
				.popupPosition(PopupPosition.Right)
				.asCustom(settingDialog)
				.show()
		}
	}

	/**
	 * Null until onCreate binds popupImplView, and refreshUserInfo returns early while it is null.
	 */
	private var binding:DialogOasasHomeSettingBinding? = null
	override fun getImplLayoutId(): Int {
		return R.layout.dialog_oasas_home_setting
	}

	override fun onCreate() {
		super.onCreate()
		binding = DialogOasasHomeSettingBinding.bind(popupImplView)
		binding?.tvVersionName?.text = StringDecoder.decodeBase64("AAMZBRYKFQ==")
		binding?.rl1?.setOnClickListener {
			SettingsLauncher.openFirstEntry(context)
		}
		binding?.rl2?.setOnClickListener {
			SettingsLauncher.openSecondEntry(context)
		}
		binding?.rl3?.setOnClickListener {
			SettingsLauncher.openThirdEntry(context)
		}
		binding?.rl4?.setOnClickListener {
			SettingsLauncher.openFourthEntry(context)
		}
		binding?.rl5?.setOnClickListener {
			(context as? Activity)?.let {
				AppConfig.handleSettingEntry(it)
			}
		}
		// 点击头像的回调
		binding?.ivUserIcon?.let { userIcon ->
			ClickUtils.applySingleDebouncing(userIcon) {
				val userInfo = UserDataStore.getInstance().loadUserInfo()
				val openId = userInfo?.weixinOpenId.orEmpty()
				// Login is offered only when no WeChat openId is stored. This includes the case
				// where no user info exists at all, because orEmpty turns null into an empty
				// string.
				if (openId.isEmpty()){
					WanUtil.loginWithWechatResult(context) { success, result, errorCode, errorMessage ->
						if (success && result != null) {
							// 登录成功
							refreshUserInfo()
						} else {
							ToastUtil.show(context, errorMessage)
						}
					}
				}
			}
		}
		refreshUserInfo()
	}

	private fun refreshUserInfo() {
		val binding = this.binding?: return
		val userInfo = UserDataStore.getInstance().loadUserInfo()
		if (userInfo == null) {
			// 未登录，展示默认昵称
			binding.tvUserName.text = StringDecoder.decodeBase64("y4mP0paR")
		}else{
			// A stored user gets a circle-cropped headPortrait and a nickname. The null branch
			// does not reset the avatar, so it keeps whatever image the view already had.
			Glide.with(this).load(userInfo.headPortrait)
				.apply(RequestOptions.bitmapTransform(CircleCrop()))
				.into(binding.ivUserIcon)
			binding.tvUserName.text = userInfo.nickname
		}
	}
}
