package com.daltatix.yhyyb.game.bussiness.dualprocess.game

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.PatternMatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.dualprocess.main.GameBusinessActivity

/**
 * The game page in the game process. It opens the game's container in the main process under its own
 * tag; that container answers with its scope tag, which joins the page's bridge to it, and then the
 * game loads.
 */
class GameProcessActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_GAME_URL = "game_url"
        private const val EXTRA_GAME_ID = "game_id"
        private const val EXTRA_GAME_NAME = "game_name"
        private const val ACTION_CONTAINER_EVENT = "com.daltatix.yhyyb.action.GAME_CONTAINER_EVENT"
        private const val SCHEME_PROCESS_TAG = "game-process"
        private const val EXTRA_PAGE_TAG = "page_tag"
        private const val EXTRA_LIFECYCLE = "lifecycle"
        private const val EXTRA_FINISH = "finish"

        fun start(context: Context, gameUrl: String, gameId: String, gameName: String) {
            val intent = Intent(context, GameProcessActivity::class.java)
            intent.putExtra(EXTRA_GAME_URL, gameUrl)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            intent.putExtra(EXTRA_GAME_NAME, gameName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** The container of [processTag] started, with its scope tag. */
        fun notifyStart(context: Context, processTag: String, pageTag: String) =
            send(context, processTag, Intent().putExtra(EXTRA_PAGE_TAG, pageTag))

        fun notifyLifecycle(context: Context, processTag: String, event: Lifecycle.Event) =
            send(context, processTag, Intent().putExtra(EXTRA_LIFECYCLE, event.name))

        fun notifyFinish(context: Context, processTag: String) =
            send(context, processTag, Intent().putExtra(EXTRA_FINISH, true))

        // A single-process container has no tag of a game process: nothing is sent.
        private fun send(context: Context, processTag: String, intent: Intent) {
            if (processTag.isEmpty()) return
            intent.action = ACTION_CONTAINER_EVENT
            intent.data = Uri.fromParts(SCHEME_PROCESS_TAG, processTag, null)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

    private val viewModel by lazy { GameProcessViewModel.obtain(this) }

    private val containerEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            intent.getStringExtra(EXTRA_PAGE_TAG)?.let {
                viewModel.gameBusinessRegister(it)
                viewModel.loadUrl(this@GameProcessActivity.intent.getStringExtra(EXTRA_GAME_URL) ?: "")
            }
            intent.getStringExtra(EXTRA_LIFECYCLE)?.let {
                viewModel.notifyLifecycle(it)
                if (it == Lifecycle.Event.ON_RESUME.name || it == Lifecycle.Event.ON_PAUSE.name) {
                    viewModel.notifyGameLifecycle(it == Lifecycle.Event.ON_RESUME.name)
                }
            }
            if (intent.getBooleanExtra(EXTRA_FINISH, false)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wan_game_business_activity_game_business)
        GameProcessForegroundService.start(this)
        viewModel.resetGameBusinessRegisterFlow()
        val tag = toString()
        registerReceiver(containerEventReceiver, IntentFilter(ACTION_CONTAINER_EVENT).apply {
            addDataScheme(SCHEME_PROCESS_TAG)
            addDataSchemeSpecificPart(tag, PatternMatcher.PATTERN_LITERAL)
        })
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, GameProcessFragment().apply { arguments = intent.extras })
            .commitNow()
        GameBusinessActivity.startGameBusiness(
            this,
            intent.getStringExtra(EXTRA_GAME_URL) ?: "",
            intent.getStringExtra(EXTRA_GAME_ID) ?: "",
            intent.getStringExtra(EXTRA_GAME_NAME) ?: "",
            tag
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(containerEventReceiver)
        GameProcessForegroundService.stop(this)
    }
}
