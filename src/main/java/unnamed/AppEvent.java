package unnamed;

/** Tells the pages that the app leaves the home screen for a game or a page of its own. */
public class AppEvent {
}
