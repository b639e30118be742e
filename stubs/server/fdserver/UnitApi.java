/*
 * Part of the stand-in supervision backend (see FdServer): the unit paths (search, detail, licences,
 * materials, suppliers and receivers, staff, pictures, the ledger and licence warnings of a unit).
 * data/units.json holds "restaurants" (the units, in UnitInfo's shape plus the filter ids
 * supervisorArea/supervisorBranch, countyId/streetId, companyTypeIds and, per ledger kind, the last entry
 * date xBatchUpdateDate and the days since xBatchCount), "licences" (LicenseInformation plus restaurantId;
 * is_EXP 0 = expired), "unitPictures" (Attachment plus restaurantId and category image|quali|flat),
 * "materials" (OutputMaterial plus restaurantId, direction input|output; typeGeneral = the purchasing type
 * id) and "suppliers" (Supplier plus restaurantId, searchType 1 supplier | 2 receiver; stats = expired).
 * Other areas read them through inScope, ledgerWarnings and licenceWarnCount here.
 */
package fdserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class UnitApi {

    static final String[] LEDGER_KINDS = {"input", "output", "sample", "oil", "recycle"};
    static final String[] LEDGER_NAMES = {"进货台账", "配送台账", "留样台账", "废弃油脂台账", "餐厨垃圾台账"};
    /** A ledger kind warns when its last entry is more than this many days old. */
    static final int LEDGER_WARN_DAYS = 7;

    static void register(FdServer s) {
        s.post("search/restaurant/searchRestaurant/{page}/{size}", r -> FdServer.page(search(s, r, null), r));
        // timeScope: 0 no purchase entry for over 30 days (or none), 1 entered today, 2 within a week, 3 within a month
        s.post("search/ledger/searchRecordRestaurant/{page}/{size}", r -> FdServer.page(search(s, r, r.p("timeScope")), r));
        s.get("search/queryRestaurantById/{id}", r -> {
            String id = r.var("id");
            JsonObject info = s.data.byId("restaurants", id).deepCopy();
            info.addProperty("inputMaterialCount", of(s, "materials", id, "direction", "input").size());
            info.addProperty("outputMaterialCount", of(s, "materials", id, "direction", "output").size());
            info.addProperty("supplierCount", of(s, "suppliers", id, "searchType", "1").size());
            info.addProperty("receiverCount", of(s, "suppliers", id, "searchType", "2").size());
            List<JsonObject> staff = s.data.where("employees", "restaurantId", id);
            int health = 0;
            for (JsonObject e : staff) {
                health += EmployeeApi.certDate(e, "健康") != null ? 1 : 0;
            }
            info.addProperty("comEmployeeCount", staff.size());
            info.addProperty("healthCertCount", health);
            List<JsonObject> licences = s.data.where("licences", "restaurantId", id);
            info.addProperty("isTrue", !licences.isEmpty());
            info.addProperty("isOut", licenceWarnings(s, id).size() == 0);
            info.add("picList", Data.array(of(s, "unitPictures", id, "category", "quali")));
            return info;
        });
        s.get("search/restaurant/querySicliceById/{id}", r -> list(s.data.where("licences", "restaurantId", unit(s, r))));
        s.get("search/restaurant/queryImageById/{id}", r -> list(of(s, "unitPictures", unit(s, r), "category", "image")));
        s.get("search/restaurant/queryQualiById/{id}", r -> list(of(s, "unitPictures", unit(s, r), "category", "quali")));
        s.get("search/restaurant/queryFlatImageById/{id}", r -> list(of(s, "unitPictures", unit(s, r), "category", "flat")));
        s.post("search/inputManage/queryInputMaterials/{page}/{size}/{id}", r -> materials(s, r, "input", r.p("typeId")));
        s.post("search/outputManage/queryOutputMaterials/{page}/{size}/{id}", r -> materials(s, r, "output", r.p("generalType")));
        s.post("search/supplier/querySuppliers/{page}/{size}/{id}", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            int expired = 0;
            for (JsonObject o : of(s, "suppliers", unit(s, r), "searchType", r.p("searchType"))) {
                boolean exp = expiredCerts(o).size() > 0;
                if (Data.matches(o, r.p("keyword"), "name") && (!"0".equals(r.p("isNot")) || exp)) {
                    rows.add(o);
                    expired += exp ? 1 : 0;
                }
            }
            return FdServer.page(rows, r, expired);
        });
        s.post("search/employee/getCompanyUserByRestaurantId/{page}/{size}/{id}", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            int expired = 0;
            for (JsonObject e : s.data.where("employees", "restaurantId", unit(s, r))) {
                String health = EmployeeApi.certDate(e, "健康");
                String train = EmployeeApi.certDate(e, "培训");
                boolean he = EmployeeApi.expired(health);
                boolean te = EmployeeApi.expired(train);
                if (!Data.matches(e, r.p("keyword"), "personName") || "1".equals(r.p("isHealthCertExpired")) && !he
                        || "1".equals(r.p("isTrainCertExpired")) && !te) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", Data.str(e, "personId"));
                row.add("name", e.get("personName"));
                for (String f : new String[] {"sex", "jobRole", "idType", "image", "jobNum"}) {
                    row.add(f, e.get(f));
                }
                row.add("idNO", e.get("idNumber"));
                row.addProperty("resignHealthyDate", health);
                row.addProperty("resignTrianDate", train);
                row.addProperty("isHealthCertExpired", he ? 1 : 0);
                row.addProperty("isTrainCertExpired", te ? 1 : 0);
                rows.add(row);
                expired += he || te ? 1 : 0;
            }
            return FdServer.page(rows, r, expired);
        });
        s.post("warn/queryLedgerWarnByRestaurantId/{id}", r -> Data.array(ledgerWarnings(s.data.byId("restaurants", r.var("id")))));
        // company: the unit's own expired licences; resultList: a page of its suppliers with expired certificates
        s.post("warn/queryLicenceWarnByRestaurantId/{page}/{size}/{id}", r -> {
            JsonObject u = s.data.byId("restaurants", r.var("id"));
            List<JsonObject> suppliers = new ArrayList<JsonObject>();
            for (JsonObject o : of(s, "suppliers", r.var("id"), "searchType", "1")) {
                if (expiredCerts(o).size() > 0) {
                    suppliers.add(warn(o.get("name"), o.get("contactAddress"), expiredCerts(o)));
                }
            }
            JsonObject body = new JsonObject();
            body.add("company", warn(u.get("companyName"), u.get("contactAddress"), licenceWarnings(s, r.var("id"))));
            body.add("resultList", FdServer.page(suppliers, r));
            return body;
        });
    }

    /** The units that pass the request's keyword and filters, as Unit rows, nearest first when sortBy is 2. */
    private static List<JsonObject> search(FdServer s, Req r, String timeScope) {
        List<JsonObject> units = new ArrayList<JsonObject>();
        for (JsonObject u : s.data.all("restaurants")) {
            if (EmployeeApi.unitMatches(u, r) && matches(s, u, r.p("keyword")) && inScope(u, timeScope)) {
                units.add(u);
            }
        }
        nearestFirst(units, r);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject u : units) {
            JsonObject row = new JsonObject();
            row.addProperty("companyId", u.get("id").getAsInt());
            row.add("name", u.get("companyName"));
            row.add("shopSign", u.get("nameAbbrev"));
            row.add("companyAddress", u.get("contactAddress"));
            row.add("companyType", u.get("companyType"));
            rows.add(row);
        }
        return rows;
    }

    /** True when the keyword is null or in the unit's name, its shop sign or one of its licence numbers. */
    static boolean matches(FdServer s, JsonObject u, String keyword) {
        boolean licence = false;
        for (JsonObject l : s.data.where("licences", "restaurantId", Data.str(u, "id"))) {
            licence |= Data.matches(l, keyword, "lisenceNo");
        }
        return licence || Data.matches(u, keyword, "companyName", "nameAbbrev");
    }

    /** Sorts records with gisLatitude/gisLongitude nearest first to the request's position when sortBy is 2. */
    static void nearestFirst(List<JsonObject> list, Req r) {
        if ("2".equals(r.p("sortBy")) && r.p("latitude") != null && r.p("longitude") != null) {
            double lat = Double.parseDouble(r.p("latitude"));
            double lng = Double.parseDouble(r.p("longitude"));
            list.sort(Comparator.comparingDouble(o -> Data.str(o, "gisLatitude") == null ? Double.MAX_VALUE
                    : Math.hypot(o.get("gisLatitude").getAsDouble() - lat, o.get("gisLongitude").getAsDouble() - lng)));
        }
    }

    static boolean inScope(JsonObject u, String timeScope) {
        if (timeScope == null) {
            return true;
        }
        boolean entered = !Data.str(u, "inputBatchUpdateDate").isEmpty();
        int days = u.get("inputBatchCount").getAsInt();
        switch (timeScope) {
            case "0": return !entered || days > 30;
            case "1": return entered && days == 0;
            case "2": return entered && days <= 7;
            case "3": return entered && days <= 30;
            default: return true;
        }
    }

    private static JsonObject materials(FdServer s, Req r, String direction, String type) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject m : of(s, "materials", unit(s, r), "direction", direction)) {
            if (Data.matches(m, r.p("keyword"), "name") && Data.is(m, "typeGeneral", type)) {
                rows.add(m);
            }
        }
        return FdServer.page(rows, r);
    }

    /** The id of the unit in the path; a unit that is not in the data answers status 1. */
    private static String unit(FdServer s, Req r) {
        return Data.str(s.data.byId("restaurants", r.var("id")), "id");
    }

    /** The records of the kind that belong to the unit and whose field equals the value (any value when null). */
    private static List<JsonObject> of(FdServer s, String kind, String unitId, String field, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : s.data.where(kind, "restaurantId", unitId)) {
            if (Data.is(o, field, value)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonObject page = new JsonObject();
        page.addProperty("totalRecord", rows.size());
        page.add("resultList", Data.array(rows));
        return page;
    }

    private static List<JsonObject> expiredCerts(JsonObject supplier) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement c : supplier.getAsJsonArray("listDtoCertificateWarns")) {
            if (c.getAsJsonObject().get("stats").getAsBoolean()) {
                out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject warn(JsonElement name, JsonElement address, List<JsonObject> certs) {
        JsonObject w = new JsonObject();
        w.add("name", name);
        w.add("contactAddress", address);
        w.add("listDtoCertificateWarns", Data.array(certs));
        return w;
    }

    /** The unit's ledger kinds whose last entry is more than LEDGER_WARN_DAYS old, as WarningLedger rows. */
    static List<JsonObject> ledgerWarnings(JsonObject unit) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (int i = 0; i < LEDGER_KINDS.length; i++) {
            String date = Data.str(unit, LEDGER_KINDS[i] + "BatchUpdateDate");
            int days = unit.get(LEDGER_KINDS[i] + "BatchCount").getAsInt();
            if (date != null && !date.isEmpty() && days > LEDGER_WARN_DAYS) {
                JsonObject w = new JsonObject();
                w.addProperty("name", LEDGER_NAMES[i]);
                w.addProperty("recentlyEntryDay", days);
                w.addProperty("recentlyEntryDate", date);
                out.add(w);
            }
        }
        return out;
    }

    /** The unit's expired licences (is_EXP 0), as CertificateWarn rows. */
    static List<JsonObject> licenceWarnings(FdServer s, String unitId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject l : s.data.where("licences", "restaurantId", unitId)) {
            if (l.get("is_EXP").getAsInt() == 0) {
                JsonObject c = new JsonObject();
                c.add("certificateWarnName", l.get("lisenceType"));
                c.add("certificateWarnNum", l.get("lisenceNo"));
                c.add("certificateWarnDate", l.get("endDate"));
                c.addProperty("certificateWarStatus", "已过期");
                c.add("stats", new JsonPrimitive(true));
                out.add(c);
            }
        }
        return out;
    }

    /** All expired certificates of the unit: its licences and its suppliers' (the count a licence warning shows). */
    static int licenceWarnCount(FdServer s, String unitId) {
        int n = licenceWarnings(s, unitId).size();
        for (JsonObject o : of(s, "suppliers", unitId, "searchType", "1")) {
            n += expiredCerts(o).size();
        }
        return n;
    }
}
