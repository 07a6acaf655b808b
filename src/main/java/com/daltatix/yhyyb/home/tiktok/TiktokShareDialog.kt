/*
 * Bottom popup that lets the user share a showcase item through one of three share channels or
 * copy its link. Each icon's click passes an encoded channel key to getShareUrl and then dismisses
 * the popup. getShareUrl builds an encrypted payload from the item, shows a loading indicator and
 * requests a share URL. When a URL comes back, the same channel key picks which share helper
 * receives the item's title, content and URL, or whether the URL goes to the clipboard. An empty
 * result shows a toast instead.
 */
package com.daltatix.yhyyb.home.tiktok

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.AdLifecycleHelper
import unnamed.AdManager
import unnamed.GameApiClient
import unnamed.GameShowcase
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder
import unnamed.ToastUtil

/**
 * 分享弹框
 */
@SuppressLint("ViewConstructor")
class TiktokShareDialog(context: Context, private val tiktokItemBean: GameShowcase) : BottomPopupView(context) {
    companion object {
        /**
         * 显示分享弹窗
         *
         * @param context 上下文环境
         * @param shareItem 分享的条目数据
         */
        fun showDialog(context: Context, shareItem: GameShowcase) {
            XPopup.Builder(context)
                .asCustom(TiktokShareDialog(context, shareItem))
                .show()
                .show()
        }
    }

    /**
     * 根据分享渠道获取分享链接
     */
    private fun getShareUrl(shareNetwork: String) {
        val product = tiktokItemBean.product
        // The payload carries the product id, which is null when the item has no product, together
        // with the game id and the channel key.
        val params = WanUtil.buildEncryptedPayload(
            context,
            product?.prdId,
            tiktokItemBean.gameId,
            shareNetwork
        )
        AdManager.showLoading()
        // Only the second callback argument is read; the loading indicator is hidden first, so it
        // closes on both the URL and the empty-result paths.
        GameApiClient.requestShareUrl(params) { _, result, _, _ ->
            AdManager.hideLoading()
            val reportType = StringDecoder.decode("RUVDR0sJFxtBSE5VWRlCW01bW1tBVEQZW1xVG0ZAQlUYQF1AU11CHUFeUFgXAQsFBgMdBBlHVlQ=")
            if (result.isNotEmpty()) {
                // Branch keys are the same encoded strings the click listeners in onCreate pass
                // in; a key that matches none of them does nothing.
                when (shareNetwork) {
                    StringDecoder.decode("elR0X1lH") -> {
                        AdLifecycleHelper.getInstance().shareToWx(tiktokItemBean.shareTitle, tiktokItemBean.shareContent, result, reportType)
                    }

                    StringDecoder.decode("elR6WFVWVkBF") -> {
                        AdLifecycleHelper.getInstance().shareToWxMoments(tiktokItemBean.shareTitle, tiktokItemBean.shareContent, result, reportType)
                    }

                    StringDecoder.decode("fGA=") -> {
                        AdLifecycleHelper.getInstance().shareToQq(tiktokItemBean.shareTitle, tiktokItemBean.shareContent, result, reportType)
                    }

                    StringDecoder.decode("eGN7") -> {
                        ClipboardUtils.copyText(result)
                        ToastUtil.show(context, StringDecoder.decode("yJW60rCF3rym16eu"))
                    }
                }
            } else {
                ToastUtil.show(context, StringDecoder.decode("yqWo0bCj36ub276P0bmd1pyF3oaI3ou70JyP056/yKG50r6+0Juj"))
            }
        }
    }

    /**
     * 初始化点击监听
     */
    override fun onCreate() {
        super.onCreate()
        //直接链接
        findViewById<ImageView>(R.id.ivUrl)?.setOnClickListener {
            getShareUrl(StringDecoder.decode("eGN7"))
            // The popup is dismissed right after the request starts, so the result callback runs
            // after the popup is gone.
            dismiss()
        }
        //微信好友
        findViewById<ImageView>(R.id.ivWx)?.setOnClickListener {
            getShareUrl(StringDecoder.decode("elR0X1lH"))
            dismiss()
        }
        //微信朋友圈
        findViewById<ImageView>(R.id.ivWxMoments)?.setOnClickListener {
            getShareUrl(StringDecoder.decode("elR6WFVWVkBF"))
            dismiss()
        }
        //qq好友
        findViewById<ImageView>(R.id.ivQQ)?.setOnClickListener {
            getShareUrl(StringDecoder.decode("fGA="))
            dismiss()
        }
        //取消
        findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { dismiss() }
    }

    /**
     * 获取视图布局资源id
     *
     * @return 布局资源id
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tiktok_share
    }
}
