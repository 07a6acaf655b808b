// Stand-in for GSYVideoPlayer's GSYVideoType (GSYVideoPlayer is not served): the render view in use.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    public static int getRenderType() {
        return TEXTURE;
    }
}
