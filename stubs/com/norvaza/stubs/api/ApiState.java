package com.norvaza.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.norvaza.stubs.api.StubApiServer.ApiError;
import com.norvaza.stubs.api.StubApiServer.Call;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's HTTP back-end: the calls that keep state, answered from memory. Users
 * log in by phone and code or by password and are known by their centralToken; each has
 * watchlist groups with stocks, price alerts, read messages and orders. Feedback is kept in a list.
 * Orders are created unpaid and every purchase or payment check answers unpaid until
 * {@link #markPaid(String)} (test code only) marks one paid.
 */
class ApiState {

    /** Status the app treats as an ended session (ErrorCodes.CODE_200001). */
    static final int NOT_LOGGED_IN = 200001;

    /** Stocks a watchlist group holds at most (the app's "该自选分组已满" at 70). */
    static final int MAX_GROUP_STOCKS = 70;

    /** TLBY check code the app reads as no valid product (LoginManager.isTlbyExpired). */
    static final int CHECK_CODE_NONE = 8;

    static final class User {
        int userid;
        String phone;
        String username;
        String nickName;
        String password;
        String photo;
        String sex;
        boolean isCard;
        boolean isRisk;
        transient String registrationID;
        transient List<Group> groups = new ArrayList<>();
        transient Map<String, Alert> alerts = new LinkedHashMap<>();
        transient List<String> readMessages = new ArrayList<>();
        transient List<Order> orders = new ArrayList<>();
    }

    static final class Group {
        String id;
        String groupId;
        String groupName;
        String sortNum;
        String defaultGroup;
        String userId;
        int groupStockNum;
        /** 1 while the group can take a stock (under MAX_GROUP_STOCKS), as the group pickers read it. */
        int checked;
        boolean maxQuantity;
        transient List<Stock> stocks = new ArrayList<>();
    }

    static final class Stock {
        String stockCode;
        String stockName;
        String groupId;
        String userId;
        String sortNum;
    }

    static final class Alert {
        int stockId;
        String stockCode;
        String stockName;
        String alertPriceHigh;
        String alertPriceLow;
        String alertPriceChgUp;
        String alertPriceChgDown;
    }

    static final class Order {
        int orderid;
        String orderNum;
        String orderName;
        int totalPrice;
        int productId;
        int orderState;
        transient boolean paid;
        transient int checkCode;
        transient boolean cancelled;
    }

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final StubApiServer server;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    ApiState(StubApiServer server, JsonObject seed) {
        this.server = server;
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                register(StubApiServer.GSON.fromJson(e, User.class));
            }
        }
        routeLogin();
        routeWatchlist();
        routeAlertsFeedbackMessages();
        routeOrders();
        routeSearch();
    }

    private synchronized User register(User user) {
        user.userid = ++nextId;
        user.username = user.username == null ? user.phone : user.username;
        user.nickName = user.nickName == null ? "用户" + user.phone.substring(Math.max(0, user.phone.length() - 4)) : user.nickName;
        Group group = newGroup(user, "默认");
        group.defaultGroup = "1";
        usersByPhone.put(user.phone, user);
        return user;
    }

    private String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    /** The caller's user; a missing or unknown token ends the session in the app. */
    private User user(Call call) {
        User user = call.token == null ? null : usersByToken.get(call.token);
        if (user == null) {
            throw new ApiError(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return user;
    }

    private static String require(Call call, String name) {
        String value = call.get(name);
        if (value.isEmpty()) {
            throw new ApiError(0, "缺少参数 " + name);
        }
        return value;
    }

    String lastAuthCode(String phone) {
        return authCodes.get(phone);
    }

    private void checkCode(Call call) {
        String phone = require(call, "phoneNumber");
        String code = call.get("phoneAuthcode");
        if (code.isEmpty() || !code.equals(authCodes.get(phone))) {
            throw new ApiError(0, "验证码错误");
        }
        authCodes.remove(phone);
    }

    private static JsonObject ok() {
        return new JsonObject();
    }

    private static JsonObject tokenAnswer(String token) {
        JsonObject answer = new JsonObject();
        answer.addProperty("centralToken", token);
        return answer;
    }

    // ---------------------------------------------------------------- login and user

    private void routeLogin() {
        StubApiServer.Handler sendCode = call -> {
            String phone = require(call, "phoneNumber");
            String code = String.format("%06d", random.nextInt(1000000));
            authCodes.put(phone, code);
            System.out.println("auth code for " + phone + ": " + code);
            return call.path.contains("authVerification") ? "" : ok();
        };
        server.handle("yncjsso_server/app/appSendPhoneAuthcode.htm", sendCode);
        server.handle("yncjsso_server/app/authVerificationSendPhoneAuthcode.htm", sendCode);
        server.handle("yncjsso_server/app/appPhoneAuthcodeLogin.htm", call -> {
            checkCode(call);
            User user = usersByPhone.get(call.get("phoneNumber"));
            if (user == null) {
                user = new User();
                user.phone = call.get("phoneNumber");
                register(user);
            }
            return tokenAnswer(issueToken(user));
        });
        server.handle("yncjsso_server/app/appPasswordLogin.htm",
                call -> tokenAnswer(issueToken(byPassword(call.get("phoneNumber"), call.get("password")))));
        server.handle("stoneserver/v1/account/accountPwdVerifyLogin.htm",
                call -> issueToken(byPassword(call.get("accountName"), call.get("pwd"))));
        server.handle("yncjsso_server/app/appGetAuthToken.htm", call -> issueToken(user(call)));
        server.handle("yncjsso_server/app/appUserLogout.htm", call -> {
            user(call);
            usersByToken.remove(call.token);
            return ok();
        });
        server.handle("yncjsso_server/app/appForgetPassword.htm", call -> {
            checkCode(call);
            User user = usersByPhone.get(call.get("phoneNumber"));
            if (user == null) {
                throw new ApiError(0, "用户不存在");
            }
            user.password = require(call, "newPassword");
            return ok();
        });
        server.handle("yncjsso_server/app/appJudgeOriginalPassword.htm", call -> {
            checkPassword(user(call), call.get("originalPassword"));
            return ok();
        });
        server.handle("yncjsso_server/app/appChangePassword.htm", call -> {
            User user = user(call);
            checkPassword(user, call.get("originalPassword"));
            String again = call.get("newPasswordAgain");
            if (!again.isEmpty() && !again.equals(call.get("newPassword"))) {
                throw new ApiError(0, "两次密码不一致");
            }
            user.password = require(call, "newPassword");
            return ok();
        });
        server.handle("yncjsso_server/app/getPhone.htm", call -> user(call).phone);
        server.handle("ssoserver/user/getInfo.htm", this::userInfo);
        server.handle("ynstock/rest/app/saveRegistrationID.htm", call -> {
            user(call).registrationID = call.get("registrationID");
            return ok();
        });
        server.handle("ynstock/app/user/updateFrontUserInfo.htm", call -> {
            User user = user(call);
            user.nickName = call.params.getOrDefault("nickName", user.nickName);
            user.photo = call.params.getOrDefault("photo", user.photo);
            user.sex = call.params.getOrDefault("sex", user.sex);
            return userInfo(call);
        });
    }

    private User byPassword(String phone, String password) {
        User user = usersByPhone.get(phone);
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new ApiError(0, "账号或密码错误");
        }
        return user;
    }

    private static void checkPassword(User user, String password) {
        if (user.password == null || !user.password.equals(password)) {
            throw new ApiError(0, "原密码错误");
        }
    }

    private Object userInfo(Call call) {
        JsonObject info = StubApiServer.GSON.toJsonTree(user(call)).getAsJsonObject();
        info.remove("password");
        info.addProperty("centralToken", call.token);
        return info;
    }

    // ---------------------------------------------------------------- watchlist

    private Group newGroup(User user, String name) {
        Group group = new Group();
        group.id = group.groupId = String.valueOf(++nextId);
        group.groupName = name;
        group.defaultGroup = "0";
        group.userId = String.valueOf(user.userid);
        user.groups.add(group);
        return group;
    }

    private static Group group(User user, String groupId) {
        for (Group group : user.groups) {
            if (group.groupId.equals(groupId)) {
                return group;
            }
        }
        if (groupId.isEmpty()) {
            return user.groups.get(0);
        }
        throw new ApiError(0, "分组不存在");
    }

    private static List<String> list(String csv) {
        List<String> items = new ArrayList<>();
        for (String item : csv.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    private static List<Group> numbered(User user) {
        for (int i = 0; i < user.groups.size(); i++) {
            Group group = user.groups.get(i);
            group.sortNum = String.valueOf(i + 1);
            group.groupStockNum = group.stocks.size();
            group.maxQuantity = group.stocks.size() >= MAX_GROUP_STOCKS;
            group.checked = group.maxQuantity ? 0 : 1;
            for (int j = 0; j < group.stocks.size(); j++) {
                group.stocks.get(j).sortNum = String.valueOf(j + 1);
            }
        }
        return user.groups;
    }

    private void addStock(User user, Group group, String code, String name) {
        for (Stock stock : group.stocks) {
            if (stock.stockCode.equals(code)) {
                return;
            }
        }
        Stock stock = new Stock();
        stock.stockCode = code;
        stock.stockName = name == null || name.isEmpty() ? marketName(code) : name;
        stock.groupId = group.groupId;
        stock.userId = String.valueOf(user.userid);
        group.stocks.add(0, stock);
    }

    /** Orders items as the ids in order list, the rest after them as they were. */
    private static <T> void sortBy(List<T> items, List<String> order, java.util.function.Function<T, String> id) {
        List<T> sorted = new ArrayList<>();
        for (String key : order) {
            for (T item : items) {
                if (id.apply(item).equals(key) && !sorted.contains(item)) {
                    sorted.add(item);
                }
            }
        }
        for (T item : items) {
            if (!sorted.contains(item)) {
                sorted.add(item);
            }
        }
        items.clear();
        items.addAll(sorted);
    }

    private void routeWatchlist() {
        String base = "market/app/optional/";
        server.handle(base + "group/list.htm", call -> numbered(user(call)));
        server.handle(base + "group/edit.htm", call -> {
            User user = user(call);
            String name = require(call, "groupName");
            Group group = call.get("groupId").isEmpty() ? newGroup(user, name) : group(user, call.get("groupId"));
            group.groupName = name;
            return group.groupId;
        });
        server.handle(base + "group/delete.htm", call -> {
            User user = user(call);
            List<String> ids = list(call.get("groupId") + "," + call.get("groupIdStr"));
            if (ids.isEmpty()) {
                throw new ApiError(0, "缺少参数 groupId");
            }
            for (String id : ids) {
                Group group = group(user, id);
                if ("1".equals(group.defaultGroup)) {
                    throw new ApiError(0, "默认分组不能删除");
                }
                user.groups.remove(group);
            }
            return ok();
        });
        // The editor's whole list (groupStr, JSON [{groupId, groupName}] in its order): listed groups
        // take their names, entries without an id are new groups, and the groups follow that order.
        server.handle(base + "group/batch/edit.htm", call -> {
            User user = user(call);
            List<String> order = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(require(call, "groupStr")).getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject();
                String id = entry.has("groupId") && !entry.get("groupId").isJsonNull() ? entry.get("groupId").getAsString() : "";
                String name = entry.has("groupName") && !entry.get("groupName").isJsonNull() ? entry.get("groupName").getAsString() : "";
                Group group = id.isEmpty() ? newGroup(user, name) : group(user, id);
                group.groupName = name.isEmpty() ? group.groupName : name;
                order.add(group.groupId);
            }
            sortBy(user.groups, order, g -> g.groupId);
            return "";
        });
        server.handle(base + "group/sort.htm", call -> {
            User user = user(call);
            sortBy(user.groups, list(call.get("groupIdStr")), g -> g.groupId);
            return ok();
        });
        server.handle(base + "group/stock/list.htm", call -> {
            User user = user(call);
            numbered(user);
            return StubApiServer.page(group(user, call.get("groupId")).stocks, call, "stockCode");
        });
        server.handle(base + "group/all/stock/list.htm", call -> {
            JsonArray all = new JsonArray();
            for (Group group : numbered(user(call))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("groupId", group.groupId);
                entry.add("list", StubApiServer.GSON.toJsonTree(group.stocks));
                all.add(entry);
            }
            return all;
        });
        // The groups that hold the stock.
        server.handle(base + "group/stock/info.htm", call -> {
            String code = require(call, "stockCode");
            List<Group> groups = new ArrayList<>(numbered(user(call)));
            groups.removeIf(group -> group.stocks.stream().noneMatch(s -> s.stockCode.equals(code)));
            return groups;
        });
        server.handle(base + "group/stock/edit.htm", call -> {
            User user = user(call);
            String code = require(call, "stockCode");
            List<String> add = list(call.get("addGroupStr") + "," + call.get("groupIdStr") + "," + call.get("groupId"));
            for (String id : add) {
                addStock(user, group(user, id), code, call.get("stockName"));
            }
            for (String id : list(call.get("delGroupIdStr"))) {
                group(user, id).stocks.removeIf(s -> s.stockCode.equals(code));
            }
            return "";
        });
        StubApiServer.Handler removeStock = call -> {
            User user = user(call);
            List<String> codes = list(call.get("stockCode") + "," + call.get("stockCodes") + "," + call.get("groupStockStr"));
            List<String> groups = list(call.get("groupId") + "," + call.get("groupIdStr"));
            for (Group group : user.groups) {
                if (groups.isEmpty() || groups.contains(group.groupId)) {
                    group.stocks.removeIf(s -> codes.contains(s.stockCode));
                }
            }
            // The GET form answers a NormalResponse, the POST form a string.
            return call.method.equals("GET") ? ok() : "";
        };
        server.handle(base + "group/stock/delete.htm", removeStock);
        StubApiServer.Handler sortStocks = call -> {
            User user = user(call);
            sortBy(group(user, call.get("groupId")).stocks, list(call.get("groupStockStr")), s -> s.stockCode);
            return call.path.contains("batch") ? ok() : "";
        };
        server.handle(base + "group/stock/sort.htm", sortStocks);
        server.handle(base + "group/stock/batch/sort.htm", sortStocks);
        server.handle(base + "group/stock/merge.htm", call -> {
            User user = user(call);
            Group into = group(user, call.get("groupId"));
            for (String id : list(call.get("groupIdStr"))) {
                Group from = group(user, id);
                if (from != into) {
                    for (Stock stock : from.stocks) {
                        addStock(user, into, stock.stockCode, stock.stockName);
                    }
                    if (!"1".equals(from.defaultGroup)) {
                        user.groups.remove(from);
                    }
                }
            }
            return "";
        });
        server.handle(base + "judge", call -> {
            String code = require(call, "stockCode");
            return user(call).groups.stream().anyMatch(g -> g.stocks.stream().anyMatch(s -> s.stockCode.equals(code))) ? "1" : "0";
        });
        // The watchlist's stocks once each (also the home page's watchlist card).
        StubApiServer.Handler allStocks = call -> {
            Map<String, Stock> all = new LinkedHashMap<>();
            for (Group group : user(call).groups) {
                group.stocks.forEach(s -> all.putIfAbsent(s.stockCode, s));
            }
            return all.values();
        };
        server.handle(base + "queryAllOptionaList.htm", allStocks);
        server.handle("app/updateOptoinalStockList.htm", allStocks);
        server.handle("app/addOptoinalStock.htm", call -> {
            User user = user(call);
            addStock(user, user.groups.get(0), require(call, "stockCode"), call.get("stockName"));
            return ok();
        });
    }

    // ---------------------------------------------------------------- alerts, feedback, messages

    private void routeAlertsFeedbackMessages() {
        server.handle("smonitor/stock/setting/optional/list",
                call -> StubApiServer.page(new ArrayList<>(user(call).alerts.values()), call, "stockCode"));
        // The alert list: each watchlist stock once (its security id as stockId, as the app's ids go:
        // 100 Shanghai, 200 Shenzhen, 300 Beijing) with its alert when one is set, then other alerts.
        server.handle("smonitor/stock/setting/list", call -> {
            User user = user(call);
            Map<String, Alert> rows = new LinkedHashMap<>();
            for (Group group : user.groups) {
                for (Stock stock : group.stocks) {
                    Alert row = new Alert();
                    row.stockCode = stock.stockCode;
                    row.stockName = stock.stockName;
                    String market = stock.stockCode.contains("XSHG") ? "100" : stock.stockCode.contains("XSHE") ? "200" : stock.stockCode.contains("BJ") ? "300" : "800";
                    row.stockId = stock.stockCode.length() >= 6 ? Integer.parseInt(market + stock.stockCode.substring(0, 6)) : 0;
                    rows.putIfAbsent(stock.stockCode, user.alerts.getOrDefault(stock.stockCode, row));
                }
            }
            user.alerts.forEach(rows::putIfAbsent);
            return StubApiServer.page(new ArrayList<>(rows.values()), call, "stockCode");
        });
        server.handle("smonitor/api/monitor/num/info", call -> user(call).alerts.size());
        server.handle("smonitor/stock/setting/saveOrUpdate", call -> {
            User user = user(call);
            String code = require(call, "stockCode");
            Alert alert = user.alerts.computeIfAbsent(code, c -> new Alert());
            alert.stockCode = code;
            alert.stockId = call.get("stockId").matches("\\d+") ? Integer.parseInt(call.get("stockId")) : alert.stockId;
            alert.stockName = call.params.getOrDefault("stockName", alert.stockName);
            alert.alertPriceHigh = call.get("alertPriceHigh");
            alert.alertPriceLow = call.get("alertPriceLow");
            alert.alertPriceChgUp = call.get("alertPriceChgUp").replace("%", "");
            alert.alertPriceChgDown = call.get("alertPriceChgDown").replace("%", "");
            return Arrays.asList(ok());
        });
        server.handle("smonitor/stock/setting/batch/delete", call -> {
            User user = user(call);
            for (String code : list(call.get("stockCode") + "," + call.get("stockCodes"))) {
                user.alerts.remove(code);
            }
            return new JsonArray();
        });
        server.handle("ynstock/rest/app/submitFeedback.htm", call -> {
            require(call, "content");
            feedback.add(new HashMap<>(call.params));
            return ok();
        });
        String news = "yngp/common/article/queryBigNews.htm";
        server.handle(news, call -> {
            User user = user(call);
            JsonArray page = StubApiServer.answer(server.content(news), call).getAsJsonArray();
            for (JsonElement e : page) {
                JsonObject message = e.getAsJsonObject();
                message.addProperty("isRead", user.readMessages.contains(message.get("articleId").getAsString()) ? 1 : 0);
            }
            return page;
        });
        StubApiServer.Handler unread = call -> {
            User user = user(call);
            int count = 0;
            for (JsonElement e : server.content(news).getAsJsonArray("items")) {
                count += user.readMessages.contains(e.getAsJsonObject().get("articleId").getAsString()) ? 0 : 1;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("noReadNum", count);
            return answer;
        };
        server.handle("yngp/common/article/queryBigNewsNum.htm", unread);
        StubApiServer.Handler markRead = call -> {
            User user = user(call);
            for (String id : list(call.get("articleId") + "," + call.get("id") + "," + call.get("msgId"))) {
                if (!user.readMessages.contains(id)) {
                    user.readMessages.add(id);
                }
            }
            return call.path.startsWith("app/") ? "" : ok();
        };
        server.handle("app/isMessageRead.htm", markRead);
        server.handle("ynstock/app/msg/messageIsRead.htm", markRead);
    }

    // ---------------------------------------------------------------- stock search

    /**
     * The stock search over the securities of the market-data stand-in's file (its S lines, read
     * at each call): one matches when its code or its name's pinyin initials start with the content
     * (case aside), or its name holds it. A-share stocks (block 2) answer as stocks, sectors (ids
     * 8xxxxxxxx) as block, the rest as index, in the app's code form (600001.XSHG, 000001.BLOCK);
     * each is marked optional when it is in one of the caller's groups. An empty content finds none.
     */
    /** The S lines of the market-data stand-in's file, split at commas (read at each call). */
    private List<String[]> securities() {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(new File(server.dataDir.getParentFile(), "market-data/market.csv").toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.split(",", -1);
                if (f[0].equals("S") && f.length >= 5) {
                    rows.add(f);
                }
            }
        } catch (IOException e) {
            throw new ApiError(0, "行情数据不可读: " + e.getMessage());
        }
        return rows;
    }

    /** The market file's name of a stock given in the app's code form (600001.XSHG), or null. */
    private String marketName(String code) {
        for (String[] f : securities()) {
            if (code.startsWith(f[2].trim() + ".")) {
                return f[3].trim();
            }
        }
        return null;
    }

    private void routeSearch() {
        server.handle("gw/ynstockinfo/app/search", call -> {
            String content = call.get("content").trim().toUpperCase();
            int limit = call.get("limit").matches("\\d+") ? Integer.parseInt(call.get("limit")) : 20;
            User user = call.token == null ? null : usersByToken.get(call.token);
            JsonObject answer = new JsonObject();
            for (String name : new String[] {"stocks", "index", "block", "articles", "counselors", "references"}) {
                answer.add(name, new JsonArray());
            }
            for (String[] f : securities()) {
                if (content.isEmpty()) {
                    continue;
                }
                String letters = f.length > 14 ? f[14].trim().toUpperCase() : "";
                if (!f[2].toUpperCase().startsWith(content) && !f[3].contains(content)
                        && (letters.isEmpty() || !letters.startsWith(content))) {
                    continue;
                }
                int id = Integer.parseInt(f[1].trim());
                String market = id / 1000000 == 100 ? ".XSHG" : id / 1000000 == 200 ? ".XSHE" : id / 1000000 == 300 ? ".BJ" : ".BLOCK";
                String code = String.valueOf(id).substring(3) + market;
                JsonObject stock = new JsonObject();
                stock.addProperty("id", id);
                stock.addProperty("stockCode", code);
                stock.addProperty("stockName", f[3].trim());
                stock.addProperty("pinyin", letters);
                stock.addProperty("optional", user != null && user.groups.stream()
                        .anyMatch(g -> g.stocks.stream().anyMatch(st -> st.stockCode.equals(code))));
                JsonArray kind = answer.getAsJsonArray(Arrays.asList(f[4].trim().split("\\s+")).contains("2") ? "stocks"
                        : market.equals(".BLOCK") ? "block" : "index");
                if (kind.size() < limit) {
                    kind.add(stock);
                }
            }
            return answer;
        });
    }

    // ---------------------------------------------------------------- orders and purchase checks

    synchronized void markPaid(String orderNum) {
        for (User user : usersByPhone.values()) {
            for (Order order : user.orders) {
                if (order.orderNum.equals(orderNum)) {
                    order.paid = true;
                    order.orderState = 1;
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no order " + orderNum);
    }

    private static Order order(User user, Call call) {
        for (Order order : user.orders) {
            if (order.orderNum.equals(call.get("orderNum")) || String.valueOf(order.orderid).equals(call.get("orderid"))) {
                return order;
            }
        }
        throw new ApiError(0, "订单不存在");
    }

    /** The user's paid order of the product the call names (any product when it names none). */
    private static Order paidOrder(User user, Call call) {
        String product = call.get("productId").isEmpty() ? call.get("goodsId") : call.get("productId");
        for (Order order : user.orders) {
            if (order.paid && !order.cancelled && (product.isEmpty() || String.valueOf(order.productId).equals(product))) {
                return order;
            }
        }
        return null;
    }

    private void routeOrders() {
        server.handle("app/createProductOrder.htm", call -> {
            User user = user(call);
            String goodsId = require(call, "goodsId");
            JsonObject product = null;
            for (JsonElement e : server.content("app/product/findProductList.htm").getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("productId").getAsString().equals(goodsId)) {
                    product = e.getAsJsonObject();
                }
            }
            if (product == null) {
                throw new ApiError(0, "商品不存在");
            }
            Order order = new Order();
            order.orderid = ++nextId;
            order.orderNum = "NO" + order.orderid;
            order.orderName = product.get("productName").getAsString();
            order.totalPrice = product.get("price").getAsInt();
            order.productId = product.get("productId").getAsInt();
            order.checkCode = product.get("checkCode").getAsInt();
            user.orders.add(order);
            return order;
        });
        server.handle("app/getPayorder.htm", call -> order(user(call), call));
        server.handle("app/appPayOrderDetail.htm", call -> order(user(call), call));
        server.handle("app/appPayOrderResult.htm", call -> order(user(call), call).paid);
        server.handle("app/cancelOrder.htm", call -> {
            Order order = order(user(call), call);
            order.cancelled = true;
            order.orderState = 2;
            return ok();
        });
        server.handle("app/userIsBuyProduct.htm", call -> {
            User user = user(call);
            Order paid = paidOrder(user, call);
            JsonObject idCard = new JsonObject();
            idCard.addProperty("isCard", user.isCard);
            idCard.addProperty("isRisk", user.isRisk);
            JsonObject order = paid == null ? new JsonObject() : StubApiServer.GSON.toJsonTree(paid).getAsJsonObject();
            if (paid == null) {
                order.addProperty("productId", call.get("productId").matches("\\d+") ? Integer.parseInt(call.get("productId")) : 0);
            }
            JsonObject answer = new JsonObject();
            answer.add("isIdCard", idCard);
            answer.add("orderProductInfo", order);
            return answer;
        });
        server.handle("touguServer/app/order/isHasPermission.htm", call -> {
            Order paid = paidOrder(user(call), call);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderStatus", paid == null ? "0" : "2");
            answer.addProperty("orderState", paid == null ? 0 : 1);
            return answer;
        });
        server.handle("yngp/common/order/isHasTLJFOrder.htm", call -> paidOrder(user(call), call) == null ? 0 : 1);
        StubApiServer.Handler tlby = call -> {
            Order paid = paidOrder(user(call), call);
            JsonObject answer = new JsonObject();
            answer.addProperty("checkCode", paid == null ? CHECK_CODE_NONE : paid.checkCode);
            answer.addProperty("expireTime", paid == null ? 0L : System.currentTimeMillis() + 30L * 86400000L);
            answer.addProperty("productName", paid == null ? "" : paid.orderName);
            return answer;
        };
        server.handle("yngp/common/order/queryTopRankOrderMap.htm", tlby);
        server.handle("app/product/func/productOrder.htm", tlby);
        server.handle("touguServer/app/privatechat/getPermission.htm", call -> paidOrder(user(call), call) != null);
        StubApiServer.Handler orders = call -> StubApiServer.page(user(call).orders, call, "orderNum");
        server.handle("touguServer/app/order/queryList.htm", orders);
        server.handle("advisorapi/app/myProductOrder.htm", orders);
    }
}
