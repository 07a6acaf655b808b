package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import org.json.JSONObject
import unnamed.AdData
import unnamed.EventLogger as Analytics
import unnamed.ResponseCallback
import unnamed.RewardResponse
import unnamed.StringDecoder

class RewardResultCallback(
    val dialog: GameEnhancedRedPacketProcess3Dialog,
    val adData: AdData
) : ResponseCallback<RewardResponse> {
    override fun onResponse(
        success: Boolean,
        data: RewardResponse?,
        errorCode: String?,
        message: String?
    ) {
        if (success && data != null) {
            dialog.callback.onRewardReceived(data.coins)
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
                    data.coins?.amount ?: 0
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
