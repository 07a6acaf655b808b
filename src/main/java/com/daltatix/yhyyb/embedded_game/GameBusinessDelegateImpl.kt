/*
 * Answers the game container's questions with fixed values or the user store, and finishes the
 * game page on exit. It turns each report into one EventLogger event, with the arguments as named
 * fields. It also asks the launcher to pin either a game widget or a game shortcut. The widget
 * path hands the game's data, through a broadcast PendingIntent, to AddWidgetReceiver, which runs
 * once the widget is added. The shortcut path first loads the game icon with Glide and pins in
 * either outcome of the load. No state is kept between calls.
 */
package com.daltatix.yhyyb.embedded_game

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.embedded_game.widget.AddWidgetReceiver
import com.daltatix.yhyyb.embedded_game.widget.AddWidgetRequestCode
import com.daltatix.yhyyb.embedded_game.widget.GameShortcutAppWidgetProvider
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessDelegate
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBusinessActivity
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatchActivity
import unnamed.DispatchExtra
import unnamed.EventLogger
import unnamed.ShortcutHelper
import unnamed.StringDecoder
import unnamed.UserDataStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The app's side of the game container, registered by MainApplication: its switches from the app's
 * stores, its reports through [EventLogger], and a game's entries on the home screen.
 */
class GameBusinessDelegateImpl : GameBusinessDelegate {
    // no store of the app holds a switch by a key and its default key: off, the container's ordinary (single-process) path
    override fun isSwitchOn(key: String, defaultKey: String) = false

    // app's store: the user's app-store audit switch
    override fun isAppStoreAuditEnabled() = UserDataStore.getInstance().isPremium

    // no setting of the app holds these either: the game's own config decides, ads and props as usual
    override fun isEnhancedRedPacketEnabled() = false

    override fun isDetectionDisabled() = false

    override fun isPropsDisabled() = false

    override fun skipSplashAd() = false

    // no setting holds it: a game page rebuilt without its content, or whose game process died, closes
    override fun keepGameOnRestart() = false

    // the app has no page for the float entry (no layout shows it): nothing to open
    override fun onFloatEnterClick() {}

    // the app closes the game's page, as when its game process dies
    override fun exitGame() {
        // Finishes the game page by its class, so no reference to the activity is needed here.
        ActivityUtils.finishActivity(GameBusinessActivity::class.java)
    }

    // the reports: through the app's EventLogger
    override fun reportEvent(key: String, data: String) = EventLogger.builder(key).putString("data", data).send()

    /** Asks the launcher to pin the game's widget; once added, [AddWidgetReceiver] records it. */
    override fun pinGameWidget(host: Context, gameId: String, gameName: String, gameIcon: String, refer: String) {
        // The callback intent targets AddWidgetReceiver directly. The request code travels as an
        // extra so the receiver can tell a game-shortcut add (code 2) from the other widget kinds.
        // The bundle carries the game's icon, id, name and refer under their keys.
        val callback = Intent(host, AddWidgetReceiver::class.java).apply {
            action = AddWidgetReceiver.ACTION_WIDGET_CLICK
            putExtra(AddWidgetReceiver.EXTRA_REQUEST_CODE, AddWidgetRequestCode.GAME_SHORT_CUT.code)
            putExtra(AddWidgetReceiver.EXTRA_BUNDLE, Bundle().apply {
                putString(StringDecoder.decode(""), gameIcon)
                putString(StringDecoder.decode(""), gameId)
                putString(StringDecoder.decode(""), gameName)
                putString(StringDecoder.decode(""), refer)
            })
        }
        // The PendingIntent's request code is also code 2. FLAG_UPDATE_CURRENT replaces the extras
        // of an earlier pending intent with the same code, so the receiver gets the data of the
        // latest pinned game.
        val pendingIntent = PendingIntent.getBroadcast(
            host, AddWidgetRequestCode.GAME_SHORT_CUT.code, callback, PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The widget extras argument is left null. The callback is sent only if the user actually
        // places the widget, and the launcher may first show its own confirmation.
        AppWidgetManager.getInstance(host)
            .requestPinAppWidget(ComponentName(host, GameShortcutAppWidgetProvider::class.java), null, pendingIntent)
    }

    /** Asks the launcher to pin a shortcut with the game's icon; a tap goes through the inner launch dispatch to the game. */
    override fun createGameShortcut(host: Context, gameId: String, gameName: String, gameIcon: String) {
        // Uses the application context, so the Glide load and the shortcut do not hold on to the
        // calling page.
        val context = host.applicationContext
        // The tap intent carries the game's id as prdid and its name as courseName for the
        // dispatch page.
        val intent = InnerLaunchDispatchActivity.createIntent(
            context, StringDecoder.decode(""), StringDecoder.decode(""), DispatchExtra(prdid = gameId, courseName = gameName)
        )
        // Shared by both Glide outcomes, so the shortcut is requested once either way. Its id is
        // built from gameId by ShortcutHelper.qualifyId, and its label is the game's name.
        val pin = { icon: IconCompat? ->
            val shortcut = ShortcutInfoCompat.Builder(context, ShortcutHelper.qualifyId(gameId))
                .setShortLabel(gameName).setIcon(icon).setIntent(intent).build()
            ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
        }
        // Loads the icon address as a bitmap. The load runs asynchronously, so the pin request
        // happens after this method has returned.
        Glide.with(context).asBitmap().load(gameIcon).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                pin(IconCompat.createWithBitmap(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed icon load still pins the shortcut, only without an icon.
                pin(null)
            }

            // Nothing to release: this target does not keep the bitmap it was given.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Each award callback sends one event whose name says the step, with the scene as its only
     * field; the context goes unused.
     */
    override fun onRedPacketAwardShow(context: Context, scene: String) =
        EventLogger.builder("red_packet_award_show").putString("scene", scene).send()

    override fun onRedPacketAwardClose(context: Context, scene: String) =
        EventLogger.builder("red_packet_award_close").putString("scene", scene).send()

    override fun onRedPacketAwardClick(context: Context, scene: String) =
        EventLogger.builder("red_packet_award_click").putString("scene", scene).send()

    /**
     * Each argument goes into the event under its own key, with type as an int; the context goes
     * unused.
     */
    override fun reportRedPacketShow(
        context: Context, gameId: String, gameName: String, amount: String, type: Int, source: String, tag: String
    ) = EventLogger.builder("red_packet_show").putString("game_id", gameId).putString("game_name", gameName)
        .putString("amount", amount).putInt("type", type).putString("source", source).putString("tag", tag).send()

    /**
     * isDoubleReward goes in through put, being the only Boolean field; the ints and strings use
     * their typed puts.
     */
    override fun reportRedPacketResult(
        context: Context, redPacketType: Int, gameId: String, gameName: String, taskId: String, taskType: Int,
        rewardAmount: String, rewardType: Int, isDoubleReward: Boolean, extraId: String, extraName: String, tag: String
    ) = EventLogger.builder("red_packet_result").putInt("red_packet_type", redPacketType).putString("game_id", gameId)
        .putString("game_name", gameName).putString("task_id", taskId).putInt("task_type", taskType)
        .putString("reward_amount", rewardAmount).putInt("reward_type", rewardType).put("double_reward", isDoubleReward)
        .putString("extra_id", extraId).putString("extra_name", extraName).putString("tag", tag).send()

    /**
     * The same fields as reportRedPacketShow without type, under the enhanced event's own name.
     */
    override fun reportEnhancedRedPacketShow(
        context: Context, gameId: String, gameName: String, amount: String, source: String, tag: String
    ) = EventLogger.builder("enhanced_red_packet_show").putString("game_id", gameId).putString("game_name", gameName)
        .putString("amount", amount).putString("source", source).putString("tag", tag).send()

    /**
     * The same fields as the enhanced show event, sent under the click event's name.
     */
    override fun reportEnhancedRedPacketClick(
        context: Context, gameId: String, gameName: String, amount: String, source: String, tag: String
    ) = EventLogger.builder("enhanced_red_packet_click").putString("game_id", gameId).putString("game_name", gameName)
        .putString("amount", amount).putString("source", source).putString("tag", tag).send()
}
