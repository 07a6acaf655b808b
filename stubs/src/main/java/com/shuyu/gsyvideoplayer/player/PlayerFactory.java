// Stand-in for GSYVideoPlayer's PlayerFactory (GSYVideoPlayer is not served): holds the player engine class.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
