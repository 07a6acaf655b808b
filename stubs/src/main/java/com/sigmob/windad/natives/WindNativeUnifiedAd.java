// Stand-in for the Sigmob ad SDK (com.sigmob.windad): loads native ads. Here every load succeeds at once
// with one ad.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

import java.util.Collections;
import java.util.List;

public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        if (listener != null) {
            listener.onAdLoad(Collections.singletonList(new WindNativeAdData(request.placementId)), request.placementId);
        }
    }

    public void destroy() {
        listener = null;
    }

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }
}
