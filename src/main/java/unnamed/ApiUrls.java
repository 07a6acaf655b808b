package unnamed;

/**
 * Addresses of the H5 pages: String.format patterns, filled with the encoded common params and the
 * page's own arguments. Their text is hidden.
 */
public final class ApiUrls {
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

    private ApiUrls() {
    }
}
