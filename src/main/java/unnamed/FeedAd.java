/*
 * Loads and shows one ad for a placement. load copies the shared targeting parameters, adds the
 * container's extra params and picks the format. With no container it loads a reward video; with a
 * container it loads a native ad, which show lays out as a white row holding a title and a close
 * button. The load callbacks set adInfo and the loaded flag, which show and prepare check. Each
 * event reaches the listener only while one is set. destroy clears the flag and the listener and
 * frees the network objects, so the ad cannot be shown afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ad of the app, loaded for a placement through the ad network (Sigmob): a self-rendered ad laid out
 * in its container, or, when it has no container, a full-screen reward video. Its life goes to the listener.
 */
public class FeedAd {
    private static final String SOURCE = "sigmob";
    /**
     * Static and shared by every instance. load copies it, so later changes do not affect a
     * request already made.
     */
    private static final Map<String, Object> globalParams = new HashMap<>();

    private final Context context;
    private final AdPlacement placement;
    private final AdContainerConfig containerConfig;
    /**
     * May be null; every callback checks it, and destroy clears it.
     */
    private FeedAdListener adListener;
    private WindNativeUnifiedAd nativeAd;
    private WindNativeAdData nativeData;
    private WindRewardVideoAd rewardVideo;
    private AdInfo adInfo;
    /**
     * Set only by a successful load and cleared only by destroy.
     */
    private boolean loaded;

    public FeedAd(Context context, AdPlacement placement, AdContainerConfig containerConfig) {
        this(context, placement, containerConfig, null);
    }

    public FeedAd(Context context, AdPlacement placement, AdContainerConfig containerConfig, FeedAdListener listener) {
        this.context = context;
        this.placement = placement;
        this.containerConfig = containerConfig;
        this.adListener = listener;
    }

    /** Drops a targeting parameter that every ad request carries. */
    public static void removeParam(String key) {
        globalParams.remove(key);
    }

    public FeedAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(FeedAdListener adListener) {
        this.adListener = adListener;
    }

    public AdContainerConfig getContainerConfig() {
        return containerConfig;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public boolean isReady() {
        return loaded;
    }

    public void load() {
        Map<String, Object> options = new HashMap<>(globalParams);
        // The container's extra params go in under one fixed key, replacing any shared parameter
        // with the same key.
        options.put(StringDecoder.decode(""), containerConfig.getExtraParams());
        // The container alone decides the format.
        if (containerConfig.getContainer() == null) {
            loadRewardVideo(options);
        } else {
            loadNative(options);
        }
    }

    private void loadNative(Map<String, Object> options) {
        nativeAd = new WindNativeUnifiedAd(new WindNativeAdRequest(placement.getId(), null, options));
        nativeAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> ads, String placementId) {
                // A load that returns no ad is reported as a failure, with the placement id passed
                // as the message.
                if (ads == null || ads.isEmpty()) {
                    if (adListener != null) adListener.onAdFailed(placementId);
                    return;
                }
                // Only one ad is requested (loadAd(1)), and only the first one is kept.
                nativeData = ads.get(0);
                adInfo = new AdInfo(placementId, AdSourceType.FEED, nativeData.getEcpm(), SOURCE, SOURCE);
                // loaded is set before the listener hears of the load, so onAdLoaded may call show
                // right away.
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }

            @Override
            public void onAdError(WindAdError error, String placementId) {
                if (adListener != null) adListener.onAdFailed(error.getMessage());
            }
        });
        nativeAd.loadAd(1);
    }

    private void loadRewardVideo(Map<String, Object> options) {
        rewardVideo = new WindRewardVideoAd(new WindRewardAdRequest(placement.getId(), null, options));
        rewardVideo.setWindRewardVideoAdListener(new WindRewardVideoAd.WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                // The eCPM that the network reports for the loaded video is stored in adInfo.
                adInfo = new AdInfo(placementId, AdSourceType.REWARD_VIDEO, rewardVideo.getEcpm(), SOURCE, SOURCE);
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                if (adListener == null) return;
                // The start of playback counts as both shown and exposed, reported in that order.
                adListener.onAdShowed();
                adListener.onAdExposed();
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                if (adListener != null) adListener.onVideoFinished();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
                // The reward flag is stored on adInfo as well as being passed to the listener.
                adInfo.setRewarded(info.isReward());
                if (adListener != null) adListener.onRewardFinish(new AdRewardInfo(info.isReward()));
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                if (adListener != null) adListener.onAdClosed();
            }
        });
        rewardVideo.loadAd();
    }

    /** Reports a loaded ad as ready to show. */
    public void prepare() {
        if (loaded && adListener != null) adListener.onAdReady();
    }

    public void show(Activity activity) {
        // Showing before a successful load, or after destroy, reports a show failure with code -1
        // and the placement id.
        if (!loaded) {
            if (adListener != null) adListener.onAdShowFailed(new AdErrorInfo(-1, placement.getId()));
            return;
        }
        // A loaded reward video plays full-screen over the activity; no container is involved.
        if (rewardVideo != null) {
            rewardVideo.show(activity, new HashMap<>());
            return;
        }
        ViewGroup container = containerConfig.getContainer();
        LinearLayout adView = new LinearLayout(activity);
        adView.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText(nativeData.getTitle());
        title.setTextColor(Color.BLACK);
        TextView close = new TextView(activity);
        close.setText("X");
        close.setTextColor(Color.BLACK);
        // The close button removes the row from the container itself and then reports the close.
        close.setOnClickListener(v -> {
            container.removeView(adView);
            if (adListener != null) adListener.onAdClosed();
        });
        // The title takes all free width (width 0, weight 1), and the close button keeps its own
        // width.
        adView.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        adView.addView(close);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // "Showed" is reported as soon as the row is added. Exposure arrives later, through the ad
        // data's event listener.
        if (adListener != null) adListener.onAdShowed();
        // Binding passes the row, the title as the clickable view and the close view to the ad
        // data. Its exposure, click and error events come back through the listener below.
        nativeData.bindViewForInteraction(adView, Collections.<View>singletonList(title), Collections.<View>emptyList(), close,
                new WindNativeAdData.NativeADEventListener() {
                    @Override
                    public void onAdExposed() {
                        if (adListener != null) adListener.onAdExposed();
                    }

                    @Override
                    public void onAdClicked() {
                        if (adListener != null) adListener.onAdClicked();
                    }

                    @Override
                    public void onAdError(WindAdError error) {
                        if (adListener != null) adListener.onAdShowFailed(new AdErrorInfo(error.getErrorCode(), error.getMessage()));
                    }
                });
    }

    public void destroy() {
        // Cleared first so that show fails and no late callback reaches the old listener once the
        // ad is freed.
        loaded = false;
        adListener = null;
        if (nativeData != null) nativeData.destroy();
        if (nativeAd != null) nativeAd.destroy();
        if (rewardVideo != null) rewardVideo.destroy();
    }
}
