// Stand-in for GSYVideoPlayer's exo2 player engine (not served); no video engine runs here.
package tv.danmaku.ijk.media.exo2;

/**
 * Has no members, unlike GSYVideoPlayer's class, which implements its player-manager interface
 * over ExoPlayer.
 */
public class Exo2PlayerManager {
}
