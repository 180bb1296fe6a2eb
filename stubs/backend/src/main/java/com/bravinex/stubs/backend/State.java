/*
 * Stand-in for the shop's backend: the in-memory state (catalogue, accounts, carts, coupons,
 * orders, refunds, sessions) seeded from seed.json, and the operations the router runs on it.
 */
package com.bravinex.stubs.backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** A business refusal: the router answers it with the code and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- seed shapes

    static final class Seed {
        String warehouseId;
        String storehouseCode;
        int minOrderFen;
        int payExpireMinutes;
        List<Category> categories;
        List<Seller> sellers;
        List<Goods> goods;
        Seckill seckill;
        List<Map<String, String>> storeTypes;
        List<Map<String, String>> salers;
        List<Account> accounts;
        List<City> cities;
        List<Map<String, Object>> pois;
        List<CouponActivity> couponActivities;
        List<Banner> banners;
        List<Map<String, Object>> popups;
        List<Map<String, Object>> mineBanners;
        List<RecommendTitle> recommendTitles;
        List<String> hotWords;
        List<String> hints;
        Map<String, Object> agreement;
        Map<String, String> config;
        Map<String, Object> upgrade;
        Map<String, Object> customerService;
        List<Map<String, String>> refundCauses;
        List<Map<String, String>> messageTypes;
        List<Message> messages;
        List<Map<String, String>> plugins;
    }

    static final class Category {
        String id, name, pic, bannerId;
        List<Category> children;
        List<Label> labels;
    }

    static final class Label {
        int id;
        String name;
    }

    static final class Seller {
        String sellerId, sellerName, sellerAbbrev, sellerIntroduction;
    }

    static final class Goods {
        int itemId;
        String title, catId, subCatId, sellerId, description;
        int labelId, sales;
        List<Sku> skus;
    }

    static final class Sku {
        String skuId, spec, unit;
        int priceFen, referPriceFen, stock, maxBuy;
        transient Goods goods;
    }

    static final class Seckill {
        List<String> skuIds;
        int discountPercent, endInMinutes;
        String session;
    }

    static final class City {
        int cityNumber;
        String cityName, character;
        boolean hot;
    }

    static final class CouponActivity {
        String activityCouponId, name;
        int redpaperId, amountFen, conditionFen, validDays, perUser, total;
        List<String> catIds;
        boolean home, popup;
        transient int claimed;
    }

    static final class Banner {
        String bannerId, bannerName, photo, appRoute;
        List<String> skuIds;
    }

    static final class RecommendTitle {
        int recommendId;
        String recommendName, subName, skuOrder;
    }

    static final class Message {
        String messageCode, messageType, messageTitle, messageContent, routeUrl, imageUrl, sendTime;
    }

    static final class Shop {
        String shopId, shopName, address, roomNumber, linkmanName, photo, longitude, latitude, businessTypeId,
                salerId, businessAreaId;
        int auditStatus;
    }

    static final class Receiver {
        String shopPersonId, linkmanName, mobile;
        boolean ifDefault;
    }

    static final class Debt {
        String orderId, orderTime;
        int amountFen;
        /** Seeded for an earlier debt already repaid; set when the debt is paid (by balance, or by a test's markPaid). */
        boolean paid;
        String paidTime;
    }

    static final class Account {
        String phone, uid, name;
        int balanceFen;
        List<Shop> shops = new ArrayList<>();
        List<Receiver> receivers = new ArrayList<>();
        List<Debt> debts = new ArrayList<>();
        List<Map<String, String>> thirdAccounts = new ArrayList<>();
        transient String currentShopId;
        transient LinkedHashMap<String, CartLine> cart = new LinkedHashMap<>();
        transient LinkedHashSet<Integer> favorites = new LinkedHashSet<>();
        transient List<UserCoupon> coupons = new ArrayList<>();
        transient List<Integer> cityHistory = new ArrayList<>();
        transient Set<String> readMessages = new LinkedHashSet<>();
        transient Set<String> clearedMessages = new LinkedHashSet<>();
        transient int pushStatus = 1;
        transient String deviceToken;
    }

    static final class CartLine {
        String skuId;
        int num;
        boolean checked = true;
    }

    static final class UserCoupon {
        String serial;
        CouponActivity activity;
        LocalDateTime getTime, expireTime;
        String consumeTime;
        String orderId;
    }

    static final class OrderLine {
        String skuId;
        int num, priceFen;
        int refundedNum;
    }

    static final class Order {
        String orderId, uid, shopId, receiverId, annotation, estimateSendDate, couponSerial, payOrderId, refundId;
        List<OrderLine> lines = new ArrayList<>();
        int totalFen, discountFen, payFen;
        /** 1 unpaid, 2 paid (to ship), 3 shipping, 4 received, 5 cancelled. */
        int status;
        LocalDateTime createTime;
        String payTime, finishTime, cancelTime;
        int payType;
    }

    static final class PayOrder {
        String payOrderId, uid;
        List<String> orderIds = new ArrayList<>();
        int amountFen, type;
        boolean paid, cancelled, debt;
    }

    static final class Settle {
        String settleId, uid, receiverId, couponSerial;
        List<String> skuIds;
    }

    static final class Refund {
        String refundId, orderId, uid, cause, description, applyTime;
        List<OrderLine> lines = new ArrayList<>();
        List<String> photos = new ArrayList<>();
        int amountFen;
        /** 1 applied, 2 refunded. */
        int status = 1;
    }

    // ---------------------------------------------------------------- state

    final Seed seed;
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<String, Account> accountsByUid = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    final Map<String, Settle> settles = new HashMap<>();
    final Map<String, Refund> refunds = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> unionIds = new HashMap<>();
    /** Feedback sent from the feedback page: content, pictures, time. */
    final List<Map<String, String>> feedback = new ArrayList<>();
    volatile String configTimestamp;
    private final AtomicLong ids = new AtomicLong(100000);
    private final SecureRandom random = new SecureRandom();

    State() {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is missing");
            }
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (Goods g : seed.goods) {
            goods.put(g.itemId, g);
            for (Sku s : g.skus) {
                s.goods = g;
                skus.put(s.skuId, s);
            }
        }
        for (Account a : seed.accounts) {
            initAccount(a);
            for (Shop s : a.shops) {
                a.currentShopId = a.currentShopId == null ? s.shopId : a.currentShopId;
            }
            accountsByUid.put(a.uid, a);
        }
        configTimestamp = String.valueOf(System.currentTimeMillis());
        files.put((String) seed.upgrade.get("downloadUrl"), apk(seed.upgrade));
    }

    /** The update's APK: a small generated zip whose AndroidManifest.xml entry names the version (the app checks for that entry). */
    static byte[] apk(Map<String, Object> upgrade) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            java.util.zip.ZipEntry manifest = new java.util.zip.ZipEntry("AndroidManifest.xml");
            manifest.setTime(0);
            zip.putNextEntry(manifest);
            zip.write(("<manifest package=\"com.bravinex.cyhshop\" versionName=\"" + upgrade.get("version") + "\" versionCode=\""
                    + ((Number) upgrade.get("versionCode")).intValue() + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void initAccount(Account a) {
        a.cart = new LinkedHashMap<>();
        a.favorites = new LinkedHashSet<>();
        a.coupons = new ArrayList<>();
        a.cityHistory = new ArrayList<>();
        a.readMessages = new LinkedHashSet<>();
        a.clearedMessages = new LinkedHashSet<>();
        a.pushStatus = 1;
        if (a.shops == null) a.shops = new ArrayList<>();
        if (a.receivers == null) a.receivers = new ArrayList<>();
        if (a.debts == null) a.debts = new ArrayList<>();
        if (a.thirdAccounts == null) a.thirdAccounts = new ArrayList<>();
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- sign-in

    synchronized String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("1001", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return code;
    }

    synchronized String lastCodeFor(String phone) {
        return codes.get(phone);
    }

    /** Checks and spends the code sent to this phone. */
    synchronized void useCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null || code == null || !sent.equals(code.trim())) {
            throw new Fail("1002", "验证码错误");
        }
        codes.remove(phone);
    }

    synchronized Account accountByPhone(String phone, boolean create) {
        for (Account a : accountsByUid.values()) {
            if (phone.equals(a.phone)) return a;
        }
        if (!create) return null;
        Account a = new Account();
        a.phone = phone;
        a.uid = newId("U");
        a.name = "用户" + phone.substring(phone.length() - 4);
        initAccount(a);
        accountsByUid.put(a.uid, a);
        return a;
    }

    synchronized String openSession(Account a) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        sessions.put(token, a.uid);
        return token;
    }

    synchronized Account session(String token) {
        String uid = token == null ? null : sessions.get(token);
        return uid == null ? null : accountsByUid.get(uid);
    }

    synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    // ---------------------------------------------------------------- catalogue

    Category category(String id) {
        for (Category c : seed.categories) {
            if (c.id.equals(id)) return c;
            for (Category s : c.children) if (s.id.equals(id)) return s;
        }
        return null;
    }

    Seller seller(String id) {
        for (Seller s : seed.sellers) if (s.sellerId.equals(id)) return s;
        return null;
    }

    /** Goods whose title, description, spec or category name holds every word of the keyword. */
    List<Goods> search(String word, List<String> catIds) {
        List<Goods> out = new ArrayList<>();
        String[] parts = word == null ? new String[0] : word.trim().toLowerCase().split("\\s+");
        for (Goods g : goods.values()) {
            if (catIds != null && !catIds.isEmpty() && !catIds.contains(g.catId)) continue;
            StringBuilder text = new StringBuilder(g.title).append(' ').append(g.description);
            Category c = category(g.catId);
            Category sc = category(g.subCatId);
            if (c != null) text.append(' ').append(c.name);
            if (sc != null) text.append(' ').append(sc.name);
            for (Sku s : g.skus) text.append(' ').append(s.spec);
            String t = text.toString().toLowerCase();
            boolean all = true;
            for (String p : parts) if (!p.isEmpty() && !t.contains(p)) all = false;
            if (all) out.add(g);
        }
        return out;
    }

    int seckillPrice(Sku s) {
        if (seed.seckill != null && seed.seckill.skuIds.contains(s.skuId)) {
            return s.priceFen * seed.seckill.discountPercent / 100;
        }
        return s.priceFen;
    }

    // ---------------------------------------------------------------- cart

    Sku sku(String skuId) {
        Sku s = skuId == null ? null : skus.get(skuId);
        if (s == null) throw new Fail("2001", "商品不存在");
        return s;
    }

    synchronized int cartNum(Account a, String skuId) {
        if (a == null) return 0;
        CartLine l = a.cart.get(skuId);
        return l == null ? 0 : l.num;
    }

    /** Sets the quantity, bounded by stock and the per-order limit; returns the quantity kept. */
    synchronized int setCartNum(Account a, String skuId, int target) {
        Sku s = sku(skuId);
        if (target <= 0) {
            a.cart.remove(skuId);
            return 0;
        }
        if (s.stock <= 0) throw new Fail("2002", "商品已售罄");
        int kept = Math.min(target, Math.min(s.stock, s.maxBuy > 0 ? s.maxBuy : Integer.MAX_VALUE));
        CartLine l = a.cart.computeIfAbsent(skuId, k -> {
            CartLine n = new CartLine();
            n.skuId = k;
            return n;
        });
        l.num = kept;
        return kept;
    }

    synchronized void addToCart(Account a, String skuId, int add) {
        setCartNum(a, skuId, cartNum(a, skuId) + add);
    }

    synchronized List<CartLine> checkedLines(Account a, List<String> onlySkuIds) {
        List<CartLine> out = new ArrayList<>();
        for (CartLine l : a.cart.values()) {
            if (!l.checked || skus.get(l.skuId).stock <= 0) continue;
            if (onlySkuIds != null && !onlySkuIds.isEmpty() && !onlySkuIds.contains(l.skuId)) continue;
            out.add(l);
        }
        return out;
    }

    static int linesFen(State st, List<CartLine> lines) {
        int sum = 0;
        for (CartLine l : lines) sum += st.skus.get(l.skuId).priceFen * l.num;
        return sum;
    }

    // ---------------------------------------------------------------- coupons

    static int couponStatus(UserCoupon c) {
        if (c.orderId != null) return 2;
        return c.expireTime.isBefore(LocalDateTime.now()) ? 3 : 1;
    }

    synchronized UserCoupon claim(Account a, String activityCouponId) {
        CouponActivity act = null;
        for (CouponActivity x : seed.couponActivities) if (x.activityCouponId.equals(activityCouponId)) act = x;
        if (act == null) throw new Fail("3001", "优惠券不存在");
        if (act.claimed >= act.total) throw new Fail("3002", "优惠券已抢光");
        if (claimedBy(a, act) >= act.perUser) throw new Fail("3003", "已达领取上限");
        UserCoupon c = new UserCoupon();
        c.serial = newId("C");
        c.activity = act;
        c.getTime = LocalDateTime.now();
        c.expireTime = c.getTime.plusDays(act.validDays);
        a.coupons.add(c);
        act.claimed++;
        return c;
    }

    synchronized int claimedBy(Account a, CouponActivity act) {
        int n = 0;
        if (a != null) for (UserCoupon c : a.coupons) if (c.activity == act) n++;
        return n;
    }

    /** Amount of the lines the coupon's category limit covers. */
    int coveredFen(CouponActivity act, List<CartLine> lines) {
        int sum = 0;
        for (CartLine l : lines) {
            Sku s = skus.get(l.skuId);
            if (act.catIds == null || act.catIds.isEmpty() || act.catIds.contains(s.goods.catId)) sum += s.priceFen * l.num;
        }
        return sum;
    }

    /** Why the coupon can't be used for these lines, or null when it can. */
    String couponRefusal(UserCoupon c, List<CartLine> lines) {
        if (couponStatus(c) != 1) return "优惠券已使用或已过期";
        int covered = coveredFen(c.activity, lines);
        if (covered < c.activity.conditionFen) {
            return "还差" + yuan(c.activity.conditionFen - covered) + "元可用";
        }
        return null;
    }

    synchronized UserCoupon coupon(Account a, String serial) {
        if (serial == null || serial.isEmpty()) return null;
        for (UserCoupon c : a.coupons) if (c.serial.equals(serial)) return c;
        return null;
    }

    /** The usable coupon worth most for these lines, or null. */
    synchronized UserCoupon bestCoupon(Account a, List<CartLine> lines) {
        UserCoupon best = null;
        for (UserCoupon c : a.coupons) {
            if (couponRefusal(c, lines) == null && (best == null || c.activity.amountFen > best.activity.amountFen)) best = c;
        }
        return best;
    }

    // ---------------------------------------------------------------- orders

    /** Unpaid orders past their pay time are cancelled and their stock returned. */
    synchronized void expireOrders() {
        LocalDateTime limit = LocalDateTime.now().minusMinutes(seed.payExpireMinutes);
        for (Order o : orders.values()) {
            if (o.status == 1 && o.createTime.isBefore(limit)) cancel(o);
        }
    }

    synchronized void cancel(Order o) {
        if (o.status != 1 && o.status != 2) throw new Fail("4002", "订单当前状态不能取消");
        boolean wasPaid = o.status == 2;
        o.status = 5;
        o.cancelTime = now();
        for (OrderLine l : o.lines) skus.get(l.skuId).stock += l.num;
        Account a = accountsByUid.get(o.uid);
        UserCoupon c = coupon(a, o.couponSerial);
        boolean shared = false;
        for (Order x : orders.values()) {
            if (x != o && x.status != 5 && o.couponSerial != null && o.couponSerial.equals(x.couponSerial)) shared = true;
        }
        if (c != null && !shared) {
            c.orderId = null;
            c.consumeTime = null;
        }
        if (wasPaid && a != null) a.balanceFen += o.payFen;
    }

    synchronized Order order(Account a, String orderId) {
        expireOrders();
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || !o.uid.equals(a.uid)) throw new Fail("4001", "订单不存在");
        return o;
    }

    /** Builds an order of the checked cart lines among skuIds: takes stock and empties those lines. */
    synchronized Order createOrder(Account a, List<String> skuIds, String receiverId, String annotation, String sendDate,
                                   int payType) {
        expireOrders();
        Shop shop = currentShop(a);
        if (shop == null) throw new Fail("201", "请先创建门店");
        if (shop.auditStatus != 1) throw new Fail("4010", "门店审核中，暂不能下单");
        List<CartLine> lines = checkedLines(a, skuIds);
        if (lines.isEmpty()) throw new Fail("4003", "请选择要结算的商品");
        for (CartLine l : lines) {
            Sku s = skus.get(l.skuId);
            if (s.stock < l.num) throw new Fail("4004", s.goods.title + "库存不足");
        }
        Order o = new Order();
        o.orderId = newId("O");
        o.uid = a.uid;
        o.shopId = shop.shopId;
        o.receiverId = receiverId != null && receiver(a, receiverId) != null ? receiverId : defaultReceiverId(a);
        if (o.receiverId == null) throw new Fail("6104", "请先添加收货联系人");
        o.annotation = annotation;
        o.estimateSendDate = sendDate != null && !sendDate.isEmpty() ? sendDate : LocalDateTime.now().plusDays(1).format(DAY);
        o.createTime = LocalDateTime.now();
        o.status = 1;
        o.payType = payType;
        for (CartLine l : lines) {
            Sku s = skus.get(l.skuId);
            OrderLine ol = new OrderLine();
            ol.skuId = l.skuId;
            ol.num = l.num;
            ol.priceFen = s.priceFen;
            o.lines.add(ol);
            s.stock -= l.num;
            s.goods.sales += l.num;
            a.cart.remove(l.skuId);
        }
        o.totalFen = linesFen(this, lines);
        o.payFen = o.totalFen;
        orders.put(o.orderId, o);
        return o;
    }

    synchronized PayOrder newPayOrder(Account a, List<String> orderIds, int amountFen, int type, boolean debt) {
        PayOrder p = new PayOrder();
        p.payOrderId = newId("P");
        p.uid = a.uid;
        p.orderIds.addAll(orderIds);
        p.amountFen = amountFen;
        p.type = type;
        p.debt = debt;
        payOrders.put(p.payOrderId, p);
        return p;
    }

    /** Finds a pay order by its own id or by one of its order ids. */
    synchronized PayOrder payOrder(String serial) {
        if (serial == null) return null;
        PayOrder p = payOrders.get(serial);
        if (p != null) return p;
        PayOrder last = null;
        for (PayOrder x : payOrders.values()) if (x.orderIds.contains(serial)) last = x;
        return last;
    }

    /** Marks the pay order (or the order's pay order) paid: a test's own call does this for Alipay and WeChat. */
    synchronized void markPaid(String serial) {
        PayOrder p = payOrder(serial);
        if (p == null) throw new IllegalArgumentException("no such order: " + serial);
        paid(p);
    }

    /** Pays from the shop's stored balance: deducts the amount and marks the orders (or the debt) paid; refuses when the balance is short. */
    synchronized void payByBalance(PayOrder p) {
        Account a = accountsByUid.get(p.uid);
        if (a.balanceFen < p.amountFen) throw new Fail("4301", "余额不足，请选择其他支付方式");
        a.balanceFen -= p.amountFen;
        paid(p);
    }

    private void paid(PayOrder p) {
        p.paid = true;
        Account a = accountsByUid.get(p.uid);
        for (String id : p.orderIds) {
            Order o = orders.get(id);
            if (o != null && o.status == 1) {
                o.status = 2;
                o.payTime = now();
            }
            if (a != null) {
                for (Debt d : a.debts) {
                    if (p.debt && d.orderId.equals(id) && !d.paid) {
                        d.paid = true;
                        d.paidTime = now();
                    }
                }
            }
        }
    }

    synchronized void reorder(Account a, Order o) {
        for (OrderLine l : o.lines) {
            Sku s = skus.get(l.skuId);
            if (s.stock > 0) addToCart(a, l.skuId, l.num);
        }
    }

    String defaultReceiverId(Account a) {
        for (Receiver r : a.receivers) if (r.ifDefault) return r.shopPersonId;
        return a.receivers.isEmpty() ? null : a.receivers.get(0).shopPersonId;
    }

    Receiver receiver(Account a, String id) {
        for (Receiver r : a.receivers) if (r.shopPersonId.equals(id)) return r;
        return null;
    }

    Shop currentShop(Account a) {
        for (Shop s : a.shops) if (s.shopId.equals(a.currentShopId)) return s;
        return a.shops.isEmpty() ? null : a.shops.get(0);
    }

    Shop shop(Account a, String shopId) {
        for (Shop s : a.shops) if (s.shopId.equals(shopId)) return s;
        throw new Fail("205", "门店不存在");
    }

    int unpaidDebtFen(Account a) {
        int sum = 0;
        for (Debt d : a.debts) if (!d.paid) sum += d.amountFen;
        return sum;
    }

    /** Each SKU a user has ordered, most ordered first (the "often bought" list). */
    synchronized List<Integer> oftenBought(Account a) {
        Map<Integer, Integer> count = new LinkedHashMap<>();
        for (Order o : orders.values()) {
            if (!o.uid.equals(a.uid) || o.status == 5) continue;
            for (OrderLine l : o.lines) count.merge(skus.get(l.skuId).goods.itemId, l.num, Integer::sum);
        }
        List<Integer> ids = new ArrayList<>(count.keySet());
        ids.sort((x, y) -> count.get(y) - count.get(x));
        return ids;
    }
}
