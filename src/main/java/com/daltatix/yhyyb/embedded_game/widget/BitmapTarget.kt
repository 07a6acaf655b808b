package com.daltatix.yhyyb.embedded_game.widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BitmapTarget(
    private val cont: Continuation<Bitmap?>,
) : CustomTarget<Bitmap>() {

    private var resumed = false

    private fun resumeOnce(bitmap: Bitmap?) {
        if (resumed) return
        resumed = true
        cont.resume(bitmap)
    }


    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        resumeOnce(resource)
    }

    override fun onLoadFailed(placeholder: Drawable?) {
        super.onLoadFailed(placeholder)
        resumeOnce(null)
    }

    override fun onLoadCleared(errorDrawable: Drawable?) {
        resumeOnce(null)
    }
}
