package com.daltatix.yhyyb.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.daltatix.yhyyb.R
import unnamed.StringDecoder
import unnamed.ToastUtil

class EmbedGameWinningIdeaV2DialogFrame2MaskView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1) : View(context, attrs, defStyle) {

    private fun getTargetPaint(): Paint = this.targetPaintLazy.value

    private val targetPaintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor(StringDecoder.decode(""))
            xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        }
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun getHighlightBitmap(): Bitmap = this.highlightBitmapLazy.value

    private val highlightBitmapLazy = lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.img_embed_game_winning_idea_v2_2)
    }

    val rect = RectF()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setRect(left: Int, top: Int, width: Int, height: Int) {
        rect.set(
                left.toFloat(),
                top.toFloat(),
                (left + width).toFloat(),
                (top + height).toFloat()
        )
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(Color.parseColor(StringDecoder.decode("")))
        val circleDiameterInPixel: Int = ToastUtil.dimenToPx(context, R.dimen.wan_dp_78)
        val mPaint = getTargetPaint()
        canvas?.drawCircle(
                rect.centerX(),
                rect.centerY(),
                circleDiameterInPixel / 2f,
                mPaint
        )

        val bitmapSizeInPixel: Int = ToastUtil.dimenToPx(context, R.dimen.wan_dp_116)
        canvas?.drawBitmap(
                getHighlightBitmap(),
                rect.centerX() - bitmapSizeInPixel / 2f,
                rect.centerY() - bitmapSizeInPixel / 2f,
                paint
        )
    }
}
