// Stand-in for the Sigmob ad SDK (com.sigmob.windad): one native ad. Its creative is a plain text; binding
// it to the app's view reports the exposure at once and a tap on a clickable view as a click.
package com.sigmob.windad.natives;

import android.view.View;

import com.sigmob.windad.WindAdError;

import java.util.List;

public class WindNativeAdData {
    private final String placementId;

    WindNativeAdData(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public double getEcpm() {
        return 1.0;
    }

    public void bindViewForInteraction(View view, List<View> clickableViews, List<View> creativeViews, View disLikeView,
                                       NativeADEventListener listener) {
        if (clickableViews != null) {
            for (View v : clickableViews) {
                v.setOnClickListener(x -> listener.onAdClicked());
            }
        }
        listener.onAdExposed();
    }

    public void destroy() {
    }

    public interface NativeADEventListener {
        void onAdExposed();

        void onAdClicked();

        void onAdError(WindAdError error);
    }
}
