/*
 * A process-wide singleton that writes each event as a single log line: the event name, then its
 * parameters as JSON.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 事件上报：EventLogger 的事件最终经此上报。
 *
 * <p>统计 SDK 的上报接口不在工程依赖中，事件写入应用日志。
 */
public class EventReporter {
    private static final String TAG = "EventReporter";
    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String eventName, JSONObject params) {
        // Null params are logged as {}.
        Logger2.info(TAG, eventName + " " + (params == null ? "{}" : params.toString()));
    }
}
