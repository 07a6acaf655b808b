/*
 * Full-screen upgrade prompt that shows the release notes and version name from a
 * VersionUpgradeVo. Depending on upgradeType it offers a forced update, or an optional update with
 * a skip. Choosing update starts an APK download, swaps the buttons for a progress bar, and opens
 * the downloaded file when it completes; a failure brings the buttons back. The running task is
 * kept in currentDownloadTask so a new download or a dismissal can cancel it. The companion holds
 * a weak reference to the shown dialog, so a single instance is tracked and the button handlers
 * can close it.
 */
package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogAppUpdateBinding

import java.lang.ref.WeakReference

import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.BaseDownloadTask
import unnamed.AppDownloader as ApkDownloader
import unnamed.EventLogger
import unnamed.StringDecoder
import com.lxj.xpopup.XPopup
import unnamed.Logger2
import unnamed.ToastUtil
import unnamed.VersionUpgradeVo

@SuppressLint("ViewConstructor")
class AppUpdateDialog(
    context: Context,
    private val versionUpgradeVo: VersionUpgradeVo,
    private val callback: SkipCallback,
) : FullScreenPopupView(context) {

    /**
     * Called whenever the user leaves without updating: the skip button, the close icon, or an
     * upgradeType that matches no branch.
     */
    interface SkipCallback {
        fun onSkip()
    }

    /**
     * Set only after the downloader returns a task, and cleared on completion, error or pause.
     * cancelDownload therefore acts only on a task still in flight.
     */
    private var currentDownloadTask: BaseDownloadTask? = null

    /**
     * Null until onCreate binds the content view. The helpers that touch views return early while
     * it is null.
     */
    private var binding: DialogAppUpdateBinding? = null

    /**
     * 取消下载
     */
    private fun cancelDownload() {
        // When no task is tracked, nothing is logged and no toast appears, so dismissing without a
        // download does nothing here.
        currentDownloadTask?.let {
            Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + it.id
            )
            it.cancel()
            ToastUtil.show(context, StringDecoder.decode(""))
        }
    }

    /**
     * 下载更新
     */
    private fun downloadApp() {
        // Any earlier task is cancelled first so that only one task is tracked at a time.
        cancelDownload()
        updateDownloadBtnStatus()
        // Captured by the listener and recomputed on each progress callback.
        var progress: Float = 0f
        // A missing versionInfo or URL is passed on as an empty string. A failure from the
        // downloader is handled in the catch below.
        var url = versionUpgradeVo.versionInfo?.downloadUrl ?: ""
        val downloadTask = ApkDownloader.download(
            url,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            object : FileDownloadListener() {
                override fun completed(task: BaseDownloadTask?) {
                    val downloadFilePath = task?.path
                    Logger2.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + downloadFilePath
                    )
                    // A null path returns here, before the progress bar is filled and before the
                    // buttons or the task reference change.
                    downloadFilePath ?: return
                    binding?.pbDownload?.setProgress(100f)
                    // resetBtnStatus then rebuilds the buttons for the upgrade type, so after the
                    // file is opened the prompt offers update again (plus skip when the update is
                    // optional).
                    ApkDownloader.openFile(downloadFilePath)
                    resetBtnStatus()
                    clearReference()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    Logger2.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + (e?.message ?: "")
                    )
                    resetBtnStatus()
                    ToastUtils.showShort(StringDecoder.decode(""))
                    clearReference()
                }

                override fun pending(
                    task: BaseDownloadTask?,
                    blockIndex: Int,
                    downloadBlockCount: Int
                ) {
                }

                override fun paused(
                    task: BaseDownloadTask?,
                    blockIndex: Int,
                    downloadBlockCount: Int
                ) {
                    // Logged as a whole percentage. For example, blockIndex 30 of
                    // downloadBlockCount 120 logs 25.
                    Logger2.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + (blockIndex * 100f / downloadBlockCount).toInt()
                    )
                    clearReference()
                }

                override fun progress(task: BaseDownloadTask?, blockIndex: Int, downloadBlockCount: Int) {
                    // Percentage from the two counts. For example, 45 of 180 gives 25.0, and the
                    // bar is set to that value.
                    progress = blockIndex * 100f / downloadBlockCount
                    Logger2.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + progress
                    )
                    binding?.pbDownload?.setProgress(progress)
                }

                override fun warn(task: BaseDownloadTask?) {
                }

                private fun clearReference() {
                    currentDownloadTask = null
                }

            },
            false
        )
        // getOrThrow unwraps the Kotlin Result from download. On failure the buttons come back and
        // no task is tracked.
        try {
            val task = downloadTask.getOrThrow()
            Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + task.id
            )
            currentDownloadTask = task
        } catch (e: Exception) {
            e.printStackTrace()
            resetBtnStatus()
        }
    }

    /**
     * Rebuilds the action area from upgradeType. 2 is forced: update only, with the close icon
     * hidden and its listener removed. 3 is optional: skip, update and close. Any other value
     * closes the dialog through the companion and reports a skip. Runs at creation and again after
     * each download completes or fails.
     */
    private fun resetBtnStatus() {
        val binding = binding ?: return
        when (versionUpgradeVo.upgradeType) {
            2 -> {
                //强制更新
                binding.tvForceUpdate.visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(binding.tvForceUpdate) {
                    downloadApp()
                    //埋点
                    EventLogger.EventBuilder(StringDecoder.decode(""))
                        .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .send()
                }
                binding.ivClose.visibility = View.INVISIBLE
                binding.ivClose.setOnClickListener(null)
            }

            3 -> {
                //可选更新
                binding.flOptionalUpdate.visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(binding.tvOptionalSkip) {
                    // The companion dismiss closes whichever dialog it tracks, which is this one
                    // when it was shown through show22.
                    AppUpdateDialog.dismiss()
                    callback.onSkip()
                    EventLogger.EventBuilder(StringDecoder.decode(""))
                        .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .send()
                }
                ClickUtils.applySingleDebouncing(binding.tvOptionalUpdate) {
                    downloadApp()
                    //埋点
                    EventLogger.EventBuilder(StringDecoder.decode(""))
                        .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .send()
                }
                binding.ivClose.visibility = View.VISIBLE
                binding.ivClose.setOnClickListener {
                    AppUpdateDialog.dismiss()
                    callback.onSkip()
                }
            }

            else -> {
                AppUpdateDialog.dismiss()
                callback.onSkip()
            }
        }
    }

    /**
     * Hides both button groups and shows the progress bar before the download starts.
     * resetBtnStatus later makes the matching group visible again.
     */
    private fun updateDownloadBtnStatus() {
        val binding = binding ?: return
        binding.tvForceUpdate.visibility = View.GONE
        binding.flOptionalUpdate.visibility = View.GONE
        binding.pbDownload.visibility = View.VISIBLE
        binding.pbDownload.setProgressTemplate(StringDecoder.decode(""))
    }

    override fun getImplLayoutId() = R.layout.dialog_app_update

    /**
     * Sends one display event. The source value depends only on whether upgradeType is 2, so every
     * other type is logged as optional.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        //埋点
        val updateSource = if (versionUpgradeVo.upgradeType == 2) {
            StringDecoder.decode("")//强制更新
        } else {
            StringDecoder.decode("")//可选更新
        }
        EventLogger.EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), updateSource)
            .send()
    }

    override fun onCreate() {
        super.onCreate()
        // contentView is bound here, and resetBtnStatus must come after this because it returns
        // early while binding is null.
        val binding = DialogAppUpdateBinding.bind(contentView)
        this.binding = binding
        binding.tvUpdateInfo.text =
            Html.fromHtml(versionUpgradeVo.versionInfo?.updateInfo ?: "")
        binding.tvUpdateInfo.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvVersionName.text = versionUpgradeVo.versionInfo?.versionName ?: ""
        this.resetBtnStatus()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Dismissal by any path cancels a download that has not finished.
        this.cancelDownload()
    }

    companion object {

        /**
         * Weak, so the companion does not keep a dismissed dialog or its context alive.
         */
        private var weakDialog: WeakReference<BasePopupView>? = null

        /**
         * A previously tracked dialog is dismissed before the new one is built, so only the latest
         * is referenced. Back press and outside touch are disabled, so the dialog closes only
         * through its buttons or the companion dismiss.
         */
        fun show22(context: Context, vo: VersionUpgradeVo, callback: SkipCallback) {
            if (weakDialog != null) {
                dismiss()
            }
            val dialog = AppUpdateDialog(context, vo, callback)
            val builder = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor(StringDecoder.decode(""))).asCustom(dialog)
            builder.show()
            dialog.show()
            weakDialog = WeakReference(dialog)
        }

        fun dismiss() {
            if (weakDialog == null) {
                return
            }
            weakDialog?.get()?.dismiss()
            // Cleared even when the referent was already collected, which makes isShowing return
            // false.
            weakDialog = null
        }

        /**
         * Reports whether a dialog is tracked, not whether its view is actually on screen.
         */
        fun isShowing() = weakDialog != null

    }

}
