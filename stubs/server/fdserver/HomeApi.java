/*
 * Part of the stand-in supervision backend (see FdServer): the home overview and the warning lists.
 * Everything is computed from the units ("restaurants", with their licences and suppliers: UnitApi)
 * and their staff ("employees": EmployeeApi). A unit warns for staff when one of its people holds an
 * expired health or training certificate, for ledgers when UnitApi.ledgerWarnings has rows, and for
 * licences when UnitApi.licenceWarnCount is above 0; the count of a row is the number of those.
 */
package fdserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeApi {

    static void register(FdServer s) {
        s.post("home/getGeneralInfo", r -> {
            JsonObject user = s.data.find("users", "id", r.userId);
            JsonObject body = new JsonObject();
            body.addProperty("currentRegionName", user == null ? null : Data.str(user, "region"));
            body.addProperty("totalRegCompanyCount", s.data.all("restaurants").size());
            body.addProperty("totalPersonWarnCompanyCount", warnings(s, null, 0).size());
            body.addProperty("totalLedgerWarnCompanyCount", warnings(s, null, 1).size());
            body.addProperty("totalLicenceWarnCompanyCount", warnings(s, null, 2).size());
            String[] scopes = {"unrecordInputBatchCount", "recordCompanyCountByDay", "recordCompanyCountByWeek", "recordCompanyCountByMonth"};
            for (int i = 0; i < scopes.length; i++) {
                int n = 0;
                for (JsonObject u : s.data.all("restaurants")) {
                    n += UnitApi.inScope(u, String.valueOf(i)) ? 1 : 0;
                }
                body.addProperty(scopes[i], n);
            }
            return body;
        });
        s.post("warn/queryPersonWarnHistory/{page}/{size}", r -> FdServer.page(warnings(s, r, 0), r));
        s.post("warn/queryLedgerWarnHistory/{page}/{size}", r -> FdServer.page(warnings(s, r, 1), r));
        s.post("warn/queryLicenceWarnHistory/{page}/{size}", r -> FdServer.page(warnings(s, r, 2), r));
        // The unit's staff with an expired certificate; EmpHCExpire / EmpTCExpire keep those whose health / training one is.
        s.post("warn/queryPersonWarnByRestaurantId/{page}/{size}/{id}", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject e : s.data.where("employees", "restaurantId", Data.str(s.data.byId("restaurants", r.var("id")), "id"))) {
                String health = EmployeeApi.certDate(e, "健康");
                String train = EmployeeApi.certDate(e, "培训");
                boolean he = EmployeeApi.expired(health);
                boolean te = EmployeeApi.expired(train);
                if ((he || te) && Data.matches(e, r.p("keyword"), "personName")
                        && (r.p("EmpHCExpire") == null || he) && (r.p("EmpTCExpire") == null || te)) {
                    JsonObject row = new JsonObject();
                    for (String f : new String[] {"personId", "personName", "sex", "idType", "idNumber", "image", "jobNum"}) {
                        row.add(f, e.get(f));
                    }
                    row.add("jobTitle", e.get("jobRole"));
                    row.addProperty("healthDate", health);
                    row.addProperty("trainDate", train);
                    row.addProperty("healthyStatus", he);
                    row.addProperty("trianStatus", te);
                    rows.add(row);
                }
            }
            return FdServer.page(rows, r);
        });
    }

    /**
     * The units with warnings of the kind (0 staff, 1 ledger, 2 licence) as Warning rows, passing the
     * request's keyword and filters (all units when r is null), nearest first when sortBy is 2.
     */
    static List<JsonObject> warnings(FdServer s, Req r, int kind) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject u : s.data.all("restaurants")) {
            String id = Data.str(u, "id");
            int count = 0;
            if (kind == 0) {
                for (JsonObject e : s.data.where("employees", "restaurantId", id)) {
                    count += EmployeeApi.certExpired(e) ? 1 : 0;
                }
            } else {
                count = kind == 1 ? UnitApi.ledgerWarnings(u).size() : UnitApi.licenceWarnCount(s, id);
            }
            if (count == 0 || r != null && !(EmployeeApi.unitMatches(u, r) && UnitApi.matches(s, u, r.p("keyword")))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("companyId", u.get("id").getAsInt());
            for (String f : new String[] {"companyName", "nameAbbrev", "companyType", "gisLatitude", "gisLongitude"}) {
                row.add(f, u.get(f));
            }
            row.add("companyAddress", u.get("contactAddress"));
            row.addProperty("count", count);
            rows.add(row);
        }
        if (r != null) {
            UnitApi.nearestFirst(rows, r);
        }
        return rows;
    }
}
