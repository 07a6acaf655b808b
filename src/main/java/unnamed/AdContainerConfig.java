/*
 * Mutable settings for one ad request. Each has a default: no container, empty extra parameters
 * and enabled set to true, so a fresh config can be used unchanged.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONObject;

/** Where a loaded ad is laid out (none: it shows full screen), and the extra parameters of its request. */
public class AdContainerConfig {
    private ViewGroup container;
    /**
     * Starts as an empty object, so getExtraParams returns non-null unless a caller sets null.
     */
    private JSONObject extraParams = new JSONObject();
    /**
     * On by default; a caller has to switch it off explicitly.
     */
    private boolean enabled = true;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(JSONObject extraParams) {
        this.extraParams = extraParams;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
