// Stand-in for AMap's drive route result (com.amap.api.services.route.DriveRouteResult): its paths (none from the stand-in search).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult extends RouteResult {
    private final List<DrivePath> paths = new ArrayList<>();

    DriveRouteResult(RouteSearch.FromAndTo fromAndTo) {
        super(fromAndTo);
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
