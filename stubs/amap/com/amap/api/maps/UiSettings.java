// Stand-in for AMap's map UI settings (com.amap.api.maps.UiSettings): there is no button to show.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
