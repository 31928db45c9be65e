package com.belderen.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * In-process replacement of the app's servers (account, main API, images, evaluation, statistics,
 * parent community), all on one address. State lives in memory, seeded from seed.json.
 * Answers are JSON in the app's BaseEntity shape: status (0 ok, 1 no data, other failure), msg, data.
 */
public final class StubServer {
    static final int OK = 0, EMPTY = 1, FAILED = 2, NOT_LOGGED_IN = 9;
    static final int PAY_UNPAID = 11, PAY_PAID = 31, ORDER_EXERCISE = 2001, ORDER_VIP = 3001;

    /** A stored order; it becomes paid only through markOrderPaid. */
    static final class Order {
        String tradeNo, name, contactName, phone, address, email;
        int orderType, purchaseType, paymentChannel;
        long parentId, studentId, merchandiseId, productId, created, deadDate, paidAt;
        float amount;
        List<String> dates = new ArrayList<>();
        List<Integer> grades = new ArrayList<>();
        boolean paid;
    }

    /** One request: path, query, decoded JSON body and the login token from header or body. */
    static final class Req {
        String path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        List<String> tokens = new ArrayList<>();

        boolean has(String k) { return body.has(k) && !body.get(k).isJsonNull(); }
        String s(String k) { return has(k) ? body.get(k).getAsString() : null; }
        long l(String k) { try { return has(k) ? body.get(k).getAsLong() : 0; } catch (RuntimeException e) { return 0; } }
        int i(String k) { return (int) l(k); }
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            if (has(k) && body.get(k).isJsonArray()) for (JsonElement e : body.getAsJsonArray(k)) out.add(e.getAsString());
            return out;
        }
    }

    interface Route { Object answer(Req r); }

    private final Gson gson = new Gson();
    private final Seed db = Seed.load();
    private final Reports reports = new Reports(db);
    private final Map<String, Seed.Parent> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> imageCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    public StubServer() {
        accountRoutes();
        bindingRoutes();
        reportRoutes();
        listRoutes();
        shopRoutes();
        servicesRoutes();
        homeRoutes();
        loginRoutes();
        shopPurchaseRoutes();
    }

    // ---- public API for tests and the launcher ----
    public synchronized StubServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { if (http != null) http.stop(0); }

    /** The last SMS code issued for the phone, or null. */
    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }

    /** The code drawn in the image for the codeKey, or null. */
    public synchronized String imageCode(String codeKey) { return imageCodes.get(codeKey); }

    /** Marks an order paid (the only way it becomes paid); a paid VIP order makes its parent a member. */
    public synchronized void markOrderPaid(String tradeNo) {
        Order o = orders.get(tradeNo);
        if (o == null) throw new IllegalArgumentException("no order " + tradeNo);
        o.paid = true;
        o.paidAt = System.currentTimeMillis();
        if (o.orderType == ORDER_VIP) {
            for (Seed.Parent p : db.parents) {
                if (p.userId == o.parentId) { p.vip = true; p.vipBegin = System.currentTimeMillis(); p.vipEnd = o.deadDate; }
            }
        }
    }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "").trim();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) r.query.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
        r.body = parseBody(readAll(ex.getRequestBody()));
        String header = ex.getRequestHeaders().getFirst("HT-Login-Token");
        if (r.s("loginToken") != null) r.tokens.add(r.s("loginToken"));
        if (header != null) r.tokens.add(header);
        Object answer;
        int code = 200;
        synchronized (this) {
            Route route = routes.get(r.path);
            answer = route != null ? route.answer(r) : fallback(r);
        }
        if (answer == null) { code = 404; answer = m("status", 404, "msg", "Not found: " + r.path); }
        byte[] out;
        String type;
        if (answer instanceof byte[]) { out = (byte[]) answer; type = "image/png"; }
        else if (answer instanceof String) { out = ((String) answer).getBytes(StandardCharsets.UTF_8); type = "text/html; charset=UTF-8"; }
        else { out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8); type = "application/json; charset=UTF-8"; }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    /** A JSON object body; a body that is not JSON is tried as Base64-encoded JSON, otherwise it counts as empty. */
    static JsonObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject o = jsonObject(text);
        if (o == null && !text.isEmpty()) {
            try { o = jsonObject(new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8)); } catch (IllegalArgumentException ignored) { }
        }
        return o != null ? o : new JsonObject();
    }

    private static JsonObject jsonObject(String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Paths with variable parts: images, code images, community pages. */
    private Object fallback(Req r) {
        if (r.path.equals("api/generate/authcode")) return imageCodes.containsKey(r.query.get("codeKey")) ? png(new Color(0xE0E0E0)) : null;
        if (r.path.equals("api/show/picture") || r.path.equals("api/show/image") || r.path.startsWith("images/")) return png(new Color(0x90CAF9));
        if (r.path.startsWith("h5/") || r.path.startsWith("page/") || r.path.equals("list")) {
            return "<html><head><title>" + r.path + "</title></head><body><p>" + r.path + "</p></body></html>";
        }
        return null;
    }

    static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(96, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 96, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    // ---- answers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object data) { return m("status", OK, "msg", "ok", "data", data); }

    static Map<String, Object> fail(int status, String msg) { return m("status", status, "msg", msg); }

    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int num = Math.max(1, pageNum), size = pageSize > 0 ? pageSize : 10;
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        return m("pageNum", num, "pageSize", size, "total", all.size(), "pages", (all.size() + size - 1) / size,
                "result", new ArrayList<>(all.subList(from, to)));
    }

    private Seed.Parent user(Req r) {
        for (String t : r.tokens) if (sessions.containsKey(t)) return sessions.get(t);
        return null;
    }

    private Seed.Parent byPhone(String phone) {
        return db.parents.stream().filter(p -> p.phone.equals(phone)).findFirst().orElse(null);
    }

    Seed.Student student(long id) { return db.students.stream().filter(s -> s.id == id).findFirst().orElse(null); }

    Seed.School school(long id) { return db.schools.stream().filter(s -> s.id == id).findFirst().orElse(null); }

    Seed.Grade grade(Seed.Student s) {
        Seed.School sc = school(s.schoolId);
        return sc == null ? null : sc.grades.stream().filter(g -> g.year == s.year).findFirst().orElse(null);
    }

    private String newToken(Seed.Parent p) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, p);
        return token;
    }

    /** Routes about the logged-in parent's bound child (the studentId the app sends is that child). */
    private void childRoute(String path, ChildRoute route) {
        routes.put(path, r -> {
            Seed.Parent p = user(r);
            if (p == null) return fail(NOT_LOGGED_IN, "Please log in again");
            Seed.Student s = student(p.studentId);
            if (s == null) return fail(FAILED, "No student is bound to this account");
            return route.answer(r, p, s);
        });
    }

    interface ChildRoute { Object answer(Req r, Seed.Parent p, Seed.Student s); }

    private Map<String, Object> userInfo(Seed.Parent p, String token) {
        Seed.Student s = student(p.studentId);
        Map<String, Object> studentInfo = null;
        if (s != null) {
            Seed.School sc = school(s.schoolId);
            Seed.Grade g = grade(s);
            studentInfo = m("studentId", s.id, "studentCode", s.code, "realName", s.name, "headPortraitsKey", "head-" + s.id,
                    "schoolId", s.schoolId, "schoolName", sc.name, "schoolAddress", sc.address, "gradeName", g == null ? "" : g.name,
                    "groupName", "Class " + s.classNo, "marketName", "Service desk", "marketPhone", "4000000000");
        }
        boolean activity = s != null && db.promotions.stream().anyMatch(pr -> pr.schoolId == s.schoolId);
        return ok(m("token", token, "studentInfo", studentInfo,
                "parentInfo", m("userId", p.userId, "userName", p.phone, "realName", p.name, "phoneNumber", p.phone, "password", "",
                        "headPortraitsKey", "parent-" + p.userId, "roleType", "parent", "createMode", "app", "active", true),
                "huikebaoInfo", m("member", p.vip, "activity", activity, "effectiveDay", db.vip.days, "merchandiseId", db.vip.merchandiseId,
                        "merchandiseName", db.vip.name, "productId", db.vip.productId, "price", db.vip.price,
                        "beginDate", p.vipBegin, "endDate", p.vipEnd)));
    }

    // ---- accounts, codes ----
    private void accountRoutes() {
        routes.put("api/generate/authcodekey", r -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            imageCodes.put(key, String.format("%04d", random.nextInt(10000)));
            return ok(m("codeKey", key));
        });
        routes.put("api/wireless/parent/v120/fetch/sms/code", r -> {
            String phone = r.s("phoneNum");
            String expected = imageCodes.get(r.s("imageCodeMd5"));
            if (phone == null || phone.isEmpty()) return fail(FAILED, "Enter a phone number");
            if (expected == null || !expected.equalsIgnoreCase(r.s("inputImageCode"))) return fail(FAILED, "The image code is wrong");
            int type = r.i("smsType");
            if (type == 1 && byPhone(phone) != null) return fail(FAILED, "This phone number is already registered");
            if (type == 3 && byPhone(phone) == null) return fail(FAILED, "This phone number is not registered");
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return fail(OK, "The code has been sent");
        });
        routes.put("api/wireless/parent/register", r -> {
            String phone = r.s("phoneNum"), password = r.s("password");
            if (!checkSms(phone, r.s("smsCode"))) return fail(FAILED, "The SMS code is wrong");
            if (byPhone(phone) != null) return fail(FAILED, "This phone number is already registered");
            if (password == null || password.isEmpty()) return fail(FAILED, "Enter a password");
            Seed.Parent p = new Seed.Parent();
            p.userId = db.parents.stream().mapToLong(x -> x.userId).max().orElse(9000) + 1;
            p.phone = phone;
            p.password = password;
            p.name = "";
            db.parents.add(p);
            smsCodes.remove(phone);
            return ok(m("token", newToken(p)));
        });
        routes.put("api/wireless/parent/login", r -> {
            Seed.Parent p = byPhone(String.valueOf(r.s("loginAccount")));
            if (p == null) return fail(FAILED, "This account does not exist");
            if (!p.password.equals(r.s("password"))) return fail(FAILED, "The password is wrong");
            return userInfo(p, newToken(p));
        });
        routes.put("api/wireless/parent/fetch/user/info", r -> {
            Seed.Parent p = user(r);
            return p == null ? fail(NOT_LOGGED_IN, "Please log in again") : userInfo(p, r.tokens.stream().filter(sessions::containsKey).findFirst().get());
        });
        Route setPassword = r -> {
            String phone = r.s("phoneNum"), password = r.s("newPassword");
            Seed.Parent p = byPhone(String.valueOf(phone));
            if (p == null) return fail(FAILED, "This phone number is not registered");
            if (!checkSms(phone, r.s("smsCode"))) return fail(FAILED, "The SMS code is wrong");
            if (password == null || password.isEmpty()) return fail(FAILED, "Enter a password");
            p.password = password;
            smsCodes.remove(phone);
            return fail(OK, "The password has been changed");
        };
        routes.put("api/wireless/parent/reset/password", setPassword);
        routes.put("api/wireless/parent/modify/password", r -> user(r) == null ? fail(NOT_LOGGED_IN, "Please log in again") : setPassword.answer(r));
        routes.put("api/wireless/parent/fetchLastVersion", r -> {
            boolean newer = compareVersions(db.latestVersion.version, r.s("version")) > 0;
            return ok(m("newVersionInfo", newer ? db.latestVersion : null));
        });
        Route accepted = r -> fail(OK, "ok");
        routes.put("tuisong/add_tuisong_clientid", accepted);
        routes.put("app/ht.gif", accepted);
        routes.put("api/wireless/v100/parentReport/notifyCaculateParentReport", accepted);
    }

    private boolean checkSms(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    static int compareVersions(String a, String b) {
        if (b == null) return 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }

    // ---- districts, schools, students, binding ----
    private void bindingRoutes() {
        routes.put("api/wireless/parent/fetch/districts", r -> {
            int type = r.i("geographyType") == 0 ? 1 : r.i("geographyType");
            long parent = r.l("parentId");
            return ok(m("result", db.districts.stream().filter(d -> d.type == type && (type == 1 || d.parentId == parent))
                    .map(d -> m("geographyId", d.id, "name", d.name)).collect(Collectors.toList())));
        });
        routes.put("api/wireless/parent/fetch/schools", r -> {
            String kw = r.s("keyword") == null ? "" : r.s("keyword").trim().toLowerCase();
            long province = parseLong(r.s("provinceId")), city = parseLong(r.s("cityId")), district = parseLong(r.s("districtId"));
            List<Map<String, Object>> found = db.schools.stream().filter(sc -> sc.name.toLowerCase().contains(kw)
                            && (district == 0 || sc.districtId == district) && (city == 0 || parentOf(sc.districtId) == city)
                            && (province == 0 || parentOf(parentOf(sc.districtId)) == province))
                    .map(sc -> m("schoolId", sc.id, "name", sc.name)).collect(Collectors.toList());
            if (found.isEmpty()) return fail(EMPTY, "No school found");
            return ok(page(found, r.i("pageNum"), r.i("pageSize")));
        });
        routes.put("api/wireless/parent/fetch/college/entrance/examination", r -> ok(m("result", db.schools.stream()
                .flatMap(sc -> sc.grades.stream()).map(g -> g.year).distinct().sorted()
                .map(y -> m("year", y)).collect(Collectors.toList()))));
        routes.put("api/wireless/parent/fetch/student/by/condition", r -> {
            if (user(r) == null) return fail(NOT_LOGGED_IN, "Please log in again");
            String code = r.s("userCode");
            return db.students.stream().filter(s -> s.schoolId == r.l("schoolId") && s.code.equalsIgnoreCase(String.valueOf(code)))
                    .findFirst().<Object>map(s -> ok(studentRow(s))).orElse(fail(EMPTY, "No student with this number"));
        });
        routes.put("api/wireless/parent/fetch/student/list/by/condition", r -> {
            if (user(r) == null) return fail(NOT_LOGGED_IN, "Please log in again");
            String name = r.s("realName") == null ? "" : r.s("realName").trim();
            List<Map<String, Object>> found = db.students.stream().filter(s -> s.schoolId == r.l("schoolId")
                            && (r.i("year") <= 0 || s.year == r.i("year")) && (r.i("classId") <= 0 || s.classNo == r.i("classId"))
                            && s.name.equals(name))
                    .map(this::studentRow).collect(Collectors.toList());
            return found.isEmpty() ? fail(EMPTY, "No student found") : ok(found);
        });
        routes.put("api/wireless/parent/new/bind/student", r -> {
            Seed.Parent p = user(r);
            if (p == null) return fail(NOT_LOGGED_IN, "Please log in again");
            Seed.Student s = student(r.l("studentId"));
            if (s == null) return fail(FAILED, "No such student");
            p.studentId = s.id;
            return userInfo(p, r.tokens.stream().filter(sessions::containsKey).findFirst().get());
        });
    }

    private long parentOf(long districtId) {
        return db.districts.stream().filter(d -> d.id == districtId).mapToLong(d -> d.parentId).findFirst().orElse(-1);
    }

    private static long parseLong(String s) { try { return s == null ? 0 : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return 0; } }

    private Map<String, Object> studentRow(Seed.Student s) {
        Seed.Grade g = grade(s);
        String phone = db.parents.stream().filter(p -> p.studentId == s.id).map(p -> p.phone).findFirst().orElse("");
        return m("studentId", s.id, "realName", s.name, "schoolName", school(s.schoolId).name, "gradeName", g == null ? "" : g.name,
                "groupName", "Class " + s.classNo, "phoneNumber", phone, "collegeEntranceExamYear", String.valueOf(s.year));
    }

    // ---- scores and reports (worked out in Reports) ----
    private void reportRoutes() {
        childRoute("api/wireless/parent/fetch/student/exam/list", (r, p, s) -> {
            List<Seed.Exam> ex = reports.exams(s);
            Collections.reverse(ex);
            return ok(page(ex.stream().map(e -> reports.examRow(s, e)).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize")));
        });
        childRoute("api/wireless/v100/parentReport/exam/fetchOverview", (r, p, s) -> {
            Seed.Exam e = reports.exam(String.valueOf(r.s("examNo")));
            return e == null || Double.isNaN(Reports.total(e, s.id)) ? fail(EMPTY, "No report for this exam") : ok(reports.examReport(s, e));
        });
        childRoute("api/wireless/v100/parentReport/exam/fetchSubjectOverview", (r, p, s) -> {
            Seed.Exam e = reports.exam(String.valueOf(r.s("examNo")));
            return e == null || Double.isNaN(Reports.score(e, s.id, r.i("subject"))) ? fail(EMPTY, "No report for this subject")
                    : ok(reports.examSubjectReport(s, e, r.i("subject")));
        });
        childRoute("api/wireless/parent/fetch/student/achievement/list", (r, p, s) -> {
            List<Map<String, Object>> rows = reports.scoreRows(s, r.i("subject"), r.i("type"));
            long now = rows.isEmpty() ? 0 : (Long) rows.get(0).get("modifyDate");
            long half = 183L * 24 * 3600 * 1000;
            return ok(m("currSemesterTaskNum", rows.stream().filter(x -> now - (Long) x.get("modifyDate") < half).count(),
                    "prevSemesterTaskNum", rows.stream().filter(x -> now - (Long) x.get("modifyDate") >= half).count(),
                    "achievementList", page(rows, r.i("pageNum"), r.i("pageSize"))));
        });
        childRoute("api/wireless/v100/parentReport/caculateSubjectReport", (r, p, s) -> {
            // Type 2 asks for all subjects of the task; only type 1 is narrowed to one subject.
            Map<String, Object> a = reports.scoreAnalysis(s, r.s("examNo"), r.l("taskId"), r.i("type") == 2 ? 0 : r.i("subjectId"));
            return a == null ? fail(EMPTY, "No scores for this task") : ok(a);
        });
        childRoute("api/wireless/v100/parentReport/caculateScoreRateCompare", (r, p, s) -> {
            Map<String, Object> a = reports.studies(s);
            return a == null ? fail(EMPTY, "No report yet") : ok(a);
        });
        childRoute("api/wireless/parent/fetch/student/learn/diagnosis", (r, p, s) -> ok(reports.diagnosis(s)));
        childRoute("api/wireless/parent/fetch/student/homework", (r, p, s) -> ok(m(
                "homeworkInfo", page(reports.homework(s).stream().filter(h -> r.i("subject") == 0 || h.subject == r.i("subject")).map(h -> m("taskId", h.taskId, "taskName", h.name, "pushDate", h.pushDate,
                        "completeStatus", Double.isNaN(Reports.hwScore(h, s.id)) ? 1 : 3)).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize")),
                "homeworkReportInfo", reports.homeworkSummary(s))));
        childRoute("api/wireless/v100/parentReport/fetchHomeworkReport", (r, p, s) -> {
            long id = r.l("taskId") != 0 ? r.l("taskId") : r.l("taskInfoId");
            Seed.Homework h = db.homework.stream().filter(x -> x.taskId == id).findFirst().orElse(null);
            return h == null || Double.isNaN(Reports.hwScore(h, s.id)) ? fail(EMPTY, "No report for this homework") : ok(reports.homeworkReport(s, h));
        });
        childRoute("api/wireless/v100/parentReport/esource/fetchMonth", (r, p, s) -> ok(m("month", reports.months(s))));
        childRoute("api/wireless/v100/parentReport/esource/fetchOverview", (r, p, s) -> ok(reports.monthlyReport(s, r.l("month"))));
        childRoute("api/wireless/parent/fetch/task/complete/photo/list", (r, p, s) -> ok(db.homework.stream()
                .filter(h -> h.taskId == r.l("taskInfoId")).flatMap(h -> h.photos.stream()).collect(Collectors.toList())));
        childRoute("api/wireless/parent/get/time/list", (r, p, s) -> ok(reports.periods(s)));
        childRoute("api/wireless/parent/get/student/phase/error/exercise/report", (r, p, s) -> {
            List<Seed.Wrong> w = wrongs(s, r.i("subject"), r.i("type"), r.l("beginDate"), r.l("endDate"));
            long questions = db.homework.stream().filter(h -> r.i("subject") == 0 || h.subject == r.i("subject")).count() * 10;
            long knowledge = w.stream().map(x -> x.knowledge).distinct().count();
            return ok(m("subjectCode", r.i("subject"), "subjectName", reports.subjectName(r.i("subject")), "errorExerciseCount", w.size(),
                    "errorPercentage", questions == 0 ? "0%" : Math.round(100.0 * w.size() / questions) + "%",
                    "relatedKnowledgeCount", knowledge, "knowledgePercentage", w.isEmpty() ? "0%" : Math.round(100.0 * knowledge / w.size()) + "%",
                    "easyExerciseCount", w.stream().filter(x -> "easy".equals(x.difficulty)).count(),
                    "secondaryExerciseCount", w.stream().filter(x -> "medium".equals(x.difficulty)).count(),
                    "hardExerciseCount", w.stream().filter(x -> "hard".equals(x.difficulty)).count()));
        });
        childRoute("api/wireless/parent/preview/student/phase/error/exercise/list", (r, p, s) ->
                ok(page(exercises(wrongs(s, r.i("subject"), r.i("type"), r.l("beginDate"), r.l("endDate"))), r.i("pageNum"), r.i("pageSize"))));
        childRoute("api/wireless/parent/preview/student/task/error/exercise/list", (r, p, s) -> ok(page(exercises(db.wrongQuestions.stream()
                .filter(w -> w.studentId == s.id && w.taskId == r.l("taskId")).collect(Collectors.toList())), 1, 100)));
        childRoute("api/wireless/parent/fetch/student/do/error/exercise", (r, p, s) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Homework h : reports.homework(s)) {
                if (r.i("subject") != 0 && h.subject != r.i("subject")) continue;
                long n = db.wrongQuestions.stream().filter(w -> w.studentId == s.id && w.taskId == h.taskId).count();
                if (n > 0) rows.add(m("taskTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(h.pushDate)),
                        "taskId", h.taskId, "taskName", h.name, "subject", h.subject, "errorCount", n));
            }
            return ok(page(rows, r.i("pageNum"), r.i("pageSize")));
        });
    }

    /** Type 81 keeps the wrong questions of homework, another non-zero type those of exams, 0 both. */
    private List<Seed.Wrong> wrongs(Seed.Student s, int subject, int type, long begin, long end) {
        return db.wrongQuestions.stream().filter(w -> w.studentId == s.id && (subject == 0 || w.subject == subject)
                && (type == 0 || (type == 81) == db.homework.stream().anyMatch(h -> h.taskId == w.taskId))
                && (begin == 0 || w.date >= begin) && (end == 0 || w.date <= end)).collect(Collectors.toList());
    }

    private List<Map<String, Object>> exercises(List<Seed.Wrong> wrong) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < wrong.size(); i++) {
            Seed.Wrong w = wrong.get(i);
            List<Map<String, Object>> options = w.options.stream().map(o -> m("option", o.substring(0, o.indexOf(':')),
                    "content", o.substring(o.indexOf(':') + 1))).collect(Collectors.toList());
            out.add(m("exerciseIndex", i + 1, "oneChoiceExercise", !options.isEmpty(), "exerciseContent", w.content, "taskQuestionSumTotal", 1,
                    "question", List.of(m("taskQuestionIndex", 1, "exerciseQuestionIndex", i + 1, "questionIsObjective", !options.isEmpty(),
                            "content", w.content, "answerNum", 1, "studentAnswer", w.studentAnswer, "option", options,
                            "answerPhoto", new ArrayList<>()))));
        }
        return out;
    }

    // ---- home lists: subjects, banners, messages, recommendations ----
    private void listRoutes() {
        routes.put("api/wireless/fetch/subject/info", r -> ok(db.subjects.stream()
                .map(s -> m("subjectId", s.id, "subjectName", s.name)).collect(Collectors.toList())));
        routes.put("api/wireless/parent/head/banner", r -> ok(db.banners.stream()
                .filter(b -> r.i("type") == 0 || b.type == r.i("type")).collect(Collectors.toList())));
        Route recommend = r -> ok(db.recommends);
        routes.put("api/list", recommend);
        routes.put("api/wireless/parent/fetch/message/list", r -> {
            Seed.Parent p = user(r);
            List<Map<String, Object>> rows = messages(p).stream().filter(x -> r.i("msgTypeCode") == 0 || x.type == r.i("msgTypeCode"))
                    .map(x -> m("id", x.id, "title", x.title, "content", x.content, "msgContent", x.content, "author", x.author,
                            "time", x.date, "date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(x.date))))
                    .collect(Collectors.toList());
            Map<String, Object> page = page(rows, r.i("pageNum"), r.i("pageSize"));
            page.put("notes", page.get("result"));
            return ok(page);
        });
        routes.put("api/wireless/parent/fetch/recent/message", r -> {
            Seed.Parent p = user(r);
            if (p == null) return fail(NOT_LOGGED_IN, "Please log in again");
            List<Seed.Message> ms = messages(p);
            int count = r.i("count") > 0 ? r.i("count") : 3;
            Seed.Student s = student(p.studentId);
            return ok(m("unReadMsg", !ms.isEmpty(), "diagnosis", s != null && !reports.exams(s).isEmpty(),
                    "result", ms.stream().limit(count).map(x -> m("msgContent", x.content)).collect(Collectors.toList())));
        });
        routes.put("api/wireless/parent/promotion/info", r -> ok(m("promotionInfoList", db.promotions.stream()
                .filter(pr -> pr.schoolId == r.l("schoolId")).map(pr -> m("showPromotion", true, "showPromptBeforeEndDate", true,
                        "showPromptAfterEndDate", false, "merchandiseId", pr.merchandiseId, "promotionDesc", pr.desc, "buttonDesc", pr.button,
                        "promptTitle", pr.promptTitle, "promptContent", pr.promptContent, "promptBtnDesc", pr.promptButton))
                .collect(Collectors.toList()))));
        routes.put("api/wireless/parent/promotion/merchandise/info", r -> db.promotions.stream()
                .filter(pr -> pr.merchandiseId == r.l("merchandiseId")).findFirst()
                .<Object>map(pr -> ok(m("merchandiseId", pr.merchandiseId, "productId", db.vip.productId, "price", pr.price,
                        "serviceEndDate", pr.endDate, "activeDays", pr.activeDays)))
                .orElse(fail(EMPTY, "No promotion for this merchandise")));
    }

    /** Messages for everyone plus those about the parent's child, newest first. */
    private List<Seed.Message> messages(Seed.Parent p) {
        long sid = p == null ? -1 : p.studentId;
        return db.messages.stream().filter(x -> x.studentId == 0 || x.studentId == sid)
                .sorted((a, b) -> Long.compare(b.date, a.date)).collect(Collectors.toList());
    }

    // ---- products, prices, orders ----
    private void shopRoutes() {
        childRoute("api/wireless/parent/fetch/student/can/by/month/list", (r, p, s) -> {
            Map<Integer, List<Map<String, Object>>> byYear = new LinkedHashMap<>();
            for (String ym : db.saleMonths) {
                int year = Integer.parseInt(ym.substring(0, 4)), month = Integer.parseInt(ym.substring(5));
                boolean bought = orders.values().stream().anyMatch(o -> o.paid && o.studentId == s.id && o.dates.contains(ym));
                byYear.computeIfAbsent(year, y -> new ArrayList<>()).add(m("year", year, "month", month, "enable", !bought));
            }
            return ok(byYear.entrySet().stream().map(e -> m("year", e.getKey(), "date", e.getValue())).collect(Collectors.toList()));
        });
        childRoute("api/wireless/parent/fetch/student/can/by/grade/list", (r, p, s) -> {
            Seed.Grade mine = grade(s);
            return ok(db.products.stream().filter(x -> r.i("subject") == 0 || x.subjectCode == r.i("subject"))
                    .map(x -> x.gradeCode).distinct().sorted().map(code -> {
                        String name = db.products.stream().filter(x -> x.gradeCode == code).findFirst().get().gradeName;
                        return m("gradeCode", code, "gradeName", name, "enable", mine == null || code <= mine.code,
                                "selected", mine != null && code == mine.code);
                    }).collect(Collectors.toList()));
        });
        childRoute("api/wireless/parent/fetch/student/merchandise/list", (r, p, s) -> {
            Seed.Grade mine = grade(s);
            return ok(db.products.stream().filter(x -> (r.s("code") == null || x.code.equals(r.s("code"))) && (mine == null || x.gradeCode == mine.code))
                    .map(x -> m("subjectCode", x.subjectCode, "subjectName", reports.subjectName(x.subjectCode), "productId", x.productId,
                            "gradeName", x.gradeName, "hardcoverId", x.hardcoverId, "electronicId", x.electronicId,
                            "num", db.saleMonths.size(), "packageNum", 1))
                    .collect(Collectors.toList()));
        });
        routes.put("api/wireless/parent/match/parents/promote/rule", r -> ok(price(r)));
        childRoute("api/wireless/parent/create/exercise/order", (r, p, s) -> {
            // The app sends the chosen edition's id (printed or electronic) as productId.
            Seed.Product prod = db.products.stream().filter(x -> x.productId == r.l("productId") || x.hardcoverId == r.l("productId")
                    || x.electronicId == r.l("productId")).findFirst().orElse(null);
            if (prod == null) return fail(FAILED, "No such product");
            Order o = newOrder(p, s, ORDER_EXERCISE, prod.merchandiseId, prod.productId, prod.name);
            o.purchaseType = r.i("purchaseType");
            o.dates = r.list("dateList");
            for (String g : r.list("gradeCodeList")) o.grades.add(Integer.parseInt(g));
            if (o.grades.isEmpty()) o.grades.add(prod.gradeCode);
            o.amount = ((Number) price(r).get(prod.electronicId == r.l("productId") ? "electronicCountTotalPrice"
                    : prod.hardcoverId == r.l("productId") ? "hardcoverTotalPrice" : "total")).floatValue();
            o.contactName = r.s("deliverName");
            o.phone = r.s("deliverPhone");
            o.address = r.s("deliverAddress");
            o.email = r.s("emailAddress");
            return ok(o.tradeNo);
        });
        childRoute("api/wireless/parent/create/huikebao/order", (r, p, s) -> {
            long merchandise = r.l("merchandiseId") != 0 ? r.l("merchandiseId") : db.vip.merchandiseId;
            Seed.Promotion promo = db.promotions.stream().filter(x -> x.merchandiseId == merchandise && x.schoolId == s.schoolId).findFirst().orElse(null);
            Order o = newOrder(p, s, ORDER_VIP, merchandise, db.vip.productId, db.vip.name);
            o.amount = promo != null ? promo.price : db.vip.price;
            o.deadDate = r.l("deadDate") != 0 ? r.l("deadDate") : o.created + (promo != null ? promo.activeDays : db.vip.days) * 86400000L;
            return ok(o.tradeNo);
        });
        routes.put("api/wireless/parent/pay/order", r -> {
            Order o = orders.get(r.s("tradeNo"));
            if (o == null) return fail(FAILED, "No such order");
            if (o.paid) return fail(FAILED, "This order is already paid");
            o.paymentChannel = r.i("paymentChannel");
            String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            return ok(m("tradeNo", o.tradeNo, "orderStr", "trade_no=" + o.tradeNo + "&total_amount=" + o.amount, "appId", "stub-app",
                    "partnerId", "stub-partner", "prepayId", "prepay-" + o.tradeNo, "nonceStr", nonce,
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay", "sign", "unsigned"));
        });
        routes.put("api/wireless/parent/fetch/order/status", r -> {
            Order o = orders.get(r.s("tradeNo"));
            return o == null ? fail(FAILED, "No such order") : ok(o.paid ? PAY_PAID : PAY_UNPAID);
        });
        routes.put("api/wireless/parent/fetch/exercise/order/detail", r -> {
            Order o = orders.get(r.s("tradeNo"));
            if (o == null || o.orderType != ORDER_EXERCISE) return fail(FAILED, "No such order");
            Seed.Product prod = db.products.stream().filter(x -> x.productId == o.productId).findFirst().get();
            List<Map<String, Object>> units = o.grades.stream().map(g -> m("gradeName", gradeName(g),
                    "quantity", Math.max(1, o.dates.size()))).collect(Collectors.toList());
            return ok(m("tradeNo", o.tradeNo, "productName", o.name, "productType", o.purchaseType, "subject", reports.subjectName(prod.subjectCode),
                    "productUnitList", units, "totalAmount", o.amount, "emailAddress", o.email, "contactName", o.contactName,
                    "phone", o.phone, "address", o.address));
        });
        routes.put("api/wireless/parent/fetch/huikebao/order/detail", r -> {
            Order o = orders.get(r.s("tradeNo"));
            if (o == null || o.orderType != ORDER_VIP) return fail(FAILED, "No such order");
            return ok(m("tradeNo", o.tradeNo, "merchandiseId", o.merchandiseId, "productId", o.productId, "merchandiseName", o.name,
                    "totalAmount", o.amount, "deadDate", o.deadDate, "time", (o.deadDate - o.created) / 86400000L + " days"));
        });
        routes.put("api/wireless/parent/query/order/list", r -> {
            Seed.Parent p = user(r);
            if (p == null) return fail(NOT_LOGGED_IN, "Please log in again");
            List<Map<String, Object>> rows = orders.values().stream().filter(o -> o.parentId == p.userId)
                    .sorted((a, b) -> Long.compare(b.created, a.created))
                    .map(o -> m("tradeNo", o.tradeNo, "merchandiseName", o.name, "payOrderDate", o.created, "totalAmout", o.amount,
                            "payStatus", o.paid ? PAY_PAID : PAY_UNPAID, "orderType", o.orderType)).collect(Collectors.toList());
            return ok(page(rows, r.i("pageNum"), r.i("pageSize")));
        });
        childRoute("api/wireless/parent/fetch/purchase/exercise/count", (r, p, s) -> {
            Map<String, Map<String, Object>> books = new LinkedHashMap<>();
            for (Order o : orders.values()) {
                if (!o.paid || o.orderType != ORDER_EXERCISE || o.studentId != s.id) continue;
                Seed.Product prod = db.products.stream().filter(x -> x.productId == o.productId).findFirst().get();
                for (int g : o.grades) {
                    Map<String, Object> b = books.computeIfAbsent(prod.subjectCode + "/" + g, k -> m("subjectName",
                            reports.subjectName(prod.subjectCode), "gradeName", gradeName(g), "quantity", 0));
                    b.put("quantity", (Integer) b.get("quantity") + Math.max(1, o.dates.size()));
                }
            }
            return ok(new ArrayList<>(books.values()));
        });
    }

    private String gradeName(int code) {
        return db.products.stream().filter(x -> x.gradeCode == code).map(x -> x.gradeName).findFirst().orElse(String.valueOf(code));
    }

    private Order newOrder(Seed.Parent p, Seed.Student s, int type, long merchandiseId, long productId, String name) {
        Order o = new Order();
        o.created = System.currentTimeMillis();
        o.tradeNo = String.format("T%d%04d", o.created, orders.size() + 1);
        o.orderType = type;
        o.parentId = p.userId;
        o.studentId = s.id;
        o.merchandiseId = merchandiseId;
        o.productId = productId;
        o.name = name;
        orders.put(o.tradeNo, o);
        return o;
    }

    /** Unit prices of the chosen grades times the number of chosen months; purchase type 1 paper, 2 electronic, other both. */
    private Map<String, Object> price(Req r) {
        List<String> dates = r.list(r.has("dateList") ? "dateList" : "date");
        List<String> grades = r.list(r.has("gradeCodeList") ? "gradeCodeList" : "gradeCode");
        int months = Math.max(1, dates.size());
        List<Map<String, Object>> rows = new ArrayList<>();
        float paper = 0, electronic = 0;
        Seed.Product base = db.products.stream().filter(x -> x.productId == r.l("productId") || x.hardcoverId == r.l("hardcoverId")
                || x.electronicId == r.l("electronicId") || x.hardcoverId == r.l("productId") || x.electronicId == r.l("productId"))
                .findFirst().orElse(null);
        for (Seed.Product x : db.products) {
            boolean chosen = base == null ? x.merchandiseId == r.l("merchandiseId")
                    : x.merchandiseId == base.merchandiseId && x.subjectCode == base.subjectCode;
            if (!chosen || (grades.isEmpty() ? base != null && x != base : !grades.contains(String.valueOf(x.gradeCode)))) continue;
            rows.add(m("gradeName", x.gradeName, "hardcoverUnitPrice", x.hardcoverPrice, "electronicUnitPrice", x.electronicPrice, "amount", months));
            paper += x.hardcoverPrice * months;
            electronic += x.electronicPrice * months;
        }
        int type = r.i("purchaseType");
        return m("list", rows, "hardcoverTotalPrice", paper, "electronicCountTotalPrice", electronic,
                "total", type == 1 ? paper : type == 2 ? electronic : paper + electronic);
    }

    // ---- services: statistics upload, push client binding ----
    private final List<JsonObject> statisticsEvents = new ArrayList<>();
    private final Map<Long, String> pushClients = new HashMap<>();

    /** The uploaded statistics events, each body record joined with the base it came with (p1..p30). */
    public synchronized List<JsonObject> statisticsEvents() { return new ArrayList<>(statisticsEvents); }

    /** The push client id bound to the parent with this phone, or null. */
    public synchronized String pushClientId(String phone) { Seed.Parent p = byPhone(phone); return p == null ? null : pushClients.get(p.userId); }

    private void servicesRoutes() {
        routes.put("app/ht.gif", r -> {
            if (!r.body.has("base") || !r.body.get("base").isJsonObject() || !r.body.has("body") || !r.body.get("body").isJsonArray()
                    || r.body.getAsJsonArray("body").size() == 0) return fail(FAILED, "An event needs a base and at least one body");
            for (JsonElement b : r.body.getAsJsonArray("body")) {
                JsonObject event = r.body.getAsJsonObject("base").deepCopy();
                for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) event.add(e.getKey(), e.getValue());
                statisticsEvents.add(event);
            }
            return ok(r.body.getAsJsonArray("body").size());
        });
        routes.put("tuisong/add_tuisong_clientid", r -> {
            Seed.Parent p = user(r);
            if (p == null) return fail(NOT_LOGGED_IN, "Please log in again");
            if (r.s("clientId") == null || r.s("clientId").isEmpty()) return fail(FAILED, "No client id");
            pushClients.put(p.userId, r.s("clientId"));
            return fail(OK, "ok");
        });
    }

    // ---- home: app versions and their apk downloads ----
    private void homeRoutes() {
        publishVersion(db.latestVersion.version, db.latestVersion.force);
    }

    /** Publishes an app version as the latest (as a release does); its apk is served at the path of its download url. */
    public synchronized void publishVersion(String version, boolean force) {
        String path = "app/parent-" + version + ".apk";
        db.latestVersion.version = version;
        db.latestVersion.force = force;
        db.latestVersion.url = "http://downloads.example/" + path;
        byte[] apk = ("apk of version " + version).getBytes(StandardCharsets.UTF_8);
        routes.put(path, r -> apk);
    }

    // ---- login: the subjects the logged-in parent's pages show ----
    private void loginRoutes() {
        routes.put("api/wireless/fetch/subject/info", r -> user(r) == null ? fail(NOT_LOGGED_IN, "Please log in again")
                : ok(db.subjects.stream().map(sub -> m("subjectId", sub.id, "subjectName", sub.name)).collect(Collectors.toList())));
    }

    /** The bound student's paid products, newest payment first, each with its payment day. */
    private void shopPurchaseRoutes() {
        childRoute("api/wireless/parent/fetch/trade/success/records", (r, p, s) -> ok(m("userTradeSuccessRecords",
                m("productInTradeResponseList", orders.values().stream().filter(o -> o.paid && o.studentId == s.id)
                        .sorted((a, b) -> Long.compare(b.paidAt, a.paidAt))
                        .map(o -> m("paymentSuccessDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(o.paidAt)),
                                "productName", o.name))
                        .collect(Collectors.toList())))));
    }
}
