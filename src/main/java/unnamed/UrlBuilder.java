/*
 * Joins a base address and a map of parameters into one address string.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/** Builds page addresses. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** The url with each of the params added to its query. */
    public static String buildUrl(String baseUrl, Map<String, String> params) {
        // buildUpon keeps the base's existing query and adds each param after it, encoding each
        // value: a base query x=1 and params {y: "a b"} give x=1&y=a%20b.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
}
