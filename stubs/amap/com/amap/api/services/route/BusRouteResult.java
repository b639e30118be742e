// Stand-in for AMap's bus route result (com.amap.api.services.route.BusRouteResult): its paths (none from the stand-in search).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusRouteResult extends RouteResult {
    private final List<BusPath> paths = new ArrayList<>();

    BusRouteResult(RouteSearch.FromAndTo fromAndTo) {
        super(fromAndTo);
    }

    public List<BusPath> getPaths() {
        return paths;
    }
}
