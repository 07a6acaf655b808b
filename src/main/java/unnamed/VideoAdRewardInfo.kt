package unnamed

/** The reward a game page grants after its reward video has played. */
class VideoAdRewardInfo
