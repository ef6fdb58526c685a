package com.norvaza.stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stand-in for the app's HTTP back-end (the hosts behind FinanceApiService), for local runs and
 * tests. It listens on 127.0.0.1 only and answers every call in the envelope HttpResultMapper
 * unwraps: {"status": 1, "message": "", "data": ...}; any other status is a failure the app shows.
 * <p>
 * Stateful calls (login, user, watchlist, alerts, feedback, messages, orders) are done by
 * {@link ApiState} on what it keeps in memory. Content calls answer from the JSON files of a data
 * folder: each file names the paths it serves and holds either "items" (a list, filtered by the
 * request parameters named in "filter" and paged by page/pageNum/pageNo + pageSize/limit/size/rows,
 * or by sinceId (or the parameter "sinceParam" names) + limit; its "detailPaths" answer the first
 * matching item) or "object" (one answer). users.json seeds the accounts. A path neither knows
 * gets HTTP 404. The report files the data links to (http://127.0.0.1/report/*.pdf) are this
 * server's own: their links are answered with the port it listens on, and each is the one-page
 * report.pdf of the data folder. Likewise the activity pages the banners link to
 * (http://127.0.0.1/activity/<id>.html), each a page of its banner's title and content, and the stock news
 * pages (http://127.0.0.1/news/<id>.html), each a page of its news item's title and content.
 * <p>
 * Run: {@code java -cp <classes>:<gson.jar> com.norvaza.stubs.api.StubApiServer [port] [dataDir]}
 * (defaults 18089 and stubs/api-data). Purchase and payment checks answer unpaid; only
 * {@link #markOrderPaid(String)}, a call a test makes on this object, marks an order paid.
 * <p>
 * The login fields the app encrypts (DesCipherUtils, CryptoUtils: DES, Base64) are read back with the
 * same placeholder key as the app's AppConstants.DES_KEY; a field that does not decrypt is taken as
 * plain text, so plain and encrypted callers both work.
 */
public class StubApiServer {

    public static final int DEFAULT_PORT = 18089;
    /** Folder of the report files this server serves. */
    private static final String REPORTS = "report/";
    /**
     * Folders of the pages this server serves, each a page of an item's title and content, with the path whose
     * items they are: the banners' activity pages (http://127.0.0.1/activity/<id>.html) and the stock news pages
     * (http://127.0.0.1/news/<id>.html).
     */
    private static final Map<String, String> PAGES = Map.of("activity/", "yngp/app/common/queryBanner.htm",
            "news/", "gw/ynstream/stream/info/app/stock/new/list");

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final String[] PAGE_NAMES = {"page", "pageNum", "pageNo", "currentPage", "pageIndex"};
    private static final String[] SIZE_NAMES = {"pageSize", "limit", "size", "rows", "count"};
    /** The app's placeholder AppConstants.DES_KEY, and the fields it encrypts with it. */
    private static final String DES_KEY = "YOUR_DES_KEY";
    private static final String[] ENCRYPTED_NAMES = {"phoneNumber", "password", "newPassword",
            "originalPassword", "newPasswordAgain", "phone", "encode"};

    /** A call as the app sent it: path without leading slash, query and form fields, token. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String token;

        Call(String method, String path, Map<String, String> params, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** A failure answered with a status other than 1. */
    public static final class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Answers one call; the returned value becomes "data". */
    public interface Handler {
        Object handle(Call call);
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, JsonObject> content = new HashMap<>();
    /** The data folder; the market-data stand-in's file sits beside it (market-data/market.csv). */
    final File dataDir;
    private final ApiState state;
    private HttpServer server;

    public StubApiServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data folder: " + dataDir);
        }
        JsonObject users = new JsonObject();
        for (File file : files) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                JsonObject family = JsonParser.parseReader(reader).getAsJsonObject();
                if (file.getName().equals("users.json")) {
                    users = family;
                    continue;
                }
                for (String key : new String[] {"paths", "detailPaths"}) {
                    for (JsonElement path : family.has(key) ? family.getAsJsonArray(key) : new JsonArray()) {
                        content.put(path.getAsString(), family);
                    }
                }
            }
        }
        state = new ApiState(this, users);
    }

    void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Content family serving this path, for handlers that join stored state with content. */
    JsonObject content(String path) {
        return content.get(path);
    }

    public StubApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code the last send-code call made for this phone (the real server texts it). */
    public String lastAuthCode(String phone) {
        return state.lastAuthCode(phone);
    }

    /** Test-only: marks the order with this number paid. No HTTP call can do this. */
    public void markOrderPaid(String orderNum) {
        state.markPaid(orderNum);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath();
        if (file.startsWith("/" + REPORTS) && file.endsWith(".pdf")) {
            send(exchange, 200, "application/pdf", Files.readAllBytes(new File(dataDir, "report.pdf").toPath()));
            return;
        }
        for (Map.Entry<String, String> pages : PAGES.entrySet()) {
            if (!file.startsWith("/" + pages.getKey()) || !file.endsWith(".html")) {
                continue;
            }
            String id = file.substring(pages.getKey().length() + 1, file.length() - ".html".length());
            for (JsonElement e : content.get(pages.getValue()).getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("id").getAsString().equals(id) && item.has("content")) {
                    String title = item.get("title").getAsString();
                    send(exchange, 200, "text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                            + "</title></head><body><h3>" + title + "</h3><p>" + item.get("content").getAsString()
                            + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        int code = 200;
        String body;
        try {
            Call call = parse(exchange);
            Object data;
            Handler handler = handlers.get(call.path);
            if (handler != null) {
                data = handler.handle(call);
            } else if (content.containsKey(call.path)) {
                data = answer(content.get(call.path), call);
            } else {
                throw new ApiError(-404, "unknown path " + call.path);
            }
            body = envelope(1, "", data);
        } catch (ApiError e) {
            code = e.status == -404 ? 404 : 200;
            body = envelope(e.status, e.getMessage(), null);
        } catch (RuntimeException e) {
            code = 500;
            body = envelope(0, String.valueOf(e), null);
        }
        body = body.replace("http://127.0.0.1/" + REPORTS, "http://127.0.0.1:" + getPort() + "/" + REPORTS);
        for (String pages : PAGES.keySet()) {
            body = body.replace("http://127.0.0.1/" + pages, "http://127.0.0.1:" + getPort() + "/" + pages);
        }
        send(exchange, code, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String envelope(int status, String message, Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("message", message);
        result.add("data", GSON.toJsonTree(data));
        return GSON.toJson(result);
    }

    /** Query string, form body and top-level JSON body fields in one map; token from header or field. */
    private static Call parse(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            decodeForm(body, params);
        }
        for (String name : ENCRYPTED_NAMES) {
            params.computeIfPresent(name, (k, v) -> decrypt(v));
        }
        String token = exchange.getRequestHeaders().getFirst("centralToken");
        if (token == null || token.isEmpty()) {
            token = params.get("centralToken");
        }
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "").trim();
        return new Call(exchange.getRequestMethod(), path, params, token);
    }

    /** The DES plain text of a Base64 field, or the field itself when it is not such a cipher text. */
    static String decrypt(String value) {
        if (value.length() % 4 != 0) {
            return value; // the app's Base64 is always padded; an 11-digit phone is not Base64
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    private static void decodeForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The content answer: the object, one matching item, or the filtered and paged items. */
    static JsonElement answer(JsonObject family, Call call) {
        if (family.has("object")) {
            return family.get("object");
        }
        List<JsonObject> items = filter(family, call);
        if (family.has("detailPaths") && family.getAsJsonArray("detailPaths").contains(new JsonPrimitive(call.path))) {
            return items.isEmpty() ? null : items.get(0).deepCopy();
        }
        JsonArray page = new JsonArray();
        for (JsonObject item : page(items, since(family, call), family.has("idField") ? family.get("idField").getAsString() : "id")) {
            page.add(item.deepCopy());
        }
        return page;
    }

    /** The call with the last id it sends under the family's "sinceParam" read as its sinceId. */
    private static Call since(JsonObject family, Call call) {
        if (!family.has("sinceParam")) {
            return call;
        }
        Map<String, String> params = new HashMap<>(call.params);
        String last = params.remove(family.get("sinceParam").getAsString());
        params.put("sinceId", last == null ? "" : last);
        return new Call(call.method, call.path, params, call.token);
    }

    /** Items whose field equals each filter parameter the request sends (filter: param -> field). */
    static List<JsonObject> filter(JsonObject family, Call call) {
        List<JsonObject> items = new ArrayList<>();
        JsonObject filter = family.has("filter") ? family.getAsJsonObject("filter") : new JsonObject();
        for (JsonElement element : family.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
                String wanted = call.params.get(f.getKey());
                JsonElement have = item.get(f.getValue().getAsString());
                if (wanted != null && !wanted.isEmpty()
                        && (have == null || !have.getAsString().equals(wanted))) {
                    match = false;
                }
            }
            if (match) {
                items.add(item);
            }
        }
        return items;
    }

    /** 1-based page of pageSize items, or the items after sinceId; all items without paging. */
    static <T> List<T> page(List<T> items, Call call, String idField) {
        int size = firstInt(call, SIZE_NAMES, 0);
        if (size <= 0) {
            return items;
        }
        int from;
        String sinceId = call.params.get("sinceId");
        if (sinceId != null && !sinceId.isEmpty() && !sinceId.equals("0")) {
            from = items.size();
            for (int i = 0; i < items.size(); i++) {
                JsonElement id = GSON.toJsonTree(items.get(i)).getAsJsonObject().get(idField);
                if (id != null && id.getAsString().equals(sinceId)) {
                    from = i + 1;
                }
            }
        } else {
            from = (Math.max(1, firstInt(call, PAGE_NAMES, 1)) - 1) * size;
        }
        return items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()));
    }

    private static int firstInt(Call call, String[] names, int fallback) {
        for (String name : names) {
            String value = call.params.get(name);
            if (value != null && value.matches("\\d+")) {
                return Integer.parseInt(value);
            }
        }
        return fallback;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/api-data");
        StubApiServer server = new StubApiServer(dataDir).start(port);
        System.out.println("Stand-in API server on http://127.0.0.1:" + server.getPort() + "/ with " + dataDir);
    }
}
