package com.daltatix.yhyyb.home

import android.content.Context
import com.daltatix.yhyyb.bean.LastGameDetail
import unnamed.CplGuidePopData
import unnamed.EmbedWinningPopData
import unnamed.SignUpPopData
import unnamed.SpeedPassPopData
import unnamed.WelfarePopData

class HomeDialogPopManager private constructor() {
    
    companion object {
        private val lazyInstance: Lazy<HomeDialogPopManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeDialogPopManager()
        }
        
        fun getInstance(): HomeDialogPopManager {
            return lazyInstance.value
        }
    }
    
    private fun preloadDialogs() {
        EmbedGameV2Dialog.dismissCurrent()
        EmbedGameWinningIdeaDialog.dismissDialog()
        EmbedGameWinningIdeaV2Dialog.dismiss()
        CPLGameGuideDialog.dismiss()
        GameEnhancedRedPacketDailyCashDialog.dismissDialog()
        SpeedPassDialog.dismissCurrent()
        SpeedPass2Dialog.dismissCurrent()
        CPLFastMakeDialog.dismiss()
        BrandPageDialog.dismiss()
        WelfareCenterDialog.dismissCurrent()
    }
    
    fun showBrandPage(context: Context, callback: BrandPageDialog.BrandPageCallback) {
        preloadDialogs()
        BrandPageDialog.show(context, callback)
    }
    
    fun showCPLGameGuide(
        context: Context, 
        cplGuideData: CplGuidePopData, 
        callback: CPLGameGuideDialog.CPLGameGuideCallback
    ) {
        preloadDialogs()
        CPLGameGuideDialog.show(context, cplGuideData, callback)
    }
        
    fun showCPLFastMake(context: Context, callback: CPLFastMakeDialog.CPLFastMakeCallback) {
        preloadDialogs()
        CPLFastMakeDialog.show(context, callback)
    }
    
    fun showRedPacketDailyCash(
        context: Context, 
        signUpData: SignUpPopData, 
        callback: GameEnhancedRedPacketDailyCashDialog.Callback
    ) {
        preloadDialogs()
        GameEnhancedRedPacketDailyCashDialog.showDialog(context, signUpData, callback)
    }
    
    fun showEmbedGameV2(
        context: Context, 
        detail: LastGameDetail, 
        callback: EmbedGameV2Dialog.PlayMoreCallback
    ) {
        preloadDialogs()
        EmbedGameV2Dialog.show26(context, detail, false, callback)
    }
    
    fun showEmbedGameV2Alt(
        context: Context, 
        detail: LastGameDetail, 
        callback: EmbedGameV2Dialog.PlayMoreCallback
    ) {
        preloadDialogs()
        EmbedGameV2Dialog.show26(context, detail, true, callback)
    }
    
    fun showEmbedGameWinningIdea(context: Context, gameName: String, gameId: String) {
        preloadDialogs()
        EmbedGameWinningIdeaDialog.showDialog(context, gameId, gameName)
    }
    
    fun showEmbedGameWinningIdeaV2(
        context: Context, 
        data: EmbedWinningPopData,
        colors: IntArray,
        angle: Int,
        duration: Int
    ) {
        preloadDialogs()
        EmbedGameWinningIdeaV2Dialog.show(context, data, colors, angle, duration)
    }
    
    fun showSpeedPass2(context: Context, speedPassData: SpeedPassPopData, callback: SpeedPass2Dialog.Callback) {
        preloadDialogs()
        SpeedPass2Dialog.show(context, speedPassData, callback)
    }
    
    fun showSpeedPass(context: Context, speedPassData: SpeedPassPopData, callback: SpeedPassDialog.Callback) {
        preloadDialogs()
        SpeedPassDialog.show(context, speedPassData.toDialogData(), callback)
    }
    
    fun showWelfareCenter(context: Context, welfareData: WelfarePopData, callback: WelfareCenterDialog.Callback) {
        preloadDialogs()
        WelfareCenterDialog.show(context, welfareData, callback)
    }
}
