// Stand-in for AMap's map UI settings (com.amap.api.maps.UiSettings): keeps the setting, draws nothing.
package com.amap.api.maps;

public class UiSettings {
    boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
