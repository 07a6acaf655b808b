package unnamed

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.daltatix.yhyyb.utils.MediaSaveError
import com.daltatix.yhyyb.utils.MediaTyeInfo
import java.io.File

object MediaSaver {
    fun saveImage(context: Context, imageUrl: String, callback: MediaSaveCallback) {
        requestPermissionAndSave(context, imageUrl, MediaTyeInfo.IMAGE, callback)
    }

    fun saveVideo(context: Context, videoUrl: String, callback: MediaSaveCallback) {
        requestPermissionAndSave(context, videoUrl, MediaTyeInfo.VIDEO, callback)
    }

    private fun downloadAndSave(
        context: Context,
        url: String,
        mediaType: MediaTyeInfo,
        callback: MediaSaveCallback
    ) {
        val targetFilePath = buildTargetPath(context, mediaType, url)
        DownloadTaskBuilder.getInstance()
            .url(url)
            .path(targetFilePath)
            .build()
            .setListener(object : DownloadListener() {
                override fun onStart(task: DownloadTask?) {}

                override fun onProgress(task: DownloadTask?, current: Int, total: Int) {}

                override fun onRetry(task: DownloadTask?, current: Int, total: Int) {}

                override fun onStop(task: DownloadTask?, current: Int, total: Int) {}

                override fun onFailed(task: DownloadTask?, e: Throwable?) {
                    callback.onError(MediaSaveError.DOWNLOAD_FAILED)
                }

                override fun onCompleted(task: DownloadTask?) {
                    val isSuccess = when (mediaType) {
                        MediaTyeInfo.IMAGE -> {
                            MediaInserter.insertImage(context, targetFilePath)
                        }
                        MediaTyeInfo.VIDEO -> {
                            MediaInserter.insertVideo(context, targetFilePath)
                        }
                    }
                    if (isSuccess) {
                        callback.onSuccess()
                    } else {
                        callback.onError(MediaSaveError.SAVE_FAILED)
                    }
                    FileUtils.delete(targetFilePath)
                }
            })
            .start()
    }

    private fun requestPermissionAndSave(
        context: Context,
        url: String,
        mediaTyeInfo: MediaTyeInfo,
        callback: MediaSaveCallback
    ) {
        PermissionUtils.permission(StringDecoder.decode("")).callback(object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                downloadAndSave(context, url, mediaTyeInfo, callback)
            }

            override fun onDenied() {
                callback.onError(MediaSaveError.PERMISSION_DETAIN)
            }
        }).request()
    }

    private fun buildTargetPath(context: Context, mediaType: MediaTyeInfo, url: String): String {
        return buildString {
            append(context.externalCacheDir?.absolutePath)
            append(File.separator).append(StringDecoder.decode("")).append(File.separator)
            val fileName = when (mediaType) {
                MediaTyeInfo.VIDEO -> {
                    "${StringDecoder.decode("")}${System.currentTimeMillis()}${StringDecoder.decode("")}"
                }
                MediaTyeInfo.IMAGE -> {
                    "${StringDecoder.decode("")}${System.currentTimeMillis()}${StringDecoder.decode("")}"
                }
            }
            append(fileName)
        }
    }
}
