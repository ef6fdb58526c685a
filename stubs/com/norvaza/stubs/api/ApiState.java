package com.norvaza.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.norvaza.stubs.api.StubApiServer.ApiError;
import com.norvaza.stubs.api.StubApiServer.Call;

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
        int checked;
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
    /** Signing tokens handed out before login (appGetAuthToken), each good for one verification. */
    private final Set<String> signingTokens = new HashSet<>();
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
            for (int j = 0; j < group.stocks.size(); j++) {
                group.stocks.get(j).sortNum = String.valueOf(j + 1);
            }
        }
        return user.groups;
    }

    private static void addStock(User user, Group group, String code, String name) {
        for (Stock stock : group.stocks) {
            if (stock.stockCode.equals(code)) {
                return;
            }
        }
        Stock stock = new Stock();
        stock.stockCode = code;
        stock.stockName = name;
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
            Group group = group(user, require(call, "groupId"));
            if ("1".equals(group.defaultGroup)) {
                throw new ApiError(0, "默认分组不能删除");
            }
            user.groups.remove(group);
            return ok();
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
        server.handle(base + "group/stock/info.htm", call -> {
            String code = require(call, "stockCode");
            List<Group> groups = numbered(user(call));
            for (Group group : groups) {
                group.checked = group.stocks.stream().anyMatch(s -> s.stockCode.equals(code)) ? 1 : 0;
            }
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
            for (Group group : user.groups) {
                if (call.get("groupId").isEmpty() || group.groupId.equals(call.get("groupId"))) {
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
        server.handle(base + "queryAllOptionaList.htm", call -> {
            Map<String, Stock> all = new LinkedHashMap<>();
            for (Group group : user(call).groups) {
                group.stocks.forEach(s -> all.putIfAbsent(s.stockCode, s));
            }
            return all.values();
        });
        server.handle("app/addOptoinalStock.htm", call -> {
            User user = user(call);
            addStock(user, user.groups.get(0), require(call, "stockCode"), call.get("stockName"));
            return ok();
        });
    }

    // ---------------------------------------------------------------- alerts, feedback, messages

    private void routeAlertsFeedbackMessages() {
        StubApiServer.Handler alerts = call -> StubApiServer.page(new ArrayList<>(user(call).alerts.values()), call, "stockCode");
        server.handle("smonitor/stock/setting/list", alerts);
        server.handle("smonitor/stock/setting/optional/list", alerts);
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
            alert.alertPriceChgUp = call.get("alertPriceChgUp");
            alert.alertPriceChgDown = call.get("alertPriceChgDown");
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
