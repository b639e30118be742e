/* Part of the stand-in supervision backend (see FdServer): the filter pickers' trees and the notice publishers. */
package fdserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The pickers' trees: "orgs" (supervision areas and their branches), "regions" (counties and their
 * streets), "restaurantTypes" (three levels) and "purchasingTypes" (one level). Records are flat,
 * {id, name, parentId} with parentId 0 at the top; the app reads each tree as Body rows with childs.
 */
final class FilterApi {

    static void register(FdServer s) {
        s.post("home/findOrgByOrgId", r -> tree(s, "orgs", "0"));
        s.post("home/findRegionById", r -> tree(s, "regions", "0"));
        s.get("home/getRegions", r -> tree(s, "regions", "0"));
        s.get("home/getRestaurantTypeList", r -> tree(s, "restaurantTypes", "0"));
        s.get("home/getPurchasingTypeList", r -> tree(s, "purchasingTypes", "0"));
        // Every org that may publish a notice, in one level.
        s.post("home/findOrgNotic", r -> Data.array(s.data.all("orgs")));
    }

    /** The records of the kind under the parent, each with its own children (maybe none) as childs. */
    static JsonArray tree(FdServer s, String kind, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s.data.where(kind, "parentId", parentId)) {
            JsonObject node = o.deepCopy();
            node.add("childs", tree(s, kind, Data.str(o, "id")));
            out.add(node);
        }
        return out;
    }
}
