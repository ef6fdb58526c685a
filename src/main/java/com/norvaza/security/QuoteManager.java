package com.norvaza.security;

import android.content.Context;

import com.norvaza.security.bean.FundFlowEntity;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.bean.vo.UpDownLimitInfo;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' way into the market data: subscriptions, the trading day, market breadth and
 * monitor rows over {@link DataClient}, and the kind of a security ID. The first getInstance()
 * opens the connection. Subscriptions are counted per ID and type by DataClient, so each
 * subscribe needs its unsubscribe; they are sent only once the socket is logged in, so screens
 * subscribe again on ReadyCompleteEvent.
 */
public class QuoteManager {
    private static QuoteManager instance;
    /** Callbacks of the requests made here, dropped by cancelAll. */
    private static final List<RequestCallback> pending = new ArrayList<>();

    /** Host of the market-data server in use. */
    public static String currentIp = DataClient.serverHost;
    /** Name of the server line in use: the host up to its first dot. */
    public static String serverName = "";
    /** Host and port of the server's data files over HTTP. */
    public static String quoteHost = DataClient.serverHost;
    public static String quotePort = DataClient.serverPort;

    private QuoteManager() {
        DataClient.getInstance().reconnectSocket();
    }

    public static synchronized QuoteManager getInstance() {
        if (instance == null) {
            instance = new QuoteManager();
        }
        currentIp = DataClient.serverHost;
        quoteHost = DataClient.serverHost;
        quotePort = DataClient.serverPort;
        int dot = currentIp.indexOf('.');
        serverName = dot > 0 ? currentIp.substring(0, dot) : currentIp;
        return instance;
    }

    public static QuoteManager getInstance(Context context) {
        return getInstance();
    }

    /** Switches to the server at ip and reconnects. */
    public void connect(String ip) {
        DataClient.getInstance().changeServer(ip);
    }

    public void subscribe(List<Integer> securityIds, int... types) {
        DataClient.getInstance().subscribeList(securityIds, types);
    }

    public void subscribe(int securityId, int... types) {
        DataClient.getInstance().subscribeOne(securityId, types);
    }

    public void unsubscribe(List<Integer> securityIds, int... types) {
        DataClient.getInstance().unsubscribe(securityIds, types);
    }

    public void unsubscribe(int securityId, int... types) {
        DataClient.getInstance().unsubscribeOne(securityId, types);
    }

    public void subscribeList(List<Integer> securityIds, int... types) {
        subscribe(securityIds, types);
    }

    public void unsubscribeList(List<Integer> securityIds, int... types) {
        unsubscribe(securityIds, types);
    }

    public void subscribeStocks(List<Integer> securityIds, int... types) {
        subscribe(securityIds, types);
    }

    public void unsubscribeStocks(List<Integer> securityIds, int... types) {
        unsubscribe(securityIds, types);
    }

    public void registerSnapShots(List<Integer> securityIds, int... types) {
        subscribe(securityIds, types);
    }

    public void unregisterSnapShots(List<Integer> securityIds, int... types) {
        unsubscribe(securityIds, types);
    }

    public void subscribeStock(int securityId, int... types) {
        subscribe(securityId, types);
    }

    public void unsubscribeStock(int securityId, int... types) {
        unsubscribe(securityId, types);
    }

    public void subscribeMinute(int securityId, int... types) {
        subscribe(securityId, types);
    }

    public void unsubscribeMinute(int securityId, int... types) {
        unsubscribe(securityId, types);
    }

    public void subscribeQuote(int securityId, int... types) {
        subscribe(securityId, types);
    }

    public void unsubscribeQuote(int securityId, int... types) {
        unsubscribe(securityId, types);
    }

    public void registerSnapShot(int securityId, int... types) {
        subscribe(securityId, types);
    }

    public void unregisterSnapShot(int securityId, int... types) {
        unsubscribe(securityId, types);
    }

    /** The trading day as yyyyMMdd, from the global file once loaded, else today. */
    public String getTradeDate() {
        return DataClient.getInstance().getUserKey();
    }

    public String getTradingDay() {
        return getTradeDate();
    }

    public String getCurrentDate() {
        return getTradeDate();
    }

    public String getTradeTime() {
        return getTradeDate();
    }

    /** Null until logged in. */
    public UpDownInfo getUpDownInfo() {
        return DataClient.getInstance().getUpDownInfo();
    }

    /** Null until logged in. */
    public List<UpDownLimitInfo> getUpDownLimitList() {
        return DataClient.getInstance().getUpDownLimitList();
    }

    public List<UpDownLimitInfo> getUpDownLimitInfoList() {
        return getUpDownLimitList();
    }

    public void requestUpDownInfo(RequestCallback<UpDownInfo> callback) {
        pending.add(callback);
        DataClient.getInstance().requestUpDownInfo(callback);
    }

    /** The institutions' fund-flow ranking of the yyyyMMdd day. */
    public void loadFundFlow(String date, RequestCallback<List<FundFlowEntity>> callback) {
        pending.add(callback);
        DataClient.getInstance().requestFundFlowRanking(date, callback);
    }

    /** The newest count market-monitor rows. */
    public List<MonitorInfo> getDingPanMonitors(int count) {
        return DataClient.getInstance().getMonitorInfo(count);
    }

    public List<MonitorInfo> getMonitorInfoList(int count) {
        return getDingPanMonitors(count);
    }

    /** The newest count monitor rows of the given securities (watchlist). */
    public List<MonitorInfo> getSelfStockMonitors(List<Integer> securityIds, int count) {
        return DataClient.getInstance().getMonitorList(securityIds, count);
    }

    /** Null until the code table is loaded. */
    public static SecurityInfo getSecurityInfo(int securityId) {
        return StockCache.getOrCreate(securityId).getSecurityInfo();
    }

    /** A tradable security: not an index and not a sector (ID 800xxxxxx). */
    public static boolean isStock(int securityId) {
        return DataClient.isTradableSecurity(securityId);
    }

    public static boolean isStockCode(long securityId) {
        return isStock((int) securityId);
    }

    public static boolean isValidSecurity(int securityId) {
        return isStock(securityId);
    }

    public static boolean isIndexCode(int securityId) {
        return !isStock(securityId);
    }

    /** A Shanghai code (market 100): it starts with 5, 6 or 9. */
    public static boolean isShanghaiCode(String code) {
        return code != null && (code.startsWith("6") || code.startsWith("5") || code.startsWith("9"));
    }

    public static void removeCallback(RequestCallback callback) {
        pending.remove(callback);
        DataClient.getInstance().removeCallback(callback);
    }

    public static void removeListener(RequestCallback callback) {
        removeCallback(callback);
    }

    /** Drops every request callback made here, so no answer reaches a closed screen. */
    public static void cancelAll() {
        for (RequestCallback callback : new ArrayList<>(pending)) {
            removeCallback(callback);
        }
    }

    public static void stopQuote() {
        cancelAll();
    }

    public static void unsubscribe() {
        cancelAll();
    }

    public static void unregisterContext(Context context) {
        cancelAll();
    }
}
