// Stand-in for the hospital's REST server (which can't be had here): the appointment endpoints, seeded from hospital-data.json's "appointment".
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.s;

/**
 * Departments in two levels, schedules of the coming seven days (a department's general clinic,
 * booked under its department_code, and its specialists, under their doctor_code), the free visit
 * times of a half day, and bookings: a registration (type "2", today) or an appointment (type "1",
 * a later day) takes one source, a cancel gives it back. A patient has at most one live booking per
 * department and day; a second one answers addRegister's codes 1-4 with the first one's id.
 */
class AppointmentEndpoints implements HospitalServer.Module {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String CANCELLED = "3";

    private final HospitalServer server;
    private final JsonArray categories, specialists;
    private final JsonObject visitTimes;
    private final Map<String, Set<String>> taken = new HashMap<String, Set<String>>();  // "code|date|half day" -> source orders
    private final List<JsonObject> bookings = new ArrayList<JsonObject>();
    private int nextId = 5001;

    AppointmentEndpoints(HospitalServer server, JsonObject seed) {
        this.server = server;
        JsonObject a = seed.getAsJsonObject("appointment");
        categories = a.getAsJsonArray("categories");
        specialists = a.getAsJsonArray("specialists");
        visitTimes = a.getAsJsonObject("visit_times");
    }

    @Override
    public boolean serves(String path) {
        switch (path) {
            case "department/qryAllDepartment":
            case "schedule/qryByClinicDate":
            case "schedule/qrySchedule":
            case "schedule/qryVisitTime":
            case "register/addRegister":
            case "subscription/addSubscription":
            case "register/queryRegSubDetailById":
            case "register/queryRegisterByDoctorId":
            case "subscription/cancelSubscription":
            case "register/cancelRegister":
                return true;
            default:
                return false;
        }
    }

    @Override
    public JsonObject dispatch(String path, JsonObject d, String me) {
        JsonObject out = new JsonObject();
        switch (path) {
            case "department/qryAllDepartment": {
                JsonArray list = new JsonArray();
                for (JsonElement e : categories) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject o = HospitalServer.pick(c, "id", "category_name");
                    o.addProperty("category_logo", "");
                    JsonArray children = new JsonArray();
                    for (JsonElement dep : c.getAsJsonArray("departments"))
                        children.add(HospitalServer.pick(dep.getAsJsonObject(), "department_name", "department_id"));
                    o.add("departmentList", children);
                    list.add(o);
                }
                out.add("list", list);
                return out;
            }
            case "schedule/qryByClinicDate": {
                JsonObject dep = department(need(d, "department_id", "缺少department_id"));
                out = HospitalServer.pick(dep, "department_feature", "department_summary", "department_address", "department_code",
                        "department_name", "department_logo", "department_id");
                JsonObject general = week(dep, s(dep, "department_code"));
                general.addProperty("doctor_name", "普通门诊");
                general.addProperty("cli_job_title", "");
                general.addProperty("doctor_specialty", s(dep, "department_feature"));
                general.addProperty("photo", s(dep, "department_logo"));
                JsonArray doctors = new JsonArray();
                doctors.add(general);
                JsonArray special = new JsonArray();
                for (JsonElement e : specialists) {
                    JsonObject doc = e.getAsJsonObject();
                    if (!s(doc, "department_id").equals(s(dep, "department_id"))) continue;
                    JsonObject row = week(doc, s(doc, "doctor_code"));
                    for (String f : new String[]{"doctor_id", "doctor_name", "cli_job_title", "photo", "doctor_specialty", "doctor_summary"})
                        row.addProperty(f, s(doc, f));
                    special.add(row);
                }
                out.addProperty("hasScheduleFlag", "".equals(s(general, "hasScheduleFlag")));
                out.add("doctorList", doctors);
                out.add("specialDoctorList", special);
                return out;
            }
            case "schedule/qrySchedule": {
                JsonObject dep = department(need(d, "department_id", "缺少department_id"));
                String code = need(d, "doctor_code", "缺少doctor_code"), date = need(d, "clinic_date", "缺少clinic_date");
                JsonObject clinic = clinic(dep, code);
                out = HospitalServer.pick(dep, "department_feature", "department_summary", "department_address", "department_code",
                        "department_name", "department_logo", "department_id");
                JsonObject doc = HospitalServer.pick(clinic, "doctor_id", "doctor_name", "cli_job_title", "photo", "doctor_specialty", "doctor_summary");
                if (clinic == dep) doc.addProperty("doctor_name", "");
                for (String f : new String[]{"department_code", "department_id", "department_address", "department_name"})
                    doc.addProperty(f, s(dep, f));
                JsonArray rows = new JsonArray();
                if (runsOn(clinic, LocalDate.parse(date))) {
                    for (Map.Entry<String, JsonElement> half : clinic.getAsJsonObject("sessions").entrySet()) {
                        JsonObject row = new JsonObject();
                        row.addProperty("clinic_date", date);
                        row.addProperty("clinic_week", week(LocalDate.parse(date)));
                        row.addProperty("clinic_time", half.getKey());
                        row.addProperty("money", s(clinic, "fee"));
                        row.addProperty("clinic_distribution_no", String.valueOf(free(code, date, half.getKey(), half.getValue().getAsInt())));
                        rows.add(row);
                    }
                }
                doc.addProperty("hasScheduleFlag", rows.size() > 0);
                doc.add("specialScheduleList", rows);
                JsonArray list = new JsonArray();
                list.add(doc);
                out.add("doctorList", list);
                return out;
            }
            case "schedule/qryVisitTime": {
                JsonObject dep = department(need(d, "department_id", "缺少department_id"));
                String code = need(d, "doctor_code", "缺少doctor_code"), date = need(d, "clinic_date", "缺少clinic_date");
                String half = need(d, "clinic_time", "缺少clinic_time");
                JsonObject clinic = clinic(dep, code);
                JsonArray list = new JsonArray();
                JsonElement count = clinic.getAsJsonObject("sessions").get(half);
                if (count != null && runsOn(clinic, LocalDate.parse(date))) {
                    JsonArray times = visitTimes.getAsJsonArray(half);
                    for (int order = 1; order <= count.getAsInt(); order++) {
                        if (takenOf(code, date, half).contains(String.valueOf(order))) continue;
                        JsonObject v = new JsonObject();
                        v.addProperty("hava_no", "1");
                        v.addProperty("clinic_date", date);
                        v.addProperty("doctor_name", clinic == dep ? "" : s(clinic, "doctor_name"));
                        v.addProperty("department_name", s(dep, "department_name"));
                        v.addProperty("source_order", String.valueOf(order));
                        v.addProperty("source_no", "上午".equals(half) ? "0" : "1");
                        v.addProperty("visit_time", times.get(order - 1).getAsString());
                        v.addProperty("doctor_code", code);
                        v.addProperty("department_code", s(dep, "department_code"));
                        v.addProperty("clinic_time", half);
                        v.addProperty("source_type", clinic == dep ? "clinic_general" : "clinic_specialist");
                        list.add(v);
                    }
                }
                out.add("qryVisitList", list);
                return out;
            }
            case "register/addRegister":
            case "subscription/addSubscription": {
                boolean register = path.startsWith("register/");
                JsonObject dep = department(need(d, "department_id", "缺少department_id"));
                String code = need(d, "doctor_code", "缺少doctor_code"), date = need(d, "clinic_date", "缺少clinic_date");
                String half = need(d, "clinic_time", "缺少clinic_time"), order = need(d, "source_order", "请选择预约时间点");
                JsonObject patient = server.patient(s(d, "patient_id"));
                LocalDate day = LocalDate.parse(date), today = LocalDate.now();
                if (register && !day.equals(today)) throw new HospitalServer.Fail(400, "只能挂当天的号");
                if (!register && !day.isAfter(today)) throw new HospitalServer.Fail(400, "请预约明天及以后的号");
                if (day.isAfter(today.plusDays(6))) throw new HospitalServer.Fail(400, "只能预约七天内的号");
                for (JsonObject b : bookings) {
                    if (s(b, "patient_id").equals(s(patient, "patient_id")) && s(b, "department_id").equals(s(dep, "department_id"))
                            && s(b, "clinic_date").equals(date) && !CANCELLED.equals(s(b, "status"))) {
                        if (!register) throw new HospitalServer.Fail(2, "您已有当前科室当天的预约或挂号记录");
                        boolean paid = b.get("isPay").getAsBoolean();
                        int answer = "1".equals(s(b, "type")) ? (paid ? 1 : 2) : (paid ? 3 : 4);
                        throw new HospitalServer.Fail(answer, s(b, "id"));
                    }
                }
                JsonObject clinic = clinic(dep, code);
                JsonElement count = clinic.getAsJsonObject("sessions").get(half);
                if (count == null || !runsOn(clinic, day)) throw new HospitalServer.Fail(404, "当前排班不存在");
                int n = Integer.parseInt(order);
                if (n < 1 || n > count.getAsInt()) throw new HospitalServer.Fail(404, "号源不存在");
                if (!takenOf(code, date, half).add(order)) throw new HospitalServer.Fail(409, "该号源已被预约，请选择其他时间点");

                String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                JsonObject b = new JsonObject();
                b.addProperty("id", String.valueOf(nextId++));
                b.addProperty("type", register ? "2" : "1");
                b.addProperty("status", register ? "1" : "0");
                b.addProperty("isPay", false);
                b.addProperty("isTransfer", false);
                for (String f : new String[]{"patient_id", "real_name", "patient_card", "id_card", "phone", "birthday", "gender"})
                    b.addProperty(f, s(patient, f));
                for (String f : new String[]{"doctor_id", "doctor_name", "doctor_code", "registration_type", "sub_diagnostic_fee",
                        "source_no", "source_order", "clinic_time", "visit_time", "cli_job_title"})
                    b.addProperty(f, s(d, f));
                for (String f : new String[]{"department_id", "department_code", "department_name", "department_address", "number_addr"})
                    b.addProperty(f, s(dep, f));
                b.addProperty("hospital_id", s(d, "hospital_id"));
                b.addProperty("hospital_name", "示例医院");
                b.addProperty("clinic_date", date);
                b.addProperty("clinic_week", week(day));
                b.addProperty("clinic_time_quantum", half);
                b.addProperty("clinic_type", clinic == dep ? "普通门诊" : "专家门诊");
                b.addProperty("department_logo", s(dep, "department_logo"));
                b.addProperty("photo", clinic == dep ? "" : s(clinic, "photo"));
                b.addProperty("create_date", now);
                b.addProperty("update_date", now);
                b.addProperty("cancel_time", "");
                bookings.add(0, b);
                return register ? registerBean(b) : subscriptionBean(b);
            }
            case "register/queryRegSubDetailById": {
                JsonObject b = booking(need(d, "id", "缺少id"));
                JsonObject o = detail(b);
                o.addProperty("appraise_question_id", "");
                o.addProperty("appraise_status", "");
                o.addProperty("number_addr", s(b, "number_addr"));
                o.addProperty("isPay", b.get("isPay").getAsBoolean());
                o.addProperty("isTransfer", b.get("isTransfer").getAsBoolean());
                return o;
            }
            case "register/queryRegisterByDoctorId": {
                String doctor = need(d, "doctor_id", "缺少doctor_id");
                JsonArray list = new JsonArray();
                for (JsonObject b : bookings) if (doctor.equals(s(b, "doctor_id"))) list.add(detail(b));
                out.add("list", list);
                return out;
            }
            case "subscription/cancelSubscription":
            case "register/cancelRegister": {
                boolean register = path.startsWith("register/");
                JsonObject b = booking(register ? need(d, "register_id", "缺少register_id") : need(d, "subscription_id", "缺少subscription_id"));
                if (!s(b, "type").equals(register ? "2" : "1")) throw new HospitalServer.Fail(404, register ? "挂号记录不存在" : "预约记录不存在");
                if (CANCELLED.equals(s(b, "status"))) throw new HospitalServer.Fail(400, "该记录已取消");
                if (!"0".equals(s(b, "status")) && !"1".equals(s(b, "status"))) throw new HospitalServer.Fail(400, "当前状态不能取消");
                takenOf(s(b, "doctor_code"), s(b, "clinic_date"), s(b, "clinic_time")).remove(s(b, "source_order"));
                String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                b.addProperty("status", CANCELLED);
                b.addProperty("cancel_time", now);
                b.addProperty("update_date", now);
                if (register) return registerBean(b);
                JsonObject o = HospitalServer.pick(b, "update_date", "real_name", "registration_type", "doctor_name", "cli_job_title",
                        "clinic_date", "hospital_name", "clinic_type", "department_address", "clinic_week", "visit_time", "department_name",
                        "cancel_time", "sub_diagnostic_fee", "status");
                o.addProperty("subscription_id", s(b, "id"));
                o.addProperty("registration_address", s(b, "number_addr"));
                return o;
            }
            default:
                throw new HospitalServer.Fail(404, "unknown endpoint");
        }
    }

    // ---------------------------------------------------------------- schedules

    /** A schedule row of the department (its general clinic) or a specialist: "1" for each of the seven days with a free source. */
    private JsonObject week(JsonObject clinic, String code) {
        JsonObject row = new JsonObject();
        JsonObject map = new JsonObject();
        boolean any = false;
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            boolean has = false;
            if (runsOn(clinic, day)) {
                any = true;
                for (Map.Entry<String, JsonElement> half : clinic.getAsJsonObject("sessions").entrySet())
                    if (free(code, day.toString(), half.getKey(), half.getValue().getAsInt()) > 0) has = true;
            }
            map.addProperty(day.toString(), has ? "1" : "0");
        }
        JsonObject dep = department(s(clinic, "department_id"));
        row.addProperty("doctor_code", code);
        row.addProperty("department_id", s(dep, "department_id"));
        row.addProperty("department_code", s(dep, "department_code"));
        row.addProperty("department_name", s(dep, "department_name"));
        row.addProperty("department_address", s(dep, "department_address"));
        // The app shows a row's days when this flag is empty.
        row.addProperty("hasScheduleFlag", any ? "" : "0");
        row.add("dayHasNumMap", map);
        return row;
    }

    private static boolean runsOn(JsonObject clinic, LocalDate day) {
        for (JsonElement w : clinic.getAsJsonArray("weekdays")) if (w.getAsInt() == day.getDayOfWeek().getValue()) return true;
        return false;
    }

    private int free(String code, String date, String half, int count) {
        return count - takenOf(code, date, half).size();
    }

    private Set<String> takenOf(String code, String date, String half) {
        return taken.computeIfAbsent(code + "|" + date + "|" + half, k -> new HashSet<String>());
    }

    private static String week(LocalDate day) {
        return WEEK[day.getDayOfWeek().getValue() - 1];
    }

    private JsonObject department(String id) {
        for (JsonElement c : categories)
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("departments"))
                if (id.equals(s(e.getAsJsonObject(), "department_id"))) return e.getAsJsonObject();
        throw new HospitalServer.Fail(404, "科室不存在");
    }

    /** The department itself for its department_code (the general clinic), else its specialist with that doctor_code. */
    private JsonObject clinic(JsonObject dep, String code) {
        if (code.equals(s(dep, "department_code"))) return dep;
        for (JsonElement e : specialists) {
            JsonObject doc = e.getAsJsonObject();
            if (code.equals(s(doc, "doctor_code")) && s(doc, "department_id").equals(s(dep, "department_id"))) return doc;
        }
        throw new HospitalServer.Fail(404, "医生不存在");
    }

    // ---------------------------------------------------------------- bookings

    private JsonObject booking(String id) {
        for (JsonObject b : bookings) if (id.equals(s(b, "id"))) return b;
        throw new HospitalServer.Fail(404, "记录不存在");
    }

    /** RegisterDetailBean's fields. */
    private static JsonObject detail(JsonObject b) {
        JsonObject o = HospitalServer.pick(b, "patient_id", "department_address", "clinic_time", "hospital_id", "department_name",
                "update_date", "status", "clinic_date", "department_id", "real_name", "sub_diagnostic_fee", "clinic_type", "department_logo",
                "id", "clinic_week", "doctor_name", "hospital_name", "clinic_time_quantum", "create_date", "type", "visit_time", "photo");
        o.addProperty("clinic_address", s(b, "department_address"));
        o.addProperty("schedule_id", "");
        o.addProperty("subscription_id", "1".equals(s(b, "type")) ? s(b, "id") : "");
        return o;
    }

    private static JsonObject registerBean(JsonObject b) {
        JsonObject o = HospitalServer.pick(b, "clinic_date", "clinic_time", "patient_id", "clinic_week", "clinic_time_quantum", "patient_card",
                "id_card", "hospital_id", "department_id", "department_name", "department_code", "department_address", "doctor_id",
                "doctor_code", "doctor_name", "sub_diagnostic_fee", "clinic_type", "create_date", "update_date", "real_name");
        o.addProperty("register_id", s(b, "id"));
        o.addProperty("reg_status", s(b, "status"));
        o.addProperty("patient_phone", s(b, "phone"));
        o.addProperty("patient_birthday", s(b, "birthday"));
        o.addProperty("patient_gender", s(b, "gender"));
        o.addProperty("pay_type", "");
        o.addProperty("his_id", "");
        return o;
    }

    private static JsonObject subscriptionBean(JsonObject b) {
        JsonObject o = HospitalServer.pick(b, "hospital_id", "hospital_name", "patient_id", "department_id", "department_code", "department_name",
                "department_address", "doctor_id", "doctor_code", "doctor_name", "source_no", "source_order", "visit_time", "real_name",
                "sub_diagnostic_fee", "cli_job_title", "clinic_week", "cancel_time", "clinic_date", "id_card", "status", "update_date",
                "create_date", "patient_card", "registration_type");
        o.addProperty("subscription_id", s(b, "id"));
        o.addProperty("registration_address", s(b, "number_addr"));
        o.addProperty("sub_time_quantum", s(b, "clinic_time_quantum"));
        o.addProperty("patient_phone", s(b, "phone"));
        o.addProperty("patient_birthday", s(b, "birthday"));
        o.addProperty("patient_gender", s(b, "gender"));
        o.addProperty("isPay", false);
        o.addProperty("isTransfer", false);
        return o;
    }
}
