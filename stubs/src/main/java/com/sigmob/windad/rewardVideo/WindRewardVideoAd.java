// Stand-in for the Sigmob ad SDK (com.sigmob.windad): a reward video. It loads at once; show() lays a plain
// view over the activity, the "video" ends right after (on the main looper) and earns its reward, and a tap
// on the view closes it.
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) listener.onRewardAdLoadSuccess(request.placementId);
    }

    public boolean isReady() {
        return ready;
    }

    public double getEcpm() {
        return 1.0;
    }

    public void show(Activity activity, Map<String, String> options) {
        ready = false;
        String id = request.placementId;
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView video = new TextView(activity);
        video.setText("Reward video " + id);
        video.setGravity(Gravity.CENTER);
        video.setBackgroundColor(Color.BLACK);
        video.setTextColor(Color.WHITE);
        video.setOnClickListener(v -> {
            content.removeView(video);
            if (listener != null) listener.onRewardAdClosed(id);
        });
        content.addView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener == null) return;
        listener.onRewardAdPlayStart(id);
        video.post(() -> {
            if (listener == null) return;
            listener.onRewardAdPlayEnd(id);
            listener.onRewardAdRewarded(new WindRewardInfo(true), id);
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface WindRewardVideoAdListener {
        void onRewardAdLoadSuccess(String placementId);

        void onRewardAdPlayStart(String placementId);

        void onRewardAdPlayEnd(String placementId);

        void onRewardAdRewarded(WindRewardInfo info, String placementId);

        void onRewardAdClosed(String placementId);
    }
}
