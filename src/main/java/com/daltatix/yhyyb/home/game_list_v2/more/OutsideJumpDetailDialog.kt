/*
 * Shows a bottom-sheet popup with one game's details, and from it drives the download, install and
 * launch of that game's package. The companion keeps at most one such popup open, dismissing the
 * previous one before showing a new one. Clicking the download button, or opening with
 * autoDownload set, first runs a server call. It then starts a download whose progress bar is
 * animated from 0 to 30 and afterwards follows real progress without ever moving backwards. On
 * completion the APK is installed and recorded, milestones and clicks are sent as events, and the
 * button switches between download and continue by checking whether the package is installed, also
 * on each activity resume.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogOutsideJumpDetailBinding
import com.daltatix.yhyyb.home.game_list_v2.GameListV2ViewModel
import java.lang.ref.WeakReference
import unnamed.AppDownloadManager
import unnamed.DownloadListener
import unnamed.DownloadTask
import unnamed.EventLogger
import unnamed.GameApiClient
import com.bumptech.glide.Glide
import unnamed.InstallRecorder
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.StringDecoder

/**
 * Popup bound to one wrapper; it also observes the hosting FragmentActivity's lifecycle between
 * doAfterShow and doAfterDismiss so it can refresh its button on resume.
 */
@SuppressLint("ViewConstructor")
class OutsideJumpDetailDialog(
    context: Context,
    private val wrapper: GameListV2ViewModel.GameItemWrapper,
) : BottomPopupView(context), LifecycleObserver {

    /**
     * Created on first access in onCreate, where it is attached to the list and filled from
     * wrapper.game.taskPlanList.
     */
    private val adapter: OutsideJumpDetailAdapter by lazy {
        OutsideJumpDetailAdapter()
    }

    /**
     * Single-popup bookkeeping shared by all callers; the weak reference lets a dismissed popup be
     * collected even if dismissCurrent is never called.
     */
    companion object DialogHelper {
        private var weakDialog: WeakReference<BasePopupView>? = null // 持有当前弹出 Dialog 的弱引用

        /**
         * 下载进度的初始值
         */
        private const val PROGRESS_DOWNLOAD_INITIAL = 30F

        /**
         * Dismisses any popup still tracked, then builds a new one that does not close on outside
         * touches and stores a weak reference to it, so only the newest popup is tracked.
         */
        fun show(
            context: Context,
            wrapper: GameListV2ViewModel.GameItemWrapper,
        ) {
            if (weakDialog != null) {
                dismissCurrent() // 如果已经弹出一个 OutsideJumpDetailDialog，则将其关闭
            }

            val dialog =
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                    .asCustom(OutsideJumpDetailDialog(context, wrapper))
                    .show()
            weakDialog = WeakReference(dialog) // 持有当前 OutsideJumpDetailDialog 的弱引用
        }

        fun dismissCurrent() {
            // Returns early when nothing is tracked; otherwise dismisses the popup if it is still
            // alive and clears the reference, so a second call does nothing.
            weakDialog ?: return
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }
    }

    /**
     * 对应详情弹窗的对应视图绑定
     */
    private var binding: DialogOutsideJumpDetailBinding? = null
    /**
     * Set only after AppDownloadManager.download succeeds and cleared by the listener's
     * resetDownloadState; cancelDownload and onResume read null here as no download running.
     */
    private var currentDownloadTask: DownloadTask? =
        null
    /**
     * These flags keep the 50 and 75 milestone events to one send per download; downloadAppPart2
     * resets both before each new download.
     */
    private var isRecord50Percent = false
    private var isRecord75Percent = false

    /**
     * 记录用户从初始进度到 30% 这一段的伪进度动画对象
     */
    private var to30Animator: ValueAnimator? = null

    /**
     * 动画方式，从初始进度到 30%
     */
    private fun animateToDownload30Percent() {
        // The fake animation always starts from 0, so a new download resets the bar visually; over
        // 1000 ms it climbs to PROGRESS_DOWNLOAD_INITIAL.
        val animator = ValueAnimator.ofFloat(0F, PROGRESS_DOWNLOAD_INITIAL)
        animator.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as? Float ?: 0F
            binding?.pbDownload?.setProgress(currentValue)
        }

        // Clears the field when the animation ends naturally, which lets
        // updateRealDownloadProgress switch to following real progress.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                to30Animator = null
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // Clears the field on cancel as well; Android also calls onAnimationEnd after a cancel, so
        // both listeners run in that case.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                to30Animator = null
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.duration = 1000
        animator.start()
        // Stored after start so that updateRealDownloadProgress can tell the fake phase is running
        // from a non-null value.
        to30Animator = animator
    }

    /**
     * 下载任务取消
     */
    private fun cancelDownload() {
        // 如果存在下载中的任务，则取消下载
        val task = currentDownloadTask ?: return
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + task.describe())
        task.cancel()
        ToastUtils.showShort(StringDecoder.decode(""))
    }

    /**
     * 启动 APP 下载，接口请求成功后继续下载。
     */
    private fun downloadApp() {

        // Any earlier task is cancelled before the new request is sent, so an old download is
        // stopped before a new one can start.
        cancelDownload()

        // The download starts only if this server call reports success; on failure only a toast is
        // shown and the button views are left as they are.
        GameApiClient.markAsRead(wrapper.game.prdId) { success, code, msg, body ->
            if (success) {
                downloadAppPart2()
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }

    /**
     * 继续启动 APP 下载
     */
    private fun downloadAppPart2() {

        // Local to this call, so each download's listener keeps its own percentage.
        var currentDownloadProgress = 0F
        isRecord50Percent = false
        isRecord75Percent = false
        // Switches to the progress view and resets the milestone flags before the download begins,
        // so a fresh run can send the 50 and 75 events again.
        updateDownloadBtnStatus()

        val result =
            AppDownloadManager.download(wrapper.game.packageUrl,
                wrapper.game.productName,
                wrapper.game.packageName,
                object :
                    DownloadListener {
                    /**
                     * 结束当前下载任务，并取消伪进度动画
                     */
                    private fun resetDownloadState() {
                        // Drops the task reference and stops the fake animation; the animator's
                        // cancel listener then clears to30Animator.
                        currentDownloadTask = null
                        to30Animator?.cancel()
                    }

                    override fun onRetry(
                        task: DownloadTask?,
                        retryCount: Int,
                        maxRetries: Int,
                    ) {

                    }

                    override fun onProgressUpdate(
                        task: DownloadTask?,
                        currentProgress: Int,
                        currentContentLength: Int,
                    ) {
                        // Bytes received as a percentage of total length, e.g. 3,000 of 12,000
                        // gives 25.
                        currentDownloadProgress =
                            (currentProgress.toFloat() * 100F) / currentContentLength.toFloat()
                        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + currentDownloadProgress)
                        updateRealDownloadProgress(currentDownloadProgress)
                    }

                    override fun onFail(
                        task: DownloadTask?,
                        exception: Throwable?,
                    ) {
                        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (exception?.message ?: ""))
                        // Restores the download or continue button according to install state
                        // before showing the failure toast.
                        resetBtnStatus()
                        ToastUtils.showShort(StringDecoder.decode(""))
                        resetDownloadState()
                    }

                    override fun onDownloading(
                        task: DownloadTask?,
                        currentLength: Int,
                        contentLength: Int,
                    ) {
                        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + ((currentLength.toFloat() * 100F) / contentLength.toFloat()).toInt())
                        resetDownloadState()
                    }

                    override fun onComplete(task: DownloadTask?) {
                        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + task?.path)
                        // Without a task or a path nothing further happens: no install, no record,
                        // and the task reference stays set.
                        task ?: return
                        val pathDownloaded = task.path ?: return
                        // Forces the bar to 100 through the normal update path, which also sends
                        // the 100 milestone event.
                        updateRealDownloadProgress(100F)

                        // 下载文件安装
                        AppDownloadManager.installApk(pathDownloaded)
                        // 插入当前 APP
                        InstallRecorder.record(
                            wrapper.game.prdId,
                            wrapper.game.productName,
                            wrapper.game.packageName
                        )
                        // 下载完成 - 记录深度埋点
                        EventLogger
                            .builder(StringDecoder.decode(""))
                            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                            .putString(StringDecoder.decode(""), wrapper.game.prdId)
                            .putString(StringDecoder.decode(""), wrapper.game.productName)
                            .send()

                        resetDownloadState()
                    }

                    override fun onCancelled(task: DownloadTask?) {

                    }
                })
        // getOrThrow rethrows a failure held in the result; on success the task is stored and the
        // fake animation starts, on failure the button is restored.
        try {
            val typedTask = result.getOrThrow()
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + typedTask.describe())
            this.currentDownloadTask = typedTask
            animateToDownload30Percent()
        } catch (e: Exception) {
            e.printStackTrace()
            resetBtnStatus()
        }

    }

    /**
     * 记录【显示用】的下载进度的相关埋点
     */
    private fun recordDisplayDownloadProgress() {
        val binding = binding ?: return
        val currentProgress = binding.pbDownload.progress
        // Milestones are based on the displayed bar, not real bytes. The 100 case has no flag, so
        // it sends its event on every call made while the bar is at 100.
        if (currentProgress == 100F) {
            // 下载到 100%
            EventLogger
                .builder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), wrapper.game.prdId)
                .putString(StringDecoder.decode(""), wrapper.game.productName)
                .send()
        } else if (currentProgress >= 75F) {
            // 下载到 75%
            if (!isRecord50Percent) {
                // Jumping straight past 75 still sends a missed 50 event first; e.g. the bar going
                // from 40 to 80 sends the 50 event, then the 75 event.
                EventLogger
                    .builder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), wrapper.game.prdId)
                    .putString(StringDecoder.decode(""), wrapper.game.productName)
                    .send()
                isRecord50Percent = true
            }
            if (!isRecord75Percent) {
                EventLogger
                    .builder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), wrapper.game.prdId)
                    .putString(StringDecoder.decode(""), wrapper.game.productName)
                    .send()
                isRecord75Percent = true
            }
        } else if (currentProgress >= 50F) {
            // 下载到 50%
            if (!isRecord50Percent) {
                EventLogger
                    .builder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), wrapper.game.prdId)
                    .putString(StringDecoder.decode(""), wrapper.game.productName)
                    .send()
                isRecord50Percent = true
            }
        }
    }

    /**
     * 根据是否已安装，重置下载按钮的样式与点击事件
     */
    private fun resetBtnStatus() {
        // The button is chosen by asking whether the package is installed right now, so it
        // reflects installs made outside this popup; the progress frame is hidden in both cases.
        val binding = binding ?: return
        val isInstalled =
            AppDownloadManager.isAppInstalled(wrapper.game.packageName)
        if (isInstalled) {
            binding.tvContinueGame.visibility = View.VISIBLE
            binding.tvDownloadGame.visibility = View.GONE
            binding.flDownloadProgress.visibility = View.GONE

            // Debounced so rapid taps launch once; it opens the app, closes this popup through the
            // companion, then sends the click event.
            ClickUtils.applySingleDebouncing(binding.tvContinueGame) {
                // 直接打开 APP
                AppDownloadManager.openApp(wrapper.game.packageName)
                DialogHelper.dismissCurrent()
                // 记录深度埋点
                EventLogger.EventBuilder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), wrapper.game.prdId)
                    .putString(StringDecoder.decode(""), wrapper.game.productName)
                    .send()
            }
        } else {
            binding.tvContinueGame.visibility = View.GONE
            binding.tvDownloadGame.visibility = View.VISIBLE
            binding.flDownloadProgress.visibility = View.GONE

            // A debounced tap starts the full download flow, including the server request, then
            // sends the click event.
            ClickUtils.applySingleDebouncing(binding.tvDownloadGame) {
                // 启动下载
                downloadApp()
                // 点击 - 记录深度埋点
                EventLogger.EventBuilder(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), wrapper.game.prdId)
                    .putString(StringDecoder.decode(""), wrapper.game.productName)
                    .send()
            }
        }
    }

    /**
     * 下载按钮样式展示为正在下载，即进度展示
     */
    private fun updateDownloadBtnStatus() {
        val binding = binding ?: return
        binding.tvContinueGame.visibility = View.GONE
        binding.tvDownloadGame.visibility = View.GONE
        binding.flDownloadProgress.visibility = View.VISIBLE
    }

    private fun updateRealDownloadProgress(realProgress: Float) {

        val binding = binding ?: return
        val currentProgress = binding.pbDownload.progress

        // Two phases: while the fake animation runs, real values below 30 are ignored; afterwards
        // the bar follows real progress but never goes down.
        if (to30Animator == null) {
            // 每次进来，都要比当前进度大
            if (realProgress >= currentProgress) {
                binding.pbDownload.setProgress(realProgress)
            } else {
                // When real progress is behind the bar, the bar creeps instead: below 80 it gains
                // 1, from 80 to below 98 it gains 0.05, and from 98 it holds. E.g. a bar at 30
                // after the animation with real 12 gives 31; a bar at 85 with real 60 gives 85.05.
                // The cap keeps the result at most 100.
                val newProgressProcess =
                    (if (currentProgress < 98F) {
                        if (currentProgress >= 80F) currentProgress + 0.05F else currentProgress + 1F
                    } else {
                        currentProgress
                    }).let {
                        if (it > 100F) {
                            100F
                        } else {
                            it
                        }
                    }
                binding.pbDownload.setProgress(newProgressProcess)
            }
        } else {
            // 在动画执行期间，实际进度小于 30% 时直接忽略
            if (realProgress >= PROGRESS_DOWNLOAD_INITIAL) {
                // 当拿到的实际下载进度大于 30% 时，直接取消动画
                // 解除 to30Animator 会在 onAnimationCancel 中执行
                to30Animator?.cancel()
                // E.g. a bar at 18 mid-animation with real 45 jumps to 45; the animation is
                // cancelled first, so it stops updating the bar.
                binding.pbDownload.setProgress(realProgress)
            }
        }
        // Milestones are checked after every update, in both phases.
        recordDisplayDownloadProgress()
    }

    /**
     * 应用层可以重写该方法实现自定义的布局，注意布局内必须使用类似FrameLayout作为Content，
     * 这样这个类才能根据你的布局内容算出合适的宽高。
     */
    override fun getImplLayoutId() = R.layout.dialog_outside_jump_detail

    override fun onCreate() {
        super.onCreate()

        // Every other method that touches views returns early while binding is still null, so
        // calls made before this point only skip their view work.
        binding = DialogOutsideJumpDetailBinding.bind(bottomPopupContainer.findViewById<ConstraintLayout>(R.id.rootView))
        val binding = binding ?: return
        binding.ivClose.setOnClickListener {
            dismissCurrent()
        }
        val radius = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
        Glide
            .with(context)
            .load(wrapper.game.iconUrl)
            .apply(RequestOptions().transform(RoundedCorners(radius)))
            .placeholder(R.drawable.bg_f4f4f4_c14)
            .into(binding.ivGameIcon)
        binding.tvGameName.setText(wrapper.game.productName)
        binding.tvReward.setText(wrapper.game.displayIncome + StringDecoder.decode(""))
        binding.tvTagType2.setText("${wrapper.game.appClassifyStr}")
        // The unclaimed amount is shown only for activated games; otherwise the view is hidden and
        // its text cleared.
        if (wrapper.game.isActivate) {
            binding.tvRewardMoney.visibility = View.VISIBLE
            binding.tvRewardMoney.setText(StringDecoder.decode("") + wrapper.game.unclaimedMoney + StringDecoder.decode(""))
        } else {
            binding.tvRewardMoney.visibility = View.GONE
            binding.tvRewardMoney.setText("")
        }
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter

        // 设置数据
        adapter.setNewInstance(mutableListOf<Any>().apply {
            addAll(wrapper.game.taskPlanList)
        })

        // With autoDownload the download flow starts at once instead of first showing the download
        // button.
        if (wrapper.autoDownload) {
            // 需要自动下载时，直接调用下载
            downloadApp()
        } else {
            // 初始化按钮状态
            resetBtnStatus()
        }

    }

    /**
     * The observer is added only when the context is a FragmentActivity; otherwise onResume is
     * never called. The show event is sent after that.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        (context as? FragmentActivity)?.lifecycle?.addObserver(this)
        // 展示 - 记录深度埋点
        EventLogger.builder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), wrapper.game.prdId)
            .putString(StringDecoder.decode(""), wrapper.game.productName)
            .send()
    }

    /**
     * Pairs with the add in doAfterShow, so a dismissed popup stops receiving resume calls.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        (context as? FragmentActivity)?.lifecycle?.removeObserver(this)
    }

    /**
     * Closing the popup cancels any running download and the fake animation.
     */
    override fun onDismiss() {
        super.onDismiss()
        cancelDownload()
        to30Animator?.cancel()
    }

    /**
     * On return to the activity with no tracked task, the button is derived again from install
     * state; e.g. once the APK has been installed, the continue button appears.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // 再次返回 APP 后，检测当前是否还在下载，如果不在下载则按照是否安装进入对应的流程
        if (currentDownloadTask == null) {
            resetBtnStatus()
        }
    }
}
