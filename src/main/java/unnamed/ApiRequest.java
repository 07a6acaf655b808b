/*
 * Extends Volley's JsonObjectRequest. The Builder gathers the method, which is POST unless set,
 * and the url, body, listeners and an optional retry policy. build turns them into a request with
 * caching off, and send adds it to a static queue that is created and started on first use.
 * getHeaders rebuilds the phead header each time Volley asks for it.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON request to the game server, sent through the app's one Volley queue with the common
 * headers. Built step by step: with(ctx).url(..).method(..).body(..).onSuccess(..).onError(..).build().
 */
public class ApiRequest extends JsonObjectRequest {
    private static RequestQueue queue;
    private final Context context;

    private ApiRequest(Builder builder) {
        super(builder.method, builder.url, builder.body, builder.onSuccess, builder.onError);
        // Only the application context is kept, so a request waiting in the queue does not hold on
        // to the activity it was built from.
        this.context = builder.context.getApplicationContext();
        // Caching is off for the request itself, so every send goes to the network; the queue's
        // NoCache keeps nothing either.
        setShouldCache(false);
        // Without a policy, Volley's default retry policy stays in place.
        if (builder.retryPolicy != null) {
            setRetryPolicy(builder.retryPolicy);
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("phead", AdHeadProvider.buildHeaders(context).toString());
        return headers;
    }

    public void send() {
        synchronized (ApiRequest.class) {
            // The first send creates and starts the queue under the class lock, so two threads
            // sending at the same moment still share one queue.
            if (queue == null) {
                // The network uses HurlStack, which sends requests over HttpURLConnection, and
                // NoCache keeps nothing on disk.
                queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
                queue.start();
            }
        }
        queue.add(this);
    }

    public static class Builder {
        private final Context context;
        private String url;
        /**
         * POST unless method() is called; with a null body the request is sent without a body.
         */
        private int method = Request.Method.POST;
        private JSONObject body;
        private Response.Listener<JSONObject> onSuccess;
        private Response.ErrorListener onError;
        private RetryPolicy retryPolicy;

        Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder body(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder onSuccess(Response.Listener<JSONObject> onSuccess) {
            this.onSuccess = onSuccess;
            return this;
        }

        public Builder onError(Response.ErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public Builder retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Request<JSONObject> build() {
            // build only creates the request; nothing is queued until send is called on it.
            return new ApiRequest(this);
        }
    }
}
