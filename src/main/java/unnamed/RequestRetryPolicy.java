package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * Retry policy of a game server request: initial timeout in ms, number of retries, backoff multiplier.
 */
public class RequestRetryPolicy extends DefaultRetryPolicy {
    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
