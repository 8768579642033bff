/*
 * Receives fused-location results and passes only the newest fix of each batch to the owning
 * service's handleLocation, where all processing happens.
 */
package jp.co.ralmetro.navi.platform;

import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.location.LocationResult;

public final class LocationCallbackHandler extends LocationCallback {
    public final LocationUpdatesService service;

    public LocationCallbackHandler(LocationUpdatesService service) {
        super();
        this.service = service;
    }

    /**
     * Location callback.
     *
     * @param result {@link LocationResult}
     */
    @Override
    public void onLocationResult(LocationResult result) {
        super.onLocationResult(result);
        // getLastLocation returns the newest fix in the batch, so older fixes delivered in the
        // same result are never forwarded.
        service.handleLocation(result.getLastLocation());
    }
}
