package com.daltatix.yhyyb.utils

import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsManager
import unnamed.AppConfig
import unnamed.EventLogger
import unnamed.Logger2
import unnamed.StringDecoder

object ResourcePreloadManager {

    fun preloadPoster4RecommendGame() {
        // Warm the image cache with the recommended game posters
        AnalyticsManager.getInstance().getRecommendConfig()?.games?.forEach {
            Glide.with(AppConfig.getApplication())
                .load(it.posterUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
        // Fetch the lottie animations in the background so they are cached
        GlobalScope.launch {
            val context = AppConfig.getApplication()
            val sceneHall =
                LottieCompositionFactory.fromUrlSync(context, StringDecoder.decode(""))
            sceneHall.value?.let {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""))
            } ?: sceneHall.exception?.let {
                EventLogger.track(StringDecoder.decode("") + it.message)
            }
            val scoreRank =
                LottieCompositionFactory.fromUrlSync(context, StringDecoder.decode(""))
            scoreRank.value?.let {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""))
            } ?: scoreRank.exception?.let {
                EventLogger.track(StringDecoder.decode("") + it.message)
            }
            val taskCenter =
                LottieCompositionFactory.fromUrlSync(context, StringDecoder.decode(""))
            taskCenter.value?.let {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""))
            } ?: taskCenter.exception?.let {
                EventLogger.track(StringDecoder.decode("") + it.message)
            }
        }
    }

    @JvmField
    val lottieUrl1 = StringDecoder.decode("")
    @JvmField
    val lottieUrl2 = StringDecoder.decode("")
    @JvmField
    val lottieUrl3 = StringDecoder.decode("")
}
