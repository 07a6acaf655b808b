/*
 * Declares what a host supplies to the bridge: its activity, context and views, video playback
 * controls, permission requests, back-press handling and a way to run JavaScript code. Members
 * without bodies must be implemented. The error-view pair, launchH5Page, handleEvent and the
 * on-prefixed and sync hooks have default bodies, so an implementer overrides only those it needs.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import org.json.JSONObject
import unnamed.ActivityConfig
import unnamed.ChallengeEntry
import unnamed.GameLaunchInfo
import unnamed.GameWebRequestInterceptor
import unnamed.JsCallback
import unnamed.PermissionCallback
import unnamed.SyncTaskBeginInfo
import unnamed.SyncTaskEndInfo
import unnamed.VideoAdRewardInfo

interface IBridgeCallback {
    fun evaluateJavascript(code: String)
    fun exitPage()
    fun playLastVideo()
    fun playNextVideo()
    fun reportAnswer(index: Int)
    fun pauseVideo()
    fun resumeVideo()
    fun setUserAgeVideoType(ageCode: String)
    fun setUserGenderVideoType(genderCode: String)
    fun reload()
    fun isActivityRunning(): Boolean
    /**
     * The callback is nullable, so a caller may pass null when it needs no result.
     */
    fun requestPermission(permissions: Array<String>, callback: PermissionCallback?)
    fun getActivityInstance(): Activity?
    fun getContextInstance(): Context?
    fun getFeedAdContainer(): ViewGroup?
    fun getRootView(): View?
    fun finishGameLaunch()
    fun takeOverBackPressed(enable: Boolean)
    fun showNoNetworkDialog()
    fun setVideoQuestionListener(callback: JsCallback)
    fun gameBegin()
    fun handleBackPressed()
    fun showVideoView()
    /**
     * Returns false unless overridden, and the default ignores gameInfo.
     */
    fun launchH5Page(gameInfo: JSONObject): Boolean {
        return false
    }
    fun hideVideoView()

    /**
     * The default passes the event object straight back to the callback unchanged, so an event
     * that is not overridden is echoed rather than dropped.
     */
    fun handleEvent(event: JSONObject, callback: JsCallback) {
        callback.callback(event)
    }
    fun hideErrorViewFromGP(){

    }
    fun showErrorViewFromGP(){

    }

    fun onRequestGameSuccess(challengeEntry: ChallengeEntry){}
    fun onRequestGameFailed(code: String, msg: String){}
    fun onLoadingBegin(challengeEntry: ChallengeEntry,isLocalGame:Boolean){}
    fun onLoadGame(challengeEntry: ChallengeEntry){}
    fun onSpeedPassRecordFinish(){}
    fun onVideoAdGetReward(info: VideoAdRewardInfo){}
    fun onCreateWebRequestCall(webRequestInterCeptor: GameWebRequestInterceptor?){}
    fun onDownloadOfflinePackageProgress(progress:Float){}
    fun startLoadGame(){}
    fun onArpuThresholdReached(state: Boolean){}
    fun onSyncTaskSuccess(activityConfig: ActivityConfig){}
    /**
     * Overloads the abstract no-argument finishGameLaunch. This variant carries GameLaunchInfo and
     * does nothing by default, so only implementers needing it override it.
     */
    fun finishGameLaunch(barScene: GameLaunchInfo){}
    fun onSyncTaskBegin(syncTaskBeginInfo: SyncTaskBeginInfo){}
    fun onSyncTaskEnd(syncTaskEndInfo: SyncTaskEndInfo){}
}
