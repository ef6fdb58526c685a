/*
 * Collects the key strings used with the SharedPreferences helpers. Each is a compile-time
 * constant, so its value is copied into calling classes at build time, and changing a value leaves
 * any data already saved under the old string unread. Keys are case-sensitive, so "BarHeight" and
 * "barheight" would be different entries.
 */
package app.prefs;

/**
 * 保存键值对KEY
 */
public class PrefKeys {
    /**
     * 是否为第一次启动APP
     */
    public static final String IS_FIRST_OPEN = "is_first_open";

    /**
     * 标题栏高度
     */
    public static final String BAR_HEIGHT = "BarHeight";

    /**
     * IM用户信息
     */
    public static final String IM_USER_INFO = "IM_USER_INFO";

    /**
     * 全局指标
     */
    public static final String NORM_LIST = "normList";

    /**
     * 审核开关
     */
    public static final String EXAMINE_VERSION = "examineVersion";

    /**
     * No value type is fixed here. A key must be read with the same getter type it was written
     * with, because SharedPreferences throws ClassCastException when the stored type differs.
     */
    public static final String NOTIFICATION_DATE = "Notification_DATE";

    /**
     * 全局存储搜索的股票
     */
    public static final String HISTORY_SEARCH_STOCK_LIST = "historySearchStockList";

    /**
     * These keys are not tied to a file. The same key read through AppPrefs and through
     * PreferenceUtil reaches "yn_app_data" and "NorvaZaPreference" respectively, which are separate
     * stores.
     */
    public static final String TG_SEARCH_HISTORY = "tg_search_history";

    public static final String LOCAL_CHOICE_SELF = "localChoiceSelf";

    /**
     * 联系客服电话
     */
    public static final String HOTLINE = "hotline";

    /**
     * 资讯list
     */
    public static final String INFORMATION_ARTICLE_LIST = "InformationArticleList";

    /**
     * Keys are told apart only by their string, so two constants must never share a value or they
     * would overwrite each other's entry.
     */
    public static final String VICE_ITEM_SWITCH = "VICE_ITEM_SWITCH";
    /**
     * 本地PK股票
     */
    public static final String PK_STOCK = "pkStock";
    /**
     * 服务器类型
     */
    public static final String SERVER_TYPE = "SERVER_TYPE";

    /**
     * 第一次打开app的时间
     */
    public static final String FIRST_START_DATE = "FIRST_START_DATE";
    /**
     *  是否已显示过分时预约
     */
    public static final String SHOW_FSYY = "SHOW_FSYY";

    public static final String IS_TLJF = "IS_TLJF";

    /**
     *  是否已显示过风险提示框
     */
    public static final String RISK_POP = "RISK_POP";

    /**
     *  小程序生成时间
     */
    public static final String WECHAT_PROGRAM_TIME = "WECHAT_PROGRAM_TIME";

    /**
     *  小程序token
     */
    public static final String WECHAT_PROGRAM_TOKEN = "WECHAT_PROGRAM_TOKEN";

    /**
     *  上次选择的指标
     */
    public static final String PREVIOUS_NORM = "PREVIOUS_NORM";

    /**
     *  分时图类型
     */
    public static final String MINUTE_CHART_TYPE = "MINUTE_CHART_TYPE";

    /**
     *  域名列表
     */
    public static final String DOMAIN_LIST = "DOMAIN_LIST";

    /**socket日志
     */
    public static final String SOCKET_LOG_INFO = "SOCKET_LOG_INFO";

    /**股票日志
     */
    public static final String STOCK_LOG_INFO = "STOCK_LOG_INFO";

    /**指标日志
     */
    public static final String NORM_LOG_INFO = "NORM_LOG_INFO";

    /**服务器时间差
     */
    public static final String SERVER_TIME_DIFFERENCE = "SERVER_TIME_DIFFERENCE";
}
