package com.norvaza.stubs.market;

import com.norvaza.stubs.market.MarketData.Bar;
import com.norvaza.stubs.market.MarketData.Sec;
import com.norvaza.stubs.market.MarketData.Trade;
import com.norvaza.stubs.market.MarketData.Wire;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the market-data socket server (the one DataClient reaches on port 8601), for local
 * runs and tests. It speaks the client's framing: header {flag 0xFFFFFFFF, len, type}, body,
 * footer {len ^ 0xAAAAAAAA}, little-endian, len = body + 4; a frame with a bad footer is dropped.
 * It accepts any login (10001), answers heartbeats (10000), keeps subscriptions (10010) and pushes
 * snapshot 100/102/110, the day's minute lines 120/121, trades 130, funds 132/134/136 and rise/fall 170/171
 * on subscribe and whenever the data file changes (the whole market's 170/171, id 900888002, unasked
 * after login), and answers queries (10020) for trades 61,
 * sorts 71/73, list data 78, K-lines 90-96/300-304, the previous trade day's rise/fall 97, indicator 98 (empty), funds 99
 * and static files 77. Trades of 900888001 are the movement feed built from the data. Every
 * answer is computed from the {@link MarketData} file.
 * <p>
 * Run: {@code java -cp target/classes com.norvaza.stubs.market.MarketServer
 * stubs/market-data/market.csv [socketPort 8601] [httpPort 8080]} (loopback only). The HTTP side
 * ({@link KDataHttp}) serves the KData day K-line and limit files and the static files.
 */
public class MarketServer {

    private static final int HEARTBEAT = 10000, LOGIN = 10001, SUBSCRIBE = 10010, QUERY = 10020,
            ERROR = 10400;
    private static final Set<Integer> LONG_FIELDS = new LinkedHashSet<>(Arrays.asList(1006, 1007,
            2005, 2006, 2018, 2019, 2021, 2022, 2030, 2031, 2032, 4104, 4105, 4204, 4205));
    private static final Pattern CONDITION = Pattern.compile("(\\w+)\\s*(>=|<=|>|<|=)\\s*(-?\\w+)");

    private final Path file;
    private final ServerSocket server;
    private final KDataHttp http;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private volatile MarketData data;
    private volatile boolean closed;

    /** Loads the file and binds 127.0.0.1:port (0 picks a free one); httpPort -1 means no HTTP. */
    public MarketServer(Path file, int port, int httpPort) throws IOException {
        this.file = file;
        this.data = MarketData.load(file);
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.http = httpPort < 0 ? null : new KDataHttp(this, httpPort);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        Path file = Paths.get(args.length > 0 ? args[0] : "stubs/market-data/market.csv");
        MarketServer s = new MarketServer(file, args.length > 1 ? Integer.parseInt(args[1]) : 8601,
                args.length > 2 ? Integer.parseInt(args[2]) : 8080);
        s.start();
        System.out.println("market-data stand-in on 127.0.0.1:" + s.getPort() + ", HTTP "
                + (s.http == null ? "off" : s.http.getPort()) + ", data " + file.toAbsolutePath());
        // Serves on the daemon threads until the process is stopped.
        Thread.currentThread().join();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public int getHttpPort() {
        return http == null ? -1 : http.getPort();
    }

    MarketData data() {
        return data;
    }

    long fileTime() throws IOException {
        return Files.getLastModifiedTime(file).toMillis();
    }

    /** Starts the accept loop, the file watcher and the HTTP side, each on a daemon thread. */
    public void start() {
        daemon(() -> {
            while (!closed) {
                try {
                    Conn c = new Conn(server.accept());
                    conns.add(c);
                    daemon(c::run);
                } catch (IOException e) {
                    if (!closed) {
                        e.printStackTrace();
                    }
                }
            }
        });
        daemon(this::watch);
        if (http != null) {
            daemon(http::serve);
        }
    }

    public void close() throws IOException {
        closed = true;
        server.close();
        if (http != null) {
            http.close();
        }
        for (Conn c : conns) {
            c.socket.close();
        }
    }

    /** Writes raw bytes to every connected client, as they are (a test sends a broken frame). */
    public void sendRaw(byte[] bytes) {
        for (Conn c : conns) {
            c.send(bytes);
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "market-stand-in");
        t.setDaemon(true);
        t.start();
    }

    /** Reloads the data file when it changes and pushes every subscription again. */
    private void watch() {
        long stamp = -1;
        while (!closed) {
            try {
                long now = fileTime() ^ Files.size(file);
                if (stamp != -1 && now != stamp) {
                    data = MarketData.load(file);
                    for (Conn c : conns) {
                        c.pushAll();
                    }
                }
                stamp = now;
                Thread.sleep(200);
            } catch (IOException e) {
                System.err.println("market data not reloaded: " + e.getMessage());
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** One frame: header {-1, len, type}, body, footer len ^ 0xAAAAAAAA with len = body + 4. */
    public static byte[] frame(int type, byte[] body) {
        int len = body.length + 4;
        return new Wire().i(-1).i(len).i(type).b(body).i(len ^ 0xAAAAAAAA).toByteArray();
    }

    /** One client connection: reads frames, keeps its subscriptions {id -> types}. */
    private class Conn {
        final Socket socket;
        final Map<Integer, Set<Integer>> subs = new LinkedHashMap<>();
        volatile boolean loggedIn;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                byte[] head = new byte[12];
                in.readFully(head);
                while (true) {
                    // Resync on the flag: drop one byte at a time until the header starts with it.
                    if (le(head, 0) != -1 || le(head, 4) < 4 || le(head, 4) > (1 << 20)) {
                        System.arraycopy(head, 1, head, 0, 11);
                        head[11] = in.readByte();
                        continue;
                    }
                    int len = le(head, 4), type = le(head, 8);
                    byte[] body = new byte[len - 4];
                    in.readFully(body);
                    int foot = Integer.reverseBytes(in.readInt());
                    if (foot == (len ^ 0xAAAAAAAA) && body.length >= 12) {
                        handle(type, body);
                    }
                    in.readFully(head);
                }
            } catch (IOException e) {
                conns.remove(this);
            }
        }

        synchronized void send(byte[] bytes) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                conns.remove(this);
            }
        }

        void handle(int type, byte[] body) {
            byte[] params = Arrays.copyOf(body, 12);
            String text = new String(body, 12, body.length - 12, StandardCharsets.UTF_8).trim();
            if (type == LOGIN || type == HEARTBEAT) {
                send(frame(type, params));
                if (type == LOGIN) {
                    loggedIn = true;
                    pushMarket();
                }
            } else if (type == SUBSCRIBE) {
                try {
                    subscribe(text);
                } catch (RuntimeException e) {
                    System.err.println("bad subscribe " + text);
                }
            } else if (type == QUERY) {
                byte[] answer;
                try {
                    answer = query(le(params, 4), text);
                } catch (RuntimeException e) {
                    answer = null;
                }
                // An unknown or unreadable query gets the error type with the request's params.
                send(answer == null ? frame(ERROR, params)
                        : frame(QUERY, new Wire().b(params).b(answer).toByteArray()));
            }
        }

        /** "id1,id2=+100,+102" adds, "id=-100" drops; what is added is pushed at once. */
        void subscribe(String text) {
            String[] kv = text.split("=", 2);
            if (kv.length < 2) {
                return;
            }
            for (String id : kv[0].split(",")) {
                for (String t : kv[1].split(",")) {
                    int sid = Integer.parseInt(id.trim()), dt = Integer.parseInt(t.trim().substring(1));
                    synchronized (subs) {
                        Set<Integer> types = subs.computeIfAbsent(sid, k -> new LinkedHashSet<>());
                        if (t.trim().startsWith("-")) {
                            types.remove(dt);
                            continue;
                        }
                        types.add(dt);
                    }
                    push(sid, dt);
                }
            }
        }

        /**
         * The whole market's rise/fall counts (170) and their minute series (171): the client
         * subscribes to neither but caches them for 900888002, so they go to every logged-in client.
         */
        void pushMarket() {
            push(MarketData.MARKET_ID, 170);
            push(MarketData.MARKET_ID, 171);
        }

        void pushAll() {
            if (loggedIn) {
                pushMarket();
            }
            List<int[]> all = new ArrayList<>();
            synchronized (subs) {
                for (Map.Entry<Integer, Set<Integer>> e : subs.entrySet()) {
                    for (int t : e.getValue()) {
                        all.add(new int[]{e.getKey(), t});
                    }
                }
            }
            for (int[] p : all) {
                push(p[0], p[1]);
            }
        }

        void push(int id, int type) {
            byte[] body = pushBody(data, id, type);
            if (body != null && body.length > 0) {
                send(frame(type, body));
            }
        }
    }

    static int le(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | b[at + 3] << 24;
    }

    // ---- pushes ----

    /** Body of a push of one data type for one security, or null when there is nothing. */
    static byte[] pushBody(MarketData d, int id, int type) {
        Sec s = d.secs.get(id);
        if (s == null && !(id == MarketData.MONITOR_ID && type == 130)
                && !(id == MarketData.MARKET_ID && (type == 170 || type == 171))) {
            return null;
        }
        Wire w = new Wire();
        int time = s == null ? 0 : time(d, s);
        for (Sec m : id == MarketData.MARKET_ID ? MarketData.members(d, id) : new ArrayList<Sec>()) {
            time = Math.max(time, time(d, m));
        }
        switch (type) {
            case 100:
                w.i(id).i(time).i(s.pre).i(s.open).i(s.high).i(s.low).i(s.last)
                        .l(s.trades.size()).l(s.vol).l(s.amt);
                break;
            case 102:
                w.i(id).i(time).i(d.field(s, 2009)).i(d.field(s, 2007)).i(d.field(s, 2008))
                        .i(d.field(s, 2014)).i(d.volumeRatio(s)).i(d.field(s, 2010)).i(0).i(0)
                        .l(d.field(s, 2018)).l(d.field(s, 2019));
                break;
            case 110:
                w.i(id).i(time);
                book(w, s.bidPx, s.bidVol);
                book(w, s.askPx, s.askVol);
                break;
            case 120:
            case 121:
                // The day's 241 minutes by index, as the client files them (0 = 09:30 .. 120 =
                // 11:30, 121 = 13:01 .. 240 = 15:00): a minute with no line up to the last one
                // stays flat at the close before it, later minutes go as empty bars.
                Bar[] day = new Bar[241];
                int lastAt = -1;
                for (Bar b : s.minutes) {
                    int at = b.date == d.date ? minuteIndex(b.time) : -1;
                    if (at >= 0 && at < day.length) {
                        day[at] = b;
                        lastAt = Math.max(lastAt, at);
                    }
                }
                int close = s.pre;
                for (int i = 0; i < day.length; i++) {
                    Bar b = day[i] != null || i > lastAt ? day[i] : new Bar();
                    if (b != null && day[i] == null) {
                        b.pre = s.pre;
                        b.open = b.high = b.low = b.close = close;
                    }
                    close = b != null ? b.close : close;
                    kline(w, id, i, b != null ? b : new Bar());
                }
                break;
            case 130:
                List<Trade> trades = trades(d, id);
                for (int i = 0; i < trades.size(); i++) {
                    trade(w, id, i, trades.get(i));
                }
                break;
            case 132:
            case 134:
                long[] f = d.fundsOf(s);
                w.i(id).i(time);
                for (int i = 0; i < (type == 132 ? 17 : 19); i++) {
                    w.l(f[i]);
                }
                break;
            case 136:
                for (int i = 0; i < s.trades.size(); i++) {
                    Trade t = s.trades.get(i);
                    long amt = MarketData.tradeAmt(t);
                    if (amt >= 20000000) {
                        w.i(s.blocks.isEmpty() ? 0 : s.blocks.get(0)).i(id).i(t.time * 1000)
                                .l(i + 1).i(t.price).l(t.vol).l(amt).i(t.buy ? 1 : 2).i(0).i(0);
                    }
                }
                break;
            case 170:
                for (int[] it : d.upDownItems(id, d.date)) {
                    w.i(id).i(time).i(it[0]).i(it[1]).i(it[2]).i(it[3]).i(it[4]);
                }
                break;
            case 171:
                for (int[] it : d.minuteLimitCounts()) {
                    w.i(id).i(it[0]).i(it[1]).i(0).i(it[2]).i(it[3]).i(0);
                }
                break;
            default:
                return null;
        }
        return w.toByteArray();
    }

    /** Index of the minute line hhmm in the trading day: 09:30 is 0, 13:01 is 121. */
    static int minuteIndex(int hhmm) {
        int m = hhmm / 100 * 60 + hhmm % 100;
        return hhmm <= 1130 ? m - 570 : m - 780 + 120;
    }

    /** Latest time of the day's minute lines and trades as HHMMSSmmm. */
    private static int time(MarketData d, Sec s) {
        int t = 0;
        for (Bar b : s.minutes) {
            t = b.date == d.date ? Math.max(t, b.time * 100000) : t;
        }
        for (Trade tr : s.trades) {
            t = Math.max(t, tr.time * 1000);
        }
        return t;
    }

    /** Ten levels {price, volume}, then the volume-weighted price and the total volume. */
    private static void book(Wire w, int[] px, long[] vol) {
        long total = 0, value = 0;
        for (int i = 0; i < 10; i++) {
            w.i(px[i]).l(vol[i]);
            total += vol[i];
            value += px[i] * vol[i];
        }
        w.i(total == 0 ? 0 : (int) (value / total)).l(total);
    }

    private static void kline(Wire w, int id, int time, Bar b) {
        w.i(id).i(time).i(b.pre).i(b.open).i(b.high).i(b.low).i(b.close).l(b.vol).l(b.amt);
    }

    /**
     * Trade record: id, sequence, time HHMMSSmmm, price, volume, buy order id (the stock's id in
     * a monitor record, else 0), flag (the monitor type, else 1 buy 2 sell).
     */
    private static void trade(Wire w, int id, int i, Trade t) {
        w.i(id).l(i + 1).i(t.time * 1000).i(t.price).l(t.vol).i(t.stock)
                .i(t.flag != 0 ? t.flag : t.buy ? 1 : 2);
    }

    /** The day's trades of a security, or the movement feed for the monitor id. */
    private static List<Trade> trades(MarketData d, int id) {
        Sec s = d.secs.get(id);
        return id == MarketData.MONITOR_ID ? d.monitorRecords() : s == null ? new ArrayList<>() : s.trades;
    }

    // ---- queries ----

    /** The data part of a query answer (after the echoed request params), or null to stay quiet. */
    byte[] query(int cmd, String text) {
        MarketData d = data;
        String[] kv = text.split("=", 2);
        String key = kv[0].trim(), rest = kv.length > 1 ? kv[1].trim() : "";
        Wire w = new Wire();
        if (cmd == 71 || cmd == 73 || cmd == 78) {
            return sort(d, cmd, key, rest.split(";"));
        } else if (cmd == 77) {
            byte[] content = KDataHttp.staticFile(this, key);
            byte[] url = ("http://127.0.0.1:" + getHttpPort() + "/DataFile/" + key)
                    .getBytes(StandardCharsets.UTF_8);
            long stamp;
            try {
                stamp = fileTime() / 1000;
            } catch (IOException e) {
                stamp = 0;
            }
            return w.s(key, 64).i(stamp).i(content == null ? 0 : content.length).b(url).toByteArray();
        }
        int id = Integer.parseInt(key);
        Sec s = d.secs.get(id);
        if (cmd == 61) {
            String[] range = rest.split("-");
            List<Trade> trades = trades(d, id);
            int from = Math.max(0, Integer.parseInt(range[0].trim()));
            int to = Math.min(trades.size() - 1, Integer.parseInt(range[1].trim()));
            w.i(id).i(Math.max(0, to - from + 1));
            for (int i = from; i <= to; i++) {
                trade(w, id, i, trades.get(i));
            }
        } else if ((cmd >= 90 && cmd <= 96) || (cmd >= 300 && cmd <= 304)) {
            String[] a = rest.split(",");
            List<Bar> bars = s == null ? new ArrayList<>() : klines(d, s, cmd,
                    Integer.parseInt(a[0].trim()), a.length > 1 ? Integer.parseInt(a[1].trim()) : 0);
            w.i(id).i(bars.size());
            for (Bar b : bars) {
                kline(w, id, cmd >= 300 ? MarketData.epochSeconds(b.date, b.time) : b.date, b);
            }
        } else if (cmd == 97) {
            // The previous trade day's figures: the client shows them beside today's pushed ones.
            int day = d.previousDay();
            List<int[]> items = d.upDownItems(id, day);
            w.i(id).i(1).i(day).i(items.size());
            for (int[] it : items) {
                w.i(it[0]).i(it[1]).i(it[2]).i(it[3]).i(it[4]);
            }
        } else if (cmd == 98) {
            w.i(id).i(0);
        } else if (cmd == 99) {
            byte[] funds = pushBody(d, id, 132);
            w.i(id).i(funds == null ? 0 : 1).b(funds == null ? new byte[0] : funds);
        } else {
            return null;
        }
        return w.toByteArray();
    }

    /**
     * K-lines up to an end date (0: all) and at most count of them (0: all). 90 day, 91-94
     * week/month/quarter/year folded from the day lines (today's bar comes from the S line when
     * the K-lines stop before today), 95/96 the same day lines (the file has no adjustment data);
     * 300-304 the minute lines of the last count days folded to 1/5/15/30/60 minutes.
     */
    static List<Bar> klines(MarketData d, Sec s, int cmd, int end, int count) {
        List<Bar> src = new ArrayList<>();
        if (cmd >= 300) {
            Set<Integer> days = new LinkedHashSet<>();
            for (Bar b : s.minutes) {
                if (end <= 0 || b.date <= end) {
                    src.add(b);
                    days.add(b.date);
                }
            }
            List<Integer> all = new ArrayList<>(days);
            List<Integer> kept = all.subList(count <= 0 ? 0 : Math.max(0, all.size() - count), all.size());
            src.removeIf(b -> !kept.contains(b.date));
            return MarketData.foldMinutes(src, new int[]{1, 5, 15, 30, 60}[cmd - 300]);
        }
        for (Bar b : s.days) {
            if (end <= 0 || b.date <= end) {
                src.add(b);
            }
        }
        boolean hasToday = !s.days.isEmpty() && s.days.get(s.days.size() - 1).date >= d.date;
        if (!hasToday && s.last != 0 && (end <= 0 || end >= d.date)) {
            Bar t = new Bar();
            t.date = d.date;
            t.pre = s.pre;
            t.open = s.open;
            t.high = s.high;
            t.low = s.low;
            t.close = s.last;
            t.vol = s.vol;
            t.amt = s.amt;
            src.add(t);
        }
        List<Bar> out = cmd >= 91 && cmd <= 94 ? MarketData.foldDays(src, cmd) : src;
        return out.subList(count <= 0 ? 0 : Math.max(0, out.size() - count), out.size());
    }

    /**
     * Sorts 71/73: "block=±field;start-end;fieldIds[;extra]"; '-' sorts descending. extra is a
     * block id that narrows the members, or a condition like "LastPx>0 AND LastPx>=HighLimitPx".
     * List data 78: "id1,id2=+n;start-end;fieldIds" gives the listed securities in their order.
     * The answer is {block, sort field, order (1 for '+', else 0), total, start, count, item
     * length, items}.
     */
    private static byte[] sort(MarketData d, int cmd, String key, String[] part) {
        String spec = part[0].trim();
        boolean asc = spec.startsWith("+");
        int sortField = Integer.parseInt(spec.replaceAll("^[+-]", ""));
        String[] range = part.length > 1 ? part[1].split("-") : new String[]{"0", "0"};
        int start = Integer.parseInt(range[0].trim()), end = Integer.parseInt(range[1].trim());
        // 73 may leave out the field ids (then id, name, circulating value, net inflow) and put
        // a narrowing block there instead.
        boolean noFields = cmd == 73 && (part.length < 3 || !part[2].contains(","));
        String fields = noFields ? "1001,1002,2022,2030" : part.length > 2 ? part[2] : "1001";
        int at = noFields ? 2 : 3;
        String extra = part.length > at ? part[at] : "";
        List<Sec> list = new ArrayList<>();
        if (cmd == 78) {
            for (String id : key.split(",")) {
                Sec s = id.trim().isEmpty() ? null : d.secs.get(Integer.parseInt(id.trim()));
                if (s != null) {
                    list.add(s);
                }
            }
        } else {
            for (Sec s : MarketData.members(d, Integer.parseInt(key))) {
                if (matches(d, s, extra.trim())) {
                    list.add(s);
                }
            }
            Comparator<Sec> by = Comparator.comparingLong(s -> d.field(s, sortField));
            list.sort((asc ? by : by.reversed()).thenComparingInt(s -> s.id));
        }
        int from = Math.max(0, start), to = Math.min(list.size() - 1, end);
        Wire items = new Wire();
        int itemLen = 0;
        for (int i = from; i <= to; i++) {
            Wire item = new Wire();
            for (String f : fields.split(",")) {
                int fid = Integer.parseInt(f.trim());
                if (fid == 1002) {
                    item.s(list.get(i).name, 24);
                } else if (LONG_FIELDS.contains(fid)) {
                    item.l(d.field(list.get(i), fid));
                } else {
                    item.i(d.field(list.get(i), fid));
                }
            }
            itemLen = item.size();
            items.b(item.toByteArray());
        }
        return new Wire().i(cmd == 78 ? 0 : Integer.parseInt(key)).i(cmd == 78 ? 0 : sortField)
                .i(asc ? 1 : 0).i(list.size()).i(from).i(Math.max(0, to - from + 1)).i(itemLen)
                .b(items.toByteArray()).toByteArray();
    }

    /** A narrowing block id, or conditions "Name op value" joined by AND over the named figures. */
    private static boolean matches(MarketData d, Sec s, String extra) {
        if (extra.isEmpty()) {
            return true;
        }
        if (extra.matches("\\d+")) {
            return s.blocks.contains(Integer.parseInt(extra));
        }
        for (String c : extra.split("(?i)\\s+AND\\s+")) {
            Matcher m = CONDITION.matcher(c.trim());
            if (!m.matches()) {
                continue;
            }
            long a = named(d, s, m.group(1));
            long b = m.group(3).matches("-?\\d+") ? Long.parseLong(m.group(3)) : named(d, s, m.group(3));
            String op = m.group(2);
            boolean ok = op.equals(">=") ? a >= b : op.equals("<=") ? a <= b : op.equals(">") ? a > b
                    : op.equals("<") ? a < b : a == b;
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static long named(MarketData d, Sec s, String name) {
        switch (name) {
            case "LastPx": return s.last;
            case "OpenPx": return s.open;
            case "HighPx": return s.high;
            case "LowPx": return s.low;
            case "PreClosePx": return s.pre;
            case "HighLimitPx": return d.field(s, 1004);
            case "LowLimitPx": return d.field(s, 1005);
            case "LimitBreakTime": return d.field(s, 4103);
            case "ContinueLimitDays":
                int up = d.continueDays(s, 1);
                return up > 0 ? up : d.continueDays(s, -1);
            default: return 0;
        }
    }

    /** Gzip of bytes, as the static and summary files travel. */
    static byte[] gzip(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
