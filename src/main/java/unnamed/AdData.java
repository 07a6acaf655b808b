/*
 * Takes a price and a source type from an AdInfo, adds the slot, ad and source ids that the caller
 * passes in, and keeps them all in immutable fields. toJson turns them into a JSON object, and
 * summary turns them into one line of text.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A shown ad as the app reports it to the game server: slot, ad, source and price. */
public class AdData {
    private final String placementId;
    private final String adId;
    private final String sourceId;
    private final double ecpm;
    private final int sourceType;

    private AdData(String placementId, String adId, String sourceId, double ecpm, int sourceType) {
        this.placementId = placementId;
        this.adId = adId;
        this.sourceId = sourceId;
        this.ecpm = ecpm;
        this.sourceType = sourceType;
    }

    public static AdData create(AdInfo info, String placementId, String adId, String sourceId) {
        // With no info there is no record: create returns null, and callers must check before
        // calling toJson.
        if (info == null) return null;
        // Only the price and the numeric code of the source type come from info; the three ids
        // come from the caller, not from info's own getters.
        return new AdData(placementId, adId, sourceId, info.getEcpm(), info.getSourceType().type);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A JSONException is swallowed, so a failing put keeps the keys written so far. For
        // example, a NaN ecpm fails at its put, and the object still holds the three ids but no
        // price or type.
        try {
            json.put(StringDecoder.decode(""), placementId);
            json.put(StringDecoder.decode(""), adId);
            json.put(StringDecoder.decode(""), sourceId);
            json.put(StringDecoder.decode(""), ecpm);
            json.put(StringDecoder.decode(""), sourceType);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public String summary() {
        // The fields are joined by single spaces, so slot "s", ad "a", source "src" and price 1.5
        // give "s a src 1.5".
        return placementId + " " + adId + " " + sourceId + " " + ecpm;
    }
}
