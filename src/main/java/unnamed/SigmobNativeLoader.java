package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Sigmob 自渲染信息流广告加载器
 */
public class SigmobNativeLoader extends BaseSigmobLoader {

    private WindNativeUnifiedAd unifiedAd;

    private WindNativeAdData nativeAdData;

    /**
     * @param context            上下文
     * @param adSdk              所属SDK操作接口
     * @param adPositionCfg      广告位配置
     * @param adCallback         加载和展示广告的回调
     * @param containerCfg       广告容器配置
     * @param strBizAdPositionId 对应的业务ID
     */
    public SigmobNativeLoader(Context context, AdSdk adSdk, PositionConfigBean.PositionConfigItem adPositionCfg, AdCallback adCallback,
               AdContainerConfig containerCfg, String strBizAdPositionId) {
        super(context, adSdk, adPositionCfg, adCallback, containerCfg, strBizAdPositionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void loadAd() {
        WindNativeAdRequest nativeAdRequest = new WindNativeAdRequest(positionId, getUserId(),
                null);
        unifiedAd = new WindNativeUnifiedAd(nativeAdRequest);
        unifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> ads, String spParamsAdSourceId) {
                if (ads != null && ads.size() > 0) {
                    nativeAdData = ads.get(0);
                    adData = new SigmobNativeAd(nativeAdData, adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    return;
                }
                // ads is null or empty
                loadNext();
                reportLoadFailure("");
            }

            @Override
            public void onAdError(WindAdError error, String spParamsAdSourceId) {
                String errorMessage = "";
                if (error != null) {
                    errorMessage = error.getErrorCode() + "-" + error.toString();
                }
                Logger2.info(logTag, "SigmobLoader4 onAdError " + spParamsAdSourceId + ", " + errorMessage);
                loadNext();
                reportLoadFailure(errorMessage);
            }
        });

        if (isBiddingMode() && !TextUtils.isEmpty(bidToken)) {
            unifiedAd.loadAd(bidToken, 1);
        } else {
            unifiedAd.loadAd(1);
        }
    }

    @Override
    public void showAd(Activity activity) {
        SigmobNativeAd adWrapper = (SigmobNativeAd) adData;
        adWrapper.show(activity);
        notifyAdShowed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdData != null) {
            nativeAdData.resumeVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nativeAdData != null) {
            nativeAdData.pauseVideo();
        }
    }

    @Override
    public AdRequest transformRequest(AdRequest request) {
        return request;
    }

    @Override
    public Object getRawData() throws Throwable {
        return null;
    }
}
