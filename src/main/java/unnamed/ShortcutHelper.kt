package unnamed

import android.app.Application
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.AppUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatchActivity
import java.math.RoundingMode
import unnamed.DispatchExtra as LaunchParams

object ShortcutHelper {
    fun qualifyId(id: String): String = AppUtils.getAppPackageName() + "." + id

    @JvmField
    val welfareShortcutId: String = StringDecoder.decode("")

    @JvmField
    val userShortcutId: String =
        StringDecoder.decode("")

    private fun pushWelfareShortcut(application: Application) {
        val id = qualifyId(welfareShortcutId)
        val intent = InnerLaunchDispatchActivity.createIntent(
            application,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            LaunchParams(
                StringDecoder.decode(""),
                source = StringDecoder.decode("")
            )
        )

        if (FlagChecker
                .isMatch(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
        ) {
            // 添加新的动态快捷方式
            val shortcut = ShortcutInfoCompat.Builder(application, id)
                .setShortLabel(StringDecoder.decode(""))
                .setLongLabel(StringDecoder.decode(""))
                .setIcon(
                    IconCompat.createWithResource(
                        application,
                        R.mipmap.img_dynamic_shortcut_welfare
                    )
                )
                .setIntent(intent)
                .build()
            ShortcutManagerCompat.pushDynamicShortcut(application, shortcut)
        } else {
            ShortcutManagerCompat.removeDynamicShortcuts(application, listOf(id))
        }
    }

    private fun pushUserShortcut(application: Application) {
        val id = qualifyId(userShortcutId)
        val intent = InnerLaunchDispatchActivity.createIntent(
            application,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            LaunchParams(
                StringDecoder.decode(""),
                source = StringDecoder.decode("")
            )
        )
        var amount: String
        val ratio = UserDataStore.getInstance().ratio
        amount = if (ratio < 1) {
            StringDecoder.decode("")
        } else {
            ratio.toBigDecimal().setScale(2, RoundingMode.DOWN).toString()
        }
        val shortcut = ShortcutInfoCompat.Builder(application, id)
            .setShortLabel("\u6709" + amount + StringDecoder.decode(""))
            .setLongLabel("\u6709" + amount + StringDecoder.decode(""))
            .setIcon(
                IconCompat.createWithResource(
                    application,
                    R.mipmap.img_dynamic_shortcut_user
                )
            )
            .setIntent(intent)
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(application, shortcut)
    }

    fun refreshShortcuts(application: Application) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        try {
            pushWelfareShortcut(application)
            pushUserShortcut(application)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    fun refreshUserShortcut(application: Application) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        try {
            pushUserShortcut(application)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
