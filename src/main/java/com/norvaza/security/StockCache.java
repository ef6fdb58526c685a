/*
 * Holds process-wide market data in static tables: one StockCache per security id in a concurrent
 * map, a UpDownLimitInfo table keyed by id, and FundsLv2Info lists. Decoded messages enter through
 * static from, add and set methods. Each of these looks up or creates the entry with getOrCreate
 * and fills one of its fields: snapshot, calculated snapshot, quote, security info, kline array or
 * trade record list. Readers use the instance getters, or takeTradeRecords for trade records,
 * which hands over the collected list and leaves an empty one. updateSecurityInfos posts a
 * DownLoadSuccessEvent on the default EventBus after storing its list.
 */
package com.norvaza.security;

import com.norvaza.security.bean.FundsLv2Entity;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.QuoteEntity;
import com.norvaza.security.bean.SecurityEntity;
import com.norvaza.security.bean.TradeRecord;
import com.norvaza.security.bean.response.SnapShot;
import com.norvaza.security.bean.response.SnapshotCalc;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.bean.vo.UpDownLimitInfo;
import com.norvaza.security.event.DownLoadSuccessEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StockCache {
    /**
     * Set by setUpDownInfo; clearUpDownLimits resets it to null together with the limit table.
     */
    public static UpDownInfo upDownInfo;
    /**
     * Public, so callers may read or change it directly. find and hasSecurity look here without
     * adding an entry.
     */
    public static Map<Integer, StockCache> securitiesById = new ConcurrentHashMap<>();
    /**
     * A plain HashMap that getUpDownLimits returns as is. This class only reads it or clears it.
     */
    public static Map<Integer, UpDownLimitInfo> upDownLimitsById = new HashMap<>();
    /**
     * Collects each added entry whose id does not fall in the 100, 200 or 300 million blocks; see
     * addFundsLv2.
     */
    private static final List<FundsLv2Info> fundsLv2All = new ArrayList<>();

    /**
     * Each list holds the entries whose nTime equals its suffix; an entry with any other nTime
     * goes into none of them. Nothing in this class clears these lists, so they only grow.
     */
    private static final List<FundsLv2Info> fundsLv2Type1 = new ArrayList<>();
    private static final List<FundsLv2Info> fundsLv2Type2 = new ArrayList<>();
    private static final List<FundsLv2Info> fundsLv2Type4 = new ArrayList<>();
    private static final List<FundsLv2Info> fundsLv2Type9 = new ArrayList<>();
    private static final List<FundsLv2Info> fundsLv2Type19 = new ArrayList<>();

    private SnapShotInfo snapShotInfo;
    private SecurityInfo securityInfo;
    private SnapShotCalcInfo snapShotCalcInfo;

    private QuoteEntity quote;
    private Kline[] klines;
    private List<TradeRecord> tradeRecords;

    public static StockCache fromSnapshotCalc(SnapshotCalc snapshotCalc) {
        if (snapshotCalc == null) {
            return null;
        }
        // Replaces any earlier calculated snapshot for that id.
        StockCache stock = getOrCreate(snapshotCalc.mSecurityID);

        stock.snapShotCalcInfo = SnapShotCalcInfo.getSnapShotCalcInfo(snapshotCalc);
        return stock;
    }

    public static StockCache fromTradeRecords(List<TradeRecord> tradeRecordList) {
        if (tradeRecordList == null || tradeRecordList.isEmpty()) {
            return null;
        }
        TradeRecord recordOne = tradeRecordList.get(0);
        // Every record is filed under the first record's id, whatever ids the later records carry,
        // and is appended to any records not yet taken.
        StockCache stockCache = getOrCreate(recordOne.mSecurityID);
        if (stockCache == null) {
            stockCache = new StockCache();
        }
        if (stockCache.tradeRecords == null) {
            stockCache.tradeRecords = new ArrayList<>();
        }
        stockCache.tradeRecords.addAll(tradeRecordList);
        return stockCache;
    }

    public static void addTradeRecord(TradeRecord tradeRecord) {
        if (tradeRecord == null) {
            return;
        }
        StockCache stockCache = getOrCreate(tradeRecord.mSecurityID);
        if (stockCache == null) {
            stockCache = new StockCache();
        }
        if (stockCache.tradeRecords == null) {
            stockCache.tradeRecords = new ArrayList<>();
        }
        // Appends to the list that takeTradeRecords later hands over.
        stockCache.tradeRecords.add(tradeRecord);
    }

    public static void clearUpDownLimits() {
        upDownLimitsById.clear();
        upDownInfo = null;
    }

    public static List<UpDownLimitInfo> getUpDownLimitList() {
        List<UpDownLimitInfo> limitInfos = new ArrayList<>();
        Iterator<Map.Entry<Integer, UpDownLimitInfo>> itr = upDownLimitsById.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<Integer, UpDownLimitInfo> entry = itr.next();
            limitInfos.add(entry.getValue());
        }
        // Sorts by time, earliest first. Collections.sort is stable, so entries with equal times
        // keep the HashMap's iteration order, which is unspecified.
        Collections.sort(limitInfos, new Comparator<UpDownLimitInfo>() {
            @Override
            public int compare(UpDownLimitInfo lhs, UpDownLimitInfo rhs) {
                int time1 = lhs.time;
                int time2 = rhs.time;
                if (time1 > time2)
                    return 1;
                if (time1 == time2)
                    return 0;
                return -1;
            }
        });
        return limitInfos;
    }

    /**
     * Every id asked for gets an entry, so reading through this method or its aliases also adds
     * empty entries.
     */
    public static StockCache getOrCreate(int securityID) {
        StockCache securityCache = securitiesById.get(securityID);
        if (securityCache == null) {
            securityCache = new StockCache();
            securitiesById.put(securityID, securityCache);
        }
        return securityCache;
    }

    /**
     * Returns -1 when no SecurityInfo has been stored for the id; the look-up still creates an
     * entry.
     */
    public static int getListingDate(int securityID) {
        StockCache stockCache = getOrCreate(securityID);
        if (stockCache != null && stockCache.getSecurityInfo() != null) {
            return stockCache.getSecurityInfo().mListingDate;
        }
        return -1;
    }

    /**
     * Returns null when no SecurityInfo has been stored for the id; the look-up still creates an
     * entry.
     */
    public static String getSecurityName(int securityID) {
        StockCache stockCache = getOrCreate(securityID);
        if (stockCache != null && stockCache.getSecurityInfo() != null) {
            return stockCache.getSecurityInfo().mSzSecurityName;
        }
        return null;
    }

    /**
     * The list must not be null. An id is left out of the all list when id / 1000000 is 100, 200
     * or 300. For example, 100123456 gives 100 and is left out, while 600519 gives 0 and is kept.
     * The nTime lists take ids from any block, and each list stores its own converted instance.
     */
    public static void addFundsLv2(List<FundsLv2Entity> fundsLv2Entities) {
        if (fundsLv2Entities.isEmpty()) {
            return;
        }
        for (FundsLv2Entity entity : fundsLv2Entities) {
            int Securityid = entity.nSecurityID;
            if (Securityid / 1000000 != 100 && Securityid / 1000000 != 200 && Securityid / 1000000 != 300) {
                fundsLv2All.add(FundsLv2Info.convert(entity));
            }
            switch (entity.nTime) {
                case 1:
                    fundsLv2Type1.add(FundsLv2Info.convert(entity));
                    break;
                case 2:
                    fundsLv2Type2.add(FundsLv2Info.convert(entity));
                    break;
                case 4:
                    fundsLv2Type4.add(FundsLv2Info.convert(entity));
                    break;
                case 9:
                    fundsLv2Type9.add(FundsLv2Info.convert(entity));
                    break;
                case 19:
                    fundsLv2Type19.add(FundsLv2Info.convert(entity));
                    break;
            }
        }
    }

    /**
     * Places the klines into a fixed 242-slot array indexed by mTime after adding one to it. With
     * more than 100 klines the first keeps its mTime and the rest move up by one; with 100 or
     * fewer, every kline moves. For example, a non-first mTime 5 lands in slot 6, and a shifted
     * mTime of 242 or more is dropped. At most 242 list items are read. The passed Kline objects
     * are changed in place, so passing the same objects again shifts them again. Slots that are
     * not written keep their earlier klines.
     */
    public static StockCache setKlines(List<Kline> klineList) {
        if (klineList == null || klineList.isEmpty()) {
            return null;
        }
        Kline klineOne = klineList.get(0);
        StockCache stockCache = getOrCreate(klineOne.mSecurityID);
        if (stockCache == null) {
            stockCache = new StockCache();
        }
        if (stockCache.klines == null) {
            stockCache.klines = new Kline[242];
        }

        int listSize = klineList.size();
        int i = 0;
        if (listSize > stockCache.klines.length) {
            listSize = stockCache.klines.length;
        }
        do {
            Kline kline = klineList.get(i);
            if (listSize > 100) {
                if (i > 0) {
                    kline.mTime += 1;
                }
            } else {
                kline.mTime += 1;
            }
            int time = kline.mTime;
            if (time < stockCache.klines.length) {
                stockCache.klines[time] = kline;
            }
            i++;
        }
        while (i < listSize);

        return stockCache;
    }

    public static StockCache fromQuote(QuoteEntity quote) {
        if (quote == null) {
            return null;
        }
        StockCache stock = getOrCreate(quote.mSecurityID);
        if (stock == null) {
            stock = new StockCache();
        }
        // Replaces any earlier quote for that id.
        stock.quote = quote;
        return stock;
    }

    /**
     * Replaces the SecurityInfo of each entity's id, creating entries for new ids. The event is
     * posted once after the loop, even for an empty list; a null list posts nothing.
     */
    public static void updateSecurityInfos(List<SecurityEntity> securityEntities) {
        if (securityEntities == null)
            return;

        for (int i = 0, l = securityEntities.size(); i < l; ++i) {
            SecurityEntity securityEntity = securityEntities.get(i);
            StockCache ct = getOrCreate(securityEntity.mSecurityID);
            ct.securityInfo = SecurityInfo.getSecurityInfo(securityEntity);
        }

        EventBus.getDefault().post(new DownLoadSuccessEvent());
    }

    public static StockCache fromSnapShot(SnapShot snapShot) {
        if (snapShot == null) {
            return null;
        }
        StockCache stockCache = getOrCreate(snapShot.mSecurityID);
        if (stockCache != null) {
            //是否转换不根据StockCache的securityInfo是否为空
            stockCache.snapShotInfo = SnapShotInfo.getSnapShotInfo(snapShot);
            // Any existing SecurityInfo is also updated from the same snapshot.
            if (stockCache.securityInfo != null) {
                stockCache.securityInfo.update(snapShot);
            }
        }
        return stockCache;
    }

    /**
     * Hands over the collected list and starts a new empty one, so each record is returned at most
     * once. With nothing collected it returns a new empty list.
     */
    public List<TradeRecord> takeTradeRecords() {
        if (tradeRecords != null && !tradeRecords.isEmpty()) {
            List<TradeRecord> tradeRecordList = tradeRecords;
            tradeRecords = new ArrayList<>();
            return tradeRecordList;
        } else {
            tradeRecords = new ArrayList<>();
            return new ArrayList<>();
        }
    }

    /**
     * With no klines set this throws NullPointerException. Otherwise it returns a fixed-size
     * 242-element view backed by the array, with null in unfilled slots.
     */
    public List<Kline> getKlines() {
        return Arrays.asList(klines);
    }

    /** The entry of securityID, or null; unlike getOrCreate it adds none. */
    public static StockCache find(int securityID) {
        return securitiesById.get(securityID);
    }

    /** Same as {@link #getOrCreate}. */
    public static StockCache get(int securityID) {
        return getOrCreate(securityID);
    }

    /** Same as {@link #getOrCreate}. */
    public static StockCache getSecurity(int securityID) {
        return getOrCreate(securityID);
    }

    /** Same as {@link #getSecurityInfo}. */
    public SecurityInfo getInfo() {
        return securityInfo;
    }

    /** Same as {@link #getSnapShotInfo}. */
    public SnapShotInfo getSnapShot() {
        return snapShotInfo;
    }

    public QuoteEntity getQuote() {
        return quote;
    }

    public SecurityInfo getSecurityInfo() {
        return securityInfo;
    }

    public static void setUpDownInfo(UpDownInfo upDownInfo) {
        StockCache.upDownInfo = upDownInfo;
    }

    /**
     * These static getters return the lists themselves, so changes made through them are seen by
     * every caller.
     */
    public static List<FundsLv2Info> getFundsLv2All() {
        return fundsLv2All;
    }

    public static Map<Integer, UpDownLimitInfo> getUpDownLimits() {
        return upDownLimitsById;
    }

    public SnapShotInfo getSnapShotInfo() {
        return snapShotInfo;
    }

    public SnapShotCalcInfo getSnapShotCalcInfo() {
        return snapShotCalcInfo;
    }

    public static List<FundsLv2Info> getFundsLv2Type9() {
        return fundsLv2Type9;
    }

    public static List<FundsLv2Info> getFundsLv2Type1() {
        return fundsLv2Type1;
    }

    public static List<FundsLv2Info> getFundsLv2Type19() {
        return fundsLv2Type19;
    }

    public static List<FundsLv2Info> getFundsLv2Type2() {
        return fundsLv2Type2;
    }

    public static List<FundsLv2Info> getFundsLv2Type4() {
        return fundsLv2Type4;
    }

    public static UpDownInfo getUpDownInfo() {
        return upDownInfo;
    }

    /**
     * Unlike getOrCreate, this only checks and adds no entry.
     */
    public static boolean hasSecurity(int mSecurityID) {
        StockCache stockCache = securitiesById.get(mSecurityID);
        return stockCache != null;
    }
}
