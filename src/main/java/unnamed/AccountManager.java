/*
 * Holds one process-wide account state: the login token saved by saveLoginInfo, a sign-up-pending
 * flag that the home screen reads and resets, and launch counting through UserDataStore. Game
 * starts come in through launchGame or handleAccountRoute and end in
 * GameContainerController.openGame, after a log line. The init entry points for the main process
 * and sub-processes do nothing, so their call order does not matter.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.daltatix.yhyyb.game.bussiness.GameContainerController;

/** This device's account: its login token, its launches, and the games it starts. */
public class AccountManager {
    private static final String TAG = "AccountManager";
    /**
     * Built eagerly when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final AccountManager INSTANCE = new AccountManager();
    private String token;
    private boolean hasAuth;
    private boolean signUpPending;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void initInSubProcess(Context context) {
    }

    /** Counts this launch; the count of earlier launches is kept first so isFirstLaunch holds all run. */
    public void recordLaunch(Context context) {
        UserDataStore.getInstance().reloadStartCount();
        UserDataStore.getInstance().incrementStartCount();
    }

    public void saveLoginInfo(String token, boolean hasAuth) {
        this.token = token;
        this.hasAuth = hasAuth;
    }

    public String getToken() {
        return token;
    }

    /** The server switch allows ads already on the first launch. */
    public void applyFlag() {
        UserDataStore.getInstance().setPendingFlag(true);
    }

    /** Opens the game in the game container. */
    public void launchGame(String gameId, String gameName) {
        Logger2.info(TAG, "launchGame " + gameId + " " + gameName);
        // The id and name go to the log and to the container unchanged; a null name is passed on
        // as is and shows as "null" in the log line.
        GameContainerController.Companion.getInstance().openGame(gameId, gameName);
    }

    /** Called when the stored user profile changed; nothing is cached here. */
    public void refresh() {
    }

    /** A sign-up waits for the home screen's next resume to offer its pop-ups. */
    public boolean isSignUpPending() {
        return signUpPending;
    }

    public void setSignUpPending(boolean pending) {
        signUpPending = pending;
    }

    /** An inner launch dispatch that names a game while the home screen runs: the game starts. */
    public void handleAccountRoute(String gameId, DispatchExtra extra) {
        // The game's name is taken from the extra's course name, so a null extra throws here
        // before any game starts.
        launchGame(gameId, extra.getCourseName());
    }

    /** An inner launch dispatch of the event kind (its dispatch type is hidden, so none is chosen): only logged. */
    public void handleEventRoute(String gameId, DispatchExtra extra) {
        // The extra appears in the log through its toString.
        Logger2.info(TAG, "event route " + gameId + " " + extra);
    }
}
