/*
 * Holds an immutable code and message, set once at construction; neither is checked for range or
 * null.
 */
package unnamed;

/** Why an ad could not load or show. */
public class AdErrorInfo {
    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
