/*
 * Buffers navigation-listener events as Runnables and replays them against the NaviEventDispatcher
 * held in controller once the map reports that it has been created. Most overrides wrap the
 * matching controller call in a task on pendingTasks and return a fixed placeholder at once. A few
 * act immediately instead, and setMapArea and onPixelTouched each keep only their latest task in a
 * field. Within this class the queue is drained only in onCreateMapFinished, which takes out the
 * held tasks, notifies listeners and sets up the initial camera from mapData or saved preferences.
 * It then queues the camera task ahead of the held tasks and runs them all under lock.
 */
package app.navi.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.fragment.app.FragmentManager;

import app.navi.callback.AbstractNavigationListener;
import app.navi.events.AbsFragment;
import heading.HeadingMode;
import app.memory.AuthInfo;
import app.memory.MemoryPointStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.DrivingAdviceSettings;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GeoRectangle;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.ImageController;
import jp.co.ralmetro.navi.ImgPictInfo;
import jp.co.ralmetro.navi.Language;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapFontScale;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.PixelCoordinates;
import jp.co.ralmetro.navi.PoiCategoryAndName;
import jp.co.ralmetro.navi.PositionController;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.RequestPointsType;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StreetInfo;

/**
 * Queued methods return before their task has run. Ints are 0, and booleans are fixed. Container
 * results from filterMarkers, getRoutePlanTo and requestPointsList are objects that the task fills
 * in later, so a caller that reads them at once sees them empty or unset.
 */
public final class MapEventBridge extends AbstractNavigationListener {

    /**
     * One monitor shared by pendingTasks, every TaskQueue built here and the synchronized blocks
     * in onCreateMapFinished. The drain runs tasks while holding it, so an add from another thread
     * waits until the whole drain ends, while an add from the draining thread re-enters it.
     */
    public final Object lock = new Object();
    /**
     * Holds only the most recent setMapArea request, and each call replaces the previous one. It
     * is moved into the queue and cleared only when onCreateMapFinished is called with a second
     * argument of 1.
     */
    public Runnable pendingMapAreaTask;
    /**
     * Follows the same latest-only rule for onPixelTouched; when both are set, this task is queued
     * before the map-area task.
     */
    public Runnable pendingPixelTask;

    /**
     * Target of the queued calls. Several tasks also read NaviEventDispatcher.getInstance() at run
     * time for the current MapInfo, rather than using the argument they were given.
     */
    public final NaviEventDispatcher controller;
    /**
     * Used here only to hand to the dispatcher's setAudioControllerState near the end of
     * onCreateMapFinished.
     */
    public final AbstractNavigationListener mapCallback;

    /**
     * When non-null, onCreateMapFinished submits this data as a map request and takes the initial
     * heading, tilt and scale from it. When null, the saved preference profile is used, and this
     * field is not updated from that profile.
     */
    public MapData mapData;
    /**
     * Nearly every override adds to this queue, and this class empties it only in
     * onCreateMapFinished, so tasks added before the map is created wait here.
     */
    public TaskQueue pendingTasks;

    public MapEventBridge(NaviEventDispatcher controller1, AbstractNavigationListener mapCallback1, MapData mapData1) {
        pendingTasks = new TaskQueue(lock);
        controller = controller1;
        mapCallback = mapCallback1;
        mapData = mapData1;
    }

    @Override
    public int getMemoryPointStatus(final ArrayList<MemoryPoint> points) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.getMemoryPointStatus(points);
            }
        });
        return 0;
    }

    @Override
    public boolean acceptsTrigger(MapDataRequest mapDataHolder) {
        // MapDataSetTask resolves the MapInfo only when it runs, so true is returned whether or
        // not the submission later happens.
        pendingTasks.add(new MapDataSetTask(mapDataHolder));
        return true;
    }

    @Override
    public void onFollowCarModeChanged(final MapInfo mapInfo, final boolean z) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onFollowCarModeChanged(mapInfo, z);
            }
        });
    }

    @Override
    public int countPoiCategories(final ArrayList<PoiCategoryAndName> categories) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.countPoiCategories(categories);
            }
        });
        return 0;
    }

    @Override
    public void onRoutesChanged(final ArrayList<RouteInfo> routes) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.hideRoutes(routes);
            }
        });
    }

    @Override
    public String getLogTag() {
        // Same tag that the HmiLog.logError calls in this file use.
        return "c";
    }

    @Override
    public void onLocationSelected(final GeoCoordinates coordinates) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.setMapCenter(coordinates);
            }
        });
    }

    @Override
    public void onCurrentStreetChanged(final StreetInfo info) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onStreetChanged(info);
            }
        });
    }

    @Override
    public void onGuidanceToggled(final boolean z) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onGuidanceToggled(z);
            }
        });
    }

    @Override
    public void onSelectElementListOnMap(final MapInfo mapInfo, final ArrayList<SelectedMapElement> elements) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onMapElementsSelected(mapInfo, elements);
            }
        });
    }

    @Override
    public void applyAuthWithExpiry(final ArrayList<String> list) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.applyAuthWithExpiry(list);
            }
        });
    }

    @Override
    public void onContextReady(Context context) {
        // Queued like the other events, so MemoryPointStore is initialized only at the drain, in
        // arrival order with the tasks around it.
        pendingTasks.add(new ContextTask(context));
    }

    @Override
    public boolean onMapTouch(final MotionEvent motionEvent) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onMapTouch(motionEvent);
            }
        });
        // Returned at once, before the touch has reached the controller.
        return false;
    }

    @Override
    public int setMapViewBoundingBox(MapInfo type, final GeoRectangle rect, final GeoCoordinates coords) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                // The MapInfo argument is ignored. The dispatcher's current MapInfo is read when
                // the task runs, and the call is dropped if it is still null.
                MapInfo rs = NaviEventDispatcher.getInstance().getMapInfo();
                if (rs != null) {
                    controller.setMapViewBoundingBox(rs, rect, coords);
                }
            }
        });
        return 0;
    }

    @Override
    public void requestInitNavi(final FragmentManager fragmentManager, final Language language, final AuthInfo authInfo) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.startFragmentSession(fragmentManager, language, authInfo);
            }
        });
    }

    @Override
    public void onSurfaceReady(ApplicationInfo type, Surface surface, int i, int i2, double d) {
        // Not queued: with a non-null ApplicationInfo the map is created immediately on the
        // calling thread; otherwise the call does nothing.
        if (type != null) {
            MapController.getInstance().createMap(type, surface, i, i2, d);
        }
    }

    @Override
    public void onTouchedPointSelected(final MapInfo mapInfo, final GeoCoordinates coordinates) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onCoordinateSelected(mapInfo, coordinates);
            }
        });
    }

    @Override
    public int setMapTheme(final MapTheme themeSelected) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.setMapTheme(themeSelected);
            }
        });
        return 0;
    }

    @Override
    public int getEnabledState(final boolean enabled) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                if (NaviEventDispatcher.getInstance().getMapInfo() != null) {
                    // Only the presence of a MapInfo is checked here; the enabled flag alone is
                    // forwarded.
                    controller.getEnabledState(enabled);
                }
            }
        });
        return 0;
    }

    @Override
    public void setMapCenter(MapInfo type, final GeoCoordinates coordinates) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                // Uses the same run-time MapInfo lookup as setMapViewBoundingBox.
                MapInfo logMessage = NaviEventDispatcher.getInstance().getMapInfo();
                if (logMessage != null) {
                    controller.requestSetTargetPoint(logMessage, coordinates);
                }
            }
        });
    }

    @Override
    public void setMapVisible(MapInfo type, final boolean z) {
        Boolean.toString(z);
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                Boolean.toString(z);
                MapInfo logMessage = NaviEventDispatcher.getInstance().getMapInfo();
                if (logMessage != null) {
                    // The flag is applied as the follow-car mode on the dispatcher's current
                    // MapInfo, not the one passed in, and nothing happens while that MapInfo is
                    // null.
                    controller.requestSetFollowCarMode(logMessage, z);
                }
            }
        });
    }

    @Override
    public void onApplicationStarted(ApplicationInfo type) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                // The ApplicationInfo argument is ignored; the dispatcher's stored reference is
                // read at run time and forwarded only if it is set.
                ApplicationInfo application = NaviEventDispatcher.getInstance().getApplicationInfoRef();
                if (application != null) {
                    controller.setApplicationInfo(application);
                }
            }
        });
    }

    @Override
    public void onSearchPointFinished(final int i, final int i2, final int i3, final PointOfInterest point) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onPoiSelected(i, i2, i3, point);
            }
        });
    }

    @Override
    public int applyAutoArrive(final boolean z) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.applyAutoArrive(z);
            }
        });
        return 0;
    }

    @Override
    public void setMapArea(final MapArea mapArea) {
        // Overwrites instead of queueing. For example, three calls before map creation leave only
        // the third area to be applied.
        this.pendingMapAreaTask = new Runnable() {
            @Override
            public void run() {
                controller.onMapAreaChanged(mapArea);
            }
        };
    }

    @Override
    public void onSignBoardChanged(final boolean z, final SignBoardInfo signBoardInfo) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onSignBoardChanged(z, signBoardInfo);
            }
        });
    }

    @Override
    public ArrayList<ImgPictInfo> getImagePictInfos(DayNightMode dayNightMode, String str) {
        // Answered synchronously, bypassing the queue.
        return ImageController.getInstance().getCoreImage(dayNightMode, str);
    }

    @Override
    public DayNightMode getDayNightMode() {
        // Asked at once, as the state handed on after the map asks it: the map screen sets its
        // theme from it while this state still holds (onCreateMapFinished's initial camera).
        return PositionController.getInstance().getDayOrNightState();
    }

    @Override
    public ArrayList<Marker> filterMarkers(final ArrayList<Marker> markers) {
        final ArrayList<Marker> result = new ArrayList();
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                ArrayList<Marker> filtered = controller.filterMarkers(markers);
                // The caller already holds this list, and it gets the filtered markers only when
                // the task runs. Until then, it is the same empty list that was returned.
                result.addAll(filtered);
            }
        });
        return result;
    }

    @Override
    public int getSelectedIndex() {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                // The controller's index is discarded, and the caller always receives 0.
                controller.getSelectedIndex();
            }
        });
        return 0;
    }

    @Override
    public int countMarkers(ArrayList<Marker> arrayList) {
        // Neither queued nor forwarded: the list is ignored and 0 is returned.
        return 0;
    }

    @Override
    public int saveMemoryPoint(final MemoryPoint memoryPoint) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.saveMemoryPoint(memoryPoint);
            }
        });
        return 0;
    }

    @Override
    public void onEndNaviFinished(final int i, final int i2) {
        pendingTasks.add(new Runnable() {
            public void run() {
                controller.onNaviEnded(i, i2);
            }
        });
    }

    @Override
    public void onEmptyEvent() {
        super.onEmptyEvent();

        // Runs the inherited handling first, then queues a ReadyTask, which passes false to
        // controller.setReady when drained.
        pendingTasks.add(new ReadyTask(this));
    }

    @Override
    public void onRouteListChanged(final ArrayList<RouteInfo> routes) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.removeRoutes(routes);
            }
        });
    }

    @Override
    public void stopGuidance(final RouteInfo info) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.stopGuidance(info);
            }
        });
    }

    @Override
    public void applyAuthInfo(final ArrayList<String> strings) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.applyAuthInfo(strings);
            }
        });
    }

    @Override
    public IntegerHolder getRoutePlanTo(final GeoCoordinates coordinates) {
        final IntegerHolder integerHolder = new IntegerHolder();
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                IntegerHolder routePlanTo = controller.requestSearchPoi(coordinates);
                // The holder was returned before this runs, so its value is copied from the
                // controller's holder only once the queue is drained.
                integerHolder.setValue(routePlanTo.getValue());
            }
        });
        return integerHolder;
    }

    @Override
    public int countAdviceSettings(final ArrayList<DrivingAdviceSettings> list) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                if (NaviEventDispatcher.getInstance().getMapInfo() != null) {
                    controller.countAdviceSettings(list);
                }
            }
        });
        return 0;
    }

    @Override
    public void startDemoRoute(final RouteInfo info) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.startDemoRoute(info);
            }
        });
    }

    @Override
    public void stopDemoRoute(final RouteInfo info) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.stopDemoRoute(info);
            }
        });
    }

    @Override
    public void setCamera(MapInfo type, final short scaleId, final int i, final CameraHeadingModeType mode) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                MapInfo logMessage = NaviEventDispatcher.getInstance().getMapInfo();
                if (logMessage != null) {
                    controller.onCameraChanged(logMessage, scaleId, i, mode);
                }
            }
        });
    }

    @Override
    public void onShowMapFinished(final int i, final int i2, MapInfo type) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                // Uses the MapInfo argument as given, unlike the camera and centre setters, which
                // look it up at run time.
                controller.onMapChanged(i, i2, type);
            }
        });
    }

    @Override
    public void onManeuverChanged(final Maneuver maneuver, final ManeuverStatus status) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onManeuverChanged(maneuver, status);
            }
        });
    }

    @Override
    public int countMemoryPoints(final ArrayList<MemoryPoint> list) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.countMemoryPoints(list);
            }
        });
        return 0;
    }

    @Override
    public void showDialog(final FragmentManager fragmentManager, final String title, final String str2, final SparseArray<Object> sparseArray) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.showDialog(fragmentManager, title, str2, sparseArray);
            }
        });
    }

    @Override
    public IntegerHolder requestPointsList(final PointsSortType pointsSortType, final RequestPointsType requestPointsType, final int i) {
        final IntegerHolder integerHolder = new IntegerHolder();
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                IntegerHolder routePlan = controller.requestPointsList(pointsSortType, requestPointsType, i);
                // Follows the same deferred-holder pattern as getRoutePlanTo.
                integerHolder.setValue(routePlan.getValue());
            }
        });
        return integerHolder;
    }

    @Override
    public void setMapFontScale(MapInfo type, MapFontScale mapFontScale) {
        // Applied immediately rather than queued; a null MapInfo makes the call do nothing.
        if (type != null) {
            MapController.getInstance().setMapFontScale(type, mapFontScale);
        }
    }

    @Override
    public void updateRouteLists(final ArrayList<RouteInfo> routes, final ArrayList<Boolean> list) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.updateRouteLists(routes, list);
            }
        });
    }

    @Override
    public void startGuidance(final RouteInfo info) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.startGuidance(info);
            }
        });
    }

    @Override
    public void onInitNaviFinished(final int x, final int y, final ApplicationInfo type) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.dispatchAppInfo(x, y, type);
            }
        });
    }

    @Override
    public void onVoiceGuidanceChanged(final boolean z) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onVoiceGuidanceChanged2(z);
            }
        });
    }

    @Override
    public void onSelectElementsOnMap(MapInfo type, final SelectedMapElement selectedMapElement) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onMapElementSelected(type, selectedMapElement);
            }
        });
    }

    @Override
    public void onPixelTouched(final PixelCoordinates coordinates) {
        coordinates.getX();
        coordinates.getY();

        // Only the latest touch is kept. It is queued once, ahead of the map-area task, when
        // onCreateMapFinished is called with 1. A touch that arrives after that is stored again
        // and waits for another such call.
        pendingPixelTask = new Runnable() {
            @Override
            public void run() {
                controller.onPixelTouched(coordinates);
            }
        };
    }

    @Override
    public void onRemovePointsFinished(final int i, final MemoryPointControllerResultCode resultCode) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.onMemoryPointError(i, resultCode);
            }
        });
    }

    @Override
    public void applyAutoReroute(final boolean z) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                controller.applyAutoReroute(z);
            }
        });
    }

    @Override
    public void onCreateMapFinished(int i, int i2, MapInfo type) {
        TaskQueue localPendingTasks;

        // Tasks queued before the map existed are held back and replayed after the initial camera setup
        synchronized (lock) {
            // Move the queued tasks out first, so events arriving during setup queue on their own,
            // and the held-back ones can be appended after the initial camera task.
            localPendingTasks = new TaskQueue(lock);
            localPendingTasks.addAll(pendingTasks);
            pendingTasks.clear();
        }

        // The queue is already empty while listeners are notified, so anything they enqueue lands
        // ahead of the held-back tasks.
        Iterator it = ListenerRegistry.listenerIterator();
        while (it.hasNext()) {
            ((AbsFragment) it.next()).onCreateMapFinished(i, i2, type);
        }

        // For any value other than 1, the held tasks go back to the end of the queue, after
        // whatever listeners just added. Nothing runs, and the stored pixel and map-area tasks
        // stay pending.
        if (i2 != 1) {
            synchronized (lock) {
                pendingTasks.addAll(localPendingTasks);
            }
            return;
        }
        // These two go in before the camera task and the held tasks, so they run first in the
        // drain below.
        synchronized (lock) {
            if (pendingPixelTask != null) {
                pendingTasks.add(pendingPixelTask);
                pendingPixelTask = null;
            }
            if (pendingMapAreaTask != null) {
                pendingTasks.add(pendingMapAreaTask);
                pendingMapAreaTask = null;
            }
        }

        // Listeners receive mapData as it stands, which may be null.
        it = ListenerRegistry.listenerIterator();
        while (it.hasNext()) {
            ((AbsFragment) it.next()).onMapDataChanged(mapData);
        }
        // These defaults (north-up, scale 9, tilt 90) survive only when mapData is null and no
        // Context is available; on every other path they are replaced below.
        CameraHeadingModeType cameraHeadingModeType = CameraHeadingModeType.NORTH_UP;
        short s = 9;
        int tiltAngle = 90;
        if (mapData != null) {
            // The supplied data is submitted for this map's MapInfo right away, not through the
            // queue.
            MapDataRequest request = new MapDataRequest(mapData);
            NaviEventDispatcher.getInstance().getFragmentStateRegistryRef().submitMapRequest(type, request);
            // Any heading type other than CONSTANT_ANGLE, such as TRACK_UP, gives a heading-up
            // camera.
            if (mapData.getHeadingType() != HeadingType.CONSTANT_ANGLE) {
                cameraHeadingModeType = CameraHeadingModeType.HEADING_UP;
            }
            // This branch leaves the dispatcher's north-up and previous map modes unchanged,
            // unlike the preference branch.
            tiltAngle = mapData.getTiltAngle();
            s = mapData.getScaleId();
        } else {
            Context context = NaviEventDispatcher.getInstance().getContext();
            if (context != null) {
                // Restore the last saved map view profile
                MapData savedData = MapData.create();
                SharedPreferences pref = context.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE);
                // Without the Exist flag no keys are read, and savedData keeps whatever
                // MapData.create() gives; its values still replace the defaults below.
                if (pref.getBoolean("RouteGuideFragment#MapViewProfile$Exist", false)) {
                    // A missing key gives scale 1 and tilt 90. For example, Exist set without a
                    // ScaleId key yields scale 1, not the 9 used when there is no Context.
                    savedData.setScaleId((short) pref.getInt("RouteGuideFragment#MapViewProfile$ScaleId", 1));
                    savedData.setTiltAngle(pref.getInt("RouteGuideFragment#MapViewProfile$tileAngle", 90));

                    int headType = pref.getInt("RouteGuideFragment#MapData$HeadingTypeNumber", 0);
                    // Only the stored value 1 maps to TRACK_UP; 0, a missing key or any other
                    // number gives CONSTANT_ANGLE.
                    HeadingType ht = headType == 1 ? HeadingType.TRACK_UP : HeadingType.CONSTANT_ANGLE;
                    savedData.setHeadingType(ht);

                    savedData.setCameraHeadingAngle(0);
                    savedData.setFollowCarMode(true);

                    // Each coordinate is stored as the 64-bit pattern of a double and turned back
                    // with longBitsToDouble; a missing key gives 0L, which decodes to 0.0.
                    double lat = Double.longBitsToDouble(pref.getLong("RouteGuideFragment#MapViewProfile$GeoCoordinates$Latitude", 0L));
                    double lon = Double.longBitsToDouble(pref.getLong("RouteGuideFragment#MapViewProfile$GeoCoordinates$Longitude", 0L));
                    boolean enable = pref.getBoolean("RouteGuideFragment#MapViewProfile$GeoCoordinates$Enable", false);
                    savedData.setCoordinates(new GeoCoordinates(lat, lon, enable));
                }
                if (savedData != null) {
                    // The restored profile becomes the dispatcher's current map data, while
                    // this.mapData stays null.
                    NaviEventDispatcher.getInstance().setCurrentMapData(savedData);
                    // The current and previous HMI heading modes are always set to the same value
                    // here.
                    if (savedData.getHeadingType() == HeadingType.CONSTANT_ANGLE) {
                        NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.NORTH_UP_HMI);
                        NaviEventDispatcher.getInstance().setPreviousMapMode(HeadingMode.NORTH_UP_HMI);
                    } else {
                        cameraHeadingModeType = CameraHeadingModeType.HEADING_UP;
                        NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.HEADING_UP_HMI);
                        NaviEventDispatcher.getInstance().setPreviousMapMode(HeadingMode.HEADING_UP_HMI);
                    }
                    tiltAngle = savedData.getTiltAngle();
                    s = savedData.getScaleId();
                }
            } else {
                HmiLog.logError("c", "context is null at onCreateMapFinished");
            }
        }

        // The map is marked as created before observers are told the heading. The flag passed to
        // them is true only when the data came from the mapData field, and false on the preference
        // and default paths.
        NaviEventDispatcher.getInstance().setMapCreated(true);
        for (AbsFragment absView : NaviEventDispatcher.getInstance().getObservers()) {
            absView.onCameraHeadingChangedWithFlag(s, cameraHeadingModeType, mapData != null);
        }
        Objects.toString(cameraHeadingModeType);

        // Queues a camera task into the queue. Since the held-back tasks are appended
        // afterwards, it runs before them in the replay.
        setCamera(type, s, tiltAngle, cameraHeadingModeType);

        synchronized (lock) {
            pendingTasks.addAll(localPendingTasks);
        }

        // Listeners hear the final scale and heading after the camera and held tasks are queued
        // but before any of them run.
        it = ListenerRegistry.listenerIterator();
        while (it.hasNext()) {
            ((AbsFragment) it.next()).onCameraHeadingChanged(s, cameraHeadingModeType);
        }

        // Done before the drain, so queued tasks run after the audio controller state has been
        // set.
        NaviEventDispatcher.getInstance().setAudioControllerState(mapCallback);

        synchronized (lock) {
            // Each task is removed before it runs. If one throws, it is not retried, the exception
            // leaves this method and releases the lock, and the remaining tasks stay queued for a
            // later drain.
            Iterator<Runnable> it2 = pendingTasks.iterator();
            while (it2.hasNext()) {
                Runnable task = it2.next();
                it2.remove();
                task.run();
            }
        }
    }

    @Override
    public void onDisplayRoutesFinished(int x, int y, MapInfo type) {
        // Forwarded to listeners immediately rather than queued.
        Iterator it = ListenerRegistry.listenerIterator();
        while (it.hasNext()) {
            ((AbsFragment) it.next()).onDisplayRoutesFinished(x, y, type);
        }
    }

    /**
     * Defers MemoryPointStore initialization to the drain; a null context only logs an error.
     */
    public static final class ContextTask implements Runnable {

        public Context context;

        public ContextTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (this.context != null) {
                MemoryPointStore.initialize(this.context);
                return;
            }
            HmiLog.logError("c", "mContext is null");
        }
    }

    /**
     * Submits the request against whatever MapInfo the dispatcher holds when it runs. If either
     * the request or that MapInfo is null, the request is dropped and an error is logged.
     */
    public static final class MapDataSetTask implements Runnable {

        public MapDataRequest mapDataHolder;

        public MapDataSetTask(MapDataRequest mapDataHolder) {
            this.mapDataHolder = mapDataHolder;
        }

        @Override
        public void run() {
            if (this.mapDataHolder != null) {
                MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
                if (mapInfo != null) {
                    NaviEventDispatcher.getInstance().getFragmentStateRegistryRef().submitMapRequest(mapInfo, this.mapDataHolder);
                    return;
                }
                HmiLog.logError("c", "mapInfo is null at requestGetMapData");
                return;
            }
            HmiLog.logError("c", "mapData is null at requestSetMapData");
        }
    }

    // Queue whose add() is guarded by the shared lock
    public static final class TaskQueue extends ConcurrentLinkedQueue<Runnable> {
        /**
         * Shared with the owning bridge. Only add() takes this lock itself; the addAll, clear and
         * iteration used in onCreateMapFinished are wrapped in synchronized blocks there instead.
         */
        public final Object taskLock;

        public TaskQueue(Object lock) {
            this.taskLock = lock;
        }

        @Override
        public boolean add(Runnable runnableQueue) {
            synchronized (this.taskLock) {
                return super.add(runnableQueue);
            }
        }
    }
}
