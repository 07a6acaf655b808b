/*
 * An eager singleton that keeps what the splash fetched for later pages: the winning pop-up data,
 * recommended games, game and rank config, and a report-paused flag. The user record is not stored
 * here; setDeviceRecord passes it straight to UserDataStore. Each getter returns null until its
 * field has been set, so callers must handle null.
 */
package unnamed;

import android.app.Application;

/**
 * Analytics reporting and the server data the splash hands on to the home page. The analytics SDK
 * that init/registerLifecycle would start is not part of the app: events go through {@link EventLogger}.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private boolean reportPaused;
    private EmbedWinningPopData winningPop;
    private GameRecommendPage recommendConfig;
    private GameConfig gameConfig;
    private RankInfo rankInfo;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void registerLifecycle(Application application) {
    }

    /** Events go out as they come (through EventLogger): none waits to be sent. */
    public void flush() {
    }

    public void resumeReport() {
        reportPaused = false;
    }

    public void pauseReport() {
        reportPaused = true;
    }

    /** Keeps the server's record of this user (a failed request hands null and keeps the last one). */
    public void setDeviceRecord(DeviceRecord record) {
        // The record is passed on without a null check, so a null record reaches
        // UserDataStore.setUser unchanged.
        UserDataStore.getInstance().setUser(record);
    }

    public void setWinningPop(EmbedWinningPopData data) {
        winningPop = data;
    }

    /** The winning-idea pop-up's data the splash kept, or null. */
    public EmbedWinningPopData getEmbedWinningData() {
        return winningPop;
    }

    public void setRecommendConfig(GameRecommendPage page) {
        recommendConfig = page;
    }

    /** The recommended games, when the server has sent them. */
    public GameRecommendPage getRecommendConfig() {
        return recommendConfig;
    }

    /** The games shown as banners, when the server has sent them. */
    public GameConfig getGameConfig() {
        return gameConfig;
    }

    /** The outside games' rank and speed-pass entries, when the server has sent them. */
    public RankInfo getRankInfo() {
        return rankInfo;
    }
}
