package com.talratra.guang.ext;

import java.io.File;

import unnamed.ServerConfig;

/**
 * 常量定义接口
 * 集中管理应用中使用的静态常量
 * 
 */
public interface IConstants {

    /**
     * SDK标签前缀
     */
    String SDK_TAG = "xmscenesdk";

    /**
     * 文件分隔符
     */
    String FILE_SEPARATOR = File.separator;

    interface Rank {
        int FIRST = 1;
        int SECOND = 2;
        int THIRD = 3;
        int FOURTH = 4;
        int FIFTH = 5;
        int SIXTH = 6;
    }

    /**
     * 缓存模式常量
     */
    interface CacheMode {
        int CACHE_MEMORY = 1;
        int CACHE_DISK = 2;
        int CACHE_BOTH = 4;
    }

    /**
     * API级别常量
     */
    interface ApiLevel {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        @Deprecated
        int LEVEL_3_DEPRECATED = 3;
        int LEVEL_4 = 4;
        @Deprecated
        int LEVEL_5_DEPRECATED = 5;
        int LEVEL_5 = 5;
        int LEVEL_6 = 6;
        @Deprecated
        int LEVEL_7_DEPRECATED = 7;
        int LEVEL_8 = 8;
        int LEVEL_9 = 9;
        int LEVEL_10 = 10;
        int LEVEL_11 = 11;
    }

    /**
     * 播放状态常量
     */
    interface PlayState {
        int PLAY_STOPPED = 1;
        int PLAY_STARTED = 6;
        int PLAY_PAUSED = 8;
    }

    /**
     * 事件错误码常量
     */
    interface EventCode {
        int CODE_INIT = 1;
        int CODE_LOAD = 2;
        int CODE_SHOW = 4;
        int CODE_CLICK = 5;
        int CODE_CLOSE = 6;
        int CODE_REWARD = 7;
        int CODE_ERROR_22 = 22;
        int CODE_SKIP = 8;
        int CODE_PRELOAD = 12;
        int CODE_CACHE = 15;
        int CODE_EXPIRE = 16;
        int CODE_RETRY = 17;
        int CODE_REPORT = 20;
        int CODE_SYNC = 21;
        int CODE_ABORT = 23;
        int CODE_RESET = 26;
        int CODE_PAUSE = 25;
        int CODE_RESUME = 27;
    }

    /**
     * Banner广告尺寸常量
     */
    interface BannerSize {
        int BANNER_WIDTH_DP = 4;
        int BANNER_HEIGHT_DP = 12;
    }

    /**
     * 广告加载状态常量
     */
    interface LoadState {
        int STATE_IDLE = 1;
        int STATE_LOADING = 2;
        int STATE_LOADED = 3;
        int STATE_SHOWN = 4;
        int STATE_FAILED = 8;
    }

    /**
     * 广告位置类型常量
     */
    interface PositionType {
        int POSITION_TOP = 1;
        @Deprecated
        int POSITION_DEPRECATED = -1;
        int POSITION_BOTTOM = 5;
        int POSITION_CENTER = 2;
    }

    /**
     * 广告展示模式常量
     */
    interface ShowMode {
        int SHOW_NORMAL = 1;
        int SHOW_FULL = 2;
        int SHOW_SILENT = 4;
    }

    /**
     * 奖励类型常量
     */
    interface RewardType {
        int REWARD_COINS = 1;
        int REWARD_CASH = 2;
        int REWARD_BONUS = 4;
        int REWARD_DOUBLE = 5;
        int REWARD_LUCKY = 8;
        int REWARD_DAILY = 9;
        int REWARD_TASK = 12;
    }

    /**
     * 插屏广告尺寸常量
     */
    interface InterstitialSize {
        int INTERSTITIAL_WIDTH_DP = 4;
        int INTERSTITIAL_HEIGHT_DP = 12;
    }

    /**
     * 网络状态常量
     */
    interface NetStatus {
        int NET_NONE = 0x1;
        int NET_WIFI = 0x2;
        int NET_MOBILE = 0x3;
        int NET_ETHERNET = 0x4;
        int NET_VPN = 0x5;
        int NET_BLUETOOTH = 0x6;
        int NET_UNKNOWN = 0x7;
    }

    /**
     * 百度渠道枚举
     */
    enum BaiDuChannel {
        CHANNEL_LOCAL(1080),
        CHANNEL_HOTSPOT(1021),
        CHANNEL_RECOMMEND(1022);

        private final int value;

        BaiDuChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 广告平台标识
     */
    interface MediationPlatform {
        /**
         * TopOn聚合平台
         */
        String PLATFORM_TOPON = "TopOn";
        /**
         * 聚合平台
         */
        String PLATFORM_XMILES = "Xmiles";
        /**
         * CSJ Mediation平台
         */
        String PLATFORM_CSJ_MEDIATION = "CSJMediation";
        /**
         * Mustang平台
         */
        String PLATFORM_MUSTANG = "Mustang";
    }

    /**
     * 广告平台Key
     */
    interface AdPlatformKeys {
        /**
         * 广告平台类型Key
         */
        String KEY_AD_PLATFORM = "adPlatform";
        /**
         * 广告平台值Key
         */
        String KEY_AD_PLATFORM_ID = "adPlatformId";
    }

    /**
     * 广告源类型
     */
    interface AdSourceName {
        String SOURCE_INMOBI = "inmobi";
        String SOURCE_BINGOMOBI = "bingomobi";
        String SOURCE_IQIYI = "IQIYI";
        String SOURCE_QIHOO360 = "Qihoo360";
        String SOURCE_MOBTECH = "mobtech";
        String SOURCE_UMENG = "Umeng";
        String SOURCE_OPPO = "OPPO";
        String SOURCE_VIVO = "VIVO";
        String SOURCE_QTT = "QTT";
        String SOURCE_ALL = "ALL";
        String SOURCE_EMPTY = "EMPTY";
        @Deprecated
        String SOURCE_XIAOMI = "xiaomi";
        String SOURCE_GDT = "GDT";
        String SOURCE_CSJ = "CSJ";
        String SOURCE_BAIDU = "baidu";
        String SOURCE_MOBVISTA = "mobvista";
        String SOURCE_HUDONG = "HuDong";
        String SOURCE_TUIA2 = "tuia2";
        String SOURCE_TUIAFOX = "TuiaFox";
        String SOURCE_JINLIN = "Jinlin";
        String SOURCE_TONGWAN = "TongWan";
        String SOURCE_COMMONAD = "commonad";
        String SOURCE_MUSTANG = "Mustang";
        String SOURCE_HONGYI = "HongYi";
        String SOURCE_KUAISHOU = "KuaiShou";
        String SOURCE_VLOVEPLAY = "Vloveplay";
        String SOURCE_YIXUAN = "YiXuan";
        String SOURCE_ONEWAY = "oneway";
        String SOURCE_SIGMOB = "Sigmob";
        String SOURCE_PLB = "Plb";
        String SOURCE_ADTALK = "AdTalk";
        String SOURCE_WANGMAI = "WangMai";
        String SOURCE_TOPON = MediationPlatform.PLATFORM_TOPON;
        String SOURCE_CSJ_MEDIATION = MediationPlatform.PLATFORM_CSJ_MEDIATION;
        String SOURCE_KLEIN = "Klein";
    }

    /**
     * 广告格式类型
     */
    interface AdFormat {
        int AD_FORMAT_BANNER = 1;
        int AD_FORMAT_INTERSTITIAL = 2;
        int AD_FORMAT_REWARD_VIDEO = 3;
        int AD_FORMAT_SPLASH = 4;
        int AD_FORMAT_NATIVE = 5;
        /**
         * 信息流广告格式
         */
        int AD_FORMAT_FEED = 7;
        /**
         * Draw广告格式
         */
        int AD_FORMAT_DRAW = 6;
    }

    /**
     * 下载状态常量
     */
    interface DownloadState {
        int DOWNLOAD_WAITING = 1;
        int DOWNLOAD_RUNNING = 2;
        int DOWNLOAD_DONE = 3;
        int DOWNLOAD_FAILED = 4;
    }

    /**
     * 存储Key常量
     */
    interface StorageKey {
        String KEY_USER = SDK_TAG + "_USER";
        String KEY_STAT_UPLOAD = SDK_TAG + "_STAT_UPLOAD";
        String KEY_AD_STATIST = SDK_TAG + "_AD_STATIST";
        String KEY_RECORD_AD_SHOW_COUNT = SDK_TAG + "_RECORD_AD_SHOW_COUNT";
        String KEY_AD_LOAD = SDK_TAG + "_AD_LOAD";
        String KEY_AD_HIGH_ECPM = SDK_TAG + "_AD_HIGH_ECPM";
        String KEY_NET_REQUEST = SDK_TAG + "_NET_REQUEST";
        String KEY_DEBUGGING = SDK_TAG + "_DEBUGGING";
        String KEY_INNER_SENSORS_DATA = SDK_TAG + "_INNER_SENSORS_DATA";
        String KEY_INSIDE_GUIDE = SDK_TAG + "_INSIDE_GUIDE";
        String KEY_LOCK_SCREEN = SDK_TAG + "_LOCK_SCREEN";
        String KEY_PLUGIN = SDK_TAG + "_PLUGIN";
        /**
         * 广告源存储Key
         */
        String KEY_AD_SOURCE = SDK_TAG + "_AD_SOURCE";
        /**
         * 行为存储Key
         */
        String KEY_BEHAVIOR = SDK_TAG + "_BEHAVIOR";
        /**
         * 风控数据存储Key
         */
        String KEY_WIND_CONTROL = SDK_TAG + "_WIND_CONTROL";
        /**
         * 推送数据存储Key
         */
        String KEY_PUSH = SDK_TAG + "_PUSH";
        /**
         * 广告拦截器存储Key
         */
        String KEY_AD_LOADER_INTERCEPT = SDK_TAG + "_AD_LOADER_INTERCEPT";
    }

    /**
     * 用户角色常量
     */
    interface UserRole {
        String ROLE_USER = "USER";
    }

    /**
     * API路径常量
     */
    interface ApiPath {
        String PATH_DESKTOP_PENDANT_SWITCH = "/api/common/desktopPendant/switch";
        String PATH_AD_PLUGIN_CONFIG = "/api/adPlugin/config/sdk";
    }

    /**
     * 服务器端点常量
     */
    interface ServerEndpoint {
        String ENDPOINT_HOST = ServerConfig.Endpoint.HOST;
        String ENDPOINT_PORT = ServerConfig.Endpoint.PORT;
        String ENDPOINT_PATH = ServerConfig.Endpoint.PATH;
        String ENDPOINT_KEY = ServerConfig.Endpoint.KEY;
        String ENDPOINT_SECRET = ServerConfig.Endpoint.SECRET;
    }

    /**
     * 启动模式常量
     */
    interface LaunchMode {
        int LAUNCH_COLD = 1;
        int LAUNCH_WARM = 2;
        int LAUNCH_HOT = 3;
        int LAUNCH_RESTORE = 4;
    }

    /**
     * 开关标志常量
     */
    interface SwitchFlag {
        int SWITCH_OFF = 0;
        int SWITCH_ON = 1;
    }

    /**
     * 主题模式常量
     */
    interface ThemeMode {
        int THEME_LIGHT = 1;
    }

    /**
     * 启用标志常量
     */
    interface EnableFlag {
        int ENABLED = 1;
    }

    /**
     * 屏幕方向常量
     */
    interface Orientation {
        int ORIENTATION_PORTRAIT = 1;
        int ORIENTATION_LANDSCAPE = 2;
        int ORIENTATION_AUTO = 3;
        int ORIENTATION_LOCKED = 4;
    }

    /**
     * 页面类型常量
     */
    interface PageType {
        int PAGE_HOME = 1;
        int PAGE_DETAIL = 2;
        int PAGE_LIST = 3;
        int PAGE_WEB = 4;
    }

    /**
     * 排序方式常量
     */
    interface SortOrder {
        int SORT_DEFAULT = 1;
        int SORT_NEWEST = 2;
        int SORT_POPULAR = 3;
        int SORT_PRICE_ASC = 4;
        int SORT_PRICE_DESC = 5;
        int SORT_RANDOM = 6;
    }

    /**
     * 任务状态常量
     */
    interface TaskStatus {
        int TASK_PENDING = 1;
        int TASK_ACTIVE = 2;
        int TASK_COMPLETE = 3;
        int TASK_EXPIRED = 4;
    }

    /**
     * 功能标志常量
     */
    interface FeatureFlag {
        int FEATURE_ENABLED = 1;
    }

    /**
     * 时间单位常量
     */
    interface TimeUnit {
        int UNIT_SECOND = 1;
        int UNIT_MINUTE = 2;
    }

    /**
     * 追踪事件常量
     */
    interface TrackingEvent {
        int TRACK_START = 1;
        int TRACK_PROGRESS = 2;
        int TRACK_FINISH = 3;
    }

    /**
     * 提示级别常量
     */
    interface ToastLevel {
        int TOAST_INFO = 1;
        int TOAST_SUCCESS = 2;
        int TOAST_WARNING = 3;
        int TOAST_ERROR = 4;
        int TOAST_SHORT = 5;
        int TOAST_LONG = 6;
        int TOAST_CUSTOM = 7;
        int TOAST_DEBUG = 9;
        int TOAST_NOTICE = 10;
    }

    /**
     * 配置类型常量
     */
    interface ConfigKind {
        int CONFIG_GLOBAL = 1;
        int CONFIG_USER = 2;
        int CONFIG_DEVICE = 3;
    }

    /**
     * 动画样式常量
     */
    interface AnimationStyle {
        int ANIM_NONE = 1;
        int ANIM_FADE = 2;
        int ANIM_SLIDE = 3;
        int ANIM_SCALE = 4;
        int ANIM_BOUNCE = 5;
        int ANIM_ROTATE = 6;
    }

    /**
     * 消息类型常量
     */
    interface MessageType {
        int MSG_TEXT = 1;
        int MSG_IMAGE = 2;
        int MSG_AUDIO = 3;
        int MSG_VIDEO = 4;
        int MSG_LINK = 5;
        int MSG_CUSTOM = 6;
    }

    /**
     * 内容类型常量
     */
    interface ContentType {
        int CONTENT_TEXT = 1;
        int CONTENT_HTML = 2;
        int CONTENT_JSON = 3;
        int CONTENT_XML = 4;
        int CONTENT_BINARY = 5;
        int CONTENT_FORM = 6;
    }

    /**
     * 错误码常量
     */
    interface ErrorCode {
        int ERROR_NETWORK = 1;
        int ERROR_TIMEOUT = 2;
        int ERROR_NO_FILL = 4;
        int ERROR_PARSE = 8;
        int ERROR_CANCEL = 9;
        int ERROR_UNKNOWN = 12;
    }

    /**
     * 视图模式常量
     */
    interface ViewMode {
        int VIEW_GRID_2 = 2;
        int VIEW_GRID_3 = 3;
        @Deprecated
        int VIEW_DEPRECATED_9 = 9;
        int VIEW_LIST = 4;
        int VIEW_CARD = 5;
        int VIEW_PAGER = 6;
        @Deprecated
        int VIEW_DEPRECATED_7 = 7;
        int VIEW_MASONRY = 8;
        int VIEW_CAROUSEL = 10;
        int VIEW_TABS = 11;
        int VIEW_DRAWER = 12;
        int VIEW_DIALOG = 13;
        int VIEW_SHEET = 14;
    }

    /**
     * 结果码常量
     */
    interface ResultCode {
        int RESULT_PENDING = 3;
        int RESULT_OK = 5;
        int RESULT_FAIL = 6;
        int RESULT_NOT_SUPPORTED = 7;
        int RESULT_DENIED = 8;
        int RESULT_EMPTY = 22;
        int RESULT_SKIPPED = 9;
        int RESULT_TIMEOUT = 10;
        int RESULT_RETRY = 11;
        int RESULT_LIMITED = 12;
        int RESULT_BLOCKED = 13;
        int RESULT_CANCELLED = 23;
    }
}
