// Stand-in for the hospital's REST server (which can't be had here): plain HTTP on this machine, in-memory state seeded from hospital-data.json.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every endpoint is POST /eHospital2/&lt;path&gt; with {"requestToken","requestData",["pageNumber","pageSize"]}
 * and answers HTTP 200 with {"code":0,"msg":...,"data":{...}}; failures carry a non-zero code
 * (400 bad request, 401 token, 404 unknown/not found, 409 exists, 500 internal) and a message.
 * GET /eHospital2/photo/&lt;doctor_id&gt;.&lt;ext&gt; serves uploaded photos.
 */
public class HospitalServer {
    private static final String PREFIX = "/eHospital2/";
    private static final Set<String> ENDPOINTS = new HashSet<String>(Arrays.asList(
            "auth/appYhLogin", "auth/sendYhValidCode", "auth/registerYhUser", "auth/updateYhPwd", "ed/validateShort",
            "edoctor/modifyPassword", "edoctor/getDoctorInfoDetail", "edoctor/updatePhoto", "edoctor/updateSpecialty",
            "edoctor/getAllDoctors", "patient/myPatientList", "edepartment/queryDepartmentAddressList",
            "edepartment/queryDutyAddressList", "content/queryCountUnRead", "patient/qryDoctorPatient"));
    private static final String[] DOCTOR_BEAN = {"doctor_id", "real_name", "doctor_name", "photo", "phone", "department_name", "logon_name"};
    private static final String[] DETAIL_BEAN = {"doctor_id", "doctor_name", "gender", "short_num", "job_postion", "doctor_code",
            "technical_title", "doctor_specialty", "photo", "department_name", "phone", "work_job"};

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> doctors = new ArrayList<JsonObject>();  // seed rows, including password
    private final JsonArray departments, dutyRooms, patients, notices;
    private final String defaultDepartment;
    private final Map<String, String> tokens = new HashMap<String, String>();   // token -> doctor_id
    private final Map<String, String> codes = new HashMap<String, String>();    // phone -> latest code
    private final Map<String, byte[]> photos = new HashMap<String, byte[]>();   // "<doctor_id>.<ext>" -> bytes
    private final JsonArray patientCards;
    private final List<Module> modules = new ArrayList<Module>();
    private int dVersion;

    /** The endpoints of one part of the app, in a class of its own, seeded from the same data file. */
    interface Module {
        boolean serves(String path);

        /** The answer's data; me is the logged-in doctor_id (null on auth/ and ed/ paths). */
        JsonObject dispatch(String path, JsonObject d, String me);
    }

    /** Failure carried to the envelope. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public HospitalServer(int port) {
        InputStream in = HospitalServer.class.getResourceAsStream("/hospitalserver/hospital-data.json");
        if (in == null) throw new IllegalStateException("/hospitalserver/hospital-data.json not on the class path");
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.has("doctor_name")) d.addProperty("doctor_name", s(d, "real_name"));
            doctors.add(d);
        }
        departments = seed.getAsJsonArray("departments");
        dutyRooms = seed.getAsJsonArray("duty_rooms");
        patients = seed.getAsJsonArray("patients");
        notices = seed.getAsJsonArray("notices");
        patientCards = seed.getAsJsonArray("patient_cards");
        defaultDepartment = s(seed, "default_department");
        dVersion = seed.get("d_version").getAsInt();
        modules.add(new DeanDailyEndpoints(seed));
        modules.add(new NoticeEndpoints(notices));
        modules.add(new ToolEndpoints(seed));
        modules.add(new PatientEndpoints(this, seed));
        modules.add(new AppointmentEndpoints(this, seed));
        RecordEndpoints records = new RecordEndpoints(seed);
        modules.add(records);
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext(PREFIX, this::handle);
        http.createContext(RecordEndpoints.PAGE, records::page);
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); }

    public int getPort() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + getPort() + PREFIX; }

    /** The latest verification code sent to this phone, or null. */
    public synchronized String verificationCode(String phone) { return codes.get(phone); }

    public static void main(String[] args) {
        HospitalServer server = new HospitalServer(Integer.getInteger("hospital.server.port", 8089));
        server.start();
        System.out.println("[hospital-server] listening at " + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            if (path.startsWith("photo/") && "GET".equals(ex.getRequestMethod())) {
                byte[] bytes;
                synchronized (this) { bytes = photos.get(path.substring(6)); }
                if (bytes == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/" + path.substring(path.lastIndexOf('.') + 1), bytes);
                }
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                if (!ENDPOINTS.contains(path) && module(path) == null) throw new Fail(404, "unknown endpoint");
                if (!"POST".equals(ex.getRequestMethod())) throw new Fail(400, "请使用POST请求");
                JsonObject req;
                try {
                    String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                    req = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "请求格式错误");
                }
                JsonObject data;
                synchronized (this) { data = dispatch(path, req); }
                reply.addProperty("code", 0);
                reply.addProperty("msg", "成功");
                reply.add("data", data);
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.addProperty("code", 500);
                reply.addProperty("msg", "服务器内部错误");
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject dispatch(String path, JsonObject req) {
        JsonObject d = req.has("requestData") && req.get("requestData").isJsonObject()
                ? req.getAsJsonObject("requestData") : new JsonObject();
        String me = null;
        if (!path.startsWith("auth/") && !path.startsWith("ed/")) {
            me = tokens.get(s(req, "requestToken"));
            if (me == null) throw new Fail(401, "登录已失效，请重新登录");
        }
        // A module sees the page of a paged request (PageRequestParams) among the request data.
        for (String p : new String[]{"pageNumber", "pageSize"}) if (req.has(p) && !d.has(p)) d.add(p, req.get(p));
        if (module(path) != null) return module(path).dispatch(path, d, me);
        JsonObject out = new JsonObject();
        switch (path) {
            case "auth/appYhLogin": {
                JsonObject doc = findBy("logon_name", need(d, "user_name", "请输入您的工号"));
                if (doc == null) throw new Fail(404, "工号不存在");
                if (!s(doc, "password").equals(need(d, "user_password", "请输入您的密码"))) throw new Fail(400, "密码错误");
                String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
                tokens.put(token, s(doc, "doctor_id"));
                out = pick(doc, DOCTOR_BEAN);
                out.addProperty("h_token", token);
                out.addProperty("d_version", String.valueOf(dVersion));
                return out;
            }
            case "auth/sendYhValidCode": {
                String phone = need(d, "phone", "请输入手机号码");
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号码格式不正确");
                String type = s(d, "info_type");
                if ("1".equals(type)) {
                    if (findBy("phone", phone) != null) throw new Fail(409, "该手机号已注册");
                } else if ("2".equals(type)) {
                    JsonObject doc = findBy("logon_name", need(d, "user_name", "请输入您的工号"));
                    if (doc == null) throw new Fail(404, "工号不存在");
                    if (!phone.equals(s(doc, "phone"))) throw new Fail(400, "手机号码与工号不匹配");
                } else {
                    throw new Fail(400, "info_type无效");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[hospital-server] verification code for " + phone + ": " + code);
                return out;
            }
            case "auth/registerYhUser": {
                String name = need(d, "user_name", "请输入您的工号"), pwd = need(d, "user_password", "请输入您的密码");
                String realName = need(d, "real_name", "请输入姓名"), phone = need(d, "phone", "请输入手机号码");
                if (findBy("logon_name", name) != null) throw new Fail(409, "工号已注册");
                if (findBy("phone", phone) != null) throw new Fail(409, "该手机号已注册");
                checkCode(phone, s(d, "valid_code"), true);
                int max = 0;
                for (JsonObject doc : doctors) max = Math.max(max, Integer.parseInt(s(doc, "doctor_id")));
                JsonObject doc = new JsonObject();
                for (String f : DETAIL_BEAN) doc.addProperty(f, "");
                doc.addProperty("doctor_id", String.valueOf(max + 1));
                doc.addProperty("logon_name", name);
                doc.addProperty("password", pwd);
                doc.addProperty("real_name", realName);
                doc.addProperty("doctor_name", realName);
                doc.addProperty("phone", phone);
                doc.addProperty("department_name", defaultDepartment);
                doctors.add(doc);
                dVersion++;
                return out;
            }
            case "auth/updateYhPwd": {
                String phone = need(d, "phone", "请输入手机号码"), pwd = need(d, "user_password", "请输入新密码");
                JsonObject doc = findBy("phone", phone);
                if (doc == null || (!s(d, "user_name").isEmpty() && !s(d, "user_name").equals(s(doc, "logon_name"))))
                    throw new Fail(404, "手机号码与工号不匹配");
                checkCode(phone, s(d, "valid_code"), true);
                doc.addProperty("password", pwd);
                return out;
            }
            case "ed/validateShort":
                checkCode(need(d, "user_name", "请输入手机号码"), s(d, "valid_code"), false);
                return out;
            case "edoctor/modifyPassword": {
                JsonObject doc = doctor(d);
                if (!s(doc, "password").equals(s(d, "pwd_old"))) throw new Fail(400, "原密码错误");
                doc.addProperty("password", need(d, "pwd_digest", "请输入新密码"));
                return out;
            }
            case "edoctor/getDoctorInfoDetail":
                return pick(doctor(d), DETAIL_BEAN);
            case "edoctor/updatePhoto": {
                JsonObject doc = doctor(d);
                String ext = s(d, "fileExtName").isEmpty() ? "png" : s(d, "fileExtName").toLowerCase();
                if (!ext.matches("[a-z0-9]{1,8}")) throw new Fail(400, "文件扩展名无效");
                byte[] bytes;
                try {
                    bytes = Base64.getDecoder().decode(need(d, "fileContent", "文件内容为空").replaceAll("\\s", ""));
                } catch (IllegalArgumentException e) {
                    bytes = new byte[0];
                }
                if (bytes.length == 0) throw new Fail(400, "文件内容不是有效的Base64");
                String id = s(doc, "doctor_id");
                photos.keySet().removeIf(k -> k.startsWith(id + "."));
                photos.put(id + "." + ext, bytes);
                doc.addProperty("photo", baseUrl() + "photo/" + id + "." + ext);
                dVersion++;
                return out;
            }
            case "edoctor/updateSpecialty":
                doctor(d).addProperty("doctor_specialty", s(d, "doctor_specialty"));
                dVersion++;
                return out;
            case "edoctor/getAllDoctors": {
                int page = num(s(req, "pageNumber"), 1), size = num(s(req, "pageSize"), 50);
                JsonArray list = new JsonArray();
                if (!String.valueOf(dVersion).equals(s(d, "d_version"))) {
                    List<JsonObject> sorted = new ArrayList<JsonObject>(doctors);
                    sorted.sort((a, b) -> Integer.compare(Integer.parseInt(s(a, "doctor_id")), Integer.parseInt(s(b, "doctor_id"))));
                    for (int i = (page - 1) * size; i < Math.min(sorted.size(), page * size); i++) list.add(pick(sorted.get(i), DOCTOR_BEAN));
                }
                out.addProperty("d_version", String.valueOf(dVersion));
                out.add("docList", list);
                return out;
            }
            case "patient/myPatientList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : patients)
                    if (me.equals(s(e.getAsJsonObject(), "doctor_id")))
                        list.add(pick(e.getAsJsonObject(), "user_name", "photo", "phone", "sex", "user_nick"));
                out.addProperty("total", String.valueOf(list.size()));
                out.add("list", list);
                return out;
            }
            case "edepartment/queryDepartmentAddressList":
            case "edepartment/queryDutyAddressList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : path.endsWith("queryDutyAddressList") ? dutyRooms : departments) {
                    JsonObject r = e.getAsJsonObject(), o = new JsonObject();
                    o.addProperty("id", s(r, "id"));
                    o.addProperty("dep_name", s(r, "name"));
                    o.addProperty("department_logo", "");
                    o.addProperty("department_name", s(r, "name"));
                    o.addProperty("dep_phone", s(r, "phone"));
                    list.add(o);
                }
                out.add("data", list);
                return out;
            }
            case "content/queryCountUnRead": {
                String user = s(d, "user_id").isEmpty() ? me : s(d, "user_id");
                int count = 0;
                for (JsonElement e : notices) {
                    JsonObject n = e.getAsJsonObject();
                    if (s(n, "hospital_id").equals(s(d, "hospital_id")) && !n.getAsJsonArray("read_by").contains(new JsonPrimitive(user))) count++;
                }
                out.addProperty("unReadCount", String.valueOf(count));
                return out;
            }
            case "patient/qryDoctorPatient": {
                JsonObject card = patientCard(need(d, "patient_card", "请输入就诊卡号"));
                if (card == null) throw new Fail(404, "未找到该患者");
                return card.deepCopy();
            }
            default:
                throw new Fail(404, "unknown endpoint");
        }
    }

    private Module module(String path) {
        for (Module m : modules) if (m.serves(path)) return m;
        return null;
    }

    /** The patient record (PatientBean's fields) whose visiting-card number or phone is given, or null. */
    private JsonObject patientCard(String cardOrPhone) {
        for (JsonElement e : patientCards) {
            JsonObject c = e.getAsJsonObject();
            if (cardOrPhone.equals(s(c, "patient_card")) || cardOrPhone.equals(s(c, "phone"))) return c;
        }
        return null;
    }

    /** The patient record with this patient_id, for the modules; 404 when there is none. */
    JsonObject patient(String patientId) {
        for (JsonElement e : patientCards) if (patientId.equals(s(e.getAsJsonObject(), "patient_id"))) return e.getAsJsonObject();
        throw new Fail(404, "未找到该患者");
    }

    // ---------------------------------------------------------------- helpers

    private void checkCode(String phone, String code, boolean consume) {
        if (code.isEmpty()) throw new Fail(400, "请输入验证码");
        if (!code.equals(codes.get(phone))) throw new Fail(400, "验证码错误");
        if (consume) codes.remove(phone);
    }

    private JsonObject doctor(JsonObject d) {
        JsonObject doc = findBy("doctor_id", need(d, "doctor_id", "缺少doctor_id"));
        if (doc == null) throw new Fail(404, "医生不存在");
        return doc;
    }

    private JsonObject findBy(String field, String value) {
        for (JsonObject doc : doctors) if (value.equals(s(doc, field))) return doc;
        return null;
    }

    static String need(JsonObject o, String field, String msg) {
        String v = s(o, field);
        if (v.trim().isEmpty()) throw new Fail(400, msg);
        return v;
    }

    static String s(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String v, int def) {
        try {
            int n = Integer.parseInt(v.trim());
            return n > 0 ? n : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.addProperty(f, s(src, f));
        return o;
    }
}
