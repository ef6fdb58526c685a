/*
 * Keeps a process-wide cache of trade-movement entries built from pages of TradeRecord and serves
 * newest-first slices of it. fetchRecords pages through the data client and hands each non-empty
 * page to addRecords. addRecords turns each record into a MonitorInfo with a type name, color,
 * six-digit time and formatted value, and keys it by sequence ID in a descending TreeMap. The map
 * is the shared state, and every read and write of it locks on the map itself; the finished,
 * retried and listener flags are plain static fields. reset detaches the latest callback and
 * empties the map, while getMonitorInfos and filterBySecurity read from the head of the map, so
 * their results start with the highest sequence ID.
 */
package com.norvaza.security.utils;

import android.text.TextUtils;

import com.norvaza.security.ColorTypes;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.TradeRecord;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.security.event.MonitorEvent;
import com.norvaza.security.listener.RequestCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 交易异动数据缓存
 */
public class MonitorCache {
    // 按序号倒序排列，最新的在前
    private static final TreeMap<Long, MonitorInfo> monitorInfos = new TreeMap<>(new Comparator<Long>() {
        @Override
        public int compare(Long o1, Long o2) {
            // Reversing the arguments sorts keys descending, for example 7, 5, 3, so iteration is
            // newest-first and a limit keeps the highest sequence IDs.
            return o2.compareTo(o1);
        }
    });

    /**
     * Cleared at the start of each page request and set only when a page comes back null or empty,
     * so a fetch that stops after two failures in a row leaves it false.
     */
    private static boolean finished = false;
    /**
     * Holds the callback of the most recent page request and is replaced on every call to
     * fetchRecords, so reset can detach only that one.
     */
    private static RequestCallback listener = null;
    /**
     * Set when a failed page has been requested once more; cleared by a page that comes back.
     */
    private static boolean retried = false;

    /**
     * Passed as the request code of every page query made by fetchRecords.
     */
    public static final int requestCode = 900888001;

    /**
     * Width by which both ends of the requested sequence range move after each non-empty page.
     */
    public static final int PAGE_STEP = 2000;

    /**
     * Detaches the latest page callback from the DataClient instance and clears the retry flag,
     * then empties the map under its lock; finished keeps its value.
     */
    public static void reset() {
        if (listener != null) {
            DataClient.getInstance().removeListener(listener);
        }
        retried = false;
        synchronized (monitorInfos) {
            monitorInfos.clear();
        }
    }

    /**
     * The first group of codes gives UP and the second gives DOWN; 11102 gives SPECIAL, 11800
     * gives HIGHLIGHT, and 11900, 11901, 12104 and 12105 give NEUTRAL. Any other code, for example
     * 99999, yields -1.
     */
    public static int getColorType(int monitorType) {
        int color;
        switch (monitorType) {
            case 10100: //拖拉机买
            case 10200: //挂大买量
            case 10202: //挂大卖量
            case 10300: //主力买入
            case 10400: //加速拉升
            case 10600: //低位反弹
            case 10800: //撑杆跳高
            case 11000: //单笔冲涨
            case 11100: //区间放量
            case 11200: //特大多开
            case 11500: //特大空平
            case 11600: //大单托盘
            case 12000: //接近涨停
            case 12002: //封涨停板
            case 12005: //封跌大减
            case 12007: //打开跌停
            case 12100: //竞价拉升
            case 12101: //尾盘拉升
            case 12200: //盘中强势
                color = ColorTypes.Colors.UP;
                break;
            case 10101: //拖拉机卖
            case 10201: //撤大买量
            case 10203: //撤大卖量
            case 10301: //主力卖出
            case 10500: //加速下跌
            case 10700: //高位回落
            case 10900: //平台跳水
            case 11001: //单笔冲跌
            case 11101: //区间放量
            case 11300: //特大多平
            case 11400: //特大空开
            case 11700: //大单压盘
            case 12001: //接近跌停
            case 12003: //封跌停板
            case 12004: //封涨大减
            case 12006: //打开涨停
            case 12102: //竞价打压
            case 12103: //尾盘打压
            case 12201: //盘中弱势
                color = ColorTypes.Colors.DOWN;
                break;
            case 11102: //区间放量
                color = ColorTypes.Colors.SPECIAL;
                break;
            case 11800: //大单压盘
                color = ColorTypes.Colors.HIGHLIGHT;
                break;
            case 11900: //竞价试买
            case 11901: //竞价试卖
            case 12104: //竞价对倒
            case 12105: //尾盘对倒
                color = ColorTypes.Colors.NEUTRAL;
                break;
            default:
                color = -1;
                break;
        }
        return color;
    }

    /**
     * Builds the display text from the integer price and float volume, with the type deciding the
     * scale. Percent types divide price by 100, so 1234 gives 12.34%. Types 11100 to 11102 also
     * divide volume by 10000, so 250 and 35000 give 2.50%/3.5倍. Price/volume types divide price by
     * 10000 and volume by 100, so 123456 and 50000 give 12.35/500. Listed codes without a value,
     * and unknown codes, return an empty string.
     */
    private static String formatValue(int price, float volume, int monitorType) {
        String value;
        switch (monitorType) {
            case 10400: //加速拉升
            case 10500: //加速下跌
            case 10600: //低位反弹
            case 10700: //高位回落
            case 10800: //撑杆跳高
            case 10900: //平台跳水
            case 11000: //单笔冲涨
            case 11001: //单笔冲跌
                value = FormatUtils.formatPercent("%.2f%%", price / 100f);
                break;
            case 11100: //区间放量
            case 11101: //区间放量
            case 11102: //区间放量
                value = FormatUtils.formatRatio("%.2f%%/%.1f倍", price / 100f, volume / 10000f);
                break;
            case 10300: //主力买入
            case 10301: //主力卖出
                value = FormatUtils.formatRatio("%.2f/%.0f", price / 10000f, volume / 100f);
                break;
            case 11600: //大单托盘
                value = FormatUtils.formatRatio("%.2f/%.0f", price / 10000f, volume / 100f);
                break;
            case 12001: //接近跌停
            case 12004: //封涨大减
            case 12003: //封跌停板
            case 12005: //封跌大减
            case 12000: //接近涨停
            case 12007: //打开跌停
            case 12002: //封涨停板
            case 12006: //打开涨停
                value = FormatUtils.formatRatio("%.2f/%.0f", price / 10000f, volume / 100f);
                break;
            case 11700: //大单压盘
                value = FormatUtils.formatRatio("%.2f/%.0f", price / 10000f, volume / 100f);
                break;
            case 11800:
                value = FormatUtils.formatRatio("%.2f/%.0f", price / 10000f, volume / 100f);
                break;
            case 11900: //竞价试买
            case 11901: //竞价试卖
                value = FormatUtils.formatRatio("%.2f/%.0f", price / 10000f, volume / 100f);
                break;

            case 12200: //盘中强势
                value = FormatUtils.formatPercent("%.2f%%", price / 100f);
                break;
            case 12201: //盘中弱势
                value = FormatUtils.formatPercent("%.2f%%", price / 100f);
                break;

            case 10100:
            case 10101:
            case 10200:
            case 10201:
            case 10202:
            case 10203:
            case 11200:
            case 11300:
            case 11400:
            case 11500:
            case 12100:
            case 12101:
            case 12102:
            case 12103:
            case 12104:
            case 12105:
            // An empty result makes addRecords drop the record, so these types never reach the
            // cache.
            default:
                value = "";
                break;

        }
        return value;
    }

    /**
     * Converts each record and inserts it under the map lock. A record whose sequence ID is
     * already present replaces the earlier entry, and the list's own order does not matter because
     * the map sorts by key.
     */
    public static void addRecords(List<TradeRecord> records) {
        if (records == null) {
            return;
        }
        synchronized (monitorInfos) {
            TradeRecord removeRecord;
            MonitorInfo monitorInfo;

            int maxLength = records.size();
            for (int i = 0; i < maxLength; i++) {
                removeRecord = records.get(i);

                monitorInfo = new MonitorInfo();
                monitorInfo.setmSetSeqID(removeRecord.mSetSeqID);
                monitorInfo.setmSecurityID(removeRecord.mBuyOrderID);
                monitorInfo.setStockName(StockCache.getSecurityName(removeRecord.mBuyOrderID));
                monitorInfo.setMonitorType(getMonitorTypeName(removeRecord.mFlag));
                monitorInfo.setColorType(MonitorCache.getColorType(removeRecord.mFlag));
                // Divides the time by 1000 and pads it to six digits, so 93015000 becomes 93015
                // and then 093015.
                monitorInfo.setTime(FormatUtils.formatInt("000000", removeRecord.mTime / 1000));

                String value = MonitorCache.formatValue(removeRecord.mPrice, removeRecord.mLlVolume, removeRecord.mFlag);
                // The value is checked only after the other fields are filled, and a record with
                // no formatted value is skipped, so only types that yield a value appear in the
                // cache.
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                monitorInfo.setValue(value);
                monitorInfos.put(monitorInfo.mSetSeqID, monitorInfo);
            }
        }
    }

    /**
     * Requests one page. Each non-empty page is cached and the range shifted by PAGE_STEP is
     * requested next, until a page is null or empty; that page marks finished and posts a
     * MonitorEvent. A failed page is requested once more; a second failure in a row ends the fetch.
     */
    public static void fetchRecords(final DataClient client, final int startSeq, final int endSeq) {
        // Cleared for every page, so isFinished reports false while pages are still arriving.
        finished = false;
        // The callback is stored in listener before the query is issued, so reset can remove the
        // page currently awaited.
        client.queryTradeRecords(requestCode, startSeq, endSeq, listener = new RequestCallback<List<TradeRecord>>() {

            @Override
            public void onSuccess(List<TradeRecord> tradeRecords) {
                // Any page that comes back resets the retry flag, so each later failure again gets
                // one repeat.
                retried = false;
                if (tradeRecords == null || tradeRecords.isEmpty()) {
                    finished = true;
                    EventBus.getDefault().post(new MonitorEvent());
                    return;
                }
                addRecords(tradeRecords);

                // Shifts both ends by PAGE_STEP, for example 0 to 2000 and then 2000 to 4000,
                // whatever the size of the page just received.
                fetchRecords(client, startSeq + PAGE_STEP, endSeq + PAGE_STEP);
            }

            @Override
            public void onError(int code, String message) {
                // 失败时重试同一区间
                if (!retried) {
                    // The repeat asks for the same startSeq and endSeq; fetchRecords clears
                    // finished again but leaves retried set until a page arrives.
                    retried = true;
                    fetchRecords(client, startSeq, endSeq);
                }
            }
        });
    }

    /**
     * Returns up to limit entries from the head of the map, which hold the highest sequence IDs. A
     * negative limit, or one above the size, returns all entries, and a limit of 0 returns an
     * empty list. The list is new, but its elements are the cached MonitorInfo objects.
     */
    public static List<MonitorInfo> getMonitorInfos(int limit) {
        synchronized (monitorInfos) {
            int maxLength = monitorInfos.size();
            if (limit < 0 || maxLength < limit) {
                limit = maxLength;
            }
            List<MonitorInfo> list = new ArrayList<>();
            for (Map.Entry<Long, MonitorInfo> entry : monitorInfos.entrySet()) {
                if (list.size() >= limit) {
                    break;
                }
                list.add(entry.getValue());
            }
            return list;
        }
    }


    /**
     * Returns null for a null or empty securities list. Otherwise it scans the whole map
     * newest-first and keeps each entry whose mSecurityID equals any listed ID, at most once
     * because of the break. A limit from 0 up to the match count truncates to that many, while a
     * negative limit or one above the count keeps all matches.
     */
    public static List<MonitorInfo> filterBySecurity(List<Integer> securities, int limit) {
        if (securities == null || securities.isEmpty()) {
            return null;
        }

        List<MonitorInfo> monitorInfoList = new ArrayList<>();
        synchronized (monitorInfos) {
            for (Map.Entry<Long, MonitorInfo> entry : monitorInfos.entrySet()) {
                MonitorInfo currentMonitor = entry.getValue();
                for (int i = 0, count = securities.size(); i < count; i++) {
                    if (securities.get(i).intValue() == currentMonitor.mSecurityID) {
                        monitorInfoList.add(currentMonitor);
                        break;
                    }
                }
            }
        }
        int length = monitorInfoList.size();
        if (limit >= 0 && limit <= length) {
            monitorInfoList = new ArrayList<>(monitorInfoList.subList(0, limit));
        }

        // Collections.copy needs a destination at least as long as the source, so a list of the
        // same size, filled with nulls, is built first and then overwritten slot by slot.
        MonitorInfo[] arrays = new MonitorInfo[monitorInfoList.size()];
        List<MonitorInfo> copyList = new ArrayList<>(Arrays.asList(arrays));
        Collections.copy(copyList, monitorInfoList);

        return copyList;
    }

    /**
     * Skips a null or empty list before calling addRecords, so an empty page never takes the map
     * lock.
     */
    public static void addRecordsIfAny(List<TradeRecord> receiveRecords) {
        if (receiveRecords == null || receiveRecords.isEmpty()) {
            return;
        }
        addRecords(receiveRecords);

    }

    /**
     * 获取异动类型
     */
    private static String getMonitorTypeName(int modelID) {
        // Returns the display name for a type code, or an empty string for an unknown code. 11100
        // to 11102 share one name, and 11700 and 11800 share another, though getColorType gives
        // them different colors.
        String monitor = "";
        switch (modelID) {
            case 10400:
                monitor = "加速拉升";
                break;
            case 10500:
                monitor = "加速下跌";
                break;
            case 10600:
                monitor = "低位反弹";
                break;
            case 10700:
                monitor = "高位回落";
                break;
            case 10800:
                monitor = "撑杆跳高";
                break;
            case 10900:
                monitor = "平台跳水";
                break;
            case 11000:
                monitor = "单笔冲涨";
                break;
            case 11001:
                monitor = "单笔冲跌";
                break;
            case 11100:
            case 11101:
            case 11102:
                monitor = "区间放量";
                break;
            case 11600:
                monitor = "大单托盘";
                break;
            case 11700:
                monitor = "大单压盘";
                break;
            case 11800:
                monitor = "大单压盘";
                break;
            case 11900:
                monitor = "竞价试买";
                break;
            case 11901:
                monitor = "竞价试卖";
                break;
            case 11200:
                monitor = "特大多开";
                break;

            case 11300:
                monitor = "特大多平";
                break;
            case 11400:
                monitor = "特大空开";
                break;
            case 11500:
                monitor = "特大空平";
                break;
            case 10200:
                monitor = "挂大买量";
                break;
            case 10201:
                monitor = "撤大买量";
                break;
            case 10202:
                monitor = "挂大卖量";
                break;
            case 10203:
                monitor = "撤大卖量";
                break;

            case 12001:
                monitor = "接近跌停";
                break;
            case 12004:
                monitor = "封涨大减";
                break;
            case 12003:
                monitor = "封跌停板";
                break;
            case 12005:
                monitor = "封跌大减";
                break;
            case 12000:
                monitor = "接近涨停";
                break;
            case 12007:
                monitor = "打开跌停";
                break;
            case 12002:
                monitor = "封涨停板";
                break;
            case 12006:
                monitor = "打开涨停";
                break;
            case 12100:
                monitor = "竞价拉升";
                break;
            case 12101:
                monitor = "尾盘拉升";
                break;
            case 12102:
                monitor = "竞价打压";
                break;
            case 12103:
                monitor = "尾盘打压";
                break;
            case 12104:
                monitor = "竞价对倒";
                break;
            case 12105:
                monitor = "尾盘对倒";
                break;
            case 10100:
                monitor = "拖拉机买";
                break;
            case 10101:
                monitor = "拖拉机卖";
                break;
            case 10300:
                monitor = "主力买入";
                break;
            case 10301:
                monitor = "主力卖出";
                break;
            case 12200:
                monitor = "盘中强势";
                break;
            case 12201:
                monitor = "盘中弱势";
                break;
            default:
                monitor = "";
                break;
        }
        return monitor;
    }

    /**
     * True only after a page has come back null or empty since the latest fetchRecords call.
     */
    public static boolean isFinished() {
        return finished;
    }
}
