/*
 * Part of the stand-in supervision backend (see FdServer): the interaction paths. data/interaction.json
 * holds "notices" (Notice plus infoType, orgId, content and receivers), "guides" (Guide plus orgId, the
 * asking unit's restaurantId, content and contentReplyList) and "disposals" (Disposal plus infoType,
 * orgId, the DisposalInfo texts, scope = the involved units and ngMatList = the non-conforming materials,
 * each with the units that stored it). orgId is an "orgs" id (FilterApi); units are "restaurants" ids.
 * A unit link {restaurantId, status, receiveTime, feedbackTime}: status 1 未接收, 2 已接收, 3 已反馈.
 */
package fdserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class InteractionApi {

    private static final String[] RECEIPT = {"", "未接收", "已接收", "已反馈"};

    static void register(FdServer s) {
        s.post("gov/notice/getContentList/{page}/{size}", r -> FdServer.page(contents(s, r, "notices"), r));
        s.post("gov/guide/getSupPublishContentList/{page}/{size}", r -> FdServer.page(contents(s, r, "guides"), r));
        s.post("gov/special/getSpecialContentList/{page}/{size}", r -> FdServer.page(contents(s, r, "disposals"), r));
        // Notices and guides share one detail path; their ids differ.
        s.get("analysis/supervision/queryContentById/{id}", r -> {
            JsonObject o = s.data.find("notices", "id", r.var("id"));
            return row(s, o != null ? o : s.data.byId("guides", r.var("id")));
        });
        s.post("gov/notice/queryContentReceiveById/{id}/{page}/{size}",
                r -> units(s, r, s.data.byId("notices", r.var("id")).get("receivers"), "receiveTime", null));
        s.post("gov/guide/addReply", r -> {
            JsonObject dto = JsonParser.parseString(r.p("dto")).getAsJsonObject();
            JsonObject guide = s.data.byId("guides", Data.str(dto, "contentId"));
            JsonObject user = s.data.find("users", "id", r.userId);
            JsonArray replies = guide.getAsJsonArray("contentReplyList");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonObject reply = new JsonObject();
            reply.addProperty("id", guide.get("id").getAsInt() * 100 + replies.size() + 1);
            reply.add("contentId", guide.get("id"));
            reply.add("replyContent", dto.get("replyContent"));
            reply.addProperty("replyOrg_d", Data.str(user, "companyName"));
            reply.addProperty("replyPersonName", Data.str(user, "name"));
            reply.addProperty("replyTime", now);
            replies.add(reply);
            guide.addProperty("status", 6);
            guide.addProperty("replyTime", now);
            return reply;
        });
        // feedbackProgress is "fed back/involved".
        s.get("gov/special/querySpecialById/{id}", r -> {
            JsonObject d = row(s, s.data.byId("disposals", r.var("id")));
            int done = 0;
            for (JsonElement e : d.getAsJsonArray("scope")) {
                done += "3".equals(Data.str(e.getAsJsonObject(), "status")) ? 1 : 0;
            }
            d.addProperty("feedbackProgress", done + "/" + d.getAsJsonArray("scope").size());
            return d;
        });
        s.post("gov/special/getSupPublishComScopeList/{id}/{page}/{size}",
                r -> units(s, r, s.data.byId("disposals", r.var("id")).get("scope"), "feedbackTime", null));
        // Per material, from the units that stored it: sealed and returned amounts and units, units
        // that have not answered, and units that answered with nothing to dispose of.
        s.get("gov/special/querySupPublishComNgMatById/{id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.byId("disposals", r.var("id")).getAsJsonArray("ngMatList")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                int[] n = new int[6];
                for (JsonElement st : m.getAsJsonArray("stores")) {
                    JsonObject o = st.getAsJsonObject();
                    int sealed = o.has("sealed") ? o.get("sealed").getAsInt() : 0;
                    int returned = o.has("returned") ? o.get("returned").getAsInt() : 0;
                    n[0] += sealed;
                    n[1] += sealed > 0 ? 1 : 0;
                    n[2] += returned;
                    n[3] += returned > 0 ? 1 : 0;
                    n[4] += o.has("feedbackTime") ? 0 : 1;
                    n[5] += o.has("feedbackTime") && sealed + returned == 0 ? 1 : 0;
                }
                String[] names = {"sealedCou", "sealedComCou", "returnedCou", "returnedComCou", "unresponseComCou", "uninvolvedComCou"};
                for (int i = 0; i < names.length; i++) {
                    m.addProperty(names[i], n[i]);
                }
                m.add("sealedCouUnit", m.get("unit"));
                m.add("returnedCouUnit", m.get("unit"));
                m.remove("stores");
                out.add(m);
            }
            return out;
        });
        s.post("gov/special/getSupPublishComScopeListBySupPublishNgMatId/{id}/{page}/{size}", r -> {
            for (JsonObject d : s.data.all("disposals")) {
                for (JsonElement m : d.getAsJsonArray("ngMatList")) {
                    if (r.var("id").equals(Data.str(m.getAsJsonObject(), "id"))) {
                        return units(s, r, m.getAsJsonObject().get("stores"), "feedbackTime", "receiveTime");
                    }
                }
            }
            throw new FdServer.Fail("没有找到该记录");
        });
    }

    /** A list of one kind, filtered by the params its screen sends. */
    private static List<JsonObject> contents(FdServer s, Req r, String kind) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : s.data.all(kind)) {
            if (Data.matches(o, r.p("keyword"), "title") && Data.is(o, "infoType", r.p("infoType"))
                    && Data.is(o, "companyType", r.p("companyType")) && Data.is(o, "status", r.p("status"))
                    && within(o, "publishDate", r.p("beginDate"), r.p("endDate"))
                    && within(o, "feedbackDeadline", r.p("beginDate2"), r.p("endDate2")) && inOrg(s, o, r.p("areas"))) {
                out.add(row(s, o));
            }
        }
        return out;
    }

    /** The record with its publishing org's name (draftOrg_d: the asking unit's name when a unit asked). */
    private static JsonObject row(FdServer s, JsonObject o) {
        JsonObject row = o.deepCopy();
        String org = Data.str(s.data.byId("orgs", Data.str(o, "orgId")), "name");
        row.addProperty("approveOrg_d", org);
        row.addProperty("draftOrg_d", o.has("restaurantId") ? Data.str(s.data.byId("restaurants", Data.str(o, "restaurantId")), "companyName") : org);
        return row;
    }

    /** A page of unit links joined with their units, filtered by keyword, status, two date ranges and region. */
    private static JsonObject units(FdServer s, Req r, JsonElement links, String date, String date2) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        String areas = r.p("areas") == null ? null : r.p("areas").split(";")[0];
        for (JsonElement e : links.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonObject u = s.data.byId("restaurants", Data.str(row, "restaurantId"));
            if (Data.matches(u, r.p("keyword"), "companyName", "contactPerson") && Data.is(row, "status", r.p("status"))
                    && within(row, date, r.p("beginDate"), r.p("endDate")) && within(row, date2, r.p("beginDate2"), r.p("endDate2"))
                    && (areas == null || areas.equals(Data.str(u, "countyId")) || areas.equals(Data.str(u, "streetId")))) {
                row.add("companyName", u.get("companyName"));
                row.add("companyAddress", u.get("contactAddress"));
                row.add("contactPerson", u.get("contactPerson"));
                row.add("contactPhone", u.get("contactPhone"));
                row.add("personName", u.get("contactPerson"));
                row.add("personPhone", u.get("contactPhone"));
                if (row.has("status")) {
                    row.addProperty("receiveStatus", RECEIPT[row.get("status").getAsInt()]);
                    row.addProperty("statusValue", RECEIPT[row.get("status").getAsInt()]);
                }
                rows.add(row);
            }
        }
        return FdServer.page(rows, r);
    }

    /** True when no bound is given or the field's date lies in [begin, end). */
    private static boolean within(JsonObject o, String field, String begin, String end) {
        String d = begin == null && end == null ? "" : Data.str(o, field);
        return d != null && (begin == null || d.compareTo(begin) >= 0) && (end == null || d.compareTo(end) < 0);
    }

    /** True when no org is chosen ("id" or "id;x") or the record's org is it or lies under it. */
    private static boolean inOrg(FdServer s, JsonObject o, String areas) {
        if (areas == null) {
            return true;
        }
        String id = areas.split(";")[0];
        return id.equals(Data.str(o, "orgId")) || id.equals(Data.str(s.data.byId("orgs", Data.str(o, "orgId")), "parentId"));
    }
}
