package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KuaishouSdk extends AdSdk {

    @Override
    public String getSdkName() {
        return "";
    }

    @Override
    public boolean isAdTypeSupported(int adType) {
        return false;
    }

    @Override
    public boolean isLocalAdType(int adType) {
        return adType == 1 || adType == 2;
    }

    @Override
    public void init(Context context, AdSdkConfig adSdkConfig) {
        String appId = adSdkConfig.getKsAppId();
        String appKey = adSdkConfig.getKsAppKey();
        String appWebKey = adSdkConfig.getKsAppWebKey();

        if (TextUtils.isEmpty(appId)) {
            List<String> list = adSdkConfig.getAppIdList("");
            if (list != null && list.size() > 0) {
                appId = list.get(0);
            }
        }
        if (TextUtils.isEmpty(appId)) {
            Logger2.error(null, "快手插件sdk 初始化失败，appid 为空");
            return;
        }

        SdkConfig.Builder builder = new SdkConfig.Builder()
                .appId(appId)
                .appName(adSdkConfig.getAppName())
                .showNotification(true)
                .debug(adSdkConfig.isDebug())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey);
        builder.customController(new KsCustomController() {

            @Override
            public boolean canReadLocation() {
                boolean result = !AppConfig.isPrivacyRestricted();
                Logger2.info(null, "快手初始化-合规配置：是否使用定位=" + result);
                return result;
            }

            @Override
            public boolean canUseNetworkState() {
                boolean result = !AppConfig.isPrivacyRestricted();
                Logger2.info(null, "快手初始化-合规配置：是否网络采集=" + result);
                return result;
            }

            @Override
            public boolean canUsePhoneState() {
                return false;
            }

            @Override
            public String getImei() {
                String imei = DeviceUtils.getImei(context);
                return imei;
            }

            @Override
            public boolean canReadInstalledPackages() {
                return false;
            }

            @Override
            public String getAndroidId() {
                String androidId = DeviceUtils.getAndroidId(context);
                return androidId;
            }

            @Override
            public String getOaid() {
                String oaid = AppConfig.getOaidProvider().getOaid();
                return oaid;
            }

            @Override
            public boolean canUseOaid() {
                return false;
            }

        });

        KsAdSDK.init(context, builder.build());
        KsAdSDK.start();
        onInitSuccess();
    }

    @Override
    public void setPersonalRecommend(boolean allow) {
        super.setPersonalRecommend(allow);
        KsAdSDK.setPersonalRecommend(allow);
    }
}
