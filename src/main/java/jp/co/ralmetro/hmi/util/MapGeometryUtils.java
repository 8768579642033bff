/*
 * Geometry helpers for placing an icon over a map view and fitting points on the map. Two methods
 * measure both views through getViewRect, which puts them in one shared frame. They then express
 * the icon either as a pixel offset from the map's center or as fractions of the map's size.
 * calcBoundingRect separately builds a latitude/longitude box from a list of points, and uses a
 * different rule when the points straddle the ±180° meridian.
 */
package jp.co.ralmetro.hmi.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GeoRectangle;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.PixelCoordinates;

public class MapGeometryUtils {
    public static final String TAG = "jp.co.ralmetro.hmi.util.j";

    /**
     * Returns the view's bounds in the frame of its topmost View ancestor by adding each
     * ancestor's getLeft and getTop. For example, a view at left 10 inside a parent at left 100
     * yields rect.left 110. A null view gives null.
     */
    private static Rect getViewRect(View view) {
        if (view == null) {
            return null;
        }

        int xOffset = 0;
        int yOffset = 0;
        int left = view.getLeft();
        int right = view.getRight();
        int top = view.getTop();
        int bottom = view.getBottom();
        view.getRootView();
        ViewParent parentView = view.getParent();

        while (parentView != null) {
            // The climb stops at the first parent that is not a View, where the view hierarchy
            // ends.
            if (!(parentView instanceof View)) {
                break;
            }
            View parent = (View) parentView;
            xOffset += parent.getLeft();
            yOffset += parent.getTop();
            parentView = parent.getParent();
        }

        Rect rect = new Rect(left, top, right, bottom);
        rect.offset(xOffset, yOffset);

        return rect;
    }

    /**
     * An empty list leaves the extremes at ±Double.MAX_VALUE, so the corners are built from those
     * sentinel values.
     */
    public static GeoRectangle calcBoundingRect(ArrayList<GeoCoordinates> geoArray) {
        double maxX = -Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        double minX = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        boolean crossBorder = false;
        for (GeoCoordinates geo1 : geoArray) {
            for (GeoCoordinates geo2 : geoArray) {
                double deltaLon = geo1.getLongitude() - geo2.getLongitude();
                // Any pair of points more than 180° apart in longitude is taken as spanning the
                // antimeridian. Every pair may be compared, so the cost grows with the square of
                // the list size.
                if ((deltaLon > 180.0) || (deltaLon < -180.0)) {
                    crossBorder = true;
                    break;
                }
            }
            if (crossBorder) {
                break;
            }
        }
        if (crossBorder) {
            for (GeoCoordinates geo : geoArray) {
                double latitude = geo.getLatitude();
                double longitude = geo.getLongitude();
                // Across the antimeridian the west edge is the smallest positive longitude and the
                // east edge the largest negative one. Points at 170 and -175 give minX 170 and
                // maxX -175.
                if ((longitude > 0) && (minX > longitude))
                    minX = longitude;
                if ((longitude < 0) && (maxX < longitude))
                    maxX = longitude;
                if (maxY < latitude)
                    maxY = latitude;
                if (minY > latitude)
                    minY = latitude;
            }
        } else {
            for (GeoCoordinates geo : geoArray) {
                double latitude = geo.getLatitude();
                double longitude = geo.getLongitude();
                if (minX > longitude)
                    minX = longitude;
                if (maxX < longitude)
                    maxX = longitude;
                if (maxY < latitude)
                    maxY = latitude;
                if (minY > latitude)
                    minY = latitude;
            }
        }
        // The first corner pairs the largest latitude with the west edge, and the second pairs the
        // smallest latitude with the east edge.
        GeoCoordinates minBound = new GeoCoordinates(maxY, minX, true);
        GeoCoordinates maxBound = new GeoCoordinates(minY, maxX, true);
        return new GeoRectangle(minBound, maxBound);
    }

    public static PixelCoordinates calcMapCenterOffset(View mapView, View iconView) {
        PixelCoordinates pixelCoordinates;
        if ((mapView == null) || (iconView == null)) {
            HmiLog.logError(TAG, "mapView or iconView is null at calcMapCenterOffset");
            pixelCoordinates = null;
        } else {
            Rect mapRect = getViewRect(mapView);
            int centerX = mapRect.centerX();
            int centerY = mapRect.centerY();
            Rect iconRect = getViewRect(iconView);
            int iconCenterX = iconRect.centerX();
            int iconCenterY = iconRect.centerY();
            // Positive x means the icon's center is to the right of the map's center. A map
            // spanning 0–800 and an icon centered at 500 give x = 100.
            pixelCoordinates = new PixelCoordinates((iconCenterX - centerX), (iconCenterY - centerY));
        }
        return pixelCoordinates;
    }

    public static MapArea calcMapSaveArea(View mapView, View iconView) {
        String str = TAG;
        MapArea mapArea;
        Rect mapRect = getViewRect(mapView);
        Rect iconRect = getViewRect(iconView);
        if ((mapRect == null) || (iconRect == null)) {
            HmiLog.logError(str, "icon or map is null at calcMapSaveArea");
            mapArea = null;
        } else {
            int width = mapRect.right - mapRect.left;
            // Icon edges become fractions of the map's width and height. For example, a map
            // spanning 0–800 and an icon spanning 200–400 give 0.25 and 0.5. A zero-size map falls
            // back to the full range 0 to 1.
            double d1 = width == 0 ? 0.0 : (double) (iconRect.left - mapRect.left) / (double) width;
            double d2 = width == 0 ? 1.0 : (double) (iconRect.right - mapRect.left) / (double) width;
            int height = mapRect.bottom - mapRect.top;
            double d3 = height == 0 ? 0.0 : (double) (iconRect.top - mapRect.top) / (double) height;
            double d4 = height == 0 ? 1.0 : (double) (iconRect.bottom - mapRect.top) / (double) height;
            mapArea = new MapArea(d1, d2, d3, d4);
        }
        return mapArea;
    }
}
