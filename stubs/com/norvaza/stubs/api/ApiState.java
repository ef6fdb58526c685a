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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

    /** goodsType of an order for a paid question to an adviser. */
    static final String GOODS_QUESTION = "4";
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
        /** The account number the mine screen shows (tv_yn_number). */
        String ynNo;
        boolean isCard;
        boolean isRisk;
        /** The WeChat account bound for reminders (users.json), null when none is bound. */
        String wxNickName;
        String wxPhoto;
        /** Questions to advisers the user may still ask free (ask-stock). */
        int freeQuestions;
        transient List<Map<String, String>> questions = new ArrayList<>();
        transient String registrationID;
        transient List<Group> groups = new ArrayList<>();
        transient Map<String, Alert> alerts = new LinkedHashMap<>();
        transient List<String> readMessages = new ArrayList<>();
        transient List<Order> orders = new ArrayList<>();
        /** Columns the user attends (true) or dropped (false); others as the default set. */
        transient Map<String, Boolean> columns = new HashMap<>();
        transient String userSig;
        transient List<String> teachers = new ArrayList<>();
        /** The verified name and ID number (verificationIdCard.htm). */
        transient String idName;
        transient String idCard;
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
        /** The watchlist entry's id, by which the app orders a group (optinalStockId). */
        String optionalId;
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
        /** The kind of goods, as the app's goodsType: 4 a question, 7 tips, 8 a membership. */
        String goodsType;
        String orderTime;
        transient String teacherId;
        transient boolean paid;
        transient int checkCode;
        transient boolean cancelled;
    }

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();
    /** The code of the picture last drawn for each phone (appGenerateImageAuthcode), good for one send. */
    private final Map<String, String> imageCodes = new HashMap<>();
    /** Signing tokens handed out before login (appGetAuthToken), each good for one verification. */
    private final Set<String> signingTokens = new HashSet<>();
    /** Live previews each device (registrationID) reserved. */
    private final Map<String, List<String>> reservations = new HashMap<>();
    /** Likes (gifts) each live room (periodicalid) has been sent. */
    private final Map<String, Long> roomLikes = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    /** The app's usage events (buriedPoint/addLog), in the order they came. */
    private final List<Map<String, String>> usageLog = new ArrayList<>();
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
        routeHomeFindFund();
        routeSimulate();
        routeSelfMedia();
        routeLiveBooking();
        routeAttention();
        routeAdviser();
        routeTextLive();
        routeProductsAndQuestions();
        routeHomeCards();
        routeRiskLogWeChat();
        routeIndicatorUnlocks();
        routeChatRecords();
        routeTimePaging();
        routeAccount();
        routeAppCenter();
        routeWatchlistStockDetail();
        routeInnerModel();
        routeTipOperations();
        routeAdviserRooms();
        routeFundHistoryTradeDates();
    }

    /**
     * Home, find and fund content whose answer is an object holding the filtered items under one
     * field (the fund flow's {"list": [...]}, the home answers' {"newNoteList": [...]}), from the
     * data file serving the path.
     */
    private void routeHomeFindFund() {
        String blocks = "searchserver/api/capflow/blockDetail.htm";
        server.handle(blocks, call -> {
            JsonObject answer = new JsonObject();
            answer.add("list", StubApiServer.answer(server.content(blocks), call));
            return answer;
        });
        // The home answer stream: the newest answered questions of the question square.
        server.handle("app/newNoteList.htm", call -> {
            JsonObject answer = new JsonObject();
            answer.add("newNoteList", StubApiServer.answer(server.content("app/myNoteList.htm"), call));
            return answer;
        });
    }

    /**
     * The home cards' answers for the calling user: the unlock chances left today for the
     * indicators the request names (home-unlock-counts.json holds each one's free chances a day),
     * and, for a user with a paid product, the risk scan of the watchlist: the A-share stocks of
     * the market file, each counted risky by how many of the requested risk items
     * home-demining.json gives it, with a page of the user's risky stocks, most risks first.
     */
    private void routeHomeCards() {
        String counts = "ynstock/app/mergeIndicators/getIndicatorsCount.htm";
        server.handle(counts, call -> {
            user(call);
            List<String> wanted = list(call.get("indicatorsMarkings"));
            JsonObject answer = new JsonObject();
            for (JsonElement e : server.content(counts).getAsJsonArray("items")) {
                JsonObject indicator = e.getAsJsonObject();
                if (wanted.contains(indicator.get("marking").getAsString())) {
                    answer.add(indicator.get("marking").getAsString(), indicator.get("freeCount"));
                }
            }
            return answer;
        });
        String scan = "app/optional/sweep/list.htm";
        server.handle(scan, call -> {
            User user = user(call);
            if (paidOrder(user, call) == null) {
                throw new ApiError(0, "开通服务后可查看自选股排雷");
            }
            List<String> wanted = list(call.get("riskItem"));
            Map<String, Integer> risks = new HashMap<>();
            for (JsonElement e : server.content(scan).getAsJsonArray("items")) {
                JsonObject stock = e.getAsJsonObject();
                int n = 0;
                for (JsonElement risk : stock.getAsJsonArray("risks")) {
                    n += wanted.contains(risk.getAsString()) ? 1 : 0;
                }
                risks.put(stock.get("stockCode").getAsString(), n);
            }
            int stocks = 0;
            int risky = 0;
            int own = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (String[] f : securities()) {
                if (!Arrays.asList(f[4].trim().split("\\s+")).contains("2")) {
                    continue;
                }
                String code = f[2].trim();
                int n = risks.getOrDefault(code, 0);
                stocks++;
                risky += n > 0 ? 1 : 0;
                if (user.groups.stream().noneMatch(g -> g.stocks.stream().anyMatch(st -> st.stockCode.startsWith(code + ".")))) {
                    continue;
                }
                own++;
                if (n > 0) {
                    double preClose = Double.parseDouble(f[5].trim());
                    double last = Double.parseDouble(f[9].trim());
                    JsonObject row = new JsonObject();
                    row.addProperty("stockId", Integer.parseInt(f[1].trim()));
                    row.addProperty("stockCode", code);
                    row.addProperty("stockName", f[3].trim());
                    row.addProperty("priceNow", last);
                    row.addProperty("priceChg", Math.round((last - preClose) / preClose * 10000) / 100.0);
                    row.addProperty("riskItemCount", n);
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> b.get("riskItemCount").getAsInt() - a.get("riskItemCount").getAsInt());
            JsonObject answer = new JsonObject();
            answer.addProperty("stkCount", stocks);
            answer.addProperty("stkRiskCount", risky);
            answer.addProperty("userStkCount", own);
            answer.addProperty("userRiskStkCount", rows.size());
            answer.addProperty("totalCount", rows.size());
            answer.add("pageList", StubApiServer.GSON.toJsonTree(StubApiServer.page(rows, call, "stockCode")));
            return answer;
        });
    }

    private synchronized User register(User user) {
        user.userid = ++nextId;
        user.username = user.username == null ? user.phone : user.username;
        user.nickName = user.nickName == null ? "用户" + user.phone.substring(Math.max(0, user.phone.length() - 4)) : user.nickName;
        user.ynNo = String.format("YN%08d", user.userid);
        Group group = newGroup(user, "默认");
        group.defaultGroup = "1";
        usersByPhone.put(user.phone, user);
        return user;
    }

    private String signingToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (signingTokens) {
            signingTokens.add(token);
        }
        return token;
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
            String image = call.get("imageAuthcode");
            if (!image.isEmpty() && !image.equalsIgnoreCase(imageCodes.remove(phone))) {
                throw new ApiError(0, "图形验证码错误");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            authCodes.put(phone, code);
            System.out.println("auth code for " + phone + ": " + code);
            // The verified send answers the signing token for the next send.
            return call.path.contains("authVerification") ? signingToken() : ok();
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
        server.handle("yncjsso_server/app/appGetAuthToken.htm", call -> signingToken());
        // The app check before the first code: a token this server handed out, with its signature;
        // an unknown or used token is 200030, on which the app asks for a new one.
        server.handle("yncjsso_server/app/appVerification.htm", call -> {
            require(call, "sign");
            synchronized (signingTokens) {
                if (!signingTokens.remove(call.get("authToken"))) {
                    throw new ApiError(200030, "令牌已失效");
                }
            }
            return ok();
        });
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
        // Whether the account has a password, told by status as the app reads it: 200013 it has
        // one, 200014 none (an account made by SMS code).
        server.handle("yncjsso_server/app/appJudgeOriginalPassword.htm", call -> {
            if (user(call).password != null) {
                throw new ApiError(200013, "已设置密码");
            }
            throw new ApiError(200014, "未设置密码");
        });
        server.handle("yncjsso_server/app/appChangePassword.htm", call -> {
            User user = user(call);
            if (user.password != null) {
                checkPassword(user, call.get("originalPassword"));
            }
            String again = call.get("newPasswordAgain");
            if (!again.isEmpty() && !again.equals(call.get("newPassword"))) {
                throw new ApiError(0, "两次密码不一致");
            }
            user.password = require(call, "newPassword");
            return ok();
        });
        server.handle("yncjsso_server/app/getPhone.htm", call -> user(call).phone);
        // Asked as the account cancellation screen opens: the account to be cancelled.
        server.handle("yncjsso_server/app/cancel.htm", call -> user(call).phone);
        server.handle("ssoserver/user/getInfo.htm", this::userInfo);
        server.handle("ynstock/rest/app/saveRegistrationID.htm", call -> {
            user(call).registrationID = call.get("registrationID");
            return ok();
        });
        server.handle("ynstock/app/user/updateFrontUserInfo.htm", call -> {
            User user = user(call);
            user.nickName = call.params.getOrDefault("nickname", user.nickName);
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
        stock.optionalId = String.valueOf(++nextId);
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
            // A new name makes a group; a name the user has (the 默认 the app asks for at each
            // login) answers that group.
            Group existing = user.groups.stream().filter(g -> g.groupName.equals(name)).findFirst().orElse(null);
            Group group = !call.get("groupId").isEmpty() ? group(user, call.get("groupId"))
                    : existing != null ? existing : newGroup(user, name);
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
            if (!call.path.contains("batch")) {
                sortBy(group(user, call.get("groupId")).stocks, list(call.get("optinalStockId")), s -> s.optionalId);
                return "";
            }
            // The editor's lists (groupStockStr, JSON [{optinalStockId: "id,id", groupId}]): a group
            // keeps the stocks listed, in that order; a list without a group orders every group.
            for (JsonElement e : JsonParser.parseString(require(call, "groupStockStr")).getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject();
                List<String> ids = list(entry.get("optinalStockId").getAsString());
                boolean all = !entry.has("groupId") || entry.get("groupId").isJsonNull();
                for (Group group : all ? user.groups : Arrays.asList(group(user, entry.get("groupId").getAsString()))) {
                    if (!all) {
                        group.stocks.removeIf(s -> !ids.contains(s.optionalId));
                    }
                    sortBy(group.stocks, ids, s -> s.optionalId);
                }
            }
            return ok();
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
     * 8xxxxxxxx) as block, the rest as index, in the app's code form (600001.XSHG, 000001.BLOCK) with
     * the security id (id; stockId, which the 竞价X分析 search opens the stock by) and its market's
     * label (hqTypeLabel, from its blocks: 科创板, 创业板, 沪A, 深A, 京A; 板块 for a sector, else 指数);
     * each is marked optional when it is in one of the caller's groups. An empty content finds none.
     */
    /** The S lines of the market-data stand-in's file, split at commas (read at each call). */
    private List<String[]> securities() {
        List<String[]> rows = marketRows("S");
        rows.removeIf(f -> f.length < 5);
        return rows;
    }

    /** The market file's lines of one kind (S, K, T, Q, D...), split at commas (read at each call). */
    private List<String[]> marketRows(String kind) {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(new File(server.dataDir.getParentFile(), "market-data/market.csv").toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.split(",", -1);
                if (f[0].equals(kind)) {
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

    /** The search row's market label of a security with these blocks (market.csv) and code suffix. */
    private static String marketLabel(List<String> in, String market) {
        return in.contains("9") ? "科创板" : in.contains("8") ? "创业板" : in.contains("5") ? "沪A"
                : in.contains("6") ? "深A" : in.contains("14") ? "京A" : market.equals(".BLOCK") ? "板块" : "指数";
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
                List<String> blocks = Arrays.asList(f[4].trim().split("\\s+"));
                JsonObject stock = new JsonObject();
                stock.addProperty("id", id);
                stock.addProperty("stockId", String.valueOf(id));
                stock.addProperty("stockCode", code);
                stock.addProperty("stockName", f[3].trim());
                stock.addProperty("pinyin", letters);
                stock.addProperty("hqTypeLabel", marketLabel(blocks, market));
                stock.addProperty("optional", user != null && user.groups.stream()
                        .anyMatch(g -> g.stocks.stream().anyMatch(st -> st.stockCode.equals(code))));
                JsonArray kind = answer.getAsJsonArray(blocks.contains("2") ? "stocks"
                        : market.equals(".BLOCK") ? "block" : "index");
                if (kind.size() < limit) {
                    kind.add(stock);
                }
            }
            answer.add("counselors", StubApiServer.GSON.toJsonTree(counselors(content, call)));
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
            if (order.orderNum.equals(call.get("orderNum")) || String.valueOf(order.orderid).equals(call.get("orderid"))
                    || String.valueOf(order.orderid).equals(call.get("orderNum"))) {
                return order;
            }
        }
        throw new ApiError(0, "订单不存在");
    }

    /** The user's paid product order of the product the call names (any product when it names none). */
    private static Order paidOrder(User user, Call call) {
        String product = call.get("productId").isEmpty() ? call.get("goodsId") : call.get("productId");
        for (Order order : user.orders) {
            if (order.paid && !order.cancelled && order.teacherId == null
                    && (product.isEmpty() || String.valueOf(order.productId).equals(product))) {
                return order;
            }
        }
        return null;
    }

    private void routeOrders() {
        server.handle("app/createProductOrder.htm", call -> {
            User user = user(call);
            Order order = new Order();
            if (GOODS_QUESTION.equals(call.get("goodsType"))) {
                // A paid question: the adviser's question price, which the app hands on.
                order.orderName = "提问";
                order.totalPrice = Integer.parseInt(require(call, "totalPrice"));
                order.teacherId = require(call, "teacherId");
                order.goodsType = GOODS_QUESTION;
            } else {
                String goodsId = call.get("goodsId").isEmpty() ? require(call, "productId") : call.get("goodsId");
                JsonObject product = null;
                for (JsonElement e : server.content("app/product/findProductList.htm").getAsJsonArray("items")) {
                    if (e.getAsJsonObject().get("productId").getAsString().equals(goodsId)) {
                        product = e.getAsJsonObject();
                    }
                }
                if (product == null) {
                    throw new ApiError(0, "商品不存在");
                }
                order.orderName = product.get("productName").getAsString();
                order.totalPrice = product.get("price").getAsInt();
                order.productId = product.get("productId").getAsInt();
                order.checkCode = product.get("checkCode").getAsInt();
                order.goodsType = product.get("goodsType").getAsString();
                // A chosen service period prices the order by its period.
                for (JsonElement e : server.content("app/findProductAct.htm").getAsJsonArray("items")) {
                    JsonObject period = e.getAsJsonObject();
                    if (period.get("id").getAsString().equals(call.get("productActId"))
                            && period.get("productId").getAsInt() == order.productId) {
                        order.totalPrice = period.get("actPrice").getAsInt();
                    }
                }
            }
            order.orderid = ++nextId;
            order.orderNum = "NO" + order.orderid;
            order.orderTime = time(System.currentTimeMillis());
            user.orders.add(order);
            return order;
        });
        server.handle("app/getPayorder.htm", call -> order(user(call), call));
        server.handle("app/appPayOrderDetail.htm", call -> {
            // The order with the string Alipay's PayTask is handed (baseStr).
            Order order = order(user(call), call);
            JsonObject answer = new JsonObject();
            answer.add("payorder", StubApiServer.GSON.toJsonTree(order));
            answer.addProperty("baseStr", "out_trade_no=" + order.orderNum + "&total_amount=" + order.totalPrice
                    + "&subject=" + order.orderName);
            return answer;
        });
        server.handle("app/appPayWXPayOrderDetail.htm", call -> {
            Order order = order(user(call), call);
            JsonObject answer = new JsonObject();
            answer.addProperty("partnerid", "");
            answer.addProperty("prepayid", "wx" + order.orderNum);
            answer.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            answer.addProperty("package", "Sign=WXPay");
            answer.addProperty("sign", "");
            return answer;
        });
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
            if (paid != null) {
                // OrderProductInfoBean reads orderTime as epoch milliseconds.
                order.addProperty("orderTime", java.sql.Timestamp.valueOf(paid.orderTime).getTime());
            } else {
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
        server.handle("touguServer/app/order/queryList.htm", call -> {
            JsonArray rows = new JsonArray();
            for (Order order : StubApiServer.page(user(call).orders, call, "orderNum")) {
                // OrderListBean reads orderTime as epoch milliseconds and the order's name as productName.
                JsonObject row = StubApiServer.GSON.toJsonTree(order).getAsJsonObject();
                row.addProperty("orderTime", java.sql.Timestamp.valueOf(order.orderTime).getTime());
                row.addProperty("productName", order.orderName);
                rows.add(row);
            }
            return rows;
        });
        server.handle("advisorapi/app/myProductOrder.htm", this::tipOrders);
    }

    // ---------------------------------------------------------------- simulated trading

    private void routeSimulate() {
        SimulatedTrading trading = new SimulatedTrading(server.dataDir);
        String base = "gw/ynmocktrade/app/";
        server.handle(base + "index/account", call -> trading.tradeInfo(trading.account(user(call).userid, call)));
        server.handle(base + "account/assets", call -> trading.balance(trading.account(user(call).userid, call)));
        server.handle(base + "account/tagAccountAssertReport",
                call -> Arrays.asList(trading.balance(trading.account(user(call).userid, call))));
        server.handle(base + "account/assets/securityHolding", call -> trading.holdings(trading.account(user(call).userid, call)));
        server.handle(base + "entrust/buySecurityCode",
                call -> trading.order(trading.account(user(call).userid, call), call, SimulatedTrading.BUY));
        server.handle(base + "entrust/sellSecurityCode",
                call -> trading.order(trading.account(user(call).userid, call), call, SimulatedTrading.SELL));
        server.handle(base + "account/withdrawTransRecord", call -> trading.delegations(trading.account(user(call).userid, call)));
        server.handle(base + "entrust/revocationEntrust", call -> trading.revoke(trading.account(user(call).userid, call), call));
        server.handle(base + "account/securityTransRecord", call -> trading.trades(trading.account(user(call).userid, call)));
        StubApiServer.Handler accounts = call -> {
            JsonObject answer = new JsonObject();
            JsonArray mock = new JsonArray();
            mock.add(trading.competition(trading.account(user(call).userid, call)));
            answer.add("mock", mock);
            answer.add("competition", new JsonArray());
            return answer;
        };
        server.handle(base + "index/queryAccounts", accounts);
        server.handle(base + "index/competitionList", call -> ((JsonObject) accounts.handle(call)).get("mock"));
        server.handle("gw/ynstockinfo/app/queryStocks", trading::searchStocks);
    }

    // ---------------------------------------------------------------- self-media articles and authors

    /**
     * Self-media: selfmedia.json holds the articles (SelfMediaInfo, listed by its content path),
     * their "authors" and "comments". A detail wraps one article; comments are paged by the offset
     * "size" and "limit"; a comment, a like and a follow change what later calls answer, and the
     * user's followed authors are the attention list.
     */
    private void routeSelfMedia() {
        String list = "yngp/ynhao/app/articleList.htm";
        Map<User, List<String>> follows = new HashMap<>();
        server.handle("yngp/ynhao/app/articleDetail.htm", call -> {
            JsonObject answer = new JsonObject();
            answer.add("articleDetail", article(list, require(call, "article_id")));
            answer.add("recommendedArticleList", new JsonArray());
            return answer;
        });
        server.handle("yngp/ynhao/app/commentList.htm", call -> {
            List<JsonElement> comments = new ArrayList<>();
            for (JsonElement e : server.content(list).getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("article_id").getAsString().equals(call.get("article_id"))) {
                    comments.add(e);
                }
            }
            int from = Math.min(comments.size(), parseInt(call.get("size"), 0));
            return comments.subList(from, Math.min(comments.size(), from + parseInt(call.get("limit"), 20)));
        });
        server.handle("yngp/ynhao/app/comment.htm", call -> {
            User user = usersByToken.get(call.token != null ? call.token : call.get("token"));
            if (user == null) {
                throw new ApiError(NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            JsonObject article = article(list, require(call, "article_id"));
            JsonObject comment = new JsonObject();
            synchronized (this) {
                comment.addProperty("comment_id", ++nextId);
            }
            comment.addProperty("article_id", article.get("article_id").getAsString());
            comment.addProperty("username", user.nickName);
            comment.addProperty("userphoto", user.photo);
            comment.addProperty("content", require(call, "content"));
            comment.addProperty("create_time", System.currentTimeMillis());
            comment.addProperty("is_vip", 0);
            server.content(list).getAsJsonArray("comments").add(comment);
            article.addProperty("comment_count", article.get("comment_count").getAsInt() + 1);
            return comment;
        });
        server.handle("yngp/ynhao/app/like.htm", call -> {
            JsonObject article = article(list, require(call, "article_id"));
            article.addProperty("zan_count", article.get("zan_count").getAsInt() + 1);
            return ok();
        });
        server.handle("yngp/ynhao/app/share.htm", call -> {
            article(list, require(call, "article_id"));
            return ok();
        });
        server.handle("yngp/ynhao/app/teacherDetail.htm", call -> {
            String teacherId = require(call, "ynhTeacherId");
            User user = call.token == null ? null : usersByToken.get(call.token);
            JsonObject teacher = null;
            for (JsonElement e : server.content(list).getAsJsonArray("authors")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(teacherId)) {
                    teacher = e.getAsJsonObject().deepCopy();
                }
            }
            if (teacher == null) {
                throw new ApiError(0, "作者不存在");
            }
            List<JsonElement> articles = new ArrayList<>();
            for (JsonElement e : server.content(list).getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("create_id").getAsString().equals(teacherId)) {
                    articles.add(e);
                }
            }
            teacher.addProperty("articlecount", articles.size());
            teacher.addProperty("attention", user != null && follows.getOrDefault(user, new ArrayList<>()).contains(teacherId) ? 1 : 0);
            int from = Math.min(articles.size(), parseInt(call.get("pageSize"), 0));
            JsonObject answer = new JsonObject();
            answer.add("teacherDetail", teacher);
            answer.add("TeacherArticleList", StubApiServer.GSON.toJsonTree(
                    articles.subList(from, Math.min(articles.size(), from + parseInt(call.get("limit"), 20)))));
            return answer;
        });
        server.handle("yngp/ynhao/app/attention.htm", call -> {
            String teacherId = require(call, "ynhTeacherId");
            synchronized (follows) {
                List<String> followed = follows.computeIfAbsent(user(call), u -> new ArrayList<>());
                if (!followed.remove(teacherId)) {
                    followed.add(teacherId);
                }
            }
            return ok();
        });
        // Self-media authors and advisers are teachers of one id: the followed ones of both kinds.
        server.handle("advisorapi/app/appAttentionList.htm", call -> {
            User user = user(call);
            Set<String> followed = new java.util.LinkedHashSet<>(follows.getOrDefault(user, new ArrayList<>()));
            followed.addAll(user.teachers);
            return StubApiServer.page(followedTeachers(list, followed), call, "id");
        });
        routeInformationStream(list, follows);
    }

    /**
     * The information stream (information-stream.json), paged by the offset "page" and "pageSize":
     * the recommended stream leads with a card of the authors the caller does not follow; the
     * followed stream holds the followed authors' items only. batchAttention.htm follows the
     * comma-joined ynhTeacherIds.
     */
    private void routeInformationStream(String list, Map<User, List<String>> follows) {
        String stream = "yngp/ynhao/app/informationStream.htm";
        server.handle("yngp/ynhao/app/recommendTeachers.htm", call -> unfollowed(list, follows, call));
        server.handle(stream, call -> {
            List<JsonElement> items = new ArrayList<>();
            JsonArray teachers = unfollowed(list, follows, call);
            if (teachers.size() > 0) {
                JsonObject card = new JsonObject();
                card.addProperty("id", "teachers");
                card.addProperty("title", "为你推荐");
                card.add("teachers", teachers);
                items.add(card);
            }
            server.content(stream).getAsJsonArray("items").forEach(items::add);
            return offsetPage(items, call);
        });
        server.handle("yngp/ynhao/app/attentionStream.htm", call -> {
            List<String> followed = follows.getOrDefault(user(call), new ArrayList<>());
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : server.content(stream).getAsJsonArray("items")) {
                if (followed.contains(e.getAsJsonObject().get("authorId").getAsString())) {
                    items.add(e);
                }
            }
            return offsetPage(items, call);
        });
        server.handle("yngp/ynhao/app/batchAttention.htm", call -> {
            List<String> ids = new ArrayList<>();
            for (String id : require(call, "ynhTeacherIds").split(",")) {
                ids.add(id.trim());
            }
            synchronized (follows) {
                List<String> followed = follows.computeIfAbsent(user(call), u -> new ArrayList<>());
                ids.removeAll(followed);
                followed.addAll(ids);
            }
            return ok();
        });
    }

    /** The self-media authors the caller (if logged in) does not follow, at most "limit" of them. */
    private JsonArray unfollowed(String list, Map<User, List<String>> follows, Call call) {
        User user = call.token == null ? null : usersByToken.get(call.token);
        List<String> followed = user == null ? new ArrayList<>() : follows.getOrDefault(user, new ArrayList<>());
        int limit = parseInt(call.params.getOrDefault("limit", ""), 10);
        JsonArray answer = new JsonArray();
        for (JsonElement e : server.content(list).getAsJsonArray("authors")) {
            if (answer.size() < limit && !followed.contains(e.getAsJsonObject().get("id").getAsString())) {
                answer.add(e);
            }
        }
        return answer;
    }

    private static List<JsonElement> offsetPage(List<JsonElement> items, Call call) {
        int from = Math.min(items.size(), parseInt(call.params.getOrDefault("page", ""), 0));
        return items.subList(from, Math.min(items.size(), from + parseInt(call.params.getOrDefault("pageSize", ""), 20)));
    }

    /** The self-media article with this id, as stored (changes to it stay). */
    private JsonObject article(String listPath, String articleId) {
        for (JsonElement e : server.content(listPath).getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("article_id").getAsString().equals(articleId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(0, "文章不存在");
    }

    private static int parseInt(String value, int fallback) {
        return value.matches("\\d+") ? Integer.parseInt(value) : fallback;
    }

    // ---------------------------------------------------------------- column attention

    /** The caller's user, or null when the call carries no token (the default column set). */
    private User userOrNull(Call call) {
        return call.token == null || call.token.isEmpty() ? null : user(call);
    }

    /** Whether the user attends the column: as set by attention.htm, else when columns.json names it. */
    private boolean attends(User user, String columnId) {
        Boolean set = user == null ? null : user.columns.get(columnId);
        if (set != null) {
            return set;
        }
        for (JsonElement e : server.content("yngp/attentionColumn/queryBoundColumn.htm").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("columnId").getAsString().equals(columnId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Column attention: attention.htm (dr 0 attends, 1 drops) keeps the user's choice;
     * queryAttentionColumn answers the attended columns (newest entry of each), queryBoundColumnData
     * the column entries (type 2: of attended columns only), each marked isAttentionColumn.
     */
    private void routeAttention() {
        String data = "yngp/attentionColumn/queryBoundColumnData.htm";
        server.handle("yngp/attentionColumn/attention.htm", call -> {
            user(call).columns.put(require(call, "columnId"), "0".equals(call.get("dr")));
            return "";
        });
        server.handle("yngp/attentionColumn/isAttention.htm", call -> attends(userOrNull(call), require(call, "columnId")));
        server.handle("yngp/attentionColumn/queryAttentionColumn.htm", call -> {
            User user = userOrNull(call);
            Map<String, JsonObject> newest = new LinkedHashMap<>();
            for (JsonElement e : server.content(data).getAsJsonArray("items")) {
                String id = e.getAsJsonObject().get("columnId").getAsString();
                if (attends(user, id)) {
                    newest.putIfAbsent(id, e.getAsJsonObject());
                }
            }
            return newest.values();
        });
        server.handle(data, call -> {
            User user = userOrNull(call);
            List<JsonObject> answer = new ArrayList<>();
            for (JsonElement e : server.content(data).getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                boolean attended = attends(user, item.get("columnId").getAsString());
                item.addProperty("isAttentionColumn", attended ? "1" : "0");
                if (attended || !"2".equals(call.get("type"))) {
                    answer.add(item);
                }
            }
            return StubApiServer.page(answer, call, "dataId");
        });
    }

    // ---------------------------------------------------------------- adviser home

    /**
     * The adviser home's calls that content files alone cannot answer: live previews carry the
     * calling device's reservations (reserve.htm sets them), the article page comes wrapped with
     * hasNextPage, and a logged-in user gets an IM user signature (the IM stand-in refuses it).
     */
    private void routeAdviser() {
        String previews = "touguServer/app/live/preview/queryPreviewList.htm";
        server.handle("touguServer/app/live/preview/reserve.htm", call -> {
            List<String> reserved = reservations.computeIfAbsent(require(call, "registrationID"), k -> new ArrayList<>());
            reserved.remove(require(call, "previewId"));
            if ("1".equals(call.get("reserveFlag"))) {
                reserved.add(call.get("previewId"));
            }
            return "";
        });
        server.handle(previews, call -> {
            List<String> reserved = reservations.getOrDefault(call.get("registrationID"), new ArrayList<>());
            JsonArray answer = StubApiServer.answer(server.content(previews), call).getAsJsonArray();
            for (JsonElement e : answer) {
                e.getAsJsonObject().addProperty("isReserve", reserved.contains(e.getAsJsonObject().get("id").getAsString()) ? 1 : 0);
            }
            return answer;
        });
        String articles = "touguServer/app/article/queryArticleListByPage.htm";
        server.handle(articles, call -> {
            JsonObject family = server.content(articles);
            JsonObject answer = new JsonObject();
            answer.add("list", StubApiServer.answer(family, call));
            int shown = Math.max(1, Integer.parseInt(call.params.getOrDefault("pageNum", "1")))
                    * Integer.parseInt(call.params.getOrDefault("pageSize", "20"));
            answer.addProperty("hasNextPage", StubApiServer.filter(family, call).size() > shown);
            return answer;
        });
        server.handle("touguServer/app/privatechat/getUserSign.htm", this::userSig);
    }

    /** The logged-in user's IM identity and signature (the IM stand-in refuses it). */
    private JsonObject userSig(Call call) {
        User user = user(call);
        if (user.userSig == null) {
            user.userSig = UUID.randomUUID().toString().replace("-", "");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sdkUserId", "u" + user.userid);
        answer.addProperty("userSig", user.userSig);
        return answer;
    }

    // ---------------------------------------------------------------- video live bookings

    /**
     * The coming video lives (live-previews.json) with the caller's bookings: orderLive.htm books one
     * for the logged-in user, whose later list shows it booked (orderStatus 1) and counted.
     */
    private void routeLiveBooking() {
        String previews = "advisorapi/app/jihuiLiveVideoList.htm";
        Map<User, List<String>> bookings = new HashMap<>();
        server.handle("advisorapi/app/orderLive.htm", call -> {
            String liveId = require(call, "liveId");
            synchronized (bookings) {
                List<String> booked = bookings.computeIfAbsent(user(call), u -> new ArrayList<>());
                if (!booked.contains(liveId)) {
                    booked.add(liveId);
                }
            }
            return ok();
        });
        server.handle(previews, call -> {
            User user = call.token == null ? null : usersByToken.get(call.token);
            List<String> booked = user == null ? new ArrayList<>() : bookings.getOrDefault(user, new ArrayList<>());
            JsonArray answer = new JsonArray();
            for (JsonElement e : server.content(previews).getAsJsonArray("items")) {
                JsonObject live = e.getAsJsonObject().deepCopy();
                if (booked.contains(live.get("liveId").getAsString())) {
                    live.addProperty("orderStatus", 1);
                    live.addProperty("orderNumber", live.get("orderNumber").getAsInt() + 1);
                }
                answer.add(live);
            }
            return answer;
        });
    }

    // ---------------------------------------------------------------- product pages and questions

    private void routeProductsAndQuestions() {
        server.handle("app/product/findProductInfo.htm", call -> {
            User user = user(call);
            JsonObject family = server.content("app/product/findProductInfo.htm");
            List<JsonObject> found = StubApiServer.filter(family, call);
            if (found.isEmpty()) {
                throw new ApiError(0, "商品不存在");
            }
            JsonObject product = found.get(0).deepCopy();
            Order paid = paidOrder(user, call);
            JsonObject columns = product.getAsJsonObject("productColumnInfo");
            columns.addProperty("isOd", paid == null ? 0 : 1);
            long end = paid == null ? 0L : System.currentTimeMillis() + 30L * 86400000L;
            columns.addProperty("odEndTime", end);
            columns.addProperty("endTime", String.valueOf(end));
            if (paid == null) {
                // Not bought: the pools are shown without their stocks, and no report of it is given.
                for (JsonElement pool : product.getAsJsonArray("stockPool")) {
                    pool.getAsJsonObject().add("result", new JsonArray());
                }
                product.remove("cfjnObj");
                product.remove("cfykList");
            }
            return product;
        });
        String reports = "app/product/resReportList.htm";
        server.handle(reports, call -> {
            // A product's reports, like its pools above, only to a paid order of it; unpaid: none.
            User user = userOrNull(call);
            return user == null || paidOrder(user, call) == null ? new JsonArray() : StubApiServer.answer(server.content(reports), call);
        });
        server.handle("app/questionsCount.htm", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("count", user(call).freeQuestions);
            return answer;
        });
        server.handle("app/isBannedWord.htm", call -> {
            String content = call.get("content");
            for (JsonElement word : server.content("app/isBannedWord.htm").getAsJsonObject("object").getAsJsonArray("words")) {
                if (content.contains(word.getAsString())) {
                    throw new ApiError(0, "内容涉及敏感词汇");
                }
            }
            return ok();
        });
        server.handle("app/askNote.htm", call -> {
            User user = user(call);
            String content = require(call, "content");
            String orderNum = call.get("orderNum");
            if (!orderNum.isEmpty()) {
                Order order = order(user, call);
                // Only a paid question order, once.
                if (!order.paid || order.cancelled || order.teacherId == null) {
                    throw new ApiError(0, "订单未支付");
                }
                if (user.questions.stream().anyMatch(q -> orderNum.equals(q.get("orderNum")))) {
                    throw new ApiError(0, "订单已使用");
                }
            } else if (user.freeQuestions > 0) {
                user.freeQuestions--;
            } else {
                throw new ApiError(0, "免费提问次数已用完");
            }
            Map<String, String> question = new HashMap<>();
            question.put("teacherId", call.get("teacherId"));
            question.put("content", content);
            question.put("stockcode", call.get("stockcode"));
            question.put("orderNum", orderNum);
            user.questions.add(question);
            return ok();
        });
    }

    // ---------------------------------------------------------------- text live room and inner reference

    /**
     * The live room's like counter (clickgift.htm adds the taps sent, periodicalidClickNum.htm
     * reads the room's total); teacher attention (appAttention.htm toggles it, the teacher's detail
     * follows it); and the inner reference's profile marked subscribed (is_od 1) once the caller
     * has a paid order of it.
     */
    private void routeTextLive() {
        String teacher = "advisorapi/app/appTeacherDetail.htm";
        server.handle("advisorapi/app/appAttention.htm", call -> {
            List<String> teachers = user(call).teachers;
            String id = require(call, "teacherId");
            if (!teachers.remove(id)) {
                teachers.add(id);
            }
            return ok();
        });
        server.handle(teacher, call -> {
            JsonElement answer = StubApiServer.answer(server.content(teacher), call);
            User user = userOrNull(call);
            if (answer != null && !answer.isJsonNull()) {
                String id = answer.getAsJsonObject().get("teacherid").getAsString();
                answer.getAsJsonObject().addProperty("isAttention", user != null && user.teachers.contains(id));
            }
            return answer;
        });
        server.handle("advisorapi/app/clickgift.htm", call -> {
            long num = call.get("num").matches("\\d+") ? Long.parseLong(call.get("num")) : 0L;
            return roomLikes.merge(require(call, "periodicalid"), num, Long::sum);
        });
        server.handle("advisorapi/app/periodicalidClickNum.htm",
                call -> roomLikes.getOrDefault(require(call, "periodicalid"), 0L));
        String profile = "advisorapi/app/referProfile.htm";
        server.handle(profile, call -> {
            JsonElement answer = StubApiServer.answer(server.content(profile), call);
            User user = userOrNull(call);
            if (answer != null && !answer.isJsonNull() && user != null) {
                String id = answer.getAsJsonObject().get("reference_id").getAsString();
                for (Order order : user.orders) {
                    if (order.paid && !order.cancelled && String.valueOf(order.productId).equals(id)) {
                        answer.getAsJsonObject().addProperty("is_od", 1);
                        answer.getAsJsonObject().addProperty("orderState", 1);
                        answer.getAsJsonObject().addProperty("orderid", order.orderid);
                    }
                }
            }
            return answer;
        });
    }

    // ---------------------------------------------------------------- risk prompt, usage log, WeChat binding

    /**
     * The daily risk prompt (isPop: true while the user has not done the risk assessment), the
     * usage events the app reports, and the WeChat reminder binding (isPush 1 while one is bound;
     * unbinding drops it).
     */
    private void routeRiskLogWeChat() {
        server.handle("ynstock/ucRisk/isPop.htm", call -> !user(call).isRisk);
        server.handle("smartlog/buriedPoint/addLog.htm", call -> {
            synchronized (usageLog) {
                usageLog.add(new HashMap<>(call.params));
            }
            return "";
        });
        server.handle("yncjsso_server/app/userIsOpenId.htm", call -> {
            User user = user(call);
            JsonObject answer = new JsonObject();
            answer.addProperty("wxNickName", user.wxNickName);
            answer.addProperty("wxPhoto", user.wxPhoto);
            answer.addProperty("isPush", user.wxNickName == null ? 0 : 1);
            return answer;
        });
        server.handle("yncjsso_server/app/unbindOpenId.htm", call -> {
            User user = user(call);
            if (user.wxNickName == null) {
                throw new ApiError(0, "未绑定微信");
            }
            user.wxNickName = null;
            user.wxPhoto = null;
            return "";
        });
    }

    // ---------------------------------------------------------------- indicator free unlocks

    /**
     * The daily free unlocks of a time-free indicator (market-indicators.json: time_free 1,
     * time_free_count a day): getUserRecord.htm tells the stocks unlocked today and the unlocks left;
     * record.htm unlocks the indicator on one stock while some are left. Paid access stays closed.
     */
    private void routeIndicatorUnlocks() {
        Map<String, List<Integer>> unlocked = new HashMap<>();
        String list = "ynstock/app/mergeIndicators/list.htm";
        server.handle("ynstock/app/mergeIndicators/getUserRecord.htm", call -> {
            String key = user(call).userid + "/" + require(call, "indicatorsId") + "/" + java.time.LocalDate.now();
            List<Integer> stocks = unlocked.getOrDefault(key, new ArrayList<>());
            JsonObject answer = new JsonObject();
            JsonArray records = new JsonArray();
            for (int stock : stocks) {
                JsonObject record = new JsonObject();
                record.addProperty("stock_code", stock);
                records.add(record);
            }
            answer.add("indicatorsRecord", records);
            answer.addProperty("todayRecordCount", stocks.size());
            answer.addProperty("todaySurplusCount", Math.max(0, freeUnlocks(list, call) - stocks.size()));
            return answer;
        });
        server.handle("ynstock/app/mergeIndicators/record.htm", call -> {
            User user = user(call);
            int stock = Integer.parseInt(require(call, "stockCode"));
            String key = user.userid + "/" + require(call, "indicatorsId") + "/" + java.time.LocalDate.now();
            synchronized (unlocked) {
                List<Integer> stocks = unlocked.computeIfAbsent(key, k -> new ArrayList<>());
                if (!stocks.contains(stock)) {
                    if (stocks.size() >= freeUnlocks(list, call)) {
                        throw new ApiError(0, "今日免费解锁次数已用完");
                    }
                    stocks.add(stock);
                }
                JsonArray answer = new JsonArray();
                for (int code : stocks) {
                    JsonObject record = new JsonObject();
                    record.addProperty("sso_userid", user.userid);
                    record.addProperty("indicators_id", Integer.parseInt(call.get("indicatorsId")));
                    record.addProperty("stock_code", String.valueOf(code));
                    answer.add(record);
                }
                return answer;
            }
        });
    }

    /** The indicator's free unlocks a day; 0 for an indicator that is not time-free. */
    private int freeUnlocks(String list, Call call) {
        for (JsonElement e : server.content(list).getAsJsonArray("items")) {
            JsonObject norm = e.getAsJsonObject();
            if (norm.get("id").getAsString().equals(call.get("indicatorsId")) && norm.get("time_free").getAsInt() == 1) {
                return norm.get("time_free_count").getAsInt();
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- chat room records

    /**
     * A chat room's stored messages (adviser-chat-records.json, newest first), a page of pageSize
     * before cursorId (direction 1, older) or after it (newer): sourceType 4 asks for the message
     * board, 2 or 3 for that kind of live message, any other value for every chat-room message.
     * The room's IM signature is the user's, as for private chat.
     */
    private void routeChatRecords() {
        String records = "touguServer/app/chatrecord/getChatRecordList.htm";
        server.handle(records, call -> {
            String source = call.get("sourceType");
            int cursor = call.get("cursorId").matches("-?\\d+") ? Integer.parseInt(call.get("cursorId")) : -1;
            boolean older = !"0".equals(call.get("direction"));
            int size = call.get("pageSize").matches("\\d+") ? Integer.parseInt(call.get("pageSize")) : 50;
            JsonArray page = new JsonArray();
            for (JsonObject message : StubApiServer.filter(server.content(records), call)) {
                String kind = message.get("sourceType").getAsString();
                int id = message.get("id").getAsInt();
                boolean wanted = "4".equals(source) ? kind.equals("4")
                        : !kind.equals("4") && (!source.matches("[23]") || kind.equals(source));
                if (wanted && (cursor < 0 || (older ? id < cursor : id > cursor)) && page.size() < size) {
                    page.add(message.deepCopy());
                }
            }
            return page;
        });
        server.handle("touguServer/app/chatroom/getUserSig.htm", this::userSig);
    }

    // ---------------------------------------------------------------- lists paged by time

    /**
     * Replay and article lists the app pages by the last item's time (startTime in epoch
     * milliseconds of its recordStartTime, or its publishTime): the next page is the items after
     * that one; without a time, the first page.
     */
    private void routeTimePaging() {
        String videos = "yngp/yngp_app/live/queryRecordliveListByMap.htm";
        String articles = "yngp/yngp_app/article/queryArticleListByType.htm";
        server.handle(videos, call -> timePage(videos, call, "startTime", "recordStartTime"));
        server.handle(articles, call -> timePage(articles, call, "publishTime", "publishTime"));
    }

    private List<JsonObject> timePage(String path, Call call, String param, String field) {
        List<JsonObject> items = StubApiServer.filter(server.content(path), call);
        String cursor = call.get(param);
        if (cursor.isEmpty()) {
            return StubApiServer.page(items, call, "id");
        }
        if (cursor.matches("\\d{10,}")) {
            cursor = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(cursor)));
        }
        int from = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).get(field).getAsString().startsWith(cursor)) {
                from = i + 1;
            }
        }
        int size = call.get("limit").matches("\\d+") ? Integer.parseInt(call.get("limit")) : items.size();
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    // ---------------------------------------------------------------- account, identity and risk

    private static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    /**
     * The user's orders of the goods kind the call names (goodsType, as the order lists' tabs ask:
     * 7 tips, 8 membership), paged after the order id sent as sinceId.
     */
    private Object tipOrders(Call call) {
        List<Order> orders = new ArrayList<>();
        for (Order order : user(call).orders) {
            if (call.get("goodsType").isEmpty() || call.get("goodsType").equals(order.goodsType)) {
                orders.add(order);
            }
        }
        return StubApiServer.page(orders, call, "orderid");
    }

    /** Whether the 18-character ID number is well formed: a real birth date and its check digit. */
    private static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            java.time.LocalDate born = java.time.LocalDate.parse(id.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            if (born.isAfter(java.time.LocalDate.now()) || born.getYear() < 1900) {
                return false;
            }
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /**
     * The mine screen's and the identity and risk screens' calls: the unanswered questionnaires
     * (mine-papers.json, those still open), the real-name check (a refused check uses one of the
     * day's attempts, account-identity.json), the verified identity, the risk test's questions
     * (account-risk.json) and its result, the style of the score the answers sent add up to, and
     * the login's picture code.
     */
    private void routeAccount() {
        String papers = "yngp/app/paper/myUnansweredCount.htm";
        server.handle(papers, call -> {
            user(call);
            String today = java.time.LocalDate.now().toString();
            int open = 0;
            for (JsonElement e : server.content(papers).getAsJsonArray("items")) {
                open += e.getAsJsonObject().get("endTime").getAsString().compareTo(today) >= 0 ? 1 : 0;
            }
            return open;
        });
        String count = "advisorapi/app/validateCount.htm";
        Map<String, Integer> refused = new HashMap<>();
        java.util.function.Function<User, Integer> left = user -> server.content(count).getAsJsonObject("object").get("checksPerDay").getAsInt()
                - refused.getOrDefault(user.userid + "/" + java.time.LocalDate.now(), 0);
        server.handle(count, call -> {
            int n = left.apply(user(call));
            if (n <= 0) {
                throw new ApiError(0, "今日认证次数已用完，请明天再试");
            }
            return "今日还可认证" + n + "次";
        });
        server.handle("advisorapi/app/verificationIdCard.htm", call -> {
            User user = user(call);
            if (left.apply(user) <= 0) {
                throw new ApiError(0, "今日认证次数已用完，请明天再试");
            }
            String name = require(call, "username").trim();
            String id = require(call, "idCard").trim().toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}") || !validIdCard(id)) {
                refused.merge(user.userid + "/" + java.time.LocalDate.now(), 1, Integer::sum);
                throw new ApiError(0, "姓名或身份证号码有误");
            }
            user.idName = name;
            user.idCard = id;
            user.isCard = true;
            return ok();
        });
        server.handle("advisorapi/app/userIdCard.htm", call -> {
            User user = user(call);
            if (!user.isCard || user.idCard == null) {
                throw new ApiError(0, "未实名认证");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("username", user.idName.charAt(0) + user.idName.substring(1).replaceAll(".", "*"));
            answer.addProperty("idCard", user.idCard.substring(0, 4) + "**********" + user.idCard.substring(14));
            return answer;
        });
        String risk = "advisorapi/app/riskproblem.htm";
        // The questions come unanswered: the app locks a question that comes with an answer, and
        // a retest takes new ones.
        server.handle(risk, call -> {
            user(call);
            return server.content(risk).getAsJsonArray("items").deepCopy();
        });
        server.handle("advisorapi/app/submitRiskanswer.htm", call -> {
            User user = user(call);
            List<Integer> answers = new ArrayList<>();
            for (String id : list(require(call, "riskanswerId"))) {
                answers.add(parseInt(id, -1));
            }
            int score = 0;
            for (JsonElement e : server.content(risk).getAsJsonArray("items")) {
                int chosen = 0;
                for (JsonElement a : e.getAsJsonObject().getAsJsonArray("answerList")) {
                    if (answers.contains(a.getAsJsonObject().get("answerid").getAsInt())) {
                        chosen++;
                        score += a.getAsJsonObject().get("score").getAsInt();
                    }
                }
                if (chosen != 1) {
                    throw new ApiError(0, "请每题选择一个答案");
                }
            }
            String style = "";
            for (JsonElement e : server.content(risk).getAsJsonArray("styles")) {
                if (score >= e.getAsJsonObject().get("minScore").getAsInt()) {
                    style = e.getAsJsonObject().get("style").getAsString();
                }
            }
            user.isRisk = true;
            return style;
        });
        server.handle("yncjsso_server/app/appGenerateImageAuthcode.htm", call -> {
            String code = String.format("%04d", random.nextInt(10000));
            imageCodes.put(require(call, "phoneNumber"), code);
            JsonObject answer = new JsonObject();
            answer.addProperty("imageStr", java.util.Base64.getEncoder().encodeToString(picture(code)));
            return answer;
        });
    }

    /**
     * The app centre (AppCenterActivity): the entries a user keeps on the home grid (saved by
     * saveUserNavigation.htm as the comma-joined ids, else the home-navigate.json entries marked
     * checked) and every entry under its group (navColumns, home-app-center.json); a user who saved
     * gets the kept entries as the home grid too.
     */
    private void routeAppCenter() {
        String home = "ynstock/app/navigation/newGetHomeNavigate.htm";
        String center = "ynstock/app/navigation/newQueryNavigationList.htm";
        Map<User, List<String>> chosen = new HashMap<>();
        java.util.function.Function<User, JsonArray> kept = user -> {
            JsonArray answer = new JsonArray();
            List<String> ids = chosen.get(user);
            for (String id : ids == null ? Arrays.asList("") : ids) {
                for (JsonElement e : server.content(home).getAsJsonObject("object").getAsJsonArray("navList")) {
                    JsonObject entry = e.getAsJsonObject();
                    if (ids == null ? entry.get("checked").getAsInt() == 1 : entry.get("id").getAsString().equals(id)) {
                        answer.add(entry.deepCopy());
                    }
                }
            }
            return answer;
        };
        server.handle(home, call -> {
            User user = call.token == null ? null : usersByToken.get(call.token);
            JsonObject answer = server.content(home).getAsJsonObject("object").deepCopy();
            if (chosen.containsKey(user)) {
                answer.add("navList", kept.apply(user));
            }
            return answer;
        });
        server.handle(center, call -> {
            JsonObject answer = new JsonObject();
            answer.add("defaults", kept.apply(user(call)));
            JsonArray more = new JsonArray();
            for (JsonElement c : server.content(center).getAsJsonArray("items")) {
                for (JsonElement e : server.content(home).getAsJsonObject("object").getAsJsonArray("navList")) {
                    if (e.getAsJsonObject().get("id").equals(c.getAsJsonObject().get("id"))) {
                        JsonObject entry = e.getAsJsonObject().deepCopy();
                        entry.add("navColumns", c.getAsJsonObject().get("navColumns"));
                        more.add(entry);
                    }
                }
            }
            answer.add("more", more);
            return answer;
        });
        server.handle("ynstock/app/navigation/saveUserNavigation.htm", call -> {
            User user = user(call);
            List<String> ids = list(require(call, "navigations"));
            for (String id : ids) {
                if (server.content(home).getAsJsonObject("object").getAsJsonArray("navList").asList().stream()
                        .noneMatch(e -> e.getAsJsonObject().get("id").getAsString().equals(id))) {
                    throw new ApiError(0, "导航不存在");
                }
            }
            chosen.put(user, ids);
            return "";
        });
    }

    /** The digits drawn as seven-segment figures with a few crossing lines, as a PNG. */
    private byte[] picture(String digits) {
        // Segments a-g of each digit, as bits 0-6.
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] lines = {{0, 0, 1, 0}, {1, 0, 1, 1}, {1, 1, 1, 2}, {0, 2, 1, 2}, {0, 1, 0, 2}, {0, 0, 0, 1}, {0, 1, 1, 1}};
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(30 * digits.length() + 10, 50, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setStroke(new java.awt.BasicStroke(3));
        for (int i = 0; i < digits.length(); i++) {
            int on = segments[digits.charAt(i) - '0'];
            g.setColor(new java.awt.Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            for (int k = 0; k < 7; k++) {
                if ((on >> k & 1) == 1) {
                    int[] l = lines[k];
                    g.drawLine(10 + 30 * i + 16 * l[0], 8 + 16 * l[1], 10 + 30 * i + 16 * l[2], 8 + 16 * l[3]);
                }
            }
        }
        g.setStroke(new java.awt.BasicStroke(1));
        for (int i = 0; i < 4; i++) {
            g.setColor(java.awt.Color.GRAY);
            g.drawLine(random.nextInt(image.getWidth()), random.nextInt(50), random.nextInt(image.getWidth()), random.nextInt(50));
        }
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new ApiError(0, "图形验证码生成失败");
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- watchlist and stock detail

    /**
     * The watchlist page's new-message dot (optional/info/status): for the news, announcement and
     * report tabs (infoType 1, 2, 3 of the watchlist information list), read (1) when the newest
     * item that list answers is the one whose id the page sends back (newsId, noticeId, reportId),
     * or the list is empty; else 0. The 竞价X分析 page's rows ({@link #auctionAnalysis}), and the
     * chart's usage reports (addReportChangeLog), kept with the other usage events.
     */
    private void routeWatchlistStockDetail() {
        String list = "gw/ynstream/stream/app/api/optional/info/list";
        server.handle("gw/ynstream/stream/app/api/optional/info/status", call -> {
            user(call);
            JsonObject answer = new JsonObject();
            String[][] kinds = {{"newsReadState", "newsId"}, {"noticeReadState", "noticeId"}, {"reportReadState", "reportId"}};
            for (int i = 0; i < kinds.length; i++) {
                Map<String, String> params = new HashMap<>();
                params.put("infoType", String.valueOf(i + 1));
                JsonArray newest = StubApiServer.answer(server.content(list), new Call("GET", list, params, call.token)).getAsJsonArray();
                answer.addProperty(kinds[i][0], newest.size() == 0
                        || newest.get(0).getAsJsonObject().get("objectId").getAsString().equals(call.get(kinds[i][1])) ? 1 : 0);
            }
            return answer;
        });
        server.handle("smartlog/buriedPoint/app/addReportChangeLog.htm", call -> {
            synchronized (usageLog) {
                usageLog.add(new HashMap<>(call.params));
            }
            return "";
        });
        server.handle("gmarketapi/xanalysis/getxanalysis.htm", this::auctionAnalysis);
    }

    /**
     * The watchlist's auction X-analysis (AnalysisBean rows) of the stocks the request names by
     * security id (stockIds), on the market file's trading day (date, yyyyMMdd; another day has
     * none): the change as a fraction (priceChg) and in percent (dailyIncrease), the amount, the
     * turnover of the last day K-line before it, large orders (trades of 200,000 yuan or more, as
     * the market stand-in counts them) bought and sold, and the order book's unfilled buys and sells.
     */
    private JsonArray auctionAnalysis(Call call) {
        List<String> days = new ArrayList<>();
        marketRows("D").forEach(d -> days.add(d[1].trim()));
        String day = days.isEmpty() ? new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) : days.get(0);
        JsonArray rows = new JsonArray();
        List<String> wanted = list(call.get("stockIds"));
        if (!day.equals(call.get("date"))) {
            return rows;
        }
        List<String[]> kLines = marketRows("K");
        List<String[]> trades = marketRows("T");
        List<String[]> book = marketRows("Q");
        for (String[] f : securities()) {
            String id = f[1].trim();
            if (!wanted.contains(id)) {
                continue;
            }
            double pre = Double.parseDouble(f[5]);
            double last = Double.parseDouble(f[9]);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("stockId", Integer.parseInt(id));
            row.addProperty("stockCode", f[2].trim());
            row.addProperty("stockName", f[3].trim());
            row.addProperty("tradeDate", day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6));
            row.addProperty("priceNow", last);
            row.addProperty("priceChg", (last - pre) / pre);
            row.addProperty("dailyIncrease", Math.round((last - pre) / pre * 10000) / 100.0);
            row.addProperty("dailyAmount", Double.parseDouble(f[11]));
            String[] yesterday = null;
            for (String[] k : kLines) {
                if (k[1].trim().equals(id) && k[2].trim().compareTo(day) < 0) {
                    yesterday = k;
                }
            }
            if (yesterday != null && Double.parseDouble(f[12]) > 0) {
                row.addProperty("yesterdayAmount", Double.parseDouble(yesterday[8]));
                row.addProperty("yesterdayTurnover", Math.round(Double.parseDouble(yesterday[7]) / Double.parseDouble(f[12]) * 10000) / 100.0);
            }
            double[] sums = new double[4];
            for (String[] t : trades) {
                double amount = Double.parseDouble(t[3]) * Double.parseDouble(t[4]);
                if (t[1].trim().equals(id) && amount >= 200000) {
                    sums[t[5].trim().equals("B") ? 0 : 1] += amount;
                }
            }
            for (String[] q : book) {
                if (q[1].trim().equals(id)) {
                    sums[q[2].trim().equals("B") ? 2 : 3] += Double.parseDouble(q[4]) * Double.parseDouble(q[5]);
                }
            }
            row.addProperty("largeBuyAmount", sums[0]);
            row.addProperty("largeSellAmount", sums[1]);
            row.addProperty("unfinishedBuyAmount", sums[2]);
            row.addProperty("unfinishedSellAmount", sums[3]);
            rows.add(row);
        }
        return rows;
    }
    // ---------------------------------------------------------------- inner models: lists, posts, comments

    /**
     * Inner models (inner-references.json): referByType lists those of one product status ("type"),
     * myRefer the caller's subscribed ones (a paid order of the model) of one status; referDetail
     * pages a model's posts (inner-posts.json) for a subscriber or once the model has ended, none
     * else; addReferComment adds the caller's comment on a model that has not ended at the head of
     * its comments (inner-comments.json, which referCommentList pages).
     */
    private void routeInnerModel() {
        String models = "advisorapi/app/referProfile.htm";
        server.handle("advisorapi/app/referByType.htm", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.content(models).getAsJsonArray("items")) {
                JsonObject model = e.getAsJsonObject();
                if (model.get("productStatus").getAsString().equals(call.get("type"))
                        && (!call.get("teacherId").matches("\\d+") || model.get("puiblisherid").getAsString().equals(call.get("teacherId")))) {
                    found.add(model);
                }
            }
            return StubApiServer.page(found, call, "reference_id");
        });
        server.handle("advisorapi/app/myRefer.htm", call -> {
            User user = user(call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.content(models).getAsJsonArray("items")) {
                JsonObject model = e.getAsJsonObject().deepCopy();
                if (subscribed(user, model) && model.get("productStatus").getAsString().equals(call.get("productStatus"))) {
                    model.addProperty("is_od", 1);
                    found.add(model);
                }
            }
            return StubApiServer.page(found, call, "reference_id");
        });
        String posts = "advisorapi/app/referDetail.htm";
        server.handle(posts, call -> {
            JsonObject model = innerModel(require(call, "reference_id"));
            User user = userOrNull(call);
            boolean open = model.get("productStatus").getAsInt() == 2 || (user != null && subscribed(user, model));
            return open ? StubApiServer.answer(server.content(posts), call) : new JsonArray();
        });
        String comments = "advisorapi/app/referCommentList.htm";
        server.handle("advisorapi/app/addReferComment.htm", call -> {
            User user = user(call);
            JsonObject model = innerModel(require(call, "reference_id"));
            if (model.get("productStatus").getAsInt() == 2) {
                throw new ApiError(0, "该内参已结束，不能评论");
            }
            JsonObject comment = new JsonObject();
            synchronized (this) {
                comment.addProperty("id", ++nextId);
            }
            comment.addProperty("commentId", comment.get("id").getAsInt());
            comment.addProperty("reference_id", model.get("reference_id").getAsInt());
            comment.addProperty("create_id", user.userid);
            comment.addProperty("nickName", user.nickName);
            comment.addProperty("photo", user.photo);
            comment.addProperty("parent_id", 0);
            comment.addProperty("content", require(call, "content"));
            comment.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            synchronized (server.content(comments)) {
                JsonArray items = server.content(comments).getAsJsonArray("items");
                JsonArray updated = new JsonArray();
                updated.add(comment);
                updated.addAll(items);
                server.content(comments).add("items", updated);
            }
            return ok();
        });
    }

    /** The inner model with this reference id. */
    private JsonObject innerModel(String referenceId) {
        for (JsonElement e : server.content("advisorapi/app/referProfile.htm").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("reference_id").getAsString().equals(referenceId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(0, "内参不存在");
    }

    /** Whether the user holds a paid, not cancelled order of the inner model. */
    private static boolean subscribed(User user, JsonObject model) {
        return user.orders.stream().anyMatch(o -> o.paid && !o.cancelled && o.teacherId == null
                && String.valueOf(o.productId).equals(model.get("reference_id").getAsString()));
    }

    // ---------------------------------------------------------------- a stock tip's operations

    /**
     * A stock tip's operations (textlive-tip-operations.json, newest first). stocktip_opreateList
     * answers the tip (textlive-tips.json) with a page of its operations after operateId;
     * stockCodeStocktip_opreateList the newest operation of each of the tip's stocks, or with
     * stockCode and operateId up to pageSize earlier operations of that stock. Only a subscriber (a
     * paid order of the tip's product) reads an operation's stock and content; others get its
     * title and time.
     */
    private void routeTipOperations() {
        String operations = "advisorapi/app/stocktip_opreateList.htm";
        server.handle(operations, call -> {
            String tipId = require(call, "stocktipId");
            JsonObject tip = stockTip(tipId).deepCopy();
            boolean subscriber = tipSubscriber(call, tip);
            tip.addProperty("subscriber", subscriber);
            List<JsonObject> all = tipOperations(operations, tipId, "", subscriber);
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all.size());
            answer.add("stocktipObj", tip);
            answer.add("data", StubApiServer.GSON.toJsonTree(after(all, call.get("operateId"), parseInt(call.get("pageSize"), 10))));
            return answer;
        });
        server.handle("advisorapi/app/stockCodeStocktip_opreateList.htm", call -> {
            String tipId = require(call, "stocktipId");
            boolean subscriber = tipSubscriber(call, stockTip(tipId));
            if (!call.get("operateId").isEmpty()) {
                return after(tipOperations(operations, tipId, call.get("stockCode"), subscriber),
                        call.get("operateId"), parseInt(call.get("pageSize"), 5));
            }
            Map<String, JsonObject> newest = new LinkedHashMap<>();
            for (JsonObject op : tipOperations(operations, tipId, "", true)) {
                newest.putIfAbsent(op.get("stock_code").getAsString(), op);
            }
            List<JsonObject> answer = new ArrayList<>();
            for (JsonObject op : newest.values()) {
                answer.add(subscriber ? op : locked(op));
            }
            return answer;
        });
    }

    /** The stock tip with this id (textlive-tips.json). */
    private JsonObject stockTip(String tipId) {
        for (JsonElement e : server.content("advisorapi/app/teacherStocktip.htm").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("stocktipId").getAsString().equals(tipId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(0, "锦囊不存在");
    }

    /** Whether the caller holds a paid order of the tip's product. */
    private boolean tipSubscriber(Call call, JsonObject tip) {
        User user = userOrNull(call);
        return user != null && user.orders.stream().anyMatch(o -> o.paid && !o.cancelled
                && String.valueOf(o.productId).equals(tip.get("productId").getAsString()));
    }

    /** The tip's operations (of one stock when stockCode is given), locked for a non-subscriber. */
    private List<JsonObject> tipOperations(String path, String tipId, String stockCode, boolean subscriber) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.content(path).getAsJsonArray("items")) {
            JsonObject op = e.getAsJsonObject();
            if (op.get("stock_tip_id").getAsString().equals(tipId)
                    && (stockCode.isEmpty() || op.get("stock_code").getAsString().equals(stockCode))) {
                found.add(subscriber ? op.deepCopy() : locked(op));
            }
        }
        return found;
    }

    /** An operation without its stock and content, as a non-subscriber sees it. */
    private static JsonObject locked(JsonObject op) {
        JsonObject copy = op.deepCopy();
        for (String field : new String[] {"stock_code", "stock_name", "content", "contentStr", "remarks"}) {
            copy.addProperty(field, "");
        }
        copy.add("imgPathList", new JsonArray());
        return copy;
    }

    /** Up to size items after the one with id lastId (from the first when lastId is empty). */
    private static List<JsonObject> after(List<JsonObject> items, String lastId, int size) {
        int from = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).get("id").getAsString().equals(lastId)) {
                from = i + 1;
            }
        }
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(items.size(), from + size)));
    }

    // ---------------------------------------------------------------- followed teachers

    /**
     * The teachers with these ids as TeacherInfo rows: the adviser's profile
     * (adviser-teachers.json) with the self-media author's fields (selfmedia.json) over it, marked
     * followed; an id neither knows is left out.
     */
    private List<JsonObject> followedTeachers(String selfMedia, Set<String> ids) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids) {
            JsonObject row = new JsonObject();
            for (JsonElement e : server.content("advisorapi/app/appTeacherDetail.htm").getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("teacherid").getAsString().equals(id)) {
                    e.getAsJsonObject().entrySet().forEach(field -> row.add(field.getKey(), field.getValue().deepCopy()));
                }
            }
            for (JsonElement e : server.content(selfMedia).getAsJsonArray("authors")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    e.getAsJsonObject().entrySet().forEach(field -> row.add(field.getKey(), field.getValue().deepCopy()));
                }
            }
            if (row.size() > 0) {
                row.addProperty("isAttention", true);
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The search's advisers: those of adviser-teachers.json whose name holds the content, as
     * InvestInfoCounselorInfo rows (nickname, photo), paged by the last one's teacherid (sinceId).
     */
    private List<JsonObject> counselors(String content, Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.content("advisorapi/app/appTeacherDetail.htm").getAsJsonArray("items")) {
            JsonObject teacher = e.getAsJsonObject();
            if (!content.isEmpty() && teacher.get("nickName").getAsString().toUpperCase().contains(content)) {
                JsonObject row = teacher.deepCopy();
                row.add("nickname", teacher.get("nickName"));
                row.add("photo", teacher.get("userphoto"));
                rows.add(row);
            }
        }
        return StubApiServer.page(rows, call, "teacherid");
    }

    // ---------------------------------------------------------------- adviser rooms, private chat, live comments

    /**
     * The adviser's rooms (adviser-chatrooms.json): the rooms of the teachers the caller follows
     * (community list), the rooms whose name or teacher holds a keyword; private chat with a
     * teacher (IM account "t" + teacherId) only with a paid product order, as
     * privatechat/getPermission answers, so permission and sending are refused without one. A recorded live's detail (queryRecordDetail,
     * from textlive-videos.json); a live-room comment (appInteractionComm) joins the chat of the
     * teacher's first periodical; a live-room push opened is counted by its logId.
     */
    private void routeAdviserRooms() {
        String rooms = "touguServer/app/chatroom/getByTeacherId.htm";
        server.handle("touguServer/app/chatroom/community/getChatRoomList.htm", call -> {
            User user = userOrNull(call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.content(rooms).getAsJsonArray("items")) {
                if (user != null && user.teachers.contains(e.getAsJsonObject().get("teacherId").getAsString())) {
                    found.add(e.getAsJsonObject());
                }
            }
            return StubApiServer.page(found, call, "id");
        });
        server.handle("touguServer/app/keyWords/getCrAndTeacherListByKeyword.htm", call -> {
            String keyword = require(call, "keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.content(rooms).getAsJsonArray("items")) {
                JsonObject room = e.getAsJsonObject();
                if (room.get("name").getAsString().contains(keyword) || room.get("teacherName").getAsString().contains(keyword)) {
                    found.add(room);
                }
            }
            return StubApiServer.page(found, call, "id");
        });
        server.handle("touguServer/app/privatechat/getPermissionByTeacherId.htm", call -> {
            String teacherId = require(call, "teacherId");
            JsonObject answer = new JsonObject();
            answer.addProperty("permission", paidOrder(user(call), call) != null);
            answer.addProperty("toAccount", "t" + teacherId);
            return answer;
        });
        server.handle("touguServer/app/privatechat/getTeahcerInfo.htm", call -> {
            String account = require(call, "toAccount");
            boolean allowed = paidOrder(user(call), call) != null;
            for (JsonElement e : server.content(rooms).getAsJsonArray("items")) {
                JsonObject room = e.getAsJsonObject().deepCopy();
                if (account.equals("t" + room.get("teacherId").getAsString())) {
                    room.addProperty("canAccess", allowed ? 1 : 0);
                    room.addProperty("enableDm", allowed ? "1" : "0");
                    room.add("chatRecordList", new JsonArray());
                    return room;
                }
            }
            throw new ApiError(0, "老师不存在");
        });
        server.handle("touguServer/app/privatechat/send.htm", call -> {
            require(call, "teacherId");
            if (paidOrder(user(call), call) == null) {
                throw new ApiError(0, "开通服务后可与老师私聊");
            }
            require(call, "content");
            return ok();
        });
        String videos = "advisorapi/app/jihuiLiveRecordedList.htm";
        server.handle("advisorapi/app/queryRecordDetail.htm", call -> {
            String videoId = require(call, "videoId");
            for (JsonElement e : server.content(videos).getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("videoId").getAsString().equals(videoId)) {
                    return e;
                }
            }
            throw new ApiError(0, "视频不存在");
        });
        String chats = "advisorapi/app/appInteractionList.htm";
        server.handle("advisorapi/app/appInteractionComm.htm", call -> {
            User user = user(call);
            JsonObject teacher = null;
            for (JsonElement e : server.content("advisorapi/app/appTeacherDetail.htm").getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("teacherid").getAsString().equals(require(call, "teacherid"))) {
                    teacher = e.getAsJsonObject();
                }
            }
            if (teacher == null || teacher.getAsJsonArray("pidList").size() == 0) {
                throw new ApiError(0, "直播间未开启");
            }
            String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            JsonObject chat = new JsonObject();
            synchronized (this) {
                chat.addProperty("id", ++nextId);
            }
            chat.addProperty("chatid", chat.get("id").getAsString());
            chat.add("periodicalid", teacher.getAsJsonArray("pidList").get(0));
            chat.add("teacherid", teacher.get("teacherid"));
            chat.addProperty("userid", user.userid);
            chat.addProperty("user_id", user.userid);
            chat.addProperty("nickName", user.nickName);
            chat.addProperty("userName", user.nickName);
            chat.addProperty("photoImg", user.photo);
            chat.addProperty("user_type", 0);
            chat.addProperty("userRole", 0);
            chat.addProperty("content", require(call, "content"));
            chat.addProperty("contentStr", call.get("content"));
            chat.addProperty("ctime", time);
            chat.addProperty("ctimeString", time.substring(11));
            chat.addProperty("status", 1);
            chat.addProperty("is_show", 1);
            chat.addProperty("parentid", parseInt(call.get("parentid"), 0));
            chat.add("replyList", new JsonArray());
            synchronized (server.content(chats)) {
                server.content(chats).getAsJsonArray("items").add(chat);
            }
            return ok();
        });
        Map<String, Integer> pushOpens = new HashMap<>();
        server.handle("advisorapi/app/updateTeacherPushCount.htm", call -> {
            synchronized (pushOpens) {
                return String.valueOf(pushOpens.merge(require(call, "logId"), 1, Integer::sum));
            }
        });
    }

    /**
     * Past days' fund flow, the trade dates and the bought indicators' authority. fund-history.json
     * holds each A-share stock's main net inflow a day; over a period (capSection trade days of the
     * file up to tradeDate) they are summed. A plate's inflow is its members' sum (the market file's
     * S lines name a stock's plates among its blocks), the plates of a block type those the fund flow
     * lists (fundflow.json); a stock's cirShare is its inflow in percent of its circulating value at
     * the file's last price, its rows filtered by the gte fields, sorted by orderType (descending
     * unless sortType is 1) and paged. The trade dates are the market file's days (its D and K
     * lines) up to its D day, oldest first, the last `size` of them. The authority of a bought
     * indicator answers not authorized: no stand-in answers paid.
     */
    private void routeFundHistoryTradeDates() {
        String plates = "searchserver/api/capflow/listblockcapflowApp.htm";
        server.handle(plates, call -> {
            Map<Integer, Long> flows = periodFlows(plates, call);
            JsonArray answer = new JsonArray();
            for (JsonElement e : server.content("searchserver/api/capflow/blockDetail.htm").getAsJsonArray("items")) {
                JsonObject plate = e.getAsJsonObject();
                if (plate.has("blockType") && plate.get("blockType").getAsString().equals(call.get("blockTypeInt"))) {
                    JsonObject info = new JsonObject();
                    info.addProperty("blockId", plate.get("stockId").getAsInt());
                    info.addProperty("blockName", plate.get("stockName").getAsString());
                    info.addProperty("value", members(plate.get("stockId").getAsString()).stream()
                            .mapToLong(f -> flows.getOrDefault(Integer.parseInt(f[1].trim()), 0L)).sum());
                    answer.add(info);
                }
            }
            return answer;
        });
        server.handle("searchserver/api/capflow/listblockcapflowdetail.htm", call -> {
            Map<Integer, Long> flows = periodFlows(plates, call);
            List<JsonObject> rows = new ArrayList<>();
            for (String[] f : members(require(call, "blockId"))) {
                int id = Integer.parseInt(f[1].trim());
                long value = flows.getOrDefault(id, 0L);
                double circulating = Double.parseDouble(f[12].trim()) * Double.parseDouble(f[9].trim());
                JsonObject row = new JsonObject();
                row.addProperty("stockId", id);
                row.addProperty("value", value);
                row.addProperty("cirShare", circulating == 0 ? 0 : Math.round(value * 10000 / circulating) / 100.0);
                if (atLeast(row, "value", call.get("gteNetTurnover")) && atLeast(row, "cirShare", call.get("gteCirShare"))) {
                    rows.add(row);
                }
            }
            String field = call.get("orderType").equals("cirShare") ? "cirShare" : "value";
            rows.sort(java.util.Comparator.comparingDouble(r -> r.get(field).getAsDouble()));
            if (!call.get("sortType").equals("1")) {
                java.util.Collections.reverse(rows);
            }
            return StubApiServer.page(rows, call, "stockId");
        });
        server.handle("searchserver/api/date/lteList.htm", call -> {
            java.util.TreeSet<Integer> dates = new java.util.TreeSet<>();
            int today = 0;
            try {
                for (String line : Files.readAllLines(new File(server.dataDir.getParentFile(), "market-data/market.csv").toPath(), StandardCharsets.UTF_8)) {
                    String[] f = line.split(",");
                    if (f[0].equals("D")) {
                        today = Integer.parseInt(f[1].trim());
                    } else if (f[0].equals("K") && f.length > 2) {
                        dates.add(Integer.parseInt(f[2].trim()));
                    }
                }
            } catch (IOException e) {
                throw new ApiError(0, "行情数据不可读: " + e.getMessage());
            }
            dates.add(today);
            List<Integer> days = new ArrayList<>(dates.headSet(today, true));
            int size = call.get("size").matches("\\d+") ? Integer.parseInt(call.get("size")) : days.size();
            JsonObject answer = new JsonObject();
            answer.addProperty("limitSize", size);
            days = days.subList(Math.max(0, days.size() - size), days.size());
            answer.addProperty("size", days.size());
            answer.add("dateList", StubApiServer.GSON.toJsonTree(days));
            return answer;
        });
        server.handle("ynstock/app/indicatorsProductAuthority.htm", call -> {
            user(call);
            throw new ApiError(0, "未购买该指标");
        });
    }

    /** The A-share stocks of the market file that the plate (its id) holds. */
    private List<String[]> members(String plateId) {
        List<String[]> members = new ArrayList<>();
        for (String[] f : securities()) {
            List<String> blocks = Arrays.asList(f[4].trim().split("\\s+"));
            if (blocks.contains("2") && blocks.contains(plateId)) {
                members.add(f);
            }
        }
        return members;
    }

    /** Each stock's net inflow summed over the capSection last trade days up to tradeDate. */
    private Map<Integer, Long> periodFlows(String path, Call call) {
        int date = Integer.parseInt(require(call, "tradeDate"));
        int days = call.get("capSection").matches("[1-9]\\d*") ? Integer.parseInt(call.get("capSection")) : 1;
        java.util.TreeSet<Integer> dates = new java.util.TreeSet<>();
        JsonArray items = server.content(path).getAsJsonArray("items");
        for (JsonElement e : items) {
            int day = e.getAsJsonObject().get("tradeDate").getAsInt();
            if (day <= date) {
                dates.add(day);
            }
        }
        List<Integer> period = new ArrayList<>(dates.descendingSet()).subList(0, Math.min(days, dates.size()));
        Map<Integer, Long> flows = new HashMap<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (period.contains(item.get("tradeDate").getAsInt())) {
                flows.merge(item.get("stockId").getAsInt(), item.get("value").getAsLong(), Long::sum);
            }
        }
        return flows;
    }

    /** Whether the row's field is at least the bound the request sends (no bound: true). */
    private static boolean atLeast(JsonObject row, String field, String bound) {
        return !bound.matches("-?[\\d.]+") || row.get(field).getAsDouble() >= Double.parseDouble(bound);
    }
}
