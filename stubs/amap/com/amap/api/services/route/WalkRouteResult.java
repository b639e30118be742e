// Stand-in for AMap's walk route result (com.amap.api.services.route.WalkRouteResult): its paths (none from the stand-in search).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteResult extends RouteResult {
    private final List<WalkPath> paths = new ArrayList<>();

    WalkRouteResult(RouteSearch.FromAndTo fromAndTo) {
        super(fromAndTo);
    }

    public List<WalkPath> getPaths() {
        return paths;
    }
}
