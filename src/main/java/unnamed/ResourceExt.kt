package unnamed

import android.content.Context

/** A dimension resource in whole pixels. */
fun Context.dimenPx(resId: Int): Int = resources.getDimensionPixelSize(resId)
