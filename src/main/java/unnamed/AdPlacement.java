/*
 * Wraps one slot id, fixed at construction and read back through getId.
 */
package unnamed;

/** The ad slot an ad is requested for. */
public class AdPlacement {
    private final String id;

    public AdPlacement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
