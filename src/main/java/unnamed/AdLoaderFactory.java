package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂
 */
public class AdLoaderFactory {

    /**
     * 根据 SDK 名称和广告类型创建加载器
     *
     * @param context       上下文
     * @param adSdk         SDK操作接口
     * @param adPositionCfg 广告位配置
     * @param adCallback    广告回调
     * @param containerCfg  广告容器配置
     * @param bizAdId       对应的业务ID
     * @return 加载器实例，不支持时为 null
     */
    public static AdLoader createLoader(Context context, AdSdk adSdk, PositionConfigBean.PositionConfigItem adPositionCfg,
                                        AdCallback adCallback, AdContainerConfig containerCfg, String bizAdId) {
        String sdkName = adSdk != null ? adSdk.getSdkName() : "";
        int adType = adPositionCfg != null ? adPositionCfg.getAdType() : -1;
        AdLoader adLoader = null;
        switch (sdkName) {
            case "":
                switch (adType) {
                    case 1:
                        adLoader = new AdType1Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 2:
                        adLoader = new AdType2Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 3:
                        adLoader = new AdType3Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 4:
                        adLoader = new AdType4Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 5:
                        adLoader = new AdType5Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 7:
                        adLoader = new AdType7Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 9:
                        adLoader = new AdType9Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 10:
                        adLoader = new AdType10Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 11:
                        adLoader = new AdType11Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 12:
                        adLoader = new AdType12Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                    case 13:
                        adLoader = new AdType13Loader(context, adSdk, adPositionCfg, adCallback, containerCfg, bizAdId);
                        break;
                }
                break;
        }
        return adLoader;
    }
}
