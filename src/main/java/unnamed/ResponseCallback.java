package unnamed;

/**
 * Result of a call to the game server: success, the parsed data, a result code and a message.
 */
public interface ResponseCallback<T> {
    void onResponse(boolean success, T data, String code, String msg);

    default void onResult(boolean success, T data, String code, String msg) {
        onResponse(success, data, code, msg);
    }
}
