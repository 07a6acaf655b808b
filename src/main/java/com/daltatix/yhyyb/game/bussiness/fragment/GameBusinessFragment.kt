package com.daltatix.yhyyb.game.bussiness.fragment

import android.os.Bundle
import android.view.View
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.GameContainerFragment
import unnamed.ChallengeEntry
import unnamed.JsCallback
import unnamed.StringDecoder

class GameBusinessFragment : GameContainerFragment() {

    private val runType by lazy { arguments?.getString(StringDecoder.decode(""))?: StringDecoder.decode("") }

    private var hasError = false

    override fun needSplashAd(): Boolean {
        val delegate = GameBusinessSdk.getDelegate()
        if(delegate != null && delegate.skipSplashAd()){
            return false
        }
        return runType != StringDecoder.decode("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoading()
        arguments?.let {
            val runType = it.getString(StringDecoder.decode(""))
            if(runType == StringDecoder.decode("") || runType == StringDecoder.decode("")){
                startRecordFirstLoadTime()
                val gameId = it.getString(StringDecoder.decode(""))?:""
                val gameTitle = it.getString(StringDecoder.decode(""))?:""
                val entry = ChallengeEntry.Factory.createBasic(gameId, gameTitle)
                bridgeInterfaceProxy.launchGame(runType, entry)
            }
        }
    }

    override fun showErrorView() {
        if (runType == StringDecoder.decode("")) {
            if (isFirstLoadGame) {
                if (hasError) return
                if (activity == null) return
                val delegate = GameBusinessSdk.getDelegate()
                delegate?.exitGame()
                hasError = true
                super.markLoadError()
            } else {
                super.showErrorView()
            }
        } else {
            super.showErrorView()
        }
    }

    override fun exitPage() {
        if (runType == StringDecoder.decode("")) {
            val delegate = GameBusinessSdk.getDelegate()
            delegate?.exitGame()
        } else {
            super.exitPage()
        }
    }

    override fun hideVideoView() {

    }

    override fun pauseVideo() {

    }

    override fun playLastVideo() {

    }

    override fun playNextVideo() {

    }

    override fun reportAnswer(index: Int) {

    }

    override fun resumeVideo() {

    }

    override fun setUserAgeVideoType(userAge: String) {

    }

    override fun setUserGenderVideoType(userGender: String) {

    }

    override fun setVideoQuestionListener(callback: JsCallback) {

    }

    override fun showNoNetworkDialog() {

    }

    override fun showVideoView() {

    }
}
