// Stand-in for AMap's marker (com.amap.api.maps.model.Marker): keeps its options and object; the map
// (com.amap.api.maps.AMap) makes each marker and shows or hides its info window.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private Object object;

    protected Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }
}
