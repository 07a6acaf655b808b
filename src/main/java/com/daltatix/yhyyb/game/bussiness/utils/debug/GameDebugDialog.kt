/*
 * Builds a centred debug popup with four actions: throw in the current process, open
 * GameCrashTestAct to crash from a new page, ask GameProcessHelper to crash the process tagged
 * gameProcessTag, or open GameWebActivity with a decoded extra. show() creates and displays the
 * popup. onCreate binds the layout and wires the buttons only in debug mode.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.activity.GameWebActivity
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogGameDebugBinding

import unnamed.GameProcessHelper
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class GameDebugDialog(context: Context, private val gameProcessTag: String) :
    CenterPopupView(context) {

    companion object {

        /**
         * Creates the popup and shows it inside an XPopup wrapper with a custom shadow
         * colour.
         */
        fun show(context: Context, gameProcessTag: String) {
            val dialog = GameDebugDialog(context, gameProcessTag)
            // The shadow colour string is decoded at runtime before Color.parseColor parses it.
            val builder = XPopup.Builder(context)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("DnMEBwgDCAQG")))
                .asCustom(dialog)
            builder.show()
        }
    }


    override fun getImplLayoutId() = R.layout.wan_game_business_dialog_game_debug

    override fun onCreate() {
        super.onCreate()
        val binding = WanGameBusinessDialogGameDebugBinding.bind(contentView)

        // 非测试环境不显示
        if (!GameBusinessSdk.isDebugEnabled()) {
            return
        }

        binding.tvMPCrash.setOnClickListener {
            throw IllegalStateException(StringDecoder.decode("alBaUnxWWkFREsi5gd64k9yMttSBkNOPg9uHr9GaptSDnt6Juw=="))
        }

        binding.tvMPCrashWithNewPage.setOnClickListener {
            val intent = Intent(context, GameCrashTestAct::class.java)
            context.startActivity(intent)
        }

        binding.tvGPCrash.setOnClickListener {
            // The tag is the one given at construction, and it may be empty when the float was
            // attached without one. The popup closes once the request is made.
            GameProcessHelper.crashProcess(gameProcessTag)
            dismiss()
        }

        binding.tvX5Debug.setOnClickListener {
            val intent = Intent(context, GameWebActivity::class.java)
            // Both the extra's key and its value come from StringDecoder. The popup closes after
            // the activity is started.
            intent.putExtra(StringDecoder.decode("WENb"), StringDecoder.decode("RUVDRwIcF1BTUFhWTwIWQkkaVV1A"))
            context.startActivity(intent)
            dismiss()
        }
    }

}
