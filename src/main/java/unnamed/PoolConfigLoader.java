/*
 * Supplies an ad-pool configuration from a JSON text built into the class rather than fetched from
 * elsewhere. The constructor stores the text, and loadPoolConfig turns it into a
 * BottomAdPoolConfig with fastjson and hands the result to the caller's callback. No call order is
 * needed beyond construction, and the text is the only state the loader holds. Each load parses
 * the text again, so every callback receives its own freshly built object, and changes a caller
 * makes to one result do not show up in later loads.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class PoolConfigLoader {

    /**
     * Set once in the constructor and only read afterwards, so every call to loadPoolConfig starts
     * from the same text.
     */
    private final String configJson;

    public PoolConfigLoader() {
        // The text has a top-level poolConfigs array with three position entries plus resultCode 0
        // and an empty errorMsg. Each entry carries its own configs list and a bidConfigs list;
        // the first entry's bidConfigs is empty, the second has one item and the third has four.
        // Keys that don't match a property of BottomAdPoolConfig or its nested types are not
        // filled in. Editing this text changes what every later load returns, and a syntax error
        // makes each load throw.
        configJson = "{\"poolConfigs\":[{\"cpAdPosId\":\"C1810620242\",\"adPosId\":\"20242\",\"adPositionType\":1,\"adPositionTypeName\":\"信息流\",\"audienceId\":\"PE00002\",\"stgId\":\"STG0020125\",\"stgName\":\"STG0017186\",\"crowdId\":\"PE00002\",\"adPosName\":\"反射-穿山甲-个性化模板信息流广告（勿删）\",\"intervalTime\":null,\"supportCacheStatus\":true,\"priceRatioStatus\":false,\"preLoadStatus\":false,\"cacheAfterShow\":true,\"moduleName\":null,\"moduleId\":null,\"highStatus\":true,\"showLimit\":0,\"ecpmLimit\":0,\"muted\":0,\"adPoolId\":\"20242\",\"baseAdCount\":2,\"configs\":[{\"adId\":\"949953569\",\"adName\":\"示例应用（旧）_信息流_0_摇一摇样式\",\"adPlatform\":\"CSJ\",\"adType\":16,\"adTypeName\":\"信息流\",\"adStyle\":null,\"ecpm\":1,\"appId\":\"CSJ_APP_ID\",\"property\":1,\"outSort\":1,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false}],\"bidConfigs\":[],\"usePreStg\":false,\"limitStg\":null,\"limitPlatform\":null,\"limitAdId\":null,\"algStrategy\":false,\"predictEcpmMap\":null,\"predictId\":null,\"vadPosId\":null,\"vadPosName\":null},{\"cpAdPosId\":\"C1810620250\",\"adPosId\":\"20250\",\"adPositionType\":4,\"adPositionTypeName\":\"全屏视频\",\"audienceId\":\"PE00002\",\"stgId\":\"STG0017225\",\"stgName\":\"STG0014534\",\"crowdId\":\"PE00002\",\"adPosName\":\"反射-穿山甲-全屏视频（勿删）\",\"intervalTime\":null,\"supportCacheStatus\":true,\"priceRatioStatus\":false,\"preLoadStatus\":false,\"cacheAfterShow\":false,\"moduleName\":null,\"moduleId\":null,\"highStatus\":true,\"showLimit\":0,\"ecpmLimit\":0,\"muted\":0,\"adPoolId\":\"20250\",\"baseAdCount\":2,\"configs\":[{\"adId\":\"946297560\",\"adName\":\"示例应用_全屏视频_非M聚合_0_3\",\"adPlatform\":\"CSJ\",\"adType\":5,\"adTypeName\":\"全屏视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"CSJ_APP_ID\",\"property\":1,\"outSort\":1,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false},{\"adId\":\"947877793\",\"adName\":\"示例应用（旧）_全屏视频_1_M聚合\",\"adPlatform\":\"CSJ\",\"adType\":5,\"adTypeName\":\"全屏视频\",\"adStyle\":null,\"ecpm\":1,\"appId\":\"CSJ_APP_ID\",\"property\":1,\"outSort\":2,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false}],\"bidConfigs\":[{\"adId\":\"947885347\",\"adName\":\"新插屏全屏\",\"adPlatform\":\"CSJ\",\"adType\":25,\"adTypeName\":\"新全屏视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"CSJ_APP_ID\",\"property\":5,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false}],\"usePreStg\":false,\"limitStg\":null,\"limitPlatform\":null,\"limitAdId\":null,\"algStrategy\":false,\"predictEcpmMap\":null,\"predictId\":null,\"vadPosId\":\"\",\"vadPosName\":null},{\"cpAdPosId\":\"C1810620244\",\"adPosId\":\"20244\",\"adPositionType\":6,\"adPositionTypeName\":\"激励视频\",\"audienceId\":\"PE00002\",\"stgId\":\"STG0019996\",\"stgName\":\"CsjLoader2-勿动\",\"crowdId\":\"PE00002\",\"adPosName\":\"反射-穿山甲-激励视频广告（勿删）\",\"intervalTime\":null,\"supportCacheStatus\":true,\"priceRatioStatus\":false,\"preLoadStatus\":false,\"cacheAfterShow\":false,\"moduleName\":null,\"moduleId\":null,\"highStatus\":true,\"showLimit\":0,\"ecpmLimit\":0,\"muted\":0,\"adPoolId\":\"20244\",\"baseAdCount\":2,\"configs\":[{\"adId\":\"946397419\",\"adName\":\"示例应用（旧）_激励视频\",\"adPlatform\":\"CSJ\",\"adType\":2,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":101,\"appId\":\"CSJ_APP_ID\",\"property\":1,\"outSort\":1,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":60.55,\"shakeStatus\":false},{\"adId\":\"1033091\",\"adName\":\"示例应用_激励视频6_0\",\"adPlatform\":\"bingomobi\",\"adType\":2,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":10,\"appId\":\"BINGOMOBI_APP_ID\",\"property\":1,\"outSort\":2,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":200.28,\"shakeStatus\":false},{\"adId\":\"946318388\",\"adName\":\"旧的csj测试1\",\"adPlatform\":\"CSJ\",\"adType\":2,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"CSJ_APP_ID\",\"property\":5,\"outSort\":3,\"inSort\":3,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false}],\"bidConfigs\":[{\"adId\":\"7647610\",\"adName\":\"激励视频bid\",\"adPlatform\":\"baidu\",\"adType\":6,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"BAIDU_APP_ID\",\"property\":5,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":null,\"shakeStatus\":false},{\"adId\":\"329663#1543762\",\"adName\":\"mtg(勿删）激励视频1竞价\",\"adPlatform\":\"mobvista\",\"adType\":1,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"MOBVISTA_APP_ID\",\"property\":5,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":null,\"shakeStatus\":false},{\"adId\":\"7021372221590003\",\"adName\":\"示例应用_激励视频__多阶\",\"adPlatform\":\"GDT\",\"adType\":6,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"GDT_APP_ID\",\"property\":1,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":237.78,\"shakeStatus\":false},{\"adId\":\"947148676\",\"adName\":\"示例应用_android_激励视频_s2s bidding\",\"adPlatform\":\"CSJ\",\"adType\":2,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"CSJ_APP_ID\",\"property\":1,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":200.28,\"shakeStatus\":false}],\"usePreStg\":false,\"limitStg\":null,\"limitPlatform\":null,\"limitAdId\":null,\"algStrategy\":false,\"predictEcpmMap\":null,\"predictId\":null,\"vadPosId\":\"\",\"vadPosName\":null}],\"resultCode\":0,\"errorMsg\":\"\"}";
    }

    /**
     * Works synchronously on the calling thread: the callback, if given, runs before this method
     * returns, so a caller should not expect a later or background delivery.
     */
    public void loadPoolConfig(SuccessCallback<BottomAdPoolConfig> callback) {
        // Parsing happens before the null check, so a null callback still pays the full parse and
        // the result is then dropped. If the text can't be parsed, fastjson throws and the
        // exception reaches the caller of loadPoolConfig. In that case the callback is never
        // invoked.
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback is allowed and simply means nothing is notified.
        if (callback != null) {
            callback.onSuccess(config);
        }
    }

}
