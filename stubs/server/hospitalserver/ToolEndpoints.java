// Stand-in for the hospital's REST server (which can't be had here): the medical tools and the medical libraries.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static hospitalserver.HospitalServer.Fail;
import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.pick;
import static hospitalserver.HospitalServer.s;

/**
 * BMI advice, smoking harm, hepatitis B markers and the antenatal check reminder (one per doctor),
 * worked out by the rules under "medical_tools"; the four libraries' category trees and entries
 * under "medical_libraries".
 */
class ToolEndpoints implements HospitalServer.Module {
    private static final Set<String> PATHS = new HashSet<String>(Arrays.asList(
            "toolkit/qryBmi", "toolkit/qrySmoking", "toolkit/qryHepatitis",
            "forcheck/addForCheckRemind", "forcheck/updForCheckRemind", "forcheck/qryForCheckRemind", "forcheck/qryForCheck",
            "drug/queryDrugCategoryPCategoryCode",
            "drug/queryStandardDrugByCondition", "toolkit/qryDisease", "toolkit/qryRescue", "toolkit/qryAnalysis"));
    private static final String[] MARKERS = {"HBsAg", "HBsAb", "HBeAg", "HBeAb", "HBcAb"};
    private static final String[] CHECK = {"start_week", "end_week", "frequency", "check_project", "be_careful", "check_explain"};

    private final JsonObject tools, libraries;
    private final Map<String, JsonObject> reminders = new HashMap<String, JsonObject>();  // doctor_id -> reminder

    ToolEndpoints(JsonObject seed) {
        tools = seed.getAsJsonObject("medical_tools");
        libraries = seed.getAsJsonObject("medical_libraries");
    }

    @Override
    public boolean serves(String path) {
        return PATHS.contains(path);
    }

    @Override
    public JsonObject dispatch(String path, JsonObject d, String me) {
        JsonObject out = new JsonObject();
        switch (path) {
            case "toolkit/qryBmi": {
                String bmi = need(d, "bmi", "请输入BMI");
                double value = number(bmi);
                for (JsonElement e : tools.getAsJsonArray("bmi_bands")) {
                    JsonObject band = e.getAsJsonObject();
                    if (!band.has("below") || value < band.get("below").getAsDouble()) {
                        out.addProperty("bmi", bmi);
                        out.addProperty("result_desc", s(band, "advice"));
                        return out;
                    }
                }
                throw new Fail(500, "BMI分段缺失");
            }
            case "toolkit/qrySmoking": {
                JsonObject rule = tools.getAsJsonObject("smoking");
                long years = (long) number(need(d, "year", "请输入吸烟年数"));
                long perDay = (long) number(need(d, "count", "请输入每天吸烟支数"));
                JsonElement factor = rule.getAsJsonObject("tar_factor").get(s(d, "content"));
                if (factor == null) throw new Fail(400, "焦油含量无效");
                long cigarettes = years * rule.get("days_per_year").getAsLong() * perDay;
                long days = Math.round(cigarettes * rule.get("minutes_per_cigarette").getAsDouble() * factor.getAsDouble() / 1440);
                out.addProperty("result", String.format(s(rule, "answer"), cigarettes, days));
                return out;
            }
            case "toolkit/qryHepatitis": {
                StringBuilder key = new StringBuilder();
                for (String m : MARKERS) {
                    String v = need(d, m, "请选择" + m);
                    if (!v.equals("0") && !v.equals("1")) throw new Fail(400, m + "无效");
                    key.append(v);
                    out.addProperty(m.substring(0, 3).toLowerCase() + m.substring(3), v);
                }
                JsonObject patterns = tools.getAsJsonObject("hepatitis_patterns");
                out.addProperty("result", s(patterns, patterns.has(key.toString()) ? key.toString() : "other"));
                return out;
            }
            case "forcheck/addForCheckRemind": {
                int term = tools.get("pregnancy_days").getAsInt();
                LocalDate expected;
                if (!s(d, "menstrual").isEmpty()) {
                    expected = date(s(d, "menstrual")).plusDays(term);
                } else {
                    expected = date(need(d, "expected_date", "请选择预产期"));
                }
                long left = ChronoUnit.DAYS.between(LocalDate.now(), expected);
                if (left < 0 || left > term) throw new Fail(400, "日期不在孕期内，请重新选择");
                JsonObject r = new JsonObject();
                r.addProperty("expected_date", expected.toString());
                r.addProperty("menstrual", expected.minusDays(term).toString());
                r.addProperty("for_check_date", "");
                r.addProperty("if_remind", true);
                reminders.put(me, r);
                return out;
            }
            case "forcheck/updForCheckRemind": {
                JsonObject r = reminders.get(me);
                if (r == null) throw new Fail(404, "请先设置预产期");
                r.addProperty("for_check_date", date(need(d, "for_check_date", "请选择产检日期")).toString());
                r.addProperty("if_remind", d.has("if_remind") && d.get("if_remind").getAsBoolean());
                return out;
            }
            case "forcheck/qryForCheckRemind": {
                JsonObject r = reminders.get(me);
                if (r == null) return null;
                int term = tools.get("pregnancy_days").getAsInt();
                long left = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(r, "expected_date"))));
                long gone = term - left;
                out = r.deepCopy();
                out.addProperty("week", (gone / 7) + "周" + (gone % 7 == 0 ? "" : (gone % 7) + "天"));
                out.addProperty("day", String.valueOf(left));
                JsonObject check = null;
                for (JsonElement e : tools.getAsJsonArray("check_schedule")) {
                    check = e.getAsJsonObject();
                    if (gone / 7 <= Integer.parseInt(s(check, "end_week"))) break;
                }
                for (String f : CHECK) out.addProperty(f, s(check, f));
                return out;
            }
            case "forcheck/qryForCheck":
                out.add("list", tools.getAsJsonArray("check_schedule").deepCopy());
                return out;
            case "drug/queryDrugCategoryPCategoryCode": {
                JsonArray list = new JsonArray();
                for (JsonElement e : libraries.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    if (s(c, "p_category_code").equals(s(d, "category_code"))
                            && (s(d, "library").isEmpty() || s(c, "library").equals(s(d, "library")))) {
                        JsonObject o = pick(c, "category_code", "category_name", "p_category_code", "library", "library_details");
                        o.addProperty("category_id", s(c, "category_code"));
                        o.addProperty("category_level", s(c, "p_category_code").isEmpty() ? "1" : "2");
                        o.addProperty("hospital_id", s(d, "hospital_id"));
                        list.add(o);
                    }
                }
                out.add("list", list);
                return out;
            }
            default: {
                // drug/queryStandardDrugByCondition, toolkit/qryDisease, toolkit/qryRescue, toolkit/qryAnalysis
                String library = path.startsWith("drug/") ? "1" : path.endsWith("Disease") ? "2" : path.endsWith("Rescue") ? "3" : "4";
                String field = new String[]{"drug_name", "disease_name", "article_name", "analysis_name"}[Integer.parseInt(library) - 1];
                String name = need(d, field, "请输入名称");
                for (JsonElement e : libraries.getAsJsonObject("entries").getAsJsonArray(library)) {
                    if (name.equals(s(e.getAsJsonObject(), field))) return e.getAsJsonObject().deepCopy();
                }
                throw new Fail(404, "未找到该条目");
            }
        }
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "数值格式不正确");
        }
    }

    private static LocalDate date(String v) {
        try {
            return LocalDate.parse(v.trim());
        } catch (DateTimeParseException e) {
            throw new Fail(400, "日期格式不正确");
        }
    }
}
