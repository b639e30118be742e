/* Part of the stand-in supervision backend (see FdServer): the ingredient trace (batch search, delivery and purchase ledgers). */
package fdserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Ingredient trace. Each of the data's "traces" is one batch of a material sent from a supplier to a
 * receiver, with its two ledgers: "output" (the supplier's deliveries) and "input" (the receiver's
 * purchases), entries of qty and age in days (an entry's recordDate is that many days before today,
 * so the app's default range, the last three months, finds them).
 */
final class TraceApi {
    private static final String[] FIELDS = {"matName", "manufacture", "productionDate", "productionBatch", "spec", "supplier", "receiver"};

    static void register(FdServer s) {
        // The form's text fields match a part of the value, the production date the whole; a trace is
        // listed when one of its ledger entries lies in the date range.
        s.post("search/trace/searchTraceMat/{page}/{size}", r -> {
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject t : s.data.all("traces")) {
                if (Data.matches(t, r.p("matName"), "matName") && Data.matches(t, r.p("manufacture"), "manufacture")
                        && Data.is(t, "productionDate", r.p("productionDate"))
                        && Data.matches(t, r.p("productionBatch"), "productionBatch")
                        && Data.matches(t, r.p("supplier"), "supplier") && Data.matches(t, r.p("receiver"), "receiver")
                        && ledger(t, "output", r).size() + ledger(t, "input", r).size() > 0) {
                    JsonObject row = new JsonObject();
                    for (String f : FIELDS) {
                        row.add(f, t.get(f));
                    }
                    found.add(row);
                }
            }
            return FdServer.page(found, r);
        });
        s.post("search/trace/searchOutputTraceMatDetail", r -> detail(s, r, "output"));
        s.post("search/trace/searchInputTraceMatDetail", r -> detail(s, r, "input"));
    }

    /** One ledger of the traces whose fields equal every field sent. */
    private static JsonObject detail(FdServer s, Req r, String ledger) {
        JsonArray list = new JsonArray();
        for (JsonObject t : s.data.all("traces")) {
            boolean match = true;
            for (String f : FIELDS) {
                match &= Data.is(t, f, r.p(f));
            }
            if (match) {
                list.addAll(ledger(t, ledger, r));
            }
        }
        JsonObject body = new JsonObject();
        body.add("infoList", list);
        return body;
    }

    /** The entries of a trace's ledger dated within the request's startDate..endDate, as recordDate and qty. */
    private static JsonArray ledger(JsonObject trace, String ledger, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : trace.getAsJsonArray(ledger)) {
            JsonObject entry = e.getAsJsonObject();
            String date = LocalDate.now().minusDays(entry.get("daysAgo").getAsLong()).toString();
            if ((r.p("startDate") == null || date.compareTo(r.p("startDate")) >= 0)
                    && (r.p("endDate") == null || date.compareTo(r.p("endDate")) <= 0)) {
                JsonObject row = new JsonObject();
                row.addProperty("recordDate", date);
                row.add("qty", entry.get("qty"));
                out.add(row);
            }
        }
        return out;
    }
}
