package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores information for the service areas and junctions on the route.
 *
 */
public abstract class HighwayFacilityInfo {
    /**
     * Returns the status code.
     *
     * @return Status code
     */
    public abstract int getStatusCode();

    /**
     * Returns the coordinates.
     *
     * @return Coordinates
     */
    public abstract GeoCoordinates getGeoCoordinates();

    /**
     * Returns the name of the facility.
     *
     * @return Name
     */
    public abstract String getName();

    /**
     * Returns the distance from the start point.
     *
     * @return Distance from the start point
     */
    public abstract Distance getDistance();

    /**
     * Returns the information types.
     *
     * @return Information types
     */
    public abstract ArrayList<HighwayFacilityInfoType> getHighwayFacilityInfoType();

    /**
     * Returns highway service data.
     *
     * @return Highway service data
     */
    public abstract ArrayList<HighwayServiceData> getHighwayServiceData();

    /**
     * Every getter asks the native object on each call. Nothing is cached on the Java side, so
     * each read is a native round trip.
     */
    public static final class CppProxy extends HighwayFacilityInfo {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        /**
         * A zero handle is refused with a RuntimeException, so every proxy points at a native
         * object.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        private native int native_getStatusCode(long nativeRef);

        private native GeoCoordinates native_getGeoCoordinates(long nativeRef);

        private native String native_getName(long nativeRef);

        private native Distance native_getDistance(long nativeRef);

        private native ArrayList<HighwayFacilityInfoType> native_getHighwayFacilityInfoType(long nativeRef);

        private native ArrayList<HighwayServiceData> native_getHighwayServiceData(long nativeRef);

        /**
         * getAndSet makes the release happen at most once, even when called explicitly and again
         * from finalize.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The code is a plain int; no mapping to HighwayFacilityInfoStatus happens here.
         */
        @Override
        public int getStatusCode() {
            return native_getStatusCode(nativeRef);
        }

        @Override
        public GeoCoordinates getGeoCoordinates() {
            return native_getGeoCoordinates(nativeRef);
        }

        @Override
        public String getName() {
            return native_getName(nativeRef);
        }

        @Override
        public Distance getDistance() {
            return native_getDistance(nativeRef);
        }

        @Override
        public ArrayList<HighwayFacilityInfoType> getHighwayFacilityInfoType() {
            return native_getHighwayFacilityInfoType(nativeRef);
        }

        @Override
        public ArrayList<HighwayServiceData> getHighwayServiceData() {
            return native_getHighwayServiceData(nativeRef);
        }
    }
}
