/*
 * Stand-in for the app's backend: the server behind mvp/model/api (MainApiService, TradeApiService,
 * VersionSignApiService). A small HTTP server on loopback that answers those POST endpoints
 * (form-encoded, and multipart for the uploads) from an in-memory store seeded by the plain data file
 * backend/seed.json, computing each answer from the request (login state from player_id, paging,
 * filters, ids; a write changes the store, a later read shows it), in the BaseResponse shape
 * {code 1 ok / 0 failure / -1 not logged in, msg, data, next, total_count, page_count}.
 * GET serves the seed's http://127.0.0.1/ links (images, apks, web pages, the order payment page).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class BackendServer {
    private static final Map<String, String> LAST_SMS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final String[] GAME = {"game_id", "game_name", "game_icon", "game_desc", "game_tags", "game_big_image",
            "game_size", "game_download", "package_name", "game_propagat", "game_publish", "game_activity", "game_voucher",
            "game_trait", "game_discount", "game_category_id", "game_category_name", "game_category", "show_type",
            "online_time", "sort"};
    private static final String[] VOUCHER = {"voucher_money", "voucher_title", "voucher_where", "game_id", "game_limit",
            "bg_color", "validity_at"};
    private static final String[] TRADE_STATUS = {"", "审核中", "出售中", "已下架", "已出售"};
    private static final String[] ORDER_STATUS = {"", "待支付", "已完成", "已取消"};
    private static final String[] REBATE_STATUS = {"待申请", "发放中", "申请失败", "已发放"};

    private interface Handler {
        Object answer(Req r);
    }

    /** Ends a handler with code 0 (failure) or -1 (not logged in) and the message. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A handler's answer when it carries a message or paging besides the data. */
    private static final class Res {
        Object data;
        String msg = "成功";
        int next, total, pages;

        Res(Object data) {
            this.data = data;
        }

        Res msg(String m) {
            msg = m;
            return this;
        }
    }

    /** One request's parameters (query, form fields, multipart text parts; uploaded files as their URLs). */
    private final class Req {
        final Map<String, List<String>> p = new HashMap<>();

        void put(String k, String v) {
            p.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        String s(String k) {
            List<String> v = p.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        List<String> all(String k) {
            return p.getOrDefault(k, Collections.emptyList());
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject player() {
            return s("player_id").isEmpty() ? null : row("users", "player_id", s("player_id"));
        }

        JsonObject user() {
            JsonObject u = player();
            if (u == null) throw new Fail(-1, "请先登录");
            return u;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private int seq = 20000;

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code the server generated for this phone (what the user would read on the phone). */
    public static String lastSmsCode(String phone) {
        return LAST_SMS.get(phone);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = seed();
        routes();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private JsonObject seed() throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/seed.json");
        if (in == null) throw new FileNotFoundException("class path resource backend/seed.json");
        String text = new String(bytes(in), StandardCharsets.UTF_8).replace("http://127.0.0.1/", base);
        JsonObject o = new JsonParser().parse(text).getAsJsonObject();
        for (JsonElement e : o.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement c : o.getAsJsonArray("categories")) {
                if (str(c.getAsJsonObject(), "game_category_id").equals(str(g, "game_category_id"))) {
                    g.addProperty("game_category", n(c.getAsJsonObject(), "game_category"));
                    g.addProperty("game_category_name", str(c.getAsJsonObject(), "title"));
                }
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = bytes(ex.getRequestBody());
            Handler h = routes.get(path);
            if (h == null && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            JsonObject out = new JsonObject();
            synchronized (this) {
                Req r = new Req();
                form(r, ex.getRequestURI().getRawQuery());
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.startsWith("multipart/")) multipart(r, body, type);
                else form(r, new String(body, StandardCharsets.UTF_8));
                if (h == null) {
                    out.addProperty("code", 0);
                    out.addProperty("msg", "no such endpoint: " + path);
                    send(ex, 404, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                try {
                    Object o = h.answer(r);
                    Res res = o instanceof Res ? (Res) o : new Res(o);
                    out.addProperty("code", 1);
                    out.addProperty("msg", res.msg);
                    if (res.data != null) out.add("data", res.data instanceof JsonElement ? (JsonElement) res.data : GSON.toJsonTree(res.data));
                    out.addProperty("next", res.next);
                    out.addProperty("total_count", res.total);
                    out.addProperty("page_count", res.pages);
                } catch (Fail f) {
                    out = obj("code", f.code, "msg", f.getMessage(), "next", 0, "total_count", 0, "page_count", 0);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", obj("code", 0, "msg", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void get(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] up;
        String page;
        synchronized (this) {
            up = uploads.get(name);
            page = path.equals("/pay") ? pay(ex.getRequestURI().getRawQuery()) : null;
        }
        // Any image name that was not uploaded here is answered with the same fixed PNG bytes, and
        // an .apk with a short text body. A real file server would send the named file. Every
        // other path gets a page that shows only the path or the payment outcome.
        if (up != null) send(ex, 200, "image/jpeg", up);
        else if (name.matches("(?i).*\\.(png|jpe?g|gif|webp)")) send(ex, 200, "image/png", PNG);
        else if (name.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", ("stand-in " + name).getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
                + (page != null ? page : path) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void form(Req r, String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            r.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void multipart(Req r, byte[] body, String type) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int cut = part.indexOf("\r\n\r\n");
            if (cut < 0) continue;
            String head = part.substring(0, cut), value = part.substring(cut + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] data = value.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                String key = "u" + (++seq) + file.group(1).replaceAll(".*?(\\.\\w+)?$", "$1");
                uploads.put(key, data);
                r.put(name.group(1), base + "upload/" + key);
            } else {
                r.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) out.write(buf, 0, k);
        in.close();
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- store helpers

    private JsonArray table(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) db.add(name, a = new JsonArray());
        return a;
    }

    private List<JsonObject> rows(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(name)) l.add(e.getAsJsonObject());
        return l;
    }

    private List<JsonObject> rows(String name, Predicate<JsonObject> p) {
        return rows(name).stream().filter(p).collect(Collectors.toList());
    }

    private JsonObject row(String name, String key, String val) {
        for (JsonObject o : rows(name)) if (str(o, key).equals(val)) return o;
        return null;
    }

    private JsonObject must(String name, String key, String val, String msg) {
        JsonObject o = val.isEmpty() ? null : row(name, key, val);
        if (o == null) throw fail(msg);
        return o;
    }

    private JsonObject insert(String name, JsonObject o) {
        table(name).add(o);
        return o;
    }

    private void delete(String name, Predicate<JsonObject> p) {
        JsonArray a = table(name);
        for (int i = a.size() - 1; i >= 0; i--) if (p.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    private static Res ok(String msg) {
        return new Res(null).msg(msg);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int n(JsonObject o, String k) {
        return (int) num(str(o, k));
    }

    private static JsonArray list(JsonObject o, String k) {
        JsonArray a = o.getAsJsonArray(k);
        if (a == null) o.add(k, a = new JsonArray());
        return a;
    }

    private static boolean has(JsonArray a, String v) {
        return a.contains(new JsonPrimitive(v));
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src != null && src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static <T> List<JsonElement> map(List<T> l, Function<T, JsonElement> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    private static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static List<JsonObject> sorted(List<JsonObject> l, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparing(o -> str(o, key));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    private static List<JsonObject> sortedNum(List<JsonObject> l, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(str(o, key)));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    /** One page of items (page from 1, limit default 10) with the BaseResponse paging fields. */
    private static Res page(Req r, List<? extends JsonElement> items, JsonObject wrap, String key) {
        int page = Math.max(1, r.i("page", 1));
        int limit = r.i("limit", r.i("pagesize", r.i("size", 10)));
        if (limit <= 0) limit = 10;
        int total = items.size(), pages = (total + limit - 1) / limit;
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) a.add(items.get(i));
        if (wrap != null) wrap.add(key, a);
        Res res = new Res(wrap != null ? wrap : a);
        res.total = total;
        res.pages = pages;
        res.next = page < pages ? page + 1 : 0;
        return res;
    }

    private static Res page(Req r, List<? extends JsonElement> items) {
        return page(r, items, null, null);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static String uid(JsonObject u) {
        return str(u, "player_id");
    }

    private static boolean mine(JsonObject row, JsonObject u) {
        return u != null && str(row, "player_id").equals(uid(u));
    }

    private JsonObject game(String id) {
        return row("games", "game_id", id);
    }

    private JsonObject mustGame(String id) {
        return must("games", "game_id", id, "游戏不存在");
    }

    private static boolean inCategory(JsonObject g, String category) {
        return category.isEmpty() || str(g, "game_category_id").equals(category);
    }

    private String nick(String playerId) {
        JsonObject u = row("users", "player_id", playerId);
        return u == null ? "玩家" + playerId : str(u, "nickname");
    }

    private String headOf(String playerId) {
        return str(row("users", "player_id", playerId), "headimgurl");
    }

    // ---------------------------------------------------------------- accounts and SMS

    /** The user whose account name or bound phone is name. */
    private JsonObject account(String name) {
        if (name.isEmpty()) return null;
        for (JsonObject u : rows("users")) if (str(u, "username").equals(name) || str(u, "phone").equals(name)) return u;
        return null;
    }

    private boolean taken(String name, JsonObject self) {
        JsonObject o = account(name);
        return o != null && o != self;
    }

    /** The app sends passwords through its own encoder: accept what was stored, or the MD5 of a plain seed password. */
    private static boolean passwordOk(JsonObject u, String given) {
        String p = str(u, "password");
        return !given.isEmpty() && (given.equals(p) || given.equalsIgnoreCase(md5(p)));
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject login(JsonObject u) {
        return obj("player_id", uid(u), "headimgurl", str(u, "headimgurl"), "username", str(u, "username"),
                "nickname", str(u, "nickname"), "phone", str(u, "phone"));
    }

    private JsonObject newUser(String name, String password, String phone, int byPhone) {
        return insert("users", obj("player_id", id(""), "username", name, "password", password, "phone", phone,
                "nickname", name, "headimgurl", "", "alipay", "", "alipay_account", "", "real_name", "", "certificate", "",
                "is_phone_register", byPhone, "money_balance", 0, "integral_balance", 0, "sign_day", "", "continuity", 0));
    }

    private static String phoneOf(JsonObject u) {
        if (u == null) throw fail("账号不存在");
        if (str(u, "phone").isEmpty()) throw fail("该账号未绑定手机");
        return str(u, "phone");
    }

    private Res sendSms(String phone) {
        if (phone.isEmpty()) throw fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        LAST_SMS.put(phone, code);
        return ok("验证码已发送");
    }

    private void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(sms.get(phone))) throw fail("验证码错误");
        sms.remove(phone);
    }

    private int[] unread(JsonObject u) {
        JsonArray read = list(u, "read_system");
        int system = rows("system_messages", m -> !has(read, str(m, "system_message_id"))).size();
        int[] c = new int[8];
        for (JsonObject m : rows("interact_messages", m -> mine(m, u) && n(m, "read") == 0)) c[n(m, "interact_type")]++;
        return new int[]{system, c[3] + c[4], c[1] + c[2], c[5] + c[6] + c[7]};
    }

    private JsonObject userInfo(JsonObject u) {
        boolean alipay = !str(u, "alipay_account").isEmpty(), validated = !str(u, "real_name").isEmpty();
        return obj("player_id", uid(u), "player_username", str(u, "username"), "player_phone", str(u, "phone"),
                "alipay", alipay ? str(u, "alipay_account") : "未绑定", "is_alipay", alipay ? 1 : 2, "alipay_account", str(u, "alipay_account"),
                "player_nickname", str(u, "nickname"), "is_phone", str(u, "phone").isEmpty() ? 0 : 1, "is_validate", validated ? 1 : 0,
                "player_headimgurl", str(u, "headimgurl"), "is_phone_register", n(u, "is_phone_register"),
                "validate", validated ? "已认证" : "未认证");
    }

    private static JsonObject head(JsonObject u, String title, String desc) {
        return obj("head_title", title, "head_desc", desc, "player_headimgurl", str(u, "headimgurl"));
    }

    // ---------------------------------------------------------------- games

    private boolean collected(JsonObject u, String kind, String id) {
        return collection(u, kind, id) != null;
    }

    private JsonObject collection(JsonObject u, String kind, String id) {
        for (JsonObject c : rows("collections")) if (mine(c, u) && str(c, "kind").equals(kind) && str(c, "target_id").equals(id)) return c;
        return null;
    }

    private Res toggle(JsonObject u, String kind, String id) {
        JsonObject c = collection(u, kind, id);
        if (c != null) {
            delete("collections", o -> o == c);
            return new Res(obj("status", 0)).msg("已取消收藏");
        }
        insert("collections", obj("collection_id", id("col"), "player_id", uid(u), "kind", kind, "target_id", id));
        return new Res(obj("status", 1)).msg("收藏成功");
    }

    private JsonObject gameView(JsonObject g, JsonObject u) {
        return put(pick(g, GAME), "is_collection", collected(u, "game", str(g, "game_id")) ? 1 : 0);
    }

    private JsonObject filter(String id) {
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("filters").entrySet())
            for (JsonElement f : e.getValue().getAsJsonArray()) if (str(f.getAsJsonObject(), "filter_id").equals(id)) return f.getAsJsonObject();
        return null;
    }

    private JsonObject openView(JsonObject s) {
        JsonObject g = game(str(s, "game_id"));
        List<String> desc = new ArrayList<>();
        for (JsonElement e : list(g, "game_desc")) desc.add(e.getAsString());
        return put(pick(g, "game_name", "game_size", "game_icon", "game_category", "game_tags", "game_discount", "game_download", "game_id", "package_name"),
                "service_name", str(s, "service_name"), "service_id", str(s, "service_id"),
                "start_time", day(n(s, "day")) + " " + str(s, "time"), "game_desc", String.join(" ", desc));
    }

    private JsonObject advert(JsonObject a) {
        return put(pick(a, "advert_id", "advert_name", "advert_image", "advert_desc", "game_category", "game_category_id", "jump_type", "advert_url"),
                "game_category_name", str(row("categories", "game_category_id", str(a, "game_category_id")), "title"));
    }

    private JsonObject channel(JsonObject m, boolean enabled) {
        return put(pick(m, "menu_id", "menu_title", "menu_icon", "jump_type", "jump_url", "position"), "isEnable", enabled ? 1 : 0);
    }

    // ---------------------------------------------------------------- comments, Q&A, messages

    private List<JsonObject> replies(String rootId) {
        return sorted(rows("comments", c -> str(c, "root_id").equals(rootId)), "time", false);
    }

    private JsonObject root(JsonObject c) {
        return str(c, "root_id").isEmpty() ? c : row("comments", "comment_id", str(c, "root_id"));
    }

    private String parentName(JsonObject c) {
        return str(c, "p_comment_id").equals(str(c, "root_id")) ? "" : nick(str(row("comments", "comment_id", str(c, "p_comment_id")), "player_id"));
    }

    private JsonObject commentView(JsonObject c, JsonObject u) {
        String pid = str(c, "player_id");
        return obj("comment_id", str(c, "comment_id"), "game_id", str(c, "game_id"), "player_id", pid, "player_name", nick(pid),
                "player_headimgurl", headOf(pid), "content", str(c, "content"), "time", str(c, "time"),
                "fabulous", list(c, "likes").size(), "state", u != null && has(list(c, "likes"), uid(u)) ? 1 : 0);
    }

    private JsonObject review(JsonObject c, JsonObject u) {
        List<JsonObject> rep = replies(str(c, "comment_id"));
        JsonArray children = new JsonArray();
        for (JsonObject x : rep.subList(0, Math.min(3, rep.size())))
            children.add(obj("comment_id", str(x, "comment_id"), "content", str(x, "content"), "parent", parentName(x), "player_name", nick(str(x, "player_id"))));
        return put(commentView(c, u), "is_reply", rep.isEmpty() ? 0 : 1, "children", children, "reply", rep.size(),
                "img_icon", str(game(str(c, "game_id")), "game_icon"));
    }

    private List<JsonObject> answersOf(String questionId) {
        return sorted(rows("answers", a -> str(a, "question_id").equals(questionId)), "create_at", false);
    }

    private JsonObject questionView(JsonObject q) {
        List<JsonObject> ans = answersOf(str(q, "question_id"));
        return obj("question_id", str(q, "question_id"), "question_time", str(q, "question_time"), "question_content", str(q, "question_content"),
                "question_tag_title", "问", "question_tag_font_color", "#ffffff", "question_tag_bg_color", "#ff653d",
                "answer_tag_title", "答", "answer_tag_font_color", "#ffffff", "answer_tag_bg_color", "#7540ee",
                "answer_content", ans.isEmpty() ? "暂无回答" : str(ans.get(0), "content"), "answer_total_count", ans.size());
    }

    private JsonObject qaGame(String gameId) {
        JsonObject g = mustGame(gameId);
        List<JsonObject> qs = rows("questions", q -> str(q, "game_id").equals(gameId));
        int answers = 0;
        for (JsonObject q : qs) answers += answersOf(str(q, "question_id")).size();
        return put(pick(g, "game_id", "game_name", "game_icon", "game_players"), "amswer_count", answers, "question_count", qs.size());
    }

    private Res like(JsonObject target, JsonObject u, int type, String gameId, String jumpId, String content) {
        JsonArray likes = list(target, "likes");
        boolean liked = !has(likes, uid(u));
        if (liked) {
            likes.add(uid(u));
            message(str(target, "player_id"), u, obj("interact_type", type, "game_id", gameId, "jump_id", jumpId,
                    "player_content", content, "interact_message_content", "赞了你"));
        } else {
            likes.remove(new JsonPrimitive(uid(u)));
        }
        return new Res(obj("fabulous", likes.size(), "is_fabulous", liked ? 1 : 0, "state", liked ? 1 : 0)).msg(liked ? "点赞成功" : "已取消点赞");
    }

    /** An interaction message for player `to` from `from`: 1/2 like, 3 reply to comment, 4 answer, 5/6/7 bargaining. */
    private void message(String to, JsonObject from, JsonObject fields) {
        if (to.equals(uid(from))) return;
        insert("interact_messages", put(fields, "interact_message_id", id("im"), "player_id", to, "from_id", uid(from),
                "interact_at", now(), "read", 0));
    }

    private Res messages(Req r, Predicate<Integer> types, boolean trade) {
        JsonObject u = r.user();
        List<JsonObject> l = sorted(rows("interact_messages", m -> mine(m, u) && types.test(n(m, "interact_type"))), "interact_at", true);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : l) {
            String from = str(m, "from_id");
            JsonObject o = put(pick(m, "interact_message_id", "interact_type", "game_id", "jump_id", "player_content", "interact_message_content", "interact_at"),
                    "interact_player_headimgurl", headOf(from), "interact_player_nickname", nick(from), "game_name", str(game(str(m, "game_id")), "game_name"));
            if (trade) {
                JsonObject t = row("trades", "trade_id", str(m, "trade_id"));
                put(o, "trade_id", str(m, "trade_id"), "trade_at", str(t, "online_at"), "trade_image", firstImage(t), "trade_title", str(t, "trade_title"),
                        "trade_money", num(str(m, "trade_money")), "trade_money_desc", "出价：" + str(m, "trade_money") + "元",
                        "interact_message_desc", str(m, "interact_message_desc"), "btn_left_txt", str(m, "btn_left_txt"), "btn_right_txt", str(m, "btn_right_txt"));
            }
            out.add(o);
        }
        Res res = page(r, out);
        l.forEach(m -> m.addProperty("read", 1));
        return res;
    }

    // ---------------------------------------------------------------- trades, rebates, tasks

    private static String firstImage(JsonObject t) {
        JsonArray a = t == null ? null : t.getAsJsonArray("trade_images");
        return a == null || a.size() == 0 ? "" : a.get(0).getAsString();
    }

    private JsonObject mustTrade(String id) {
        return must("trades", "trade_id", id, "商品不存在");
    }

    private JsonObject ownTrade(Req r) {
        JsonObject u = r.user(), t = mustTrade(r.s("trade_id"));
        if (!mine(t, u)) throw fail("不是您发布的商品");
        return t;
    }

    private JsonObject tradeView(JsonObject t) {
        return obj("trade_id", str(t, "trade_id"), "trade_image", firstImage(t), "trade_title", str(t, "trade_title"),
                "game_name", str(game(str(t, "game_id")), "game_name"), "online_at", str(t, "online_at"), "finish_at", str(t, "finish_at"),
                "trade_money", num(str(t, "trade_money")), "trade_status", n(t, "trade_status"));
    }

    private JsonObject account(JsonObject t) {
        return row("children_accounts", "children_account_id", str(t, "children_account_id"));
    }

    /** Validates the sell/edit form, then writes it into trade t (status back to under review). */
    private void fillTrade(JsonObject t, Req r, List<String> images) {
        JsonObject g = mustGame(r.s("game_id"));
        JsonObject ca = row("children_accounts", "children_account_id", r.s("children_account_id"));
        if (ca == null || !str(ca, "player_id").equals(str(t, "player_id"))) throw fail("请选择要出售的小号");
        if (r.s("server_name").isEmpty() || r.s("title").isEmpty()) throw fail("请填写区服和标题");
        double money = num(r.s("money")), min = num(str(db.getAsJsonObject("trade_config"), "trade_min_money"));
        if (money < min) throw fail("售价不能低于" + min + "元");
        if (images.isEmpty()) throw fail("请上传游戏截图");
        put(t, "game_id", str(g, "game_id"), "children_account_id", r.s("children_account_id"), "server_name", r.s("server_name"),
                "trade_title", r.s("title"), "trade_money", money, "trade_desc", r.s("desc"), "secondary_password", r.s("secondary_password"),
                "is_bargaining", r.i("is_bargaining", 2), "trade_images", images, "trade_status", 1, "release_at", now());
    }

    private JsonObject myRebate(Req r) {
        JsonObject b = must("rebates", "rebate_id", r.s("rebate_id"), "返利记录不存在");
        if (!mine(b, r.user())) throw fail("返利记录不存在");
        return b;
    }

    private JsonObject rebateView(JsonObject b) {
        JsonObject g = game(str(b, "game_id"));
        return put(pick(b, "rebate_id", "recharge_money", "recharge_time"), "game_category_id", str(g, "game_category_id"),
                "game_category", n(g, "game_category"), "game_name", str(g, "game_name"), "game_icon", str(g, "game_icon"));
    }

    private List<JsonObject> rebates(Req r, Predicate<Integer> status) {
        JsonObject u = r.user();
        String category = r.s("game_category_id");
        return rows("rebates", b -> mine(b, u) && status.test(n(b, "status")) && inCategory(game(str(b, "game_id")), category));
    }

    private JsonObject fillView(JsonObject b, JsonObject u) {
        return put(rebateView(b), "desc", str(b, "desc"), "player_username", str(u, "username"), "role_name", str(b, "role_name"),
                "game_server", str(b, "role_server"), "game_role_id", str(b, "game_role_id"), "error_msg", str(b, "error_msg"));
    }

    private String taskKey(JsonObject t) {
        return str(t, "task_id") + (n(t, "daily") == 1 ? "@" + day(0) : "");
    }

    private int progress(JsonObject u, JsonObject t) {
        String today = day(0);
        switch (str(t, "kind")) {
            case "phone": return str(u, "phone").isEmpty() ? 0 : 1;
            case "collect": return rows("collections", c -> mine(c, u) && str(c, "kind").equals("game")).size();
            case "sign": return today.equals(str(u, "sign_day")) ? 1 : 0;
            case "comment": return rows("comments", c -> mine(c, u) && str(c, "time").startsWith(today)).size();
            case "share": return rows("shares", s -> mine(s, u) && str(s, "time").startsWith(today)).size();
            default: return 0;
        }
    }

    /** 1 in progress, 2 done and reward waiting, 3 reward received. */
    private int taskStatus(JsonObject u, JsonObject t) {
        if (has(list(u, "tasks_done"), taskKey(t))) return 3;
        return progress(u, t) >= n(t, "task_count") ? 2 : 1;
    }

    private String pay(String query) {
        Req r = new Req();
        try {
            form(r, query);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonObject o = row("orders", "trade_order_id", r.s("order_id"));
        if (o == null) return "订单不存在";
        if (n(o, "order_status") != 1) return "订单" + ORDER_STATUS[n(o, "order_status")];
        JsonObject t = row("trades", "trade_id", str(o, "trade_id"));
        if (t == null || n(t, "trade_status") != 2) {
            o.addProperty("order_status", 3);
            return "商品已下架，订单已取消";
        }
        put(o, "order_status", 2, "trade_at", now());
        put(t, "trade_status", 4, "finish_at", now(), "buyer_id", str(o, "player_id"));
        for (JsonObject other : rows("orders", x -> str(x, "trade_id").equals(str(t, "trade_id")) && n(x, "order_status") == 1))
            other.addProperty("order_status", 3);
        return "支付成功";
    }

    // ---------------------------------------------------------------- the endpoints

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void routes() {
        // -- start
        on("/wuyao/game/game-category", r -> arr(map(rows("categories"), c -> pick(c, "game_category_id", "game_category", "title", "is_action", "time"))));
        on("/wuyao/advert/start", r -> {
            for (JsonObject a : rows("adverts")) if (str(a, "position").equals("start")) return advert(a);
            throw fail("暂无广告");
        });
        on("/wuyao/version/update", r -> {
            JsonObject v = db.getAsJsonObject("version");
            String[] latest = str(v, "version").split("\\."), have = r.s("version").split("\\.");
            for (int i = 0; i < Math.max(latest.length, have.length); i++) {
                double a = i < latest.length ? num(latest[i].replaceAll("\\D", "")) : 0, b = i < have.length ? num(have[i].replaceAll("\\D", "")) : 0;
                if (a != b) {
                    if (a > b) return new Res(pick(v, "version", "force", "desc", "download")).msg("发现新版本");
                    break;
                }
            }
            throw fail("已是最新版本");
        });
        on("/wuyao/version/service", r -> pick(db.getAsJsonObject("service"), "qq", "qq_group"));
        on("/wuyao/sign/is-sign", r -> {
            JsonObject u = r.user();
            return obj("is_sign", day(0).equals(str(u, "sign_day")) ? 1 : 0, "sign_integral", n(db, "sign_integral"));
        });
        on("/wuyao/sign/sign-today", r -> {
            JsonObject u = r.user();
            if (day(0).equals(str(u, "sign_day"))) throw fail("今天已经签到过了");
            int days = day(-1).equals(str(u, "sign_day")) ? n(u, "continuity") + 1 : 1;
            put(u, "sign_day", day(0), "continuity", days, "integral_balance", n(u, "integral_balance") + n(db, "sign_integral"));
            return new Res(obj("day", day(0), "continuity", days, "integral_balance", n(u, "integral_balance"))).msg("签到成功，积分+" + n(db, "sign_integral"));
        });

        // -- login, register, password
        on("/wuyao/player/login", r -> {
            JsonObject u = account(r.s("username"));
            if (u == null || !passwordOk(u, r.s("password"))) throw fail("账号或密码错误");
            return new Res(login(u)).msg("登录成功");
        });
        on("/wuyao/player/account-register", r -> {
            if (r.s("username").isEmpty() || r.s("password").isEmpty()) throw fail("请输入账号和密码");
            if (!r.s("password").equals(r.s("confirm"))) throw fail("两次输入的密码不一致");
            if (account(r.s("username")) != null) throw fail("该账号已被注册");
            return new Res(login(newUser(r.s("username"), r.s("password"), "", 0))).msg("注册成功");
        });
        on("/wuyao/player/phone-register", r -> {
            if (r.s("phone").isEmpty() || r.s("password").isEmpty()) throw fail("请输入手机号和密码");
            if (account(r.s("phone")) != null) throw fail("该手机号已注册");
            checkSms(r.s("phone"), r.s("smscode"));
            return new Res(login(newUser(r.s("phone"), r.s("password"), r.s("phone"), 1))).msg("注册成功");
        });
        on("/wuyao/sms/send-register", r -> {
            if (account(r.s("phone")) != null) throw fail("该手机号已注册");
            return sendSms(r.s("phone"));
        });
        on("/wuyao/player/is-exist", r -> obj("phone", phoneOf(account(r.s("username")))));
        on("/wuyao/sms/send-forget", r -> sendSms(phoneOf(account(r.s("username")))));
        on("/wuyao/player/forget", r -> {
            JsonObject u = account(r.s("username"));
            String phone = phoneOf(u);
            if (r.s("password").isEmpty()) throw fail("请输入新密码");
            checkSms(phone, r.s("smscode"));
            u.addProperty("password", r.s("password"));
            return ok("密码重置成功");
        });

        // -- home feeds, game hall, search, open service, menus
        on("/wuyao/advert/category", r -> arr(map(rows("adverts", a -> str(a, "position").equals("banner")
                && inCategory(a, r.s("game_category_id"))), this::advert)));
        on("/wuyao/notice/home-page", r -> arr(map(rows("notices"), a -> pick(a, "content"))));
        on("/wuyao/game/game-list", r -> {
            List<JsonObject> l = rows("games", g -> inCategory(g, r.s("game_category_id")));
            int sort = r.i("sort", 1);
            if (sort == 2) sorted(l, "online_time", true);
            else if (sort == 3) sortedNum(l, "sort", false);
            else sortedNum(l, "game_players", true);
            JsonObject u = r.player();
            return page(r, map(l, g -> gameView(g, u)));
        });
        on("/wuyao/game/game-filter", r -> db.getAsJsonObject("filters").deepCopy());
        on("/wuyao/game/game-hall", r -> {
            String f = r.s("filter_id");
            JsonObject fe = filter(f);
            List<JsonObject> l = rows("games", g -> inCategory(g, r.s("game_category_id"))
                    && (fe == null || f.equals("hot") || f.equals("new") || has(list(g, "game_tags"), str(fe, "filter_name"))));
            if (f.equals("new")) sorted(l, "online_time", true);
            else sortedNum(l, "game_players", true);
            JsonObject u = r.player();
            return page(r, map(l, g -> gameView(g, u)));
        });
        on("/wuyao/game/game-search", r -> {
            String k = r.s("keywords").toLowerCase();
            List<JsonObject> l = k.isEmpty() ? new ArrayList<>() : rows("games", g -> str(g, "game_name").toLowerCase().contains(k) || has(list(g, "game_tags"), k));
            return page(r, map(l, g -> pick(g, "game_id", "game_category", "game_category_name", "game_category_id", "game_discount", "game_name")));
        });
        on("/wuyao/service/get-list", r -> {
            int type = r.i("service_type", 1);
            List<JsonObject> l = rows("services", s -> {
                int d = n(s, "day");
                return (type == 1 ? d == 0 : type == 2 ? d == 1 : d < 0) && inCategory(game(str(s, "game_id")), r.s("game_category_id"));
            });
            return page(r, sorted(l.stream().map(this::openView).collect(Collectors.toList()), "start_time", type == 3));
        });
        on("/wuyao/game/notice", r -> {
            JsonObject u = r.player();
            return page(r, map(sorted(rows("games", g -> n(g, "test") == 1 && inCategory(g, r.s("game_category_id"))), "online_time", true), g -> gameView(g, u)));
        });
        on("/wuyao/menu/default-menu", r -> arr(map(rows("menus", m -> n(m, "default") == 1), m -> channel(m, true))));
        on("/wuyao/menu/all-menu", r -> {
            List<String> ids = Arrays.asList(r.s("menu_ids").split("\\s*,\\s*"));
            return arr(map(rows("menus"), m -> channel(m, r.s("menu_ids").isEmpty() ? n(m, "default") == 1 : ids.contains(str(m, "menu_id")))));
        });
        on("/wuyao/interact/unread-count", r -> {
            int[] c = unread(r.user());
            return obj("system_count", String.valueOf(c[0]), "reply_count", String.valueOf(c[1]), "fabulous_count", String.valueOf(c[2]),
                    "trade_count", String.valueOf(c[3]), "interact_count", String.valueOf(c[1] + c[2] + c[3]));
        });

        // -- game detail, welfare, gifts, vouchers, share
        on("/wuyao/game/game-detail", r -> {
            JsonObject g = mustGame(r.s("game_id")), u = r.player();
            String gid = str(g, "game_id");
            if (u != null) {
                delete("footprints", f -> mine(f, u) && str(f, "game_id").equals(gid));
                insert("footprints", obj("player_id", uid(u), "game_id", gid, "time", now()));
            }
            return put(pick(g, "game_id", "game_name", "game_icon", "game_head", "game_desc", "game_discount", "game_players", "game_size",
                    "game_download", "package_name", "game_propagat", "game_category", "game_tags"),
                    "is_collection", collected(u, "game", gid) ? 1 : 0,
                    "comment_count", rows("comments", c -> str(c, "game_id").equals(gid)).size(),
                    "trade_count", rows("trades", t -> str(t, "game_id").equals(gid) && n(t, "trade_status") == 2).size(),
                    "game_qa", rows("questions", q -> str(q, "game_id").equals(gid)).size() + "个问题");
        });
        on("/wuyao/collection/collection-game", r -> toggle(r.user(), "game", str(mustGame(r.s("game_id")), "game_id")));
        on("/wuyao/collection/my-collection-game", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = rows("collections", c -> mine(c, u) && str(c, "kind").equals("game") && game(str(c, "target_id")) != null);
            Collections.reverse(l);
            return page(r, map(l, c -> {
                JsonObject g = game(str(c, "target_id"));
                return put(pick(g, "game_id", "game_name", "game_icon", "game_category_id", "game_category_name", "game_category", "game_tags"),
                        "collection_id", str(c, "collection_id"), "game_players", str(g, "game_players"));
            }));
        });
        on("/wuyao/game/game-welfare", r -> {
            JsonObject g = mustGame(r.s("game_id")), u = r.player();
            String gid = str(g, "game_id");
            JsonObject w = put(g.getAsJsonObject("welfare").deepCopy(), "game_id", gid, "game_category", n(g, "game_category"));
            w.add("game_gift", arr(map(rows("gifts", f -> str(f, "game_id").equals(gid)), f -> put(pick(f, "gift_id", "gift_title", "gift_desc", "gift_content", "surplus_number"),
                    "gift_status", rows("my_gifts", m -> mine(m, u) && str(m, "gift_id").equals(str(f, "gift_id"))).isEmpty() ? 0 : 1))));
            w.add("game_server", arr(map(rows("services", s -> str(s, "game_id").equals(gid)), s -> obj("service_name", str(s, "service_name"),
                    "start_time", day(n(s, "day")) + " " + str(s, "time"), "is_today", n(s, "day") == 0 ? 1 : 0))));
            w.add("game_like", arr(map(rows("games", o -> o != g && str(o, "game_category_id").equals(str(g, "game_category_id"))),
                    o -> pick(o, "game_id", "game_name", "game_category_id", "game_category", "game_icon"))));
            return w;
        });
        on("/wuyao/gift/receive-gift", r -> {
            JsonObject u = r.user(), f = must("gifts", "gift_id", r.s("gift_id"), "礼包不存在");
            if (!rows("my_gifts", m -> mine(m, u) && str(m, "gift_id").equals(str(f, "gift_id"))).isEmpty()) throw fail("您已领取过该礼包");
            if (n(f, "surplus_number") <= 0) throw fail("礼包已领完");
            JsonArray codes = list(f, "codes");
            String code = codes.size() > 0 ? codes.remove(0).getAsString() : Integer.toString(60000000 + random.nextInt(1000000000), 36).toUpperCase();
            f.addProperty("surplus_number", n(f, "surplus_number") - 1);
            insert("my_gifts", obj("gift_record_id", id("gr"), "player_id", uid(u), "gift_id", str(f, "gift_id"), "gift_code", code, "receive_time", now()));
            return new Res(obj("code", code, "surplus_number", n(f, "surplus_number"))).msg("领取成功");
        });
        on("/wuyao/gift/my-gift", r -> {
            JsonObject u = r.user();
            return page(r, map(sorted(rows("my_gifts", m -> mine(m, u)), "receive_time", true), m -> {
                JsonObject f = row("gifts", "gift_id", str(m, "gift_id")), g = game(str(f, "game_id"));
                return put(pick(m, "gift_record_id", "gift_code", "receive_time"), "gift_name", str(f, "gift_title"),
                        "game_name", str(g, "game_name"), "game_icon", str(g, "game_icon"));
            }));
        });
        on("/wuyao/voucher/game-voucher", r -> {
            JsonObject u = r.player();
            return page(r, map(rows("game_vouchers", v -> str(v, "game_id").equals(r.s("game_id"))), v -> put(pick(v, VOUCHER), "cash_coupon_id", str(v, "cash_coupon_id"),
                    "voucher_status", rows("my_vouchers", m -> mine(m, u) && str(m, "cash_coupon_id").equals(str(v, "cash_coupon_id"))).isEmpty() ? 1 : 2)));
        });
        on("/wuyao/voucher/receive-voucher", r -> {
            JsonObject u = r.user(), v = must("game_vouchers", "cash_coupon_id", r.s("cash_coupon_id"), "代金券不存在");
            if (!rows("my_vouchers", m -> mine(m, u) && str(m, "cash_coupon_id").equals(str(v, "cash_coupon_id"))).isEmpty()) throw fail("您已领取过该代金券");
            insert("my_vouchers", put(pick(v, VOUCHER), "voucher_id", id("v"), "player_id", uid(u), "cash_coupon_id", str(v, "cash_coupon_id"), "voucher_status", 1));
            return ok("领取成功");
        });
        on("/wuyao/voucher/my-list", r -> {
            JsonObject u = r.user();
            return page(r, map(rows("my_vouchers", m -> mine(m, u)), m -> put(pick(m, VOUCHER), "voucher_id", str(m, "voucher_id"),
                    "voucher_status", n(m, "voucher_status") == 1 && str(m, "validity_at").compareTo(day(0)) < 0 ? 3 : n(m, "voucher_status"))));
        });
        on("/wuyao/player/my-coupon", r -> {
            JsonObject u = r.user();
            return page(r, map(rows("coupons", c -> mine(c, u)), c -> pick(c, "coupon_id", "coupon_title", "coupon_expired", "coupon_desc",
                    "coupon_status", "coupon_type", "jump_type", "junp_url")));
        });
        on("/box/share/content", r -> pick(db.getAsJsonObject("share"), "share_title", "share_img", "share_desc", "share_url"));
        on("/box/share/record", r -> {
            JsonObject u = r.player();
            insert("shares", obj("player_id", u == null ? "" : uid(u), "share_type", r.s("share_type"), "time", now()));
            return ok("分享成功");
        });

        // -- comments
        on("/wuyao/comment/game-comment", r -> {
            JsonObject u = r.player();
            return page(r, map(sorted(rows("comments", c -> str(c, "game_id").equals(r.s("game_id")) && str(c, "root_id").isEmpty()), "time", true), c -> review(c, u)));
        });
        on("/wuyao/comment/publish-comment", r -> {
            JsonObject u = r.user();
            if (r.s("content").isEmpty()) throw fail("请输入评论内容");
            String pid = r.s("p_comment_id");
            JsonObject p = pid.isEmpty() ? null : must("comments", "comment_id", pid, "评论不存在");
            String gid = p != null ? str(p, "game_id") : str(mustGame(r.s("game_id")), "game_id");
            String root = p == null ? "" : str(root(p), "comment_id");
            insert("comments", obj("comment_id", id("cm"), "game_id", gid, "player_id", uid(u), "content", r.s("content"), "time", now(),
                    "root_id", root, "p_comment_id", pid, "type", r.s("type"), "likes", new JsonArray()));
            if (p != null) message(str(p, "player_id"), u, obj("interact_type", 3, "game_id", gid, "jump_id", root,
                    "player_content", str(p, "content"), "interact_message_content", r.s("content")));
            return ok(p == null ? "评论成功" : "回复成功");
        });
        on("/wuyao/comment/children", r -> {
            JsonObject u = r.player(), c = root(must("comments", "comment_id", r.s("comment_id"), "评论不存在"));
            List<JsonObject> rep = replies(str(c, "comment_id"));
            JsonObject comment = put(commentView(c, u), "game_icon", str(game(str(c, "game_id")), "game_icon"), "reply", rep.size());
            return page(r, map(rep, x -> put(commentView(x, u), "parent", parentName(x))), obj("comment", comment), "list");
        });
        on("/wuyao/comment/fabulous-comment", r -> {
            JsonObject u = r.user(), c = must("comments", "comment_id", r.s("comment_id"), "评论不存在");
            return like(c, u, 1, str(c, "game_id"), str(root(c), "comment_id"), str(c, "content"));
        });
        on("/wuyao/comment/my-comment", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = sorted(rows("comments", c -> mine(c, u)), "time", true);
            return page(r, map(l, c -> {
                JsonObject g = game(str(c, "game_id"));
                return obj("comment_id", str(c, "comment_id"), "game_icon", str(g, "game_icon"), "game_name", str(g, "game_name"),
                        "comment_content", str(c, "content"), "time", str(c, "time"), "fabulous", list(c, "likes").size(), "game_id", str(c, "game_id"),
                        "reply", rows("comments", x -> str(x, "p_comment_id").equals(str(c, "comment_id"))).size(),
                        "state", has(list(c, "likes"), uid(u)) ? 1 : 0, "jump_id", str(root(c), "comment_id"));
            }), obj("head", head(u, "我的评论", "共" + l.size() + "条评论")), "list");
        });

        // -- questions and answers
        on("/wuyao/answer/game-question", r -> {
            JsonObject game = qaGame(r.s("game_id"));
            return page(r, map(sorted(rows("questions", q -> str(q, "game_id").equals(r.s("game_id"))), "question_time", true), this::questionView),
                    obj("game", game), "list");
        });
        on("/wuyao/answer/put-question", r -> {
            JsonObject u = r.user(), g = mustGame(r.s("game_id"));
            if (r.s("content").isEmpty()) throw fail("请输入问题内容");
            insert("questions", obj("question_id", id("q"), "game_id", str(g, "game_id"), "player_id", uid(u), "question_content", r.s("content"), "question_time", now()));
            return ok("提问成功");
        });
        on("/wuyao/answer/question-detail", r -> {
            JsonObject u = r.player(), q = must("questions", "question_id", r.s("question_id"), "问题不存在");
            JsonObject head = obj("game", qaGame(str(q, "game_id")), "question", questionView(q));
            return page(r, map(answersOf(str(q, "question_id")), a -> obj("answer_id", str(a, "answer_id"), "content", str(a, "content"),
                    "create_at", str(a, "create_at"), "player_headimg_url", headOf(str(a, "player_id")), "player_name", nick(str(a, "player_id")),
                    "fabulous", list(a, "likes").size(), "state", u != null && has(list(a, "likes"), uid(u)) ? 1 : 0)), head, "list");
        });
        on("/wuyao/answer/answer-question", r -> {
            JsonObject u = r.user(), q = must("questions", "question_id", r.s("question_id"), "问题不存在");
            if (r.s("content").isEmpty()) throw fail("请输入回答内容");
            insert("answers", obj("answer_id", id("an"), "question_id", str(q, "question_id"), "player_id", uid(u), "content", r.s("content"),
                    "create_at", now(), "likes", new JsonArray()));
            message(str(q, "player_id"), u, obj("interact_type", 4, "game_id", str(q, "game_id"), "jump_id", str(q, "question_id"),
                    "player_content", str(q, "question_content"), "interact_message_content", r.s("content")));
            return ok("回答成功");
        });
        on("/wuyao/answer/fabulous", r -> {
            JsonObject u = r.user(), a = must("answers", "answer_id", r.s("answer_id"), "回答不存在");
            JsonObject q = row("questions", "question_id", str(a, "question_id"));
            return like(a, u, 2, str(q, "game_id"), str(a, "question_id"), str(a, "content"));
        });
        on("/wuyao/answer/my-answer", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = sorted(rows("answers", a -> mine(a, u)), "create_at", true);
            return page(r, map(l, a -> {
                JsonObject q = row("questions", "question_id", str(a, "question_id")), g = game(str(q, "game_id"));
                return obj("answer_id", str(a, "answer_id"), "answer_content", str(a, "content"), "answer_desc", str(q, "question_content"),
                        "answer_time", str(a, "create_at"), "game_icon", str(g, "game_icon"), "game_name", str(g, "game_name"), "question_id", str(q, "question_id"));
            }), obj("head", head(u, "我的回答", "共" + l.size() + "个回答")), "list");
        });
        on("/wuyao/answer/my-question", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = sorted(rows("questions", q -> mine(q, u)), "question_time", true);
            return page(r, map(l, q -> {
                JsonObject g = game(str(q, "game_id"));
                return put(pick(q, "question_id", "question_time", "game_id", "question_content"), "game_name", str(g, "game_name"),
                        "game_icon", str(g, "game_icon"), "question_desc", answersOf(str(q, "question_id")).size() + "个回答");
            }), obj("head", head(u, "我的提问", "共" + l.size() + "个提问")), "list");
        });

        // -- message centre
        on("/wuyao/interact/system-message-list", r -> page(r, map(sorted(rows("system_messages"), "system_message_at", true), m -> m.deepCopy())));
        on("/wuyao/interact/system-message-detail", r -> {
            JsonObject m = must("system_messages", "system_message_id", r.s("system_message_id"), "消息不存在"), u = r.player();
            if (u != null && !has(list(u, "read_system"), str(m, "system_message_id"))) list(u, "read_system").add(str(m, "system_message_id"));
            return m.deepCopy();
        });
        on("/wuyao/interact/reply-message-list", r -> messages(r, t -> t == 3 || t == 4, false));
        on("/wuyao/interact/fabulous-message-list", r -> messages(r, t -> t == 1 || t == 2, false));
        on("/wuyao/interact/trade-message-list", r -> messages(r, t -> t >= 5 && t <= 7, true));

        // -- trading
        on("/wuyao/trade/trade-list", r -> {
            int status = r.i("type", 1) == 2 ? 4 : 2;
            List<JsonObject> l = rows("trades", t -> n(t, "trade_status") == status && (r.s("game_id").isEmpty() || str(t, "game_id").equals(r.s("game_id"))));
            return page(r, map(sortedNum(l, "trade_money", r.i("sort", 1) == 2), this::tradeView));
        });
        on("/wuyao/trade/game-trade", r -> page(r, map(sorted(rows("trades", t -> n(t, "trade_status") == 2 && str(t, "game_id").equals(r.s("game_id"))),
                "online_at", true), this::tradeView)));
        on("/wuyao/trade/deal", r -> page(r, map(sorted(rows("trades", t -> n(t, "trade_status") == 4), "finish_at", true), this::tradeView)));
        on("/wuyao/trade/trade-details", r -> {
            JsonObject t = mustTrade(r.s("trade_id")), g = game(str(t, "game_id")), ca = account(t), u = r.player();
            JsonObject trade = put(pick(g, "package_name", "game_icon", "game_name", "game_download", "game_tags", "game_size", "game_category"),
                    "trade_id", str(t, "trade_id"), "game_id", str(t, "game_id"), "trade_title", str(t, "trade_title"), "trade_desc", str(t, "trade_desc"),
                    "time", str(t, n(t, "trade_status") == 1 ? "release_at" : "online_at"), "server_name", str(t, "server_name"),
                    "status_name", TRADE_STATUS[n(t, "trade_status")], "trade_images", list(t, "trade_images").deepCopy(), "accouut_name", str(ca, "accouut_name"),
                    "accounnt_desc", str(ca, "platform") + " / " + str(ca, "accouut_name"), "is_collection", u != null && collected(u, "trade", str(t, "trade_id")) ? 1 : 0,
                    "trade_money", num(str(t, "trade_money")), "trade_status", n(t, "trade_status"), "is_bargaining", n(t, "is_bargaining"));
            List<JsonObject> like = rows("trades", o -> o != t && n(o, "trade_status") == 2 && str(o, "game_id").equals(str(t, "game_id")));
            return obj("trade", trade, "like", arr(map(like.subList(0, Math.min(4, like.size())), this::tradeView)));
        });
        on("/wuyao/collection/collection-trade", r -> toggle(r.user(), "trade", str(mustTrade(r.s("trade_id")), "trade_id")));
        on("/wuyao/collection/my-collection-trade", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = rows("collections", c -> mine(c, u) && str(c, "kind").equals("trade") && row("trades", "trade_id", str(c, "target_id")) != null);
            Collections.reverse(l);
            return page(r, map(l, c -> tradeView(row("trades", "trade_id", str(c, "target_id")))));
        });
        on("/wuyao/trade/children-account", r -> {
            JsonObject u = r.user();
            return arr(map(rows("children_accounts", c -> mine(c, u) && (r.s("game_id").isEmpty() || str(c, "game_id").equals(r.s("game_id")))),
                    c -> pick(c, "children_account_id", "player_id", "accouut_name", "platform")));
        });
        on("/wuyao/trade/bargaining", r -> db.getAsJsonArray("bargaining").deepCopy());
        on("/wuyao/trade/min-money", r -> pick(db.getAsJsonObject("trade_config"), "trade_min_money", "trade_fee"));
        on("/wuyao/trade/sell", r -> {
            JsonObject t = obj("trade_id", id("t"), "player_id", uid(r.user()), "online_at", "", "finish_at", "");
            fillTrade(t, r, r.all("tradeimg[]"));
            insert("trades", t);
            return ok("发布成功，请等待审核");
        });
        on("/wuyao/trade/up-trade", r -> {
            JsonObject t = ownTrade(r);
            if (n(t, "trade_status") == 2 || n(t, "trade_status") == 4) throw fail("出售中或已出售的商品不能编辑");
            List<String> images = new ArrayList<>(r.all("old_image[]"));
            images.addAll(r.all("tradeimg[]"));
            fillTrade(t, r, images);
            return ok("修改成功，请等待审核");
        });
        on("/wuyao/trade/my-release", r -> {
            JsonObject u = r.user();
            int status = r.i("trade_status", 0);
            return page(r, map(sorted(rows("trades", t -> mine(t, u) && (status == 0 || n(t, "trade_status") == status)), "release_at", true),
                    t -> put(pick(t, "trade_id", "trade_title", "server_name", "trade_money", "release_at", "trade_status"), "trade_image", firstImage(t),
                            "platform", str(account(t), "platform"), "game_name", str(game(str(t, "game_id")), "game_name"))));
        });
        on("/wuyao/trade/offline-trade", r -> {
            JsonObject t = ownTrade(r);
            if (n(t, "trade_status") != 2) throw fail("只有出售中的商品可以下架");
            t.addProperty("trade_status", 3);
            return new Res(obj("trade_status", 3)).msg("已下架");
        });
        on("/wuyao/trade/del-trade", r -> {
            JsonObject t = ownTrade(r);
            if (n(t, "trade_status") == 1 || n(t, "trade_status") == 2) throw fail("审核中或出售中的商品不能删除");
            delete("trades", o -> o == t);
            delete("collections", c -> str(c, "kind").equals("trade") && str(c, "target_id").equals(str(t, "trade_id")));
            return ok("删除成功");
        });
        on("/wuyao/trade/edit-trade", r -> {
            JsonObject t = ownTrade(r), g = game(str(t, "game_id")), cfg = db.getAsJsonObject("trade_config");
            JsonObject trade = put(pick(t, "trade_id", "trade_title", "trade_money", "trade_desc", "is_bargaining", "secondary_password",
                    "children_account_id", "server_name", "game_id", "trade_images"), "bargaining_desc", n(t, "is_bargaining") == 1 ? "接受议价" : "不接受议价",
                    "children_account_name", str(account(t), "accouut_name"), "game_name", str(g, "game_name"));
            return obj("trade", trade, "trade_min_money", num(str(cfg, "trade_min_money")), "service_charge", num(str(cfg, "trade_fee")));
        });
        on("/wuyao/trade/account-verify", r -> {
            JsonObject u = r.user(), t = mustTrade(r.s("trade_id"));
            if (n(t, "trade_status") != 2) throw fail("该商品不在出售中");
            if (mine(t, u)) throw fail("不能购买自己的商品");
            if (!(r.s("username").equals(str(u, "username")) || r.s("username").equals(str(u, "phone"))) || !passwordOk(u, r.s("password")))
                throw fail("账号或密码错误");
            JsonObject v = insert("verifies", obj("verify_id", id("vf"), "player_id", uid(u), "trade_id", str(t, "trade_id"), "phone", phoneOf(u)));
            return pick(v, "verify_id", "phone");
        });
        on("/wuyao/sms/send-safe", r -> {
            JsonObject v = must("verifies", "verify_id", r.s("verify_id"), "请先验证账号");
            if (!mine(v, r.user())) throw fail("请先验证账号");
            return sendSms(str(v, "phone"));
        });
        on("/wuyao/trade/create-order", r -> {
            JsonObject u = r.user(), v = must("verifies", "verify_id", r.s("verify_id"), "请先验证账号");
            if (!mine(v, u) || !str(v, "trade_id").equals(r.s("trade_id"))) throw fail("请先验证账号");
            JsonObject t = mustTrade(r.s("trade_id"));
            if (n(t, "trade_status") != 2) throw fail("该商品不在出售中");
            checkSms(str(v, "phone"), r.s("code"));
            double money = num(str(t, "trade_money"));
            for (JsonObject b : rows("bargains", b -> mine(b, u) && str(b, "trade_id").equals(str(t, "trade_id")))) money = num(str(b, "money"));
            JsonObject o = insert("orders", obj("trade_order_id", id("o"), "player_id", uid(u), "trade_id", str(t, "trade_id"), "order_status", 1,
                    "trade_money", money, "trade_at", now()));
            return new Res(obj("orderId", str(o, "trade_order_id"), "url", base + "pay?order_id=" + str(o, "trade_order_id"))).msg("订单已创建");
        });
        on("/wuyao/trade/my-order", r -> {
            JsonObject u = r.user();
            int status = r.i("order_status", 0);
            return page(r, map(sorted(rows("orders", o -> mine(o, u) && (status == 0 || n(o, "order_status") == status)), "trade_at", true), o -> {
                JsonObject t = row("trades", "trade_id", str(o, "trade_id"));
                return put(pick(o, "trade_order_id", "trade_id", "order_status", "trade_money", "trade_at"), "status_desc", ORDER_STATUS[n(o, "order_status")],
                        "trade_title", str(t, "trade_title"), "platform", str(account(t), "platform"), "game_name", str(game(str(t, "game_id")), "game_name"),
                        "server_name", str(t, "server_name"), "trade_image", firstImage(t),
                        "secondary_password", n(o, "order_status") == 2 ? str(t, "secondary_password") : "");
            }));
        });
        on("/wuyao/interact/buyer-bargaining", r -> {
            JsonObject u = r.user(), t = mustTrade(r.s("trade_id"));
            if (n(t, "trade_status") != 2) throw fail("该商品不在出售中");
            if (mine(t, u)) throw fail("不能对自己的商品议价");
            if (n(t, "is_bargaining") != 1) throw fail("该商品不接受议价");
            double money = num(r.s("money"));
            if (money <= 0 || money >= num(str(t, "trade_money"))) throw fail("出价需低于售价");
            JsonObject prev = row("interact_messages", "interact_message_id", r.s("interact_message_id"));
            if (prev != null && mine(prev, u)) prev.addProperty("handled", 1);
            message(str(t, "player_id"), u, obj("interact_type", 6, "trade_id", str(t, "trade_id"), "game_id", str(t, "game_id"), "trade_money", money, "handled", 0,
                    "interact_message_desc", "买家出价", "interact_message_content", nick(uid(u)) + "对您的商品出价" + money + "元",
                    "btn_left_txt", "同意", "btn_right_txt", "拒绝"));
            return ok("出价已发送，请等待卖家回复");
        });
        on("/wuyao/interact/seller-bargaining", r -> {
            JsonObject u = r.user(), m = must("interact_messages", "interact_message_id", r.s("interact_message_id"), "消息不存在");
            if (!mine(m, u) || n(m, "interact_type") != 6) throw fail("消息不存在");
            if (n(m, "handled") == 1) throw fail("该出价已处理");
            boolean agree = !r.s("bargaining_type").matches("0|2");
            m.addProperty("handled", 1);
            String buyer = str(m, "from_id");
            if (agree) insert("bargains", obj("player_id", buyer, "trade_id", str(m, "trade_id"), "money", num(str(m, "trade_money"))));
            message(buyer, u, obj("interact_type", agree ? 5 : 7, "trade_id", str(m, "trade_id"), "game_id", str(m, "game_id"), "trade_money", num(str(m, "trade_money")),
                    "interact_message_desc", agree ? "卖家同意" : "卖家拒绝", "interact_message_content", agree ? "卖家同意了您的出价" : "卖家拒绝了您的出价",
                    "btn_left_txt", "查看商品", "btn_right_txt", agree ? "立即购买" : "重新议价"));
            return ok(agree ? "已同意出价" : "已拒绝出价");
        });

        // -- rebates
        on("/wuyao/rebate/wait-apply-list", r -> page(r, map(rebates(r, s -> s == 0), b -> put(rebateView(b), "role_server", str(b, "role_server")))));
        on("/wuyao/rebate/apply-list", r -> page(r, map(sorted(rebates(r, s -> s > 0), "apply_time", true), b -> put(rebateView(b),
                "game_role", str(b, "role_name"), "game_server", str(b, "role_server"), "apply_time", str(b, "apply_time"), "rebate_code", str(b, "rebate_code"),
                "status", n(b, "status"), "status_desc", REBATE_STATUS[n(b, "status")]))));
        on("/wuyao/rebate/fill-rebate", r -> fillView(myRebate(r), r.user()));
        on("/wuyao/rebate/fail-rebate", r -> {
            JsonObject b = myRebate(r);
            if (n(b, "status") == 0) throw fail("该返利尚未申请");
            return fillView(b, r.user());
        });
        on("/wuyao/rebate/apply", r -> {
            JsonObject b = myRebate(r);
            if (n(b, "status") == 1 || n(b, "status") == 3) throw fail("该返利已申请");
            if (r.s("game_role_id").isEmpty()) throw fail("请输入角色ID");
            put(b, "status", 1, "game_role_id", r.s("game_role_id"), "desc", r.s("desc"), "apply_time", now(), "error_msg", "");
            return ok("申请已提交");
        });
        on("/wuyao/rebate/revoke", r -> {
            JsonObject b = myRebate(r);
            if (n(b, "status") != 1) throw fail("只有发放中的申请可以撤销");
            put(b, "status", 0, "apply_time", "");
            return ok("已撤销");
        });

        // -- mine: profile, settings, tasks, footprints, withdrawal, feedback
        on("/wuyao/player/core", r -> {
            JsonObject u = r.user(), links = db.getAsJsonObject("links");
            int[] c = unread(u);
            return put(pick(links, "sign_link", "mall_link", "recharge_link"), "player_username", str(u, "username"), "player_phone", str(u, "phone"),
                    "headimgurl", str(u, "headimgurl"), "player_nickname", str(u, "nickname"), "money_balance", str(u, "money_balance"),
                    "integral_balance", str(u, "integral_balance"), "answer_count", String.valueOf(rows("answers", a -> mine(a, u)).size()),
                    "comment_count", String.valueOf(rows("comments", x -> mine(x, u)).size()), "message_count", String.valueOf(c[0] + c[1] + c[2] + c[3]),
                    "footprint_count", String.valueOf(rows("footprints", f -> mine(f, u)).size()), "model", db.getAsJsonArray("mine_menu").deepCopy());
        });
        on("/wuyao/player/info", r -> userInfo(r.user()));
        on("/wuyao/player/head", r -> {
            JsonObject u = r.user();
            if (r.s("headimgurl").isEmpty()) throw fail("请选择头像");
            u.addProperty("headimgurl", r.s("headimgurl"));
            return new Res(obj("headimgurl", r.s("headimgurl"))).msg("头像已更新");
        });
        on("/wuyao/player/edit-nickname", r -> {
            JsonObject u = r.user();
            if (r.s("nickname").isEmpty()) throw fail("请输入昵称");
            u.addProperty("nickname", r.s("nickname"));
            return ok("修改成功");
        });
        on("/wuyao/player/realname", r -> {
            JsonObject u = r.user();
            if (!str(u, "real_name").isEmpty()) throw fail("您已完成实名认证");
            if (r.s("real_name").isEmpty() || r.s("certificate").isEmpty()) throw fail("请输入姓名和身份证号");
            put(u, "real_name", r.s("real_name"), "certificate", r.s("certificate"));
            return ok("认证成功");
        });
        on("/wuyao/player/edit-password", r -> {
            JsonObject u = r.user();
            if (!passwordOk(u, r.s("now_password"))) throw fail("原密码错误");
            if (r.s("new_password").isEmpty() || !r.s("new_password").equals(r.s("confirm_password"))) throw fail("两次输入的新密码不一致");
            u.addProperty("password", r.s("new_password"));
            return ok("密码修改成功");
        });
        on("/wuyao/player/binding-alipay", r -> {
            JsonObject u = r.user();
            if (r.s("account").isEmpty() || r.s("real_name").isEmpty()) throw fail("请输入支付宝账号和姓名");
            put(u, "alipay_account", r.s("account"), "alipay", r.s("real_name"));
            return ok("绑定成功");
        });
        on("/wuyao/sms/send-binding", r -> {
            if (taken(r.s("phone"), r.user())) throw fail("该手机号已被其他账号绑定");
            return sendSms(r.s("phone"));
        });
        on("/wuyao/player/binding-phone", r -> {
            JsonObject u = r.user();
            if (r.s("phone").isEmpty() || taken(r.s("phone"), u)) throw fail("该手机号已被其他账号绑定");
            checkSms(r.s("phone"), r.s("smscode"));
            u.addProperty("phone", r.s("phone"));
            return ok("绑定成功");
        });
        on("/wuyao/sms/send-untying", r -> sendSms(phoneOf(r.user())));
        on("/wuyao/player/untying-phone", r -> {
            JsonObject u = r.user();
            String name = r.s("new_username"), phone = phoneOf(u);
            if (n(u, "is_phone_register") == 1 && name.isEmpty()) throw fail("请先设置登录账号");
            if (!name.isEmpty() && taken(name, u)) throw fail("该账号已存在");
            checkSms(phone, r.s("smscode"));
            if (!name.isEmpty()) put(u, "username", name, "is_phone_register", 0);
            u.addProperty("phone", "");
            return ok("解绑成功");
        });
        on("/wuyao/player/footprint", r -> {
            JsonObject u = r.user();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject f : sorted(rows("footprints", f -> mine(f, u) && game(str(f, "game_id")) != null), "time", true))
                l.add(pick(game(str(f, "game_id")), "game_id", "game_name", "game_icon", "game_players", "game_size", "game_download",
                        "game_category_name", "game_category_id", "game_category", "game_tags", "game_ver", "package_name"));
            return page(r, l, obj("head", head(u, "我的足迹", "最近玩过" + l.size() + "款游戏")), "list");
        });
        on("/wuyao/task/category", r -> {
            JsonObject u = r.user();
            return page(r, map(rows("task_categories"), c -> put(pick(c, "task_category_id", "title", "desc", "image", "jump_type", "jump_url"),
                    "is_complete", rows("tasks", t -> str(t, "task_category_id").equals(str(c, "task_category_id")) && taskStatus(u, t) != 3).isEmpty() ? 1 : 0)),
                    obj("integral", n(u, "integral_balance"), "mall_link", str(db.getAsJsonObject("links"), "mall_link")), "list");
        });
        on("/wuyao/task/children", r -> {
            JsonObject u = r.user();
            return page(r, map(rows("tasks", t -> str(t, "task_category_id").equals(r.s("task_category_id"))), t -> put(pick(t, "task_id", "title", "desc",
                    "image", "task_count", "reward_desc", "jump_type", "jump_url"), "complete_count", Math.min(progress(u, t), n(t, "task_count")),
                    "status", taskStatus(u, t))), obj("integral", n(u, "integral_balance"), "mall_link", str(db.getAsJsonObject("links"), "mall_link")), "list");
        });
        on("/wuyao/task/receive", r -> {
            JsonObject u = r.user(), t = must("tasks", "task_id", r.s("task_id"), "任务不存在");
            int status = taskStatus(u, t);
            if (status == 3) throw fail("奖励已领取");
            if (status != 2) throw fail("任务尚未完成");
            list(u, "tasks_done").add(taskKey(t));
            u.addProperty("integral_balance", n(u, "integral_balance") + n(t, "reward"));
            return new Res(obj("status", 3)).msg("领取成功，积分+" + n(t, "reward"));
        });
        on("/wuyao/coin/withdraw-page", r -> {
            JsonObject u = r.user(), w = db.getAsJsonObject("withdraw");
            return put(pick(w, "recharge_option", "min_coin"), "player", obj("player_id", uid(u), "username", str(u, "username"),
                    "headimgurl", str(u, "headimgurl"), "nickname", str(u, "nickname"), "money_balance", str(u, "money_balance"), "proportion", n(w, "proportion")));
        });
        on("/wuyao/coin/withdraw-money", r -> {
            JsonObject u = r.user();
            int coin = r.i("coin", 0);
            if (coin < n(db.getAsJsonObject("withdraw"), "min_coin")) throw fail("最低提现" + n(db.getAsJsonObject("withdraw"), "min_coin") + "平台币");
            if (coin > n(u, "money_balance")) throw fail("余额不足");
            if (str(u, "alipay_account").isEmpty()) throw fail("请先绑定支付宝");
            u.addProperty("money_balance", n(u, "money_balance") - coin);
            insert("withdrawals", obj("player_id", uid(u), "coin", coin, "alipay_account", str(u, "alipay_account"), "time", now()));
            return ok("提现申请已提交");
        });
        on("/wuyao/player/feedback", r -> {
            JsonObject u = r.player();
            if (r.s("content").isEmpty()) throw fail("请输入反馈内容");
            insert("feedback", obj("player_id", u == null ? "" : uid(u), "content", r.s("content"), "qq", r.s("qq"), "time", now()));
            return ok("感谢您的反馈");
        });
        on("/wuyao/agreement/user", r -> pick(db.getAsJsonObject("agreement"), "title", "content"));
    }
}
