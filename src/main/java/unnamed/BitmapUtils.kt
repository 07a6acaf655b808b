package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

object BitmapUtils {
    fun toRoundedBitmap(bitmap: Bitmap, cornerRadius: Float, alpha: Int): Bitmap {
        val roundedBitmap =
            Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundedBitmap)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.getWidth(), bitmap.getHeight())
        val rectF = RectF(0f, 0f, bitmap.getWidth() * 1f, bitmap.getHeight() * 1f)
        paint.setAntiAlias(true) // 设置画笔无锯齿
        canvas.drawARGB(0, 0, 0, 0) // 填充整个Canvas
        paint.setColor(Color.BLACK)

        // 先画一个带圆角的矩形，后两个参数为x,y方向的圆角半径
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

        // 再用SRC_IN把原来的bitmap画到现在的bitmap上
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        paint.setAlpha(alpha * 255 / 100)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return roundedBitmap
    }

    /**
     * 将一个 View 转换为 Bitmap。
     *
     * @param view 要转换的 View。
     * @param width Bitmap 的宽度。
     * @param height Bitmap 的高度。
     * @return 转换后的 Bitmap。
     */
    fun captureView(view: View, width: Int, height: Int): Bitmap {
        // 1. 设置 View 的大小
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 2. 创建 Bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 3. 将 View 绘制到 Bitmap 上
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * 将一个带圆角的 View 转换为 Bitmap。
     *
     * @param view 要转换的 View。
     * @param width Bitmap 的宽度。
     * @param height Bitmap 的高度。
     * @param cornerRadius 圆角半径。
     * @param alpha Bitmap 的透明度，范围为 0-100。
     * @return 转换后的 Bitmap。
     */
    fun captureRoundedView(
        view: View,
        width: Int,
        height: Int,
        cornerRadius: Float,
        alpha: Int = 100
    ): Bitmap {
        val bitmap = captureView(view, width, height)
        return toRoundedBitmap(bitmap, cornerRadius, alpha)
    }

    suspend fun loadBitmap(context: Context, url: String): Bitmap? {
        return suspendCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(BitmapTarget(continuation))
        }
    }

    private class BitmapTarget(private val continuation: Continuation<Bitmap?>) :
        CustomTarget<Bitmap>() {
        private var resumed = false

        private fun resumeOnce(bitmap: Bitmap?) {
            if (resumed) return
            resumed = true
            continuation.resumeWith(Result.success(bitmap))
        }

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            resumeOnce(resource)
        }

         override fun onLoadFailed(errorDrawable: Drawable?) {
            resumeOnce(null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            resumeOnce(null)
        }
    }

    /**
     * 缩放 Bitmap
     *
     * @param bitmap 待缩放的 Bitmap
     * @param newWidth 缩放后的宽度
     * @param newHeight 缩放后的高度
     * @return 缩放后的 Bitmap
     */
    fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val scale = minOf(scaleWidth, scaleHeight)

        // 创建缩放后的 Bitmap
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * 是否支持Pin方式加入桌面
     *
     * @return 是否支持
     */
    fun supportsPinWidget(): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(AppConfig.getContext())
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                && (RomUtils.isHuawei()
                || RomUtils.isOppo()
                || StringDecoder.decode("") == RomUtils.getRomInfo().getName()
                || StringDecoder.decode("") == RomUtils.getRomInfo().getName()
                || RomUtils.isGoogle()) && appWidgetManager.isRequestPinAppWidgetSupported
    }
}
