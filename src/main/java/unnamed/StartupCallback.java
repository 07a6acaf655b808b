package unnamed;

/** Outcome of {@link AppConfig#startup}. */
public interface StartupCallback {
    void onStartup();

    void onStartupFailed(int code);
}
