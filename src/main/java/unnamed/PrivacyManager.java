/*
 * A single shared instance that asks UserDataStore on every call, so the answer is never cached
 * here.
 */
package unnamed;

/** The user's consent to the privacy policy, kept in {@link UserDataStore}. */
public final class PrivacyManager {
    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public boolean isAgreed() {
        return UserDataStore.getInstance().isAgreed();
    }
}
