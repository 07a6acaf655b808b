/*
 * Runs Volley requests through a callback-based HttpStack and turns each outcome into a
 * NetworkResponse or a VolleyError for a NetworkListener. performRequest stamps a start time, adds
 * cache headers and hands off to the stack. A success goes to handleResponse, which answers a 304
 * at once, passes in-memory bodies to deliverBody, or first reads a streamed body on the blocking
 * executor. Non-2xx statuses and I/O failures go to postError, whose ParsedResponseTask either
 * reruns performRequest or reports the error. The blocking executor must be set before the first
 * request, and both executors are passed on to the stack.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class BlockingVolleyNetwork extends BaseNetworkStack {

    /**
     * Receives the same executors as this class through the two setters, so the stack and this
     * class run on the same network and blocking executors.
     */
    private final HttpStack httpStack;
    /**
     * Buffer pool handed to ResponseParser.readBody when a body has to be read from a stream.
     */
    private final ByteArrayPool pool;

    /**
     * Private, so instances come only from Builder, which supplies a pool when none is given.
     */
    private BlockingVolleyNetwork(HttpStack httpStack, ByteArrayPool pool) {
        super();
        this.httpStack = httpStack;
        this.pool = pool;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setNetworkExecutor(ExecutorService executor) {
        super.setNetworkExecutor(executor);
        this.httpStack.setNetworkExecutor(executor);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setBlockingExecutor(ExecutorService executor) {
        super.setBlockingExecutor(executor);
        this.httpStack.setBlockingExecutor(executor);
    }

    @Override
    public void performRequest(final Request<?> request, final NetworkListener listener) {
        // Failure handling and streamed bodies are run on this executor, so the check stops a
        // request that would later call execute on a null executor.
        if (getBlockingExecutor() == null) {
            throw new IllegalStateException("mBlockingExecuter must be set before making a " +
                    "request");
        }
        // elapsedRealtime is monotonic, so wall-clock adjustments during the request don't change
        // the measured network time.
        final long startTime = SystemClock.elapsedRealtime();
        final Map<String, String> headers = HeaderUtil.getCacheHeaders(request.l());
        this.httpStack.executeRequest(request, headers, new HttpStack.StackListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                handleResponse(request, startTime, response, listener);
            }

            @Override
            public void onAuthError(AuthFailureError error) {
                // Auth failures skip ResponseParser and the retry check and go straight to the
                // listener.
                listener.onError(error);
            }

            @Override
            public void onError(IOException exception) {
                // No response exists at this point, so the failure is judged from the exception
                // alone.
                postError(request, listener, exception, startTime, null, null);
            }
        });
    }

    /**
     * If handleFailure throws, the error is reported at once on the calling thread; otherwise the
     * retry decision moves to the blocking executor, where ParsedResponseTask runs.
     */
    private void postError(Request<?> request, NetworkListener listener, IOException cause,
                           long startTime, @Nullable HttpResponse response,
                           @Nullable byte[] bodyData) {
        try {
            ResponseParser.ResponseResult parsedResponse = ResponseParser.handleFailure(request, cause, startTime, response, bodyData);
            getBlockingExecutor().execute(new ParsedResponseTask<>(request, parsedResponse, listener));
        } catch (VolleyError e) {
            listener.onError(e);
        }
    }

    private void handleResponse(Request<?> request, long requestStartTime, HttpResponse response,
                                NetworkListener networkListener) {
        int statusCode = response.getStatusCode();
        List<Header> responseHeaders = response.getHeaders();
        // A 304 is delivered without reading any body. The network time is the span since
        // performRequest: a request started at 5000 ms and answered at 5180 ms gives 180.
        if (statusCode == 304) {
            long networkTimeMs = SystemClock.elapsedRealtime() - requestStartTime;
            networkListener.onSuccess(ResponseParser.notModified(request, networkTimeMs, responseHeaders));
            return;
        }
        byte[] responseContents = response.getContentBytes();

        // With neither bytes nor a stream, the reply counts as an empty body, so it still goes
        // through the status check in deliverBody instead of being streamed.
        if (responseContents == null && response.getContent() == null) {
            responseContents = new byte[0];
        }

        if (responseContents != null) {
            deliverBody(requestStartTime, statusCode, response, request, networkListener,
                    responseHeaders, responseContents);
        } else {
            // Reading the stream may block, so it runs on the blocking executor and rejoins
            // deliverBody from there.
            InputStream inputStream = response.getContent();
            getBlockingExecutor().execute(new StreamResponseTask<>(inputStream, response, request, networkListener, requestStartTime, responseHeaders, statusCode));
        }
    }


    private void deliverBody(long requestStartTime, int statusCode, HttpResponse response,
                             Request<?> request, NetworkListener networkListener,
                             List<Header> responseHeaders, byte[] responseContents) {
        ResponseParser.logResponse(SystemClock.elapsedRealtime() - requestStartTime, request, responseContents,
                statusCode);
        // Only 200 through 299 count as success. A 404, for example, becomes an IOException with
        // no message, and postError gets the response and body so the failure result can use them.
        // A 304 never reaches this check because handleResponse returns earlier.
        if (statusCode < 200 || statusCode > 299) {
            IOException exception = new IOException();
            postError(request, networkListener, exception, requestStartTime, response, responseContents);
        } else {
            // The false flag marks the response as not a 304; the time is measured again here,
            // after logging.
            networkListener.onSuccess(new NetworkResponse(statusCode, responseContents, false,
                    SystemClock.elapsedRealtime() - requestStartTime, responseHeaders));
        }
    }

    /**
     * Task that reads the response body from its stream and then delivers the response
     * in the same way as a response whose body was already available.
     *
     * @param <T> type of the response object.
     */
    public class StreamResponseTask<T> extends RequestTask<T> {

        public InputStream stream;
        public HttpResponse response;
        public Request<T> request;
        public NetworkListener listener;
        public long startTime;
        public List<Header> headers;
        public int statusCode;
        /**
         * Creates a new task to read the response body.
         *
         * @param inputStream stream to read the body from
         * @param response response the stream belongs to
         * @param request request that produced the response
         * @param listener listener to notify with the result
         */
        public StreamResponseTask(InputStream inputStream, HttpResponse response, Request<T> request,
                                  NetworkListener listener, long requestStartTime, List<Header> headers, int statusCode) {
            super(request);
            this.stream = inputStream;
            this.response = response;
            this.request = request;
            this.listener = listener;
            this.startTime = requestStartTime;
            this.headers = headers;
            this.statusCode = statusCode;
        }

        @Override
        public void run() {
            byte[] responseBody;
            try {
                // The reported content length and the shared pool are passed along. If reading
                // fails, the error goes through postError with no body and nothing is delivered.
                responseBody = ResponseParser.readBody(stream, response.getContentLength(),
                        pool);
            } catch (IOException exception) {
                postError(request, listener, exception, startTime, response, null);
                return;
            }
            // A streamed body then takes the same logging and status check as an in-memory one.
            deliverBody(startTime, statusCode, response, this.request, listener, headers, responseBody);
        }
    }

    /**
     * Task that checks whether a failed request may be retried and, if so, performs it
     * again. Otherwise the error is passed to the listener.
     *
     * @param <T> type of the response object.
     */
    public class ParsedResponseTask<T> extends RequestTask<T> {
        public final Request<T> request;
        public final ResponseParser.ResponseResult response;
        public final NetworkListener listener;

        /**
         * Creates a new task for the given result.
         * @param request Request that produced the result.
         * @param response Result of the failed attempt.
         * @param listener Network listener to notify of errors.
         */
        public ParsedResponseTask(Request<T> request,
                                  ResponseParser.ResponseResult response,
                                  NetworkListener listener) {
            super(request);
            this.request = request;
            this.response = response;
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                // A VolleyError from checkRetry ends the request with that error. Otherwise
                // performRequest starts a fresh attempt with a new start time and the same
                // listener.
                ResponseParser.checkRetry(request, response);
                performRequest(request, listener);

            } catch (VolleyError error) {
                listener.onError(error);
            }
        }
    }
    /**
     * Builder for BlockingVolleyNetwork objects
     */
    public static class Builder {
        /**
         * Size passed to ByteArrayPool when build() has to create a pool itself.
         */
        private static final int DEFAULT_POOL_SIZE = 4096;
        @NonNull private HttpStack httpStack;
        private ByteArrayPool pool;

        public Builder(@NonNull HttpStack httpStack) {
            this.httpStack = httpStack;
            this.pool = null;
        }

        public Builder withPool(ByteArrayPool pool) {
            this.pool = pool;
            return this;
        }

        public BlockingVolleyNetwork build() {
            // The default pool is created at build time and kept in the field, so later build()
            // calls on the same Builder share it. A withPool(null) call also falls back to it.
            if (pool == null) {
                pool = new ByteArrayPool(DEFAULT_POOL_SIZE);
            }
            return new BlockingVolleyNetwork(httpStack, pool);
        }

    }
}
