package app.memory;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;

/**
 * Process-wide copy of the user's memory points (favourite places) and registered home, kept
 * "in a place that does not depend on a screen" (FavoriteListFragment): the engine's point list
 * replies, save, edit and delete results are written here, and the map and list screens read it.
 * The markers drawn on the map for the points and the screens' activity flags stand here too.
 * Everything is static; the context the callers pass is the one the results arrived with.
 */
public final class MemoryPointStore {

    /** The stored points, in the order of the last full list (or of setStoredPoints). */
    public static final ArrayList<MemoryPoint> memoryPoints = new ArrayList<MemoryPoint>();

    /** The registered home point; null while none is registered. */
    public static MemoryPoint home;

    /** Markers currently put on the map for the stored points. */
    public static final ArrayList<Marker> markers = new ArrayList<Marker>();

    /** Whether markers are shown on the map. */
    public static boolean markersShown;

    /** Set once initialize has run with a context. */
    public static boolean initialized;

    /** Set by every change of the stored points (the map checks it when it is created again). */
    public static boolean dirty;

    /** A point list screen is resumed (between its onResume and onPause). */
    public static boolean active;

    /** A point detail screen is resumed (between its onResume and onPause). */
    public static boolean syncEnabled;

    /** Cleared by the map screen on every resume. */
    public static boolean pendingSync;

    public static Context context;

    private MemoryPointStore() {
    }

    public static synchronized void initialize(Context context) {
        MemoryPointStore.context = context;
        initialized = true;
    }

    /**
     * Stores points: a point whose place number is already stored replaces it in place, any other
     * is added at the end. After clear() this stores a full list as it is.
     */
    public static synchronized void save(Context context, List<MemoryPoint> points) {
        if (points == null) {
            return;
        }
        for (MemoryPoint point : points) {
            int index = indexOf(point.getPlaceNo());
            if (index >= 0) {
                memoryPoints.set(index, point);
            } else {
                memoryPoints.add(point);
            }
        }
        dirty = true;
    }

    /** Replaces the stored points by the given list (same instances, new order). */
    public static synchronized void setStoredPoints(List<MemoryPoint> points) {
        memoryPoints.clear();
        memoryPoints.addAll(points);
        dirty = true;
    }

    /** Removes the stored points with the place numbers of the given ones. */
    public static synchronized void remove(List<MemoryPoint> points) {
        if (points == null) {
            return;
        }
        for (MemoryPoint point : points) {
            int index = indexOf(point.getPlaceNo());
            if (index >= 0) {
                memoryPoints.remove(index);
            }
        }
        dirty = true;
    }

    public static synchronized void clear() {
        memoryPoints.clear();
        dirty = true;
    }

    /** Stores the registered home point; null when none is registered. */
    public static synchronized void saveHome(Context context, MemoryPoint point) {
        home = point;
    }

    public static synchronized void setActive(boolean active) {
        MemoryPointStore.active = active;
    }

    public static synchronized void setSyncEnabled(boolean enabled) {
        syncEnabled = enabled;
    }

    public static synchronized void setPendingSync(boolean pending) {
        pendingSync = pending;
    }

    private static int indexOf(int placeNo) {
        for (int i = 0; i < memoryPoints.size(); i++) {
            if (memoryPoints.get(i).getPlaceNo() == placeNo) {
                return i;
            }
        }
        return -1;
    }
}
