// Stand-in for the hospital's REST server (which can't be had here): the dean's daily reports, computed from the "dean_daily" seed of hospital-data.json.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.s;

/**
 * deanDaily/*: every request names periods by date_type (day, month, quarter, year) and date_list
 * (yyyy-MM-dd, yyyy-MM, yyyy.q or yyyy, comma-joined). A ward's or department's figure on one day
 * is its base figure times that day's factor (see the seed's comment); a period sums its days up
 * to today, and stock figures (in hospital, waiting) are those of the last such day.
 */
class DeanDailyEndpoints implements HospitalServer.Module {
    private static final String[] STOCK = {"zy", "djz", "djs"};
    private static final String[] VISITS = {"pz", "jz", "zj", "tj", "zk"};

    private final JsonObject seed;
    private final JsonArray wards, departments;

    DeanDailyEndpoints(JsonObject data) {
        seed = data.getAsJsonObject("dean_daily");
        wards = seed.getAsJsonArray("wards");
        departments = seed.getAsJsonArray("departments");
    }

    @Override
    public boolean serves(String path) {
        return path.startsWith("deanDaily/");
    }

    @Override
    public JsonObject dispatch(String path, JsonObject d, String me) {
        String type = need(d, "date_type", "请选择统计周期");
        List<String> periods = new ArrayList<String>();
        for (String p : need(d, "date_list", "请选择日期").split(",")) periods.add(p.trim());
        JsonObject out = new JsonObject();
        switch (path) {
            case "deanDaily/summary": {
                JsonArray list = new JsonArray();
                long total = 0;
                List<Long> amounts = new ArrayList<Long>();
                for (int row = 0; row < wards.size() + departments.size(); row++) {
                    long amount = 0;
                    for (String p : periods) amount += sum(unit(row), row, "income", type, p);
                    amounts.add(amount);
                    total += amount;
                }
                for (int row = 0; row < amounts.size(); row++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", row < wards.size() ? s(unit(row), "bqmc") : s(unit(row), "dkmc") + "门诊");
                    o.addProperty("amount", money(amounts.get(row)));
                    o.addProperty("percentage", String.format(Locale.ROOT, "%.2f", total == 0 ? 0.0 : amounts.get(row) * 100.0 / total));
                    list.add(o);
                }
                out.addProperty("total", money(total));
                out.addProperty("unit", "万元");
                out.add("list", list);
                return out;
            }
            case "deanDaily/inPatientData":
            case "deanDaily/outPatientData": {
                boolean in = path.equals("deanDaily/inPatientData");
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray(in ? "in_figures" : "out_figures")) {
                    JsonObject f = e.getAsJsonObject(), o = new JsonObject();
                    long value = 0;
                    for (String p : periods) value += figure(in, s(f, "code"), type, p);
                    o.addProperty("code", s(f, "code"));
                    o.addProperty("name", s(f, "name"));
                    o.addProperty("value", format(s(f, "code"), value));
                    o.addProperty("unit", s(f, "unit"));
                    list.add(o);
                }
                out.add("list", list);
                return out;
            }
            case "deanDaily/inPatientNum":
                return num(true, type, periods);
            case "deanDaily/outPatientNum":
                return num(false, type, periods);
            case "deanDaily/inPatientCompare":
            case "deanDaily/outPatientCompare": {
                boolean in = path.equals("deanDaily/inPatientCompare");
                String code = need(d, "code", "缺少指标");
                JsonObject f = null;
                for (JsonElement e : seed.getAsJsonArray(in ? "in_figures" : "out_figures"))
                    if (code.equals(s(e.getAsJsonObject(), "code"))) f = e.getAsJsonObject();
                if (f == null) throw new HospitalServer.Fail(404, "指标不存在");
                JsonArray selected = new JsonArray(), compare = new JsonArray();
                long total = 0;
                for (String p : periods) {
                    long value = figure(in, code, type, p);
                    total += value;
                    JsonObject o = new JsonObject();
                    o.addProperty("date", p);
                    o.addProperty("value", format(code, value));
                    o.addProperty("unit", s(f, "unit"));
                    selected.add(o);
                    String before = yearBefore(type, p);
                    JsonObject c = new JsonObject();
                    c.addProperty("date", before);
                    c.addProperty("value", format(code, figure(in, code, type, before)));
                    compare.add(c);
                }
                out.addProperty("date_type", type);
                out.addProperty("total_amount", format(code, total));
                out.addProperty("total_name", s(f, "name"));
                out.add("selected", selected);
                out.add("compare", compare);
                return out;
            }
            default:
                throw new HospitalServer.Fail(404, "unknown endpoint");
        }
    }

    /** Each ward's (in) or department's figures over the periods, as rows, with the hospital's as statistic. */
    private JsonObject num(boolean in, String type, List<String> periods) {
        JsonArray units = in ? wards : departments, list = new JsonArray();
        long[] totals = new long[in ? 6 : 7];
        String[] fields = in ? new String[]{"hdcw", "zy", "ry", "cy", "djz", "djs"} : new String[]{"pz", "jz", "zj", "tj", "zk", "kexj", "pooled"};
        LocalDate last = null;
        for (String p : periods) {
            LocalDate[] days = days(type, p);
            if (!days[0].isAfter(today()) && (last == null || days[1].isAfter(last))) last = days[1].isAfter(today()) ? today() : days[1];
        }
        for (int i = 0; i < units.size(); i++) {
            int row = in ? i : wards.size() + i;
            JsonObject u = units.get(i).getAsJsonObject(), o = new JsonObject();
            long[] values = new long[fields.length];
            for (int k = 0; k < fields.length; k++) {
                if (fields[k].equals("hdcw")) {
                    values[k] = u.get("hdcw").getAsLong();
                } else if (isStock(fields[k])) {
                    values[k] = last == null ? 0 : day(u, row, fields[k], last);
                } else if (fields[k].equals("kexj")) {
                    for (int v = 0; v < VISITS.length; v++) values[k] += values[v];
                } else if (fields[k].equals("pooled")) {
                    values[k] = Math.round(values[k - 1] * u.get("pooled").getAsDouble() / 100);
                } else {
                    for (String p : periods) values[k] += sum(u, row, fields[k], type, p);
                }
                totals[k] += values[k];
            }
            o.addProperty(in ? "bqdm" : "dkdm", s(u, in ? "bqdm" : "dkdm"));
            o.addProperty(in ? "bqmc" : "dkmc", s(u, in ? "bqmc" : "dkmc"));
            put(o, in, fields, values);
            list.add(o);
        }
        JsonObject statistic = new JsonObject();
        statistic.addProperty(in ? "bqmc" : "dkmc", "全院");
        put(statistic, in, fields, totals);
        JsonObject out = new JsonObject();
        out.add("statistic", statistic);
        out.add("list", list);
        return out;
    }

    /** The figures under their keys; in-hospital patients split by payer (the last payer takes the rest), or the pooled-insurance share. */
    private void put(JsonObject o, boolean in, String[] fields, long[] values) {
        for (int k = 0; k < fields.length; k++) if (!fields[k].equals("pooled")) o.addProperty(fields[k], String.valueOf(values[k]));
        if (in) {
            long zy = values[1], rest = zy;
            List<Map.Entry<String, JsonElement>> payers = new ArrayList<Map.Entry<String, JsonElement>>(seed.getAsJsonObject("payers").entrySet());
            for (int i = 0; i < payers.size(); i++) {
                long n = i == payers.size() - 1 ? rest : zy * payers.get(i).getValue().getAsLong() / 100;
                rest -= n;
                o.addProperty(payers.get(i).getKey(), String.valueOf(n));
            }
        } else {
            o.addProperty("zb", String.format(Locale.ROOT, "%.1f%%", values[5] == 0 ? 0.0 : values[6] * 100.0 / values[5]));
        }
    }

    /** A figure of the in/out lists over one period: the sum over the wards or departments. */
    private long figure(boolean in, String code, String type, String period) {
        long value = 0;
        for (int i = 0; i < (in ? wards : departments).size(); i++) {
            int row = in ? i : wards.size() + i;
            value += sum(unit(row), row, code, type, period);
        }
        return value;
    }

    /** A flow figure of one ward or department summed over the days of a period up to today. */
    private long sum(JsonObject u, int row, String field, String type, String period) {
        LocalDate[] days = days(type, period);
        long sum = 0;
        for (LocalDate day = days[0]; !day.isAfter(days[1]) && !day.isAfter(today()); day = day.plusDays(1)) sum += day(u, row, field, day);
        return sum;
    }

    /** One day's figure: the base figure times weekday x growth^(year - base_year) x (1 + ((day of year x 7 + row x 3) % 9 - 4) / 40). */
    private long day(JsonObject u, int row, String field, LocalDate day) {
        if (!u.has(field)) return 0;
        double factor = seed.getAsJsonArray("weekday").get(day.getDayOfWeek().getValue() - 1).getAsDouble()
                * Math.pow(1 + seed.get("growth").getAsDouble(), day.getYear() - seed.get("base_year").getAsInt())
                * (1 + ((day.getDayOfYear() * 7 + row * 3) % 9 - 4) / 40.0);
        return Math.round(u.get(field).getAsDouble() * factor);
    }

    private JsonObject unit(int row) {
        return (row < wards.size() ? wards.get(row) : departments.get(row - wards.size())).getAsJsonObject();
    }

    private static boolean isStock(String field) {
        for (String f : STOCK) if (f.equals(field)) return true;
        return false;
    }

    /** First and last day of a period. */
    private static LocalDate[] days(String type, String period) {
        try {
            switch (type) {
                case "day": {
                    LocalDate d = LocalDate.parse(period);
                    return new LocalDate[]{d, d};
                }
                case "month": {
                    YearMonth m = YearMonth.parse(period);
                    return new LocalDate[]{m.atDay(1), m.atEndOfMonth()};
                }
                case "quarter": {
                    String[] yq = period.split("\\.");
                    int q = yq.length == 2 ? Integer.parseInt(yq[1]) : 0;
                    if (q < 1 || q > 4) throw new IllegalArgumentException(period);
                    YearMonth first = YearMonth.of(Integer.parseInt(yq[0]), q * 3 - 2);
                    return new LocalDate[]{first.atDay(1), first.plusMonths(2).atEndOfMonth()};
                }
                case "year": {
                    int y = Integer.parseInt(period);
                    return new LocalDate[]{LocalDate.of(y, 1, 1), LocalDate.of(y, 12, 31)};
                }
                default:
                    throw new HospitalServer.Fail(400, "date_type无效");
            }
        } catch (RuntimeException e) {
            if (e instanceof HospitalServer.Fail) throw e;
            throw new HospitalServer.Fail(400, "日期格式错误：" + period);
        }
    }

    /** The same period a year before, in the same form. */
    private static String yearBefore(String type, String period) {
        days(type, period);
        switch (type) {
            case "day":
                return LocalDate.parse(period).minusYears(1).toString();
            case "month":
                return YearMonth.parse(period).minusYears(1).toString();
            case "quarter":
                return (Integer.parseInt(period.substring(0, 4)) - 1) + period.substring(4);
            default:
                return String.valueOf(Integer.parseInt(period) - 1);
        }
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.of("Asia/Shanghai"));
    }

    /** Income is kept in 0.01万元 (100元) and shown in 万元. */
    private static String money(long hundreds) {
        return String.format("%d.%02d", hundreds / 100, hundreds % 100);
    }

    private static String format(String code, long value) {
        return code.equals("income") ? money(value) : String.valueOf(value);
    }
}
