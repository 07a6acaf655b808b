package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogEmbedGameWinningIdeaBinding
import java.lang.ref.WeakReference
import unnamed.AccountManager
import unnamed.EventLogger
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder
import unnamed.UserDataStore

@SuppressLint("ViewConstructor")
class EmbedGameWinningIdeaDialog(context: Context,
                                 private val gameAppId: String,
                                 private val gameName: String) : CenterPopupView(context) {

    companion object {
        private var weakDialog: WeakReference<BasePopupView?>? = null

        /**
         * 显示弹框
         */
        fun showDialog(context: Context, gameAppId: String, gameName: String) {

            if (weakDialog != null) {
                dismissDialog()
            }

            val dialog = XPopup.Builder(context)
                    // 是否用户可以点击外部取消弹窗
                    .dismissOnTouchOutside(false)
                    // 是否用户点击手机返回键取消弹窗
                    .dismissOnBackPressed(false)
                    // 弹框背景颜色
                    .shadowBgColor(Color.parseColor(
                            StringDecoder.decode("")
                    ))
                    .asCustom(EmbedGameWinningIdeaDialog(context, gameAppId, gameName))
                    .show()
            weakDialog = WeakReference(dialog)
        }

        /**
         * 关闭弹框
         */
        fun dismissDialog() {
            if (weakDialog == null) {
                return
            }
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_embed_game_winning_idea

    override fun doAfterShow() {
        super.doAfterShow()
        EventLogger.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""),
                        StringDecoder.decode("")
                )
                .put(StringDecoder.decode(""), gameAppId)
                .put(StringDecoder.decode(""), gameName)
                .send()
    }

    override fun onCreate() {
        super.onCreate()
        val mViewBinding = DialogEmbedGameWinningIdeaBinding.bind(contentView)
        val mIvGameCoverImageUrl = StringDecoder.decode("") + gameAppId + StringDecoder.decode("")
        Glide.with(context).load(mIvGameCoverImageUrl).into(mViewBinding.iv1)

        mViewBinding.ivClose.setOnClickListener(OnClickListener {
            dismissDialog()
        })

        ClickUtils.applySingleDebouncing(mViewBinding.iv1) {
            EventLogger.track(
                    StringDecoder.decode("") + gameAppId + StringDecoder.decode("") + gameName
            )
            AccountManager.getInstance().launchGame(gameAppId, gameName)
            dismissDialog()
            EventLogger.builder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), gameAppId)
                    .put(StringDecoder.decode(""), gameName)
                    .send()
        }
        UserDataStore.getInstance().markFlagJ()
    }
}
