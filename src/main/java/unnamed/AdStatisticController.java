/*
 * Wraps one network call that uploads ad count data as a JSON body. Its URL is built from the
 * scenead_config_service service and the /api/uploadAdTimes path. The request is assembled with
 * the inherited builder, run right away, and answered only through the supplied listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class AdStatisticController extends BaseController {

    private final String controllerName = "AdStatisticNetController";

    @Override
    public String getServiceName() {
        return "scenead_core_service";
    }

    public AdStatisticController(Context context) {
        super(context);
    }

    /**
     * Nothing is returned; the outcome reaches the caller only through listener or errorListener.
     * The cast requires build() to produce a NetRequest, or a ClassCastException is thrown before
     * anything runs.
     */
    public void uploadAdTimes(@NonNull JSONObject data,
                              RequestCallbacks.SuccessListener<JSONObject> listener,
                              RequestCallbacks.ErrorListener errorListener) {
        String url = buildUrl("scenead_config_service", "/api/uploadAdTimes");
        RequestBuilder<JSONObject> builder = newRequestBuilder()
                .url(url)
                .body(data)
                .onSuccess(listener)
                .onError(errorListener)
                .method(1);
        ((NetRequest) builder.build()).execute();
    }

    public void reportAdEvent(int eventId, String countString,
                              String eventTime, String valueKey, String value,
                              RequestCallbacks.SuccessListener<JSONObject> listener,
                              RequestCallbacks.ErrorListener errorListener
                              ) {
    }

}
