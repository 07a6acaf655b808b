// Stand-in for DSBridge on Tencent X5 (wendu.dsbridgex5, which no registry here serves): the X5 web view
// that hands the page's calls to one Java object and runs scripts on the page.
package wendu.dsbridgex5;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";

    public DWebView(Context context) {
        super(context);
    }

    /** The object whose methods the page calls. */
    public void setJavascriptInterface(Object object) {
        if (object != null) {
            // Exposes the object itself, whereas DSBridge exposes its own dispatcher that calls
            // the object's methods.
            addJavascriptInterface(object, BRIDGE_NAME);
        }
    }

    /** Runs a script on the page. */
    public void u(String script) {
        evaluateJavascript(script, null);
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }
}
