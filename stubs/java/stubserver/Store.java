/*
 * Stand-in backend state (stubs/, not part of the app): the in-memory store behind StubServer, loaded
 * from the plain data file stubs/data/seed.json, with the work of every MovieService endpoint. Answers
 * are shaped field for field like the app's data classes; a refusal throws Refusal with a non-zero code.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

final class Store {
    /** The page size of every paged list. */
    static final int PAGE_SIZE = 10;
    static final int NO_TOKEN = 401, FORBIDDEN = 403, NOT_FOUND = 404, WRONG_STATE = 409, MISSING = 422;
    static final int NO_USER = 1001, WRONG_PASSWORD = 1002, WRONG_CODE = 1003;

    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final String ROW = "id order_no state cat_id cat_name product_id product_name service_content_name "
            + "technicals_name technicals_mobile created_at";
    private static final String DETAIL = "id order_no order_desc product_name customer_name customer_mobile site_name "
            + "service_content_name mode_name level_name malfunction_name technicals_mobile full_address order_lat order_lng site_id "
            + "state product_id cat_name order_type order_type_txt created_at connect_user_name connect_user_mobile booked_at "
            + "oper_desc worker_name worker_mobile comments fees parts parts_back projects";
    private static final String EDIT = "id order_no cat_id product_id malfunction_id mode_id service_content_id level_id order_type "
            + "order_type_txt customer_name customer_mobile customer_id connect_user_name connect_user_mobile product_name buy_time "
            + "malfunction_name mode_name service_content_name order_desc level_name";
    /** Form fields of order/create and order/{id}/edit, each with the order key it is kept under after "=". */
    private static final String FIELDS = "customer_id customer_name customer_mobile order_type product_id product_name buy_time "
            + "service_content_id service_content_name service_mode_id=mode_id service_mode_name=mode_name malfunction_id "
            + "malfunction_name level_id level_name connection_name=connect_user_name connection_mobile=connect_user_mobile order_desc";

    private final Consumer<String> log;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonObject db, me;
    private int seq;
    private String base;

    Store(Consumer<String> log) {
        this.log = log;
    }

    void load(String seedFile) {
        try {
            db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed " + seedFile, e);
        }
        tokens.clear();
        codes.clear();
        files.clear();
        seq = 5000;
        for (JsonObject o : all("orders")) {
            fill(o);
            // A seeded order may leave out its contact (the customer) and buy time (when the customer bought the product).
            if (!o.has("connect_user_name")) o.add("connect_user_name", o.get("customer_name"));
            if (!o.has("connect_user_mobile")) o.add("connect_user_mobile", o.get("customer_mobile"));
            for (JsonObject x : filter("customer_products", x -> s(x, "customer_id").equals(s(o, "customer_id")) && s(x, "product_id").equals(s(o, "product_id")))) {
                if (!o.has("buy_time")) o.add("buy_time", x.get("buy_date"));
            }
            if (arr(o, "track").size() == 0) track(o, "创建工单", "工单已创建", s(o, "created_at"));
            for (JsonElement image : arr(o, "images")) files.put(s(image.getAsJsonObject(), "relation_path"), PHOTO);
        }
        JsonObject up = db.getAsJsonObject("upgrade");
        files.put("download/" + s(up, "file"), ("Stand-in package, version " + s(up, "version")).getBytes(StandardCharsets.UTF_8));
    }

    /** Changes one field of the offered upgrade (version, desc, isForce, isAlert) until the next load. */
    void setUpgrade(String key, String value) {
        db.getAsJsonObject("upgrade").addProperty(key, value);
    }

    /** A served file (an upload, a seeded photo, the upgrade download) or a web message's page; null if none. */
    byte[] file(String path) {
        JsonObject m = path.startsWith("pages/") ? byKey("msgs", "id", path.substring(6)) : null;
        if (m == null) return files.get(path);
        return ("<html><head><meta charset=\"utf-8\"><title>" + s(m, "title") + "</title></head><body><h1>" + s(m, "title")
                + "</h1><p>" + s(m, "content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** One API call: path below api/v1/, with an id segment where MovieService has a {path} parameter. */
    Object call(String method, String path, Map<String, String> p, List<Object[]> uploads, String auth, String base) {
        this.base = base;
        String[] g = path.split("/");
        String key = String.join("/", Arrays.copyOfRange(g, 2, g.length)), id = null;
        if (g.length == 5 || g.length == 4 && g[2].equals("order") && !g[3].equals("create")) {
            key = g[2] + "/*" + (g.length == 5 ? "/" + g[4] : "");
            id = StubServer.decode(g[3].replace("+", "%2B"));
        }
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        if (!key.startsWith("auth/")) {
            if (token.isEmpty()) throw new Refusal(NO_TOKEN, "请先登录");
            if ((me = byKey("users", "id", tokens.get(token))) == null) throw new Refusal(NO_TOKEN, "登录已失效，请重新登录");
        }
        return route(method + " " + key, id, p, uploads, token);
    }

    private Object route(String call, String id, Map<String, String> p, List<Object[]> uploads, String token) {
        JsonObject o;
        switch (call) {
            case "POST auth/mobile": return ok(userByMobile(need(p, "mobile")));
            case "POST auth/sms":
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(s(userByMobile(need(p, "mobile")), "mobile") + "|" + need(p, "type"), code);
                log.accept("sms code for " + p.get("mobile") + " (" + p.get("type") + "): " + code);
                return ok(null);
            case "POST auth/code": checkCode(need(p, "mobile"), need(p, "type"), need(p, "code"));
                return ok(null);
            case "POST auth/repwd": return repwd(userByMobile(need(p, "mobile")), p, "forget");
            case "POST user/repwd": return repwd(me, p, "repwd");
            case "POST auth/login":
                o = userByMobile(need(p, "mobile"));
                if (!need(p, "password").equals(s(o, "password"))) throw new Refusal(WRONG_PASSWORD, "密码错误");
                log.accept("login " + s(o, "mobile") + " on " + need(p, "device_os") + " device " + need(p, "device_id"));
                return login(o, issueToken(o));
            case "GET user/info": return login(me, token);
            case "GET auth/upgrade":
                need(p, "channel");
                JsonObject up = db.getAsJsonObject("upgrade");
                return with(pick(up, "version desc isForce isAlert"), "downloadUrl", base + "download/" + s(up, "file"));
            case "GET auth/sysinfo":
                return obj("list", obj("dispatch", db.get("dispatch")), "technicals_mobile", s(company(), "technicals_mobile"));
            case "POST feedback":
                o = obj("id", next(), "user_id", s(me, "id"), "content", need(p, "content"), "created_at", now());
                arr(db, "feedback").add(o);
                log.accept("feedback from " + s(me, "mobile") + ": " + s(o, "content"));
                return ok(o);
            case "GET user/platform": return platform();
            case "POST user/search": return search(p);
            case "GET orders/lists": return orders(p, x -> visible(x) && matches(x, p));
            case "GET orders/starlists": return orders(p, x -> arr(me, "stars").contains(x.get("id")));
            case "GET msgs":
                List<JsonObject> msgs = filter("msgs", m -> !present(p, "msg_type") || p.get("msg_type").equals(s(m, "push_type")));
                msgs.sort(Comparator.comparing((JsonObject m) -> s(m, "created_at")).reversed());
                return page(msgs, p, m -> with(pick(m, "id msg_id msg_type content_type title abstract content created_at order_id "
                        + "state push_type"), "short_url", s(m, "short_url") == null ? null : base + s(m, "short_url")));
            case "POST order/create": return createOrder(p);
            case "GET order/*": return detail(order(id), p.get("msg_id"));
            case "GET order/*/edit": return pick(order(id), EDIT);
            case "POST order/*/edit":
                o = act(id, "edit_order", 0, 30);
                setFields(o, p);
                return move(o, i(o, "state"), "修改工单", s(me, "name") + "修改了工单信息");
            case "POST order/*/handle":
                o = act(id, "handle_order", 0, 0);
                if ("0".equals(need(p, "state"))) {
                    o.addProperty("refuse_handle_context", need(p, "refuse_handle_context"));
                    return move(o, -5, "拒绝受理", s(me, "name") + "拒绝受理：" + p.get("refuse_handle_context"));
                }
                if (!"1".equals(p.get("state"))) throw new Refusal(MISSING, "请选择受理状态");
                JsonObject t = found(byKey("technicals", "id", need(p, "technicals_id")), "技术支持");
                o.addProperty("technicals_id", s(t, "id"));
                return move(o, 5, "受理工单", s(me, "name") + "受理了工单，技术支持：" + s(t, "name") + " " + s(t, "mobile"));
            case "POST order/*/dispatch":
            case "POST order/*/reset-dispatch":
                boolean again = call.contains("reset");
                o = act(id, "dispatch_order", again ? 10 : 5, again ? 20 : 5);
                JsonObject site = found(byKey("sites", "id", need(p, "site_id")), "网点");
                clear(o, "third_id worker_id worker_name worker_mobile booked_at").addProperty("site_id", s(site, "id"));
                return move(o, 10, again ? "重新分配" : "分配工单", s(me, "name") + "分配给网点：" + s(site, "name"));
            case "POST order/*/dispatch-third":
                o = act(id, "dispatch_order", 5, 20);
                JsonObject third = byKey("third_services", "id", need(p, "content"));
                if (third == null) third = byKey("third_services", "no", p.get("content"));
                third = found(third != null ? third : byKey("third_services", "name", p.get("content")), "第三方服务");
                clear(o, "site_id worker_id worker_name worker_mobile booked_at").addProperty("third_id", s(third, "id"));
                return move(o, 15, "转派第三方", s(me, "name") + "转派给：" + s(third, "name"));
            case "POST order/*/assign":
            case "POST order/*/reset-assign":
                again = call.contains("reset");
                o = act(id, "assign_order", again ? 20 : 10, again ? 59 : 10);
                JsonObject w = byKey("users", "id", need(p, "user_id"));
                if (w == null || !"worker".equals(s(w, "role"))) throw new Refusal(NOT_FOUND, "师傅不存在");
                clear(o, "booked_at").addProperty("worker_id", s(w, "id"));
                return move(o, 20, again ? "重新指派" : "指派工单", s(me, "name") + "指派给师傅：" + s(w, "name") + " " + s(w, "mobile"));
            case "POST order/*/booking":
                o = act(id, "worker_service", 20, 30);
                o.addProperty("booked_at", need(p, "booked_at"));
                return move(o, 30, "预约上门", s(me, "name") + "预约上门时间：" + s(o, "booked_at"));
            case "GET order/*/start": return move(act(id, "worker_service", 30, 30), 40, "开始服务", s(me, "name") + "开始服务");
            case "POST order/*/confirm":
                o = act(id, "worker_service", 40, 40);
                JsonObject d = detail(o, null);
                if (i(d, "fees_not_confirm") + i(d, "parts_not_confirm") + i(d, "projects_not_confirm") > 0) {
                    throw new Refusal(WRONG_STATE, "还有未确认的费用、配件或服务项目");
                }
                o.addProperty("oper_desc", need(p, "handle_txt"));
                return move(o, 60, "完成服务", s(me, "name") + "完成服务：" + s(o, "oper_desc"));
            case "POST order/*/cancel":
                o = act(id, "cancel_order", 0, 30);
                o.addProperty("cancel_context", need(p, "cancel_context"));
                return move(o, 99, "取消工单", s(me, "name") + "取消了工单：" + s(o, "cancel_context"));
            case "GET order/*/del":
                o = act(id, "delete_order", 0, 0);
                arr(db, "orders").remove(o);
                for (JsonObject u : all("users")) arr(u, "stars").remove(o.get("id"));
                return ok(o);
            case "GET order/*/star":
            case "GET order/*/delstar":
                o = order(id);
                arr(me, "stars").remove(o.get("id"));
                if (call.endsWith("/star")) arr(me, "stars").add(o.get("id"));
                return ok(o);
            case "GET order/*/processing": return obj("list", arr(order(id), "track"));
            case "GET order/*/message":
                JsonArray said = new JsonArray(), all = arr(order(id), "message_list");
                for (int k = all.size() - 1; k >= 0; k--) said.add(all.get(k));
                return obj("page", "1", "list", said);
            case "POST order/*/message":
                o = order(id);
                if (!can("message_order") && !can("worker_service")) throw new Refusal(FORBIDDEN, "没有权限: message_order");
                JsonObject m = obj("id", next(), "title", "留言", "content", need(p, "content"), "created_at", now(),
                        "user_name", s(me, "name"), "order_id", s(o, "id"), "type", s(me, "role"));
                arr(o, "message_list").add(m);
                return ok(m);
            case "GET order/*/payment":
                o = order(id);
                String payType = need(p, "pay_type");
                double fee = number(need(p, "fee"));
                String no = "PAY" + s(o, "order_no") + "-" + next();
                return obj("request_no", no, "code", "pay://" + payType + "?order_no=" + s(o, "order_no")
                        + "&fee=" + String.format("%.2f", fee) + "&request_no=" + no, "price", fee);
            case "POST part/*/apply": return applyParts(act(id, "worker_service", 40, 40), p);
            case "POST fee/*/apply":
                o = act(id, "worker_service", 40, 40);
                JsonObject kind = "other".equals(p.get("fee_type")) ? found(byKey("fees", "id", need(p, "fee_id")), "费用项目") : null;
                return ok(row(o, "fees", "name", kind != null ? s(kind, "name") : need(p, "fee_name"), "fee_id",
                        kind != null ? s(kind, "id") : "0", "desc", need(p, "fee_desc"), "price", number(need(p, "fee"))));
            case "POST project/*/apply":
                JsonObject item = found(byKey("projects", "id", need(p, "project_id")), "服务项目");
                return ok(row(act(id, "worker_service", 40, 40), "projects", "name", s(item, "name"), "price", i(item, "price"),
                        "project_id", s(item, "id")));
            case "POST part/*/confirm": return check("parts", id, p, "check_part");
            case "POST fee/*/confirm": return check("fees", id, p, "check_fee");
            case "POST project/*/confirm": return check("projects", id, p, "check_service");
            case "GET part/*/del":
            case "GET fee/*/del":
            case "GET project/*/del":
                String table = call.startsWith("GET part") ? "parts" : call.startsWith("GET fee") ? "fees" : "projects";
                JsonObject[] r = rowOf(table, id, "worker_service", "state", 0, "已审核，不能删除");
                arr(r[0], table).remove(r[1]);
                return ok(r[1]);
            case "POST part/*/worker-confirm":
                r = rowOf("parts", id, "worker_service", "is_part_worker_receive", 0, "配件已签收");
                if (i(r[1], "state") != 1) throw new Refusal(WRONG_STATE, "配件尚未审核通过");
                r[1].addProperty("is_part_worker_receive", 1);
                return ok(r[1]);
            case "POST part/*/back":
                r = rowOf("parts_back", id, "worker_service", "is_part_back_receive", 0, "已返件");
                r[1].addProperty("express_name", need(p, "express_name"));
                r[1].addProperty("express_no", need(p, "express_no"));
                r[1].addProperty("is_part_back_receive", 1);
                r[1].addProperty("part_back_receive_txt", "已返件 " + p.get("express_name") + " " + p.get("express_no"));
                return ok(r[1]);
            case "POST part/*/back-confirm":
                r = rowOf("parts_back", id, "check_part", "is_part_back_receive", 1, "配件尚未返件或已收到");
                r[1].addProperty("is_part_back_receive", 2);
                r[1].addProperty("part_back_receive_txt", "已收到返件");
                return ok(r[1]);
            case "POST file/upload": return upload(p, uploads);
            case "POST customer/create":
                StringBuilder address = new StringBuilder();
                for (String k : new String[]{"province", "city", "district", "address"}) {
                    if (p.get(k) != null && !address.toString().endsWith(p.get(k))) address.append(p.get(k));
                }
                o = obj("id", next(), "name", need(p, "name"), "mobile", need(p, "mobile"), "province", p.get("province"),
                        "city", p.get("city"), "district", p.get("district"), "address", p.get("address"), "full_address", address.toString());
                arr(db, "customers").add(o);
                return ok(o);
            case "GET customer/*/products": return page(owned(id), p, Function.identity());
            case "GET customer/*/productinfo": return productInfo(id, need(p, "product_id"));
            case "GET company/productcats":
                JsonArray cats = new JsonArray(), mine = new JsonArray();
                cats.add(obj("id", "0", "name", "客户产品"));
                for (JsonObject c : all("categories")) cats.add(with(pick(c, "id name mark_name"), "company_id", s(company(), "id")));
                if (present(p, "customer_id")) for (JsonObject x : owned(p.get("customer_id"))) mine.add(x);
                return obj("page", "1", "cat_list", cats, "customer_products", mine);
            case "GET company/*/products":
                return page(filter("products", x -> id.equals(s(x, "cat_id"))), p, x -> with(with(product(x), "company_id",
                        s(company(), "id")), "cat_name", s(byKey("categories", "id", s(x, "cat_id")), "name")));
            case "GET company/*/parts":
                return page(filter("parts", x -> id.equals(s(x, "product_id"))), p, x -> with(pick(x, "id type name brand_name price"), "count", 0));
            case "GET company/*/docs":
                return page(filter("docs", x -> id.equals(s(x, "product_id")) && (!present(p, "type") || p.get("type").equals(s(x, "type")))),
                        p, x -> pick(x, "id product_id title content video_url created_at"));
            case "GET company/*/service-project":
                String cat = s(order(id), "cat_id");
                return page(filter("projects", x -> s(x, "cat_id").equals(cat)), p, x -> pick(x, "id cat_id name price service_content_id"));
            case "GET company/*/modes": return page(filter("modes", x -> id.equals(s(x, "content_id"))), p, this::option);
            case "GET company/*/malfunctions":
                JsonObject product = byKey("products", "id", id);
                String of = product != null ? s(product, "cat_id") : id;
                return page(filter("malfunctions", x -> of.equals(s(x, "cat_id"))), p, this::option);
            case "GET company/services":
                JsonObject lists = new JsonObject();
                for (String l : "order_type=order_types modes=modes level=levels service_content=service_contents fees=fees".split(" ")) {
                    JsonArray a = new JsonArray();
                    for (JsonObject x : all(l.split("=")[1])) a.add(option(x));
                    lists.add(l.split("=")[0], a);
                }
                return lists;
            case "GET company/service-technicals": return page(all("technicals"), p, x -> pick(x, "id name mobile company_id"));
            case "GET company/third-services": return page(all("third_services"), p, x -> pick(x, "id name no"));
            case "GET company/fees": return page(all("fees"), p, x -> pick(x, "id name"));
            case "GET company/expresses": return db.get("expresses");
            default: throw new Refusal(NOT_FOUND, "接口不存在: " + call);
        }
    }

    // ---- users ----

    private JsonObject userByMobile(String mobile) {
        JsonObject u = byKey("users", "mobile", mobile);
        if (u == null) throw new Refusal(NO_USER, "用户不存在");
        return u;
    }

    private String issueToken(JsonObject u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, s(u, "id"));
        return token;
    }

    /** LoginEntity, and LoginUserInfo: the user, the company's texts, the token and the permissions. */
    private JsonObject login(JsonObject u, String token) {
        JsonObject r = pick(company(), "system_telephone register_protocol part_back_address order_desc withdrawals_desc upload_desc new_helper");
        r.addProperty("company_id", s(company(), "id"));
        r.addProperty("company_name", s(company(), "name"));
        for (Map.Entry<String, JsonElement> e : pick(u, "id site_id mobile name state part_back_address company_user_no full_address "
                + "parent_id created_at updated_at").entrySet()) r.add(e.getKey(), e.getValue());
        r.addProperty("token", token);
        r.add("user_permissions", arr(u, "permissions"));
        return r;
    }

    private void checkCode(String mobile, String type, String code) {
        if (!code.equals(codes.get(mobile + "|" + type))) throw new Refusal(WRONG_CODE, "验证码错误");
    }

    /** auth/repwd (the forget code, answers IsOk) and user/repwd (the repwd code of the token's user, answers a new login). */
    private JsonObject repwd(JsonObject u, Map<String, String> p, String type) {
        String password = need(p, "password");
        checkCode(s(u, "mobile"), type, need(p, "code"));
        codes.remove(s(u, "mobile") + "|" + type);
        u.addProperty("password", password);
        u.addProperty("updated_at", now());
        tokens.values().removeIf(s(u, "id")::equals);
        return type.equals("repwd") ? login(u, issueToken(u)) : ok(null);
    }

    /** Whole company, the user's site, or the orders assigned to the user, by role. */
    private boolean visible(JsonObject o) {
        String role = s(me, "role");
        return "site".equals(role) ? s(me, "site_id").equals(s(o, "site_id")) : !"worker".equals(role) || s(me, "id").equals(s(o, "worker_id"));
    }

    private boolean can(String permission) {
        return arr(me, "permissions").contains(new JsonPrimitive(permission));
    }

    /** Orders waiting for an action that the user's permissions allow. */
    private boolean todo(JsonObject o) {
        int state = i(o, "state");
        return state == 0 && can("handle_order") || state == 5 && can("dispatch_order") || state == 10 && can("assign_order")
                || (state == 20 || state == 30 || state == 40) && can("worker_service");
    }

    // ---- lists ----

    /** The list query: type (index, todo, all), state, order_type, content_id, mode_id, level_id, to_user, created_at-min/max. */
    private boolean matches(JsonObject o, Map<String, String> q) {
        int state = i(o, "state");
        String type = q.get("type"), to = q.get("to_user");
        if ("index".equals(type) && (state == 60 || state == 99 || state < 0) || "todo".equals(type) && !todo(o)) return false;
        if (present(q, "state") && !("," + q.get("state").replace(" ", "") + ",").contains("," + state + ",")) return false;
        for (String e : "order_type content_id=service_content_id mode_id level_id".split(" ")) {
            String[] k = (e + "=" + e).split("=");
            if (present(q, k[0]) && !q.get(k[0]).equals(s(o, k[1]))) return false;
        }
        if ("site".equals(to) && (s(o, "site_id") == null || s(o, "worker_id") != null) || "worker".equals(to) && s(o, "worker_id") == null
                || "third_services".equals(to) && s(o, "third_id") == null) return false;
        LocalDate created = LocalDate.parse(s(o, "created_at").substring(0, 10));
        return !(present(q, "created_at-min") && created.isBefore(date(q.get("created_at-min"))))
                && !(present(q, "created_at-max") && created.isAfter(date(q.get("created_at-max"))));
    }

    private JsonObject orders(Map<String, String> p, Predicate<JsonObject> which) {
        List<JsonObject> found = filter("orders", which);
        found.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).thenComparing(o -> i(o, "id")).reversed());
        JsonObject r = page(found, p, o -> with(with(with(pick(o, ROW), "order_id", s(o, "id")), "state_txt", stateText(o)), "is_red_notice",
                filter("msgs", m -> s(o, "id").equals(s(m, "order_id")) && i(m, "state") == 0).isEmpty() ? 0 : 1));
        int unread = 0;
        for (JsonElement e : r.getAsJsonArray("list")) unread += i(e.getAsJsonObject(), "is_red_notice");
        return with(with(r, "unread_num", unread), "is_msg_display", unread > 0 ? "1" : "0");
    }

    /** Workbench categories from the seed, each counted by running its link's query; display_num counts the user's to-dos. */
    private JsonObject platform() {
        JsonArray list = new JsonArray();
        for (JsonObject c : all("platform")) {
            Map<String, String> q = new HashMap<>();
            StubServer.form(s(c, "link").replaceFirst("^[^?]*\\??", ""), q);
            list.add(with(pick(c, "name link state"), "order_count", filter("orders", o -> visible(o) && matches(o, q)).size()));
        }
        return obj("display_num", filter("orders", o -> visible(o) && todo(o)).size(), "list", list);
    }

    private JsonObject search(Map<String, String> p) {
        String type = need(p, "type"), q = p.get("search_content") == null ? "" : p.get("search_content").trim();
        switch (type) {
            case "customer": return page(filter("customers", c -> has(c, q, "name mobile full_address")), p, c -> pick(c, "id name mobile full_address"));
            case "site": return page(filter("sites", x -> has(x, q, "name full_address mobile cat_names")), p, x -> pick(x, "id name full_address cat_names mobile"));
            case "order":
                String no = p.get("order_no"), mobile = p.get("mobile");
                if (!present(p, "order_no") && !present(p, "mobile")) throw new Refusal(MISSING, "请输入搜索内容");
                return orders(p, o -> visible(o) && (no == null || has(o, no, "order_no")) && (mobile == null || has(o, mobile, "customer_mobile connect_user_mobile")));
            case "worker":
                String site = p.get("site_id");
                JsonObject r = page(filter("users", u -> "worker".equals(s(u, "role")) && (site == null || site.equals(s(u, "site_id"))) && has(u, q, "name mobile")),
                        p, u -> with(pick(u, "id name mobile full_address"), "cat_names", s(byKey("sites", "id", s(u, "site_id")), "cat_names")));
                return with(r, "page", i(r, "page"));
            default: throw new Refusal(MISSING, "未知的搜索类型: " + type);
        }
    }

    // ---- orders ----

    private JsonObject order(String id) {
        JsonObject o = byKey("orders", "id", id);
        return found(o != null ? o : byKey("orders", "order_no", id), "工单");
    }

    /** The order, once the user may do the action and the order is in a state that allows it. */
    private JsonObject act(String id, String permission, int low, int high) {
        if (!can(permission)) throw new Refusal(FORBIDDEN, "没有权限: " + permission);
        JsonObject o = order(id);
        int state = i(o, "state");
        if (state < low || state > high) throw new Refusal(WRONG_STATE, "工单状态为" + stateText(o) + "，不能执行此操作");
        return o;
    }

    private JsonObject detail(JsonObject o, String msgId) {
        JsonObject msg = byKey("msgs", "id", msgId);
        if (msg != null) msg.addProperty("state", 1);
        JsonObject r = pick(o, DETAIL);
        r.addProperty("state_txt", stateText(o));
        r.addProperty("is_stars", arr(me, "stars").contains(o.get("id")) ? 1 : 0);
        r.addProperty("parts_not_confirm", count(o, "parts", x -> i(x, "state") == 0 || i(x, "state") == 1 && i(x, "is_part_worker_receive") == 0));
        r.addProperty("fees_not_confirm", count(o, "fees", x -> i(x, "state") == 0));
        r.addProperty("projects_not_confirm", count(o, "projects", x -> i(x, "state") == 0));
        double total = 0;
        for (String k : new String[]{"parts", "fees", "projects"}) for (JsonElement e : arr(o, k)) {
            JsonObject x = e.getAsJsonObject();
            if (i(x, "state") == 1) total += number(s(x, "price")) * (x.has("part_num") ? i(x, "part_num") : 1);
        }
        r.addProperty("total_price", total);
        JsonArray images = new JsonArray();
        for (JsonElement e : arr(o, "images")) {
            images.add(with(pick(e.getAsJsonObject(), "order_state uploadable_id"), "relation_path", base + s(e.getAsJsonObject(), "relation_path")));
        }
        r.add("images", images);
        r.addProperty("images_exists", images.size() > 0 ? 1 : 0);
        JsonArray said = arr(o, "message_list");
        if (said.size() > 0) r.add("messages", said.get(said.size() - 1));
        return r;
    }

    private JsonObject createOrder(Map<String, String> p) {
        if (!can("create_order")) throw new Refusal(FORBIDDEN, "没有权限: create_order");
        for (String k : new String[]{"customer_id", "product_id", "service_content_id", "order_type"}) need(p, k);
        JsonObject o = obj("id", next(), "state", 0, "created_at", now());
        o.addProperty("order_no", "ZS" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + seq);
        setFields(o, p);
        arr(db, "orders").add(o);
        arr(db, "msgs").add(obj("id", next(), "msg_id", String.valueOf(seq), "msg_type", 1, "content_type", 1, "push_type", 1, "title", "新工单",
                "abstract", "新工单 " + s(o, "order_no") + " 待受理", "content", s(o, "order_desc"), "order_id", s(o, "id"), "state", 0, "created_at", now()));
        return move(o, 0, "创建工单", s(me, "name") + "创建了工单");
    }

    private void setFields(JsonObject o, Map<String, String> p) {
        for (String f : FIELDS.split(" ")) {
            String[] k = (f + "=" + f).split("=");
            if (p.get(k[0]) != null) o.addProperty(k[1], p.get(k[0]));
        }
        found(byKey("customers", "id", s(o, "customer_id")), "客户");
        found(byKey("products", "id", s(o, "product_id")), "产品");
        o.addProperty("order_type", i(o, "order_type"));
    }

    private JsonObject move(JsonObject o, int state, String title, String content) {
        o.addProperty("state", state);
        fill(o);
        track(o, title, content, now());
        return ok(o);
    }

    private void track(JsonObject o, String title, String content, String at) {
        JsonArray list = new JsonArray();
        list.add(obj("title", title, "content", content, "created_at", at));
        list.addAll(arr(o, "track"));
        o.add("track", list);
    }

    /** Puts the names of the order's customer, product, options, site or third party, worker and technician beside their ids. */
    private void fill(JsonObject o) {
        o.remove("site_name");
        String links = "customers customer_id customer_name=name,customer_mobile=mobile,full_address=full_address,order_lat=lat,order_lng=lng;"
                + "products product_id product_name=name,cat_id=cat_id;categories cat_id cat_name=name;"
                + "service_contents service_content_id service_content_name=name;modes mode_id mode_name=name;levels level_id level_name=name;"
                + "malfunctions malfunction_id malfunction_name=name;order_types order_type order_type_txt=name;sites site_id site_name=name;"
                + "third_services third_id site_name=name;users worker_id worker_name=name,worker_mobile=mobile;"
                + "technicals technicals_id technicals_name=name,technicals_mobile=mobile";
        for (String link : links.split(";")) {
            String[] l = link.split(" ");
            JsonObject x = byKey(l[0], l[0].equals("order_types") ? "value" : "id", s(o, l[1]));
            if (x != null) for (String pair : l[2].split(",")) if (x.has(pair.split("=")[1])) o.add(pair.split("=")[0], x.get(pair.split("=")[1]));
        }
    }

    private String stateText(JsonObject o) {
        return s(db.getAsJsonObject("states"), String.valueOf(i(o, "state")));
    }

    // ---- parts, fees, service items ----

    private JsonObject applyParts(JsonObject o, Map<String, String> p) {
        List<Object[]> chosen = new ArrayList<>();
        for (String entry : need(p, "parts").split(";")) {
            if (entry.trim().isEmpty()) continue;
            String[] idCount = entry.trim().split(",");
            JsonObject part = idCount.length == 2 && idCount[1].trim().matches("[1-9]\\d*") ? byKey("parts", "id", idCount[0].trim()) : null;
            chosen.add(new Object[]{found(part, "配件 " + entry), Integer.parseInt(idCount[1].trim())});
        }
        if (chosen.isEmpty()) throw new Refusal(MISSING, "暂未选择配件");
        for (Object[] c : chosen) {
            JsonObject part = (JsonObject) c[0];
            row(o, "parts", "name", s(part, "name"), "price", i(part, "price"), "part_id", s(part, "id"), "part_num", c[1],
                    "express_name", "", "express_no", "", "is_part_worker_receive", 0);
        }
        return ok(null);
    }

    /** A new row of the order's table: its own id, the order, the order's state at the time, state 0 (applied), and the given fields. */
    private JsonObject row(JsonObject o, String table, Object... fields) {
        JsonObject r = obj("id", next(), "order_id", s(o, "id"), "order_state", i(o, "state"), "state", 0);
        for (Map.Entry<String, JsonElement> e : obj(fields).entrySet()) r.add(e.getKey(), e.getValue());
        arr(o, table).add(r);
        return r;
    }

    /** Review of a part, fee or service item: state 1 passes (a part with its express and maybe a return), -1 refuses with refuse_txt. */
    private JsonObject check(String table, String id, Map<String, String> p, String permission) {
        JsonObject[] r = rowOf(table, id, permission, "state", 0, "已审核");
        String state = need(p, "state");
        if ("-1".equals(state)) {
            r[1].addProperty("refuse_txt", need(p, "refuse_txt"));
        } else if (!"1".equals(state)) {
            throw new Refusal(MISSING, "请选择审核结果");
        } else if (table.equals("parts")) {
            r[1].addProperty("express_name", need(p, "express_name"));
            r[1].addProperty("express_no", need(p, "express_no"));
            if ("1".equals(p.get("part_back"))) {
                row(r[0], "parts_back", "part_id", s(r[1], "id"), "name", s(r[1], "name"), "is_part_back_receive", 0,
                        "part_back_address", need(p, "part_back_adr"), "part_back_receive_txt", "待返件").remove("state");
            }
        }
        r[1].addProperty("state", Integer.parseInt(state));
        return ok(r[1]);
    }

    /** The {order, row} of a part, fee, item or returned part, once the user may act on it and its key has the value the action needs. */
    private JsonObject[] rowOf(String table, String id, String permission, String key, int value, String otherwise) {
        if (!can(permission)) throw new Refusal(FORBIDDEN, "没有权限: " + permission);
        for (JsonObject o : all("orders")) for (JsonElement e : arr(o, table)) {
            if (!id.equals(s(e.getAsJsonObject(), "id"))) continue;
            if (i(e.getAsJsonObject(), key) != value) throw new Refusal(WRONG_STATE, otherwise);
            return new JsonObject[]{o, e.getAsJsonObject()};
        }
        throw new Refusal(NOT_FOUND, "记录不存在");
    }

    // ---- uploads, products ----

    private JsonArray upload(Map<String, String> p, List<Object[]> uploads) {
        String object = need(p, "object"), id = need(p, "id");
        // An order's photos are taken while it is in service (state 40), by a worker_service user.
        JsonObject o = "order".equals(object) ? act(id, "worker_service", 40, 40) : null;
        JsonArray answer = new JsonArray();
        for (Object[] f : uploads) {
            String name = (String) f[0], ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "jpg";
            byte[] bytes = (byte[]) f[1];
            String path = "uploads/" + next() + "." + ext, url = base + path;
            files.put(path, bytes);
            answer.add(obj("id", seq, "uploadable_id", id, "uploadable_type", object, "file_type", p.getOrDefault("type", "image"),
                    "filename", name, "file_ext", ext, "file_size", bytes.length, "small_thumb", url, "medium_thumb", url,
                    "is_public", "1".equals(p.get("is_public")) ? 1 : 0, "created_at", now(), "updated_at", now(), "relation_path", url));
            if (o != null) {
                arr(o, "images").add(obj("order_state", String.valueOf(i(o, "state")), "uploadable_id", id, "relation_path", path));
            }
        }
        return answer;
    }

    private JsonObject product(JsonObject x) {
        return with(pick(x, "id name cat_id"), "product_id", s(x, "id"));
    }

    /** The customer's own products, without cat_name: the app then asks for their productinfo. */
    private List<JsonObject> owned(String customerId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : filter("customer_products", x -> customerId.equals(s(x, "customer_id")))) r.add(product(byKey("products", "id", s(x, "product_id"))));
        return r;
    }

    /** A product the customer owns: buy date and, from the product's warranty, order type 1 (in warranty) or 2. */
    private JsonObject productInfo(String customerId, String productId) {
        List<JsonObject> owned = filter("customer_products", x -> customerId.equals(s(x, "customer_id")) && productId.equals(s(x, "product_id")));
        if (owned.isEmpty()) throw new Refusal(NOT_FOUND, "客户没有该产品");
        JsonObject product = byKey("products", "id", productId), r = pick(owned.get(0), "id customer_id buy_date");
        boolean inWarranty = !LocalDate.parse(s(r, "buy_date")).plusMonths(i(product, "warranty_months")).isBefore(LocalDate.now());
        JsonObject type = byKey("order_types", "value", inWarranty ? "1" : "2");
        return with(with(with(with(with(with(r, "prodcut_id", productId), "prodcut_name", s(product, "name")), "cat_id", s(product, "cat_id")),
                "cat_name", s(byKey("categories", "id", s(product, "cat_id")), "name")), "order_type", i(type, "value")), "order_type_txt", s(type, "name"));
    }

    private JsonObject option(JsonObject x) {
        return with(pick(x, "id name mark_name value product_id cat_id"), "company_id", s(company(), "id"));
    }

    // ---- helpers ----

    private JsonObject page(List<JsonObject> found, Map<String, String> p, Function<JsonObject, JsonObject> shape) {
        int page = p.get("page") != null && p.get("page").trim().matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(p.get("page").trim())) : 1;
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * PAGE_SIZE; k < Math.min(found.size(), page * PAGE_SIZE); k++) list.add(shape.apply(found.get(k)));
        return obj("page", String.valueOf(page), "list", list);
    }

    /** A JSON object of key, value pairs; a null value is left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) with(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value != null) o.addProperty(key, value.toString());
        return o;
    }

    /** IsOk: empty, or the id of what the call made or changed. */
    private static JsonObject ok(JsonObject of) {
        return of == null ? new JsonObject() : obj("id", of.get("id"));
    }

    private static JsonObject pick(JsonObject from, String keys) {
        JsonObject r = new JsonObject();
        for (String k : keys.split(" ")) if (from != null && from.has(k) && !from.get(k).isJsonNull()) r.add(k, from.get(k).deepCopy());
        return r;
    }

    private static JsonObject clear(JsonObject o, String keys) {
        for (String k : keys.split(" ")) o.remove(k);
        return o;
    }

    private static JsonObject found(JsonObject x, String what) {
        if (x == null) throw new Refusal(NOT_FOUND, what + "不存在");
        return x;
    }

    private JsonObject company() {
        return db.getAsJsonObject("company");
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : arr(db, table)) r.add(e.getAsJsonObject());
        return r;
    }

    private List<JsonObject> filter(String table, Predicate<JsonObject> which) {
        List<JsonObject> r = all(table);
        r.removeIf(which.negate());
        return r;
    }

    private JsonObject byKey(String table, String key, String value) {
        for (JsonObject x : all(table)) if (value != null && value.equals(s(x, key))) return x;
        return null;
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static int count(JsonObject o, String key, Predicate<JsonObject> which) {
        int n = 0;
        for (JsonElement e : arr(o, key)) if (which.test(e.getAsJsonObject())) n++;
        return n;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static int i(JsonObject o, String key) {
        String v = s(o, key);
        return v == null || !v.matches("-?\\d+(\\.\\d+)?") ? 0 : (int) Double.parseDouble(v);
    }

    private static double number(String v) {
        if (v == null || !v.trim().matches("\\d+(\\.\\d+)?")) throw new Refusal(MISSING, "金额错误: " + v);
        return Double.parseDouble(v.trim());
    }

    private static boolean present(Map<String, String> p, String key) {
        return p.get(key) != null && !p.get(key).trim().isEmpty();
    }

    private static String need(Map<String, String> p, String key) {
        if (!present(p, key)) throw new Refusal(MISSING, "缺少参数: " + key);
        return p.get(key).trim();
    }

    private static boolean has(JsonObject x, String q, String keys) {
        for (String k : keys.split(" ")) if (q.isEmpty() || s(x, k) != null && s(x, k).contains(q)) return true;
        return false;
    }

    /** A date of the order filter: y-m-d, month and day not padded. */
    private static LocalDate date(String ymd) {
        String[] d = ymd.trim().split("[- ]");
        try {
            return LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
        } catch (RuntimeException e) {
            throw new Refusal(MISSING, "日期格式错误: " + ymd);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A small solid blue PNG: the picture of a seeded order photo. */
    private static final byte[] PHOTO = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOwr99PEmIY1TCqYfhqAAANOX0QszVpOgAAAABJRU5ErkJggg==");
}
