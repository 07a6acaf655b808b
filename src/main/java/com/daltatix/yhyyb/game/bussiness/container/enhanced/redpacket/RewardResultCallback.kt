package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import org.json.JSONObject
import unnamed.AdData
import unnamed.Analytics
import unnamed.GameApi
import unnamed.RewardResponse
import unnamed.StringDecoder

class RewardResultCallback(
    val dialog: GameEnhancedRedPacketProcess3Dialog,
    val adData: AdData
) : GameApi.ResultCallback<RewardResponse> {
    override fun onResult(
        success: Boolean,
        data: RewardResponse?,
        errorCode: String?,
        message: String?
    ) {
        if (success && data != null) {
            dialog.callback.onRewardReceived(data.cashAmount())
            val report = JSONObject().apply {
                put(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                put(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                put(
                    StringDecoder.decode(""),
                    data.cashAmount()?.amount() ?: 0
                )
                put(StringDecoder.decode(""), dialog.gameRequest.code)
                put(StringDecoder.decode(""), dialog.gameRequest.label)
            }
            Analytics.track(StringDecoder.decode(""), report)
        } else {
            dialog.gRController?.log(
                StringDecoder.decode("") + adData.summary()
            )
        }
    }
}
