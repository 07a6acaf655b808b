package unnamed;

public final class UaidConstants {
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;

    /**
     * UAID相关的常量定义
     */
    public static final String uaidAction = "com.bytedance.ad.common.uaid";
}
