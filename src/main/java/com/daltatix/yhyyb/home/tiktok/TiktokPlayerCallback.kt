package com.daltatix.yhyyb.home.tiktok

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class TiktokPlayerCallback: GSYSampleCallBack() {
    override fun onPlayError(url: String?, vararg objects: Any) {
        super.onPlayError(url, *objects)
    }

    override fun onPrepared(url: String?, vararg objects: Any) {
        super.onPrepared(url, *objects)
    }
}
