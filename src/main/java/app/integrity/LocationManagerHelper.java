/*
 * Holds one process-wide location listener. startUpdates seeds Settings3 with the last known fix
 * and then registers for periodic fixes, and stopUpdates unregisters it. Every fix overwrites the
 * same two Settings3 fields. startLoadById in PageLoader reads those fields back as lat and lng.
 */
package app.integrity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

/**
 * Follows the device's position while the app asks for it and keeps the last one in Settings3
 * (score = longitude, size = latitude).
 */
public class LocationManagerHelper implements LocationListener {

    private static LocationManagerHelper instance;
    private final Context context;
    private final LocationManager locationManager;

    private LocationManagerHelper(Context context) {
        // The application context is kept because the singleton outlives any screen that first
        // asks for it.
        this.context = context.getApplicationContext();
        // The service can be null, so every method checks this field before using it.
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationManagerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManagerHelper(context);
        }
        return instance;
    }

    /**
     * Returns the same singleton, not a separate manager.
     */
    public LocationManagerHelper getGpsManager() {
        return this;
    }

    public boolean isGpsEnabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean permitted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void startUpdates() {
        // Returns quietly, registering nothing, when fine-location permission is missing or when
        // neither GPS nor network is switched on.
        if (locationManager == null || !permitted() || !isLocationAvailable()) {
            return;
        }
        // GPS is preferred. Otherwise network is used, which the availability check above
        // guarantees is switched on.
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // The cached fix, if any, fills Settings3 at once, so a request can use a position before
        // the first update arrives.
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            onLocationChanged(last);
        }
        // Updates come at most every 60 s or 100 m, on the main thread, until stopUpdates removes
        // this listener.
        locationManager.requestLocationUpdates(provider, 60000L, 100f, this, Looper.getMainLooper());
    }

    public void stopUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /** True when a location provider is switched on. */
    public boolean isLocationAvailable() {
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    public void onLocationChanged(Location location) {
        Settings3.getInstance().score = location.getLongitude();
        Settings3.getInstance().size = location.getLatitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
