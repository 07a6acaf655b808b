package com.daltatix.yhyyb.game.bussiness.container

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogExitMoreBinding
import org.json.JSONObject
import java.lang.ref.WeakReference
import unnamed.EventLogger as Analytics
import unnamed.ChallengeEntry
import unnamed.GameApi
import unnamed.GameSwitchInfo
import unnamed.GameSwitchList
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import unnamed.ResponseCallback
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class GameExitMoreDialog(
    context: Context,
    private val gameRequest: ChallengeEntry,
    private val nextTaskReward4Shortcut: String,
    private val currentGameLevel: Int,
    private val callback: ExitCallback,
) : CenterPopupView(context) {
    interface ExitCallback {
        fun onGameSelected(gameInfo: GameSwitchInfo)

        fun onRewardRequested(taskId: String)

        fun onExit()
    }


    companion object {
        // Only one exit dialog is kept at a time; held weakly so it does not leak the activity.
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun dismissDialog() {
            if (weakDialog == null) return
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        fun showDialog(
            activity: Activity,
            gameRequest: ChallengeEntry,
            nextTaskReward4Shortcut: String,
            currentGameLevel: Int,
            callback: ExitCallback,
        ) {
            if (weakDialog != null) dismissDialog()

            val dialog = XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(
                    GameExitMoreDialog(
                        activity,
                        gameRequest,
                        nextTaskReward4Shortcut,
                        currentGameLevel,
                        callback
                    )
                )
                .show()
            dialog.show()
            weakDialog = WeakReference(dialog)
        }
    }

    private var binding: WanGameBusinessDialogExitMoreBinding? = null

    private val adapter: GameExitMoreGameAdapter by lazy {
        GameExitMoreGameAdapter(R.layout.wan_game_business_item_exit_more_3)
    }

    override fun getImplLayoutId(): Int = R.layout.wan_game_business_dialog_exit_more

    override fun onCreate() {
        super.onCreate()
        binding = WanGameBusinessDialogExitMoreBinding.bind(contentView)

        hostWindow?.let {
            BarUtils.setNavBarVisibility(it, false)
        }

        binding?.rvGameList?.layoutManager = GridLayoutManager(context, 2)
        binding?.rvGameList?.adapter = adapter

        binding?.ivClose?.setOnClickListener {
            dismissDialog()
        }

        binding?.ivGameIcon?.let { ivGameIcon ->
            Glide.with(context).load(gameRequest.config?.hintText ?: "")
                .into(ivGameIcon)
        }

        binding?.tvGameName?.text = gameRequest.label

        binding?.gameScoreRatingBar?.setData(gameRequest.config?.scale ?: 0.0, gameRequest.config?.tag ?: "")

        binding?.tvExit?.setOnClickListener {
            callback.onExit()
            dismissDialog()

            Analytics.track(
                StringDecoder.decode(""), JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), gameRequest.code)
                    put(StringDecoder.decode(""), gameRequest.label)
                }
            )
        }

        binding?.tvShortcut?.setOnClickListener {
            callback.onRewardRequested(nextTaskReward4Shortcut)
            callback.onExit()
            dismissDialog()

            Analytics.track(
                StringDecoder.decode(""), JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), gameRequest.code)
                    put(StringDecoder.decode(""), gameRequest.label)
                }
            )
        }

        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val selectedGame = quickAdapter.data.getOrNull(position) as? GameSwitchInfo
                ?: return@setOnItemClickListener
            callback.onGameSelected(selectedGame)
            dismissDialog()

            Analytics.track(
                StringDecoder.decode(""), JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), selectedGame.productName)
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), gameRequest.code)
                    put(StringDecoder.decode(""), gameRequest.label)
                }
            )
        }

        requestSameStyleGame()
    }

    private fun requestSameStyleGame() {
        GameApi.querySameStyleGames(gameRequest.code, object : ResponseCallback<GameSwitchList> {
            override fun onResponse(
                result: Boolean,
                response: GameSwitchList,
                errorMsg: String?,
                errorType: String?
            ) {
                if (isDismiss()) return

                adapter.setNewInstance(ArrayList<GameSwitchInfo>().apply {
                    addAll(response.games)
                })

                response.games.forEach {
                    Analytics.track(StringDecoder.decode(""), JSONObject().apply {
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), it.productName)
                        put(StringDecoder.decode(""), gameRequest.code)
                        put(StringDecoder.decode(""), gameRequest.label)
                        put(StringDecoder.decode(""), it.prdId)
                        put(StringDecoder.decode(""), it.productName)
                    })
                }
            }
        })
    }

    override fun doAfterShow() {
        super.doAfterShow()

        Analytics.track(
            StringDecoder.decode(""), JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                if(currentGameLevel >= 0) {
                    put(StringDecoder.decode(""), currentGameLevel)
                }
                put(StringDecoder.decode(""), gameRequest.code)
                put(StringDecoder.decode(""), gameRequest.label)
            }
        )
    }
}
