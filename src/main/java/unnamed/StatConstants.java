/*
 * Collects the fixed strings and numbers used by the statistics code. These are event names,
 * property keys for events, pages, pay results, install tracking and ad configuration, plus status
 * codes and message texts. Everything lives in nested interfaces, whose fields are implicitly
 * public, static and final whether or not they say so. All values are compile-time constants, so
 * Java copies them into each class that uses them, and a changed value takes effect only in
 * classes that are compiled again. Several interfaces reuse the same string for different
 * constants.
 */
package unnamed;

public interface StatConstants {

    /**
     * Shares the ygsdk_ prefix with the TAG in SessionStartTracker.
     */
    public static final String UPLOAD_TAG = "ygsdk_STAT_UPLOAD";

    /**
     * Seven int codes with consecutive values 0 to 6. A constant and its literal number are
     * interchangeable, so code comparing against either matches the same value.
     */
    public interface StatusCodes {

        /**
         * STATUS_0 equals the default value of an int field, so an int that was never assigned
         * reads as this code.
         */
        public static final int STATUS_0 = 0;
        public static final int STATUS_1 = 1;
        public static final int STATUS_2 = 2;
        public static final int STATUS_3 = 3;
        public static final int STATUS_4 = 4;
        public static final int STATUS_5 = 5;
        public static final int STATUS_6 = 6;

    }

    /**
     * Keys for event records, in mixed styles: camelCase in eventName and sessionId but snake_case
     * in group_sessionId, event_sessionId and event_first_time. Each must be copied exactly.
     */
    public interface EventKeys {

        String EVENT_NAME = "eventName";
        String SESSION_ID = "sessionId";
        String GROUP_SESSION_ID = "group_sessionId";
        String EVENT_SESSION_ID = "event_sessionId";
        String EVENT_FIRST_TIME = "event_first_time";
        String PARAMS = "params";

        String OFFSET = "offset";
        String SENSOR_LIST = "sensorList";
    }

    /**
     * Keys under a stat_package_ prefix, which keeps them apart from the event keys above: two
     * time keys and the package data.
     */
    public interface PackageKeys {

        String UPLOAD_TIME = "stat_package_upload_time";
        String GET_TIME = "stat_package_get_time";
        String PACKAGE_DATA = "stat_package_data";

    }

    public interface SaEventNames {
        String SA_INITIALIZE = "SA_Initialize";
        String SA_LAUNCH = "SA_Launch";
        String SA_HIDE = "SA_Hide";
        String SA_CLICK = "SA_Click";
        String AD_SHOW = "ad_show";
        String AD_CLICK = "ad_click";
        String AD_REQUEST = "ad_request";
        String REQUEST_AD_CONFIG = "request_ad_config";
        String AD_LOAD_ERROR = "ad_load_error";
        /**
         * Has the same value as PageKeys.GAME_EVENT, so one string serves as both an event name
         * and a page key.
         */
        String GAME_EVENT = "game_event";

        /**
         * Like PageKeys.GAME_LIST_PLAY, this is its base name with _play added; the base names
         * exist as separate constants.
         */
        String GAME_EVENT_PLAY = "game_event_play";
        String POP_SHOW = "pop_show";

        String AD_INSTALL_REMINDER = "ad_install_reminder";
        String TABLE_WIDGET = "table_widget";
        String ACTIVITY_LAUNCH = "activity_launch";
        /**
         * A different string from the "$AppStart" event tracked by SessionStartTracker.
         */
        String APP_START = "app_start";
        String DOWNLOAD_START = "download_start";
        String DOWNLOAD_FINISH = "download_finish";
        String INSTALL_FINISH = "Install_finish";
        String SDK_HEARTBEAT = "sdk_heartbeat";
        /**
         * Differs from REQUEST_AD_CONFIG only in word order, and the two are separate strings.
         */
        String AD_CONFIG_REQUEST = "ad_config_request";
        String APP_HEARTBEAT_FRONT = "app_heartbeat_front";
        String COMMON_ERROR_EVENT = "common_error_event";
        String HUMMER_INFO_IMPRESSION = "Hummer_info_impression";

        String PAY_SDK_CALLBACK = "pay_sdk_callback";

    }

    /**
     * Keys for payment results.
     */
    public interface PayKeys {

        public static final String ORDER_ID = "order_id";
        public static final String RESULT_CODE = "result_code";
        public static final String RESULT_INFO = "result_info";
        public static final String PAY_TYPE = "pay_type";

    }

    /**
     * The largest group: property keys for ad configuration, requests, fills, caching, bidding and
     * impressions. Each value is mostly the lowercase form of its constant name, with exceptions
     * noted below.
     */
    public interface AdConfigKeys {

        public static final String AD_STYLE = "ad_style";
        public static final String TODAY_IMP_TIMES = "today_imp_times";

        public static final String CHECK_SAME_RESOURCE = "check_same_resource";
        public static final String AD_MODE = "ad_mode";
        public static final String TOTAL_IMP_TIMES = "total_imp_times";
        public static final String BID_ECPM = "bid_ecpm";
        public static final String PRIORITY = "priority";
        public static final String SHOW_LIMIT = "show_limit";
        public static final String BID_RANGE = "bid_range";
        public static final String WEIGHT = "weight";
        public static final String ECPM_LIMIT = "ecpm_limit";
        public static final String BID_NUM = "bid_num";
        public static final String FILL_COUNT = "fill_count";
        public static final String LIMIT_TYPE = "limit_type";
        public static final String WF_RANGE = "wf_range";
        public static final String TARGET_FILL = "target_fill";
        public static final String CACHE_LIMIT_TYPE = "cache_limit_type";
        public static final String WF_NUM = "wf_num";
        public static final String TAKE = "take";
        public static final String PROJECT_ID = "project_id";
        public static final String AUTO_STG = "auto_stg";
        public static final String PRICE_TAKE = "price_take";
        public static final String IS_SUB_PACKAGE = "is_sub_package";
        public static final String AUTO_STG_TYPE = "auto_stg_type";
        public static final String MATERIAL_TAKE = "material_take";
        /**
         * Keeps an upper-case IP in the value, unlike the other keys here.
         */
        public static final String REQUEST_IP = "request_IP";
        public static final String BID_SOURCE_ID = "bid_source_id";
        public static final String GET_TAKE = "get_take";
        public static final String ALIYUN_LOCATION = "aliyun_location";
        public static final String WF_COUNT = "wf_count";
        public static final String IS_FILL = "is_fill";
        public static final String MUSTANG_LOAD_MODE = "mustang_load_mode";
        public static final String HAS_AUTO_CONFIG = "has_auto_config";
        public static final String IS_INSTALL = "is_install";
        public static final String AD_SCENE = "ad_scene";
        public static final String CACHE_PRICE = "cache_price";
        public static final String IS_SUCCESS = "is_success";
        public static final String IS_CACHE = "is_cache";
        public static final String ERROR_INFO = "error_info";
        public static final String START_REQUEST_TIME = "start_request_time";
        public static final String CSJ_REQUEST_ID = "csj_request_id";
        public static final String AD_ERROR = "ad_error";
        public static final String FINISH_REQUEST_TIME = "finish_request_time";
        public static final String PLACEMENT_REQUEST_ID = "placement_request_id";
        public static final String FILL_STAGE = "fill_stage";
        public static final String CONFIG_RESULT_CODE = "config_result_code";
        public static final String FILL_TYPE = "fill_type";
        /**
         * The value drops the underscore that the constant name has between session and id.
         */
        public static final String APPSTART_SESSION_ID = "appstart_sessionid";
        public static final String CONFIG_RESULT_MESSAGE = "config_result_message";
        public static final String FILL_ADPOS = "fill_adpos";
        public static final String AD_SORT = "ad_sort";
        /**
         * RESULT_CODE and RESULT_INFO have the same values as the PayKeys constants of the same
         * names. One JSON object therefore can't hold an ad result and a pay result under separate
         * keys.
         */
        public static final String RESULT_CODE = "result_code";
        public static final String IS_SHARE = "is_share";
        public static final String RESULT_INFO = "result_info";
        public static final String IS_SINGLE_SHARE = "is_single_share";
        public static final String HEADLINE = "headline";
        public static final String SHARE_ECPM = "share_ecpm";
        public static final String SUMMARY = "summary";
        public static final String IS_NOTICE = "is_notice";
        public static final String ICON_URL = "icon_url";
        public static final String CACHE_EVENT_TYPE = "cache_event_type";
        public static final String BANNER_URL = "banner_url";
        public static final String CACHE_EVENT_INFO = "cache_event_info";
        public static final String ADER_ID = "ader_id";
        public static final String CACHE_EVENT_CACHE_KEY = "cache_event_cache_key";
        public static final String APP_DEVELOPER_NAME = "app_developer_name";
        public static final String CACHE_EVENT_REASON = "cache_event_reason";
        public static final String APP_NAME = "app_name";
        public static final String AD_WORKER_HASH_CODE = "ad_worker_hash_code";
        public static final String CONTENT_ID = "content_id";
        public static final String APP_PACKAGE_NAME = "app_package_name";
        public static final String CACHE_POOL_STATUS = "cache_pool_status";
        public static final String ADPOS_ID = "adpos_id";
        public static final String LANDING_TYPE = "landing_type";
        public static final String LIMIT_STG = "limit_stg";
        public static final String V_ADPOS_ID = "v_adpos_id";
        public static final String DEEP_LINK = "deep_link";
        public static final String LIMIT_SOURCE_ID = "limit_source_id";
        public static final String V_ADPOS_NAME = "v_adpos_name";
        public static final String IS_QUICK_APP = "is_quick_app";
        public static final String LIMIT_PLACEMENT = "limit_placement";
        public static final String ADPOS_DB_ID = "adpos_db_id";
        public static final String REFLECTION_ABNORMAL_CLASS_NAME = "reflection_abnormal_class_name";
        public static final String IS_LOCAL_STG = "is_local_stg";
        public static final String ADPOS_NAME = "adpos_name";
        public static final String PROMOTION_PRD_ECPM = "promotion_prd_ecpm";
        public static final String LOCAL_REASONS = "local_reasons";
        /**
         * Same value as InfoPositionKeys.SOURCE_ID.
         */
        public static final String SOURCE_ID = "source_id";
        /**
         * The value is session_id, while EventKeys.SESSION_ID is sessionId, so the two are
         * different keys.
         */
        public static final String SESSION_ID = "session_id";
        public static final String IS_LOCAL_CONFIG = "is_local_config";
        public static final String PLACEMENT_ID = "placement_id";
        public static final String REQ_SESSION_ID = "req_session_id";
        public static final String FROM_ID = "from_id";
        public static final String MEDIATION = "mediation";
        public static final String SOURCE_SESSION_ID = "source_session_id";
        /**
         * Starts with a capital M, matching the M_ prefix of some MustangEventNames values.
         */
        public static final String M_SESSION_ID = "M_session_id";
        public static final String MEDIATION_ID = "mediation_id";
        public static final String AD_POS_TYPE = "ad_pos_type";
        public static final String PRELOAD_TYPE = "preload_type";
        public static final String UNIT_REQUEST_NUM = "unit_request_num";
        public static final String AD_EVENT_INSERTION_TIMESTAMP = "ad_event_insertion_timestamp";
        public static final String PRE_TAKE = "pre_take";
        public static final String UNIT_REQUEST_TYPE = "unit_request_type";
        public static final String CACHE_PLACEMENT_ID = "cache_placement_id";
        public static final String UNIT_TAKE = "unit_take";
        public static final String BEST_WAITING = "best_waiting";
        public static final String CACHE_SOURCE_ID = "cache_source_id";
        public static final String STG_FEED = "stg_feed";
        public static final String STG_ID = "stg_id";
        public static final String CACHE_PLACEMENT_ECPM = "cache_placement_ecpm";
        public static final String GET_FEED = "get_feed";
        public static final String STG_NAME = "stg_name";
        public static final String CACHE_PLACEMENT_PRIORITY = "cache_placement_priority";
        public static final String FILL_FEED = "fill_feed";
        public static final String CROWD_PACK_ID = "crowd_pack_id";
        public static final String CURRENT_PLACEMENT_ID = "current_placement_id";
        public static final String IS_PREDICT = "is_predict";
        public static final String AD_MODULE = "ad_module";
        public static final String CURRENT_SOURCE_ID = "current_source_id";
        public static final String PREDICT_ECPM = "predict_ecpm";
        public static final String AD_MODULE_NAME = "ad_module_name";
        public static final String CURRENT_PLACEMENT_ECPM = "current_placement_ecpm";
        public static final String PREDICT_ID = "predict_id";
        public static final String STG_TYPE = "stg_type";
        public static final String CURRENT_PLACEMENT_PRIORITY = "current_placement_priority";
        public static final String BID_RESULT = "bid_result";
        public static final String IMPRESSION_TYPE = "impression_type";
        public static final String CACHE_TAKE = "cache_take";
        public static final String PRICE_POSTBACK = "price_postback";
        public static final String IMPRESSION_ORDER = "impression_order";
        public static final String ERROR_TYPE = "error_type";
        public static final String BID_TYPE = "bid_type";
        public static final String ADVERTISER = "advertiser";
        public static final String AD_SOURCE_SDK_VERSION_NAME = "ad_source_sdk_version_name";
        public static final String CHECK_SHOW_WITH_VIEW = "check_show_with_view";
        public static final String AD_ECPM_NUMBER = "ad_ecpm_number";
        public static final String AD_SOURCE_PLUGIN_SDK_VERSION_NAME = "ad_source_plugin_sdk_version_name";
        public static final String CHECK_CLICK_SAME_POSITION = "check_click_same_position";
        public static final String AD_ECPM_REAL = "ad_ecpm_real";
        public static final String AD_SOURCE_SDK_VERSION_CODE = "ad_source_sdk_version_code";
        public static final String CHECK_IS_VPN = "check_is_vpn";
        /**
         * The constant name ends in _KEY but the value is plain ad_type, the same string as
         * AdInstallKeys.AD_TYPE and PageKeys.AD_TYPE.
         */
        public static final String AD_TYPE_KEY = "ad_type";
        public static final String ADPOOL_ADPOS_ID = "adpool_adpos_id";
        public static final String CHECK_IS_USBDEBUG = "check_is_usbdebug";
        public static final String AD_TYPE_NAME = "ad_type_name";
        public static final String AD_POS_TYPE_NAME = "ad_pos_type_name";
        public static final String CHECK_IS_DEVSETTING = "check_is_devsetting";

    }

    /**
     * Keys describing an ad install. AD_TYPE, AD_PLACEMENT and AD_SOURCE repeat the values of the
     * PageKeys constants of the same names.
     */
    public interface AdInstallKeys {

        public static final String INSTALL_STATE = "install_state";
        public static final String AD_TYPE = "ad_type";
        public static final String AD_PLACEMENT = "ad_placement";
        public static final String AD_RESOURCE_ID = "ad_resource_id";
        public static final String AD_SOURCE = "ad_source";

    }

    /**
     * Keys for an info position. SOURCE_ID matches the AdConfigKeys value, while PLACE_ID is a
     * different string from AdConfigKeys.PLACEMENT_ID.
     */
    public interface InfoPositionKeys {

        public static final String INFO_POSITION_ID = "info_position_id";
        public static final String INFO_POSITION_NAME = "info_position_name";
        public static final String SOURCE_ID = "source_id";
        public static final String PLACE_ID = "place_id";

    }

    /**
     * Keys for page, content and game records.
     */
    public interface PageKeys {

        String SA_PAGE = "sa_page";
        String EVENT_DURATION = "event_duration";
        String CK_MODULE = "ck_module";
        /**
         * contentid has no underscore, unlike AdConfigKeys.CONTENT_ID (content_id), so the two
         * name different keys.
         */
        String CONTENT_ID = "contentid";
        String AD_TYPE = "ad_type";
        String AD_PLACEMENT = "ad_placement";
        String AD_SOURCE = "ad_source";
        String GAME_SOURCE = "game_source";
        String GAME_LIST = "game_list";

        String GAME_LIST_PLAY = "game_list_play";
        String GAME_DURATION = "game_duration";
        String PLAY_GAME = "play_game";
        String GAME_EVENT = "game_event";
        String GAME_ID = "game_id";
        String PLAY_GAME_FROM = "play_game_from";
        String WINDOW_NAME = "window_name";


    }

    /**
     * Event names, most with a Mustang_ prefix. PREPARE_EVENT, SHOW_EVENT, GET_EVENT and
     * SHOW_START_EVENT use the shorter M_ prefix, and BID_RESULT_POSTBACK_EVENT has neither.
     */
    public interface MustangEventNames {

        /**
         * A different string from AdConfigKeys.AD_ERROR: this is an event name, that one a
         * property key.
         */
        public static final String AD_ERROR_EVENT = "Mustang_ad_error";
        public static final String AD_START_EVENT = "Mustang_ad_start";
        public static final String AD_CONFIG_REQUEST_EVENT = "Mustang_ad_config_request";
        public static final String AD_UNIT_REQUEST_EVENT = "Mustang_ad_unit_request";
        public static final String AD_SOURCE_REQUEST_EVENT = "Mustang_ad_source_request";
        public static final String AD_IMPRESSION_EVENT = "Mustang_ad_impression";
        public static final String AD_IMPRESSION_ERROR_EVENT = "Mustang_ad_impression_error";
        public static final String AD_CLICK_EVENT = "Mustang_ad_click";
        public static final String INSTALL_SUCCESS_EVENT = "Mustang_install_success";
        public static final String AD_REWARDED_EVENT = "Mustang_ad_rewarded";
        public static final String REWARDED_FAILURE_EVENT = "Mustang_rewarded_failure";
        public static final String CLICK_REWARDED_EVENT = "Mustang_click_rewarded";
        public static final String AD_REWARDED_CLOSE_EVENT = "Mustang_ad_rewarded_close";
        public static final String AD_CLOSE_EVENT = "Mustang_ad_close";
        /**
         * The download and install names mirror SaEventNames entries but carry the prefix and a
         * lowercase install_finish, so they are separate strings.
         */
        public static final String DOWNLOAD_START_EVENT = "Mustang_download_start";
        public static final String DOWNLOAD_FINISH_EVENT = "Mustang_download_finish";
        public static final String INSTALL_START_EVENT = "Mustang_install_start";
        public static final String INSTALL_FINISH_EVENT = "Mustang_install_finish";
        public static final String AD_LIMIT_EVENT = "Mustang_ad_limit";
        public static final String AD_CACHE_LIMIT_EVENT = "Mustang_ad_cache_limit";
        public static final String PREPARE_EVENT = "M_prepare";
        public static final String SHOW_EVENT = "M_show";
        public static final String GET_EVENT = "M_get";
        public static final String AD_NOTICE_EVENT = "Mustang_ad_notice";
        public static final String AD_CACHE_EVENT = "Mustang_ad_cache_event";
        public static final String SHOW_START_EVENT = "M_show_start";
        public static final String BID_RESULT_POSTBACK_EVENT = "Bid_result_postback";
    }

    /**
     * Fixed Chinese message texts rather than keys; editing one changes the text wherever the
     * constant is used.
     */
    public interface InstallMessages {

        String INSTALL_PROMPT = "触发安装提醒";
        String INSTALL_SUCCESS_MSG = "第三方安装成功";
        String REPEAT_PROMPT = "重复提示安装成功";
        String CALLBACK_MSG = "穿山甲安装回调";

    }

}
