package com.norvaza.stubs.market;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the market-data server's data: one trading day read from a plain text file, and
 * every figure the server hands out computed from it.
 * <p>
 * File format (UTF-8, one record a line, comma-separated; blank lines and lines starting with
 * {@code #} are skipped; prices in yuan, volumes in shares, amounts in yuan):
 * <pre>
 * D,date                                      trading day yyyyMMdd (default: today)
 * S,id,code,name,blocks,preClose,open,high,low,last,volume,amount,circShares,totalShares,letters
 * M,id,date,hhmm,open,high,low,close,volume,amount      one-minute line
 * K,id,date,open,high,low,close,volume,amount            day K-line, oldest first
 * T,id,hhmmss,price,volume,B|S                           trade (B buyer-initiated, S seller)
 * Q,id,B|S,level,price,volume                            order book level 1-10
 * F,id,date,netInflow,amount     a past day's main net inflow and turnover (fund ranking, 2031/2032)
 * </pre>
 * id is the client's security id (100000000 + code for Shanghai, 200000000 for Shenzhen,
 * 300000000 for Beijing, 8xxxxxxxx for sectors). blocks are the space-separated sort block ids
 * the security belongs to: 2 marks an A-share stock (only those count in rise/fall figures), a
 * sector's id makes the security one of that sector's members.
 * letters are the name's pinyin initials (read by the API stand-in's stock search, not here).
 * <p>
 * Wire units: prices x10000, volumes in shares, amounts in fen (yuan x100), ratios x10000.
 */
public class MarketData {

    static final Charset GBK = Charset.forName("GBK");
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** Security id that stands for the whole market in rise/fall requests. */
    static final int MARKET_ID = 900888002;
    /** Security id of the market-wide movement feed (monitor records). */
    static final int MONITOR_ID = 900888001;

    /** One bar: a minute line or a day K-line. */
    static class Bar {
        int date, time, pre, open, high, low, close;
        long vol, amt;
    }

    static class Trade {
        int time, price, stock, flag;
        long vol;
        boolean buy;
    }

    static class Sec {
        int id;
        String code, name;
        List<Integer> blocks = new ArrayList<>();
        int pre, open, high, low, last;
        long vol, amt, circ, total;
        List<Bar> minutes = new ArrayList<>(), days = new ArrayList<>();
        List<Trade> trades = new ArrayList<>();
        /** Past days' {date, net inflow, turnover} from the F lines, amounts in fen. */
        List<long[]> pastFunds = new ArrayList<>();
        int[] bidPx = new int[10], askPx = new int[10];
        long[] bidVol = new long[10], askVol = new long[10];

        boolean isStock() {
            return blocks.contains(2);
        }
    }

    final Map<Integer, Sec> secs = new LinkedHashMap<>();
    int date;

    /** Reads the file; a bad line fails the load with its line number. */
    static MarketData load(Path file) throws IOException {
        MarketData d = new MarketData();
        d.date = Integer.parseInt(LocalDate.now(ZONE).toString().replace("-", ""));
        int n = 0;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            n++;
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(",", -1);
            try {
                d.parse(f);
            } catch (RuntimeException e) {
                throw new IOException(file + ":" + n + ": " + e, e);
            }
        }
        for (Sec s : d.secs.values()) {
            for (int i = 0; i < s.days.size(); i++) {
                Bar b = s.days.get(i);
                b.pre = i == 0 ? b.open : s.days.get(i - 1).close;
            }
            for (Bar b : s.minutes) {
                b.pre = s.pre;
            }
        }
        return d;
    }

    private void parse(String[] f) {
        if (f[0].equals("D")) {
            date = Integer.parseInt(f[1].trim());
            return;
        }
        int id = Integer.parseInt(f[1].trim());
        if (f[0].equals("S")) {
            Sec s = new Sec();
            s.id = id;
            s.code = f[2].trim();
            s.name = f[3].trim();
            for (String b : f[4].trim().split("\\s+")) {
                if (!b.isEmpty()) {
                    s.blocks.add(Integer.parseInt(b));
                }
            }
            s.pre = px(f[5]);
            s.open = px(f[6]);
            s.high = px(f[7]);
            s.low = px(f[8]);
            s.last = px(f[9]);
            s.vol = Long.parseLong(f[10].trim());
            s.amt = fen(f[11]);
            s.circ = Long.parseLong(f[12].trim());
            s.total = Long.parseLong(f[13].trim());
            secs.put(id, s);
            return;
        }
        Sec s = secs.get(id);
        if (s == null) {
            throw new IllegalArgumentException("no S line before this for " + id);
        }
        switch (f[0]) {
            case "M":
            case "K":
                Bar b = new Bar();
                boolean minute = f[0].equals("M");
                int k = minute ? 4 : 3;
                b.date = Integer.parseInt(f[2].trim());
                b.time = minute ? Integer.parseInt(f[3].trim()) : 0;
                b.open = px(f[k]);
                b.high = px(f[k + 1]);
                b.low = px(f[k + 2]);
                b.close = px(f[k + 3]);
                b.vol = Long.parseLong(f[k + 4].trim());
                b.amt = fen(f[k + 5]);
                (minute ? s.minutes : s.days).add(b);
                break;
            case "T":
                Trade t = new Trade();
                t.time = Integer.parseInt(f[2].trim());
                t.price = px(f[3]);
                t.vol = Long.parseLong(f[4].trim());
                t.buy = f[5].trim().equals("B");
                s.trades.add(t);
                break;
            case "Q":
                int level = Integer.parseInt(f[3].trim()) - 1;
                boolean buy = f[2].trim().equals("B");
                (buy ? s.bidPx : s.askPx)[level] = px(f[4]);
                (buy ? s.bidVol : s.askVol)[level] = Long.parseLong(f[5].trim());
                break;
            case "F":
                s.pastFunds.add(new long[]{Integer.parseInt(f[2].trim()), fen(f[3]), fen(f[4])});
                break;
            default:
                throw new IllegalArgumentException("unknown record " + f[0]);
        }
    }

    static int px(String yuan) {
        return (int) Math.round(Double.parseDouble(yuan.trim()) * 10000);
    }

    static long fen(String yuan) {
        return Math.round(Double.parseDouble(yuan.trim()) * 100);
    }

    // ---- figures derived from the file ----

    /** Price limit ratio: 30% Beijing, 20% ChiNext and STAR, 5% ST, 10% other stocks, none else. */
    static double limitRatio(Sec s) {
        if (!s.isStock()) {
            return 0;
        }
        if (s.id / 1000000 == 300) {
            return 0.3;
        }
        if (s.code.startsWith("30") || s.code.startsWith("68")) {
            return 0.2;
        }
        return s.name.contains("ST") ? 0.05 : 0.1;
    }

    /** The limit price from a previous close, rounded to the fen; 0 when there is no limit. */
    static int limit(Sec s, int pre, int sign) {
        double r = limitRatio(s);
        return r == 0 ? 0 : (int) Math.round(pre / 100.0 * (1 + sign * r)) * 100;
    }

    static long ratio(long part, long whole) {
        return whole == 0 ? 0 : Math.round(part * 10000.0 / whole);
    }

    /** Days in a row closed at the limit, today included; positive up, negative down. */
    int continueDays(Sec s, int sign) {
        List<int[]> closes = new ArrayList<>();
        closes.add(new int[]{s.last, s.pre});
        for (int i = s.days.size() - 1; i >= 1; i--) {
            Bar b = s.days.get(i);
            if (b.date < date) {
                closes.add(new int[]{b.close, b.pre});
            }
        }
        int n = 0;
        for (int[] c : closes) {
            int lim = limit(s, c[1], sign);
            if (lim == 0 || (sign > 0 ? c[0] < lim : c[0] > lim)) {
                break;
            }
            n++;
        }
        return sign * n;
    }

    /** Close N minutes before the last minute line, or the previous close. */
    static int closeAgo(Sec s, int minutes) {
        int i = s.minutes.size() - 1 - minutes;
        return i >= 0 ? s.minutes.get(i).close : s.pre;
    }

    /**
     * Limit board figures from the minute lines: {first time, last time, last break time} (the
     * minute the price last left the limit, 0 when it never did), times as HHMMSS, for the side
     * sign (1 up, -1 down).
     */
    static int[] limitTimes(Sec s, int sign) {
        int lim = limit(s, s.pre, sign);
        int first = 0, last = 0, broke = 0;
        boolean on = false;
        for (Bar b : s.minutes) {
            boolean at = lim != 0 && (sign > 0 ? b.close >= lim : b.close <= lim);
            if (at && !on) {
                if (first == 0) {
                    first = b.time * 100;
                }
                last = b.time * 100;
            } else if (!at && on) {
                broke = b.time * 100;
            }
            on = at;
        }
        return new int[]{first, last, broke};
    }

    /** Order volume queued at the limit price on the buy (up) or sell (down) side. */
    static long limitVol(Sec s, int sign) {
        int lim = limit(s, s.pre, sign);
        int[] px = sign > 0 ? s.bidPx : s.askPx;
        long[] vol = sign > 0 ? s.bidVol : s.askVol;
        long sum = 0;
        for (int i = 0; i < 10; i++) {
            if (px[i] == lim && lim != 0) {
                sum += vol[i];
            }
        }
        return sum;
    }

    static long sideVol(Sec s, boolean buy) {
        long v = 0;
        for (Trade t : s.trades) {
            v += t.buy == buy ? t.vol : 0;
        }
        return v;
    }

    static long tradeAmt(Trade t) {
        return Math.round(t.price / 100.0 * t.vol);
    }

    /** Buy minus sell amount of the day's trades, in fen. */
    static long netAmt(Sec s) {
        long v = 0;
        for (Trade t : s.trades) {
            v += t.buy ? tradeAmt(t) : -tradeAmt(t);
        }
        return v;
    }

    /** A sector's net amount: the sum of its members' (the file gives sectors no trades). */
    long membersNetAmt(Sec sector) {
        long v = 0;
        for (Sec m : members(this, sector.id)) {
            v += netAmt(m);
        }
        return v;
    }

    /**
     * The securities of a block: those listing it, all stocks for the whole market, and for an
     * index nobody lists, the stocks of its exchange.
     */
    static List<Sec> members(MarketData d, int block) {
        List<Sec> list = new ArrayList<>();
        for (Sec s : d.secs.values()) {
            if (block == MARKET_ID ? s.isStock() : s.blocks.contains(block)) {
                list.add(s);
            }
        }
        Sec index = d.secs.get(block);
        if (list.isEmpty() && index != null && !index.isStock() && block / 1000000 != 800) {
            for (Sec s : d.secs.values()) {
                if (s.isStock() && s.id / 1000000 == block / 1000000) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    /**
     * Value of one sort/list field id for a security, as the client's field beans read it
     * (1001 id, 2004 last price, 2007 change ratio, 2030 net inflow, 2031/2032 over 3/5 days,
     * 41xx/42xx limit boards with times as HHMMSSmmm like the pushes', 77xx sector leaders ...).
     * Unknown ids give 0.
     */
    long field(Sec s, int fid) {
        int sign = fid / 100 == 42 ? -1 : 1;
        switch (fid) {
            case 1001: return s.id;
            case 1003: return s.pre;
            case 1004: return limit(s, s.pre, 1);
            case 1005: return limit(s, s.pre, -1);
            case 1006: return s.circ;
            case 1007: return s.total;
            case 2001: return s.open;
            case 2002: return s.high;
            case 2003: return s.low;
            case 2004: return s.last;
            case 2005: return s.vol;
            case 2006: return s.amt;
            case 2007: return s.last == 0 ? 0 : ratio(s.last - s.pre, s.pre);
            case 2008: return ratio(s.high - s.low, s.pre);
            case 2009: return s.last == 0 ? 0 : s.last - s.pre;
            case 2010: return ratio(s.vol, s.circ);
            case 2013: return volumeRatio(s) / 100;
            case 2014: return weibi(s);
            case 2015: return ratio(s.last - closeAgo(s, 1), closeAgo(s, 1));
            case 2016: return ratio(s.last - closeAgo(s, 3), closeAgo(s, 3));
            case 2017: return ratio(s.last - closeAgo(s, 5), closeAgo(s, 5));
            case 2018: return sideVol(s, false);
            case 2019: return sideVol(s, true);
            case 2021: return Math.round(s.total * (s.last / 10000.0));
            case 2022: return Math.round(s.circ * (s.last / 10000.0));
            case 2025: return s.vol == 0 ? 0 : s.amt * 100 / s.vol;
            case 2030: return s.id / 1000000 == 800 ? membersNetAmt(s) : netAmt(s);
            case 2031: case 2032: return periodNetAmt(s, fid == 2031 ? 3 : 5);
            case 4101: case 4201: return limitTimes(s, sign)[1] * 1000L;
            case 4102: case 4202: return limitTimes(s, sign)[0] * 1000L;
            case 4103: case 4203: return limitTimes(s, sign)[2] * 1000L;
            case 4104: case 4204: return limitVol(s, sign);
            case 4105: case 4205: return limitVol(s, sign) * limit(s, s.pre, sign) / 100;
            case 4111: case 4211: return continueDays(s, sign);
            case 4304: return countIf(stocksOn(s.id, date), 3)[2];
            case 7701: case 7702: case 7703: case 7704: case 7705: case 7706: return leader(s, fid);
            default: return 0;
        }
    }

    /** Volume ratio x10000: today's volume against the mean of the last five K-line days. */
    long volumeRatio(Sec s) {
        long sum = 0;
        int n = 0;
        for (int i = s.days.size() - 1; i >= 0 && n < 5; i--) {
            if (s.days.get(i).date < date) {
                sum += s.days.get(i).vol;
                n++;
            }
        }
        return sum == 0 ? 0 : ratio(s.vol * n, sum);
    }

    static long weibi(Sec s) {
        long b = 0, a = 0;
        for (int i = 0; i < 10; i++) {
            b += s.bidVol[i];
            a += s.askVol[i];
        }
        return ratio(b - a, b + a);
    }

    /** Sector leaders: 7701/7702 top riser id/ratio, 7703/7704 top faller, 7705/7706 second. */
    private long leader(Sec sector, int fid) {
        List<Sec> list = members(this, sector.id);
        list.sort((x, y) -> Long.compare(field(y, 2007), field(x, 2007)));
        int i = fid >= 7705 ? 1 : fid >= 7703 ? list.size() - 1 : 0;
        if (i < 0 || i >= list.size()) {
            return 0;
        }
        return fid % 2 == 1 ? list.get(i).id : field(list.get(i), 2007);
    }

    /**
     * Rise/fall items {flag, percent, up, down, equal} for the stocks of a block (or the whole
     * market) as they closed on a day: flag 1 totals; flag 2 one item per whole percent (rounded
     * away from zero); flag 3 at the limit; flag 4 touched the limit and left it; flag 6 limit
     * days in a row.
     */
    List<int[]> upDownItems(int block, int day) {
        List<Sec> stocks = stocksOn(block, day);
        List<int[]> items = new ArrayList<>();
        items.add(countIf(stocks, 1));
        Map<Integer, int[]> buckets = new java.util.TreeMap<>();
        for (Sec s : stocks) {
            double pct = field(s, 2007) / 100.0;
            int p = pct > 0 ? (int) Math.ceil(pct) : (int) Math.floor(pct);
            int[] it = buckets.computeIfAbsent(p, k -> new int[]{2, k, 0, 0, 0});
            it[p > 0 ? 2 : p < 0 ? 3 : 4]++;
        }
        items.addAll(buckets.values());
        items.add(countIf(stocks, 3));
        items.add(countIf(stocks, 4));
        items.add(countIf(stocks, 6));
        return items;
    }

    /**
     * The traded stocks of a block as they closed on a day: today's S lines, an earlier day's
     * K-lines ({@link #asOf}); none for a day the file lacks.
     */
    List<Sec> stocksOn(int block, int day) {
        List<Sec> stocks = new ArrayList<>();
        for (Sec s : members(this, block)) {
            Sec v = day == date ? s : asOf(s, day);
            if (v != null && v.isStock() && v.last != 0) {
                stocks.add(v);
            }
        }
        return stocks;
    }

    /**
     * A stock as it closed on a day: today from its S line and order book, an earlier day from
     * that day's K-line (not the first one, whose previous close the file lacks; no order book);
     * with that day's minute lines and the K-lines before it. Null when the file has no such day.
     */
    Sec asOf(Sec s, int date) {
        Sec v = new Sec();
        v.id = s.id;
        v.code = s.code;
        v.name = s.name;
        v.blocks = s.blocks;
        v.circ = s.circ;
        v.total = s.total;
        if (date == this.date) {
            v.pre = s.pre;
            v.high = s.high;
            v.low = s.low;
            v.last = s.last;
            v.vol = s.vol;
            v.amt = s.amt;
            v.bidPx = s.bidPx;
            v.bidVol = s.bidVol;
        }
        for (int i = 0; i < s.days.size(); i++) {
            Bar b = s.days.get(i);
            if (b.date < date) {
                v.days.add(b);
            } else if (b.date == date && date != this.date && i > 0) {
                v.pre = b.pre;
                v.high = b.high;
                v.low = b.low;
                v.last = b.close;
                v.vol = b.vol;
                v.amt = b.amt;
            }
        }
        for (Bar b : s.minutes) {
            if (b.date == date) {
                v.minutes.add(b);
            }
        }
        return v.last == 0 ? null : v;
    }

    /** The last trade day before today with a stock's K-line in the file, or 0. */
    int previousDay() {
        int day = 0;
        for (Sec s : members(this, MARKET_ID)) {
            for (Bar b : s.days) {
                if (b.date < date && b.date > day) {
                    day = b.date;
                }
            }
        }
        return day;
    }

    /** One rise/fall item: flag 1 up/down/equal, 3 at limit, 4 opened limit, 6 limit series. */
    int[] countIf(List<Sec> stocks, int flag) {
        int[] it = {flag, 0, 0, 0, 0};
        for (Sec s : stocks) {
            int up = limit(s, s.pre, 1), down = limit(s, s.pre, -1);
            boolean u, dn;
            if (flag == 1) {
                u = s.last > s.pre;
                dn = s.last < s.pre;
                it[4] += !u && !dn ? 1 : 0;
            } else if (flag == 3) {
                u = s.last >= up;
                dn = s.last <= down;
            } else if (flag == 4) {
                u = s.high >= up && s.last < up;
                dn = s.low <= down && s.last > down;
            } else {
                u = continueDays(s, 1) > 1;
                dn = continueDays(s, -1) < -1;
            }
            it[2] += u ? 1 : 0;
            it[3] += dn ? 1 : 0;
        }
        return it;
    }

    /**
     * Per-minute up/down and limit counts of the market: pairs of {time hhmm, flag, up, down}
     * for flags 1 and 3, from each stock's last minute line at or before the time.
     */
    List<int[]> minuteLimitCounts() {
        java.util.TreeSet<Integer> times = new java.util.TreeSet<>();
        for (Sec s : secs.values()) {
            for (Bar b : s.minutes) {
                if (b.date == date) {
                    times.add(b.time);
                }
            }
        }
        List<int[]> out = new ArrayList<>();
        for (int t : times) {
            int[] c = new int[4];
            for (Sec s : members(this, MARKET_ID)) {
                int px = 0;
                for (Bar b : s.minutes) {
                    if (b.date == date && b.time <= t) {
                        px = b.close;
                    }
                }
                if (px == 0) {
                    continue;
                }
                c[0] += px > s.pre ? 1 : 0;
                c[1] += px < s.pre ? 1 : 0;
                c[2] += px >= limit(s, s.pre, 1) ? 1 : 0;
                c[3] += px <= limit(s, s.pre, -1) ? 1 : 0;
            }
            out.add(new int[]{t, 1, c[0], c[1]});
            out.add(new int[]{t, 3, c[2], c[3]});
        }
        return out;
    }

    /**
     * Funds by order size from the trades: {volume x8, amount x8} for huge, big, middle, small
     * buys then sells (huge from 1,000,000 yuan, big 200,000, middle 40,000), then net, inflow,
     * outflow amounts.
     */
    static long[] funds(Sec s) {
        long[] f = new long[19];
        for (Trade t : s.trades) {
            long a = tradeAmt(t);
            int size = a >= 100000000 ? 0 : a >= 20000000 ? 1 : a >= 4000000 ? 2 : 3;
            int i = (t.buy ? 0 : 4) + size;
            f[i] += t.vol;
            f[8 + i] += a;
            f[t.buy ? 17 : 18] += a;
        }
        f[16] = f[17] - f[18];
        return f;
    }

    /** The file's latest {@code days - 1} fund days (F lines) before today, newest first. */
    List<Long> pastFundDays(int days) {
        java.util.TreeSet<Long> dates = new java.util.TreeSet<>();
        for (Sec x : secs.values()) {
            for (long[] p : x.pastFunds) {
                if (p[0] < date) {
                    dates.add(p[0]);
                }
            }
        }
        return new ArrayList<>(dates.descendingSet()).subList(0, Math.min(days - 1, dates.size()));
    }

    /**
     * Net inflow and turnover (fen) of a stock over today and the past fund days ({@link
     * #pastFundDays}): today's from its trades and S line, the days before from its F lines (a day
     * without its F line counts 0).
     */
    long[] periodFunds(Sec s, List<Long> past) {
        long[] f = {netAmt(s), s.amt};
        for (long[] p : s.pastFunds) {
            if (past.contains(p[0])) {
                f[0] += p[1];
                f[1] += p[2];
            }
        }
        return f;
    }

    /**
     * Net inflow (fen) over today and the past fund days of a period of {@code days} ({@link
     * #periodFunds}); a sector's is its members' sum.
     */
    long periodNetAmt(Sec s, int days) {
        List<Long> past = pastFundDays(days);
        if (s.id / 1000000 != 800) {
            return periodFunds(s, past)[0];
        }
        long v = 0;
        for (Sec m : members(this, s.id)) {
            v += periodFunds(m, past)[0];
        }
        return v;
    }

    /** The funds of {@link #funds}; a sector's are its members' sums (the file gives sectors no trades). */
    long[] fundsOf(Sec s) {
        if (s.id / 1000000 != 800) {
            return funds(s);
        }
        long[] f = new long[19];
        for (Sec m : members(this, s.id)) {
            long[] mf = funds(m);
            for (int i = 0; i < f.length; i++) {
                f[i] += mf[i];
            }
        }
        return f;
    }

    /**
     * The movement feed, by time: trades of 1,000,000 yuan or more (10300 main buy, 10301 main
     * sell) and each stock's limit boards from its minute lines (12002 sealed up, 12006 opened
     * up, 12003 sealed down, 12007 opened down), with the stock id and the monitor type set.
     */
    List<Trade> monitorRecords() {
        List<Trade> out = new ArrayList<>();
        for (Sec s : members(this, MARKET_ID)) {
            for (Trade t : s.trades) {
                if (tradeAmt(t) >= 100000000) {
                    out.add(event(s, t.time, t.price, t.vol, t.buy ? 10300 : 10301));
                }
            }
            for (int sign = 1; sign >= -1; sign -= 2) {
                int lim = limit(s, s.pre, sign);
                boolean on = false;
                for (Bar b : s.minutes) {
                    boolean at = lim != 0 && b.date == date && (sign > 0 ? b.close >= lim : b.close <= lim);
                    if (at != on) {
                        int flag = sign > 0 ? (at ? 12002 : 12006) : (at ? 12003 : 12007);
                        out.add(event(s, b.time * 100, b.close, b.vol, flag));
                    }
                    on = at;
                }
            }
        }
        out.sort((x, y) -> Integer.compare(x.time, y.time));
        return out;
    }

    private static Trade event(Sec s, int time, int price, long vol, int flag) {
        Trade t = new Trade();
        t.time = time;
        t.price = price;
        t.vol = vol;
        t.stock = s.id;
        t.flag = flag;
        return t;
    }

    /** Week/month/quarter/year key of a yyyyMMdd date for K-line kinds 91-94. */
    static int periodKey(int date, int kind) {
        LocalDate d = LocalDate.of(date / 10000, date / 100 % 100, date % 100);
        switch (kind) {
            case 91: return (int) (d.toEpochDay() - d.getDayOfWeek().getValue() + 1);
            case 92: return date / 100;
            case 93: return date / 10000 * 10 + (date / 100 % 100 - 1) / 3;
            case 94: return date / 10000;
            default: return date;
        }
    }

    /** Minute bars folded into bars of the given number of minutes (1 keeps them as they are). */
    static List<Bar> foldMinutes(List<Bar> src, int minutes) {
        List<Bar> out = new ArrayList<>();
        for (Bar b : src) {
            int m = (b.time / 100 * 60 + b.time % 100 - 1) / minutes;
            Bar last = out.isEmpty() ? null : out.get(out.size() - 1);
            if (last != null && last.date == b.date
                    && (last.time / 100 * 60 + last.time % 100 - 1) / minutes == m) {
                fold(last, b);
                last.time = b.time;
            } else {
                out.add(copy(b));
            }
        }
        return out;
    }

    static List<Bar> foldDays(List<Bar> src, int kind) {
        List<Bar> out = new ArrayList<>();
        for (Bar b : src) {
            Bar last = out.isEmpty() ? null : out.get(out.size() - 1);
            if (last != null && periodKey(last.date, kind) == periodKey(b.date, kind)) {
                fold(last, b);
                last.date = b.date;
            } else {
                out.add(copy(b));
            }
        }
        return out;
    }

    private static void fold(Bar into, Bar b) {
        into.high = Math.max(into.high, b.high);
        into.low = Math.min(into.low, b.low);
        into.close = b.close;
        into.vol += b.vol;
        into.amt += b.amt;
    }

    private static Bar copy(Bar b) {
        Bar c = new Bar();
        c.date = b.date;
        c.time = b.time;
        c.pre = b.pre;
        c.open = b.open;
        c.high = b.high;
        c.low = b.low;
        c.close = b.close;
        c.vol = b.vol;
        c.amt = b.amt;
        return c;
    }

    /**
     * Seconds of a trading-day minute as the client reads minute K-line times: the market's clock
     * taken as UTC (its live minute lines get the same from KlineUtils.fillUtcTime).
     */
    static int epochSeconds(int date, int hhmm) {
        return (int) LocalDate.of(date / 10000, date / 100 % 100, date % 100)
                .atTime(hhmm / 100, hhmm % 100).toEpochSecond(ZoneOffset.UTC);
    }

    /** Little-endian writer for the client's packed structs. */
    static final class Wire extends ByteArrayOutputStream {
        Wire i(long v) {
            for (int k = 0; k < 4; k++) {
                write((int) (v >>> (8 * k)));
            }
            return this;
        }

        Wire l(long v) {
            for (int k = 0; k < 8; k++) {
                write((int) (v >>> (8 * k)));
            }
            return this;
        }

        /** Text in a fixed-size, zero-padded field (GBK, as the client decodes names). */
        Wire s(String text, int size) {
            byte[] b = Arrays.copyOf(text.getBytes(GBK), size);
            write(b, 0, size);
            return this;
        }

        Wire b(byte[] b) {
            write(b, 0, b.length);
            return this;
        }
    }
}
