/*
 * Receives the outcome of the app-usability check.
 */
package unnamed;

/** Outcome of {@link AppConfig#checkAppUnusable}: onCheckResult(unusable), or onAppUnusable. */
public interface UnusableAppListener {
    void onAppUnusable();

    void onCheckResult(boolean unusable);
}
