/*
 * Turns the comma-separated, dash-delimited sign strings of a KLineSignEntity into lookup maps
 * keyed by date, with each map gated by a flag taken from an index-keyed Boolean map.
 * convertKLineSignInfo fills the management, announcement, hero, star-level and trade maps, and
 * convertSiMuSignInfo fills the three fund maps. The two methods write different maps, so both can
 * run on the same instance. Each private parser returns null when its flag is false, and every
 * parser except getNiuSimuLists also returns null when its text is empty. Within one list, a later
 * token with the same key replaces an earlier one.
 */
package com.market.data.bean.norm;

import android.text.TextUtils;

import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.security.bean.KLineSignEntity;

import java.util.HashMap;
import java.util.Map;

public class KLineSignInfo {

    /**
     * Announcement entry parsed from a two-part "disclosure-report" token; getPublicOnLists stores
     * it under its disclosure date.
     */
    public static class PublicOnList{
        public String disclosureDate;//披露日期
        public String reportDate;//报告期

        public PublicOnList(String disclosureDate, String reportDate) {
            this.disclosureDate = disclosureDate;
            this.reportDate = reportDate;
        }
    }

    /**
     * Four-part entry parsed from "disclosure-report-flag-start" tokens. bullStock holds the third
     * part as an int, and getNiuSimuLists keeps only entries whose third part is exactly the text
     * 1.
     */
    public static class SiMuOnList{

        public String disclosureDate;//披露日期
        public String reportDate;//报告期
        public int bullStock;//是否牛股
        public String originalDisclosureDate;//牛股开始的日期

        public SiMuOnList(String disclosureDate, String reportDate, int bullStock, String originalDisclosureDate) {
            this.disclosureDate = disclosureDate;
            this.reportDate = reportDate;
            this.bullStock = bullStock;
            this.originalDisclosureDate = originalDisclosureDate;
        }
    }

    /**
     * Built by getStockHeroOnLists from the same stockHeroOnlist text as StarLevelOnList, but here
     * entries with level 0 are kept.
     */
    public static class StockHeroOnList{
        public String tradeDate;//上榜日期
        public int starLevel;//明星等级

        public StockHeroOnList(String tradeDate, int starLevel) {
            this.tradeDate = tradeDate;
            this.starLevel = starLevel;
        }
    }

    /**
     * Same shape as StockHeroOnList; getStarLevelLists drops every token whose level text is 0.
     */
    public static class StarLevelOnList{
        public String tradeDate;//上榜日期
        public int starLevel;//明星等级

        public StarLevelOnList(String tradeDate, int starLevel) {
            this.tradeDate = tradeDate;
            this.starLevel = starLevel;
        }
    }

    /**
     * Created by getTradeOnLists only when the second part passes TextHelper.isAllDigits, so
     * conversionRate always holds a parsed integer.
     */
    public static class TradeOnList{
        public String tradeDate;//变更日期
        public int conversionRate;//转股价格

        public TradeOnList(String tradeDate, int conversionRate) {
            this.tradeDate = tradeDate;
            this.conversionRate = conversionRate;
        }
    }

    /**
     * Copied from the entity by either convert method, but only when the flag map passes the size
     * check.
     */
    public int stockId;
    public String stockCode;

    /**
     * Key and value are the same token, so these maps act as sets for membership checks.
     */
    public Map<String,String> manageIncrOnLists;//增持名单
    public Map<String,String> manageDecrOnLists;//减持名单

    /**
     * Each of these maps stays null when its flag is off or its source text is empty, so callers
     * must null-check them before a lookup.
     */
    public Map<String, PublicOnList> publicOnLists;//公告披露日-报告期
    public Map<String, StockHeroOnList> stockHeroOnLists;//上榜日期-明星级别
    public Map<String, StarLevelOnList> starLevelLists;//上榜日期-明星级别
    public Map<String, TradeOnList> tradeOnLists;//变更日期-转股价格

    /**
     * Merged from entity.newAndAdd and entity.decrAndQuit by getNiuSimuLists; entries from
     * newAndAdd take priority when the disclosure dates match.
     */
    public Map<String, SiMuOnList> niuSimuNewLists;//牛来了，牛走了，相同的日期代表 增持的最后一天
    public Map<String, SiMuOnList> simuNewAndAddOnlists;//增持名单--牛来了,牛走了
    public Map<String, SiMuOnList> simuDecrAndQuitOnlists;//减持名单--牛来了,牛走了



    /**
     * Flags are read by index: 0 for hero, 1 for star level, 4 for announcements, 5 for both
     * management lists and 6 for trade. Indices 2 and 3 are read by convertSiMuSignInfo.
     */
    public static void convertKLineSignInfo(KLineSignInfo info, KLineSignEntity entity, Map<Integer, Boolean> map) {
        // A null map, or one with fewer than seven entries, leaves info untouched, including
        // stockId and stockCode.
        if (map==null || map.size()<7){
            return;
        }
        info.stockId = entity.stockId;
        info.stockCode = entity.stockCode;
        info.manageDecrOnLists = getManageOnLists(entity.manageDecrOnlist,map.get(5));
        info.manageIncrOnLists = getManageOnLists(entity.manageIncrOnlist,map.get(5));
        info.publicOnLists = getPublicOnLists(entity.publicOnlist,map.get(4));
        info.stockHeroOnLists = getStockHeroOnLists(entity.stockHeroOnlist,map.get(0));
        // Parses the same stockHeroOnlist text as the line above, but this call is gated by flag 1
        // and drops level-0 entries.
        info.starLevelLists = getStarLevelLists(entity.stockHeroOnlist,map.get(1));
        info.tradeOnLists = getTradeOnLists(entity.tradeOnlist,map.get(6));
    }

    /**
     * Flag 3 gates the merged map, and flag 2 gates both the add map and the reduce map.
     */
    public static void convertSiMuSignInfo(KLineSignInfo info, KLineSignEntity entity, Map<Integer, Boolean> map) {
        if (map==null || map.size()<7){
            return;
        }
        info.stockId = entity.stockId;
        info.stockCode = entity.stockCode;
        info.niuSimuNewLists= getNiuSimuLists(entity.newAndAdd,entity.decrAndQuit,map.get(3));
        info.simuNewAndAddOnlists = getSimuAddOnLists(entity.newAndAdd,map.get(2));
        info.simuDecrAndQuitOnlists = getSimuAddOnLists(entity.decrAndQuit,map.get(2));

    }


    /**
     * Splits on commas and maps each token to itself, so duplicate tokens collapse. For example,
     * "a,b,a" gives {a=a, b=b}.
     */
    private static Map<String, String> getManageOnLists(String manageOnlist,boolean show) {
        if (TextUtils.isEmpty(manageOnlist) || !show){
            return null;
        }
        String[] tem = manageOnlist.split(",");
        Map<String, String> tems = new HashMap<>();
        for (int i = 0; i < tem.length; i++) {
            String item = tem[i];
            tems.put(item,item);
        }
        return tems;
    }

    /**
     * Builds one map from two lists, keeping only entries whose flag is 1. A false flag returns
     * null; otherwise the result is a map, which is empty when both texts are empty.
     */
    private static Map<String,SiMuOnList> getNiuSimuLists(String niuDatas,String simuDatas,boolean show){
        if (!show){
            return null;
        }
        Map<String,SiMuOnList> map = new HashMap<>();
        //第一份名单中已取到的披露日期
        Map<String,Integer> map2 = new HashMap<>();
        if (!TextUtils.isEmpty(niuDatas)){
            String[] tems = niuDatas.split(",");
            for (String dataStr:tems){
                String[] tem2 = dataStr.split("-");
                SiMuOnList info = null;
                // Only tokens with more than three dash parts and a third part of exactly "1" are
                // kept. For example, "d1-r1-1-s1" becomes SiMuOnList(d1, r1, 1, s1) and records
                // d1, while "d2-r2-0-s2" is dropped.
                if (tem2.length>3 && tem2[2].equals("1")){
                    info = new SiMuOnList(tem2[0],tem2[1],Integer.parseInt(tem2[2]),tem2[3]);
                    map2.put(tem2[0],1);
                }
                if (info != null) {
                    map.put(info.disclosureDate, info);
                }
            }
        }

        // With no second list, the result holds only the first-list entries.
        if (TextUtils.isEmpty(simuDatas)){
            return map;
        }
        String[] tems1 = simuDatas.split(",");
        for (String dataStr:tems1){
            String[] tem2 = dataStr.split("-");
            SiMuOnList info = null;
            // A disclosure date already taken from the first list is skipped, so first-list
            // entries win. For example, a first token "d1-r1-1-s1" and a second token "d1-r9-1-s9"
            // leave r1 stored under d1.
            if (tem2.length>3 && tem2[2].equals("1") && !map2.containsKey(tem2[0])){
                info = new SiMuOnList(tem2[0],tem2[1],Integer.parseInt(tem2[2]),tem2[3]);
            }
            if (info != null) {
                map.put(info.disclosureDate, info);
            }
        }

        return map;
    }

    private static Map<String,PublicOnList> getPublicOnLists(String publicOnlist,boolean show){
        if (TextUtils.isEmpty(publicOnlist) || !show){
            return null;
        }
        Map<String,PublicOnList> map = new HashMap<>();
        String[] tems = publicOnlist.split(",");
        for (String item:tems){
            PublicOnList info = null;
            String[] tems2 = item.split("-");
            // A token without a dash still adds its whole text as a key, mapped to null.
            if (tems2.length>1){
                info = new PublicOnList(tems2[0],tems2[1]);
            }
            map.put(tems2[0],info);
        }

        return map;
    }

    /**
     * Unlike getNiuSimuLists, this keeps entries with any flag value. The third part must parse as
     * an int, or Integer.parseInt throws NumberFormatException.
     */
    private static Map<String,SiMuOnList> getSimuAddOnLists(String simuOnlist,boolean show){
        if (!show || TextUtils.isEmpty(simuOnlist)){
            return null;
        }
        String[] tem = simuOnlist.split(",");
        Map<String,SiMuOnList> tems = new HashMap<>();
        for (int i=0;i<tem.length;i++){
            String item = tem[i];
            SiMuOnList info = null;
            String[] tem2 = item.split("-");
            // Tokens with three or fewer dash parts are skipped, not stored as null.
            if (tem2.length>3){
                info = new SiMuOnList(tem2[0],tem2[1],Integer.parseInt(tem2[2]),tem2[3]);
            }
            if (info != null) {
                tems.put(info.disclosureDate, info);
            }
        }

        return tems;
    }

    private static Map<String,StarLevelOnList> getStarLevelLists(String starOnlist,boolean show){
        if (TextUtils.isEmpty(starOnlist) ||(!show)){
            return null;
        }
        Map<String, StarLevelOnList> map = new HashMap<>();
        String[] tems = starOnlist.split(",");
        for (String item:tems){
            StarLevelOnList info = null;
            String[] tems1 = item.split("-");
            // A level of "0" is skipped, so that date is absent from the map rather than stored
            // with level 0.
            if (tems1.length>1 && !tems1[1].equals("0")) {
                info = new StarLevelOnList(tems1[0],Integer.parseInt(tems1[1]));
            }
            if (info!=null) {
                map.put(tems1[0], info);
            }
        }

        return map;
    }

    private static Map<String,StockHeroOnList> getStockHeroOnLists(String stockhero,boolean show){
        if (TextUtils.isEmpty(stockhero) ||(!show)){
            return null;
        }
        Map<String, StockHeroOnList> map = new HashMap<>();
        String[] tems = stockhero.split(",");
        for (String item:tems){
            StockHeroOnList info = null;
            String[] tems1 = item.split("-");
            // Every two-part token is kept, whatever its level. A non-numeric level makes
            // Integer.parseInt throw NumberFormatException.
            if (tems1.length>1) {
                info = new StockHeroOnList(tems1[0],Integer.parseInt(tems1[1]));
            }
            if (info!=null) {
                map.put(tems1[0], info);
            }
        }

        return map;
    }

    private static Map<String,TradeOnList> getTradeOnLists(String tradeOnlist,boolean show){
        if (TextUtils.isEmpty(tradeOnlist) ||(!show)){
            return null;
        }
        Map<String, TradeOnList> map = new HashMap<>();
        String[] tems = tradeOnlist.split(",");
        for (String item:tems){
            TradeOnList info = null;
            String[] tems1 = item.split("-");
            // Only a value that passes TextHelper.isAllDigits is parsed; otherwise info stays
            // null.
            if (tems1.length>1 && TextHelper.isAllDigits(tems1[1])) {
                info = new TradeOnList(tems1[0],Integer.parseInt(tems1[1]));
            }
                // The date key is added even when info is null. For example, "d1-x" maps d1 to
                // null, so containsKey can be true while get returns null.
                map.put(tems1[0], info);
        }

        return map;
    }




}
