/*
 * Stand-in for the app's backend API server (the host behind the string resource base_url,
 * http://localhost:8360/). Not the real server: a small in-memory replacement that answers the calls of
 * com.zq.jsqdemo.retrofit.ApiService with the envelope {code, msg, subCode, subMsg, data} (200 = success),
 * plus the two H5 pages and the plan cover images. It also stands in for the mailbox: each mail code it
 * issues is printed as "mail code for <address>: <code>" and can be read by tests with mailCode(address).
 * All state (codes, tokens, saved plans) lives in memory and is lost when it stops.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubApiServer {

    /** A training plan: seeded public (type 2) / system (type 3) ones, or a user's own (type 1). */
    private record Plan(int id, int type, String owner, String name, String colour, int pattern, JsonObject detail) {
    }

    /** A reply: the envelope, or raw bytes (pages, images). */
    private record Reply(int status, String contentType, byte[] body) {
    }

    private static final int DEFAULT_PORT = 8360;
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern COVER = Pattern.compile("^/img/cover(\\d+)\\.png$");
    private static final String[][] ACTIONS = {
            {"1", "开合跳", "33.5"}, {"2", "深蹲", "25.1"}, {"3", "俯卧撑", "29.3"},
            {"4", "平板支撑", "16.7"}, {"5", "高抬腿", "37.7"}, {"6", "波比跳", "46.1"}};
    private static final String[] APPARATUS = {"哑铃", "跳绳", "壶铃", "瑜伽垫", "弹力带"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();   // email -> unused code
    private final Map<String, String> tokens = new ConcurrentHashMap<>();  // token -> email
    private final Map<Integer, Plan> plans = new LinkedHashMap<>();        // guarded by itself
    private int nextId = 1000;
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("stub API server listening on http://localhost:" + port + "/");
    }

    /** Starts a server on 127.0.0.1:port. */
    public static StubApiServer start(int port) throws IOException {
        StubApiServer s = new StubApiServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", s::handle);
        server.start();
        s.http = server;
        return s;
    }

    /** Stops listening and drops open connections, so the app's calls fail to connect. */
    public void stop() {
        http.stop(0);
    }

    /** The code issued for this address and not used yet, or null. */
    public String mailCode(String email) {
        return codes.get(email);
    }

    /** Issues a token for this address, as a successful mail-code login does. */
    public String login(String email) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, email);
        return token;
    }

    private StubApiServer() {
        seed(1, 2, "燃脂入门", 1, "#FF6A00", "适合新手的低强度燃脂训练。",
                group("热身", 1, 1, new int[][]{{1, 60, 0}, {5, 30, 0}}),
                group("燃脂", 3, 2, new int[][]{{6, 40, 10}, {2, 45, 15}}));
        seed(2, 2, "核心力量", 2, "#3F7FBF", "强化腹部与腰背的核心训练。",
                group("核心", 2, 1, new int[][]{{4, 60, 0}, {3, 40, 12}}));
        seed(3, 2, "全身循环", 3, "#2E9E5B", "覆盖全身主要肌群的循环训练。",
                group("上肢", 2, 1, new int[][]{{3, 45, 15}, {1, 30, 0}}),
                group("下肢", 2, 2, new int[][]{{2, 45, 20}, {5, 30, 0}}));
        seed(101, 3, "晨间唤醒", 1, "#F2B33D", "早晨唤醒身体的轻度训练。",
                group("唤醒", 1, 1, new int[][]{{1, 30, 0}, {2, 30, 10}, {4, 30, 0}}));
        seed(102, 3, "高强度间歇", 2, "#C0392B", "短时间高强度间歇训练。",
                group("间歇", 4, 1, new int[][]{{6, 20, 8}, {5, 20, 0}}),
                group("放松", 1, 2, new int[][]{{4, 60, 0}}));
    }

    private void seed(int id, int type, String name, int pattern, String colour, String desc, JsonObject... groups) {
        JsonArray list = new JsonArray();
        for (JsonObject g : groups) {
            list.add(g);
        }
        plans.put(id, new Plan(id, type, null, name, colour, pattern, planDetail(id, name, desc, colour, list)));
    }

    /** A plan's detail as the plan-detail call answers it. */
    private static JsonObject planDetail(int id, String name, String desc, String colour, JsonArray groups) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("name", name);
        d.addProperty("briefDesc", desc);
        d.addProperty("colour", colour);
        d.add("groupList", groups);
        return d;
    }

    /** A group whose actions are {actionId, duration, count} taken from the action list. */
    private static JsonObject group(String title, int loop, int sort, int[][] actions) {
        JsonObject g = new JsonObject();
        g.addProperty("title", title);
        g.addProperty("loop", loop);
        g.addProperty("sort", sort);
        JsonArray list = new JsonArray();
        for (int i = 0; i < actions.length; i++) {
            String[] a = ACTIONS[actions[i][0] - 1];
            JsonObject o = new JsonObject();
            o.addProperty("actionId", actions[i][0]);
            o.addProperty("name", a[1]);
            o.addProperty("duration", actions[i][1]);
            o.addProperty("count", actions[i][2]);
            o.addProperty("energy", Double.parseDouble(a[2]));
            o.addProperty("sort", i + 1);
            list.add(o);
        }
        g.add("actionList", list);
        return g;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (RuntimeException e) {
            reply = envelope(500, "服务器错误", null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        ex.sendResponseHeaders(reply.status(), reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        switch (path) {
            case "/h5/privacy.html":
                return page("隐私政策", "我们仅在提供训练计时服务所需的范围内收集您的邮箱地址和训练记录，"
                        + "不会向第三方出售或提供您的个人信息。蓝牙权限仅用于连接计时器设备。");
            case "/h5/agreement.html":
                return page("用户协议", "欢迎使用本应用。使用本应用即表示您同意遵守本协议。"
                        + "请合理安排训练强度，因不当训练造成的损伤由用户自行承担。");
            case "/api/mail/code":
                return mailCodeCall(q.get("email"));
            case "/api/login":
                return loginCall(q.get("token"), body);
            default:
                break;
        }
        Matcher m = COVER.matcher(path);
        if (m.matches()) {
            return new Reply(200, "image/png", png(Integer.parseInt(m.group(1))));
        }
        if (!path.startsWith("/api/")) {
            return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
        String token = ex.getRequestHeaders().getFirst("token");
        String email = token == null ? null : tokens.get(token);
        if (email == null) {
            return envelope(401, "请先登录", null);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        switch (path) {
            case "/api/train/mine":
                return mine(email, host);
            case "/api/train/delete":
                return delete(email, q.get("id"));
            case "/api/train/save":
                return save(email, body);
            case "/api/train/detail":
                return detail(email, q.get("id"), q.get("type"), host);
            case "/api/action/list": {
                JsonArray list = new JsonArray();
                for (String[] a : ACTIONS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Integer.parseInt(a[0]));
                    o.addProperty("name", a[1]);
                    o.addProperty("energy", Double.parseDouble(a[2]));
                    list.add(o);
                }
                return envelope(200, "成功", list);
            }
            case "/api/apparatus/list": {
                JsonArray list = new JsonArray();
                for (int i = 0; i < APPARATUS.length; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", i + 1);
                    o.addProperty("name", APPARATUS[i]);
                    list.add(o);
                }
                return envelope(200, "成功", list);
            }
            case "/api/ble/setting":
                return envelope(200, "成功", gson.toJsonTree(List.of("JSQ", "TIMER")));
            default:
                return envelope(404, "接口不存在", null);
        }
    }

    private Reply mailCodeCall(String email) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            return envelope(400, "邮箱格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        System.out.println("mail code for " + email + ": " + code);
        return envelope(200, "验证码已发送", null);
    }

    private Reply loginCall(String token, String body) {
        if (token != null && !token.isEmpty()) {
            return tokens.containsKey(token)
                    ? envelope(200, "登录成功", gson.toJsonTree(token))
                    : envelope(401, "登录已过期，请重新登录", gson.toJsonTree(""));
        }
        JsonObject req = json(body);
        String email = str(req, "email");
        String code = str(req, "code");
        if (email == null || code == null || !codes.remove(email, code)) {
            return envelope(400, "验证码错误", gson.toJsonTree(""));
        }
        return envelope(200, "登录成功", gson.toJsonTree(login(email)));
    }

    private Reply mine(String email, String host) {
        JsonArray pub = new JsonArray();
        JsonArray own = new JsonArray();
        JsonArray sys = new JsonArray();
        synchronized (plans) {
            for (Plan p : plans.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id());
                o.addProperty("name", p.name());
                if (p.type() == 1) {
                    if (!email.equals(p.owner())) {
                        continue;
                    }
                    o.addProperty("colour", p.colour());
                } else {
                    o.addProperty("cover", cover(host, p.id()));
                }
                o.addProperty("pattern", p.pattern());
                (p.type() == 1 ? own : p.type() == 2 ? pub : sys).add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("publicList", pub);
        data.add("privateList", own);
        data.add("systemList", sys);
        return envelope(200, "成功", data);
    }

    private Reply delete(String email, String id) {
        synchronized (plans) {
            Plan p = id == null ? null : plans.get(Integer.valueOf(id));
            if (p == null || p.type() != 1 || !email.equals(p.owner())) {
                return envelope(400, "只能删除自己的训练", null);
            }
            plans.remove(p.id());
        }
        return envelope(200, "删除成功", null);
    }

    private Reply save(String email, String body) {
        JsonObject req = json(body);
        String name = str(req, "name");
        if (name == null || name.isEmpty()) {
            return envelope(400, "请填写训练名称", null);
        }
        String desc = Objects.requireNonNullElse(str(req, "briefDesc"), "");
        String colour = Objects.requireNonNullElse(str(req, "colour"), "#FF6A00");
        JsonArray groups = new JsonArray();
        if (req.has("groupList") && req.get("groupList").isJsonArray()) {
            for (JsonElement ge : req.getAsJsonArray("groupList")) {
                JsonObject g = ge.getAsJsonObject();
                JsonObject og = copy(g, "title", "loop", "sort");
                JsonArray actions = new JsonArray();
                if (g.has("actionList") && g.get("actionList").isJsonArray()) {
                    for (JsonElement ae : g.getAsJsonArray("actionList")) {
                        actions.add(copy(ae.getAsJsonObject(), "actionId", "name", "duration", "count", "energy", "sort"));
                    }
                }
                og.add("actionList", actions);
                groups.add(og);
            }
        }
        int id;
        synchronized (plans) {
            id = nextId++;
            JsonObject d = planDetail(id, name, desc, colour, groups);
            d.addProperty("cover", "");
            plans.put(id, new Plan(id, 1, email, name, colour, 1, d));
        }
        return envelope(200, "保存成功", gson.toJsonTree(id));
    }

    private Reply detail(String email, String id, String type, String host) {
        Plan p;
        synchronized (plans) {
            p = id == null ? null : plans.get(Integer.valueOf(id));
        }
        if (p == null || type == null || p.type() != Integer.parseInt(type)
                || (p.type() == 1 && !email.equals(p.owner()))) {
            return envelope(404, "训练不存在", null);
        }
        JsonObject d = p.detail().deepCopy();
        if (p.type() != 1) {
            d.addProperty("cover", cover(host, p.id()));
        }
        return envelope(200, "成功", d);
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                to.add(k, from.get(k));
            }
        }
        return to;
    }

    private JsonObject json(String body) {
        return body.isBlank() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String cover(String host, int id) {
        return "http://" + (host == null ? "localhost:" + DEFAULT_PORT : host) + "/img/cover" + id + ".png";
    }

    private Reply envelope(int code, String msg, JsonElement data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("msg", msg);
        env.put("subCode", 0);
        env.put("subMsg", "");
        env.put("data", data);
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A 64x64 PNG of one colour picked from the plan id. */
    private static byte[] png(int id) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((id * 0.17f) % 1f, 0.6f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                q.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
