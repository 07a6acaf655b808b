/*
 * Compares one key of the stored server config with an expected string.
 */
package unnamed;

/** Remote switches: the values of the server config kept by {@link UserDataStore#setConfigJson}. */
public final class FlagChecker {
    private FlagChecker() {
    }

    public static boolean isMatch(String key, String value) {
        // A missing key reads as empty, so it matches only an empty value; a null value never
        // matches.
        return UserDataStore.getInstance().getConfigJson().optString(key).equals(value);
    }
}
