package com.norvaza.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.norvaza.stubs.api.StubApiServer.ApiError;
import com.norvaza.stubs.api.StubApiServer.Call;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the simulated-trading back-end (gw/ynmocktrade): one account a user, opened with
 * 500,000 yuan on its first request, kept in memory. Prices are the last prices of the
 * market-data stand-in's file (market-data/market.csv beside the data folder), read on each call.
 * A buy at or above the last price, or a sell at or below it, is filled at once at the last price;
 * any other order waits, its money or shares held, until it is cancelled. Orders past the cash or
 * the sellable shares are refused with a message, as the app shows a failed call.
 */
class SimulatedTrading {

    /** entrustFlag/transType of a buy, as the app's trade lists read them; a sell is 111. */
    static final int BUY = 110;
    static final int SELL = 111;
    static final double OPENING_MONEY = 500000;

    static final class Holding {
        String securityCode;
        String securityName;
        double cost;
        int netVol;
        int frozenVol;
    }

    static final class Entrust {
        int entrustNo;
        int xtEntrustNo;
        int entrustFlag;
        String securityCode;
        String securityName;
        double entrustPrice;
        int entrustVol;
        int transVol;
        int entrustStatus;
        long entrustTime;
        double lockedMoney;
    }

    static final class Account {
        String sign;
        double availableMoney = OPENING_MONEY;
        double lockMoney;
        final Map<String, Holding> holdings = new LinkedHashMap<>();
        final List<Entrust> pending = new ArrayList<>();
        final List<JsonObject> trades = new ArrayList<>();
    }

    private final File marketFile;
    private final Map<Integer, Account> accounts = new HashMap<>();
    private int nextEntrust = 18440000;

    SimulatedTrading(File dataDir) {
        marketFile = new File(dataDir.getAbsoluteFile().getParentFile(), "market-data/market.csv");
    }

    /** The user's account, opened on first use; each user has one, whatever sign the call gives. */
    synchronized Account account(int userId, Call call) {
        return accounts.computeIfAbsent(userId, id -> {
            Account a = new Account();
            a.sign = "SA" + String.format("%06d", id);
            return a;
        });
    }

    /** Code -> {name, last price} of the stocks in the market file. */
    private Map<String, String[]> stocks() {
        Map<String, String[]> stocks = new HashMap<>();
        try {
            for (String line : Files.readAllLines(marketFile.toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.split(",", -1);
                if (f[0].equals("S") && (" " + f[4] + " ").contains(" 2 ")) {
                    stocks.put(f[2], new String[] {f[3], f[9]});
                }
            }
        } catch (IOException e) {
            throw new ApiError(0, "行情数据不可用: " + e.getMessage());
        }
        return stocks;
    }

    private String[] stock(String code) {
        String[] stock = stocks().get(code);
        if (stock == null) {
            throw new ApiError(0, "证券代码不存在");
        }
        return stock;
    }

    /** An amount in yuan rounded to cents, as the server keeps money. */
    static double cents(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    /** Broker fee as the app reckons it: 0.3 % of the turnover, at least 5 yuan. */
    static double fee(double turnover) {
        return Math.max(5, Math.round(turnover * 0.003));
    }

    /** The index/account answer: account, balance and holdings. */
    synchronized JsonObject tradeInfo(Account account) {
        JsonObject info = new JsonObject();
        JsonObject competition = competition(account);
        info.add("account", competition);
        info.add("balance", balance(account));
        info.add("holdings", holdings(account));
        return info;
    }

    JsonObject competition(Account account) {
        JsonObject c = new JsonObject();
        c.addProperty("attend", true);
        c.addProperty("competitionId", "0");
        c.addProperty("competitionName", "A股模拟");
        c.addProperty("metaMoney", String.valueOf((long) OPENING_MONEY));
        c.addProperty("sign", account.sign);
        c.addProperty("status", "1");
        c.addProperty("type", 0);
        c.addProperty("startTimeStamp", "1735689600000");
        c.addProperty("endTimeStamp", "4102444800000");
        return c;
    }

    synchronized JsonObject balance(Account account) {
        double marketValue = 0;
        Map<String, String[]> stocks = stocks();
        for (Holding h : account.holdings.values()) {
            marketValue = cents(marketValue + h.netVol * last(stocks, h));
        }
        double total = cents(account.availableMoney + account.lockMoney + marketValue);
        JsonObject b = new JsonObject();
        b.addProperty("availableMoney", account.availableMoney);
        b.addProperty("lockMoney", account.lockMoney);
        b.addProperty("frozenMoney", account.lockMoney);
        b.addProperty("marketValue", marketValue);
        b.addProperty("totalAssets", total);
        b.addProperty("prevBalance", OPENING_MONEY);
        b.addProperty("profitLoss", cents(total - OPENING_MONEY));
        b.addProperty("totalEarningRate", (total - OPENING_MONEY) / OPENING_MONEY * 100);
        b.addProperty("todayEarnings", cents(total - OPENING_MONEY));
        b.addProperty("todayEarningRate", (total - OPENING_MONEY) / OPENING_MONEY * 100);
        b.addProperty("sevenDaysEarningRate", (total - OPENING_MONEY) / OPENING_MONEY * 100);
        b.addProperty("thirtyEarningRate", (total - OPENING_MONEY) / OPENING_MONEY * 100);
        b.addProperty("reportDateTime", System.currentTimeMillis());
        return b;
    }

    private static double last(Map<String, String[]> stocks, Holding h) {
        String[] stock = stocks.get(h.securityCode);
        return stock == null ? 0 : Double.parseDouble(stock[1]);
    }

    synchronized JsonArray holdings(Account account) {
        JsonArray list = new JsonArray();
        Map<String, String[]> stocks = stocks();
        for (Holding h : account.holdings.values()) {
            double now = last(stocks, h);
            JsonObject s = new JsonObject();
            s.addProperty("securityCode", h.securityCode);
            s.addProperty("securityName", h.securityName);
            s.addProperty("netVol", h.netVol);
            s.addProperty("frozenVol", h.frozenVol);
            s.addProperty("canSellVol", h.netVol - h.frozenVol);
            s.addProperty("cost", h.cost);
            s.addProperty("preCost", 0);
            s.addProperty("nowPrice", now);
            s.addProperty("marketValue", cents(h.netVol * now));
            s.addProperty("profitAndLoss", cents(h.netVol * now - h.cost));
            s.addProperty("ratioProfitAndLoss", h.cost == 0 ? 0 : (h.netVol * now - h.cost) / h.cost * 100);
            list.add(s);
        }
        return list;
    }

    /** A buy or sell order of the call's securityCode, price and vol. */
    synchronized JsonObject order(Account account, Call call, int flag) {
        String code = call.get("securityCode");
        String[] stock = stock(code);
        double price;
        int vol;
        try {
            price = Double.parseDouble(call.get("price"));
            vol = Integer.parseInt(call.get("vol"));
        } catch (NumberFormatException e) {
            throw new ApiError(0, "委托价格或数量有误");
        }
        if (price <= 0 || vol <= 0) {
            throw new ApiError(0, "委托价格或数量有误");
        }
        double last = Double.parseDouble(stock[1]);
        Entrust e = new Entrust();
        e.entrustNo = ++nextEntrust;
        e.xtEntrustNo = e.entrustNo + 100000000;
        e.entrustFlag = flag;
        e.securityCode = code;
        e.securityName = stock[0];
        e.entrustPrice = price;
        e.entrustVol = vol;
        e.entrustTime = System.currentTimeMillis();
        Holding holding = account.holdings.get(code);
        if (flag == BUY) {
            if (vol % 100 != 0) {
                throw new ApiError(0, "买入数量必须是100的整数倍");
            }
            double needed = cents(price * vol) + fee(price * vol);
            if (needed > account.availableMoney) {
                throw new ApiError(0, "可用资金不足");
            }
            if (price >= last) {
                fill(account, e, last);
            } else {
                e.lockedMoney = needed;
                account.availableMoney = cents(account.availableMoney - needed);
                account.lockMoney = cents(account.lockMoney + needed);
                account.pending.add(e);
            }
        } else {
            if (holding == null || vol > holding.netVol - holding.frozenVol) {
                throw new ApiError(0, "可卖数量不足");
            }
            if (price <= last) {
                fill(account, e, last);
            } else {
                holding.frozenVol += vol;
                account.pending.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("entrustNo", String.valueOf(e.entrustNo));
        result.addProperty("xtEntrustNo", String.valueOf(e.xtEntrustNo));
        result.addProperty("tradeAccount", account.sign);
        result.addProperty("checkCode", "0");
        result.addProperty("resultInfo", "委托成功");
        return result;
    }

    /** Fills the whole order at price: cash, holding and the trade record follow. */
    private void fill(Account account, Entrust e, double price) {
        double turnover = cents(price * e.entrustVol);
        double fee = fee(turnover);
        Holding holding = account.holdings.get(e.securityCode);
        if (e.entrustFlag == BUY) {
            account.availableMoney = cents(account.availableMoney - turnover - fee);
            if (holding == null) {
                holding = new Holding();
                holding.securityCode = e.securityCode;
                holding.securityName = e.securityName;
                account.holdings.put(e.securityCode, holding);
            }
            holding.cost = cents(holding.cost + turnover + fee);
            holding.netVol += e.entrustVol;
        } else {
            account.availableMoney = cents(account.availableMoney + turnover - fee);
            holding.cost = cents(holding.cost - holding.cost * e.entrustVol / holding.netVol);
            holding.netVol -= e.entrustVol;
            if (holding.netVol == 0) {
                account.holdings.remove(e.securityCode);
            }
        }
        e.transVol = e.entrustVol;
        JsonObject t = new JsonObject();
        long now = System.currentTimeMillis();
        t.addProperty("entrustNo", String.valueOf(e.entrustNo));
        t.addProperty("xtEntrustNo", String.valueOf(e.xtEntrustNo));
        t.addProperty("transNo", "T" + e.entrustNo);
        t.addProperty("entrustFlag", e.entrustFlag);
        t.addProperty("transType", e.entrustFlag);
        t.addProperty("securityCode", e.securityCode);
        t.addProperty("securityName", e.securityName);
        t.addProperty("entrustPrice", e.entrustPrice);
        t.addProperty("entrustVol", e.entrustVol);
        t.addProperty("entrustTime", e.entrustTime);
        t.addProperty("transPrice", price);
        t.addProperty("transVol", e.entrustVol);
        t.addProperty("transAmount", turnover);
        t.addProperty("turnover", e.entrustFlag == BUY ? -(turnover + fee) : turnover - fee);
        t.addProperty("fee", String.valueOf(fee));
        t.addProperty("tradingTime", now);
        t.addProperty("transDateTime", now);
        account.trades.add(0, t);
    }

    /** The waiting orders, newest first. */
    synchronized JsonArray delegations(Account account) {
        JsonArray list = new JsonArray();
        for (int i = account.pending.size() - 1; i >= 0; i--) {
            list.add(StubApiServer.GSON.toJsonTree(account.pending.get(i)));
        }
        return list;
    }

    /** Cancels the waiting order the call's entrustNo names, giving back its money or shares. */
    synchronized JsonObject revoke(Account account, Call call) {
        for (Entrust e : account.pending) {
            if (String.valueOf(e.entrustNo).equals(call.get("entrustNo"))) {
                account.pending.remove(e);
                if (e.entrustFlag == BUY) {
                    account.lockMoney = cents(account.lockMoney - e.lockedMoney);
                    account.availableMoney = cents(account.availableMoney + e.lockedMoney);
                } else {
                    account.holdings.get(e.securityCode).frozenVol -= e.entrustVol;
                }
                JsonObject result = new JsonObject();
                result.addProperty("entrustNo", String.valueOf(e.entrustNo));
                result.addProperty("xtEntrustNo", String.valueOf(e.xtEntrustNo));
                result.addProperty("resultInfo", "撤单成功");
                return result;
            }
        }
        throw new ApiError(0, "委托不存在或已成交");
    }

    /** The filled trades, newest first. */
    synchronized JsonArray trades(Account account) {
        JsonArray list = new JsonArray();
        account.trades.forEach(list::add);
        return list;
    }

    /** Stocks of the market file whose code or name holds the call's content, as AppStockInfo, paged. */
    List<JsonObject> searchStocks(Call call) {
        String word = call.get("content");
        List<JsonObject> list = new ArrayList<>();
        long id = 0;
        for (Map.Entry<String, String[]> s : new TreeMap<>(stocks()).entrySet()) {
            id++;
            if (!word.isEmpty() && (s.getKey().contains(word) || s.getValue()[0].contains(word))) {
                JsonObject stock = new JsonObject();
                stock.addProperty("objectId", id);
                stock.addProperty("stockCode", s.getKey() + (s.getKey().startsWith("6") ? ".XSHG"
                        : s.getKey().startsWith("8") || s.getKey().startsWith("4") ? ".BJ" : ".XSHE"));
                stock.addProperty("stockName", s.getValue()[0]);
                list.add(stock);
            }
        }
        return StubApiServer.page(list, call, "objectId");
    }
}
