/*
 * Gives the map engine binding's native methods plain Java answers under Robolectric, through
 * shadows of its CppProxy controller and value classes. Each controller's getInstance returns one
 * proxy per Robolectric application, kept in SHARED and dropped by shared() when the application
 * changes, so listeners added in an earlier test are not on the new proxy's list. An accepted
 * request takes an id from nextRequest, returns it, and posts the matching listener event through
 * Controller.answer, so the event arrives only when the main looper runs; other requests answer
 * FAILED, null or an empty list at once. Value-object shadows store each setter's argument by
 * property name and hand it back from the getter.
 */
package host;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import jp.co.ralmetro.navi.*;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the map engine's native part (a renderer and device library that is not here), for
 * the host here (Robolectric): shadows of the engine binding's CppProxy classes that the app can
 * reach without the engine, giving their native methods plain Java answers, as the engine
 * stand-in in stubs/jp/co/ralmetro/navi answers (no engine):
 * <ul>
 * <li>a controller's getInstance() is one shared proxy that keeps its listeners; every request
 * fails (-1; nothing, null or an empty list where an answer is asked for); where the app waits for
 * the end of its request the listeners hear of it on the main thread: the navigation's init starts
 * a session (an application info that carries nothing), a map is made (a map info that carries
 * nothing and draws nothing; it gives back the map data set on it), the end fails;</li>
 * <li>a value object's create() is a new proxy whose getters give back what its setters stored
 * (an empty list or the type's zero while nothing was stored).</li>
 * </ul>
 * No route, map content, position, image or parking lot is made up. The binding's other CppProxy
 * classes (route, highway, facility and POI infos, the alternate-route conditions,
 * GuidanceViewInfo) only wrap objects the engine itself makes, so none of them exists here; the
 * session's ApplicationInfo is made as the init's answer (its native release does nothing).
 * The device part's own calls into the native side answer through
 * jp.co.ralmetro.navi.platform.DevicePartStandIn. Both are registered for all tests and the start
 * class in src/test/resources/robolectric.properties.
 */
public final class NaviEngineStandIn {
    /**
     * Answer of every refused request; endFailed also passes it as both the request id and the
     * result of onEndNaviFinished.
     */
    static final int FAILED = -1;

    /**
     * Result code listeners get with a finished init, a made map and a shown map.
     */
    static final int DONE = 1;

    private static final Map<Class<?>, Object> SHARED = new HashMap<>();
    /**
     * Last handle given out; pre-incremented from 0, so the first proxy gets 1 and none gets the
     * zero handle. It is never reset, so handles keep rising across tests.
     */
    private static long lastHandle;
    /**
     * Last request id given out; the first accepted request gets 1, so an accepted id is never
     * FAILED. Like lastHandle it is not reset between applications.
     */
    private static int lastRequest;
    /**
     * The Robolectric application SHARED belongs to, compared by identity in shared(); null before
     * the first call, so the first call always clears SHARED.
     */
    private static Object application;

    /**
     * Only static members and nested shadow classes are used; no instance is made.
     */
    private NaviEngineStandIn() {
    }

    /** The one proxy of a controller class (made on first use; one engine per application, so each test gets its own). */
    static synchronized <T> T shared(Class<T> proxyClass) {
        // A different application object means a new test: emptying SHARED drops the old proxies
        // with their listener lists, so the next getInstance makes fresh ones.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            SHARED.clear();
        }
        // Made lazily: the first getInstance of a controller class in an application creates its
        // proxy, and later calls return that same object and so the same listeners.
        Object proxy = SHARED.get(proxyClass);
        if (proxy == null) {
            proxy = newProxy(proxyClass);
            SHARED.put(proxyClass, proxy);
        }
        // The entry under proxyClass was built by proxyClass's own constructor, so this checked
        // cast holds.
        return proxyClass.cast(proxy);
    }

    /**
     * The one stand-in of a controller the binding stand-in in stubs/ answers for (a plain
     * singleton there): here, as the proxies, one per application, so an earlier session's
     * listeners hear nothing of this one.
     */
    static synchronized <T> T sharedStandIn(Class<T> controllerClass) {
        shared(ApplicationController.CppProxy.class);
        Object controller = SHARED.get(controllerClass);
        if (controller == null) {
            // Loads the controller's nested class named NoEngine through the controller's own
            // class loader and runs its no-argument constructor; it must be a subtype of the
            // controller, or the cast at the return throws ClassCastException.
            controller = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(
                    controllerClass.getClassLoader(), controllerClass.getName() + "$NoEngine"));
            SHARED.put(controllerClass, controller);
        }
        return controllerClass.cast(controller);
    }

    /** A new proxy with a handle of its own (the binding refuses a zero handle). */
    static synchronized <T> T newProxy(Class<T> proxyClass) {
        // Calls the proxy's constructor that takes the native handle as a long; the counter is
        // bumped first, so successive proxies get 1, 2, 3 and so on.
        return ReflectionHelpers.callConstructor(proxyClass, ClassParameter.from(long.class, ++lastHandle));
    }

    /** The id of an accepted request. */
    static synchronized int nextRequest() {
        // The same id is both returned from the request and carried by the posted listener event,
        // so the app can pair the two.
        return ++lastRequest;
    }

    /** A controller: keeps the listeners added to it. */
    public abstract static class Controller<L> {
        /**
         * One list per controller shadow; since getInstance hands out one proxy per application,
         * it is in effect one list per controller per test. Copy-on-write lets a listener remove
         * itself during answer's loop without a ConcurrentModificationException.
         */
        final List<L> listeners = new CopyOnWriteArrayList<>();

        /** Tells each listener (on the main thread, after the request has returned). */
        void answer(Consumer<L> event) {
            // Posting instead of calling keeps the order the app waits for: the request method
            // returns its id first, and the event runs only when the main looper works through its
            // queue, for example when a test idles it.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The list is read when the posted task runs, not when it was posted: a listener
                // added after the request returned but before the looper ran still hears it, and
                // one removed by then does not.
                for (L listener : listeners) {
                    event.accept(listener);
                }
            });
        }
    }

    /** A value object: keeps what its setters stored, by property name. */
    public abstract static class Values {
        /**
         * Keyed by the property name in the native getter and setter names (Weight for
         * native_setWeight); Robolectric keeps one shadow per proxy, so each created proxy has its
         * own map.
         */
        final Map<String, Object> values = new HashMap<>();

        /**
         * Tells an unset property from one set to null by containsKey, not by the value: unset
         * gives the caller's default, a stored null gives null. Example: getAlleyFactor before any
         * set gives 0, after setAlleyFactor(3) it gives 3.
         */
        Object value(String property, Object unset) {
            return values.containsKey(property) ? values.get(property) : unset;
        }
    }

    /** ApplicationController keeps its listeners; the init starts a session, the end and every other request fail. */
    @Implements(value = ApplicationController.CppProxy.class, isInAndroidSdk = false)
    public static class Application extends Controller<ApplicationEventListener> {
        /** The app waits for the end of its init request: the listeners hear a session started (an application info that carries nothing). */
        private int initDone() {
            // Taken before posting, so the id returned below and the one in onInitNaviFinished
            // match.
            int requestId = nextRequest();
            // A fresh session proxy per init, with its own handle; its native release is the no-op
            // in Session.
            ApplicationInfo session = newProxy(ApplicationInfo.CppProxy.class);
            answer(listener -> listener.onInitNaviFinished(requestId, DONE, session));
            return requestId;
        }

        /** The app waits for the end of its end request: the listeners hear it failed. */
        private int endFailed() {
            // No request id is taken: the listeners hear FAILED as id and result, and the caller
            // gets FAILED back as well.
            answer(listener -> listener.onEndNaviFinished(FAILED, FAILED));
            return FAILED;
        }

        /**
         * Nothing native to free, so releasing the shared proxy has no effect.
         */
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
        @Implementation
        protected int native_setUploadProbeData(long _nativeRef, ApplicationInfo appInfo, boolean isUse, String path1, String path2) { return FAILED; }
        /**
         * Switching online traffic jams on or off is accepted and dropped.
         */
        @Implementation
        protected void native_setOnlineTrafficJamEnabled(long _nativeRef, ApplicationInfo appInfo, boolean isUse) { }
        /**
         * No listener is told of traffic data availability; the call returns nothing and posts
         * nothing.
         */
        @Implementation
        protected void native_getTrafficDataAvailability(long _nativeRef) { }
        @Implementation
        protected int native_setVolumeLevel(long _nativeRef, VolumeLevel volumeLevel) { return FAILED; }
        /**
         * Both init entry points go through initDone, so either starts a session; the path,
         * options and voice setting are ignored.
         */
        @Implementation
        protected int native_initNavi002(long _nativeRef, String destinationPath, InitNaviOptions naviOptions, VoiceMediaSetting voiceMediaSetting) { return initDone(); }
        @Implementation
        protected int native_initNavi(long _nativeRef, String destinationPath, InitNaviOptions naviOptions) { return initDone(); }
        /**
         * Auth info updates are refused, with or without expiration.
         */
        @Implementation
        protected int native_updateAuthInfo(long _nativeRef, ArrayList<String> authInfo) { return FAILED; }
        @Implementation
        protected int native_updateAuthInfoWithExpiration(long _nativeRef, ArrayList<String> authInfo) { return FAILED; }
        /**
         * An empty list rather than null, so callers can iterate the answer without a null check.
         */
        @Implementation
        protected ArrayList<VolumeLevel> native_getSupportedVolumeLevel(long _nativeRef) { return new ArrayList<>(); }
        /**
         * Plain list add: the same listener added twice is held twice and hears each event twice;
         * remove below drops only one of those entries.
         */
        @Implementation
        protected void native_addListener(long _nativeRef, ApplicationEventListener listener) { listeners.add(listener); }
        @Implementation
        protected void native_removeListener(long _nativeRef, ApplicationEventListener listener) { listeners.remove(listener); }
        /**
         * Ends nothing: appInfo is ignored and the end is reported failed through endFailed.
         */
        @Implementation
        protected int native_endNavi(long _nativeRef, ApplicationInfo appInfo) { return endFailed(); }
        /**
         * Static shadow: every getInstance in one application returns the same proxy, whose shadow
         * holds the listener list that answer reads.
         */
        @Implementation
        protected static ApplicationController getInstance() { return shared(ApplicationController.CppProxy.class); }
        /**
         * No engine, so no version: null.
         */
        @Implementation
        protected String native_getVersion(long _nativeRef) { return null; }
    }

    /** GuidanceController keeps its listeners; every request fails. */
    @Implements(value = GuidanceController.CppProxy.class, isInAndroidSdk = false)
    public static class Guidance extends Controller<GuidanceEventListener> {
        /**
         * Same per-application proxy scheme as ApplicationController; no request here posts an
         * event, so its listeners are only kept, never called.
         */
        @Implementation
        protected static GuidanceController getInstance() { return shared(GuidanceController.CppProxy.class); }
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
        @Implementation
        protected void native_addListener(long nativeRef, GuidanceEventListener guidanceEventListener) { listeners.add(guidanceEventListener); }
        @Implementation
        protected int native_deleteGuidanceView(long nativeRef, GuidanceViewInfo guidanceViewInfo) { return FAILED; }
        @Implementation
        protected void native_removeListener(long nativeRef, GuidanceEventListener guidanceEventListener) { listeners.remove(guidanceEventListener); }
        /**
         * Repeating the voice guidance is refused for any session.
         */
        @Implementation
        protected int native_repeatVoiceGuidance(long nativeRef, ApplicationInfo info) { return FAILED; }
        @Implementation
        protected int native_setAutoArriveJudge(long nativeRef, ApplicationInfo info, boolean flag) { return FAILED; }
        @Implementation
        protected int native_setAutoRerouteEnable(long nativeRef, ApplicationInfo info, boolean flag) { return FAILED; }
        @Implementation
        protected int native_setDemoGuidanceSpeed(long nativeRef, ApplicationInfo info, int playbackSpeed) { return FAILED; }
        @Implementation
        protected int native_setMapThemeOnGuidanceView(long nativeRef, GuidanceViewInfo guidanceViewInfo, MapTheme mapTheme) { return FAILED; }
        @Implementation
        protected int native_setVibrationEnable(long nativeRef, ApplicationInfo info, boolean flag) { return FAILED; }
        @Implementation
        protected int native_setVoiceGuidance(long nativeRef, ApplicationInfo info, boolean flag) { return FAILED; }
        /**
         * The parent view, size and scale are ignored; no view is shown.
         */
        @Implementation
        protected int native_showGuidanceView(long nativeRef, ApplicationInfo info, GuidanceViewInfo guidanceViewInfo, Object parentHandle, int width, int height, double deviceScale) { return FAILED; }
        @Implementation
        protected int native_startDemoGuidance(long nativeRef, ApplicationInfo info, RouteInfo route) { return FAILED; }
        /**
         * Guidance on a route is refused whatever route is passed.
         */
        @Implementation
        protected int native_startGuidance(long nativeRef, ApplicationInfo info, RouteInfo route) { return FAILED; }
        @Implementation
        protected int native_stopDemoGuidance(long nativeRef, ApplicationInfo info, RouteInfo route) { return FAILED; }
        @Implementation
        protected int native_stopRouteGuidance(long nativeRef, ApplicationInfo info, RouteInfo route) { return FAILED; }
        /**
         * Returns nothing and posts nothing, so a switch to an alternate route has no effect.
         */
        @Implementation
        protected void native_switchToAlternateRoute(long nativeRef, ApplicationInfo info, RouteInfo route) { }
        @Implementation
        protected int native_switchToAlternativeRoad(long nativeRef, ApplicationInfo info) { return FAILED; }
        @Implementation
        protected int native_switchToNextGuidanceTarget(long nativeRef, ApplicationInfo info) { return FAILED; }
        @Implementation
        protected int native_switchToNextTransportationMeans(long nativeRef, ApplicationInfo info) { return FAILED; }
        @Implementation
        protected int native_switchToRecommendedRoute(long nativeRef, ApplicationInfo info, boolean useTheSameRouteWidget) { return FAILED; }
    }

    /** ImageController keeps its listeners; every request fails. */
    @Implements(value = ImageController.CppProxy.class, isInAndroidSdk = false)
    public static class Image extends Controller<Object> {
        /**
         * One ImageController proxy per application, as for the other controllers.
         */
        @Implementation
        protected static ImageController getInstance() { return shared(ImageController.CppProxy.class); }
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
        /**
         * No core images: an empty list for any day/night mode and image id.
         */
        @Implementation
        protected ArrayList<ImgPictInfo> native_getCoreImage(long nativeRef, DayNightMode dayNightmode, String generalImageId) { return new ArrayList<>(); }
    }

    /** MapController keeps its listeners; a map is made and shown (drawing nothing), every other request fails. */
    @Implements(value = MapController.CppProxy.class, isInAndroidSdk = false)
    public static class Maps extends Controller<MapEventListener> {
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
        /**
         * Nothing is displayed: the answer lists no GeoJSON info, whatever was passed in.
         */
        @Implementation
        protected ArrayList<GeoJsonInfo> native_displayGeoJsonList(long _nativeRef, MapInfo mapInfo, ArrayList<GeoJsonInfo> geoJsonInfos) { return new ArrayList<>(); }
        @Implementation
        protected ArrayList<GeoJsonInfo> native_addGeoJsonList(long _nativeRef, ApplicationInfo applicationInfo, ArrayList<String> filenames) { return new ArrayList<>(); }
        @Implementation
        protected ArrayList<PoiCategoryAndName> native_getAvailablePoiCategories(long _nativeRef) { return new ArrayList<>(); }
        /**
         * Selecting at a pixel finds no map element.
         */
        @Implementation
        protected ArrayList<SelectedMapElement> native_selectElementsOnMap(long _nativeRef, MapInfo mapInfo, PixelCoordinates coords) { return new ArrayList<>(); }
        @Implementation
        protected ArrayList<String> native_getCustomizeIdListInternal(long _nativeRef, MapInfo mapInfo, PixelCoordinates coordinate) { return new ArrayList<>(); }
        @Implementation
        protected int native_hideGeoJsonList(long _nativeRef, MapInfo mapInfo, ArrayList<GeoJsonInfo> geoJsonInfos) { return FAILED; }
        @Implementation
        protected int native_removeGeoJsonList(long _nativeRef, ApplicationInfo applicationInfo, ArrayList<GeoJsonInfo> geoJsonInfos) { return FAILED; }
        /**
         * Touch settings are accepted and dropped.
         */
        @Implementation
        protected void native_setTouchSettings(long _nativeRef, MapInfo map_info, MapTouchSettings touchSettings) { }
        @Implementation
        protected void native_setVisibilityTrafficFlow(long _nativeRef, MapInfo map_info, boolean enabled) { }
        @Implementation
        protected void native_setVisibilityTrafficFlows(long _nativeRef, MapInfo map_info, TrafficFlowVisibilitySettings settings) { }
        @Implementation
        protected int native_setMapFontScale(long _nativeRef, MapInfo mapInfo, MapFontScale fontScale) { return FAILED; }
        @Implementation
        protected MapFontScale native_getMapFontScale(long _nativeRef, MapInfo mapInfo) { return null; }
        @Implementation
        protected static MapController getInstance() { return shared(MapController.CppProxy.class); }
        /**
         * The view and screen size are ignored; the made map is a StandInMap, not a CppProxy, so
         * showMap, getMapData and setMapData can recognise it by type.
         */
        @Implementation
        protected int native_createMap(long _nativeRef, ApplicationInfo applicationInfo, Object view, int screen_width, int screen_height, double density) {
            // The app waits for its map: the listeners hear one was made (result 1), which draws nothing.
            int requestId = nextRequest();
            // Each call makes a new map, so two createMap calls give two maps with separate map
            // data.
            MapInfo map = new StandInMap();
            // DONE with the same request id returned below; the listener gets the very map object
            // the app later passes to showMap.
            answer(listener -> listener.onCreateMapFinished(requestId, DONE, map));
            return requestId;
        }
        @Implementation
        protected int native_deleteMap(long _nativeRef, MapInfo map_info) { return FAILED; }
        @Implementation
        protected int native_showMap(long _nativeRef, MapInfo map_info, short zoom, DisplayType disptype) { return shown(map_info); }
        /**
         * The tilt variant behaves the same; tilt angle and heading mode are ignored.
         */
        @Implementation
        protected int native_showMapByTiltAngle(long nativeRef, MapInfo map_info, short zoom, int tiltAngle, CameraHeadingModeType headingMode) { return shown(map_info); }
        /** A map the stand-in made is shown (it draws nothing): the listeners hear so (result 1), as of its making; any other map fails. */
        private int shown(MapInfo map_info) {
            // A MapInfo not made by native_createMap, or null, is refused at once and no listener
            // hears of it.
            if (!(map_info instanceof StandInMap)) {
                return FAILED;
            }
            // Each shown map takes a fresh id; listeners get onShowMapFinished with DONE and the
            // map passed in.
            int requestId = nextRequest();
            answer(listener -> listener.onShowMapFinished(requestId, DONE, map_info));
            return requestId;
        }
        @Implementation
        protected void native_addListener(long _nativeRef, MapEventListener listener) { listeners.add(listener); }
        @Implementation
        protected void native_removeListener(long _nativeRef, MapEventListener listener) { listeners.remove(listener); }
        /**
         * Touches are ignored and no listener event follows.
         */
        @Implementation
        protected void native_onTouch(long _nativeRef, MapInfo map_info, int type, int x, int y) { }
        @Implementation
        protected int native_scrollTo(long _nativeRef, MapInfo map_info, GeoCoordinates position) { return FAILED; }
        /**
         * No coordinate conversion: null for any pixel.
         */
        @Implementation
        protected GeoCoordinates native_convertPixelCoordsToGeoCoords(long _nativeRef, MapInfo map_info, PixelCoordinates pixel_coords) { return null; }
        @Implementation
        protected PixelCoordinates native_getCenterPixelCoords(long _nativeRef, MapInfo map_info) { return null; }
        /**
         * No car data is held, so the read answers null.
         */
        @Implementation
        protected MapCarData native_getALLInfo(long _nativeRef, MapInfo map_info) { return null; }
        @Implementation
        protected int native_setALLInfo(long _nativeRef, MapInfo map_info, MapCarData param) { return FAILED; }
        @Implementation
        protected MapData native_getMapData(long _nativeRef, MapInfo map_info) {
            // A made map gives back the data last set on it (a new MapData until then).
            if (!(map_info instanceof StandInMap)) {
                // A map not made by native_createMap, or null, has no data to give.
                return null;
            }
            StandInMap map = (StandInMap) map_info;
            // Created on first read and kept on the map, so repeated reads share one object and
            // changes made to it stay visible.
            if (map.data == null) {
                map.data = MapData.create();
            }
            return map.data;
        }
        @Implementation
        protected int native_setMapData(long _nativeRef, MapInfo map_info, MapData data) {
            // Only a map made here can hold data; setting it on any other map is refused.
            if (!(map_info instanceof StandInMap)) {
                return FAILED;
            }
            ((StandInMap) map_info).data = data;
            // 0, not DONE or a request id: the data is stored at once and no listener event
            // follows.
            return 0;
        }
        /**
         * No target point is held, so the read answers FAILED like a refused request.
         */
        @Implementation
        protected int native_getTargetPoint(long _nativeRef, MapInfo map_info) { return FAILED; }
        @Implementation
        protected int native_setTargetPoint(long _nativeRef, MapInfo map_info, GeoCoordinates geo_coords) { return FAILED; }
        @Implementation
        protected int native_setTargetAndScale(long _nativeRef, MapInfo map_info, GeoCoordinates geo_coords, int scale) { return FAILED; }
        /**
         * No route is drawn; the routes and their flags are ignored.
         */
        @Implementation
        protected int native_displayRoutes(long _nativeRef, MapInfo map_info, ArrayList<RouteInfo> routes, ArrayList<Boolean> routerNumbers) { return FAILED; }
        @Implementation
        protected int native_hideRoutes(long _nativeRef, MapInfo map_info, ArrayList<RouteInfo> routes) { return FAILED; }
        @Implementation
        protected int native_displayGuidingRoute(long _nativeRef, MapInfo map_info, RouteInfo route) { return FAILED; }
        @Implementation
        protected int native_displayAdditionalRouteInfo(long _nativeRef, MapInfo map_info, RouteInfo dest_lot, String uid) { return FAILED; }
        @Implementation
        protected int native_setFollowCarMode(long _nativeRef, MapInfo map_info, boolean isEnable) { return FAILED; }
        @Implementation
        protected int native_setVisibilityLineFromCurrentPosition(long _nativeRef, MapInfo map_info, boolean isVisible, GeoCoordinates pos, int angle, int length) { return FAILED; }
        @Implementation
        protected int native_setVisibilityCurrentPositionIcon(long _nativeRef, MapInfo map_info, boolean isVisible) { return FAILED; }
        @Implementation
        protected int native_setVisibilityDrivingAdvices(long _nativeRef, MapInfo map_info, boolean isVisible) { return FAILED; }
        @Implementation
        protected int native_setDispMode(long _nativeRef, MapInfo map_info, DisplayType mode) { return FAILED; }
        @Implementation
        protected int native_setMapViewSaveArea(long _nativeRef, MapInfo map_info, MapArea area) { return FAILED; }
        @Implementation
        protected int native_setMapViewSaveAreaForCurrentPositionIcon(long _nativeRef, MapInfo map_info, MapArea area) { return FAILED; }
        @Implementation
        protected int native_setMapTheme(long _nativeRef, MapInfo map_info, MapTheme theme) { return FAILED; }
        /**
         * Rotating and zooming by gesture points is refused.
         */
        @Implementation
        protected int native_rotateAndZoom(long _nativeRef, MapInfo map_info, ArrayList<PixelCoordinates> pixel_coords, RotateAndZoomOperationType type) { return FAILED; }
        @Implementation
        protected int native_setCameraHeadingMode(long nativeRef, MapInfo map_info, CameraHeadingModeType mode) { return FAILED; }
        @Implementation
        protected int native_setAutoZoomEnable(long _nativeRef, MapInfo map_info, boolean isEnable) { return FAILED; }
        @Implementation
        protected int native_setCameraTiltAngle(long _nativeRef, MapInfo map_info, int tilt_angle) { return FAILED; }
        @Implementation
        protected int native_setCameraHeadingAngle(long _nativeRef, MapInfo map_info, int azimuth) { return FAILED; }
        /**
         * Bounding boxes are refused, with or without a centre point.
         */
        @Implementation
        protected int native_setMapViewBoundingBox(long _nativeRef, MapInfo map_info, GeoRectangle bounding_box) { return FAILED; }
        @Implementation
        protected int native_setMapViewBoundingBoxByCenterPoint(long _nativeRef, MapInfo map_info, GeoRectangle bounding_box, GeoCoordinates geo_coords) { return FAILED; }
        @Implementation
        protected int native_updatePOICategories(long _nativeRef, MapInfo map_info, ArrayList<PoiCategoryAndName> poi_categories) { return FAILED; }
        /**
         * Centre offsets are accepted and dropped, by pixel or by percentage.
         */
        @Implementation
        protected void native_setCenterOffsetByPixel(long _nativeRef, MapInfo map_info, PixelCoordinates pixel_coords) { }
        @Implementation
        protected void native_setCenterOffsetByPercentage(long _nativeRef, MapInfo map_info, PixelPercentage pixel_percentage) { }
        @Implementation
        protected int native_setVisibilityStationFloor(long _nativeRef, MapInfo map_info, boolean isVisible) { return FAILED; }
        @Implementation
        protected int native_setStationFloor(long _nativeRef, MapInfo map_info, StationFloor station_floor) { return FAILED; }
        /**
         * No station floor is held: null.
         */
        @Implementation
        protected StationFloor native_getStationFloor(long _nativeRef, MapInfo map_info) { return null; }
        @Implementation
        protected void native_setVisibilityTrafficIcon(long _nativeRef, MapInfo map_info, boolean isVisible) { }
        /**
         * Traffic jam statistics are not displayed for any time key or weekday.
         */
        @Implementation
        protected int native_displayStatisticsTrafficJam(long _nativeRef, MapInfo map_info, int timeKey, DayOfTheWeek dayOfWeek) { return FAILED; }
        @Implementation
        protected int native_hideStatisticsTrafficJam(long _nativeRef, MapInfo map_info) { return FAILED; }
        /**
         * The float's zero: no map scale is known.
         */
        @Implementation
        protected float native_getMetersPerPixel(long _nativeRef, MapInfo map_info) { return 0f; }
        /**
         * No markers are added: an empty list, whatever was passed in.
         */
        @Implementation
        protected ArrayList<Marker> native_addMarkerList(long _nativeRef, MapInfo map_info, ArrayList<Marker> markers) { return new ArrayList<>(); }
        @Implementation
        protected int native_removeMarkerList(long _nativeRef, MapInfo map_info, ArrayList<Marker> markers) { return FAILED; }
        /**
         * Adding a single marker gives null.
         */
        @Implementation
        protected Marker native_addMarkerWithScale(long _nativeRef, MapInfo map_info, Marker marker, boolean keepMapScale, int zoom) { return null; }
        @Implementation
        protected void native_setVisibility3DBuildingsMap(long _nativeRef, MapInfo map_info, boolean isVisable) { }
        /**
         * Style JSON is accepted and dropped.
         */
        @Implementation
        protected void native_setStyle(long _nativeRef, MapInfo map_info, String styleJSON) { }
        @Implementation
        protected void native_zoomMap(long _nativeRef, MapInfo map_info, ZoomKind zoom_kind) { }
    }

    /** ParkingSearchController keeps its listeners; every request fails. */
    @Implements(value = ParkingSearchController.CppProxy.class, isInAndroidSdk = false)
    public static class ParkingSearch extends Controller<ParkingSearchEventListener> {
        /**
         * Same per-application proxy; no request here posts an event.
         */
        @Implementation
        protected static ParkingSearchController getInstance() { return shared(ParkingSearchController.CppProxy.class); }
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
        /**
         * The parking service reports as off.
         */
        @Implementation
        protected boolean native_getParkingServiceEnabled(long nativeRef) { return false; }
        /**
         * Parking lists are refused for any location, start index and count.
         */
        @Implementation
        protected int native_requestParkingList(long nativeRef, ApplicationInfo applicationInfo, GeoCoordinates searchLocation, int loadStartIndex, int askNumItems, ParkingSearchOption searchOption) { return FAILED; }
        /**
         * No request was accepted, so cancelling has nothing to do.
         */
        @Implementation
        protected void native_cancelRequestParkingList(long nativeRef, int requestId) { }
        @Implementation
        protected int native_getParkingDetails(long nativeRef, ParkingData data) { return FAILED; }
        /**
         * Closing a parking list is refused.
         */
        @Implementation
        protected int native_closeParkingList(long nativeRef, int handle, ArrayList<ParkingData> data) { return FAILED; }
        @Implementation
        protected void native_addListener(long nativeRef, ParkingSearchEventListener listener) { listeners.add(listener); }
        @Implementation
        protected void native_removeListener(long nativeRef, ParkingSearchEventListener listener) { listeners.remove(listener); }
    }

    /** MemoryPointController (stubs/): one per application. */
    @Implements(value = MemoryPointController.class, isInAndroidSdk = false)
    public static class MemoryPoints {
        /**
         * Routed through sharedStandIn, so the instance is dropped with SHARED when the next
         * test's application arrives.
         */
        @Implementation
        protected static MemoryPointController getInstance() { return sharedStandIn(MemoryPointController.class); }
    }

    /** SearchPointController (stubs/): one per application. */
    @Implements(value = SearchPointController.class, isInAndroidSdk = false)
    public static class SearchPoints {
        /**
         * Same per-application lifetime as MemoryPointController.
         */
        @Implementation
        protected static SearchPointController getInstance() { return sharedStandIn(SearchPointController.class); }
    }

    /** RouteController (stubs/): one per application. */
    @Implements(value = RouteController.class, isInAndroidSdk = false)
    public static class Routes {
        @Implementation
        protected static RouteController getInstance() { return sharedStandIn(RouteController.class); }
    }

    /** A map the stand-in made: it carries nothing but the map data set on it. */
    static final class StandInMap extends MapInfo {
        /**
         * Null until setMapData stores data or getMapData creates it on first read.
         */
        MapData data;
    }

    /** The session's ApplicationInfo carries nothing; releasing it does nothing. */
    @Implements(value = ApplicationInfo.CppProxy.class, isInAndroidSdk = false)
    public static class Session {
        /**
         * Releasing a session made by initDone frees nothing.
         */
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
    }

    /** InitNaviOptions gives back what was set. */
    @Implements(value = InitNaviOptions.CppProxy.class, isInAndroidSdk = false)
    public static class InitOptions extends Values {
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
        /**
         * Each setter stores its argument under the property name; this shadow has no getters, so
         * what is stored is not read back through it.
         */
        @Implementation
        protected void native_setAuthPara(long _nativeRef, ArrayList<String> authPara) { values.put("AuthPara", authPara); }
        @Implementation
        protected void native_setAuthParaWithExpiration(long _nativeRef, ArrayList<String> authPara) { values.put("AuthParaWithExpiration", authPara); }
        @Implementation
        protected void native_setAuthorizationType(long _nativeRef, String authorizationType) { values.put("AuthorizationType", authorizationType); }
        @Implementation
        protected void native_setLanguage(long _nativeRef, Language language) { values.put("Language", language); }
        @Implementation
        protected void native_setMapDataCacheSize(long _nativeRef, MapDataCacheSize size) { values.put("MapDataCacheSize", size); }
        /**
         * A new proxy per create(), each with its own handle and so its own shadow and value map.
         */
        @Implementation
        protected static InitNaviOptions create() { return newProxy(InitNaviOptions.CppProxy.class); }
    }

    /** SearchMultiRoutesCondition gives back what was set. */
    @Implements(value = SearchMultiRoutesCondition.CppProxy.class, isInAndroidSdk = false)
    public static class MultiRoutesCondition extends Values {
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
        /**
         * An unset list gives a fresh empty list on each call, not a stored one. Example: get
         * gives [], adding a cost model to it and getting again still gives []; only
         * setCostModelList stores a list.
         */
        @Implementation
        protected ArrayList<MultiCostModel> native_getCostModelList(long _nativeRef) { return (ArrayList<MultiCostModel>) value("CostModelList", new ArrayList<>()); }
        @Implementation
        protected void native_setCostModelList(long _nativeRef, ArrayList<MultiCostModel> argValue) { values.put("CostModelList", argValue); }
        /**
         * A new condition per create(), starting with no stored values.
         */
        @Implementation
        protected static SearchMultiRoutesCondition create() { return newProxy(SearchMultiRoutesCondition.CppProxy.class); }
        /**
         * Object-typed properties default to null while unset.
         */
        @Implementation
        protected HighwayTollsCalculationMode native_getHighwayTollsCalculationMode(long _nativeRef) { return (HighwayTollsCalculationMode) value("HighwayTollsCalculationMode", null); }
        @Implementation
        protected void native_setHighwayTollsCalculationMode(long _nativeRef, HighwayTollsCalculationMode argValue) { values.put("HighwayTollsCalculationMode", argValue); }
        @Implementation
        protected PointOfInterest native_getParkingPoint(long _nativeRef) { return (PointOfInterest) value("ParkingPoint", null); }
        @Implementation
        protected void native_setParkingPoint(long _nativeRef, PointOfInterest argValue) { values.put("ParkingPoint", argValue); }
        /**
         * Boolean properties are stored boxed and unboxed here, defaulting to false while unset.
         */
        @Implementation
        protected boolean native_getAvoidSeasonalRegulation(long _nativeRef) { return (Boolean) value("AvoidSeasonalRegulation", false); }
        @Implementation
        protected void native_setAvoidSeasonalRegulation(long _nativeRef, boolean argValue) { values.put("AvoidSeasonalRegulation", argValue); }
        @Implementation
        protected boolean native_getCarRouteAvailable(long _nativeRef) { return (Boolean) value("CarRouteAvailable", false); }
        @Implementation
        protected void native_setCarRouteAvailable(long _nativeRef, boolean argValue) { values.put("CarRouteAvailable", argValue); }
        @Implementation
        protected boolean native_getTrainRouteAvailable(long _nativeRef) { return (Boolean) value("TrainRouteAvailable", false); }
        @Implementation
        protected void native_setTrainRouteAvailable(long _nativeRef, boolean argValue) { values.put("TrainRouteAvailable", argValue); }
        @Implementation
        protected boolean native_getWalkingRouteAvailable(long _nativeRef) { return (Boolean) value("WalkingRouteAvailable", false); }
        @Implementation
        protected void native_setWalkingRouteAvailable(long _nativeRef, boolean argValue) { values.put("WalkingRouteAvailable", argValue); }
        @Implementation
        protected RoadKind native_getArrivingRoadKind(long _nativeRef) { return (RoadKind) value("ArrivingRoadKind", null); }
        @Implementation
        protected void native_setArrivingRoadKind(long _nativeRef, RoadKind argValue) { values.put("ArrivingRoadKind", argValue); }
        /**
         * The alley factor defaults to 0 while unset.
         */
        @Implementation
        protected int native_getAlleyFactor(long _nativeRef) { return (Integer) value("AlleyFactor", 0); }
        @Implementation
        protected void native_setAlleyFactor(long _nativeRef, int argValue) { values.put("AlleyFactor", argValue); }
        @Implementation
        protected boolean native_getUseHighway(long _nativeRef) { return (Boolean) value("UseHighway", false); }
        @Implementation
        protected void native_setUseHighway(long _nativeRef, boolean argValue) { values.put("UseHighway", argValue); }
        @Implementation
        protected boolean native_getUseTollRoads(long _nativeRef) { return (Boolean) value("UseTollRoads", false); }
        @Implementation
        protected void native_setUseTollRoads(long _nativeRef, boolean argValue) { values.put("UseTollRoads", argValue); }
        @Implementation
        protected boolean native_getUseFerry(long _nativeRef) { return (Boolean) value("UseFerry", false); }
        @Implementation
        protected void native_setUseFerry(long _nativeRef, boolean argValue) { values.put("UseFerry", argValue); }
        @Implementation
        protected VehicleSpecification native_getVehicleSpecification(long _nativeRef) { return (VehicleSpecification) value("VehicleSpecification", null); }
        @Implementation
        protected void native_setVehicleSpecification(long _nativeRef, VehicleSpecification argValue) { values.put("VehicleSpecification", argValue); }
        /**
         * No setter for this property is shadowed, so nothing stores under its key and this getter
         * always answers null.
         */
        @Implementation
        protected EnableVehicleSpecification native_getEnableVehicleSpecification(long _nativeRef) { return (EnableVehicleSpecification) value("EnableVehicleSpecification", null); }
        @Implementation
        protected boolean native_getAllowsArrivingOnOppositeSide(long _nativeRef) { return (Boolean) value("AllowsArrivingOnOppositeSide", false); }
        @Implementation
        protected void native_setAllowsArrivingOnOppositeSide(long _nativeRef, boolean argValue) { values.put("AllowsArrivingOnOppositeSide", argValue); }
        @Implementation
        protected boolean native_getUseSmartIC(long _nativeRef) { return (Boolean) value("UseSmartIC", false); }
        @Implementation
        protected void native_setUseSmartIC(long _nativeRef, boolean argValue) { values.put("UseSmartIC", argValue); }
        /**
         * The 999 properties keep their names as keys like the others; each getter answers null
         * until its setter stored a value.
         */
        @Implementation
        protected PointOfInterest native_getDeparturePoint999(long _nativeRef) { return (PointOfInterest) value("DeparturePoint999", null); }
        @Implementation
        protected void native_setDeparturePoint999(long _nativeRef, PointOfInterest argValue) { values.put("DeparturePoint999", argValue); }
        @Implementation
        protected PointOfInterest native_getDestinationPoint999(long _nativeRef) { return (PointOfInterest) value("DestinationPoint999", null); }
        @Implementation
        protected void native_setDestinationPoint999(long _nativeRef, PointOfInterest argValue) { values.put("DestinationPoint999", argValue); }
        @Implementation
        protected TimeData native_getDepartureTime999(long _nativeRef) { return (TimeData) value("DepartureTime999", null); }
        @Implementation
        protected void native_setDepartureTime999(long _nativeRef, TimeData argValue) { values.put("DepartureTime999", argValue); }
        @Implementation
        protected TimeData native_getArrivalTime999(long _nativeRef) { return (TimeData) value("ArrivalTime999", null); }
        @Implementation
        protected void native_setArrivalTime999(long _nativeRef, TimeData argValue) { values.put("ArrivalTime999", argValue); }
        /**
         * The recycle route list is only stored; this shadow has no getter for it.
         */
        @Implementation
        protected void native_setRecycleRouteList999(long _nativeRef, ArrayList<RouteInfo> argValue) { values.put("RecycleRouteList999", argValue); }
    }

    /** VehicleSpecification gives back what was set. */
    @Implements(value = VehicleSpecification.CppProxy.class, isInAndroidSdk = false)
    public static class Vehicle extends Values {
        @Implementation
        protected void nativeDestroy(long nativeRef) { }
        /**
         * Vehicle type defaults to null, and the int properties below to 0, while unset.
         */
        @Implementation
        protected VehicleType native_getVehicleType(long _nativeRef) { return (VehicleType) value("VehicleType", null); }
        /**
         * Example: getWeight before setWeight gives 0; after setWeight(1500) it gives 1500.
         */
        @Implementation
        protected int native_getWeight(long _nativeRef) { return (Integer) value("Weight", 0); }
        @Implementation
        protected int native_getWeightPerAxle(long _nativeRef) { return (Integer) value("WeightPerAxle", 0); }
        @Implementation
        protected int native_getLength(long _nativeRef) { return (Integer) value("Length", 0); }
        @Implementation
        protected int native_getWidth(long _nativeRef) { return (Integer) value("Width", 0); }
        @Implementation
        protected int native_getHeight(long _nativeRef) { return (Integer) value("Height", 0); }
        @Implementation
        protected int native_getLoadWeight(long _nativeRef) { return (Integer) value("LoadWeight", 0); }
        @Implementation
        protected int native_getSeatingCapacity(long _nativeRef) { return (Integer) value("SeatingCapacity", 0); }
        @Implementation
        protected int native_getMaxLoadCapacity(long _nativeRef) { return (Integer) value("MaxLoadCapacity", 0); }
        @Implementation
        protected int native_getTrailerNum(long _nativeRef) { return (Integer) value("TrailerNum", 0); }
        @Implementation
        protected void native_setVehicleType(long _nativeRef, VehicleType vehicleType) { values.put("VehicleType", vehicleType); }
        /**
         * Stored boxed as an Integer; the matching getter unboxes it.
         */
        @Implementation
        protected void native_setWeight(long _nativeRef, int weight) { values.put("Weight", weight); }
        @Implementation
        protected void native_setWeightPerAxle(long _nativeRef, int weightPerAxle) { values.put("WeightPerAxle", weightPerAxle); }
        @Implementation
        protected void native_setLength(long _nativeRef, int length) { values.put("Length", length); }
        @Implementation
        protected void native_setWidth(long _nativeRef, int width) { values.put("Width", width); }
        @Implementation
        protected void native_setHeight(long _nativeRef, int height) { values.put("Height", height); }
        @Implementation
        protected void native_setLoadWeight(long _nativeRef, int loadWeight) { values.put("LoadWeight", loadWeight); }
        @Implementation
        protected void native_setSeatingCapacity(long _nativeRef, int seatingCapacity) { values.put("SeatingCapacity", seatingCapacity); }
        @Implementation
        protected void native_setMaxLoadCapacity(long _nativeRef, int maxLoadCapacity) { values.put("MaxLoadCapacity", maxLoadCapacity); }
        @Implementation
        protected void native_setTrailerNum(long _nativeRef, int trailerNum) { values.put("TrailerNum", trailerNum); }
        /**
         * Axle and wheel counts follow the same scheme, defaulting to 0.
         */
        @Implementation
        protected int native_getAxleNum(long _nativeRef) { return (Integer) value("AxleNum", 0); }
        @Implementation
        protected int native_getWheelNum(long _nativeRef) { return (Integer) value("WheelNum", 0); }
        @Implementation
        protected void native_setAxleNum(long _nativeRef, int axleNum) { values.put("AxleNum", axleNum); }
        @Implementation
        protected void native_setWheelNum(long _nativeRef, int wheelNum) { values.put("WheelNum", wheelNum); }
        /**
         * An unset hazmat list gives a new empty list on each call, so editing it changes nothing
         * stored.
         */
        @Implementation
        protected ArrayList<HazmatType> native_getHazmatType(long _nativeRef) { return (ArrayList<HazmatType>) value("HazmatType", new ArrayList<>()); }
        @Implementation
        protected void native_setHazmatType(long _nativeRef, ArrayList<HazmatType> hazmatTyp) { values.put("HazmatType", hazmatTyp); }
        /**
         * Gross weight defaults to 0 like the other weights.
         */
        @Implementation
        protected int native_getGrossWeight(long _nativeRef) { return (Integer) value("GrossWeight", 0); }
        @Implementation
        protected void native_setGrossWeight(long _nativeRef, int grossWeight) { values.put("GrossWeight", grossWeight); }
        /**
         * A new vehicle specification per create(), its values empty.
         */
        @Implementation
        protected static VehicleSpecification create() { return newProxy(VehicleSpecification.CppProxy.class); }
    }
}
