// Stand-in for GSYVideoPlayer's exo2 cache manager (not served); no video cache runs here.
package tv.danmaku.ijk.media.exo2;

/**
 * Has no members, unlike GSYVideoPlayer's class, which implements its cache-manager interface.
 */
public class ExoPlayerCacheManager {
}
