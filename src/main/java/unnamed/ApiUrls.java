/*
 * Holds the app's fixed addresses. The page address patterns are constants, and the game API's
 * paths are methods; every one is produced by StringDecoder.decode. The constants are decoded
 * once, when the class is first loaded. The path methods decode again on every call and keep
 * nothing. The game API's server comes from ServerConfig through defaultDomain, so a full request
 * address joins that server with one of the paths. The page patterns are filled by String.format
 * with the encoded common params and the page's own arguments.
 */
package unnamed;

/**
 * Addresses of the H5 pages: String.format patterns, filled with the encoded common params and the
 * page's own arguments. Their text is hidden.
 */
public final class ApiUrls {
    /**
     * Static final, so each page constant is decoded once per process, on the first use of
     * ApiUrls, and every caller then shares the same String. If a pattern has more placeholders
     * than the arguments a caller passes, String.format throws MissingFormatArgumentException;
     * extra arguments are ignored.
     */
    public static final String HOME_URL = StringDecoder.decode("");
    public static final String PARAM_URL = StringDecoder.decode("");
    public static final String ID_PARAM_URL = StringDecoder.decode("");
    public static final String TAG_URL = StringDecoder.decode("");
    public static final String TASK_PAGE = StringDecoder.decode("");
    public static final String TASK_LIST_PAGE = StringDecoder.decode("");
    public static final String SIGN_PAGE = StringDecoder.decode("");
    public static final String MINE_PAGE = StringDecoder.decode("");
    public static final String REWARD_PAGE = StringDecoder.decode("");
    public static final String CASH_PAGE = StringDecoder.decode("");
    public static final String HELP_PAGE = StringDecoder.decode("");
    public static final String DETAIL_PAGE = StringDecoder.decode("");
    public static final String CENTER_PAGE = StringDecoder.decode("");
    public static final String NEWS_PAGE = StringDecoder.decode("");
    public static final String VIDEO_PAGE = StringDecoder.decode("");
    public static final String SETTINGS_PAGE = StringDecoder.decode("");
    public static final String ACTIVITY_PAGE = StringDecoder.decode("");
    public static final String RANK_PAGE = StringDecoder.decode("");
    public static final String WALLET_PAGE = StringDecoder.decode("");
    public static final String FEEDBACK_PAGE = StringDecoder.decode("");
    public static final String ABOUT_PAGE = StringDecoder.decode("");
    public static final String ORDER_PAGE = StringDecoder.decode("");
    public static final String MESSAGE_PAGE = StringDecoder.decode("");
    public static final String ENCRYPTED_PAYLOAD_FORMAT = StringDecoder.decode("");
    /** The user agreement's and the privacy policy's pages, which the guide's links open. */
    public static final String USER_AGREEMENT_PAGE = StringDecoder.decode("");
    /**
     * Decoded together with the user agreement's page, once at class load like the other
     * constants.
     */
    public static final String PRIVACY_POLICY_PAGE = StringDecoder.decode("");

    /** The game API's server when a game names no business domain: the game server of the settings. */
    public static String defaultDomain() {
        // Not cached: ServerConfig.getBaseUrl is asked on every call, so the server used is
        // whatever it returns at that moment.
        return ServerConfig.getBaseUrl();
    }

    // The game API's paths (hidden like the pages above).
    public static String achievementTaskPath() { return StringDecoder.decode(""); }
    /**
     * Each path method decodes its text anew on every call instead of holding it in a field, so
     * repeated calls cost one decode each and build no state.
     */
    public static String coinInfoPath() { return StringDecoder.decode(""); }
    public static String dailyTaskPath() { return StringDecoder.decode(""); }
    public static String ingotWithdrawHomeInfoPath() { return StringDecoder.decode(""); }
    public static String withdrawPath() { return StringDecoder.decode(""); }
    public static String withdrawHomeInfoPath() { return StringDecoder.decode(""); }
    public static String withdrawRecordPath() { return StringDecoder.decode(""); }
    public static String modifyCoinPath() { return StringDecoder.decode(""); }
    public static String taskListPath() { return StringDecoder.decode(""); }
    public static String shieldConfigPath() { return StringDecoder.decode(""); }
    public static String statusPath() { return StringDecoder.decode(""); }
    public static String stringValuePath() { return StringDecoder.decode(""); }
    public static String recordAmountPath() { return StringDecoder.decode(""); }
    public static String taskSubmitPath() { return StringDecoder.decode(""); }
    public static String uploadGameActionPath() { return StringDecoder.decode(""); }
    public static String queryByKeysPath() { return StringDecoder.decode(""); }
    public static String withdrawAllPath() { return StringDecoder.decode(""); }
    public static String antiAddictionPath() { return StringDecoder.decode(""); }
    public static String withdrawIngoPath() { return StringDecoder.decode(""); }
    public static String cpBallActionPath() { return StringDecoder.decode(""); }
    public static String cpBallIndexPath() { return StringDecoder.decode(""); }
    public static String backupDataPath() { return StringDecoder.decode(""); }
    public static String gameHomeInfoPath() { return StringDecoder.decode(""); }
    public static String lotteryWithdrawInfoPath() { return StringDecoder.decode(""); }
    public static String productConfigPath() { return StringDecoder.decode(""); }
    public static String rewardPath() { return StringDecoder.decode(""); }
    public static String submitArrayPath() { return StringDecoder.decode(""); }
    public static String userInfoPath() { return StringDecoder.decode(""); }
    public static String coinConfigPath() { return StringDecoder.decode(""); }
    public static String adConfigPath() { return StringDecoder.decode(""); }
    public static String userProfilePath() { return StringDecoder.decode(""); }
    public static String alipayBindStatePath() { return StringDecoder.decode(""); }
    public static String checkUpdatePath() { return StringDecoder.decode(""); }
    public static String wechatBindStatePath() { return StringDecoder.decode(""); }
    public static String courtyardBuildPath() { return StringDecoder.decode(""); }
    public static String userPairPath() { return StringDecoder.decode(""); }

    /**
     * Private and empty, so ApiUrls is never instantiated and everything is reached statically.
     */
    private ApiUrls() {
    }
}
