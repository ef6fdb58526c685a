package com.norvaza.finance;

/**
 * H5 page addresses of the product, discovery and home screens, built from the H5 host that
 * com.norvaza.libbase.ApiUrls holds for the current environment when this class loads.
 */
public class ApiUrls {

    private ApiUrls() {
    }

    /** Root of the H5 pages; callers append "ynapp/..." paths. */
    public static final String webHost = com.norvaza.libbase.ApiUrls.h5Url;

    private static final String YN = webHost + "ynapp/";

    /**
     * Vice chart count of the stock details screen, set before it posts CheckViceEvent. The
     * "VICE_NUM" preference wins where it is stored.
     */
    public static int viceNum = AppConstants.DEFAULT_VICE_NUM;

    // Pages that callers open as they are.
    public static final String NORTHBOUND_WEB_URL = YN + "northMoney/index.html?path=/northbound";
    public static final String NORTH_MONEY_URL = AppConstants.NORTH_MONEY_URL;
    public static final String STRATEGY_URL = AppConstants.STRATEGY_PAGE_URL;
    public static final String AI_STOCK_PICK_URL = YN + "aiStockPick/index.html?path=/index";
    public static final String STRENGTH_URL = YN + "strength/index.html?path=/index";
    public static final String BANK_PAY_URL = YN + "pay/index.html?path=/bank";

    /** Followed by "?path=..." or "?acitve=...". */
    public static final String HOME_WEB_URL = YN + "longHu/index.html";
    public static final String JUEJIN_URL = YN + "juejin/index.html";

    /** Followed by "isThemeBlack=0|1". */
    public static final String THEME_WEB_URL = YN + "theme/index.html?path=/index&";
    public static final String INDICATOR_URL = YN + "indicator/index.html?path=/index&";
    public static final String PATTERN_URL = YN + "pattern/index.html?path=/index&";

    /** Followed by a product id, then "&productColumnId=..." and further pairs. */
    public static final String STOCK_POOL_DETAIL_URL = AppConstants.PRODUCT_URL;
    public static final String STOCK_RECOMMEND_DETAIL_URL = YN + "product/index.html?path=/recommend&productId=";
    public static final String MAIN_FORCE_TRACK_URL = YN + "product/index.html?path=/mainForce&productId=";
    public static final String EXCLUSIVE_ADVISER_URL = YN + "product/index.html?path=/adviser&productId=";
    public static final String COLUMN_WEB_URL = YN + "product/index.html?path=/column&productId=";
    public static final String CHARGE_COLUMN_WEB_URL = YN + "product/index.html?path=/chargeColumn&productId=";
    public static final String VIDEO_PLAY_URL = YN + "product/index.html?path=/video&productId=";
    public static final String PRODUCT_INTRO_URL = YN + "product/index.html?path=/intro&productId=";
}
