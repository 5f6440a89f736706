// Stand-in for the hospital's REST server (which can't be had here): the patient groups and the patient records.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.num;
import static hospitalserver.HospitalServer.s;

/**
 * A doctor's patients ("all", group_id "-1") and groups, seeded from "doctor_patients" and
 * "patient_groups"; the patients' records are the "patient_cards" rows, by patient_id.
 */
class PatientEndpoints implements HospitalServer.Module {
    private static final Set<String> PATHS = new HashSet<String>(Arrays.asList(
            "patientGroup/quyPatientsAmount", "patientGroup/quyPatientsList", "patientGroup/delPatientsFromGroup",
            "patientGroup/delPatientsFromList", "patientGroup/addGroup", "patientGroup/delGroup",
            "patientGroup/addPatients2Group", "patientGroup/quyGroupsByPatient", "patientGroup/updateGroupForPatient",
            "patientGroup/addPatientInAll", "patientGroup/updateGroupName", "patient/updatePatient", "patient/delPatient"));

    private final HospitalServer server;
    private final JsonArray cards, doctorPatients, groups;
    private int lastGroupId;

    PatientEndpoints(HospitalServer server, JsonObject seed) {
        this.server = server;
        cards = seed.getAsJsonArray("patient_cards");
        doctorPatients = seed.getAsJsonArray("doctor_patients");
        groups = seed.getAsJsonArray("patient_groups");
        for (JsonElement e : groups) lastGroupId = Math.max(lastGroupId, Integer.parseInt(s(e.getAsJsonObject(), "group_id")));
    }

    @Override
    public boolean serves(String path) {
        return PATHS.contains(path);
    }

    @Override
    public JsonObject dispatch(String path, JsonObject d, String me) {
        JsonObject out = new JsonObject();
        switch (path) {
            case "patientGroup/quyPatientsAmount": {
                JsonArray list = new JsonArray();
                list.add(groupBean("-1", "全部患者", all(me).size()));
                for (JsonObject g : groupsOf(me)) list.add(groupBean(s(g, "group_id"), s(g, "group_name"), g.getAsJsonArray("patient_ids").size()));
                out.add("list", list);
                return out;
            }
            case "patientGroup/quyPatientsList": {
                String groupId = need(d, "group_id", "缺少group_id");
                JsonArray ids;
                if ("-1".equals(groupId)) {
                    ids = all(me);
                    out.addProperty("group_type", "0");
                    out.addProperty("group_name", "全部患者");
                } else {
                    JsonObject g = group(me, groupId);
                    ids = g.getAsJsonArray("patient_ids");
                    out.addProperty("group_type", "1");
                    out.addProperty("group_name", s(g, "group_name"));
                }
                int page = num(s(d, "pageNumber"), 1), size = num(s(d, "pageSize"), 50);
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) list.add(server.patient(ids.get(i).getAsString()).deepCopy());
                out.add("patientsList", list);
                return out;
            }
            case "patientGroup/delPatientsFromGroup":
                group(me, need(d, "group_id", "缺少group_id")).getAsJsonArray("patient_ids").remove(new JsonPrimitive(need(d, "patient_id", "缺少patient_id")));
                return out;
            case "patientGroup/delPatientsFromList": {
                JsonPrimitive id = new JsonPrimitive(need(d, "patient_id", "缺少patient_id"));
                all(me).remove(id);
                for (JsonObject g : groupsOf(me)) g.getAsJsonArray("patient_ids").remove(id);
                return out;
            }
            case "patientGroup/addGroup": {
                JsonObject g = newGroup(me, need(d, "group_name", "请先输入分组名称！"));
                join(me, g, ids(s(d, "patient_ids")));
                out.addProperty("group_id", s(g, "group_id"));
                return out;
            }
            case "patientGroup/delGroup":
                groups.remove(group(me, need(d, "id", "缺少分组id")));
                return out;
            case "patientGroup/addPatients2Group":
                join(me, group(me, need(d, "group_id", "缺少group_id")), ids(s(d, "patient_ids")));
                return out;
            case "patientGroup/quyGroupsByPatient": {
                String id = need(d, "patient_id", "缺少patient_id");
                JsonArray list = new JsonArray();
                for (JsonObject g : groupsOf(me)) {
                    if (g.getAsJsonArray("patient_ids").contains(new JsonPrimitive(id))) {
                        JsonObject o = groupBean(s(g, "group_id"), s(g, "group_name"), g.getAsJsonArray("patient_ids").size());
                        o.addProperty("patient_id", id);
                        list.add(o);
                    }
                }
                out.add("groupsList", list);
                return out;
            }
            case "patientGroup/addPatientInAll":
            case "patientGroup/updateGroupForPatient": {
                String id = need(d, "patient_id", "缺少patient_id");
                server.patient(id);
                List<String> one = Arrays.asList(id);
                if (path.endsWith("addPatientInAll") && !all(me).contains(new JsonPrimitive(id))) all(me).add(id);
                for (String gid : ids(s(d, "remove_group_ids"))) group(me, gid).getAsJsonArray("patient_ids").remove(new JsonPrimitive(id));
                for (String gid : ids(s(d, "join_group_ids"))) join(me, group(me, gid), one);
                for (String name : ids(s(d, "add_group_names"))) join(me, newGroup(me, name), one);
                return out;
            }
            case "patientGroup/updateGroupName": {
                JsonObject g = group(s(d, "doctor_id").isEmpty() ? me : s(d, "doctor_id"), need(d, "id", "缺少分组id"));
                String name = need(d, "group_name", "请输入分组名称");
                for (JsonObject other : groupsOf(s(g, "doctor_id")))
                    if (other != g && name.equals(s(other, "group_name"))) throw new HospitalServer.Fail(409, "分组名称已存在");
                g.addProperty("group_name", name);
                return out;
            }
            case "patient/updatePatient": {
                JsonObject c = server.patient(need(d, "patient_id", "缺少patient_id"));
                for (String f : new String[]{"real_name", "id_card", "phone", "patient_card"}) {
                    if (!s(d, f).isEmpty()) c.addProperty(f, s(d, f));
                }
                return out;
            }
            case "patient/delPatient": {
                JsonObject c = server.patient(need(d, "patient_id", "缺少patient_id"));
                JsonPrimitive id = new JsonPrimitive(s(c, "patient_id"));
                cards.remove(c);
                for (JsonElement e : doctorPatients) e.getAsJsonObject().getAsJsonArray("patient_ids").remove(id);
                for (JsonElement e : groups) e.getAsJsonObject().getAsJsonArray("patient_ids").remove(id);
                return out;
            }
            default:
                throw new HospitalServer.Fail(404, "unknown endpoint");
        }
    }

    private static JsonObject groupBean(String id, String name, int amount) {
        JsonObject o = new JsonObject();
        o.addProperty("group_id", id);
        o.addProperty("group_name", name);
        o.addProperty("patients_amount", String.valueOf(amount));
        return o;
    }

    /** The ids of a comma-separated list, without blanks and repeats. */
    private static List<String> ids(String list) {
        Set<String> ids = new LinkedHashSet<String>();
        for (String id : list.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        return new ArrayList<String>(ids);
    }

    /** The doctor's patient ids ("all"), made empty on first use. */
    private JsonArray all(String doctorId) {
        for (JsonElement e : doctorPatients) {
            if (doctorId.equals(s(e.getAsJsonObject(), "doctor_id"))) return e.getAsJsonObject().getAsJsonArray("patient_ids");
        }
        JsonObject o = new JsonObject();
        o.addProperty("doctor_id", doctorId);
        o.add("patient_ids", new JsonArray());
        doctorPatients.add(o);
        return o.getAsJsonArray("patient_ids");
    }

    private List<JsonObject> groupsOf(String doctorId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : groups) if (doctorId.equals(s(e.getAsJsonObject(), "doctor_id"))) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject group(String doctorId, String groupId) {
        for (JsonObject g : groupsOf(doctorId)) if (groupId.equals(s(g, "group_id"))) return g;
        throw new HospitalServer.Fail(404, "分组不存在");
    }

    private JsonObject newGroup(String doctorId, String name) {
        for (JsonObject g : groupsOf(doctorId)) if (name.equals(s(g, "group_name"))) throw new HospitalServer.Fail(409, "分组名称已存在");
        JsonObject g = new JsonObject();
        g.addProperty("group_id", String.valueOf(++lastGroupId));
        g.addProperty("doctor_id", doctorId);
        g.addProperty("group_name", name);
        g.add("patient_ids", new JsonArray());
        groups.add(g);
        return g;
    }

    /** Adds the doctor's patients among the ids to the group, each once; an id the doctor doesn't have fails. */
    private void join(String doctorId, JsonObject group, List<String> ids) {
        JsonArray members = group.getAsJsonArray("patient_ids");
        for (String id : ids) {
            if (!all(doctorId).contains(new JsonPrimitive(id))) throw new HospitalServer.Fail(404, "未找到该患者");
            if (!members.contains(new JsonPrimitive(id))) members.add(id);
        }
    }
}
