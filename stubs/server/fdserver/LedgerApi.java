/* Part of the stand-in supervision backend (see FdServer): the ledgers of a unit (exception/ledger/...). */
package fdserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LedgerApi {

    static void register(FdServer s) {
        list(s, "queryInputBatchById", "ledgerPurchases", "inputDate");
        list(s, "queryOutputBatchById", "ledgerDeliveries", "outputDate");
        list(s, "queryRecycleBatchById", "ledgerRecycles", "recycleDate");
        list(s, "queryOilBatchById", "ledgerOils", "recycleDate");
        list(s, "querySampleBatchById", "ledgerSamples", "sampleDate");
        list(s, "getLedgerGroupMealByCompanyId", "ledgerGroupMeals", "groupMealDate");
        list(s, "getLedgerPartyMealByCompanyId", "ledgerPartyMeals", "partyMealDate");
        s.get("exception/ledger/getLedgerSampleBySampleId/{id}",
                r -> s.data.byId("ledgerSamples", "sampleId", r.var("id")));
        s.get("exception/ledger/getLedgerGroupMealById/{id}",
                r -> s.data.byId("ledgerGroupMeals", "id", r.var("id")));
    }

    /** A unit's records of one kind, newest first, those after endDate (yyyy-MM-dd, inclusive) left out. */
    private static void list(FdServer s, String path, String kind, String dateField) {
        s.post("exception/ledger/" + path + "/{page}/{size}/{id}", r -> {
            String end = r.p("endDate");
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject o : s.data.where(kind, "unitId", r.var("id"))) {
                if (end == null || Data.str(o, dateField).compareTo(end) <= 0) {
                    out.add(o);
                }
            }
            out.sort((a, b) -> Data.str(b, dateField).compareTo(Data.str(a, dateField)));
            return FdServer.page(out, r);
        });
    }
}
