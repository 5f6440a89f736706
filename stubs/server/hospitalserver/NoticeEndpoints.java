// Stand-in for the hospital's REST server (which can't be had here): the notice endpoints, on the data file's "notices".
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static hospitalserver.HospitalServer.Fail;
import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.num;
import static hospitalserver.HospitalServer.pick;
import static hospitalserver.HospitalServer.s;

/**
 * content/queryNews (a hospital's notices, newest first, paged; readstatus "1" while the user has
 * not read one), content/queryNewsById (one notice, which the reading marks read) and
 * content/updateMyNewsDelByNewsId (hides a notice for that user). A notice keeps who read it in
 * "read_by", as content/queryCountUnRead counts it, and who deleted it in "deleted_by"; deleting
 * also marks it read, so a hidden notice counts as unread no more.
 */
class NoticeEndpoints implements HospitalServer.Module {
    private static final String[] NOTICE_BEAN = {"news_id", "hospital_id", "title", "author", "category_id", "create_date",
            "content", "picture", "detail_url"};

    private final JsonArray notices;

    NoticeEndpoints(JsonArray notices) {
        this.notices = notices;
    }

    @Override
    public boolean serves(String path) {
        return path.equals("content/queryNews") || path.equals("content/queryNewsById") || path.equals("content/updateMyNewsDelByNewsId");
    }

    @Override
    public JsonObject dispatch(String path, JsonObject d, String me) {
        String user = s(d, "user_id").isEmpty() ? me : s(d, "user_id");
        JsonObject out = new JsonObject();
        switch (path) {
            case "content/queryNews": {
                List<String> categories = Arrays.asList(s(d, "category_id").split(","));
                List<JsonObject> shown = new ArrayList<JsonObject>();
                for (JsonElement e : notices) {
                    JsonObject n = e.getAsJsonObject();
                    if (s(n, "hospital_id").equals(s(d, "hospital_id")) && !marked(n, "deleted_by", user)
                            && (s(d, "category_id").isEmpty() || categories.contains(s(n, "category_id")))) shown.add(n);
                }
                shown.sort((a, b) -> s(b, "create_date").compareTo(s(a, "create_date")));
                int page = num(s(d, "pageNumber"), 1), size = num(s(d, "pageSize"), 20);
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) list.add(bean(shown.get(i), user));
                out.add("list", list);
                return out;
            }
            case "content/queryNewsById": {
                JsonObject n = notice(need(d, "news_id", "缺少news_id"), user);
                if (!marked(n, "read_by", user)) n.getAsJsonArray("read_by").add(user);
                return bean(n, user);
            }
            default: {
                JsonObject n = notice(need(d, "news_id", "缺少news_id"), user);
                if (!marked(n, "read_by", user)) n.getAsJsonArray("read_by").add(user);
                if (!n.has("deleted_by")) n.add("deleted_by", new JsonArray());
                n.getAsJsonArray("deleted_by").add(user);
                return out;
            }
        }
    }

    /** The notice with this id that the user has not deleted. */
    private JsonObject notice(String id, String user) {
        for (JsonElement e : notices) {
            JsonObject n = e.getAsJsonObject();
            if (id.equals(s(n, "news_id")) && !marked(n, "deleted_by", user)) return n;
        }
        throw new Fail(404, "公告不存在");
    }

    private static boolean marked(JsonObject n, String field, String user) {
        return n.has(field) && n.getAsJsonArray(field).contains(new JsonPrimitive(user));
    }

    private static JsonObject bean(JsonObject n, String user) {
        JsonObject o = pick(n, NOTICE_BEAN);
        o.addProperty("readstatus", marked(n, "read_by", user) ? "0" : "1");
        return o;
    }
}
