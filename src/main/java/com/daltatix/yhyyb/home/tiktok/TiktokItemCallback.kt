package com.daltatix.yhyyb.home.tiktok

import unnamed.AccountManager
import unnamed.EventLogger.EventBuilder
import unnamed.GameShowcase
import unnamed.StringDecoder

class TiktokItemCallback(val fragment: TiktokFragment) : TiktokCoverVideoPlayer.Callback {
    override fun onLikeClick(showcase: GameShowcase, position: Int) {
        fragment.tiktokViewModel.tiktokLikeOrCancel(showcase, position)

        EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putInt(StringDecoder.decode(""), showcase.gameId)
            .also { builder ->
                showcase.product?.let { product ->
                    builder.putString(StringDecoder.decode(""), product.prdId)
                        .putString(StringDecoder.decode(""), product.productName)
                        .putInt(StringDecoder.decode(""), product.iconPictureId)
                        .putString(StringDecoder.decode(""), product.iconPictureName)
                }
            }
            .send()
    }

    override fun onShareClick(showcase: GameShowcase, position: Int) {
        fragment.context?.run { TiktokShareDialog.showDialog(this, showcase) }

        EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putInt(StringDecoder.decode(""), showcase.gameId)
            .also { builder ->
                showcase.product?.let { product ->
                    builder.putString(StringDecoder.decode(""), product.prdId)
                        .putString(StringDecoder.decode(""), product.productName)
                        .putInt(StringDecoder.decode(""), product.iconPictureId)
                        .putString(StringDecoder.decode(""), product.iconPictureName)
                }
            }
            .send()
    }

    override fun onTipsClick(showcase: GameShowcase, position: Int) {
        fragment.context?.run { TiktokFeedbackDialog.show(this) }

        EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putInt(StringDecoder.decode(""), showcase.gameId)
            .also { builder ->
                showcase.product?.let { product ->
                    builder.putString(StringDecoder.decode(""), product.prdId)
                        .putString(StringDecoder.decode(""), product.productName)
                        .putInt(StringDecoder.decode(""), product.iconPictureId)
                        .putString(StringDecoder.decode(""), product.iconPictureName)
                }
            }
            .send()
    }

    override fun onPlayClick(showcase: GameShowcase, position: Int) {
        showcase.product?.let { product ->
            AccountManager.getInstance().launchGame(product.prdId, product.productName)
        }

        EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putInt(StringDecoder.decode(""), showcase.gameId)
            .also { builder ->
                showcase.product?.let { product ->
                    builder.putString(StringDecoder.decode(""), product.prdId)
                        .putString(StringDecoder.decode(""), product.productName)
                        .putInt(StringDecoder.decode(""), product.iconPictureId)
                        .putString(StringDecoder.decode(""), product.iconPictureName)
                }
            }
            .send()
    }
}
