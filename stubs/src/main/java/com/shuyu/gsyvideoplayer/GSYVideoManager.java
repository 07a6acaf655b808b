// Stand-in for GSYVideoPlayer's GSYVideoManager (GSYVideoPlayer is not served): which list item's player
// holds the one video engine. No engine runs here, so nothing ever plays.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private int playPosition = -1;
    private String playTag = "";
    private StandardGSYVideoPlayer listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setListener(StandardGSYVideoPlayer player, int position, String tag) {
        listener = player;
        playPosition = position;
        playTag = tag;
    }

    public StandardGSYVideoPlayer listener() {
        return listener;
    }

    public void seekTo(long time) {
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.listener;
        INSTANCE.setListener(null, -1, "");
        if (player != null) player.setStateAndUi(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL);
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = INSTANCE.listener;
        if (player != null && player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
            player.setStateAndUi(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE);
        }
    }

    public static void onResume(boolean seek) {
    }
}
