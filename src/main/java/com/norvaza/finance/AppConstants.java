package com.norvaza.finance;

import com.norvaza.libbase.ApiUrls;

/**
 * App-wide constants: the base URLs of the FinanceApiService holders, the H5 page addresses,
 * preference keys and the chart positions the market screens share.
 * <p>
 * Every address is built from the hosts in {@link ApiUrls} when this class loads. NorvazaApplication
 * calls ApiUrls.switchEnvironment(SERVER_TYPE) before any screen or request touches this class,
 * and a new server line takes effect on the next start (ServerLineDialog ends the app).
 */
public class AppConstants {

    private AppConstants() {
    }

    /**
     * Marks a missing indicator value in the socket records. It differs from Integer.MAX_VALUE,
     * which the records use as a second gap marker.
     */
    public static final int INVALID_VALUE = Integer.MIN_VALUE;

    // ---------------------------------------------------------------- FinanceApiService hosts

    /** Market repository requests (quoteweb). */
    public static final String BASE_URL_QUOTE = ApiUrls.quoteUrl;
    public static final String BASE_URL_IM = ApiUrls.imUrl;
    /** Adviser, chat room and private chat (advisorapi, touguServer). */
    public static final String BASE_URL_TOUGU_API = ApiUrls.touguApiUrl;
    /** User texts and user info of the account service. */
    public static final String BASE_URL_ACCOUNT_SECOND = ApiUrls.accountSecondUrl;
    public static final String BASE_URL_CLIENT = ApiUrls.clientUrl;
    /** Stock search (searchserver). */
    public static final String BASE_URL_STOCK_SEARCH = ApiUrls.stockSearchUrl;
    /** Products, orders and payment (app/*.htm, app/product). */
    public static final String BASE_URL_PRODUCT = ApiUrls.productUrl;
    /** Login, codes and WeChat binding (the sso server). */
    public static final String BASE_URL_ACCOUNT = ApiUrls.accountUrl;
    /** Tips, ID card and risk questions. */
    public static final String BASE_URL_APP_SECOND = ApiUrls.appSecondUrl;
    /** Mock trade and gateway stock info (gw/...). */
    public static final String BASE_URL_GATEWAY = ApiUrls.gatewayUrl;
    /** User info, version, banners and hot line (ynstock). */
    public static final String BASE_URL_APP = ApiUrls.appUrl;
    public static final String BASE_URL_CODE_SEARCH = ApiUrls.codeSearchUrl;
    /** Watchlist groups and stocks. */
    public static final String BASE_URL_ZXG = ApiUrls.zxgUrl;
    /** The TLBY classroom: lives, videos, video articles and product functions (tlby/app). */
    public static final String BASE_URL_APP_COM_TLBY = ApiUrls.appComUrl;
    /** Home, columns, activities and orders (yngp, tlby). */
    public static final String BASE_URL_APP_COM_YNGP = ApiUrls.appComUrl;
    /** Event reports (smartlog). */
    public static final String BASE_URL_STAT = ApiUrls.statUrl;

    /** The sso server, for requests that pass a full URL. */
    public static final String BASE_URL = ApiUrls.accountUrl;

    // ---------------------------------------------------------------- image hosts

    /**
     * Adviser avatars, covers and chat images. Paths from the server are appended as they come.
     */
    public static final String IMAGE_BASE_URL = ApiUrls.tgPubUrl + "/";
    public static final String IMG_BASE_URL = IMAGE_BASE_URL;
    public static final String imageBaseUrl = IMAGE_BASE_URL;
    public static final String IMAGE_URL_PREFIX = IMAGE_BASE_URL;
    public static final String IMG_URL_PREFIX = IMAGE_BASE_URL;
    public static final String FACE_URL_PREFIX = IMAGE_BASE_URL;
    public static final String AVATAR_BASE_URL = IMAGE_BASE_URL;
    public static final String IMAGE_HOST = IMAGE_BASE_URL;
    /** Signal pool pictures, kept on the file host. */
    public static final String imageUrl = ApiUrls.fileOssUrl + "/";

    // ---------------------------------------------------------------- H5 pages

    /** Root of the H5 pages; callers append "ynapp/...", "touguapp/..." or "public/..." paths. */
    public static final String H5_BASE_URL = ApiUrls.h5Url;
    public static final String WEB_BASE_URL = H5_BASE_URL;
    public static final String webBaseUrl = H5_BASE_URL;
    public static final String H5_HOST = H5_BASE_URL;
    public static final String URL_BASE = H5_BASE_URL;

    private static final String YN = H5_BASE_URL + "ynapp/";
    private static final String TG = H5_BASE_URL + "touguapp/";

    // Pages that callers open as they are.
    public static final String PRIVACY_POLICY_URL = YN + "agreement/index.html?path=/privacy";
    public static final String URL_PRIVACY_POLICY = PRIVACY_POLICY_URL;
    public static final String USER_AGREEMENT_URL = YN + "agreement/index.html?path=/user";
    public static final String URL_USER_PROTOCOL = USER_AGREEMENT_URL;
    public static final String PROTOCOL_URL = USER_AGREEMENT_URL;
    public static final String RISK_TIP_URL = YN + "agreement/index.html?path=/riskTip";
    public static final String ABOUT_US_URL = YN + "about/index.html?path=/about";
    public static final String CONTACT_US_URL = YN + "about/index.html?path=/contact";
    public static final String SENIOR_EXECUTIVE_URL = YN + "seniorExecutive/index.html?path=/index";
    public static final String seniorExecutiveUrl = SENIOR_EXECUTIVE_URL;
    public static final String HOLDER_DETAIL_URL = YN + "holder/index.html?path=/detail";
    public static final String CALENDAR_URL = TG + "live/index.html?path=/calendar";
    public static final String GUIDE_URL = YN + "guide/index.html?path=/attention";
    public static final String IM_URL = TG + "tougu/index.html?path=/im";
    public static final String HIDE_TITLE_URL = YN + "member/index.html?path=/index";
    public static final String WECHAT_REMIND_URL = YN + "wechat/index.html?path=/remind";
    public static final String WECHAT_BIND_URL = YN + "wechat/index.html?path=/bind";
    public static final String INVEST_WEB_URL = YN + "invest/index.html?path=/index";
    public static final String INVEST_WEB_URL_V2 = YN + "invest/index.html?path=/indexV2";
    public static final String ACCOUNT_VERIFY_URL = YN + "account/index.html?path=/verify";
    public static final String COLLECT_URL = YN + "mine/index.html?path=/collect";
    public static final String ANSWER_QUESTION_URL = YN + "mine/index.html?path=/answer";
    public static final String DOWNLOAD_PC_URL = YN + "download/index.html?path=/pc";
    public static final String RISK_ASSESSMENT_URL = YN + "risk/index.html?path=/assessment";
    public static final String MY_INFO_URL = YN + "mine/index.html?path=/info";
    public static final String MY_POINTS_URL = YN + "mine/index.html?path=/points";
    public static final String OPEN_ACCOUNT_URL = YN + "account/index.html?path=/open";
    public static final String ACCOUNT_OPEN_URL = OPEN_ACCOUNT_URL;
    public static final String DEMINING_URL = YN + "demining/index.html?path=/index";
    public static final String MINE_SWEEPER_URL = DEMINING_URL;
    public static final String MINE_CLEARING_URL = DEMINING_URL;
    public static final String MINE_CLEARANCE_URL = DEMINING_URL;
    public static final String STYLE_PLATE_URL = YN + "stylePlate/index.html?path=/index";
    public static final String STYLE_SECTOR_URL = STYLE_PLATE_URL;
    public static final String DXXL_UNLOCK_URL = YN + "unlock/index.html?path=/dxxl";
    public static final String JGNL_UNLOCK_URL = YN + "unlock/index.html?path=/jgnl";
    public static final String URL_SHORT_LINE_TREASURE = YN + "shortLine/index.html?path=/index";
    public static final String URL_FOLLOW_STRATEGY = YN + "strategy/index.html?path=/follow";
    public static final String URL_EVENT_PICK = YN + "eventPick/index.html?path=/index";
    public static final String URL_V_RESEARCH = YN + "research/index.html?path=/index";
    public static final String URL_VIP_MEMBER = YN + "member/index.html?path=/vip";
    public static final String URL_SPECIAL_INDICATOR = YN + "indicator/index.html?path=/special";
    public static final String PRODUCT_WEB_URL = YN + "product/index.html?path=/sbql";
    public static final String LONG_HU_BANG_URL = H5_BASE_URL + "public/dragonTigerList/index.html";
    public static final String TRADE_DATE_URL = YN + "tradeDate/index.html?path=/index";
    public static final String TRADE_DATE_PAGE = TRADE_DATE_URL;
    public static final String TRADE_CALENDAR_URL = TRADE_DATE_URL;
    public static final String HELP_PAGE_URL = YN + "help/index.html?path=/index";
    public static final String SIMULATE_TRADE_RULE = YN + "simulate/index.html?path=/rule";
    public static final String PRE_WARNING_WEB_URL = YN + "warning/index.html?path=/index";
    public static final String STRATEGY_PAGE_URL = YN + "strategy/index.html?path=/chosen";
    public static final String NORTH_MONEY_URL = YN + "northMoney/index.html?path=/index";

    // Pages that callers extend with "&name=value" pairs.
    public static final String CUSTOMER_SERVICE_URL = YN + "service/index.html?path=/customer";
    public static final String FUND_RANK_URL = YN + "fundRank/index.html?path=/index";
    public static final String ARTIFICIAL_EXPLAIN_URL = YN + "explain/index.html?path=/artificial";
    public static final String themeUrl = YN + "theme/index.html?path=/index";
    public static final String accountWebUrl = YN + "account/index.html?path=/index";
    public static final String DRAGON_TIGER_URL = YN + "dragonTiger/index.html?path=/stock";
    public static final String FUND_CHANGE_URL = YN + "fundChange/index.html?path=/index";
    public static final String OFFERING_CHANGE_URL = YN + "offeringChange/index.html?path=/index";

    // Pages that callers end with "isThemeBlack=0|1".
    public static final String AGG_INDEX_URL = YN + "aggIndex/index.html?path=/index&";
    public static final String XT_PAGE_URL = YN + "message/index.html?path=/system&";
    public static final String XT_BACK_URL = XT_PAGE_URL;

    // Pages that callers end with an id.
    public static final String ARTICLE_DETAIL_URL = YN + "information/index.html?path=/articleDetail&articleId=";
    public static final String INFORMATION_DETAIL_URL = ARTICLE_DETAIL_URL;
    public static final String ARTICLE_URL_PREFIX = ARTICLE_DETAIL_URL;
    public static final String THEME_DETAIL_URL = YN + "theme/index.html?path=/detail&type=";
    public static final String HOME_FUNCTION_URL = THEME_DETAIL_URL;
    public static final String TIPS_RENEW_URL = YN + "tips/index.html?path=/renew&productId=";
    public static final String INNER_INTRODUCE_URL = YN + "inner/index.html?path=/introduce&referenceId=";
    public static final String PRODUCT_URL = YN + "product/index.html?path=/stockPool&productId=";
    public static final String LIVE_URL_PREFIX = TG + "live/index.html?path=/live&id=";
    public static final String LIVE_ROOM_URL = TG + "live/index.html?path=/liveRoom&teacherId=";

    // Pages that callers follow with "?" and their own query.
    public static final String SERVICE_NOTIFICATION_URL = YN + "notice/index.html";
    public static final String AGREEMENT_URL = YN + "agreement/askStock.html";
    public static final String URL_DECISION_VERSION = YN + "decision/index.html";
    public static final String SIMULATE_URL = YN + "simulate/index.html";
    public static final String SIMULATE_TRADE_URL = SIMULATE_URL;
    /** Followed by "source=appshare&..." and a "#/live/room/" fragment. */
    public static final String LIVE_ROOM_SHARE_URL = TG + "live/share.html?";

    // ---------------------------------------------------------------- broker trade H5

    /** The signed trade pages; H5UrlBuilder appends the first query parameter directly. */
    public static final String H5_DEAL_URL = ApiUrls.h5HqServiceUrl + "/m/deal/index.html?";
    public static final String H5_DEAL_TAB_URL = H5_DEAL_URL;
    public static final String H5_INDEX_URL = ApiUrls.h5HqServiceUrl + "/m/index.html?";
    /** The channel number the trade pages are signed for; the key is set per build. */
    public static final String H5_CHANNEL_NO = "0000";
    public static final String H5_CHECK_KEY = "";
    /**
     * DES key of the login fields (phone, passwords) that DesCipherUtils and CryptoUtils encrypt;
     * a placeholder, set per build to the key the account server decrypts with.
     */
    public static final String DES_KEY = "YOUR_DES_KEY";

    // ---------------------------------------------------------------- preference keys

    public static final String DEVICE_ID_KEY = "device_id";
    /** Splash ad, and the three ads cached for the home screen and AdDialog. */
    public static final String AD_QDY = "ad_qdy";
    public static final String AD_XFAN = "ad_xfan";
    public static final String AD_XFT = "ad_xft";
    public static final String AD_TC = "ad_tc";
    public static final String KEY_QDY = AD_QDY;
    public static final String KEY_ADVERTISEMENT = AD_XFAN;
    public static final String KEY_SPLASH_ADVERTISEMENT = AD_XFT;
    public static final String KEY_POPUP_ADVERTISEMENT = AD_TC;
    /** Shanghai plus Shenzhen turnover of the last day, stored by HomePresenter. */
    public static final String KEY_MARKET_AMOUNT = "market_amount";
    public static final String KEY_LAST_TURNOVER = KEY_MARKET_AMOUNT;
    public static final String KEY_VOL_OF_K = KEY_MARKET_AMOUNT;

    public static final String TEACHER_PLAY_ID_PREFIX = "teacher_";
    public static final String VIDEO_PLAY_ID_PREFIX = "video_";

    // ---------------------------------------------------------------- charts

    /**
     * Vice chart count. The "VICE_NUM" preference wins where it is stored; screens set this
     * before posting CheckViceEvent, whose handlers size the chart from it.
     */
    public static int viceNum = 2;
    public static final int DEFAULT_VICE_NUM = 2;

    /** Chart rows: main, first vice, second vice (1, 2, 3). */
    public static final int CHART_MAIN = 1;
    public static final int CHART_VICE = 2;
    public static final int CHART_THIRD = 3;
    public static final int CHART_VICE_FIRST = CHART_VICE;
    public static final int CHART_VICE_SECOND = CHART_THIRD;
    public static final int MAIN_CHART = CHART_MAIN;
    public static final int MAIN_CHART_POS = CHART_MAIN;
    public static final int VICE1_POS = CHART_VICE;
    public static final int VICE2_POS = CHART_THIRD;
    public static final int TAB_MINUTE = 1;
    public static final int TAB_VOLUME = 2;
    public static final int TAB_MACD = 3;
    public static final int NORM_MINUTE = TAB_MINUTE;
    public static final int NORM_VOLUME = TAB_VOLUME;
    public static final int NORM_MACD = TAB_MACD;

    /** K-line bars in view: zoom limits and the count from which bars are drawn expanded. */
    public static final int MIN_VISIBLE_COUNT = 30;
    public static final int DEFAULT_VISIBLE_COUNT = 60;
    public static final int MAX_VISIBLE_COUNT = 300;

    public static final int DISPLAY_MODE_NORMAL = 0;
    public static final int DISPLAY_MODE_ZQLH = 1;
    public static final int DEFAULT_CHART_MODE = 0;
    public static final int MAX_RETRY_COUNT = 3;
    public static final int DEFAULT_SECURITY_ID = 0;
    public static final int DEFAULT_SORT_TYPE = 0;

    /** The watchlist group picked last; empty until the user picks one. */
    public static String selectedGroupName = "";
}
