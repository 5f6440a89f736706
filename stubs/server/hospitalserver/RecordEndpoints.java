// Stand-in for the hospital server's workbench records (which can't be had here): inpatients per doctor, the operating-room schedule, patients' reports, and the medical-record page.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.pick;
import static hospitalserver.HospitalServer.s;

/**
 * yhapp/doctor/patients (by doctCode), yhapp/surgery/list (by hospital_id), report/reportList (by
 * patient_id and query_type), report/reportDetail (by report_id and patient_id), seeded from
 * "record_inpatients", "operations" and "reports". GET {@link #PAGE}?onum=&lt;outpatient no.&gt; or
 * ?id=&lt;inpatient no.&gt; answers a plain HTML page of that record from "record_outpatients" or
 * "record_inpatients", or a page that says none was found.
 */
class RecordEndpoints implements HospitalServer.Module {
    static final String PAGE = "/areasapp/apphome/DoqLeiView";
    private static final List<String> PATHS = Arrays.asList(
            "yhapp/doctor/patients", "yhapp/surgery/list", "report/reportList", "report/reportDetail");
    private static final String[] ELECTRONIC_BEAN = {"patientno", "deptcode", "bedno", "name", "sex", "age", "birthday",
            "flag", "icdname", "wardname", "deptname"};
    private static final String[] OPERA_BEAN = {"opeName", "patientNo", "yz", "console", "fmys", "xhhs", "name", "mzfs",
            "diagnose", "ez", "zdys", "xshs", "sz", "predtime", "mzys", "bedNo"};
    private static final String[] REPORT_BEAN = {"gender", "real_name", "age", "patient_card", "report_scope", "report_id",
            "price", "quantity", "report_type", "report_date", "status", "report_name"};
    private static final String[] REPORT_DETAIL_BEAN = {"report_name", "gender", "real_name", "age", "report_date",
            "inspect_date", "inspect_name", "report_result", "report_message"};

    private final JsonArray inpatients, outpatients, operations, reports;

    RecordEndpoints(JsonObject seed) {
        inpatients = seed.getAsJsonArray("record_inpatients");
        outpatients = seed.getAsJsonArray("record_outpatients");
        operations = seed.getAsJsonArray("operations");
        reports = seed.getAsJsonArray("reports");
    }

    @Override
    public boolean serves(String path) {
        return PATHS.contains(path);
    }

    @Override
    public JsonObject dispatch(String path, JsonObject d, String me) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        switch (path) {
            case "yhapp/doctor/patients": {
                String doctCode = need(d, "doctCode", "缺少医生工号");
                for (JsonObject r : rows(inpatients, "doctCode", doctCode)) list.add(pick(r, ELECTRONIC_BEAN));
                break;
            }
            case "yhapp/surgery/list":
                for (JsonObject r : rows(operations, "hospital_id", s(d, "hospital_id"))) list.add(pick(r, OPERA_BEAN));
                break;
            case "report/reportList": {
                String patientId = need(d, "patient_id", "缺少患者");
                for (JsonObject r : rows(reports, "patient_id", patientId))
                    if (s(r, "report_type").equals(s(d, "query_type"))) list.add(pick(r, REPORT_BEAN));
                break;
            }
            default: {   // report/reportDetail
                for (JsonObject r : rows(reports, "report_id", need(d, "report_id", "缺少报告")))
                    if (s(r, "patient_id").equals(s(d, "patient_id"))) {
                        out = pick(r, REPORT_DETAIL_BEAN);
                        out.add("itemList", r.getAsJsonArray("itemList").deepCopy());
                        return out;
                    }
                throw new HospitalServer.Fail(404, "未找到该报告");
            }
        }
        out.add("list", list);
        return out;
    }

    /** GET PAGE?onum=... (outpatient) or ?id=... (inpatient): that record as a plain HTML page. */
    void page(HttpExchange ex) throws IOException {
        try {
            String onum = param(ex, "onum"), id = param(ex, "id");
            List<JsonObject> found = onum != null ? rows(outpatients, "onum", onum) : rows(inpatients, "patientno", id == null ? "" : id);
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>电子病历</title></head><body>");
            if (found.isEmpty()) {
                html.append("<p>未找到该病历</p>");
            } else {
                JsonObject r = found.get(0);
                html.append("<h2>").append(onum != null ? "门诊电子病历" : "住院电子病历").append("</h2>")
                        .append("<p>").append(onum != null ? "门诊号：" + onum : "住院号：" + id).append("</p>")
                        .append("<p>姓名：").append(s(r, "name")).append("　性别：").append(s(r, "sex"))
                        .append("　年龄：").append(s(r, "age")).append("</p>")
                        .append("<p>科室：").append(s(r, "deptname"))
                        .append(onum != null ? "　就诊日期：" + s(r, "visit_date") : "　床号：" + s(r, "bedno")).append("</p>")
                        .append("<p>诊断：").append(s(r, "icdname")).append("</p>")
                        .append("<p>").append(s(r, "record")).append("</p>");
            }
            byte[] body = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(found.isEmpty() ? 404 : 200, body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        } finally {
            ex.close();
        }
    }

    private static String param(HttpExchange ex, String name) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String kv : query.split("&"))
            if (kv.startsWith(name + "=")) return URLDecoder.decode(kv.substring(name.length() + 1), "UTF-8");
        return null;
    }

    private static List<JsonObject> rows(JsonArray table, String field, String value) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : table) if (value.equals(s(e.getAsJsonObject(), field))) found.add(e.getAsJsonObject());
        return found;
    }
}
