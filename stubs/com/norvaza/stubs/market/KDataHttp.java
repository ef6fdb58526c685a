package com.norvaza.stubs.market;

import com.norvaza.stubs.market.MarketData.Bar;
import com.norvaza.stubs.market.MarketData.Sec;
import com.norvaza.stubs.market.MarketData.Wire;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the market-data server's HTTP side (DataClient's "http://host:8080/KData/" and
 * "/DataFile/"), serving files built from the same {@link MarketData} as the socket:
 * <ul>
 * <li>/KData/{sh|sz|bj|blk}/{day|fwd_day|bwd_day}/day_{id}.dat: the day K-lines the socket
 * gives (today's bar from the S line when the file's K-lines stop before today) as packed
 * records {date, preClose, open, high, low, close, volume, amount};</li>
 * <li>/10020/0,0,0,{type}/{id1,id2,...}={date},{count}: JSON, for each id the id and its last
 * count K-lines of that type (90 day) up to date as the socket gives them, each
 * "id,date,open,high,low,close,volume,amount" in wire units: {"90": line} for one ("" when there
 * is none), {"90s": [{"90": line}, ...]} for more;</li>
 * <li>/KData/{market}/{stat_day|stat_ex_day}/stat_day_{id}.dat: the day's fund figures by order
 * size from the trades, one packed record {date, volumes, amounts, net[, inflow, outflow]};</li>
 * <li>/KData/up_lmt_moni/up_lmt_moni_{normal|continue|break}_{date}.txt: GBK, tab-separated,
 * one header line; stocks at the limit at the day's close, at it for more than one day, and those
 * that touched it and left, with the columns DataClient reads: today from the S lines, an earlier
 * day from its K-lines (no order book: sealed volume 0) and minute lines;</li>
 * <li>/KData/stat_ranking/inst_percent_ranking_{date}.txt: comma-separated, one header line; the
 * stocks by net inflow over 1, 3 and 5 days (type), net in fen and its ratio to the turnover x10000;</li>
 * <li>/DataFile/SecurityInfo.dat.gz (gzipped security records), GlobalInfo.dat (the trading
 * day), stat_summary.dat.gz and stat_ex_summary.dat.gz (gzipped fund records per stock).</li>
 * </ul>
 * Files of a day the data lacks are 404. GET and HEAD only; Last-Modified is the data
 * file's time.
 */
class KDataHttp {

    private static final Pattern DAY = Pattern.compile("/KData/\\w+/(day|fwd_day|bwd_day)/day_(\\d+)\\.dat");
    private static final Pattern LIMIT = Pattern.compile("/KData/up_lmt_moni/up_lmt_moni_(\\w+)_(\\d+)\\.txt");
    private static final Pattern STAT = Pattern.compile("/KData/\\w+/(stat_day|stat_ex_day)/stat_day_(\\d+)\\.dat");
    private static final Pattern VOLUMES = Pattern.compile("/10020/(?:\\d+,)*(\\d+)/([\\d,]+)=(\\d+),(\\d+)");
    private static final Pattern RANKING = Pattern.compile("/KData/stat_ranking/inst_percent_ranking_(\\d+)\\.txt");

    private final MarketServer owner;
    private final ServerSocket server;

    KDataHttp(MarketServer owner, int port) throws IOException {
        this.owner = owner;
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    int getPort() {
        return server.getLocalPort();
    }

    void close() throws IOException {
        server.close();
    }

    void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(),
                        StandardCharsets.ISO_8859_1));
                String[] request = String.valueOf(in.readLine()).split(" ");
                for (String line = in.readLine(); line != null && !line.isEmpty(); ) {
                    line = in.readLine();
                }
                byte[] body = request.length > 1 ? file(request[1].split("\\?")[0]) : null;
                String head = body == null ? "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n"
                        : "HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\n"
                        + "Content-Length: " + body.length + "\r\nLast-Modified: "
                        + DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(
                        owner.fileTime()).atOffset(ZoneOffset.UTC)) + "\r\n";
                OutputStream out = s.getOutputStream();
                out.write((head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                if (body != null && !request[0].equals("HEAD")) {
                    out.write(body);
                }
                out.flush();
            } catch (IOException | RuntimeException e) {
                if (!server.isClosed()) {
                    System.err.println("KData request failed: " + e);
                }
            }
        }
    }

    /** Content of a path, or null for 404. */
    byte[] file(String path) {
        MarketData d = owner.data();
        Matcher m;
        if (path.startsWith("/DataFile/")) {
            return staticFile(owner, path.substring("/DataFile/".length()));
        } else if ((m = DAY.matcher(path)).matches()) {
            Sec s = d.secs.get(Integer.parseInt(m.group(2)));
            if (s == null) {
                return null;
            }
            Wire w = new Wire();
            for (Bar b : MarketServer.klines(d, s, 90, 0, 0)) {
                w.i(b.date).i(b.pre).i(b.open).i(b.high).i(b.low).i(b.close).l(b.vol).l(b.amt);
            }
            return w.toByteArray();
        } else if ((m = VOLUMES.matcher(path)).matches()) {
            String type = m.group(1);
            int count = Integer.parseInt(m.group(4));
            StringBuilder sb = new StringBuilder("[");
            for (String id : m.group(2).split(",")) {
                List<String> lines = new ArrayList<>();
                Sec s = d.secs.get(Integer.parseInt(id));
                for (Bar b : s == null ? new ArrayList<Bar>()
                        : MarketServer.klines(d, s, Integer.parseInt(type), Integer.parseInt(m.group(3)), count)) {
                    lines.add("{\"" + type + "\":\"" + id + "," + b.date + "," + b.open + "," + b.high + ","
                            + b.low + "," + b.close + "," + b.vol + "," + b.amt + "\"}");
                }
                sb.append(sb.length() > 1 ? "," : "").append(id).append(',').append(count != 1
                        ? "{\"" + type + "s\":[" + String.join(",", lines) + "]}"
                        : lines.isEmpty() ? "{\"" + type + "\":\"\"}" : lines.get(0));
            }
            return sb.append(']').toString().getBytes(StandardCharsets.UTF_8);
        } else if ((m = STAT.matcher(path)).matches()) {
            Sec s = d.secs.get(Integer.parseInt(m.group(2)));
            if (s == null) {
                return null;
            }
            long[] f = MarketData.funds(s);
            Wire w = new Wire().i(d.date);
            for (int i = 0; i < (m.group(1).equals("stat_day") ? 17 : 19); i++) {
                w.l(f[i]);
            }
            return w.toByteArray();
        } else if ((m = LIMIT.matcher(path)).matches()) {
            return limitText(d, m.group(1), Integer.parseInt(m.group(2)));
        } else if ((m = RANKING.matcher(path)).matches() && Integer.parseInt(m.group(1)) == d.date) {
            StringBuilder sb = new StringBuilder("number,ranking,type,securityID,netTurnover,ratio,tradeDate\n");
            for (int days : new int[]{1, 3, 5}) {
                List<Sec> list = MarketData.members(d, MarketData.MARKET_ID);
                List<Long> past = d.pastFundDays(days);
                java.util.Map<Sec, long[]> funds = new java.util.HashMap<>();
                for (Sec s : list) {
                    funds.put(s, d.periodFunds(s, past));
                }
                list.sort((x, y) -> Long.compare(funds.get(y)[0], funds.get(x)[0]));
                for (int i = 0; i < list.size(); i++) {
                    long[] f = funds.get(list.get(i));
                    sb.append(i + 1).append(',').append(i + 1).append(',').append(days)
                            .append(',').append(list.get(i).id).append(',').append(f[0]).append(',')
                            .append(MarketData.ratio(f[0], f[1])).append(',').append(d.date).append('\n');
                }
            }
            return sb.toString().getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /**
     * Limit lists of a day in the column order DataClient's readers take (raw wire units: ratios
     * and prices x10000, volumes in shares, amounts in fen, times HHMMSS), or null when the file
     * holds no such day.
     */
    private static byte[] limitText(MarketData d, String kind, int date) {
        StringBuilder sb = new StringBuilder("id\tname\tdata\n");
        boolean known = date == d.date;
        for (Sec today : MarketData.members(d, MarketData.MARKET_ID)) {
            Sec s = d.asOf(today, date);
            if (s == null) {
                continue;
            }
            known = true;
            int up = MarketData.limit(s, s.pre, 1);
            int days = d.continueDays(s, 1);
            boolean at = up != 0 && s.last >= up;
            boolean take = kind.equals("break") ? up != 0 && s.high >= up && s.last < up
                    : kind.equals("continue") ? days > 1 : kind.equals("normal") && at;
            if (!take) {
                continue;
            }
            int[] times = MarketData.limitTimes(s, 1);
            List<Object> row = new ArrayList<>();
            row.add(s.id);
            row.add(s.name);
            row.add(d.field(s, 2007));
            row.add(s.last);
            if (kind.equals("break")) {
                row.add(s.vol);
                row.add(s.amt);
                row.add(times[0]);
                row.add(times[2]);
            } else {
                row.add(days);
                row.add(d.field(s, 4104));
                row.add(d.field(s, 4105));
                row.add(s.vol);
                row.add(s.amt);
                if (kind.equals("normal")) {
                    row.add(times[0]);
                }
                row.add(times[1]);
            }
            row.add(d.field(s, 2009));
            row.add(d.field(s, 2010));
            for (int i = 0; i < row.size(); i++) {
                sb.append(i == 0 ? "" : "\t").append(row.get(i));
            }
            sb.append('\n');
        }
        return known ? sb.toString().getBytes(MarketData.GBK) : null;
    }

    /**
     * The static files the socket names in its 77 answers: SecurityInfo.dat.gz (one packed
     * security record per security), GlobalInfo.dat ({trading day}), and the fund summaries.
     */
    static byte[] staticFile(MarketServer owner, String name) {
        MarketData d = owner.data();
        Wire w = new Wire();
        switch (name) {
            case "GlobalInfo.dat":
                return w.i(d.date).toByteArray();
            case "SecurityInfo.dat.gz":
                for (Sec s : d.secs.values()) {
                    securityRecord(w, d, s);
                }
                break;
            case "stat_summary.dat.gz":
            case "stat_ex_summary.dat.gz":
                boolean ex = name.startsWith("stat_ex");
                for (Sec s : d.secs.values()) {
                    long[] f = MarketData.funds(s);
                    w.i(s.id).i(d.date);
                    for (int i = 0; i < (ex ? 19 : 17); i++) {
                        w.l(f[i]);
                    }
                }
                break;
            default:
                return null;
        }
        return MarketServer.gzip(w.toByteArray());
    }

    /**
     * Security record: id, code, exchange, name, type, prices, shares, listing date (the first day
     * K-line's, else the trading day); unknown figures 0.
     */
    private static void securityRecord(Wire w, MarketData d, Sec s) {
        int market = s.id / 1000000;
        long last5 = 0;
        for (int i = Math.max(0, s.days.size() - 5); i < s.days.size(); i++) {
            last5 += s.days.get(i).vol;
        }
        int type = s.isStock() ? 0x20000000 : market == 800 ? 0x19000000 : 0x10000000;
        w.i(s.id).s(s.code, 12).s(market == 100 ? "SH" : market == 200 ? "SZ" : market == 300 ? "BJ" : "BK", 8)
                .s(s.name, 24).s("", 48).s("", 16).s("", 16).i(type).i(s.pre)
                .i(MarketData.limit(s, s.pre, 1)).i(MarketData.limit(s, s.pre, -1)).l(last5).i(0)
                .l(s.total).l(s.circ).i(0).i(s.days.isEmpty() ? d.date : s.days.get(0).date).i(0).l(0).l(0).l(0).l(0).i(0).l(0).l(0).i(0)
                .s("CNY", 4).i(0).l(0).l(0).l(0).i(0).i(0);
    }
}
