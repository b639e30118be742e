// Stand-in for AMap's POI detail (com.amap.api.services.poisearch.PoiItemDetail); the stand-in search sends none.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiItemDetail extends PoiItem {
}
