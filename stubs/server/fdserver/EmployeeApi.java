/*
 * Part of the stand-in supervision backend (see FdServer): the employee paths and the statistics path.
 * The "employees" records (data/employees.json) are one person each: personId, restaurantId (a unit of
 * "restaurants"), the person's fields, the certificates comEmpLicenceList (健康证, 培训合格证; expireTime
 * yyyy-MM-dd), empHistoryList and empTrainingList (endDate). Other areas read them through the helpers here.
 */
package fdserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class EmployeeApi {

    static void register(FdServer s) {
        s.post("search/employee/queryEmployees/{page}/{size}", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            int expired = 0;
            for (JsonObject e : s.data.all("employees")) {
                JsonObject unit = unit(s, e);
                String kw = r.p("keyword");
                if (unitMatches(unit, r) && (Data.matches(e, kw, "personName") || Data.matches(unit, kw, "companyName"))) {
                    JsonObject row = new JsonObject();
                    for (String f : new String[] {"personId", "sex", "jobRole", "idType", "idNumber", "image"}) {
                        row.add(f, e.get(f));
                    }
                    row.add("name", e.get("personName"));
                    row.add("pCompanyName", unit.get("companyName"));
                    rows.add(row);
                    expired += certExpired(e) ? 1 : 0;
                }
            }
            return FdServer.page(rows, r, expired);
        });
        s.get("search/employee/getRestaurantEmployeeById/{id}", r -> {
            JsonObject e = s.data.find("employees", "personId", r.var("id"));
            if (e == null) {
                throw new FdServer.Fail("没有找到该从业人员");
            }
            JsonObject info = e.deepCopy();
            info.add("companyName", unit(s, e).get("companyName"));
            info.add("type", e.get("idType"));
            info.add("filePath", e.get("image"));
            info.addProperty("certExpired", certExpired(e) ? 1 : 0);
            for (JsonElement l : info.getAsJsonArray("comEmpLicenceList")) {
                l.getAsJsonObject().addProperty("certExpired", expired(Data.str(l.getAsJsonObject(), "expireTime")) ? 1 : 0);
            }
            for (JsonElement t : info.getAsJsonArray("empTrainingList")) {
                LocalDate end = LocalDate.parse(Data.str(t.getAsJsonObject(), "endDate"));
                t.getAsJsonObject().addProperty("expireTime", ChronoUnit.DAYS.between(LocalDate.now(), end));
            }
            return info;
        });
        // The units that pass the filters, their staff and the staff with an expired certificate.
        s.post("home/getStatisticsDatas", r -> {
            int units = 0, staff = 0, expired = 0;
            for (JsonObject u : s.data.all("restaurants")) {
                units += unitMatches(u, r) ? 1 : 0;
            }
            for (JsonObject e : s.data.all("employees")) {
                if (unitMatches(unit(s, e), r)) {
                    staff++;
                    expired += certExpired(e) ? 1 : 0;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("totalRegCompanyCount", units);
            body.addProperty("totalPersonCount", staff);
            body.addProperty("expiredPersonCount", expired);
            return body;
        });
    }

    /** The unit the employee works in (an empty record when it is not in the data). */
    static JsonObject unit(FdServer s, JsonObject employee) {
        JsonObject u = s.data.find("restaurants", "id", Data.str(employee, "restaurantId"));
        return u == null ? new JsonObject() : u;
    }

    /** True when the unit passes the agency, county/street and company-type filters of the request. */
    static boolean unitMatches(JsonObject unit, Req r) {
        String type = r.p("companyTypeId");
        JsonArray types = unit.getAsJsonArray("companyTypeIds");
        return Data.is(unit, "supervisorArea", r.p("supervisorArea")) && Data.is(unit, "supervisorBranch", r.p("supervisorBranch"))
                && Data.is(unit, "countyId", r.p("countyId")) && Data.is(unit, "streetId", r.p("streetId"))
                && (type == null || types != null && types.contains(new JsonPrimitive(type)));
    }

    /** The expiry date of the employee's certificate whose name holds the word (健康 or 培训), or null. */
    static String certDate(JsonObject employee, String word) {
        for (JsonElement l : employee.getAsJsonArray("comEmpLicenceList")) {
            String name = Data.str(l.getAsJsonObject(), "licenceName");
            if (name != null && name.contains(word)) {
                return Data.str(l.getAsJsonObject(), "expireTime");
            }
        }
        return null;
    }

    /** True when the yyyy-MM-dd date lies before today. */
    static boolean expired(String date) {
        return date != null && date.compareTo(LocalDate.now().toString()) < 0;
    }

    /** True when the health or the training certificate has expired. */
    static boolean certExpired(JsonObject employee) {
        return expired(certDate(employee, "健康")) || expired(certDate(employee, "培训"));
    }
}
