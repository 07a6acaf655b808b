package com.daltatix.yhyyb.game.bussiness.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.bridge.GameWebFragmentImpBridge

import unnamed.JsCallback
import unnamed.StringDecoder

class GameWebFragmentImp : GameWebFragment() {

    private var mWebViewContainer: ViewGroup? = null
    private var mFeedAdContainer: ViewGroup? = null

    override fun exitPage() {
        activity?.finish()
    }

    override fun getFeedAdContainer(): ViewGroup? {
        if (mFeedAdContainer == null) {
            mFeedAdContainer = view?.findViewById(R.id.feed_ad_container)
        }
        return mFeedAdContainer
    }

    override fun getRootView(): View? {
        return mWebViewContainer
    }

    override fun getWebViewContainer(): ViewGroup? {
        if (mWebViewContainer == null) {
            mWebViewContainer = view?.findViewById(R.id.webview_container)
        }
        return mWebViewContainer
    }

    override fun initBridgeInterface() {
        bridgeInterface = GameWebFragmentImpBridge()
    }

    override fun initView() {
        super.initView()
        arguments?.getString(StringDecoder.decode("WENb"))?.let {
            loadUrl(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.wan_game_business_fragment_common_game_web, container, false)
    }

    override fun showNoNetworkDialog() {

    }

    override fun showErrorView() {

    }

    override fun hideErrorView() {

    }

    override fun resumeVideo() {

    }

    override fun pauseVideo() {

    }

    override fun showVideoView() {

    }

    override fun hideVideoView() {

    }

    override fun playLastVideo() {

    }

    override fun playNextVideo() {

    }

    override fun reportAnswer(index: Int) {

    }

    override fun setUserAgeVideoType(userAge: String) {

    }

    override fun setUserGenderVideoType(userGender: String) {

    }

    override fun setVideoQuestionListener(callback: JsCallback) {

    }

    override fun sensorNeedTimeCy(activity_status: String) {

    }

}
