/*
 * Stand-in of the gauss app's own backend (not the real one): the in-memory state, loaded from
 * seed.json on the class path, and the endpoints of com.norlenor.gauss.network.RemoteApi that the
 * app calls, answered in the shapes the app reads (bare model, or the {code,msg,data} envelope).
 * "{base}" in stored text stands for the stand-in's own address and is filled in per request.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import static backend.Req.Fail;
import static backend.Req.d;
import static backend.Req.i;
import static backend.Req.n;
import static backend.Req.num;
import static backend.Req.o;
import static backend.Req.objects;
import static backend.Req.s;

final class Shop {
    static final Logger LOG = Logger.getLogger("backend");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<Integer> PENDING = Set.of(1, 2, 3), REFUNDABLE = Set.of(4, 5, 6, 7, 8, 10);
    static final long START = System.currentTimeMillis();

    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>(), stores = new LinkedHashMap<>(),
            cats = new LinkedHashMap<>(), storeCats = new LinkedHashMap<>(), products = new LinkedHashMap<>(),
            skus = new HashMap<>(), entries = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, List<JsonObject>> payGroups = new HashMap<>();
    final List<JsonObject> addresses = new ArrayList<>(), cart = new ArrayList<>(), orders = new ArrayList<>(),
            refunds = new ArrayList<>(), reviews = new ArrayList<>(), history = new ArrayList<>(),
            votes = new ArrayList<>(), applications = new ArrayList<>();
    int seq = 1000;

    Shop() {
        seed = JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(
                Shop.class.getResourceAsStream("/backend/seed.json"), "backend/seed.json not on the class path"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject u : objects(seed.get("users"))) users.put(i(u, "id"), u);
        for (JsonObject st : objects(seed.get("stores"))) stores.put(i(st, "id"), st);
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonArray a = e.getAsJsonArray();
            cats.put(a.get(0).getAsInt(), o("id", a.get(0), "pid", a.get(1), "name", a.get(2), "type", a.get(3), "sort", a.get(4)));
        }
        for (JsonElement e : seed.getAsJsonArray("storeCategories")) {
            JsonArray a = e.getAsJsonArray();
            storeCats.put(a.get(0).getAsInt(), o("id", a.get(0), "pid", a.get(1), "storeId", a.get(2), "name", a.get(3), "type", 0, "sort", a.get(0)));
        }
        for (JsonObject p : objects(seed.get("products"))) {
            products.put(i(p, "id"), p);
            Map<String, String> names = new HashMap<>();
            for (JsonObject g : objects(p.get("groups")))
                for (JsonElement v : g.getAsJsonArray("values")) names.put(v.getAsJsonArray().get(0).getAsString(), v.getAsJsonArray().get(1).getAsString());
            for (JsonElement e : p.getAsJsonArray("skus")) {
                JsonArray a = e.getAsJsonArray();
                String spuIds = a.get(1).getAsString();
                skus.put(a.get(0).getAsInt(), o("id", a.get(0), "productId", p.get("id"), "spuIds", spuIds, "money", a.get(2),
                        "stock", a.get(3), "buyMax", a.get(4),
                        "name", Arrays.stream(spuIds.split(",")).map(names::get).collect(Collectors.joining(","))));
            }
        }
        long now = System.currentTimeMillis();
        for (JsonObject a : objects(seed.get("addresses"))) {
            a.addProperty("createTime", time(START));
            a.addProperty("updateTime", time(START));
            addresses.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("cart")) {
            JsonArray a = e.getAsJsonArray();
            cart.add(o("scId", ++seq, "uid", a.get(0), "spsId", a.get(1), "num", a.get(2)));
        }
        for (JsonObject so : objects(seed.get("orders"))) {
            List<Object[]> items = new ArrayList<>();
            for (JsonElement l : so.getAsJsonArray("lines")) items.add(new Object[]{skus.get(l.getAsJsonArray().get(0).getAsInt()), l.getAsJsonArray().get(1).getAsInt()});
            JsonObject u = users.get(i(so, "uid")), order = place(u, address(u, s(so, "address")), items, now - i(so, "minutesAgo") * 60000L).get(0);
            int st = i(so, "status");
            if (st == 0) cancel(order);
            else if (st != 1) pay(order, 1, now - i(so, "minutesAgo") * 60000L + 120000);
            order.addProperty("status", st);
            for (JsonObject line : lines(order)) {
                line.addProperty("spoStatus", st == 0 ? 0 : st == 1 ? 1 : st <= 5 ? 2 : st == 6 ? 3 : st == 9 ? 6 : 7);
                if (st >= 6) line.addProperty("deliveryNo", "SF" + line.get("spoId").getAsString());
            }
            JsonObject r = so.getAsJsonObject("refund");
            if (r != null) {
                JsonObject line = lines(order).get(0);
                JsonObject refund = refund(u, order, i(r, "mode"), i(r, "reasonType"), s(r, "text"), "{base}img/refund.png",
                        List.<Object[]>of(new Object[]{line, i(r, "num")}));
                setRefundStatus(refund, i(r, "status"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("reviews")) {
            JsonArray a = e.getAsJsonArray();
            String img = a.get(4).getAsString();
            reviews.add(o("productId", a.get(0), "uid", a.get(1), "type", a.get(2), "description", a.get(3),
                    "images", img.isEmpty() ? "" : "{base}img/" + img + ".png", "createMs", now - a.get(5).getAsLong() * 60000));
        }
        for (JsonObject en : objects(seed.get("entries"))) {
            entries.put(i(en, "id"), o("id", en.get("id"), "saId", en.get("saId"), "uid", en.get("uid"), "userName", en.get("userName"),
                    "userAge", en.get("userAge"), "userSchool", en.get("userSchool"), "userPhone", en.get("userPhone"),
                    "userWorks", "{base}img/" + s(en, "works") + ".png", "tqcId", 0, "worksInfo", en.get("worksInfo"),
                    "activityNo", en.get("activityNo"), "address", "", "status", en.get("status"),
                    "rewardStatus", en.get("rewardStatus"), "voteNum", 0, "createTime", START, "updateTime", START, "isDel", 0));
        }
        for (JsonElement e : seed.getAsJsonArray("votes")) {
            JsonArray a = e.getAsJsonArray();
            vote(entries.get(a.get(0).getAsInt()), users.get(a.get(1).getAsInt()));
        }
        for (JsonElement e : seed.getAsJsonArray("history")) {
            JsonArray a = e.getAsJsonArray();
            history.add(o("uid", a.get(0), "productId", a.get(1), "ms", now - a.get(2).getAsLong() * 60000));
        }
    }

    /** Answers one request; the body (bare model or envelope) as JSON. */
    JsonElement handle(Req r) {
        expire();
        switch (r.method + " " + r.path) {
            // login and account
            case "GET userApp/jsms/getCode": return sendCode(r.q("phone"));
            case "POST userApp/login": return login(r.obj());
            case "POST userApp/loginTokenVerify": return account(userByPhone(phoneOf(s(r.obj(), "loginToken"))));
            case "POST userApp/weCahtLogin": return wechatLogin(r.obj());
            case "POST userApp/updateUser": return updateUser(me(r), r.obj());
            // catalogue
            case "GET userApp/getAdvert": return carousel();
            case "GET userApp/getHomeCategory": return homeCategories();
            case "GET userApp/getAppHome": return appHome(r);
            case "GET userApp/getStoreList": return storeList(r);
            case "GET userApp/getStoreType": return storeTypes(r);
            case "GET userApp/getCategory": return categories(r);
            case "GET userApp/getProductList": return productList(r);
            case "GET userApp/getProductInfo": return productInfo(r);
            case "GET storeProduct/getSpecDetailById": return env(norm(product(r.q("productId"))));
            case "GET userApp/getHistoryVisitor": return historyList(r);
            case "GET userApp/getProductEvaluateType": return reviewCounts(r.q("productId"));
            case "GET userApp/getProductEvaluate": return reviewList(r);
            case "POST userApp/addProductEvaluate": return addReviews(me(r), r.json());
            // cart
            case "POST userApp/addEditShopCar": return changeCart(me(r), r.obj());
            case "DELETE userApp/delShopCar": return deleteCart(me(r), r.json());
            case "GET userApp/getShopCar": return shopCart(me(r));
            // addresses and areas
            case "GET userApp/getUserAddress": return addressList(me(r), r.q("isDefault"));
            case "POST userApp/addUserAddress": return saveAddress(me(r), r.obj(), false);
            case "POST userApp/editUserAddress": return saveAddress(me(r), r.obj(), true);
            case "DELETE userApp/delUserAddress": return deleteAddresses(me(r), r.json());
            case "GET userApp/getAreaInfo": return areas(r.qi("pid", 0));
            // orders and payment
            case "POST userApp/getPrice": return price(me(r), r.obj());
            case "POST userApp/createOrder": return createOrder(me(r), r.obj());
            case "POST userApp/payOrder": return payOrder(me(r), r.obj());
            case "POST userApp/cancelNormalOrder": return cancelOrder(me(r), r.obj());
            case "POST userApp/receivedGoods": return receive(me(r), r.obj());
            case "GET userApp/getNormalOrder": return orderList(me(r), r);
            case "GET userApp/getOrderNum": return orderCount(me(r));
            // after-sales
            case "GET userApp/getRefundOrder": return refundable(me(r), r);
            case "POST userApp/storeOrderRefund": return applyRefund(me(r), r.obj());
            case "GET userApp/getRefundOrderHandle": return refundList(me(r), r);
            case "POST userApp/setRefundDeliveryNo": return trackingNumber(me(r), r.obj());
            // contest, works and votes
            case "POST userApp/addWork": return saveWork(me(r), r.obj());
            case "POST userApp/updateWork": return workAddress(me(r), r.obj());
            case "GET userApp/getCompeteInfo": return myEntries(me(r), r);
            case "GET userApp/getAdvertRanking": return ranking(r);
            case "POST userApp/addVote": return addVote(me(r), r.obj());
            case "GET userApp/getVoteInfo": return voteList(r);
            // misc
            case "GET userApp/getNew": return news(r);
            case "GET dictDetail": return team(dict(r.q("dictName")), 0, Integer.MAX_VALUE);
            case "GET userApp/getHelpCenter": return agreement(r.qi("id", 0));
            case "GET userApp/getSySPhone": return o("id", 1, "sysKey", "sys_phone", "sysValue", seed.getAsJsonObject("sys").get("hotline"), "introduce", "客服热线");
            case "GET userApp/getAndroidAppDownload": return o("id", 2, "sysKey", "app_share", "sysValue", seed.getAsJsonObject("sys").get("share"), "introduce", "分享文案");
            case "POST userApp/addStoreSettled": return settle(me(r), r.obj());
            case "POST driver/loginGetCode": return sharedForm(r);
            default: throw new Fail(404, 404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- common

    static String time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    static JsonObject env(Object data) {
        return o("code", 200, "msg", "success", "data", data);
    }

    static JsonObject ok() {
        return env(null);
    }

    static <T> List<T> slice(List<T> l, int page, int size) {
        int from = (int) Math.min(l.size(), Math.max(0L, (long) page * Math.max(1, size)));
        return l.subList(from, (int) Math.min(l.size(), (long) from + Math.max(1, size)));
    }

    static JsonObject pagination(List<JsonObject> l, Req r) {
        int page = r.qi("page", 0), size = r.qi("size", 16);
        return o("records", slice(l, page, size), "total", l.size(), "size", size, "current", page,
                "pages", (l.size() + Math.max(1, size) - 1) / Math.max(1, size), "orders", List.of(),
                "searchCount", true, "optimizeCountSql", true, "hitCount", false, "countId", null, "maxLimit", null);
    }

    static JsonObject team(List<JsonObject> l, int page, int size) {
        return o("content", slice(l, page, size), "totalElements", l.size());
    }

    static JsonObject team(List<JsonObject> l, Req r) {
        return team(l, r.qi("page", 0), r.qi("size", 16));
    }

    static int id(JsonObject o) {
        return i(o, "id");
    }

    JsonObject user(Req r) {
        Integer uid = r.token == null ? null : tokens.get(r.token);
        return uid == null ? null : users.get(uid);
    }

    JsonObject me(Req r) {
        if (r.user == null) throw new Fail(401, 5001, "登录失效");
        return r.user;
    }

    static <T> T found(T v, String what) {
        if (v == null) throw new Fail(404, 404, what + "不存在");
        return v;
    }

    static void check(boolean ok, int status, String msg) {
        if (!ok) throw new Fail(status, status, msg);
    }

    // ---------------------------------------------------------------- login and account

    JsonElement sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(400, 6005, "发送验证码失败：手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 300000)});
        LOG.info("SMS code for " + phone + ": " + code);
        return new com.google.gson.JsonPrimitive("ok");
    }

    JsonObject login(JsonObject body) {
        String phone = s(body, "phone"), code = s(body, "code");
        String[] sent = phone == null ? null : codes.get(phone);
        check(sent != null && sent[0].equals(code) && Long.parseLong(sent[1]) > System.currentTimeMillis(), 400, "验证码错误或已过期");
        codes.remove(phone);
        return account(userByPhone(phone));
    }

    static String phoneOf(String loginToken) {
        try {
            String phone = new String(java.util.Base64.getDecoder().decode(nz(loginToken).trim()), StandardCharsets.UTF_8);
            if (phone.matches("1\\d{10}")) return phone;
        } catch (IllegalArgumentException ignored) {
        }
        throw new Fail(400, 400, "一键登录校验失败");
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(s(u, "phone"))) return u;
        return newUser(o("phone", phone, "nickName", "用户" + phone.substring(7)));
    }

    JsonObject newUser(JsonObject u) {
        u.addProperty("id", ++seq);
        users.put(seq, u);
        return u;
    }

    JsonObject wechatLogin(JsonObject b) {
        String openId = s(b, "unionid") != null ? s(b, "unionid") : s(b, "openid") != null ? s(b, "openid") : s(b, "openId");
        check(openId != null, 400, "缺少微信用户标识");
        JsonObject u = users.values().stream().filter(x -> openId.equals(s(x, "openId"))).findFirst().orElse(null);
        if (u == null) {
            String nick = s(b, "nickname") != null ? s(b, "nickname") : s(b, "nickName");
            u = newUser(o("openId", openId, "nickName", nick == null ? "微信用户" : nick,
                    "avatarPath", s(b, "headimgurl") != null ? s(b, "headimgurl") : nz(s(b, "avatarPath"))));
            String phone = s(b, "phone");
            if (phone != null && phone.matches("1\\d{10}")) u.addProperty("phone", phone);
        }
        return account(u);
    }

    JsonObject account(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(u));
        String phone = nz(s(u, "phone"));
        JsonObject x = o("id", id(u), "username", phone.isEmpty() ? "wx" + id(u) : "u" + phone, "nickName", nz(s(u, "nickName")),
                "phone", phone, "email", nz(s(u, "email")), "gender", nz(s(u, "gender")), "avatarPath", avatar(u),
                "avatarName", "", "enabled", true, "deptId", 0, "dept", o("id", 0, "name", ""), "jobs", List.of(), "roles", List.of(),
                "createBy", "", "updateBy", "", "createTime", START, "updateTime", START, "pwdResetTime", 0,
                "userSigCreateTime", 0, "imUserId", "im" + id(u), "imUserSig", UUID.randomUUID().toString().replace("-", ""));
        return o("token", token, "user", o("roles", List.of(), "dataScopes", List.of(), "user", x));
    }

    static String avatar(JsonObject u) {
        return s(u, "avatarPath") != null ? s(u, "avatarPath") : "{base}img/avatar" + i(u, "id") + ".png";
    }

    JsonObject updateUser(JsonObject u, JsonObject b) {
        String phone = s(b, "phone");
        check(phone == null || phone.matches("1\\d{10}"), 400, "手机号格式不正确");
        for (String k : List.of("nickName", "phone", "email", "gender")) if (s(b, k) != null) u.addProperty(k, s(b, k));
        return ok();
    }

    // ---------------------------------------------------------------- catalogue

    JsonArray carousel() {
        JsonArray a = new JsonArray();
        objects(seed.get("carousel")).stream().sorted(Comparator.comparingInt(c -> i(c, "sort"))).forEach(c -> {
            JsonObject x = c.deepCopy();
            x.addProperty("imagePath", "{base}img/banner" + id(c) + ".png");
            x.addProperty("createTime", time(START));
            x.addProperty("updateTime", time(START));
            a.add(x);
        });
        return a;
    }

    JsonObject cat(JsonObject c, boolean withChildren) {
        Map<Integer, JsonObject> tree = c.has("storeId") ? storeCats : cats;
        List<JsonObject> children = tree.values().stream().filter(x -> i(x, "pid") == id(c)).collect(Collectors.toList());
        JsonObject x = o("id", id(c), "pid", i(c, "pid"), "cateName", s(c, "name"), "imagePath", "{base}img/c" + id(c) + ".png",
                "type", i(c, "type"), "sort", i(c, "sort"), "status", 1, "hasChildren", !children.isEmpty(), "label", "",
                "isDel", 0, "createTime", time(START), "updateTime", time(START));
        if (withChildren) x.add("children", Req.el(children.stream().map(ch -> cat(ch, false)).collect(Collectors.toList())));
        return x;
    }

    JsonArray homeCategories() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("homeCategories")) {
            // A number names a category; {"store": id} a brand tile: that store, as a category of type 1 (brand).
            JsonObject st = e.isJsonObject() ? stores.get(i(e.getAsJsonObject(), "store")) : null;
            a.add(st == null ? cat(cats.get(e.getAsInt()), false) : o("id", id(st), "pid", 0, "cateName", s(st, "storeName"),
                    "imagePath", "{base}img/store" + id(st) + ".png", "type", 1, "sort", 0, "status", 1, "hasChildren", false,
                    "label", "", "isDel", 0, "createTime", time(START), "updateTime", time(START)));
        }
        return a;
    }

    JsonObject categories(Req r) {
        int pid = r.qi("pid", 0);
        String name = r.q("cateName");
        return team(cats.values().stream().filter(c -> i(c, "pid") == pid && (name == null || s(c, "name").contains(name)))
                .map(c -> cat(c, false)).collect(Collectors.toList()), r);
    }

    JsonArray storeTypes(Req r) {
        int store = r.qi("storeId", 0);
        JsonArray a = new JsonArray();
        if (r.qi("page", 0) <= 1) storeCats.values().stream().filter(c -> i(c, "storeId") == store && i(c, "pid") == 0)
                .forEach(c -> a.add(cat(c, true)));
        return a;
    }

    JsonObject storeWire(JsonObject st) {
        JsonObject x = st.deepCopy();
        x.remove("freight");
        x.addProperty("storeLogo", "{base}img/store" + id(st) + ".png");
        for (Object[] kv : new Object[][]{{"storeStatus", 1}, {"isDel", 0}, {"createTime", START}, {"latitude", 0.0},
                {"longitude", 0.0}, {"serviceCharge", 0}, {"withDraw", 0}, {"personSex", 0}})
            x.add((String) kv[0], Req.el(kv[1]));
        return x;
    }

    JsonObject freight(JsonObject st) {
        JsonArray f = st.getAsJsonArray("freight");
        return o("id", id(st), "name", "默认运费", "storeId", id(st), "areaInfoIds", f.get(0), "freightPrice", f.get(1),
                "freightOtherPrice", f.get(2), "isDel", 0, "createTime", START, "updateTime", START);
    }

    double freightTo(JsonObject st, JsonObject address) {
        if (address == null) return 0;
        JsonArray f = st.getAsJsonArray("freight");
        String ids = f.get(0).getAsString(), code = nz(s(address, "areaInfoCode"));
        return (ids.isEmpty() || Arrays.asList(ids.split(",")).contains(code) ? f.get(1) : f.get(2)).getAsDouble();
    }

    JsonObject storeList(Req r) {
        String name = r.q("storeName");
        return team(stores.values().stream().filter(st -> name == null || s(st, "storeName").contains(name))
                .map(this::storeWire).collect(Collectors.toList()), r);
    }

    JsonObject product(String id) {
        return found(products.get(num(id)), "商品");
    }

    JsonObject firstSku(JsonObject p) {
        return skus.get(p.getAsJsonArray("skus").get(0).getAsJsonArray().get(0).getAsInt());
    }

    JsonArray images(JsonObject p) {
        JsonArray a = new JsonArray();
        int k = 0;
        for (JsonElement e : p.getAsJsonArray("images")) a.add(image("{base}img/" + e.getAsString() + ".png", id(p) * 10 + k++));
        return a;
    }

    static JsonObject image(String url, long uid) {
        return o("name", url.substring(url.lastIndexOf('/') + 1), "url", url, "status", "success", "percentage", 100, "size", 0,
                "uid", uid, "raw", o("uid", uid), "response", o("data", List.of(url), "errno", 0, "id", uid));
    }

    static JsonObject skuInfoMap(JsonObject sku) {
        return o("id", id(sku), "productId", i(sku, "productId"), "name", s(sku, "name"), "spuIds", s(sku, "spuIds"), "isDel", 0);
    }

    boolean inCart(JsonObject user, JsonObject p) {
        return user != null && cart.stream().anyMatch(l -> i(l, "uid") == id(user) && i(skus.get(i(l, "spsId")), "productId") == id(p));
    }

    /** A product as the lists show it (Goods0, or the goods of a home row); createTime as given. */
    JsonObject goods(JsonObject p, JsonObject user, Object createTime) {
        JsonObject sku = firstSku(p);
        return o("productId", id(p), "productName", s(p, "name"), "money", sku.get("money"), "productImagesList", images(p),
                "specId", id(sku), "isShopCar", inCart(user, p), "storeType", i(stores.get(i(p, "storeId")), "storeType"),
                "productCode", "P" + id(p), "createTime", createTime);
    }

    JsonObject appHome(Req r) {
        List<JsonObject> rows = objects(seed.get("homeRows")).stream().sorted(Comparator.comparingInt(x -> i(x, "sort")))
                .map(row -> {
                    JsonObject x = row.deepCopy();
                    x.addProperty("createTime", time(START));
                    JsonArray list = new JsonArray();
                    for (String id : s(row, "ids").split(","))
                        list.add(i(row, "type") == 1 ? goods(products.get(num(id)), r.user, START) : storeWire(stores.get(num(id))));
                    x.add("list", list);
                    return x;
                }).collect(Collectors.toList());
        return team(rows, r);
    }

    boolean under(Map<Integer, JsonObject> tree, int cat, int wanted) {
        for (JsonObject c = tree.get(cat); c != null; c = tree.get(i(c, "pid"))) if (id(c) == wanted) return true;
        return false;
    }

    JsonObject productList(Req r) {
        Integer cat = num(r.q("categoryId")), store = num(r.q("storeId"));
        String name = r.q("productName");
        return pagination(products.values().stream()
                .filter(p -> cat == null || under(cats, i(p, "cate"), cat) || under(storeCats, i(p, "storeCate"), cat))
                .filter(p -> store == null || i(p, "storeId") == store)
                .filter(p -> name == null || s(p, "name").contains(name))
                .map(p -> goods(p, r.user, time(START))).collect(Collectors.toList()), r);
    }

    JsonObject productInfo(Req r) {
        JsonObject p = product(r.q("productId")), st = stores.get(i(p, "storeId"));
        if (r.user != null) {
            String day = time(System.currentTimeMillis()).substring(0, 10);
            history.removeIf(h -> i(h, "uid") == id(r.user) && i(h, "productId") == id(p) && time(h.get("ms").getAsLong()).startsWith(day));
            history.add(o("uid", id(r.user), "productId", id(p), "ms", System.currentTimeMillis()));
        }
        JsonArray specs = new JsonArray(), groups = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonObject sku = skus.get(e.getAsJsonArray().get(0).getAsInt());
            specs.add(o("id", id(sku), "productId", id(p), "money", sku.get("money"), "costPrice", sku.get("money"),
                    "stock", sku.get("stock"), "buyMax", sku.get("buyMax"), "remindStock", 0, "productCode", "P" + id(p) + "-" + id(sku),
                    "skuId", s(sku, "spuIds"), "skuInfo", s(sku, "name"), "isDel", 0, "skuInfoMap", skuInfoMap(sku)));
        }
        int k = 0;
        for (JsonObject g : objects(p.get("groups"))) {
            JsonArray children = new JsonArray();
            int j = 0;
            for (JsonElement v : g.getAsJsonArray("values"))
                children.add(o("id", v.getAsJsonArray().get(0), "name", v.getAsJsonArray().get(1), "imagePath",
                        v.getAsJsonArray().size() > 2 ? "{base}img/" + v.getAsJsonArray().get(2).getAsString() + ".png" : "", "pid", id(g),
                        "storeId", id(st), "sort", j++, "label", "", "isDel", 0, "hasChildren", false, "status", 0));
            groups.add(o("id", id(g), "name", s(g, "name"), "storeId", id(st), "pid", 0, "sort", k++, "label", "",
                    "hasChildren", true, "isDel", 0, "imagePath", "", "children", children));
        }
        return o("productId", id(p), "productName", s(p, "name"), "cateName", s(cats.get(i(p, "cate")), "name"),
                "details", s(p, "details"), "productImagesList", images(p), "storeId", id(st), "storeName", s(st, "storeName"),
                "storePhone", s(st, "storePhone"), "imUserId", nz(s(st, "imUserId")), "freightTemplateInfoMap", freight(st), "areaInfoList", List.of(),
                "storeProductSpecList", specs, "storeSpuDtoList", groups);
    }

    JsonObject norm(JsonObject p) {
        JsonArray groups = new JsonArray(), specs = new JsonArray();
        for (JsonObject g : objects(p.get("groups"))) {
            JsonArray values = new JsonArray();
            for (JsonElement v : g.getAsJsonArray("values"))
                values.add(o("skuId", v.getAsJsonArray().get(0).getAsString(), "skuName", v.getAsJsonArray().get(1), "select", 0));
            groups.add(o("skuParentName", s(g, "name"), "skuVOS", values));
        }
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonObject sku = skus.get(e.getAsJsonArray().get(0).getAsInt());
            specs.add(o("specId", s(sku, "id"), "money", sku.get("money"), "skuIds", Arrays.asList(s(sku, "spuIds").split(",")), "yyj", false));
        }
        return o("productSkuVOS", groups, "storeProductSpecVOS", specs);
    }

    JsonObject historyList(Req r) {
        JsonObject u = me(r);
        String day = r.q("createTime");
        return pagination(history.stream().filter(h -> i(h, "uid") == id(u))
                .sorted(Comparator.comparingLong((JsonObject h) -> h.get("ms").getAsLong()).reversed())
                .filter(h -> day == null || time(h.get("ms").getAsLong()).startsWith(day))
                .map(h -> goods(products.get(i(h, "productId")), u, time(h.get("ms").getAsLong()))).collect(Collectors.toList()), r);
    }

    // ---------------------------------------------------------------- reviews

    JsonObject reviewCounts(String productId) {
        JsonObject p = product(productId);
        List<JsonObject> l = reviews.stream().filter(x -> i(x, "productId") == id(p)).collect(Collectors.toList());
        List<String> types = dict("evaluate_type").stream().map(w -> s(w, "value")).collect(Collectors.toList());
        int[] c = new int[3];
        for (int k = 0; k < 3; k++) for (JsonObject x : l) if (types.size() > k && types.get(k).equals(s(x, "type"))) c[k]++;
        return o("good", c[0], "secondary", c[1], "difference", c[2], "total", l.size());
    }

    JsonObject reviewList(Req r) {
        JsonObject p = product(r.q("productId"));
        String type = r.q("type");
        return pagination(reviews.stream().filter(x -> i(x, "productId") == id(p))
                .filter(x -> type == null || type.equals("0") || type.equals(s(x, "type")))
                .sorted(Comparator.comparingLong((JsonObject x) -> x.get("createMs").getAsLong()).reversed())
                .map(x -> {
                    JsonObject u = users.get(i(x, "uid"));
                    return o("nickName", s(u, "nickName"), "avatarPath", avatar(u), "createTime", time(x.get("createMs").getAsLong()),
                            "description", nz(s(x, "description")), "images", nz(s(x, "images")));
                }).collect(Collectors.toList()), r);
    }

    JsonObject addReviews(JsonObject u, JsonElement body) {
        List<JsonObject> rows = body.isJsonArray() ? objects(body) : body.isJsonObject() ? List.of(body.getAsJsonObject()) : List.of();
        check(!rows.isEmpty(), 400, "没有评价内容");
        List<JsonObject[]> todo = new ArrayList<>();
        for (JsonObject row : rows) {
            String spo = s(row, "spoId") != null ? s(row, "spoId") : s(row, "spsId");
            JsonObject order = null, line = null;
            for (JsonObject so : mine(u)) for (JsonObject l : lines(so)) if (s(l, "spoId").equals(spo)) { order = so; line = l; }
            found(line, "订单商品");
            check(Set.of(7, 10).contains(i(order, "status")) && i(line, "spoStatus") == 7, 409, "确认收货后才能评价");
            check(!line.get("evaluate").getAsBoolean(), 409, "该商品已评价");
            todo.add(new JsonObject[]{order, line, row});
        }
        for (JsonObject[] t : todo) {
            reviews.add(o("productId", i(t[1], "productId"), "uid", id(u), "type", nz(s(t[2], "type")),
                    "description", nz(s(t[2], "description")), "images", nz(s(t[2], "images")), "createMs", System.currentTimeMillis()));
            t[1].addProperty("evaluate", true);
            t[0].addProperty("evaluate", lines(t[0]).stream().allMatch(l -> l.get("evaluate").getAsBoolean()));
        }
        return ok();
    }

    // ---------------------------------------------------------------- cart

    JsonObject changeCart(JsonObject u, JsonObject b) {
        JsonObject sku = found(skus.get(n(b, "spsId")), "商品规格");
        Integer delta = n(b, "number");
        check(delta != null && delta != 0, 400, "数量有误");
        JsonObject line = cart.stream().filter(l -> i(l, "uid") == id(u) && i(l, "spsId") == id(sku)).findFirst().orElse(null);
        int num = (line == null ? 0 : i(line, "num")) + delta;
        if (num <= 0) {
            cart.remove(line);
            return ok();
        }
        check(num <= i(sku, "stock"), 400, "库存不足");
        check(num <= i(sku, "buyMax"), 400, "已达到最大购买数量");
        if (line == null) cart.add(o("scId", ++seq, "uid", id(u), "spsId", id(sku), "num", num));
        else line.addProperty("num", num);
        return ok();
    }

    JsonObject deleteCart(JsonObject u, JsonElement body) {
        Set<String> ids = new java.util.HashSet<>();
        if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) if (!e.isJsonNull()) ids.add(String.valueOf(num(e.getAsString())));
        cart.removeIf(l -> i(l, "uid") == id(u) && ids.contains(String.valueOf(i(l, "scId"))));
        return ok();
    }

    JsonArray shopCart(JsonObject u) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject l : cart) {
            if (i(l, "uid") != id(u)) continue;
            JsonObject sku = skus.get(i(l, "spsId")), p = products.get(i(sku, "productId")), st = stores.get(i(p, "storeId"));
            groups.computeIfAbsent(id(st), k -> o("storeId", id(st), "storeName", s(st, "storeName"), "storeStatus", "1",
                    "openTime", s(st, "openTime"), "closeTime", s(st, "closeTime"), "storeIsDel", 0, "productInfoList", new JsonArray()))
                    .getAsJsonArray("productInfoList").add(o("scId", i(l, "scId"), "productId", id(p), "specId", id(sku),
                            "productName", s(p, "name"), "productMoney", sku.get("money"), "shopNum", i(l, "num"),
                            "stock", sku.get("stock"), "buyMax", sku.get("buyMax"), "skuInfoMap", skuInfoMap(sku),
                            "productImagesList", images(p), "freightTemplateInfoMap", freight(st), "areaInfoList", List.of(),
                            "productIsDel", 0, "productStatus", 1, "specIsDel", 0));
        }
        return (JsonArray) Req.el(new ArrayList<>(groups.values()));
    }

    // ---------------------------------------------------------------- addresses and areas

    JsonObject address(JsonObject u, String id) {
        Integer n = num(id);
        return addresses.stream().filter(a -> n != null && id(a) == n && i(a, "uid") == id(u)).findFirst().orElse(null);
    }

    JsonArray addressList(JsonObject u, String isDefault) {
        return (JsonArray) Req.el(addresses.stream().filter(a -> i(a, "uid") == id(u))
                .filter(a -> !"1".equals(isDefault) || i(a, "isDefault") == 1)
                .sorted(Comparator.comparingInt(a -> -i(a, "isDefault"))).collect(Collectors.toList()));
    }

    JsonObject saveAddress(JsonObject u, JsonObject b, boolean edit) {
        JsonObject a = edit ? found(address(u, s(b, "id")), "收货地址") : null;
        check(s(b, "nickName") != null && s(b, "phone") != null && s(b, "address") != null, 400, "请填写完整的收货信息");
        boolean first = addresses.stream().noneMatch(x -> i(x, "uid") == id(u));
        if (a == null) {
            a = o("id", ++seq, "uid", id(u), "createTime", time(System.currentTimeMillis()));
            addresses.add(a);
        }
        for (String k : List.of("nickName", "phone", "address", "addressInfo", "areaInfoCode")) a.addProperty(k, nz(s(b, k)));
        a.addProperty("updateTime", time(System.currentTimeMillis()));
        boolean isDefault = first || i(b, "isDefault") == 1;
        if (isDefault) for (JsonObject x : addresses) if (i(x, "uid") == id(u)) x.addProperty("isDefault", 0);
        a.addProperty("isDefault", isDefault ? 1 : 0);
        return ok();
    }

    JsonObject deleteAddresses(JsonObject u, JsonElement body) {
        if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) {
            JsonObject a = e.isJsonNull() ? null : address(u, e.getAsString());
            if (a == null) continue;
            addresses.remove(a);
            if (i(a, "isDefault") == 1) addresses.stream().filter(x -> i(x, "uid") == id(u)).reduce((x, y) -> y)
                    .ifPresent(x -> x.addProperty("isDefault", 1));
        }
        return ok();
    }

    JsonArray areas(int pid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            JsonArray a = e.getAsJsonArray();
            if (a.get(1).getAsInt() == pid) out.add(o("id", a.get(0), "pid", a.get(1), "name", a.get(2), "code", a.get(3), "sort", a.get(0)));
        }
        return out;
    }

    // ---------------------------------------------------------------- orders

    static List<JsonObject> lines(JsonObject order) {
        return objects(order.get("storeProductOrderVOS"));
    }

    /** The caller's store orders, newest first. */
    List<JsonObject> mine(JsonObject u) {
        return orders.stream().filter(so -> i(so, "uid") == id(u))
                .sorted(Comparator.comparingLong((JsonObject so) -> -so.get("createMs").getAsLong())).collect(Collectors.toList());
    }

    /** A SKU by id; "order again" sends an order line's id in its place, which stands for that line's SKU. */
    JsonObject skuOf(JsonObject u, String id) {
        JsonObject sku = skus.get(num(id));
        if (sku == null) for (JsonObject so : mine(u)) for (JsonObject l : lines(so)) if (s(l, "spoId").equals(id)) sku = skus.get(i(l, "productSpecId"));
        return found(sku, "商品规格");
    }

    List<Object[]> items(JsonObject u, JsonObject b) {
        List<Object[]> items = new ArrayList<>();
        for (JsonObject st : objects(b.get("storeList")))
            for (JsonObject spec : objects(st.get("specList"))) {
                JsonObject sku = skuOf(u, s(spec, "specId"));
                check(i(spec, "number") >= 1, 400, "购买数量有误");
                items.add(new Object[]{sku, i(spec, "number")});
            }
        check(!items.isEmpty(), 400, "请选择商品");
        return items;
    }

    Map<JsonObject, List<Object[]>> byStore(List<Object[]> items) {
        Map<JsonObject, List<Object[]>> m = new LinkedHashMap<>();
        for (Object[] it : items) m.computeIfAbsent(stores.get(i(products.get(i((JsonObject) it[0], "productId")), "storeId")), k -> new ArrayList<>()).add(it);
        return m;
    }

    JsonObject price(JsonObject u, JsonObject b) {
        JsonObject address = address(u, s(b, "userAddressId"));
        double amount = 0, freight = 0;
        for (Map.Entry<JsonObject, List<Object[]>> e : byStore(items(u, b)).entrySet()) {
            for (Object[] it : e.getValue()) amount += d((JsonObject) it[0], "money") * (int) it[1];
            freight += freightTo(e.getKey(), address);
        }
        return o("amount", money(amount), "freight", money(freight));
    }

    /** Creates one store order per store (status 1, pending payment) and takes the stock. */
    List<JsonObject> place(JsonObject u, JsonObject address, List<Object[]> items, long ms) {
        List<JsonObject> created = new ArrayList<>();
        for (Map.Entry<JsonObject, List<Object[]>> e : byStore(items).entrySet()) {
            JsonObject st = e.getKey();
            JsonArray lines = new JsonArray();
            double total = 0;
            for (Object[] it : e.getValue()) {
                JsonObject sku = (JsonObject) it[0], p = products.get(i(sku, "productId"));
                int count = (int) it[1];
                double sum = money(d(sku, "money") * count);
                total += sum;
                sku.addProperty("stock", i(sku, "stock") - count);
                // line ids apart from SKU ids: "buy again" sends a line's spoId where a SKU id goes
                lines.add(o("spoId", String.valueOf(100000 + ++seq), "productId", id(p), "productName", s(p, "name"), "productImageList", images(p),
                        "productSpecId", id(sku), "shopNum", count, "unitPrice", sku.get("money"), "totalPrice", sum, "payPrice", sum,
                        "freightPrice", 0.0, "freightTemplateInfoMap", freight(st), "areaInfoList", List.of(), "spoStatus", 1,
                        "evaluate", false, "deliveryNo", null, "refundOrderNo", null, "refundStatus", null, "refundPrice", 0.0,
                        "refundReasonMode", null, "refundReasonType", null, "refundReasonTime", null));
            }
            double freight = freightTo(st, address);
            JsonObject so = o("soId", ++seq, "orderNo", "S" + time(ms).replaceAll("\\D", "") + seq, "uid", id(u), "storeId", id(st),
                    "storeName", s(st, "storeName"), "status", 1, "createTime", time(ms), "createMs", ms, "payTime", "", "payType", 0,
                    "totalPrice", money(total), "freightPrice", freight, "payPrice", money(total + freight), "evaluate", false,
                    "userAddressInfoMap", address.deepCopy(), "storeProductOrderVOS", lines);
            orders.add(so);
            created.add(so);
        }
        return created;
    }

    JsonArray createOrder(JsonObject u, JsonObject b) {
        JsonObject address = address(u, s(b, "userAddressId"));
        check(address != null, 400, "请选择收货地址");
        List<Object[]> items = items(u, b);
        Map<JsonObject, Integer> wanted = new HashMap<>();
        for (Object[] it : items) wanted.merge((JsonObject) it[0], (Integer) it[1], Integer::sum);
        wanted.forEach((sku, count) -> check(count <= i(sku, "stock"), 400, s(products.get(i(sku, "productId")), "name") + "库存不足"));
        List<JsonObject> created = place(u, address, items, System.currentTimeMillis());
        if ("1".equals(s(b, "type"))) wanted.forEach((sku, count) -> cart.stream()
                .filter(l -> i(l, "uid") == id(u) && i(l, "spsId") == id(sku)).findFirst().ifPresent(l -> {
                    l.addProperty("num", i(l, "num") - count);
                    if (i(l, "num") <= 0) cart.remove(l);
                }));
        JsonArray out = new JsonArray();
        if (created.size() > 1) {
            String no = "P" + created.get(0).get("orderNo").getAsString().substring(1);
            payGroups.put(no, created);
            JsonObject first = created.get(0);
            out.add(o("id", 0, "orderNo", no, "storeId", 0, "uid", id(u), "status", 1,
                    "totalNum", created.stream().mapToInt(so -> lines(so).stream().mapToInt(l -> i(l, "shopNum")).sum()).sum(),
                    "totalPrice", money(created.stream().mapToDouble(so -> d(so, "totalPrice")).sum()),
                    "freightPrice", money(created.stream().mapToDouble(so -> d(so, "freightPrice")).sum()),
                    "payPrice", money(created.stream().mapToDouble(so -> d(so, "payPrice")).sum()),
                    "createTime", first.get("createMs"), "updateTime", first.get("createMs"), "userAddressInfo", addressText(address),
                    "platformServiceCharge", 0, "weChatServiceCharge", 0.0, "payType", 0, "payTime", null, "payError", null, "isDel", 0));
        }
        for (JsonObject so : created)
            out.add(o("id", so.get("soId"), "orderNo", so.get("orderNo"), "storeId", so.get("storeId"), "uid", id(u), "status", 1,
                    "totalNum", lines(so).stream().mapToInt(l -> i(l, "shopNum")).sum(), "totalPrice", so.get("totalPrice"),
                    "freightPrice", so.get("freightPrice"), "payPrice", so.get("payPrice"), "createTime", so.get("createMs"),
                    "updateTime", so.get("createMs"), "userAddressInfo", addressText(address), "platformServiceCharge", 0,
                    "weChatServiceCharge", 0.0, "payType", 0, "payTime", null, "payError", null, "isDel", 0));
        return out;
    }

    static String addressText(JsonObject a) {
        return s(a, "nickName") + " " + s(a, "phone") + " " + nz(s(a, "address")) + nz(s(a, "addressInfo"));
    }

    JsonObject order(JsonObject u, String orderNo) {
        return found(mine(u).stream().filter(so -> s(so, "orderNo").equals(orderNo)).findFirst().orElse(null), "订单");
    }

    /** Pending orders lapse after the 30 minutes the payment screen counts down. */
    void expire() {
        long now = System.currentTimeMillis();
        for (JsonObject so : orders)
            if (PENDING.contains(i(so, "status")) && now - so.get("createMs").getAsLong() > 30 * 60000L) cancel(so);
    }

    void cancel(JsonObject so) {
        so.addProperty("status", 0);
        for (JsonObject l : lines(so)) {
            l.addProperty("spoStatus", 0);
            JsonObject sku = skus.get(i(l, "productSpecId"));
            sku.addProperty("stock", i(sku, "stock") + i(l, "shopNum"));
        }
    }

    void pay(JsonObject so, int payMode, long ms) {
        so.addProperty("status", 4);
        so.addProperty("payType", payMode);
        so.addProperty("payTime", time(ms));
        for (JsonObject l : lines(so)) l.addProperty("spoStatus", 2);
    }

    /**
     * Starts a payment: the reply carries what the WeChat / Alipay SDKs take. No payment provider is
     * reachable, so nothing here marks it paid: the order stays pending (1), payable and cancellable.
     */
    JsonObject payOrder(JsonObject u, JsonObject b) {
        String no = nz(s(b, "orderNo"));
        List<JsonObject> group = payGroups.containsKey(no) && i(payGroups.get(no).get(0), "uid") == id(u)
                ? payGroups.get(no) : List.of(order(u, no));
        Integer mode = n(b, "payMode");
        check(mode != null && (mode == 1 || mode == 2), 400, "支付方式有误");
        for (JsonObject so : group) check(PENDING.contains(i(so, "status")), 409, "订单已关闭或已支付");
        double total = 0;
        for (JsonObject so : group) {
            so.addProperty("payType", mode);
            total += d(so, "payPrice");
        }
        String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(System.currentTimeMillis() / 1000),
                prepay = "wx" + no, amount = String.format("%.2f", total);
        String sign = md5("noncestr=" + nonce + "&package=Sign=WXPay&partnerid=standin&prepayid=" + prepay + "&timestamp=" + ts);
        return o("appId", null, "partnerId", "standin", "prepayId", prepay, "nonceStr", nonce, "timeStamp", ts,
                "packageValue", "Sign=WXPay", "sign", sign, "success", true, "outTradeNo", no, "tradeNo", prepay, "totalAmount", amount,
                "body", "app_id=standin&out_trade_no=" + no + "&total_amount=" + amount + "&subject=" + s(group.get(0), "storeName"));
    }

    static String md5(String text) {
        try {
            byte[] h = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : h) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject cancelOrder(JsonObject u, JsonObject b) {
        JsonObject so = order(u, nz(s(b, "orderNo")));
        check(PENDING.contains(i(so, "status")), 409, "订单已不能取消");
        cancel(so);
        return ok();
    }

    JsonObject receive(JsonObject u, JsonObject b) {
        List<JsonObject[]> todo = new ArrayList<>();
        for (String id : nz(s(b, "sopIds")).split(",")) {
            if (id.isBlank()) continue;
            JsonObject[] hit = null;
            for (JsonObject so : mine(u)) for (JsonObject l : lines(so)) if (s(l, "spoId").equals(id.trim())) hit = new JsonObject[]{so, l};
            found(hit, "订单商品");
            check(i(hit[1], "spoStatus") == 3, 409, "商品不在待收货状态");
            todo.add(hit);
        }
        check(!todo.isEmpty(), 400, "请选择商品");
        for (JsonObject[] t : todo) t[1].addProperty("spoStatus", 7);
        for (JsonObject[] t : todo)
            t[0].addProperty("status", lines(t[0]).stream().allMatch(l -> Set.of(6, 7).contains(i(l, "spoStatus"))) ? 10 : 7);
        return ok();
    }

    JsonObject orderList(JsonObject u, Req r) {
        String tab = nz(r.q("status"));
        Set<Integer> wanted = tab.equals("1") ? PENDING : tab.equals("2") ? Set.of(4, 5) : tab.equals("3") ? Set.of(6, 7)
                : tab.equals("4") ? Set.of(10) : null;
        List<JsonObject> l = mine(u).stream().filter(so -> wanted == null || wanted.contains(i(so, "status"))).collect(Collectors.toList());
        return pagination(l, r);
    }

    JsonObject orderCount(JsonObject u) {
        List<JsonObject> l = mine(u);
        return o("waitPayCount", l.stream().filter(so -> PENDING.contains(i(so, "status"))).count(),
                "waitDeliveryCount", l.stream().filter(so -> Set.of(4, 5).contains(i(so, "status"))).count(),
                "waitReceivingCount", l.stream().filter(so -> Set.of(6, 7).contains(i(so, "status"))).count());
    }

    // ---------------------------------------------------------------- after-sales

    JsonObject refundable(JsonObject u, Req r) {
        String no = r.q("orderNo");
        List<JsonObject> l = mine(u).stream().filter(so -> REFUNDABLE.contains(i(so, "status")))
                .filter(so -> no == null || s(so, "orderNo").contains(no)).collect(Collectors.toList());
        return pagination(l, r);
    }

    JsonObject applyRefund(JsonObject u, JsonObject b) {
        Integer soId = n(b, "soId");
        JsonObject so = found(mine(u).stream().filter(x -> soId != null && i(x, "soId") == soId).findFirst().orElse(null), "订单");
        check(REFUNDABLE.contains(i(so, "status")), 409, "该订单不能申请售后");
        check(s(b, "refundReasonWap") != null, 400, "请描述具体原因");
        List<Object[]> picked = new ArrayList<>();
        for (JsonObject x : objects(b.get("spoListInfo"))) {
            JsonObject line = found(lines(so).stream().filter(l -> s(l, "spoId").equals(s(x, "spoId"))).findFirst().orElse(null), "订单商品");
            check(i(x, "refundNum") >= 1 && i(x, "refundNum") <= i(line, "shopNum"), 400, "退款数量有误");
            check(s(line, "refundOrderNo") == null || i(line, "refundStatus") == 2, 409, "该商品已在售后中");
            picked.add(new Object[]{line, i(x, "refundNum")});
        }
        check(!picked.isEmpty(), 400, "请选择商品");
        refund(u, so, i(b, "refundReasonMode"), i(b, "refundReasonType"), s(b, "refundReasonWap"), nz(s(b, "refundPictures")), picked);
        return ok();
    }

    JsonObject refund(JsonObject u, JsonObject so, int mode, int reasonType, String text, String pictures, List<Object[]> picked) {
        String no = "R" + s(so, "orderNo").substring(1) + (++seq);
        JsonArray spor = new JsonArray();
        double sum = 0;
        for (Object[] x : picked) {
            JsonObject l = (JsonObject) x[0];
            int count = (int) x[1];
            double price = money(d(l, "unitPrice") * count);
            sum += price;
            for (Object[] kv : new Object[][]{{"refundOrderNo", no}, {"refundStatus", 0}, {"refundPrice", price},
                    {"refundReasonMode", mode}, {"refundReasonType", reasonType}})
                l.add((String) kv[0], Req.el(kv[1]));
            spor.add(o("id", Integer.valueOf(s(l, "spoId")), "orderNo", s(so, "orderNo"), "refundOrderNo", no, "productId", i(l, "productId"),
                    "productName", s(l, "productName"), "productSpecId", i(l, "productSpecId"), "productImageList", l.get("productImageList"),
                    "productImages", l.getAsJsonArray("productImageList").get(0).getAsJsonObject().get("url"), "refundNum", count,
                    "refundPrice", price, "orderStatus", i(l, "spoStatus"), "storeId", i(so, "storeId"), "uid", id(u)));
        }
        JsonObject st = stores.get(i(so, "storeId"));
        JsonObject refund = o("id", ++seq, "refundOrderNo", no, "orderNo", s(so, "orderNo"), "soId", i(so, "soId"),
                "orderStatus", i(so, "status"), "storeId", id(st), "uid", id(u), "refundStatus", 0, "refundServerType", mode,
                "refundReasonMode", mode, "refundReasonType", reasonType, "refundReasonWap", text, "refundReasonTime", null,
                "refundPictures", pictures, "refundPrice", money(sum), "refundPayPrice", 0.0, "refundDeliveryNo", null,
                "createTime", time(System.currentTimeMillis()), "storeInfo", storeWire(st), "sporVO", spor);
        refunds.add(refund);
        return refund;
    }

    /** The seed's refunds are further along: the state a merchant's decision would have left. */
    void setRefundStatus(JsonObject refund, int status) {
        refund.addProperty("refundStatus", status);
        JsonObject so = orders.stream().filter(x -> s(x, "orderNo").equals(s(refund, "orderNo"))).findFirst().orElseThrow();
        for (JsonObject l : lines(so)) if (s(refund, "refundOrderNo").equals(s(l, "refundOrderNo"))) {
            l.addProperty("refundStatus", status);
            if (status == 5) l.addProperty("spoStatus", 6);
        }
        if (status == 5) refund.addProperty("refundPayPrice", d(refund, "refundPrice"));
    }

    JsonObject refundList(JsonObject u, Req r) {
        String no = r.q("orderNo"), status = nz(r.q("status"));
        List<JsonObject> l = new ArrayList<>();
        for (int k = refunds.size() - 1; k >= 0; k--) {
            JsonObject x = refunds.get(k);
            if (i(x, "uid") != id(u) || (no != null && !s(x, "orderNo").contains(no) && !s(x, "refundOrderNo").contains(no))) continue;
            if (status.equals("1") && !Set.of(0, 1, 3, 4, 7).contains(i(x, "refundStatus"))) continue;
            JsonObject copy = x.deepCopy();
            orders.stream().filter(so -> s(so, "orderNo").equals(s(x, "orderNo"))).findFirst().ifPresent(so -> copy.addProperty("orderStatus", i(so, "status")));
            l.add(copy);
        }
        return pagination(l, r);
    }

    JsonObject trackingNumber(JsonObject u, JsonObject b) {
        JsonObject x = found(refunds.stream().filter(f -> i(f, "uid") == id(u) && s(f, "refundOrderNo").equals(s(b, "refundOrderNo")))
                .findFirst().orElse(null), "售后单");
        check(s(b, "refundDeliveryNo") != null, 400, "请填写物流单号");
        check(i(x, "refundStatus") == 1, 409, "当前售后状态不需要填写物流单号");
        x.addProperty("refundDeliveryNo", s(b, "refundDeliveryNo"));
        return ok();
    }

    // ---------------------------------------------------------------- contest: works and votes

    boolean isActivity(Integer saId) {
        return saId != null && objects(seed.get("carousel")).stream().anyMatch(c -> i(c, "type") == 1 && id(c) == saId);
    }

    JsonObject entry(JsonObject e, JsonObject viewer) {
        JsonObject x = e.deepCopy();
        x.addProperty("isVote", viewer != null && votes.stream().anyMatch(v -> i(v, "sauId") == id(e) && i(v, "uid") == id(viewer)));
        return x;
    }

    JsonObject saveWork(JsonObject u, JsonObject b) {
        JsonObject e;
        if (n(b, "id") != null) {
            e = found(entries.get(n(b, "id")), "作品");
            check(i(e, "uid") == id(u), 404, "作品不存在");
            check(Set.of(0, 3).contains(i(e, "status")), 409, "作品已提交，不能修改");
        } else {
            check(isActivity(n(b, "saId")), 400, "活动不存在");
            check(s(b, "userWorks") != null && s(b, "userName") != null, 400, "请上传作品并填写作者姓名");
            int saId = n(b, "saId");
            e = o("id", ++seq, "saId", saId, "uid", id(u), "activityNo",
                    String.format("%03d", entries.values().stream().filter(x -> i(x, "saId") == saId).count() + 1),
                    "address", "", "rewardStatus", 0, "voteNum", 0, "createTime", System.currentTimeMillis(), "isDel", 0);
            entries.put(seq, e);
        }
        for (String k : List.of("userName", "userSchool", "userPhone", "userWorks", "worksInfo")) e.addProperty(k, nz(s(b, k)));
        e.addProperty("userAge", i(b, "userAge"));
        e.addProperty("tqcId", i(b, "tqcId"));
        e.addProperty("status", i(b, "status") == 1 ? 1 : 0);
        e.addProperty("updateTime", System.currentTimeMillis());
        return ok();
    }

    JsonObject workAddress(JsonObject u, JsonObject b) {
        JsonObject e = found(entries.get(n(b, "id")), "作品");
        check(i(e, "uid") == id(u), 404, "作品不存在");
        check(s(b, "address") != null, 400, "请填写收货地址");
        e.addProperty("address", s(b, "address"));
        return ok();
    }

    JsonArray myEntries(JsonObject u, Req r) {
        Integer saId = num(r.q("saId"));
        List<JsonObject> l = entries.values().stream().filter(e -> i(e, "uid") == id(u) && (saId == null || i(e, "saId") == saId))
                .map(e -> entry(e, u)).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return (JsonArray) Req.el(slice(l, r.qi("page", 0), r.qi("size", 16)));
    }

    JsonObject ranking(Req r) {
        Integer saId = num(r.q("saId"));
        String name = r.q("userName");
        return team(entries.values().stream().filter(e -> (saId == null || i(e, "saId") == saId) && Set.of(2, 4).contains(i(e, "status")))
                .filter(e -> name == null || nz(s(e, "userName")).contains(name))
                .sorted(Comparator.comparingInt((JsonObject e) -> -i(e, "voteNum")).thenComparingInt(e -> i(e, "id")))
                .map(e -> entry(e, r.user)).collect(Collectors.toList()), r);
    }

    JsonObject addVote(JsonObject u, JsonObject b) {
        JsonObject e = found(entries.get(n(b, "sauId")), "作品");
        check(i(e, "status") != 4, 409, "活动已结束");
        check(i(e, "status") == 2, 409, "作品不在比赛中");
        check(votes.stream().noneMatch(v -> i(v, "sauId") == id(e) && i(v, "uid") == id(u)), 409, "您已投过票");
        vote(e, u);
        return ok();
    }

    void vote(JsonObject e, JsonObject u) {
        String now = time(System.currentTimeMillis());
        votes.add(o("id", ++seq, "sauId", id(e), "uid", id(u), "userName", s(u, "nickName"), "voteNum", 1, "type", 1,
                "voteReason", null, "isDel", 0, "createTime", now, "updateTime", now));
        e.addProperty("voteNum", i(e, "voteNum") + 1);
    }

    JsonObject voteList(Req r) {
        Integer id = num(r.q("sauId"));
        List<JsonObject> l = votes.stream().filter(v -> id != null && i(v, "sauId") == id).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return team(l, r);
    }

    // ---------------------------------------------------------------- news, dictionaries, agreements, settlement

    JsonObject news(Req r) {
        Integer type = num(r.q("type"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : objects(seed.get("news")))
            if (type == null || under(cats, i(x, "type"), type)) {
                JsonObject c = x.deepCopy();
                c.addProperty("picture", "{base}img/news" + id(x) + ".png");
                c.addProperty("createTime", time(START - id(x) * 86400000L));
                l.add(c);
            }
        return team(l, r);
    }

    List<JsonObject> dict(String name) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray d = name == null ? null : seed.getAsJsonObject("dicts").getAsJsonArray(name);
        if (d != null) for (int k = 0; k < d.size(); k++) {
            JsonArray w = d.get(k).getAsJsonArray();
            int dictId = new ArrayList<>(seed.getAsJsonObject("dicts").keySet()).indexOf(name) + 1;
            l.add(o("id", dictId * 100 + k + 1, "label", w.get(0), "value", w.get(1), "dictSort", k + 1, "dict", o("id", dictId),
                    "createBy", "", "createTime", 0, "updateBy", "", "updateTime", 0));
        }
        return l;
    }

    JsonObject agreement(int id) {
        return found(objects(seed.get("agreements")).stream().filter(a -> id(a) == id).findFirst().orElse(null), "协议");
    }

    JsonObject settle(JsonObject u, JsonObject b) {
        check(s(b, "realName") != null && s(b, "phone") != null, 400, "请填写联系人和手机号");
        check(dict("store_type").stream().anyMatch(w -> s(w, "value").equals(s(b, "storeType"))), 400, "请选择店铺类型");
        check(applications.stream().noneMatch(a -> i(a, "uid") == id(u)), 409, "您已提交过入驻申请");
        applications.add(o("id", ++seq, "uid", id(u), "realName", s(b, "realName"), "phone", s(b, "phone"),
                "storeType", s(b, "storeType"), "status", 0, "createTime", time(System.currentTimeMillis())));
        return ok();
    }

    /**
     * POST driver/loginGetCode: one path that several form methods of RemoteApi share; the set of
     * fields says which one asks. Paging alone: the refund reasons; id with paging: an order's shop;
     * id with addressId: its freight; id alone: an order's info (and the points dialog's figures, and
     * the information details of news article id).
     */
    JsonObject sharedForm(Req r) {
        Map<String, String> f = r.form();
        Integer id = num(f.get("id"));
        JsonObject so = r.user == null || id == null ? null
                : mine(r.user).stream().filter(x -> i(x, "soId") == id).findFirst().orElse(null);
        int page = num(f.get("page")) == null ? 0 : num(f.get("page")), size = num(f.get("size")) == null ? 16 : num(f.get("size"));
        if (f.containsKey("size") && !f.containsKey("id"))
            return env(slice(dict("refund_reason_type").stream().map(w -> o("id", i(w, "value"), "name", s(w, "label")))
                    .collect(Collectors.toList()), page, size));
        if (f.containsKey("size"))
            return env(so == null ? List.of() : slice(List.of(o("id", s(so, "soId"), "name", s(so, "storeName"), "status", i(so, "status"),
                    "commodity", lines(so).stream().map(l -> o("id", s(l, "productId"), "name", s(l, "productName"),
                            "imageUrl", l.getAsJsonArray("productImageList").get(0).getAsJsonObject().get("url"),
                            "price", l.get("unitPrice"), "count", i(l, "shopNum"), "total", i(l, "shopNum"), "spsId", s(l, "spoId"),
                            "status", i(l, "spoStatus"))).collect(Collectors.toList()))), page, size));
        if (f.containsKey("addressId")) return env(so == null ? 0.0 : d(so, "freightPrice"));
        JsonObject n = objects(seed.get("news")).stream().filter(x -> id != null && id(x) == id).findFirst().orElse(null);
        // The points dialog's figures: the user's whole balance, at ¥1 off per point.
        int points = r.user == null ? 0 : i(r.user, "points");
        if (f.containsKey("id"))
            return env(o("title", n == null ? "" : s(n, "title"), "body", n == null ? "" : s(n, "content"),
                    "author", n == null ? "" : s(n, "author"), "kind", n == null ? "" : s(n, "label"),
                    "time", n == null ? "" : time(START - id * 86400000L), "imageUrl", n == null ? "" : "{base}img/news" + id + ".png",
                    "accountIntegral", points, "deduction", (double) points, "orderIntegral", (double) points,
                    "orderNumber", so == null ? 0 : i(so, "soId"), "orderTime", so == null ? "" : s(so, "createTime"),
                    "paymentTime", so == null ? "" : nz(s(so, "payTime")), "deliveryTime", "", "completeTime", "",
                    "actualPayment", so == null ? 0.0 : d(so, "payPrice")));
        return ok();
    }
}
