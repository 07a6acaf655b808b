// Stand-in for GSYVideoPlayer's CacheFactory (GSYVideoPlayer is not served): holds the video cache class.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }
}
