// Stand-in for AMap's location service (com.amap.api.location.LocationManagerProxy). It makes no fix by itself:
// it keeps each listener and hands on the fixes of the device's own LocationManager (AMap's "lbs" = the network provider).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {
    private final LocationManager manager;
    private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<>();

    private LocationManagerProxy(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        // Each call builds a new proxy with its own listener map, unlike AMap's getInstance, which
        // hands back one shared proxy, so removeUpdates finds only listeners added through the
        // same proxy.
        return new LocationManagerProxy(context);
    }

    public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        LocationListener device = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new AMapLocation(location));
            }
        };
        listeners.put(listener, device);
        manager.requestLocationUpdates("lbs".equals(provider) ? LocationManager.NETWORK_PROVIDER : provider,
                minTime, minDistance, device, Looper.getMainLooper());
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener device = listeners.remove(listener);
        if (device != null) {
            manager.removeUpdates(device);
        }
    }

    public void destroy() {
        for (LocationListener device : listeners.values()) {
            manager.removeUpdates(device);
        }
        listeners.clear();
    }
}
