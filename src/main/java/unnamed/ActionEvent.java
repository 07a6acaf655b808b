/*
 * Carries one action name, fixed at construction, and nothing else, so each distinct action needs
 * a new event.
 */
package unnamed;

/** An action that a page or widget asks the welfare centre to run, named by {@link #getAction()}. */
public class ActionEvent {
    private final String action;

    public ActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
