package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** A tab of the home screen's bottom bar: its name, title, icons and text colours per state. */
data class HomeTab(
    val name: String,
    val title: String?,
    @DrawableRes val normalIcon: Int,
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val altIcon: Int,
    @ColorInt val normalTextColor: Int,
    @ColorInt val selectedTextColor: Int,
    @ColorInt val altTextColor: Int,
    val useAltStyle: Boolean = false,
    val bigIcon: Boolean = false
)
