/*
 * Stand-in for the shop's backend: a small HTTP server on loopback (127.0.0.1) that answers the
 * app's gateway calls (POST {base}gw/api/{source}/{apiName}/{version}, CaiRespV2 of BizData, and
 * POST {base}gw/global/getConfig), its V1 uploads (CaiRespV1), its Retrofit calls (YCBaseBean) and
 * the push calls, computing every answer from the in-memory State seeded from seed.json.
 */
package com.bravinex.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import com.bravinex.stubs.backend.State.Account;
import com.bravinex.stubs.backend.State.CartLine;
import com.bravinex.stubs.backend.State.CouponActivity;
import com.bravinex.stubs.backend.State.Debt;
import com.bravinex.stubs.backend.State.Fail;
import com.bravinex.stubs.backend.State.Goods;
import com.bravinex.stubs.backend.State.Order;
import com.bravinex.stubs.backend.State.OrderLine;
import com.bravinex.stubs.backend.State.PayOrder;
import com.bravinex.stubs.backend.State.Receiver;
import com.bravinex.stubs.backend.State.Refund;
import com.bravinex.stubs.backend.State.Shop;
import com.bravinex.stubs.backend.State.Sku;
import com.bravinex.stubs.backend.State.UserCoupon;

/**
 * The router: one map of gateway api names and one of Retrofit/V1 paths to handlers, grouped by
 * area below. Sign-in: the gateway client sends its token in the "x-sid" header, the Retrofit
 * client in "TOKEN"; a token sent must be one this server issued and has not ended.
 */
public final class ShopBackend {

    public static final int DEFAULT_PORT = 8089;
    private static final String PUSH = "com.bravinex.app.mobileserver.";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Thrown where an api needs a signed-in user and the request has none. */
    private static final class NoLogin extends RuntimeException {
    }

    private interface Api {
        Object call(Req r);
    }

    /** One request: the JSON body, the signed-in account (or null) and any uploaded files. */
    private final class Req {
        final JsonObject body;
        final Account account;
        final Map<String, String> headers;
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();

        Req(JsonObject body, Account account, Map<String, String> headers) {
            this.body = body == null ? new JsonObject() : body;
            this.account = account;
            this.headers = headers;
        }

        Account me() {
            if (account == null) throw new NoLogin();
            return account;
        }

        JsonElement el(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e;
        }

        String str(String k) {
            JsonElement e = el(k);
            if (e == null) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String k, String alt) {
            String v = str(k);
            return v == null || v.isEmpty() ? str(alt) : v;
        }

        int num(String k, int def) {
            String v = str(k);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Boolean bool(String k) {
            String v = str(k);
            return v == null ? null : "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        /** A list given as a JSON array or as a comma-separated string. */
        List<String> list(String k) {
            JsonElement e = el(k);
            List<String> out = new ArrayList<>();
            if (e == null) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
            } else {
                for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            }
            return out;
        }
    }

    private final State st = new State();
    private final Map<String, Api> gw = new HashMap<>();
    private final Map<String, Api> rf = new HashMap<>();
    private final String cipher = Long.toHexString(Double.doubleToLongBits(Math.random()));
    private HttpServer server;
    private ExecutorService pool;
    private final java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();
    private final Map<String, java.util.concurrent.atomic.AtomicInteger> served = new java.util.concurrent.ConcurrentHashMap<>();

    private ShopBackend() {
        startAndConfig();
        login();
        home();
        goods();
        cart();
        trade();
        orders();
        coupons();
        user();
        messages();
        legacy();
    }

    // ================================================================ Java API for tests

    public static ShopBackend start(int port) {
        ShopBackend b = new ShopBackend();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        b.pool = Executors.newFixedThreadPool(4);
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:{port}/": the gateway, V1 and Retrofit base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** How many requests have been answered so far: a test waits for the app's calls to settle on it. */
    public int answered() {
        return answered.get();
    }

    /** How many times this gateway API answered with success: a test sees a call the app makes for its effect alone. */
    public int served(String api) {
        java.util.concurrent.atomic.AtomicInteger n = served.get(api);
        return n == null ? 0 : n.get();
    }

    /** The verification code last sent to this phone and not yet used, or null. */
    /** The gateway APIs (and the gateway config) answered with success so far, for the start to print. */
    public java.util.Set<String> servedNames() {
        return new java.util.TreeSet<>(served.keySet());
    }

    public String lastCodeFor(String phone) {
        return st.lastCodeFor(phone);
    }

    /** Marks an order (by order id or pay-order id) paid, as Alipay or WeChat would; the app's balance payments are paid by the backend itself. */
    public void markPaid(String orderNo) {
        st.markPaid(orderNo);
    }

    /** Approves a store created through the app (new stores wait for approval). */
    public void approveStore(String shopId) {
        synchronized (st) {
            for (Account a : st.accountsByUid.values()) {
                for (Shop s : a.shops) if (s.shopId.equals(shopId)) s.auditStatus = 1;
            }
        }
    }

    /** Changes a remote config value, as the operators do; apps read it at their next config refresh. */
    public void setConfig(String key, String value) {
        synchronized (st) {
            st.seed.config.put(key, value);
            st.configTimestamp = String.valueOf(System.currentTimeMillis());
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ShopBackend b = start(port);
        System.out.println("[backend] shop backend stand-in listening on " + b.baseUrl());
        Thread.currentThread().join();
    }

    // ================================================================ transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("merchant-server/")) path = path.substring("merchant-server/".length());
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            String type = headers.getOrDefault("content-type", "");
            if (path.equals("gw/global/getConfig")) {
                send(ex, gwConfig());
                served.computeIfAbsent(path, k -> new java.util.concurrent.atomic.AtomicInteger()).incrementAndGet();
            } else if (path.startsWith("gw/api/")) {
                String[] p = path.split("/");
                String api = p.length > 3 ? p[3] : "";
                String version = p.length > 4 ? p[4] : "1.0";
                send(ex, gateway(api, version, headers, type, raw));
            } else {
                send(ex, plain(path, headers, type, raw));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] b = GSON.toJson(o("code", "500", "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
            answered.incrementAndGet();
        }
    }

    private static void send(HttpExchange ex, JsonObject answer) throws IOException {
        byte[] b = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Uploaded files under files/, and a solid placeholder PNG (colour from the name) under img/. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] b = null;
        String type = "image/png";
        if (path.startsWith("files/") || path.equals("download")) {
            // files/ holds the uploads and the update's APK; download (the update's landing address) gives that APK
            String name = path.equals("download") ? (String) st.seed.upgrade.get("downloadUrl") : path.substring(6);
            synchronized (st) {
                b = st.files.get(name);
            }
            type = name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        } else if (path.equals("user/feedback")) {
            // the feedback page (mobile_feedback_url): the screenshot (the app's getScreenshotImage, uploaded) and a text, posted back here
            b = ("<html><head><meta charset=\"utf-8\"><title>意见反馈</title></head><body><h3>意见反馈</h3>"
                    + "<img id=\"shot\" style=\"max-width:40%\"><textarea id=\"content\" placeholder=\"请描述您遇到的问题\"></textarea>"
                    + "<button onclick=\"send()\">提交</button><p id=\"state\"></p><script>var photos=[];"
                    + "function ready(){AlipayJSBridge.call('getScreenshotImage',{autoUpload:'1'},function(r){var u=r&&r.data&&r.data.urlList;"
                    + "if(u){photos=[].concat(u);document.getElementById('shot').src=photos[0];}});}"
                    + "if(window.AlipayJSBridge)ready();else document.addEventListener('AlipayJSBridgeReady',ready);"
                    + "function send(){fetch('" + baseUrl() + "user/feedback',{method:'POST',headers:{'Content-Type':'application/json'},"
                    + "body:JSON.stringify({content:document.getElementById('content').value,photos:photos})}).then(function(r){return r.json();})"
                    + ".then(function(j){document.getElementById('state').textContent=j.code==0?'提交成功，感谢您的反馈':j.msg;});}"
                    + "</script></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.equals("debt/detail")) {
            // the debt's detail page (mobile_overdraft_detail_url): the app calls client_arrears_getPageDetail({token, orderId});
            // the page asks merchant/order/debt-info for that order's debt with the token
            b = ("<html><head><meta charset=\"utf-8\"><title>赊货详情</title></head><body><h3>赊货详情</h3><div id=\"detail\"></div><script>"
                    + "function client_arrears_getPageDetail(p){fetch('" + baseUrl() + "merchant/order/debt-info',{method:'POST',"
                    + "headers:{'Content-Type':'application/json','TOKEN':p.token},body:JSON.stringify({orderId:p.orderId})})"
                    + ".then(function(r){return r.json();}).then(function(j){var el=document.getElementById('detail');"
                    + "if(j.code!=0){el.textContent=j.msg;return;}var h='<p>订单号：'+p.orderId+'</p><p>待还金额：¥'+j.data.debtAmount+'</p><ul>';"
                    + "j.data.debtDetails.forEach(function(d){h+='<li>'+d.orderTime+' ¥'+d.debtAmount+' '+d.statusName+'</li>';});"
                    + "el.innerHTML=h+'</ul>';});}</script></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.equals("agreement")) {
            Map<String, Object> a = st.seed.agreement;
            b = ("<html><head><meta charset=\"utf-8\"><title>" + a.get("title") + "</title></head><body><h3>" + a.get("title")
                    + "</h3><p>" + a.get("content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.equals("cs")) {
            Map<String, Object> cs = st.seed.customerService;
            b = ("<html><head><meta charset=\"utf-8\"><title>" + cs.get("aliyunCustomerServiceTitle") + "</title></head><body><h3>"
                    + cs.get("aliyunCustomerServiceTitle") + "</h3><p>客服电话：" + cs.get("phone") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.equals("seckill")) {
            // the flash-sale page (mobile_second_kill_url): the session and its goods at their flash-sale price
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>限时抢购</title></head><body><h3>")
                    .append(st.seed.seckill.session).append("</h3><ul>");
            synchronized (st) {
                for (String id : st.seed.seckill.skuIds) {
                    Sku s = st.skus.get(id);
                    page.append("<li>").append(s.goods.title).append(" ¥").append(State.yuan(st.seckillPrice(s))).append("</li>");
                }
            }
            b = page.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.startsWith("img/")) {
            // Every img/ path answers here, whatever the name, and the answer is always a 16×16
            // PNG of one solid colour. The colour is computed from the path's hashCode, so the
            // same name always gives the same colour.
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(0x40 + (path.hashCode() & 0x7f), 0x80 + (path.hashCode() >> 8 & 0x5f), 0x60 + (path.hashCode() >> 16 & 0x7f));
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            b = bo.toByteArray();
        }
        if (b == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        }
        ex.close();
    }

    private JsonObject gwConfig() {
        return o("success", true, "code", "0", "msg", "ok",
                "data", o("gw", o("url", baseUrl()),
                        "cipher", o("cipher", cipher, "version", "1", "validTime", 600000)));
    }

    /** A gateway call: the form field "data" holds the URL-encoded JSON (encoded twice on the way). */
    private JsonObject gateway(String api, String version, Map<String, String> headers, String type, byte[] raw) {
        JsonObject out = o("api", api, "v", version);
        Api h = gw.get(api);
        if (h == null) {
            out.add("data", JsonNull.INSTANCE);
            out.add("ret", arr("FAIL_API_NOT_FOUND::接口不存在"));
            return out;
        }
        String token = headers.get("x-sid");
        Account me = st.session(token);
        if (token != null && !token.isEmpty() && me == null) {
            out.add("data", JsonNull.INSTANCE);
            out.add("ret", arr("TOKEN_EXPIRED::您的账号信息已失效，请重新登录"));
            return out;
        }
        Req r;
        if (type.startsWith("multipart/")) {
            r = new Req(new JsonObject(), me, headers);
            multipart(r, type, raw);
        } else {
            String form = new String(raw, StandardCharsets.UTF_8);
            String data = formField(form, "data");
            if (data != null && data.startsWith("%")) data = URLDecoder.decode(data, StandardCharsets.UTF_8);
            r = new Req(parse(data), me, headers);
        }
        JsonObject biz = new JsonObject();
        try {
            Object result;
            synchronized (st) {
                result = h.call(r);
            }
            served.computeIfAbsent(api, k -> new java.util.concurrent.atomic.AtomicInteger()).incrementAndGet();
            biz.addProperty("success", true);
            biz.addProperty("code", "0");
            biz.addProperty("msg", "");
            biz.add("data", tree(result));
        } catch (NoLogin e) {
            out.add("data", JsonNull.INSTANCE);
            out.add("ret", arr("TOKEN_EMPTY::请先登录"));
            return out;
        } catch (Fail f) {
            biz.addProperty("success", false);
            biz.addProperty("code", f.code);
            biz.addProperty("msg", f.getMessage());
            biz.add("data", JsonNull.INSTANCE);
        }
        out.add("data", biz);
        out.add("ret", arr("SUCCESS::调用成功"));
        return out;
    }

    /**
     * A V1 call (ctool/api/...; code "0" is success) or a Retrofit call (YCBaseBean: code 0 is
     * success). V1 sends its token in "x-sid", Retrofit in "TOKEN" (empty when signed out).
     */
    private JsonObject plain(String path, Map<String, String> headers, String type, byte[] raw) {
        boolean v1 = path.startsWith("ctool/api/");
        Api h = rf.get(path);
        String token = v1 ? headers.get("x-sid") : headers.get("token");
        if (token == null || token.isEmpty()) token = headers.get("x-sid");
        Account me = st.session(token);
        if (h == null) return envelope(v1, "404", "接口不存在", null);
        if (token != null && !token.isEmpty() && me == null) return envelope(v1, "-1", "您的账号信息已失效，请重新登录", null);
        Req r;
        if (type.startsWith("multipart/")) {
            r = new Req(new JsonObject(), me, headers);
            multipart(r, type, raw);
        } else {
            r = new Req(parse(new String(raw, StandardCharsets.UTF_8)), me, headers);
        }
        try {
            synchronized (st) {
                return envelope(v1, "0", "", tree(h.call(r)));
            }
        } catch (NoLogin e) {
            return envelope(v1, "-1", "请先登录", null);
        } catch (Fail f) {
            return envelope(v1, f.code, f.getMessage(), null);
        }
    }

    private static JsonObject envelope(boolean v1, String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        if (v1) {
            o.addProperty("code", code);
        } else {
            int c;
            try {
                c = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                c = 1;
            }
            o.addProperty("code", c);
        }
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static String formField(String form, String name) {
        for (String kv : form.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && kv.substring(0, i).equals(name)) {
                return URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            }
        }
        return form.trim().startsWith("{") ? form : null;
    }

    private static JsonObject parse(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonObject()) return e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("value", e);
            return o;
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Splits a multipart/form-data body: text parts become body fields, file parts files. */
    private static void multipart(Req r, String type, byte[] raw) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        byte[] delim = ("--" + type.substring(bi + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(raw, delim, start);
            if (next < 0 || start >= raw.length) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                r.files.add(content);
                r.fileNames.add(file);
            } else if (name != null) {
                r.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ================================================================ JSON helpers

    private static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    /** An object from key/value pairs; null values are left out. */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(tree(x));
        return a;
    }

    private static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(tree(x));
        return a;
    }

    /** RichTextBean: plain text. */
    private static JsonObject rich(String text) {
        return o("text", text, "paramList", arr(), "styleList", arr(), "actionList", arr());
    }

    /** BaseLabel. */
    private static JsonObject label(String text, String hex) {
        return o("labelType", 1, "text", text, "hexColor", hex);
    }

    private static JsonObject result(Object v) {
        return o("result", v);
    }

    private String img(String name) {
        return name == null ? "" : baseUrl() + "img/" + name + ".png";
    }

    /** One page of a list: next is an item offset; the answer's next is the following offset, or -1 at the end. */
    private static <T> List<T> page(List<T> all, int next, int size, int[] nextOut) {
        int from = Math.max(0, next);
        int to = Math.min(all.size(), from + Math.max(1, size));
        nextOut[0] = to < all.size() ? to : -1;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    /** next offset from "next", or from "pageIndex" (1-based) when next is absent. */
    private static int offset(Req r, int size) {
        int next = r.num("next", 0);
        int pageIndex = r.num("pageIndex", 0);
        return next > 0 ? next : pageIndex > 1 ? (pageIndex - 1) * size : 0;
    }

    // ================================================================ start, config, upgrade

    private void startAndConfig() {
        gw.put("m.mall.agreement.info", r -> {
            Map<String, Object> a = st.seed.agreement;
            @SuppressWarnings("unchecked")
            List<String> params = (List<String>) a.get("checkParams");
            // checkText holds a %s for each param; each param is a link ("h5" action) in its own style
            JsonArray actions = new JsonArray();
            JsonArray styles = new JsonArray();
            for (String p : params) {
                actions.add(o("action", "h5", "url", baseUrl() + "agreement?name=" + p));
                styles.add(o("size", 12, "color", "#0064C8", "weight", "normal", "bgColor", "#00000000"));
            }
            JsonObject check = rich((String) a.get("checkText"));
            check.add("paramList", arr(params));
            check.add("styleList", styles);
            check.add("actionList", actions);
            return o("agreementVersion", ((Number) a.get("agreementVersion")).intValue(), "checkText", check,
                    "title", a.get("title"), "content", a.get("content"), "alertMsg", a.get("alertMsg"), "status", 1);
        });
        gw.put("com.bravinex.app.mobileserver.config.timestamp", r -> o("appTimestamp", st.configTimestamp));
        Api keys = r -> {
            List<String> wanted = new ArrayList<>();
            JsonElement m = r.el("configKeyMap");
            if (m != null && m.isJsonArray()) {
                for (JsonElement e : m.getAsJsonArray()) {
                    JsonElement k = e.getAsJsonObject().get("key");
                    if (k != null && k.isJsonArray()) for (JsonElement x : k.getAsJsonArray()) wanted.add(x.getAsString());
                }
            }
            return configList(wanted);
        };
        gw.put("com.bravinex.app.mobileserver.config.key", keys);
        gw.put("com.bravinex.app.mobileserver.config.pubkey", keys);
        gw.put("com.bravinex.app.mobileserver.config.module.key", r -> {
            r.me();
            return configList(new ArrayList<>(st.seed.config.keySet()));
        });
        gw.put("com.bravinex.app.mobileserver.update.inspect", r -> {
            Map<String, Object> u = st.seed.upgrade;
            String latest = (String) u.get("version");
            String client = clientVersion(r.headers);
            boolean need = client != null && compareVersions(client, latest) < 0;
            return o("appId", u.get("appId"), "versionNew", latest, "version", client, "isBecomeSilent", false,
                    "groundPageUrl", baseUrl() + "download", "title", u.get("title"),
                    "updateDescription", u.get("updateDescription"), "isForceUpdate", u.get("isForceUpdate"),
                    "middleUrl", "", "isNeedUpgrade", need, "downloadUrl", baseUrl() + "files/" + u.get("downloadUrl"),
                    "shouldOuterDown", false, "isReminder", need, "isGrey", false);
        });
        gw.put("m.mall.customerservice.info", r -> {
            Map<String, Object> cs = st.seed.customerService;
            String who = r.account == null ? "guest" : r.account.uid;
            return o("callCenterGroupId", cs.get("callCenterGroupId"),
                    "customerServiceChannel", ((Number) cs.get("customerServiceChannel")).intValue(),
                    "aliyunCustomerServiceUrl", baseUrl() + "cs?group=" + cs.get("callCenterGroupId") + "&uid=" + who,
                    "aliyunCustomerServiceTitle", cs.get("aliyunCustomerServiceTitle"));
        });
    }

    private JsonArray configList(List<String> keys) {
        JsonArray out = new JsonArray();
        for (String k : keys) {
            String v = st.seed.config.get(k);
            if (v != null) v = v.replace("{base}", baseUrl());
            if (v != null) out.add(o("configKey", k, "configTimestamp", st.configTimestamp, "configValue", v));
        }
        return out;
    }

    /** The app version from "x-ttid" ("channel@app_android_3.0.3"). */
    private static String clientVersion(Map<String, String> h) {
        String ttid = h.get("x-ttid");
        if (ttid != null && ttid.lastIndexOf('_') >= 0) return ttid.substring(ttid.lastIndexOf('_') + 1);
        return h.get("x-app-version");
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i]) : 0, q = i < y.length ? parseIntOr(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseIntOr(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ================================================================ login, stores

    private void login() {
        gw.put("com.bravinex.app.mobileserver.captcha.send", r -> {
            st.sendCode(r.str("mobile"));
            return true;
        });
        gw.put("m.uic.sms.login", r -> {
            String phone = r.str("mobile");
            st.useCode(phone, r.str("code"));
            return loginBean(st.accountByPhone(phone, true));
        });
        gw.put("m.uic.own.machine.login", r -> {
            throw new Fail("1003", "本机号码一键登录不可用，请使用验证码登录");
        });
        gw.put("m.uic.wechat.login", r -> thirdLogin(r, "wechat"));
        gw.put("m.uic.ding.login", r -> thirdLogin(r, "dingtalk"));
        gw.put("m.uic.login.out", r -> {
            Account a = r.me();
            a.deviceToken = null;
            st.closeSession(r.headers.get("x-sid"));
            return true;
        });
        gw.put("m.mall.shop.list", r -> {
            Account a = r.me();
            JsonArray list = new JsonArray();
            for (Shop s : a.shops) {
                list.add(o("shopId", s.shopId, "warehouseId", st.seed.warehouseId, "shopName", s.shopName,
                        "address", s.address, "businessAreaId", s.businessAreaId, "auditStatus", s.auditStatus));
            }
            return o("list", list);
        });
        gw.put("m.mall.shop.info", r -> {
            Account a = r.me();
            String id = r.str("shopId");
            Shop s = id == null || id.isEmpty() ? st.currentShop(a) : st.shop(a, id);
            if (s == null) throw new Fail("201", "请先创建门店");
            a.currentShopId = s.shopId;
            return storeInfo(s);
        });
        Api types = r -> {
            JsonArray list = new JsonArray();
            for (Map<String, String> t : st.seed.storeTypes) list.add(o("typeId", t.get("typeId"), "name", t.get("name")));
            return list;
        };
        gw.put("m.mall.shop.types", r -> result(types.call(r)));
        gw.put("m.mall.store.category.list", r -> o("list", types.call(r)));
        rf.put("shop/business-type/list", types);
        Api invite = r -> {
            String code = r.str("code", "inviteCode");
            for (Map<String, String> s : st.seed.salers) {
                if (s.get("inviteCode").equalsIgnoreCase(code == null ? "" : code.trim())) return o("salerId", s.get("salerId"));
            }
            throw new Fail("1101", "邀请码无效");
        };
        gw.put("m.mall.bd.code.check", invite);
        rf.put("shop/invite/check", invite);
        gw.put("m.mall.shop.create", r -> {
            Account a = r.me();
            Shop s = new Shop();
            s.shopId = st.newId("");
            s.auditStatus = 0;
            s.businessAreaId = "A1";
            fillShop(s, r);
            if (s.shopName == null || s.shopName.isEmpty()) throw new Fail("1102", "请填写门店名称");
            if (s.address == null || s.address.isEmpty()) throw new Fail("1103", "请填写门店地址");
            synchronized (st) {
                a.shops.add(s);
                a.currentShopId = s.shopId;
                if (a.receivers.isEmpty() && s.linkmanName != null) {
                    Receiver rc = new Receiver();
                    rc.shopPersonId = st.newId("");
                    rc.linkmanName = s.linkmanName;
                    rc.mobile = a.phone;
                    rc.ifDefault = true;
                    a.receivers.add(rc);
                }
            }
            return o("shopId", s.shopId);
        });
        gw.put("m.mall.shop.modify", r -> {
            Shop s = st.shop(r.me(), r.str("shopId"));
            fillShop(s, r);
            return true;
        });
    }

    private JsonObject loginBean(Account a) {
        return o("uid", a.uid, "token", st.openSession(a), "needBind", false, "unionId", "");
    }

    /** type 1: a third-party code signs in a bound account or asks to bind; type 2: binds it to a phone (with code). */
    private Object thirdLogin(Req r, String kind) {
        int type = r.num("type", 1);
        if (type == 2) {
            String phone = r.str("mobile");
            st.useCode(phone, r.str("code"));
            String unionId = r.str("unionId");
            if (unionId == null || !st.unionIds.containsKey(unionId)) throw new Fail("1004", "授权已失效，请重新授权");
            Account a = st.accountByPhone(phone, true);
            bindThird(a, kind, unionId);
            return loginBean(a);
        }
        String code = r.str("thirdPartyCode");
        if (code == null || code.isEmpty()) throw new Fail("1005", "授权失败");
        // WeChat and DingTalk authorization codes are single-use, and a new one is issued at each
        // authorization. The real exchange trades the code with the platform's OAuth API for a
        // user id that stays the same for that person. This stub instead hashes the code itself,
        // so each new code gives a new unionId. A bound account is found again only when the very
        // same code is sent.
        String unionId = kind.toLowerCase() + "_" + sha(code).substring(0, 16);
        synchronized (st) {
            st.unionIds.putIfAbsent(unionId, code);
            for (Account a : st.accountsByUid.values()) {
                for (Map<String, String> t : a.thirdAccounts) {
                    if (unionId.equals(t.get("unionId"))) return loginBean(a);
                }
            }
        }
        if ("dingtalk".equals(kind)) throw new Fail("1006", "该钉钉账号未绑定");
        return o("uid", "", "token", "", "needBind", true, "unionId", unionId);
    }

    private void bindThird(Account a, String kind, String unionId) {
        synchronized (st) {
            a.thirdAccounts.removeIf(t -> kind.equals(t.get("type")));
            Map<String, String> t = new LinkedHashMap<>();
            t.put("type", kind);
            t.put("unionId", unionId);
            t.put("nickName", a.name);
            a.thirdAccounts.add(t);
        }
    }

    private static void fillShop(Shop s, Req r) {
        if (r.str("shopName") != null) s.shopName = r.str("shopName");
        if (r.str("linkmanName") != null) s.linkmanName = r.str("linkmanName");
        if (r.str("businessTypeId") != null) s.businessTypeId = r.str("businessTypeId");
        if (r.str("address") != null) s.address = r.str("address");
        if (r.str("roomNumber") != null) s.roomNumber = r.str("roomNumber");
        if (r.str("longitude") != null) s.longitude = r.str("longitude");
        if (r.str("latitude") != null) s.latitude = r.str("latitude");
        if (r.str("photo") != null) s.photo = r.str("photo");
        if (r.str("salerId") != null) s.salerId = r.str("salerId");
    }

    private JsonObject storeInfo(Shop s) {
        String typeName = null;
        for (Map<String, String> t : st.seed.storeTypes) if (t.get("typeId").equals(s.businessTypeId)) typeName = t.get("name");
        Map<String, String> saler = new HashMap<>();
        for (Map<String, String> x : st.seed.salers) if (x.get("salerId").equals(s.salerId)) saler = x;
        int accounts = 0;
        for (Account a : st.accountsByUid.values()) for (Shop x : a.shops) if (x.shopId.equals(s.shopId)) accounts++;
        String photo = s.photo != null && s.photo.startsWith("http") ? s.photo : img(s.photo);
        return o("shopId", s.shopId, "shopName", s.shopName, "address", s.address, "linkmanName", s.linkmanName,
                "photo", photo, "roomNumber", s.roomNumber, "longitude", s.longitude, "latitude", s.latitude,
                "businessTypeId", s.businessTypeId, "businessTypeName", typeName, "auditStatus", s.auditStatus,
                "salerId", s.salerId, "salerName", saler.get("salerName"), "salerMobile", saler.get("salerMobile"),
                "shopAccountNum", accounts);
    }

    // ================================================================ home, marketing

    private void home() {
        gw.put("m.mall.banner.home", r -> {
            // HomeBannerBean.activityType: 0 the carousel, 1 the icon grid (category entries open /main/index),
            // 13 advert goods (the last carousel banner's goods, fetched by m.mall.banner.goods.recommend)
            JsonArray banners = new JsonArray(), icons = new JsonArray();
            int i = 0;
            for (State.Banner b : st.seed.banners) {
                (b.appRoute.startsWith("/main/index") ? icons : banners).add(bannerJson(b, r.account, ++i));
            }
            JsonObject advert = banners.get(banners.size() - 1).getAsJsonObject().deepCopy();
            advert.addProperty("activityType", 13);
            return result(arr(o("activityType", 0, "sequencing", 1, "banners", banners), o("activityType", 1, "sequencing", 2, "banners", icons),
                    o("activityType", 13, "sequencing", 3, "banners", arr(advert))));
        });
        gw.put("m.mall.popup.list", r -> {
            JsonArray list = new JsonArray();
            int i = 0;
            for (Map<String, Object> p : st.seed.popups) {
                list.add(o("popupId", p.get("popupId"), "bannerType", "1", "photo", img((String) p.get("photo")),
                        "popupName", p.get("popupName"), "appRoute", p.get("appRoute"), "sequencing", ++i, "ifUse", true,
                        "module", 1, "storehouseCode", Integer.parseInt(st.seed.storehouseCode),
                        "frequencyType", ((Number) p.get("frequencyType")).intValue(), "startTime", State.now(),
                        "endTime", LocalDateTime.now().plusDays(7).format(State.TIME)));
            }
            return result(list);
        });
        gw.put("m.mall.recommend.title.list", r -> {
            JsonArray list = new JsonArray();
            for (State.RecommendTitle t : st.seed.recommendTitles) {
                list.add(o("recommendId", t.recommendId, "recommendName", t.recommendName, "subName", t.subName));
            }
            return result(list);
        });
        gw.put("m.mall.seckill.home", r -> {
            JsonArray list = new JsonArray();
            for (String id : st.seed.seckill.skuIds) {
                Sku s = st.sku(id);
                int price = st.seckillPrice(s);
                list.add(o("skuId", s.skuId, "newSkuId", s.skuId, "spuName", s.goods.title, "spuDescription", s.goods.description,
                        "photo", img("sku-" + s.skuId), "baseUnitName", s.unit, "combineUnitName", s.spec,
                        "salePrice", String.valueOf(price), "salePriceYuan", State.yuan(price),
                        "baseSalePriceYuan", State.yuan(price), "referencePrice", String.valueOf(s.priceFen),
                        "referencePriceYuan", State.yuan(s.priceFen), "baseReferencePriceYuan", State.yuan(s.priceFen),
                        "savePriceYuan", State.yuan(s.priceFen - price), "secondKillGoodsId", "SK" + s.skuId,
                        "secondKillStartPrice", State.yuan(price), "saleable", s.stock > 0,
                        "cartGoodsNum", st.cartNum(r.account, s.skuId), "containerId", s.goods.sellerId,
                        "storehouseCode", Integer.parseInt(st.seed.storehouseCode), "labels", arr(o("text", "秒杀", "hexColor", "#FF4A3D"))));
            }
            return o("endTime", LocalDateTime.now().plusMinutes(st.seed.seckill.endInMinutes).format(State.TIME),
                    "timeSession", st.seed.seckill.session, "currentSecondKillGoodsVoList", list);
        });
        gw.put("m.mall.banner.goods.recommend", r -> {
            State.Banner b = banner(r.str("bannerId"));
            int size = r.num("pageSize", 10);
            int pageIndex = Math.max(1, r.num("pageIndex", 1));
            List<Sku> all = skuList(b.skuIds);
            int[] next = new int[1];
            JsonArray records = new JsonArray();
            for (Sku s : page(all, (pageIndex - 1) * size, size, next)) {
                records.add(o("skuId", s.skuId, "newSkuId", s.skuId, "spuName", s.goods.title, "photo", img("sku-" + s.skuId),
                        "specification", s.spec, "baseUnitName", s.unit, "baseSalePriceYuan", State.yuan(s.priceFen),
                        "baseReferencePriceYuan", State.yuan(s.referPriceFen), "referencePrice", State.yuan(s.referPriceFen),
                        "cartGoodsNum", st.cartNum(r.account, s.skuId), "saleable", s.stock > 0, "ifShowPrice", true,
                        "containerId", s.goods.sellerId, "storehouseCode", Integer.parseInt(st.seed.storehouseCode),
                        "labels", arr()));
            }
            return o("total", all.size(), "size", size, "current", pageIndex, "pages", (all.size() + size - 1) / size,
                    "searchCount", true, "records", records);
        });
        gw.put("m.mall.banner.info", r -> o("photo", img(banner(r.str("bannerId")).photo)));
        gw.put("m.mall.banner.goods", r -> recommended(r, skuList(banner(r.str("bannerId")).skuIds), 10));
        gw.put("m.mall.recommend.goods", r -> {
            List<Sku> all = new ArrayList<>(st.skus.values());
            int id = r.num("recommendId", 1);
            String order = "sales";
            for (State.RecommendTitle t : st.seed.recommendTitles) if (t.recommendId == id) order = t.skuOrder;
            if ("discount".equals(order)) {
                all.sort(Comparator.comparingInt(s -> s.priceFen - s.referPriceFen));
            } else {
                all.sort(Comparator.comparingInt(s -> -s.goods.sales));
            }
            Boolean asc = r.bool("priceSortAsc");
            if (asc != null) all.sort(Comparator.comparingInt(s -> asc ? s.priceFen : -s.priceFen));
            String near = r.str("skuId");
            if (near != null && st.skus.containsKey(near)) {
                String cat = st.skus.get(near).goods.catId;
                all.removeIf(s -> s.skuId.equals(near));
                all.sort(Comparator.comparingInt(s -> s.goods.catId.equals(cat) ? 0 : 1));
            }
            if (r.account != null && r.num("recommendType", 0) > 0) all.removeIf(s -> r.account.cart.containsKey(s.skuId));
            all.removeIf(s -> s.stock <= 0);
            return recommended(r, all, r.num("pageSize", 10));
        });
        gw.put("m.mall.guide.home", r -> {
            // moduleId is the module type (EModuleType): 20000 full banner, 60000 advert goods
            JsonArray list = new JsonArray();
            JsonArray banners = new JsonArray();
            for (State.Banner b : st.seed.banners) banners.add(o("url", img(b.photo), "bannerId", b.bannerId, "router", b.appRoute));
            list.add(o("moduleId", "20000", "level", "1", "name", "轮播", "type", "banner", "data", GSON.toJson(o("bannerList", banners)),
                    "props", o("leftMargin", 12, "rightMargin", 12, "topMargin", 8, "contentBgColor", "#FFFFFF"), "action", o("click", "route", "router", "")));
            JsonArray goods = new JsonArray();
            for (Sku s : page(new ArrayList<>(st.skus.values()), 0, 6, new int[1])) {
                goods.add(o("imageURL", img("sku-" + s.skuId), "goodsName", s.goods.title, "goodsPrice", rich("¥" + State.yuan(s.priceFen)),
                        "router", "/goods/detail?skuId=" + s.skuId));
            }
            list.add(o("moduleId", "60000", "level", "1", "name", "推荐", "type", "advertGoods", "data", GSON.toJson(o("goodsList", goods)),
                    "props", o("leftMargin", 12, "rightMargin", 12, "contentBgColor", "#FFFFFF"), "action", o("click", "route", "router", "/goods/detail")));
            return o("input", o("id", 1, "level", "1", "version", st.configTimestamp),
                    "output", o("version", st.configTimestamp, "structureHasChanged", false, "marketingBgImgUrl", img("home-bg"),
                            "headerData", arr(), "listData", list));
        });
        Api mine = r -> {
            JsonArray list = new JsonArray();
            for (Map<String, Object> b : st.seed.mineBanners) {
                list.add(o("appRoute", b.get("appRoute"), "bannerId", b.get("bannerId"), "bannerName", b.get("bannerName"),
                        "photo", img((String) b.get("photo"))));
            }
            return o("size", list.size(), "bannerList", list);
        };
        gw.put("m.mall.banner.my", mine);
        rf.put("public/my/banner-list", mine);
    }

    private State.Banner banner(String id) {
        for (State.Banner b : st.seed.banners) if (b.bannerId.equals(id)) return b;
        throw new Fail("5001", "活动不存在");
    }

    private List<Sku> skuList(List<String> ids) {
        List<Sku> out = new ArrayList<>();
        for (String id : ids) if (st.skus.containsKey(id)) out.add(st.skus.get(id));
        return out;
    }

    private JsonObject bannerJson(State.Banner b, Account a, int seq) {
        JsonArray goods = new JsonArray();
        for (Sku s : skuList(b.skuIds)) {
            goods.add(o("skuId", s.skuId, "spuName", s.goods.title, "photo", img("sku-" + s.skuId),
                    "baseSalePriceYuan", State.yuan(s.priceFen), "cartGoodsNum", st.cartNum(a, s.skuId), "saleable", s.stock > 0));
        }
        return o("activityType", 1, "appRoute", b.appRoute, "bannerId", b.bannerId, "bannerName", b.bannerName,
                "photo", img(b.photo), "bannerType", 1, "bannerSequencing", seq, "ifVitual", false,
                "recommendGoodsNum", b.skuIds.size(), "bannerGoodsInfoList", goods);
    }

    /** RecommendedBean: one page of ReCommendedProductList records. */
    private JsonObject recommended(Req r, List<Sku> all, int size) {
        int[] next = new int[1];
        JsonArray records = new JsonArray();
        for (Sku s : page(all, offset(r, size), size, next)) records.add(productJson(s, r.account));
        return o("next", next[0], "records", records);
    }

    private JsonObject productJson(Sku s, Account a) {
        Goods g = s.goods;
        return o("containerId", g.sellerId, "skuId", s.skuId, "newSkuId", s.skuId, "spuName", g.title,
                "photo", img("sku-" + s.skuId), "photoOblate", img("sku-" + s.skuId), "saleNumber", String.valueOf(g.sales),
                "goodsStock", String.valueOf(s.stock), "salePriceDb", State.yuan(s.priceFen),
                "salesVolume", rich("已售" + g.sales), "referencePriceDb", State.yuan(s.referPriceFen), "saleable", s.stock > 0,
                "storehouseCode", st.seed.storehouseCode, "labels", labels(g), "baseUnitName", s.unit, "specification", s.spec,
                "baseSalePriceYuan", State.yuan(s.priceFen), "baseReferencePriceYuan", State.yuan(s.referPriceFen),
                "ifShowPrice", true, "cartGoodsNum", st.cartNum(a, s.skuId), "referencePrice", State.yuan(s.referPriceFen),
                "saleUnitPrice", rich("¥" + State.yuan(s.priceFen) + "/" + s.unit), "spm", "sku." + s.skuId, "dynamicRows", arr());
    }

    private JsonArray labels(Goods g) {
        JsonArray out = new JsonArray();
        State.Category sub = st.category(g.subCatId);
        if (sub != null && sub.labels != null) {
            for (State.Label l : sub.labels) if (l.id == g.labelId) out.add(label(l.name, "#19A15F"));
        }
        return out;
    }

    // ================================================================ goods, search, favourites

    private void goods() {
        gw.put("m.mall.category.tree", r -> {
            JsonArray cats = new JsonArray();
            for (State.Category c : st.seed.categories) {
                JsonArray child = new JsonArray();
                for (State.Category s : c.children) child.add(o("secondCatId", s.id, "secondCatName", s.name, "labelUrl", img("cat-" + s.id)));
                String bannerRoute = null, bannerPic = null;
                if (c.bannerId != null) {
                    State.Banner b = banner(c.bannerId);
                    bannerRoute = b.appRoute;
                    bannerPic = img(b.photo);
                }
                cats.add(o("firstCatId", c.id, "firstCatName", c.name, "catPic", img(c.pic), "bannerId", c.bannerId,
                        "bannerPic", bannerPic, "bannerRoute", bannerRoute, "child", child));
            }
            JsonArray sorts = arr(o("sortWay", "default", "name", "综合", "isSupportSort", false, "asc", 0),
                    o("sortWay", "sales", "name", "销量", "isSupportSort", false, "asc", 0),
                    o("sortWay", "price", "name", "价格", "isSupportSort", true, "asc", 1));
            return o("categoryList", cats, "sortWayList", sorts);
        });
        gw.put("m.mall.category.label", r -> {
            State.Category c = st.category(r.str("categoryId"));
            JsonArray list = new JsonArray();
            if (c != null && c.labels != null) {
                for (State.Label l : c.labels) list.add(o("categoryLabelId", l.id, "categoryLabelName", l.name, "select", false));
            }
            return o("labelList", list);
        });
        gw.put("m.mall.item.list", r -> {
            String first = r.str("firstCatId"), second = r.str("secondCatId");
            int label = r.num("categoryLabelId", 0);
            List<Goods> all = new ArrayList<>();
            for (Goods g : st.goods.values()) {
                if (first != null && !first.isEmpty() && !first.equals(g.catId)) continue;
                if (second != null && !second.isEmpty() && !second.equals(g.subCatId)) continue;
                if (label > 0 && g.labelId != label) continue;
                all.add(g);
            }
            sortGoods(all, r.str("sortWay"), !Boolean.FALSE.equals(r.bool("asc")));
            return goodsList(r, all);
        });
        gw.put("m.mall.search.query", r -> {
            String word = r.str("word");
            List<Goods> all = st.search(word, r.list("catIds"));
            sortGoods(all, r.str("sortWay"), !Boolean.FALSE.equals(r.bool("asc")));
            return goodsList(r, all);
        });
        gw.put("m.mall.search.category.list", r -> {
            JsonArray list = new JsonArray();
            for (State.Category c : st.seed.categories) {
                list.add(o("firstCatId", c.id, "firstCatName", c.name, "check", false, "spm", "cat." + c.id));
            }
            return o("categoryList", list);
        });
        gw.put("m.mall.search.suggestion", r -> {
            String w = r.str("words", "word");
            JsonArray names = new JsonArray(), sugg = new JsonArray();
            for (Goods g : st.search(w, null)) {
                names.add(g.title);
                sugg.add(o("id", String.valueOf(g.itemId), "spm", "sug." + g.itemId, "word", g.title));
            }
            return o("names", names, "requestId", st.newId("R"), "suggestions", sugg);
        });
        gw.put("m.mall.search.hotwords", r -> words(st.seed.hotWords));
        gw.put("m.mall.search.hints", r -> words(st.seed.hints));
        gw.put("m.mall.item.detail", r -> {
            Goods g = null;
            String itemId = r.str("itemId"), skuId = r.str("skuId");
            if (itemId != null && !itemId.isEmpty()) g = st.goods.get(parseIntOr(itemId));
            if (g == null && skuId != null && st.skus.containsKey(skuId)) g = st.skus.get(skuId).goods;
            if (g == null) throw new Fail("2001", "商品不存在");
            return detail(g, skuId, r.account);
        });
        gw.put("m.mall.item.favorite.types", r -> {
            r.me();
            return result(arr(o("spm", "fav.1", "typeCode", 1, "typeName", "我的收藏", "isSelect", true),
                    o("spm", "fav.2", "typeCode", 2, "typeName", "常购商品", "isSelect", false)));
        });
        gw.put("m.mall.item.favorite", r -> {
            Account a = r.me();
            List<Integer> ids = r.num("type", 1) == 2 ? st.oftenBought(a) : new ArrayList<>(a.favorites);
            List<Goods> all = new ArrayList<>();
            for (Integer id : ids) if (st.goods.containsKey(id)) all.add(st.goods.get(id));
            return goodsList(r, all);
        });
        gw.put("m.mall.item.favorite.add", r -> result(favorite(r, true)));
        gw.put("m.mall.item.favorite.remove", r -> result(favorite(r, false)));
        rf.put("checklist/add", r -> favorite(r, true));
        rf.put("checklist/delete", r -> favorite(r, false));
    }

    private boolean favorite(Req r, boolean add) {
        Account a = r.me();
        List<String> ids = r.list("spuIds");
        if (r.str("spuId") != null) ids.add(r.str("spuId"));
        if (ids.isEmpty()) throw new Fail("2003", "请选择商品");
        synchronized (st) {
            for (String id : ids) {
                int itemId = parseIntOr(id);
                if (!st.goods.containsKey(itemId)) throw new Fail("2001", "商品不存在");
                if (add) a.favorites.add(itemId);
                else a.favorites.remove(itemId);
            }
        }
        return true;
    }

    private static JsonObject words(List<String> words) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (String w : words) list.add(o("spm", "word." + ++i, "words", w));
        return o("list", list);
    }

    private static void sortGoods(List<Goods> all, String way, boolean asc) {
        if ("price".equals(way)) {
            all.sort(Comparator.comparingInt(g -> (asc ? 1 : -1) * minPrice(g)));
        } else if ("sales".equals(way)) {
            all.sort(Comparator.comparingInt(g -> -g.sales));
        }
    }

    private static int minPrice(Goods g) {
        int m = Integer.MAX_VALUE;
        for (Sku s : g.skus) m = Math.min(m, s.priceFen);
        return m;
    }

    /** GoodsListBean2: one page of GoodsBean2 records. */
    private JsonObject goodsList(Req r, List<Goods> all) {
        int size = r.num("pageSize", 10);
        int[] next = new int[1];
        JsonArray records = new JsonArray();
        for (Goods g : page(all, offset(r, size), size, next)) {
            JsonArray skus = new JsonArray();
            JsonArray specs = new JsonArray();
            for (Sku s : g.skus) {
                specs.add(s.spec);
                skus.add(o("skuId", s.skuId, "spec", s.spec, "cartGoodsNum", st.cartNum(r.account, s.skuId),
                        "saleUnitPrice", State.yuan(s.priceFen), "baseUnitPrice", rich("¥" + State.yuan(s.priceFen) + "/" + s.unit),
                        "referPrice", State.yuan(s.referPriceFen), "baseReferPrice", State.yuan(s.referPriceFen),
                        "status", s.stock > 0 ? 1 : 0, "spm", "sku." + s.skuId, "skuLabels", arr(), "dynamicRows", arr()));
            }
            State.Seller seller = st.seller(g.sellerId);
            int min = minPrice(g);
            records.add(o("itemId", g.itemId, "parentItemId", g.itemId, "title", g.title, "mainPic", img("item-" + g.itemId),
                    "priceRange", rich("¥" + State.yuan(min)), "referPrice", State.yuan(g.skus.get(0).referPriceFen),
                    "baseReferPrice", State.yuan(g.skus.get(0).referPriceFen), "salesVolume", rich("已售" + g.sales),
                    "status", totalStock(g) > 0 ? 1 : 0, "storeName", seller == null ? null : seller.sellerName,
                    "showStoreEntry", false, "skuList", skus, "specList", specs, "spm", "item." + g.itemId,
                    "promotionLabels", labels(g), "dynamicRows", arr()));
        }
        return o("next", next[0], "records", records, "requestId", st.newId("R"));
    }

    private static int totalStock(Goods g) {
        int n = 0;
        for (Sku s : g.skus) n += s.stock;
        return n;
    }

    private JsonObject detail(Goods g, String skuId, Account a) {
        JsonArray skus = new JsonArray();
        for (Sku s : g.skus) {
            skus.add(o("skuId", s.skuId, "spec", s.spec, "packageDesc", s.spec, "baseUnitPrice", State.yuan(s.priceFen) + "/" + s.unit,
                    "saleUnitPrice", rich("¥" + State.yuan(s.priceFen)), "referencePrice", State.yuan(s.referPriceFen),
                    "cartGoodsNum", st.cartNum(a, s.skuId), "select", skuId == null ? s == g.skus.get(0) : s.skuId.equals(skuId),
                    "status", s.stock > 0 ? 1 : 0, "spm", "sku." + s.skuId, "usedCouponPriceLabel", couponPriceLabel(s),
                    "customRows", arr(o("fieldName", "库存", "fieldValue", String.valueOf(s.stock)),
                            o("fieldName", "限购", "fieldValue", s.maxBuy + s.unit)),
                    "promotionDescriptions", arr()));
        }
        State.Seller seller = st.seller(g.sellerId);
        return o("itemId", String.valueOf(g.itemId), "parentItemId", String.valueOf(g.itemId), "title", g.title,
                "pics", arr(img("item-" + g.itemId), img("item-" + g.itemId + "-2")), "detailPics", arr(img("item-" + g.itemId + "-d")),
                "qualityPics", arr(), "salesVolume", rich("已售" + g.sales), "description", g.description, "detailText", g.description,
                "provideService", "次日达 · 坏单包赔", "status", totalStock(g) > 0 ? 1 : 0, "spm", "item." + g.itemId,
                "favorite", a != null && a.favorites.contains(g.itemId), "skuList", skus,
                "sellerInfo", seller == null ? null : o("sellerId", seller.sellerId, "sellerAbbrev", seller.sellerAbbrev,
                        "sellerName", seller.sellerName, "sellerIntroduction", seller.sellerIntroduction));
    }

    // ================================================================ cart

    private void cart() {
        gw.put("m.mall.cart.summary", r -> {
            Account a = r.me();
            synchronized (st) {
                int n = 0;
                for (CartLine l : a.cart.values()) n += l.num;
                int fen = State.linesFen(st, st.checkedLines(a, null));
                return o("goodsNum", n, "price", State.yuan(fen), "priceFen", fen);
            }
        });
        gw.put("m.mall.cart.list", r -> cartJson(r.me()));
        gw.put("m.mall.cart.num.change", r -> {
            Account a = r.me();
            String skuId = r.str("skuId");
            int target = r.num("targetNum", 0);
            int after = st.setCartNum(a, skuId, target);
            String msg = after < target ? "超出可购买数量，已调整为" + after : "";
            return o("afterNum", after, "code", after < target ? 1 : 0, "msg", msg,
                    "promotionText", rich(cartPromotion(a)));
        });
        gw.put("m.mall.cart.remove", r -> {
            Account a = r.me();
            synchronized (st) {
                for (String id : r.list("skuIds")) a.cart.remove(id);
            }
            return true;
        });
        gw.put("m.mall.cart.clear", r -> {
            synchronized (st) {
                r.me().cart.clear();
            }
            return true;
        });
        gw.put("m.mall.cart.check.toggle", r -> {
            Account a = r.me();
            List<String> ids = r.list("skuIds");
            if (r.str("skuId") != null) ids.addAll(r.list("skuId"));
            boolean checked = !Boolean.FALSE.equals(r.bool("checked"));
            synchronized (st) {
                for (String id : ids) {
                    CartLine l = a.cart.get(id);
                    if (l == null) throw new Fail("2004", "商品不在购物车中");
                    l.checked = checked;
                }
            }
            return true;
        });
        gw.put("m.mall.cart.all.check", r -> {
            Account a = r.me();
            boolean checked = !Boolean.FALSE.equals(r.bool("checked"));
            synchronized (st) {
                for (CartLine l : a.cart.values()) l.checked = checked;
            }
            return true;
        });
        gw.put("m.mall.cart.pay.check", r -> {
            Account a = r.me();
            synchronized (st) {
                List<CartLine> lines = st.checkedLines(a, r.list("skuIds"));
                int fen = State.linesFen(st, lines);
                boolean pass = !lines.isEmpty() && fen >= st.seed.minOrderFen;
                String msg = lines.isEmpty() ? "请选择要结算的商品"
                        : pass ? "" : "还差" + State.yuan(st.seed.minOrderFen - fen) + "元起送";
                // the shortfall goes in fieldValueRichText (the text with the amount as its %s param), which the row and the add-on page read
                JsonObject shortfall = rich(lines.isEmpty() ? msg : "还差%s元起送");
                if (!lines.isEmpty()) shortfall.add("paramList", arr(State.yuan(st.seed.minOrderFen - fen)));
                JsonObject banner = pass ? null : o("fieldValueRichText", shortfall, "action", "route",
                        "actionDisplayName", "去凑单", "appRoute", "/buy/makeOrder?differenceAmount=" + State.yuan(Math.max(0, st.seed.minOrderFen - fen)));
                return o("pass", pass, "code", pass ? "0" : "4005", "msg", msg, "total", rich("合计：¥" + State.yuan(fen)),
                        "totalAmount", State.yuan(fen), "promotionText", rich(cartPromotion(a)), "notPassBanner", banner,
                        "promotionDetails", arr());
            }
        });
    }

    private String cartPromotion(Account a) {
        synchronized (st) {
            List<CartLine> lines = st.checkedLines(a, null);
            UserCoupon c = st.bestCoupon(a, lines);
            return c == null ? "" : "可用" + c.activity.name + "，预计省" + State.yuan(c.activity.amountFen) + "元";
        }
    }

    /** ShopCartBean: lines grouped by seller; sold-out lines go to invalidList; quantities over stock are cut. */
    private JsonObject cartJson(Account a) {
        synchronized (st) {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            Map<String, Boolean> allChecked = new LinkedHashMap<>();
            JsonArray invalid = new JsonArray();
            boolean changed = false;
            int skuNum = 0;
            for (CartLine l : a.cart.values()) {
                Sku s = st.skus.get(l.skuId);
                if (s.stock > 0 && l.num > s.stock) {
                    l.num = s.stock;
                    changed = true;
                }
                JsonObject j = o("skuId", s.skuId, "cartGoodsNum", l.num, "title", s.goods.title, "mainPic", img("sku-" + s.skuId),
                        "customRows", arr(rich(s.spec)), "skuLabels", labels(s.goods), "price", rich("¥" + State.yuan(s.priceFen)),
                        "referencePrice", State.yuan(s.referPriceFen), "isChecked", l.checked && s.stock > 0,
                        "maxBuyNum", Math.min(s.stock, s.maxBuy));
                if (s.stock <= 0) {
                    invalid.add(j);
                    continue;
                }
                skuNum += l.num;
                groups.computeIfAbsent(s.goods.sellerId, k -> new JsonArray()).add(j);
                allChecked.merge(s.goods.sellerId, l.checked, Boolean::logicalAnd);
            }
            JsonArray gs = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                State.Seller seller = st.seller(e.getKey());
                gs.add(o("groupId", e.getKey(), "groupTitle", seller == null ? e.getKey() : seller.sellerName,
                        "groupLabel", label("自营", "#19A15F"), "skuList", e.getValue(), "isAllSelected", allChecked.get(e.getKey())));
            }
            String promo = cartPromotion(a);
            return o("groups", gs, "invalidList", invalid, "numChanged", changed, "skuNum", skuNum,
                    "validAmount", State.linesFen(st, st.checkedLines(a, null)),
                    "groupUseCouponDesc", promo.isEmpty() ? null : o("fieldName", "优惠券", "fieldValue", promo));
        }
    }

    // ================================================================ settle, create, pay

    private void trade() {
        gw.put("m.mall.settle.info", r -> {
            Account a = r.me();
            synchronized (st) {
                List<String> ids = r.list("skuIds");
                State.Settle settle = r.str("settleId") == null ? null : st.settles.get(r.str("settleId"));
                if (ids.isEmpty() && settle != null) ids = settle.skuIds;
                List<CartLine> lines = st.checkedLines(a, ids);
                if (lines.isEmpty()) throw new Fail("4003", "请选择要结算的商品");
                String serial = r.str("couponSerial");
                boolean useCoupon = !Boolean.FALSE.equals(r.bool("useCoupon"));
                UserCoupon c = serial != null && !serial.isEmpty() ? st.coupon(a, serial) : useCoupon ? st.bestCoupon(a, lines) : null;
                if (c != null && st.couponRefusal(c, lines) != null) throw new Fail("3004", st.couponRefusal(c, lines));
                String receiverId = r.str("receiverId");
                if (receiverId == null || receiverId.isEmpty() || st.receiver(a, receiverId) == null) receiverId = st.defaultReceiverId(a);
                State.Settle s = new State.Settle();
                s.settleId = st.newId("S");
                s.uid = a.uid;
                s.skuIds = new ArrayList<>();
                for (CartLine l : lines) s.skuIds.add(l.skuId);
                s.receiverId = receiverId;
                s.couponSerial = c == null ? null : c.serial;
                st.settles.put(s.settleId, s);
                return settleJson(a, s, lines, c);
            }
        });
        gw.put("m.mall.settle.coupon.list", r -> {
            Account a = r.me();
            synchronized (st) {
                List<CartLine> lines = st.checkedLines(a, r.list("skuIds"));
                JsonArray list = new JsonArray();
                for (UserCoupon c : a.coupons) {
                    if (State.couponStatus(c) != 1) continue;
                    String why = st.couponRefusal(c, lines);
                    JsonObject j = couponJson(c);
                    j.addProperty("ifCanUse", why == null);
                    j.addProperty("isSelect", false);
                    j.addProperty("invalidReason", why == null ? "" : why);
                    j.addProperty("limitCanUseMessage", why == null ? "" : why);
                    list.add(j);
                }
                return result(list);
            }
        });
        gw.put("m.mall.pay.ways", r -> {
            Account a = r.me();
            int amount;
            synchronized (st) {
                if (r.str("orderId") != null) {
                    amount = 0;
                    for (String id : r.list("orderId")) {
                        // a debt is paid by the id of the order it was run up on
                        int debt = 0;
                        for (Debt d : a.debts) if (!d.paid && d.orderId.equals(id)) debt += d.amountFen;
                        amount += debt > 0 ? debt : st.order(a, id).payFen;
                    }
                } else {
                    State.Settle s = st.settles.get(r.str("settleId"));
                    if (s == null) throw new Fail("4006", "结算单不存在");
                    List<CartLine> lines = st.checkedLines(a, s.skuIds);
                    UserCoupon c = st.coupon(a, s.couponSerial);
                    amount = State.linesFen(st, lines);
                    if (c != null && st.couponRefusal(c, lines) == null) amount -= Math.min(amount, c.activity.amountFen);
                }
            }
            boolean balanceOk = a.balanceFen >= amount;
            return o("list", arr(
                    o("payType", 1, "type", 1, "name", "支付宝", "logo", img("pay-alipay"), "ifCanSelect", true, "ifDefaultSelect", true, "itemType", 1),
                    o("payType", 3, "type", 3, "name", "微信支付", "logo", img("pay-wechat"), "ifCanSelect", true, "ifDefaultSelect", false, "itemType", 1),
                    o("payType", 4, "type", 4, "name", "余额支付", "logo", img("pay-balance"), "ifCanSelect", balanceOk,
                            "ifDefaultSelect", false, "itemType", 1, "availableBalance", State.yuan(a.balanceFen),
                            "subText", balanceOk ? "可用余额¥" + State.yuan(a.balanceFen) : "余额不足")));
        });
        gw.put("m.mall.order.create", r -> {
            Account a = r.me();
            synchronized (st) {
                List<String> ids = r.list("skuIds");
                String receiver = r.str("shopPersonId", "receiverId");
                int type = payType(r);
                List<Order> made = createOrders(a, ids, r.str("serial", "couponSerial"), receiver,
                        r.str("annotation"), r.str("estimateSendDate"), type);
                List<String> orderIds = new ArrayList<>();
                int total = 0;
                for (Order o : made) {
                    orderIds.add(o.orderId);
                    total += o.payFen;
                }
                PayOrder p = st.newPayOrder(a, orderIds, total, type, false);
                for (Order o : made) o.payOrderId = p.payOrderId;
                if (type == 4) st.payByBalance(p);
                return payJson(p, orderIds.get(0));
            }
        });
        gw.put("m.mall.pay.status", r -> {
            PayOrder p = st.payOrder(r.str("serialNumber", "payOrderId"));
            if (p == null) throw new Fail("4007", "支付单不存在");
            return o("actionStatus", p.paid ? 1 : 2, "errorMessage", p.paid ? "" : "订单未支付", "intervalTime", 0);
        });
        gw.put("m.mall.pay.cancel", r -> {
            PayOrder p = st.payOrder(r.str("payOrderId"));
            if (p == null || !p.uid.equals(r.me().uid)) throw new Fail("4007", "支付单不存在");
            p.cancelled = true;
            return result(true);
        });
        Api secondInfo = r -> {
            Account a = r.me();
            int fen = 0;
            StringBuilder detail = new StringBuilder();
            synchronized (st) {
                for (String id : unpaidBatch(a, r.list("orderId"))) {
                    Order o = st.order(a, id);
                    fen += o.payFen;
                    detail.append(detail.length() > 0 ? "，" : "").append(o.orderId).append(" ¥").append(State.yuan(o.payFen));
                }
            }
            return o("amount", State.yuan(fen), "payAmount", String.valueOf(fen), "payAmountYuan", State.yuan(fen),
                    "payDetail", detail.toString(), "balanceAmount", String.valueOf(a.balanceFen), "balanceAmountYuan", State.yuan(a.balanceFen));
        };
        gw.put("m.mall.order.second.pay.info", secondInfo);
        rf.put("merchant/pre-second-pay-info", secondInfo);
        Api secondPay = r -> {
            Account a = r.me();
            synchronized (st) {
                List<String> ids = r.list("orderId");
                ids = unpaidBatch(a, ids.isEmpty() ? r.list("orderIds") : ids);
                int fen = 0;
                for (String id : ids) fen += st.order(a, id).payFen;
                int type = payType(r);
                if (type == 4 && a.balanceFen < fen) throw new Fail("4301", "余额不足，请选择其他支付方式");
                PayOrder p = st.newPayOrder(a, ids, fen, type, false);
                for (String id : ids) st.orders.get(id).payOrderId = p.payOrderId;
                if (type == 4) st.payByBalance(p);
                return payJson(p, ids.get(0));
            }
        };
        gw.put("m.mall.order.second.pay.create", secondPay);
        rf.put("merchant/second-pay", secondPay);
    }

    /** The unpaid orders of the given orders' batches (orders created together are paid together, "合并支付"). */
    private List<String> unpaidBatch(Account a, List<String> orderIds) {
        List<String> out = new ArrayList<>();
        for (String id : orderIds) {
            Order o = st.order(a, id);
            if (o.status != 1) throw new Fail("4008", "订单无需支付");
            for (Order x : related(o)) if (x.status == 1 && !out.contains(x.orderId)) out.add(x.orderId);
        }
        return out;
    }

    /** The pay type (1, 2 Alipay, 3 WeChat, 4 balance); type 5 (balance plus another) names the other in combinationPay. */
    private static int payType(Req r) {
        int type = r.num("type", 1);
        JsonElement c = r.el("combinationPay");
        if (type == 5 && c != null && c.isJsonObject() && c.getAsJsonObject().has("type")) return c.getAsJsonObject().get("type").getAsInt();
        return type;
    }

    /** One order per seller of the checked lines; the coupon discount is shared by amount. */
    private List<Order> createOrders(Account a, List<String> skuIds, String serial, String receiver, String note,
                                     String sendDate, int type) {
        List<CartLine> lines = st.checkedLines(a, skuIds);
        if (lines.isEmpty()) throw new Fail("4003", "请选择要结算的商品");
        int total = State.linesFen(st, lines);
        if (total < st.seed.minOrderFen) throw new Fail("4005", "未达到起送金额" + State.yuan(st.seed.minOrderFen) + "元");
        UserCoupon c = st.coupon(a, serial);
        if (c != null && st.couponRefusal(c, lines) != null) throw new Fail("3004", st.couponRefusal(c, lines));
        Shop shop = st.currentShop(a);
        if (shop == null) throw new Fail("201", "请先创建门店");
        if (shop.auditStatus != 1) throw new Fail("4010", "门店审核中，暂不能下单");
        for (CartLine l : lines) {
            Sku s = st.skus.get(l.skuId);
            if (s.stock < l.num) throw new Fail("4004", s.goods.title + "库存不足");
        }
        int discount = c == null ? 0 : Math.min(c.activity.amountFen, total);
        if (type == 4 && a.balanceFen < total - discount) throw new Fail("4301", "余额不足，请选择其他支付方式");
        Map<String, List<String>> bySeller = new LinkedHashMap<>();
        for (CartLine l : lines) bySeller.computeIfAbsent(st.skus.get(l.skuId).goods.sellerId, k -> new ArrayList<>()).add(l.skuId);
        List<Order> made = new ArrayList<>();
        int left = discount;
        int i = 0;
        for (List<String> ids : bySeller.values()) {
            Order o = st.createOrder(a, ids, receiver, note, sendDate, type);
            int share = ++i == bySeller.size() ? left : (int) ((long) discount * o.totalFen / total);
            left -= share;
            o.discountFen = share;
            o.payFen = o.totalFen - share;
            if (c != null) {
                o.couponSerial = c.serial;
                c.orderId = o.orderId;
                c.consumeTime = State.now();
            }
            made.add(o);
        }
        return made;
    }

    /** PayOrderBean with the data each pay SDK takes (computed; only a balance payment is paid here). */
    private JsonObject payJson(PayOrder p, String orderId) {
        String amount = State.yuan(p.amountFen);
        // The order string has a fixed app_id and no sign_type, and its sign is a SHA-256 hex of
        // the pay-order id and amount. Alipay's app payment only accepts an order string signed
        // with the merchant's RSA or RSA2 private key, so Alipay would not pay from this string.
        // In this stub, Alipay orders become paid only through markPaid.
        String alipay = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + "{\"out_trade_no\":\"" + p.payOrderId + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"订单" + orderId + "\"}"
                + "&sign=" + sha(p.payOrderId + amount);
        String nonce = sha(p.payOrderId).substring(0, 16);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The appId and partnerId are fixed, and prepayId is built here from the pay-order id. The
        // sign is a SHA-256 hex of the pay-order id, nonce and timestamp. WeChat Pay issues prepay
        // ids itself from its unified order API, and it checks a sign taken over all the fields
        // with the merchant's API key (MD5 or HMAC-SHA256), or an RSA signature in its v3 API. So
        // WeChat would not accept these values as a payment.
        JsonObject wx = o("appId", "stand-in", "partnerId", "stand-in", "prepayId", "wx" + p.payOrderId,
                "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", ts, "sign", sha(p.payOrderId + nonce + ts));
        return o("orderId", orderId, "order", o("payOrderId", p.payOrderId, "orderIds", arr(p.orderIds)),
                "data", p.payOrderId, "alipayData", p.type == 1 || p.type == 2 ? alipay : null, "wxData", p.type == 3 ? wx : null);
    }

    private JsonObject settleJson(Account a, State.Settle s, List<CartLine> lines, UserCoupon c) {
        Receiver rc = st.receiver(a, s.receiverId);
        Shop shop = st.currentShop(a);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        JsonArray skuIds = new JsonArray();
        for (CartLine l : lines) {
            Sku sku = st.skus.get(l.skuId);
            skuIds.add(parseIntOr(l.skuId));
            groups.computeIfAbsent(sku.goods.sellerId, k -> new JsonArray()).add(o("skuId", parseIntOr(sku.skuId),
                    "title", sku.goods.title, "photo", img("sku-" + sku.skuId), "rows", arr(rich(sku.spec)),
                    "salePrice", State.yuan(sku.priceFen), "num", l.num));
        }
        JsonArray itemGroups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            State.Seller seller = st.seller(e.getKey());
            itemGroups.add(o("groupTitle", seller == null ? e.getKey() : seller.sellerName, "groupLabel", label("自营", "#19A15F"),
                    "skuList", e.getValue(), "groupRows", arr()));
        }
        int total = State.linesFen(st, lines);
        int off = c == null ? 0 : Math.min(total, c.activity.amountFen);
        int pay = total - off;
        String send = LocalDateTime.now().plusDays(1).format(State.DAY);
        JsonArray rows = arr(o("fieldName", "商品金额", "fieldValue", "¥" + State.yuan(total)),
                o("fieldName", "优惠券", "fieldValue", c == null ? "未使用" : "-¥" + State.yuan(off), "action", "event",
                        "appRoute", "submitOrderSelectCoupon", "actionDisplayName", "选择优惠券"),
                o("fieldName", "应付金额", "fieldValue", "¥" + State.yuan(pay), "isFieldNameBold", true));
        return o("settleId", s.settleId,
                "userInfo", o("receiverId", rc == null ? 0 : parseIntOr(rc.shopPersonId), "receiverName", rc == null ? null : rc.linkmanName,
                        "receiverMobile", rc == null ? null : rc.mobile, "shopName", shop == null ? null : shop.shopName,
                        "rows", arr(o("fieldName", "收货地址", "fieldValue", shop == null ? "" : shop.address + (shop.roomNumber == null ? "" : shop.roomNumber)))),
                "itemGroups", itemGroups, "customRows", rows, "total", rich("合计：¥" + State.yuan(pay)),
                "estimateSendTimeText", send,
                "money", o("redpaperMoneyFen", off, "redpaperMoney", State.yuan(off), "totalMoney", State.yuan(total),
                        "payMoney", State.yuan(pay), "payMoneyFen", pay, "promotionMoney", 0, "wrappageMoney", 0,
                        "couponSerial", c == null ? null : c.serial),
                "payEnable", rc != null && shop != null && shop.auditStatus == 1 && total >= st.seed.minOrderFen,
                "pushSwitchInfo", o("text", "开启订单消息通知", "status", a.pushStatus), "skuIdList", skuIds);
    }

    // ================================================================ orders, refunds, debt

    private static final String[] STATUS_NAMES = {"", "待付款", "待发货", "配送中", "已完成", "已取消"};

    private void orders() {
        gw.put("m.mall.order.tabs", r -> {
            r.me();
            // the app's scenes (OrderListActivity's scene, Mine's shortcuts): 1 待付款, 2 待发货, 3 待收货, 4 已完成,
            // 5 售后, -1 全部; scene 0 (Mine's 待支付) opens the first tab, so 待付款 comes first
            return result(arr(o("type", "1", "title", "待付款"), o("type", "2", "title", "待发货"), o("type", "3", "title", "待收货"),
                    o("type", "4", "title", "已完成"), o("type", "5", "title", "退款/售后"), o("type", "-1", "title", "全部")));
        });
        gw.put("m.mall.order.list", r -> {
            Account a = r.me();
            synchronized (st) {
                st.expireOrders();
                String tab = String.valueOf(r.str("status"));
                int size = r.num("pageSize", 10);
                int[] next = new int[1];
                JsonArray records = new JsonArray();
                int total;
                if ("5".equals(tab)) {
                    List<Refund> all = new ArrayList<>();
                    for (Refund f : st.refunds.values()) if (f.uid.equals(a.uid)) all.add(0, f);
                    total = all.size();
                    for (Refund f : page(all, offset(r, size), size, next)) records.add(refundListItem(f));
                } else {
                    List<Order> all = new ArrayList<>();
                    for (Order o : st.orders.values()) {
                        if (!o.uid.equals(a.uid)) continue;
                        boolean in = !tab.matches("[1-4]") || String.valueOf(o.status).equals(tab);
                        if (in) all.add(0, o);
                    }
                    total = all.size();
                    for (Order o : page(all, offset(r, size), size, next)) records.add(orderListItem(o));
                }
                return o("next", next[0], "total", total, "records", records, "historyText", "", "historyAppRoute", "");
            }
        });
        gw.put("m.mall.order.detail", r -> {
            synchronized (st) {
                return orderDetail(st.order(r.me(), r.str("orderId")));
            }
        });
        Api cancelCheck = r -> {
            synchronized (st) {
                Order o = st.order(r.me(), r.str("orderId"));
                if (o.status != 1 && o.status != 2) throw new Fail("4002", "订单当前状态不能取消");
                int others = 0;
                for (Order x : related(o)) if (x != o) others += x.totalFen;
                boolean ok = others == 0 || others >= st.seed.minOrderFen;
                String msg = o.status == 2 ? "订单已支付，取消后¥" + State.yuan(o.payFen) + "将退回余额" : "确定取消该订单吗？";
                if (!ok) msg = "取消后同批其他订单不足起送金额，" + msg;
                return o("ifOtherOrderMatchMinSendAmount", ok, "confirmMsg", msg);
            }
        };
        gw.put("m.mall.order.cancel.check", cancelCheck);
        rf.put("merchant/cancel-paid-order-check", cancelCheck);
        gw.put("m.mall.order.cancel", r -> {
            synchronized (st) {
                st.cancel(st.order(r.me(), r.str("orderId")));
            }
            return result(true);
        });
        rf.put("merchant/cancel-order", r -> {
            synchronized (st) {
                st.cancel(st.order(r.me(), r.str("orderId")));
            }
            return true;
        });
        gw.put("m.mall.order.confirm", r -> {
            synchronized (st) {
                Order o = st.order(r.me(), r.str("orderId"));
                if (o.status != 2 && o.status != 3) throw new Fail("4009", "订单当前状态不能确认收货");
                o.status = 4;
                o.finishTime = State.now();
            }
            return result(true);
        });
        gw.put("m.mall.order.again", r -> {
            Account a = r.me();
            synchronized (st) {
                String id = r.str("orderId");
                Order o = st.orders.get(id);
                if (o == null) {
                    Refund f = st.refunds.get(id);
                    if (f != null) o = st.orders.get(f.orderId);
                }
                o = st.order(a, o == null ? id : o.orderId);
                int missing = 0;
                for (OrderLine l : o.lines) if (st.skus.get(l.skuId).stock < l.num) missing++;
                st.reorder(a, o);
                return o("message", missing == 0 ? "已加入购物车" : missing + "件商品库存不足，其余已加入购物车", "ifOutOfStock", missing > 0);
            }
        });
        gw.put("m.mall.order.related.list", r -> {
            synchronized (st) {
                Order o = st.order(r.me(), r.str("orderId"));
                JsonArray list = new JsonArray();
                int fen = 0;
                for (Order x : related(o)) {
                    if (x.status != 1) continue;
                    State.Seller s = st.seller(st.skus.get(x.lines.get(0).skuId).goods.sellerId);
                    int n = 0;
                    for (OrderLine l : x.lines) n += l.num;
                    list.add(o("orderId", x.orderId, "sellerName", s == null ? "" : s.sellerName,
                            "numAmountText", rich("共" + n + "件 ¥" + State.yuan(x.payFen))));
                    fen += x.payFen;
                }
                return o("list", list, "totalAmountYuan", State.yuan(fen));
            }
        });
        Api driver = r -> {
            synchronized (st) {
                Order o = st.order(r.me(), r.str("orderId"));
                if (o.status != 2 && o.status != 3) {
                    return o("resultFlag", 0, "title", "暂无司机信息", "context", "订单" + STATUS_NAMES[o.status] + "，暂无配送司机");
                }
                String digits = o.orderId.replaceAll("\\D", "");
                return o("resultFlag", 1, "title", "联系司机", "context", "为保护隐私，将通过虚拟号码联系司机",
                        "phoneX", "170" + String.format("%08d", Long.parseLong(digits) % 100000000));
            }
        };
        gw.put("m.mall.query.driver", driver);
        rf.put("merchant/order/driver/bind", driver);
        Api refundDetail = r -> {
            synchronized (st) {
                Account a = r.me();
                String id = r.str("refundId");
                Refund f = id == null ? null : st.refunds.get(id);
                if (f == null && r.str("orderId") != null) f = st.refunds.get(st.order(a, r.str("orderId")).refundId);
                if (f == null || !f.uid.equals(a.uid)) throw new Fail("4101", "售后单不存在");
                return refundDetail(f);
            }
        };
        gw.put("m.mall.return.detail", refundDetail);
        rf.put("merchant/refund-detail", refundDetail);
        rf.put("merchant/refund/apply-refund-sku-list", r -> {
            synchronized (st) {
                Order o = st.order(r.me(), r.str("orderId"));
                JsonArray list = new JsonArray();
                for (OrderLine l : o.lines) {
                    Sku s = st.skus.get(l.skuId);
                    boolean can = (o.status == 2 || o.status == 3 || o.status == 4) && l.num > l.refundedNum;
                    list.add(o("isSelect", false, "applyRefundStatus", l.refundedNum > 0 ? 1 : 0, "canApplyNum", l.num - l.refundedNum,
                            "saleNum", l.num, "skuId", parseIntOr(l.skuId), "ifCanApply", can, "photo", img("sku-" + l.skuId),
                            "salePrice", State.yuan(l.priceFen), "skuSpecification", s.spec, "spuName", s.goods.title));
                }
                return list;
            }
        });
        rf.put("merchant/refund/apply-refund-money", r -> {
            synchronized (st) {
                Order o = st.order(r.me(), r.str("orderId"));
                int[] m = refundMoney(o, r.body.getAsJsonArray("items"));
                return o("amount", State.yuan(m[0]), "redpaperAmt", State.yuan(m[1]), "totalPrice", State.yuan(m[2]),
                        "debtInfo", o("ifShowDebtAmount", false, "isShowDebtInfo", false));
            }
        });
        rf.put("merchant/after-sale-reason-list", r -> {
            r.me();
            JsonArray list = new JsonArray();
            for (Map<String, String> c : st.seed.refundCauses) list.add(o("label", c.get("label"), "value", c.get("value")));
            return list;
        });
        rf.put("merchant/refund-apply", r -> {
            Account a = r.me();
            synchronized (st) {
                Order o = st.order(a, r.str("orderId"));
                if (o.status < 2 || o.status > 4) throw new Fail("4102", "订单当前状态不能申请售后");
                JsonArray items = r.body.getAsJsonArray("items");
                int[] m = refundMoney(o, items);
                Refund f = new Refund();
                f.refundId = st.newId("R");
                f.orderId = o.orderId;
                f.uid = a.uid;
                f.cause = r.str("returnCause");
                f.description = r.str("description");
                f.applyTime = State.now();
                f.photos.addAll(r.list("photos"));
                f.amountFen = m[0];
                for (JsonElement e : items) {
                    JsonObject it = e.getAsJsonObject();
                    OrderLine l = line(o, it.get("skuId").getAsString());
                    int n = it.get("num").getAsInt();
                    l.refundedNum += n;
                    OrderLine rl = new OrderLine();
                    rl.skuId = l.skuId;
                    rl.num = n;
                    rl.priceFen = l.priceFen;
                    f.lines.add(rl);
                }
                o.refundId = f.refundId;
                st.refunds.put(f.refundId, f);
                return true;
            }
        });
        Api debtInfo = r -> {
            Account a = r.me();
            synchronized (st) {
                String id = r.str("orderId");
                JsonArray list = new JsonArray();
                int fen = 0;
                for (Debt d : a.debts) {
                    if (id != null && !id.equals(d.orderId)) continue;
                    if (!d.paid) fen += d.amountFen;
                    list.add(debtJson(d));
                }
                return o("debtAmount", State.yuan(fen), "debtPaidOff", fen == 0, "debtDetails", list);
            }
        };
        rf.put("merchant/order/debt-info", debtInfo);
        rf.put("merchant/debt/details", r -> {
            Account a = r.me();
            synchronized (st) {
                JsonArray list = new JsonArray();
                for (Debt d : a.debts) if (!d.paid) list.add(debtJson(d));
                int fen = st.unpaidDebtFen(a);
                return o("debtDetails", list, "debtTotalAmount", State.yuan(fen),
                        "promptMsg", fen > 0 ? "请尽快还清赊货款，以免影响下单" : "暂无待还款项");
            }
        });
        rf.put("merchant/debt/repayment/record", r -> {
            Account a = r.me();
            // the records of one month ("yyyy-MM"), by the time each debt was repaid
            String month = r.str("repaymentDate");
            synchronized (st) {
                JsonArray list = new JsonArray();
                for (Debt d : a.debts) {
                    if (!d.paid || month != null && !d.paidTime.startsWith(month)) continue;
                    JsonObject j = debtJson(d);
                    j.addProperty("orderTime", d.paidTime);
                    list.add(j);
                }
                return list;
            }
        });
        rf.put("merchant/debt-transaction-flow", r -> {
            Account a = r.me();
            synchronized (st) {
                List<String> ids = new ArrayList<>();
                List<String> wanted = new ArrayList<>();
                JsonElement details = r.el("debtDetails");
                if (details != null && details.isJsonArray()) {
                    for (JsonElement e : details.getAsJsonArray()) wanted.add(e.getAsJsonObject().get("orderId").getAsString());
                }
                int fen = 0;
                for (Debt d : a.debts) {
                    if (d.paid) continue;
                    if (!wanted.isEmpty() && !wanted.contains(d.orderId)) continue;
                    ids.add(d.orderId);
                    fen += d.amountFen;
                }
                if (ids.isEmpty()) throw new Fail("4201", "没有待还款项");
                int type = r.num("payType", 1);
                if (type == 4 && a.balanceFen < fen) throw new Fail("4301", "余额不足，请选择其他支付方式");
                PayOrder p = st.newPayOrder(a, ids, fen, type, true);
                if (type == 4) st.payByBalance(p);
                return payJson(p, ids.get(0));
            }
        });
        rf.put("merchant/dtf/cancel", r -> {
            PayOrder p = st.payOrder(r.str("payOrderId"));
            boolean ok = p != null && p.debt && !p.paid && p.uid.equals(r.me().uid);
            if (ok) p.cancelled = true;
            return o("result", ok);
        });
    }

    private List<Order> related(Order o) {
        List<Order> out = new ArrayList<>();
        PayOrder p = st.payOrders.get(o.payOrderId);
        if (p == null) {
            out.add(o);
            return out;
        }
        for (String id : p.orderIds) if (st.orders.containsKey(id)) out.add(st.orders.get(id));
        return out;
    }

    private static OrderLine line(Order o, String skuId) {
        for (OrderLine l : o.lines) if (l.skuId.equals(skuId)) return l;
        throw new Fail("4103", "商品不在该订单中");
    }

    /** [refund, coupon share taken back, goods total] for the chosen items. */
    private static int[] refundMoney(Order o, JsonArray items) {
        if (items == null || items.size() == 0) throw new Fail("4104", "请选择售后商品");
        int goods = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            OrderLine l = line(o, it.get("skuId").getAsString());
            int n = it.get("num").getAsInt();
            if (n <= 0 || n > l.num - l.refundedNum) throw new Fail("4105", "售后数量超出可申请数量");
            goods += l.priceFen * n;
        }
        int coupon = o.totalFen == 0 ? 0 : (int) ((long) o.discountFen * goods / o.totalFen);
        return new int[]{goods - coupon, coupon, goods};
    }

    private static JsonObject debtJson(Debt d) {
        return o("orderId", d.orderId, "orderTime", d.orderTime, "debtAmount", State.yuan(d.amountFen),
                "statusName", d.paid ? "已还款" : "待还款", "debtAmountFen", d.amountFen);
    }

    /** The order's buttons; cancelling and after-sale are done on the order's detail page, which their route opens from the list. */
    private JsonArray buttons(Order o) {
        JsonArray b = new JsonArray();
        String detail = "/order/detail?orderId=" + o.orderId;
        if (o.status == 1) {
            b.add(o("btnName", "取消订单", "btnType", "cancel_order", "btnStyle", 0, "appRoute", detail));
            b.add(o("btnName", "去支付", "btnType", "go_pay", "btnStyle", 1));
        }
        if (o.status == 2) b.add(o("btnName", "取消订单", "btnType", "cancel_order", "btnStyle", 0, "appRoute", detail));
        if (o.status == 2 || o.status == 3) b.add(o("btnName", "确认收货", "btnType", "confirm_receive", "btnStyle", 1));
        if (o.status >= 2 && o.status <= 4 && o.refundId == null) {
            b.add(o("btnName", "申请售后", "btnType", "apply_aftersale", "btnStyle", 0, "appRoute", detail));
        }
        b.add(o("btnName", "再来一单", "btnType", "buy_again", "btnStyle", 0));
        return b;
    }

    private JsonObject orderListItem(Order o) {
        JsonArray pics = new JsonArray();
        int n = 0;
        for (OrderLine l : o.lines) {
            pics.add(img("sku-" + l.skuId));
            n += l.num;
        }
        Sku first = st.skus.get(o.lines.get(0).skuId);
        return o("orderId", o.orderId, "orderTime", o.createTime.format(State.TIME), "orderPrice", State.yuan(o.payFen),
                "skuCount", String.valueOf(n), "skuSpecification", first.goods.title + " " + first.spec,
                "statusName", STATUS_NAMES[o.status], "buttonList", buttons(o), "pictureList", pics,
                "orderDescription", rich("共" + o.lines.size() + "种" + n + "件商品"), "statusText", rich(STATUS_NAMES[o.status]),
                "pricePrefix", o.status == 1 ? "需付款" : "实付款", "isBatch", related(o).size() > 1);
    }

    private JsonObject refundListItem(Refund f) {
        JsonArray pics = new JsonArray();
        int n = 0;
        for (OrderLine l : f.lines) {
            pics.add(img("sku-" + l.skuId));
            n += l.num;
        }
        String status = f.status == 1 ? "退款处理中" : "退款成功";
        return o("orderId", f.orderId, "refundId", f.refundId, "orderTime", f.applyTime, "orderPrice", State.yuan(f.amountFen),
                "skuCount", String.valueOf(n), "statusName", status, "pictureList", pics, "statusText", rich(status),
                "pricePrefix", "退款金额", "orderDescription", rich("共" + n + "件商品"), "isBatch", false,
                "buttonList", arr(o("btnName", "查看详情", "btnType", "show_detail", "btnStyle", 0)));
    }

    private JsonArray skuRows(List<OrderLine> lines) {
        JsonArray out = new JsonArray();
        for (OrderLine l : lines) {
            Sku s = st.skus.get(l.skuId);
            out.add(o("spuName", s.goods.title, "photo", img("sku-" + s.skuId), "showAfterSaleButton", false, "receipt", State.yuan(l.priceFen * (long) l.num),
                    "skuDetails", arr(o("fieldValueRichText", rich(s.goods.title)), o("fieldValueRichText", rich(s.spec)),
                            o("fieldValueRichText", rich("¥" + State.yuan(l.priceFen) + " x" + l.num)))));
        }
        return out;
    }

    private JsonObject orderDetail(Order o) {
        Account a = st.accountsByUid.get(o.uid);
        Receiver rc = st.receiver(a, o.receiverId);
        Shop shop = null;
        for (Shop s : a.shops) if (s.shopId.equals(o.shopId)) shop = s;
        int n = 0;
        for (OrderLine l : o.lines) n += l.num;
        JsonArray rows = arr(row("订单编号", o.orderId), row("下单时间", o.createTime.format(State.TIME)),
                row("期望送达", o.estimateSendDate), row("订单备注", o.annotation == null ? "无" : o.annotation));
        if (o.payTime != null) rows.add(row("支付时间", o.payTime));
        if (o.cancelTime != null) rows.add(row("取消时间", o.cancelTime));
        if (o.finishTime != null) rows.add(row("收货时间", o.finishTime));
        JsonArray money = arr(row("商品金额", "¥" + State.yuan(o.totalFen)), row("优惠券", "-¥" + State.yuan(o.discountFen)),
                row(o.status == 1 ? "需付款" : "实付款", "¥" + State.yuan(o.payFen)));
        String expire = o.status == 1 ? o.createTime.plusMinutes(st.seed.payExpireMinutes).format(State.TIME) : null;
        return o("orderId", o.orderId, "status", o.status, "statusName", STATUS_NAMES[o.status],
                "storeTitle", shop == null ? "" : shop.shopName, "storeLabel", label("门店", "#19A15F"),
                "subTitle", o.status == 1 ? "请在" + expire + "前完成支付，超时订单将自动取消" : "",
                "renderShowSkuNumber", n, "payExpiredTime", expire, "isBatch", related(o).size() > 1, "ifCustomerService", true,
                "ifShowTips", false, "cardList", arr(o("cardTitle", "订单信息", "rowList", rows)),
                "deliveryInfo", o("address", shop == null ? "" : shop.address, "receiver",
                        rc == null ? "" : rc.linkmanName + " " + rc.mobile, "annotation", o.annotation),
                "detailsInfo", o("amount", State.yuan(o.totalFen), "payMoney", State.yuan(o.payFen), "expressMoney", "0.00",
                        "redPaperMoney", State.yuan(o.discountFen), "receiptMoney", State.yuan(o.payFen),
                        "sendTimeTxt", "预计" + o.estimateSendDate + "送达", "moneyList", money),
                "buttonList", buttons(o), "skuList", skuRows(o.lines),
                // paid and delivering orders have a driver, reached through a virtual number (m.mall.query.driver)
                "orderDriverInfo", o.status == 2 || o.status == 3 ? o("driverAvatarUrl", img("driver"), "driverName", "王师傅") : null,
                "orderDriverCallVO", o.status == 2 || o.status == 3 ? o("buttonName", "呼叫", "context1", "司机将通过虚拟号码联系您",
                        "context2", "号码仅用于本次配送", "imageUrl", img("driver"), "receiverMobile", a.phone) : null);
    }

    private static JsonObject row(String name, String value) {
        return o("fieldName", name, "fieldValue", value);
    }

    private JsonObject refundDetail(Refund f) {
        Order o = st.orders.get(f.orderId);
        Account a = st.accountsByUid.get(f.uid);
        Receiver rc = st.receiver(a, o.receiverId);
        int n = 0, goods = 0;
        for (OrderLine l : f.lines) {
            n += l.num;
            goods += l.priceFen * l.num;
        }
        String cause = f.cause;
        for (Map<String, String> c : st.seed.refundCauses) if (c.get("value").equals(f.cause)) cause = c.get("label");
        String status = f.status == 1 ? "退款处理中" : "退款成功";
        return o("refundId", f.refundId, "orderId", f.orderId, "statusName", status, "subTitle", "退款将原路退回",
                "applyAmt", State.yuan(goods), "applyTime", f.applyTime, "returnAmt", State.yuan(f.amountFen), "returnAmtPrefix", "¥",
                "returnRedpaperAmt", State.yuan(goods - f.amountFen), "returnWay", "原路退回", "renderShowSkuNumber", n,
                "address", "", "receiver", rc == null ? "" : rc.linkmanName, "ifCustomerService", true,
                "factRefundText", rich("退款金额¥" + State.yuan(f.amountFen)),
                "cardList", arr(o("cardTitle", "售后信息", "rowList", arr(row("售后编号", f.refundId), row("申请时间", f.applyTime),
                        row("售后原因", cause == null ? "" : cause), row("问题描述", f.description == null ? "" : f.description)))),
                "moneyList", arr(row("申请金额", "¥" + State.yuan(goods)), row("退款金额", "¥" + State.yuan(f.amountFen))),
                "skuList", skuRows(f.lines), "buttonList", arr(o("btnName", "再来一单", "btnType", "buy_again", "btnStyle", 0)));
    }

    // ================================================================ coupons

    private void coupons() {
        gw.put("m.mall.coupon.list", r -> {
            Account a = r.me();
            int type = r.num("type", 1);
            List<UserCoupon> all = new ArrayList<>();
            synchronized (st) {
                for (UserCoupon c : a.coupons) if (State.couponStatus(c) == type) all.add(c);
            }
            int size = r.num("pageSize", 10);
            int[] next = new int[1];
            JsonArray records = new JsonArray();
            for (UserCoupon c : page(all, offset(r, size), size, next)) records.add(couponJson(c));
            return o("records", records, "total", all.size(), "size", size, "current", offset(r, size) / size + 1,
                    "pages", (all.size() + size - 1) / size, "next", next[0], "searchCount", true,
                    "historyText", "", "historyAppRoute", "");
        });
        gw.put("m.mall.coupon.receive", r -> {
            Account a = r.me();
            String id = r.str("activityCouponId");
            UserCoupon c = st.claim(a, id);
            CouponActivity act = c.activity;
            int mine = st.claimedBy(a, act);
            boolean more = mine < act.perUser && act.claimed < act.total;
            return o("isSuccess", true, "msg", "领取成功", "buttonDisplayType", more ? 10 : 30, "buttonName", more ? "继续领取" : "去使用",
                    "percentageNum", act.claimed * 100 / act.total, "userReceivedNum", "已领" + mine + "张");
        });
        gw.put("m.mall.coupon.receive.home", r -> {
            JsonArray list = new JsonArray();
            for (CouponActivity act : st.seed.couponActivities) {
                if (!act.home) continue;
                int[] b = button(act, r.account);
                list.add(o("redpaperId", String.valueOf(act.redpaperId), "activityCouponId", act.activityCouponId,
                        "couponName", act.name, "amountStr", State.yuan(act.amountFen),
                        "limitAmountStr", "满" + State.yuan(act.conditionFen) + "可用", "buttonDisplayName", buttonName(b[0]),
                        "buttonDisplayType", b[0]));
            }
            return o("couponReceiveVOS", list);
        });
        gw.put("m.mall.coupon.receive.center", r -> o("couponReceiveDetailVOS", centerList(r.account, null)));
        gw.put("m.mall.coupon.receive.goods.list", r -> o("couponReceiveDetailVOS", centerList(r.account, r.str("skuId"))));
        gw.put("m.mall.item.coupon.info", r -> {
            Sku s = st.sku(r.str("skuId"));
            UserCoupon best = null;
            if (r.account != null) {
                for (UserCoupon c : r.account.coupons) {
                    if (State.couponStatus(c) == 1 && covers(c.activity, s)
                            && (best == null || c.activity.amountFen > best.activity.amountFen)) best = c;
                }
            }
            int after = best == null ? s.priceFen : Math.max(0, s.priceFen - best.activity.amountFen);
            JsonArray explain = arr(o("type", 1, "symbols", rich("¥"), "priceExplanation", rich("售价"), "price", rich(State.yuan(s.priceFen))));
            if (best != null) {
                explain.add(o("type", 2, "symbols", rich("-"), "priceExplanation", rich(best.activity.name),
                        "price", rich(State.yuan(best.activity.amountFen))));
            }
            return o("mainTitle", rich("优惠"), "desc", rich(best == null ? "领券下单更优惠" : "用券后约¥" + State.yuan(after)),
                    "afterCouponInfo", o("title", rich("券后价"), "titleContext", rich("¥" + State.yuan(after)), "priceExplanations", explain),
                    "receivableCoupons", o("title", rich("可领优惠券"), "couponReceiveDetailVOS", centerList(r.account, s.skuId)));
        });
        gw.put("m.mall.coupon.popup", r -> {
            JsonArray list = new JsonArray();
            boolean fresh = false;
            if (r.account != null) {
                for (CouponActivity act : st.seed.couponActivities) {
                    if (!act.popup || st.claimedBy(r.account, act) > 0 || act.claimed >= act.total) continue;
                    UserCoupon c = st.claim(r.account, act.activityCouponId);
                    fresh = true;
                    list.add(o("activitiesId", act.redpaperId, "amountYuan", State.yuan(act.amountFen), "redpaperName", act.name,
                            "consumeConditionYuan", State.yuan(act.conditionFen), "expDate", c.expireTime.format(State.DAY),
                            "getDate", c.getTime.format(State.DAY), "ifAllGoods", act.catIds.isEmpty(), "ifConsume", false,
                            "redpaperId", act.redpaperId, "serial", parseIntOr(c.serial), "title", act.name,
                            "validEndTime", c.expireTime.format(State.TIME), "viewType", 0, "redpaperType", 1));
                }
            }
            return o("headImage", img("packet-head"), "middleImage", img("packet-middle"), "bottomImage", img("packet-bottom"),
                    "needRemindV2", fresh, "redpapers", list);
        });
        Api goodsOf = r -> {
            CouponActivity act = activity(r.account, r.str("redpaperId"));
            List<Sku> all = new ArrayList<>();
            String big = r.str("bigTypeCode"), mid = r.str("midTypeCode");
            for (Sku s : st.skus.values()) {
                if (!covers(act, s)) continue;
                if (big != null && !big.isEmpty() && !big.equals(s.goods.catId)) continue;
                if (mid != null && !mid.isEmpty() && !mid.equals(s.goods.subCatId)) continue;
                all.add(s);
            }
            return recommended(r, all, r.num("pageSize", 10));
        };
        gw.put("m.mall.coupon.goods.list", goodsOf);
        gw.put("m.mall.coupon.category.goods.list", goodsOf);
        rf.put("merchant/redpaper/limit-sku-list", goodsOf);
        rf.put("merchant/redpaper/sku-list-by-category", goodsOf);
        Api cats = r -> {
            CouponActivity act = activity(r.account, r.str("redpaperId"));
            JsonArray list = new JsonArray();
            for (State.Category c : st.seed.categories) {
                if (!act.catIds.isEmpty() && !act.catIds.contains(c.id)) continue;
                JsonArray mids = new JsonArray();
                for (State.Category s : c.children) mids.add(o("middleTypeName", s.name, "middleTypeCode", s.id, "spm", "cat." + s.id));
                list.add(o("bigTypeName", c.name, "bigTypeCode", c.id, "redPaperMiddleTypeList", mids, "isSelect", list.size() == 0));
            }
            return list;
        };
        gw.put("m.mall.coupon.category.list", r -> result(cats.call(r)));
        rf.put("merchant/redpaper/limit-category", cats);
    }

    private JsonObject couponJson(UserCoupon c) {
        CouponActivity act = c.activity;
        int status = State.couponStatus(c);
        return o("amountYuan", State.yuan(act.amountFen), "consumeConditionYuan", State.yuan(act.conditionFen),
                "redpaperName", act.name, "useLimit", act.catIds.isEmpty() ? "全场通用" : "限" + catNames(act) + "可用",
                "goodsLimitType", act.catIds.isEmpty() ? 0 : 2, "ifAllGoods", act.catIds.isEmpty(), "ifConsume", status == 2,
                "redpaperId", String.valueOf(act.redpaperId), "serial", c.serial, "validDayNum", act.validDays,
                "validStartTime", c.getTime.format(State.TIME), "validTime", c.getTime.format(State.DAY) + "至" + c.expireTime.format(State.DAY),
                "validTimePeriod", c.getTime.format(State.DAY) + "至" + c.expireTime.format(State.DAY),
                "expDate", c.expireTime.format(State.DAY), "expireTime", c.expireTime.format(State.TIME),
                "consumeTime", c.consumeTime, "label", label(status == 1 ? "可使用" : status == 2 ? "已使用" : "已过期", "#FF4A3D"),
                "ifShare", false, "isExpand", false, "limitBuyType", 0);
    }

    private String catNames(CouponActivity act) {
        StringBuilder sb = new StringBuilder();
        for (String id : act.catIds) {
            State.Category c = st.category(id);
            sb.append(sb.length() > 0 ? "、" : "").append(c == null ? id : c.name);
        }
        return sb.toString();
    }

    /** GoodsDetailBean2.SkuListBean.usedCouponPriceLabel: the price after the best coupon covering the SKU, or none. */
    private JsonObject couponPriceLabel(Sku s) {
        int best = 0;
        for (CouponActivity act : st.seed.couponActivities) if (covers(act, s)) best = Math.max(best, act.amountFen);
        return best == 0 ? null : label("券后¥" + State.yuan(Math.max(0, s.priceFen - best)), "#FF6A00");
    }

    private static boolean covers(CouponActivity act, Sku s) {
        return act.catIds == null || act.catIds.isEmpty() || act.catIds.contains(s.goods.catId);
    }

    /** The activity by its redpaperId or by the serial of a coupon the user holds. */
    private CouponActivity activity(Account a, String id) {
        for (CouponActivity act : st.seed.couponActivities) {
            if (String.valueOf(act.redpaperId).equals(id) || act.activityCouponId.equals(id)) return act;
        }
        if (a != null) {
            UserCoupon c = st.coupon(a, id);
            if (c != null) return c.activity;
        }
        throw new Fail("3001", "优惠券不存在");
    }

    /** [buttonDisplayType]: 10 claim, 30 claimed (use), 20 gone. */
    private int[] button(CouponActivity act, Account a) {
        int mine = st.claimedBy(a, act);
        if (mine >= act.perUser) return new int[]{30};
        if (act.claimed >= act.total) return new int[]{20};
        return new int[]{10};
    }

    private static String buttonName(int type) {
        return type == 10 ? "立即领取" : type == 30 ? "去使用" : "已抢光";
    }

    private JsonArray centerList(Account a, String skuId) {
        Sku s = skuId == null ? null : st.sku(skuId);
        JsonArray list = new JsonArray();
        for (CouponActivity act : st.seed.couponActivities) {
            if (s != null && !covers(act, s)) continue;
            int type = button(act, a)[0];
            list.add(o("amountStr", State.yuan(act.amountFen), "buttonDisplayName", buttonName(type), "buttonDisplayType", type,
                    "couponName", act.name, "limitAmountStr", "满" + State.yuan(act.conditionFen) + "可用",
                    "validTimeStr", "领取后" + act.validDays + "天内有效", "activityCouponId", act.activityCouponId,
                    "useLimitStr", act.catIds.isEmpty() ? "全场通用" : "限" + catNames(act) + "可用",
                    "userReceivedNumStr", "已领" + st.claimedBy(a, act) + "张", "percentageNum", act.claimed * 100 / act.total,
                    "redpaperId", act.redpaperId, "consumeConditionYuan", State.yuan(act.conditionFen),
                    "goodsLimitType", act.catIds.isEmpty() ? 0 : 2, "isExpand", false));
        }
        return list;
    }

    // ================================================================ user, receivers, cities, settings

    private void user() {
        gw.put("m.mall.user.receiver.list", r -> {
            Account a = r.me();
            JsonArray list = new JsonArray();
            synchronized (st) {
                for (Receiver rc : a.receivers) list.add(receiverJson(rc));
            }
            return result(list);
        });
        gw.put("m.mall.user.receiver.default", r -> {
            Account a = r.me();
            synchronized (st) {
                Receiver rc = receiverOf(a, r.str("shopPersonId", "id"));
                for (Receiver x : a.receivers) x.ifDefault = x == rc;
            }
            return result(true);
        });
        gw.put("m.mall.user.receiver.add", r -> {
            Account a = r.me();
            Receiver rc = new Receiver();
            rc.shopPersonId = st.newId("");
            fillReceiver(a, rc, r);
            synchronized (st) {
                if (a.receivers.isEmpty()) rc.ifDefault = true;
                a.receivers.add(rc);
            }
            return result(true);
        });
        gw.put("m.mall.user.receiver.edit", r -> {
            Account a = r.me();
            fillReceiver(a, receiverOf(a, r.str("shopPersonId", "id")), r);
            return result(true);
        });
        gw.put("m.mall.user.receiver.delete", r -> {
            Account a = r.me();
            synchronized (st) {
                Receiver rc = receiverOf(a, r.str("id", "shopPersonId"));
                a.receivers.remove(rc);
                if (rc.ifDefault && !a.receivers.isEmpty()) a.receivers.get(0).ifDefault = true;
            }
            return result(true);
        });
        Api info = r -> receiverJson(receiverOf(r.me(), r.str("id", "shopPersonId")));
        gw.put("m.mall.user.receiver.info", info);
        rf.put("shop/person/info", info);
        Api cities = r -> citiesJson(r.account, r.str("key"));
        gw.put("m.mall.city.list", cities);
        Api history = r -> {
            Account a = r.me();
            int number = r.num("cityCode", r.num("cityNumber", 0));
            String name = r.str("chooseCity");
            boolean known = false;
            for (State.City c : st.seed.cities) {
                if (c.cityNumber == number || c.cityName.equals(name)) {
                    number = c.cityNumber;
                    known = true;
                }
            }
            if (!known) throw new Fail("6001", "城市不存在");
            synchronized (st) {
                a.cityHistory.remove(Integer.valueOf(number));
                a.cityHistory.add(0, number);
                while (a.cityHistory.size() > 5) a.cityHistory.remove(5);
            }
            return citiesJson(a, null);
        };
        gw.put("m.mall.city.history.add", history);
        rf.put("shop/history/cities/add", history);
        gw.put("m.mall.poi.nearby", r -> {
            double lng = parseDouble(r.str("longitude")), lat = parseDouble(r.str("latitude"));
            List<Map<String, Object>> all = new ArrayList<>(st.seed.pois);
            all.sort(Comparator.comparingDouble(p -> dist(p, lng, lat)));
            JsonArray list = new JsonArray();
            for (Map<String, Object> p : all) list.add(tree(p));
            return o("records", list);
        });
        gw.put("m.mall.poi.search", r -> {
            String w = r.str("address", "keyword");
            JsonArray list = new JsonArray();
            for (Map<String, Object> p : st.seed.pois) {
                if (w == null || ((String) p.get("name")).contains(w) || ((String) p.get("address")).contains(w)) list.add(tree(p));
            }
            return result(list);
        });
        gw.put("m.uic.third.account.list", r -> {
            Account a = r.me();
            JsonArray list = new JsonArray();
            for (String[] k : new String[][]{{"wechat", "微信"}, {"dingtalk", "钉钉"}}) list.add(thirdJson(a, k[0], k[1]));
            return o("list", list);
        });
        gw.put("m.uic.third.account.bind", r -> {
            Account a = r.me();
            String type = r.str("type");
            String code = r.str("thirdPartyCode");
            if (code == null || code.isEmpty()) throw new Fail("1005", "授权失败");
            // Binding hashes the code into a unionId the same way sign-in does, rather than
            // exchanging it with the platform. A later sign-in finds this binding only if it sends
            // the same code string again.
            String unionId = type.toLowerCase() + "_" + sha(code).substring(0, 16);
            synchronized (st) {
                for (Account x : st.accountsByUid.values()) {
                    for (Map<String, String> t : x.thirdAccounts) {
                        if (x != a && unionId.equals(t.get("unionId"))) throw new Fail("1007", "该账号已绑定其他手机号");
                    }
                }
                st.unionIds.putIfAbsent(unionId, code);
            }
            bindThird(a, type, unionId);
            return thirdJson(a, type, "wechat".equals(type) ? "微信" : "钉钉");
        });
        gw.put("m.uic.third.account.unbind", r -> {
            Account a = r.me();
            String type = r.str("type");
            synchronized (st) {
                a.thirdAccounts.removeIf(t -> type.equals(t.get("type")));
            }
            return thirdJson(a, type, "wechat".equals(type) ? "微信" : "钉钉");
        });
        Api stat = r -> {
            Account a = r.me();
            synchronized (st) {
                st.expireOrders();
                int notPay = 0, notShip = 0, sending = 0, coupons = 0;
                for (Order o : st.orders.values()) {
                    if (!o.uid.equals(a.uid)) continue;
                    if (o.status == 1) notPay++;
                    if (o.status == 2) notShip++;
                    if (o.status == 3) sending++;
                }
                for (UserCoupon c : a.coupons) if (State.couponStatus(c) == 1) coupons++;
                int debt = st.unpaidDebtFen(a);
                JsonArray blocks = arr(
                        o("blockId", "1", "blockTitle", "待付款", "blockValue", String.valueOf(notPay), "appRoute", "/order/list?scene=1", "blockStatus", 1),
                        o("blockId", "2", "blockTitle", "待收货", "blockValue", String.valueOf(sending), "appRoute", "/order/list?scene=3", "blockStatus", 1),
                        o("blockId", "3", "blockTitle", "优惠券", "blockValue", String.valueOf(coupons), "appRoute", "/mine/redPacket", "blockStatus", 1),
                        o("blockId", "4", "blockTitle", "余额", "blockValue", State.yuan(a.balanceFen), "appRoute", "", "blockStatus", 1));
                return o("balanceAmount", State.yuan(a.balanceFen), "isBalanceOpen", true, "notPay", notPay, "notShip", notShip,
                        "sending", sending, "redpaperNum", coupons, "refundRoute", "/order/list?scene=5", "waitEvaluationCount", 0,
                        "blockList", blocks, "debtInfo", o("ifShowDebtAmount", debt > 0, "isShowDebtInfo", debt > 0,
                                "debtAmount", State.yuan(debt), "debtTips", debt > 0 ? "您有待还赊货款" : ""));
            }
        };
        gw.put("m.mall.user.stat.info", stat);
        rf.put("merchant/v2/personal-center/statistical/info", stat);
        gw.put("m.mall.account.push.switch", r -> {
            Account a = r.me();
            int s = r.num("status", -1);
            if (s != 0 && s != 1) throw new Fail("6002", "开关状态无效");
            a.pushStatus = s;
            return true;
        });
        gw.put("m.mall.account.config.info", r -> o("pushStatus", r.me().pushStatus));
        rf.put("user/feedback", r -> {
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) throw new Fail("6201", "请填写反馈内容");
            Map<String, String> f = new LinkedHashMap<>();
            f.put("content", content.trim());
            f.put("photos", String.join(",", r.list("photos")));
            f.put("time", State.now());
            synchronized (st) {
                st.feedback.add(f);
            }
            return true;
        });
    }

    private JsonObject thirdJson(Account a, String type, String name) {
        Map<String, String> bound = null;
        for (Map<String, String> t : a.thirdAccounts) if (type.equals(t.get("type"))) bound = t;
        return o("type", type, "name", name, "isBind", bound != null, "nickName", bound == null ? "" : bound.get("nickName"));
    }

    private Receiver receiverOf(Account a, String id) {
        Receiver rc = id == null ? null : st.receiver(a, id);
        if (rc == null) throw new Fail("6101", "联系人不存在");
        return rc;
    }

    private void fillReceiver(Account a, Receiver rc, Req r) {
        String name = r.str("linkmanName"), mobile = r.str("mobile");
        if (name == null || name.trim().isEmpty()) throw new Fail("6102", "请填写联系人姓名");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("6103", "手机号格式不正确");
        synchronized (st) {
            rc.linkmanName = name.trim();
            rc.mobile = mobile;
            if (Boolean.TRUE.equals(r.bool("ifDefault"))) {
                for (Receiver x : a.receivers) x.ifDefault = false;
                rc.ifDefault = true;
            }
        }
    }

    private static JsonObject receiverJson(Receiver rc) {
        return o("shopPersonId", rc.shopPersonId, "linkmanName", rc.linkmanName, "mobile", rc.mobile, "ifDefault", rc.ifDefault,
                "isSelected", false);
    }

    /** BaseListBean of SelectCityBean: the cities (style 10, hot first, matching key) and the user's history (type/style 20). */
    private JsonObject citiesJson(Account a, String key) {
        JsonArray history = new JsonArray(), all = new JsonArray();
        List<State.City> sorted = new ArrayList<>(st.seed.cities);
        sorted.sort(Comparator.comparing((State.City c) -> c.hot ? 0 : 1).thenComparing(c -> c.character));
        for (State.City c : sorted) {
            if (key != null && !key.isEmpty() && !c.cityName.contains(key) && !c.character.equalsIgnoreCase(key)) continue;
            all.add(o("character", c.character, "cityName", c.cityName, "cityNumber", c.cityNumber, "itemType", 0));
        }
        if (a != null) {
            for (Integer n : a.cityHistory) {
                for (State.City c : st.seed.cities) {
                    if (c.cityNumber == n) history.add(o("character", c.character, "cityName", c.cityName, "cityNumber", c.cityNumber, "itemType", 0));
                }
            }
        }
        JsonArray records = arr(o("name", "城市", "type", 10, "style", 10, "cities", all),
                o("name", "历史访问", "type", 20, "style", 20, "cities", history));
        return o("next", -1, "total", records.size(), "records", records);
    }

    private static double parseDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dist(Map<String, Object> p, double lng, double lat) {
        double dx = parseDouble((String) p.get("longitude")) - lng, dy = parseDouble((String) p.get("latitude")) - lat;
        return dx * dx + dy * dy;
    }

    // ================================================================ messages, push

    private void messages() {
        gw.put(PUSH + "message.navigation", r -> {
            Account a = r.me();
            JsonArray list = new JsonArray();
            for (Map<String, String> t : st.seed.messageTypes) {
                int unread = 0;
                State.Message last = null;
                for (State.Message m : visibleMessages(a, t.get("messageTypeCode"))) {
                    if (!a.readMessages.contains(m.messageCode)) unread++;
                    if (last == null || m.sendTime.compareTo(last.sendTime) > 0) last = m;
                }
                list.add(o("messageTypeCode", parseIntOr(t.get("messageTypeCode")), "messageTypeName", t.get("messageTypeName"),
                        "icon", img(t.get("icon")), "unreadTotal", unread, "messageContent", last == null ? "暂无消息" : last.messageContent,
                        "sendTime", last == null ? "" : last.sendTime));
            }
            return list;
        });
        gw.put(PUSH + "message.unread.count", r -> {
            Account a = r.me();
            int n = 0;
            for (State.Message m : visibleMessages(a, null)) if (!a.readMessages.contains(m.messageCode)) n++;
            return n;
        });
        gw.put(PUSH + "message.list", r -> {
            Account a = r.me();
            List<State.Message> all = visibleMessages(a, r.str("messageType"));
            all.sort((x, y) -> y.sendTime.compareTo(x.sendTime));
            int size = r.num("pageSize", 10);
            int pageIndex = Math.max(1, r.num("pageIndex", 1));
            int[] next = new int[1];
            JsonArray list = new JsonArray();
            for (State.Message m : page(all, (pageIndex - 1) * size, size, next)) {
                list.add(o("messageCode", m.messageCode, "messageTitle", m.messageTitle, "messageContent", m.messageContent,
                        "sendTime", m.sendTime, "imageUrl", img(m.imageUrl), "routeUrl", m.routeUrl,
                        "ifRead", a.readMessages.contains(m.messageCode)));
            }
            return list;
        });
        gw.put(PUSH + "message.read", r -> {
            Account a = r.me();
            String code = r.str("messageCode");
            boolean delete = r.num("optionType", 1) == 2;
            synchronized (st) {
                for (State.Message m : visibleMessages(a, r.str("messageType"))) {
                    if (code == null || code.equals(m.messageCode)) (delete ? a.clearedMessages : a.readMessages).add(m.messageCode);
                }
            }
            return true;
        });
        gw.put(PUSH + "push.device.bind", r -> {
            String token = r.str("deviceToken");
            if (token == null || token.isEmpty()) throw new Fail("7001", "设备标识为空");
            r.me().deviceToken = token;
            return true;
        });
        gw.put(PUSH + "push.device.unbind", r -> {
            r.me().deviceToken = null;
            return true;
        });
        gw.put(PUSH + "plugin.list", r -> {
            r.me();
            String id = r.str("pluginId");
            JsonArray list = new JsonArray();
            for (Map<String, String> p : st.seed.plugins) {
                if (id != null && !id.equals(p.get("group"))) continue;
                list.add(o("id", p.get("id"), "tag", p.get("id"), "title", p.get("title"), "route", p.get("route"),
                        "icon", img(p.get("icon")), "module", p.get("group"), "group", p.get("group"), "introduction", p.get("title")));
            }
            return o("digest", sha(GSON.toJson(list)).substring(0, 16), "plugins", list);
        });
    }

    /** Seeded messages plus one per order of this user (order messages follow order state). */
    private List<State.Message> visibleMessages(Account a, String type) {
        List<State.Message> out = new ArrayList<>();
        synchronized (st) {
            for (State.Message m : st.seed.messages) out.add(m);
            for (Order o : st.orders.values()) {
                if (!o.uid.equals(a.uid)) continue;
                State.Message m = new State.Message();
                m.messageCode = "ORD-" + o.orderId + "-" + o.status;
                m.messageType = "1";
                m.messageTitle = "订单" + STATUS_NAMES[o.status];
                m.messageContent = "订单" + o.orderId + "：" + STATUS_NAMES[o.status] + "，金额¥" + State.yuan(o.payFen);
                m.routeUrl = "/order/detail?orderId=" + o.orderId;
                m.imageUrl = "sku-" + o.lines.get(0).skuId;
                m.sendTime = o.createTime.format(State.TIME);
                out.add(m);
            }
        }
        out.removeIf(m -> type != null && !type.isEmpty() && !type.equals(m.messageType) || a.clearedMessages.contains(m.messageCode));
        return out;
    }

    // ================================================================ uploads (V1 and Retrofit)

    private void legacy() {
        rf.put("ctool/api/m.pic.upload.single/1.0", r -> {
            r.me();
            if (r.files.isEmpty()) throw new Fail("8001", "没有上传文件");
            return store(r, 0);
        });
        rf.put("ctool/api/m.pic.upload.multi/1.0", r -> {
            r.me();
            JsonArray list = new JsonArray();
            for (int i = 0; i < r.files.size(); i++) list.add(store(r, i));
            return o("list", list);
        });
        rf.put("shop/photo/upload", r -> {
            r.me();
            if (r.files.isEmpty()) throw new Fail("8001", "没有上传文件");
            JsonObject s = store(r, 0);
            return o("fileName", s.get("fileName"), "imgUrl", s.get("imgUrl"), "imgURL", s.get("imgUrl"));
        });
        rf.put("merchant/refund/photos-upload", r -> {
            r.me();
            JsonArray list = new JsonArray();
            for (int i = 0; i < r.files.size(); i++) {
                JsonObject s = store(r, i);
                list.add(o("fileName", s.get("fileName"), "imgUrl", s.get("imgUrl"), "imgURL", s.get("imgUrl")));
            }
            return list;
        });
    }

    private JsonObject store(Req r, int i) {
        String name = st.newId("F") + "-" + r.fileNames.get(i).replaceAll("[^A-Za-z0-9._-]", "_");
        synchronized (st) {
            st.files.put(name, r.files.get(i));
        }
        String url = baseUrl() + "files/" + name;
        return o("cdnUrl", url, "fileName", name, "imgUrl", url);
    }

    private static String sha(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
