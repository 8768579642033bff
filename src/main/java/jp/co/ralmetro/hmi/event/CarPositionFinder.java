/*
 * Builds a point of interest for the saved car position by reading latitude and longitude strings
 * from the first row of a content provider, parsing them into GeoCoordinates and wrapping them
 * with a localized label. getCarPoi returns null when the query fails, yields no usable row, or
 * the values do not parse.
 */
package jp.co.ralmetro.hmi.event;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.Unit;

public class CarPositionFinder {

    public static final Uri CAR_POSITION_URI = Uri.parse("content://com.example.virtualposition.provider/savedb");

    public static PointOfInterest getCarPoi(Context context) {
        GeoCoordinates carGeoCoordinates = findCarPosition(context);
        String name = context.getString(R.string.nav_hmi_car_position);

        if (carGeoCoordinates == null) {
            return null;
        }

        return createCarPoi(name, carGeoCoordinates);
    }

    private static PointOfInterest createCarPoi(String name, GeoCoordinates carGeoCoordinates) {
        Distance distance = new Distance(0.0F, Unit.KM);
        byte[] array = new byte[0];

        // Fields with no meaning for the car position get neutral values: zero kilometres, empty
        // strings, false, an empty byte array and -1.
        return new PointOfInterest(PoiType.UNKNOWN, carGeoCoordinates, name, "", distance, "", "", false, array, -1);
    }

    /**
     * Returns true unconditionally; getCarPoi can still return null, so callers must check it.
     */
    public static boolean isAvailable() {
        return true;
    }

    private static GeoCoordinates findCarPosition(Context context) {
        String latitude = null;
        String longitude = null;
        Cursor cursor = null;
        try{
            cursor = context.getContentResolver().query(CAR_POSITION_URI, new String[]{"latitude", "longitude"}, null, null, null);

            if(cursor != null) {
                // On an empty cursor moveToFirst fails and getString throws; the catch below logs
                // that and the position stays null.
                cursor.moveToFirst();

                if(cursor.getString(0) != null && cursor.getString(1) != null) {
                    latitude = cursor.getString(0);
                    longitude = cursor.getString(1);
                }
            }
        } catch (Exception ex) {
            HmiLog.logError("CarPositionFinder", "findCarPositionGeoCordinate Exception", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (latitude != null && longitude != null) {
            try {
                // For example "10.5" and "20.25" give lat 10.5 and lon 20.25, always marked valid;
                // a value like "abc" lands in the catch and the method returns null.
                double lat = Double.parseDouble(latitude);
                double lon = Double.parseDouble(longitude);
                boolean isValid = true;

                GeoCoordinates carGeoCoordinate = new GeoCoordinates(lat, lon, isValid);
                return carGeoCoordinate;
            } catch (NumberFormatException e) {
                HmiLog.logError("CarPositionFinder", "findCarPositionGeoCordinate NumberFormatException");
            }
        }

        return null;
    }
}
