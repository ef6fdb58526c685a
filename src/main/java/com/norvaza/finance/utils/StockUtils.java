package com.norvaza.finance.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.RiseLimitInfo;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.kconfig.ChartType;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.zalvoro.chart.bean.NormInfo;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPrefs;
import pkmodel.SelectedStock;

/**
 * Stock codes, the guest watchlist, snapshots and chart settings for the market screens. Most of
 * it is kept in {@link IndicatorUtils}; this class gives it the names these screens call.
 * <p>
 * A security id is a 3-digit market prefix and a 6-digit code: 100 Shanghai, 200 Shenzhen, 300
 * Beijing, anything else a block. Its code text is "600000.XSHG", "000001.XSHE", "430047.BJ" or
 * "xxxxxx.BLOCK".
 */
public class StockUtils {

    /** Preference key of the stocks picked for the PK screen, as a JSON list. */
    private static final String KEY_PK_STOCKS = "pk_selected_stocks";

    private StockUtils() {
    }

    // ---------------------------------------------------------------- codes

    /**
     * The security id of code text; text shorter than 9 characters gives 100000001.
     */
    public static int parseStockCode(String code) {
        return IndicatorUtils.stockCodeToMarketId(code);
    }

    public static int toSecurityId(String code) {
        return parseStockCode(code);
    }

    /**
     * A security id given as digits, or as code text.
     */
    public static int parseCode(String code) {
        return TextUtils.isDigitsOnly(code) && !TextUtils.isEmpty(code) ? Integer.parseInt(code) : parseStockCode(code);
    }

    public static String getStockCodeStr(int securityId) {
        return IndicatorUtils.marketIdToStockCode(securityId);
    }

    public static String toCodeString(int securityId) {
        return getStockCodeStr(securityId);
    }

    public static String getStockCode(int securityId) {
        return getStockCodeStr(securityId);
    }

    public static String normalizeStockCode(int securityId) {
        return getStockCodeStr(securityId);
    }

    /**
     * The market prefix of code text: 100, 200, 300, or 800 for a block.
     */
    public static int getMarketType(String code) {
        return parseStockCode(code) / 1000000;
    }

    /**
     * The name of one of the six main indexes, or "".
     */
    public static String getSecurityName(int securityId) {
        return IndicatorUtils.getIndexName(securityId);
    }

    public static String getStockName(int securityId) {
        return getSecurityName(securityId);
    }

    /**
     * The list the detail screen pages through: name and id of each row with a security id.
     */
    public static ArrayList<SimpleStockInfo> toStockList(List<? extends BasicStockInfo> in) {
        return IndicatorUtils.toSimpleStockInfos(in);
    }

    public static ArrayList<SimpleStockInfo> buildStockList(List<? extends BasicStockInfo> in) {
        return toStockList(in);
    }

    public static ArrayList<SimpleStockInfo> getSecurityCodes(List<? extends BasicStockInfo> in) {
        return toStockList(in);
    }

    public static ArrayList<SimpleStockInfo> getSecurityIdList(List<? extends BasicStockInfo> in) {
        return toStockList(in);
    }

    public static ArrayList<SimpleStockInfo> getStockCodes(List<? extends BasicStockInfo> in) {
        return toStockList(in);
    }

    // ---------------------------------------------------------------- guest watchlist

    /**
     * The watchlist kept on the device while logged out ("localChoiceSelf", at most 70 stocks).
     */
    public static List<AppStockInfo> getLocalChoiceStocks(Context context) {
        return IndicatorUtils.getLocalChoiceStocks(context);
    }

    public static List<AppStockInfo> getLocalChoiceSelfStocks(Context context) {
        return getLocalChoiceStocks(context);
    }

    public static List<AppStockInfo> getLocalSelfChoice(Context context) {
        return getLocalChoiceStocks(context);
    }

    public static List<AppStockInfo> getLocalSelfStocks(Context context) {
        return getLocalChoiceStocks(context);
    }

    public static List<AppStockInfo> getLocalStocks(Context context) {
        return getLocalChoiceStocks(context);
    }

    public static List<AppStockInfo> getSelfStocks(Context context) {
        return getLocalChoiceStocks(context);
    }

    public static List<AppStockInfo> loadSelfStocks(Context context) {
        return getLocalChoiceStocks(context);
    }

    public static boolean isLocalChoiceSelf(Context context, String code) {
        return IndicatorUtils.isInLocalChoice(context, code);
    }

    public static boolean isLocalSelfStock(Context context, String code) {
        return isLocalChoiceSelf(context, code);
    }

    /**
     * The security ids of the watchlist ("selfChoiceList").
     */
    public static List<Integer> getSelfStockCodes(Context context) {
        return IndicatorUtils.getSelfChoiceIds(context);
    }

    public static void addLocalChoiceStock(Context context, SimpleStockInfo info) {
        IndicatorUtils.addToLocalChoice(context, info);
    }

    public static void addLocalSelfStock(Context context, SimpleStockInfo info) {
        addLocalChoiceStock(context, info);
    }

    public static void addOptionalStock(Context context, SimpleStockInfo info) {
        addLocalChoiceStock(context, info);
    }

    public static void deleteLocalChoiceStock(Context context, SimpleStockInfo info) {
        IndicatorUtils.removeFromLocalChoice(context, info);
    }

    public static void removeLocalSelfStock(Context context, SimpleStockInfo info) {
        deleteLocalChoiceStock(context, info);
    }

    /**
     * Drops the guest watchlist once the account holds it.
     */
    public static void clearUserData(Context context) {
        IndicatorUtils.clearLocalChoice(context);
    }

    /**
     * Tells every watchlist screen to load its stocks again.
     */
    public static void refreshSelfStocks(Context context) {
        EventBusUtils.post(new ChoiceRefreshEvent());
    }

    // ---------------------------------------------------------------- PK selection

    public static List<SelectedStock> getSelectedStocks(Context context) {
        String json = AppPrefs.getString(context, KEY_PK_STOCKS, "");
        List<SelectedStock> list = TextUtils.isEmpty(json) ? null
                : new Gson().<List<SelectedStock>>fromJson(json, new TypeToken<List<SelectedStock>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Stores stock in place of the pick with the same code, or adds it at the end.
     */
    public static void updateSelectedStock(Context context, SelectedStock stock) {
        List<SelectedStock> list = getSelectedStocks(context);
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getStockCode(), stock.getStockCode())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            list.set(index, stock);
        } else {
            list.add(stock);
        }
        AppPrefs.putString(context, KEY_PK_STOCKS, new Gson().toJson(list));
    }

    public static void clearSelectedStocks(Context context) {
        AppPrefs.remove(context, KEY_PK_STOCKS);
    }

    // ---------------------------------------------------------------- snapshots and text

    public static AppSnapShotInfo toAppSnapShot(SnapShotInfo in) {
        return IndicatorUtils.toAppSnapShotInfo(in);
    }

    public static AppSnapShotInfo convertSnapShot(SnapShotInfo in) {
        return toAppSnapShot(in);
    }

    public static List<AppSnapShotInfo> updateSnapShot(List<AppSnapShotInfo> localInfos, SnapShotInfo newArrive) {
        return IndicatorUtils.updateSnapShot(localInfos, newArrive);
    }

    public static List<AppSnapShotInfo> updateSnapShotList(List<AppSnapShotInfo> localInfos, SnapShotInfo newArrive) {
        return updateSnapShot(localInfos, newArrive);
    }

    /**
     * Rise/fall limit counts into the six rows; today's when today is true.
     */
    public static void fillUpDownInfo(UpDownInfo info, List<RiseLimitInfo> rows, boolean today) {
        IndicatorUtils.fillLimitCounts(info, rows, today);
    }

    /**
     * A socket time such as 93000000 as "09:30".
     */
    public static String formatTime(long time) {
        return IndicatorUtils.formatTime(time);
    }

    /**
     * Two decimals, or "--" for 0.
     */
    public static String formatValue(double value) {
        return IndicatorUtils.formatPrice(value);
    }

    public static void setPriceText(double price, TextView textView) {
        textView.setText(formatValue(price));
        IndicatorUtils.setPriceTextSize(price, textView);
    }

    // ---------------------------------------------------------------- charts

    /**
     * The K-line period name of a type (300 "1分" ... 94 "年K"), or "更多".
     */
    public static String getKLineName(int type) {
        return IndicatorUtils.getPeriodName(type);
    }

    public static String getKlineTypeName(int type) {
        return getKLineName(type);
    }

    /**
     * The K-line type of a chart tab: 0 minute (300), 2 day (90), 3 week (91), 4 month (92).
     */
    public static int getChartType(int tabIndex) {
        return IndicatorUtils.periodIndexToType(tabIndex);
    }

    /**
     * Whether the chart type is drawn on the main chart (the legends MAFlowLayout draws).
     */
    public static boolean isMainNorm(ChartType type) {
        switch (type) {
            case MA:
            case MAL:
            case MQK:
            case CPX:
            case DKLJ:
            case DSCP:
                return true;
            default:
                return false;
        }
    }

    public static boolean isMainChartType(ChartType type) {
        return isMainNorm(type);
    }

    /**
     * The indicator key of a chart type: "Main_..." or "Vice_...", MQK being "Main_QKGJ" and the
     * QSCY overlays QSX, LLPS and DKD "Main_QSCY_...".
     */
    public static String toIndicatorKey(ChartType type) {
        if (type == ChartType.MQK) {
            return "Main_QKGJ";
        }
        if (type == ChartType.QSX || type == ChartType.LLPS || type == ChartType.DKD) {
            return "Main_QSCY_" + type.name();
        }
        return (isMainNorm(type) ? "Main_" : "Vice_") + type.name();
    }

    /**
     * The chart type of an indicator key, or null when no chart type has that key.
     */
    public static ChartType toChartType(String key) {
        for (ChartType type : ChartType.values()) {
            if (toIndicatorKey(type).equals(key)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The chart types of the keys, keys without a chart type left out.
     */
    public static List<ChartType> toChartTypes(List<String> keys) {
        List<ChartType> types = new ArrayList<>();
        for (String key : keys) {
            if (toChartType(key) != null) {
                types.add(toChartType(key));
            }
        }
        return types;
    }

    /**
     * The indicator keys of the chart types, in order.
     */
    public static List<String> toIndicatorKeys(List<ChartType> types) {
        List<String> keys = new ArrayList<>();
        for (ChartType type : types) {
            keys.add(toIndicatorKey(type));
        }
        return keys;
    }

    /**
     * The main-chart types saved for a chart tab (see getChartType): the minute main indicator
     * (default Main_MAL) on tab 0, the 前复权 norms (default Main_MA) on the K-line tabs.
     */
    public static List<ChartType> getNormTypes(int tabIndex) {
        int type = getChartType(tabIndex);
        if (type == 300) {
            List<String> keys = new ArrayList<>();
            keys.add(IndicatorUtils.getMainIndicator(300, false, "Main_MAL"));
            return toChartTypes(keys);
        }
        return toChartTypes(IndicatorUtils.getSavedNorms(type, false, 95, "Main_MA"));
    }

    /**
     * The server's record of the chart type's indicator (with is_authority), or null.
     */
    public static NormInfo getNormInfo(ChartType type) {
        return IndicatorUtils.findNormInfo(toIndicatorKey(type));
    }

    public static List<String> getNormList() {
        return IndicatorUtils.getNormList();
    }

    /**
     * Position of the chart type in the indicator list of that market, flag and level; 0 when
     * it is not there.
     */
    public static int getChartIndex(ChartType type, int marketId, boolean stockFreeFlag, boolean mainFlag, int level) {
        return IndicatorUtils.indexInIndicatorList(toIndicatorKey(type), marketId, stockFreeFlag, mainFlag, level);
    }

    public static void saveChartIndex(int marketId, boolean stockFreeFlag, int mainFlag, int level, int index) {
        IndicatorUtils.saveIndicatorInt(marketId, stockFreeFlag, mainFlag, level, index);
    }

    /**
     * Whether the minute chart's saved main indicator is QKGJ (MAL when none is saved).
     */
    public static boolean isQkgjSelected(Context context, boolean stockFreeFlag, int mainFlag, int level) {
        return "Main_QKGJ".equals(IndicatorUtils.getNewIndicatorSetting(context, 300, stockFreeFlag, mainFlag, level, "Main_MAL"));
    }
}
