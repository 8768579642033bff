/*
 * Defines the Java contract for a native map engine, covering map life cycle, camera, routes,
 * markers, GeoJSON layers, traffic layers, station floors and touch input, plus CppProxy, the one
 * implementation here, which forwards every call to native code through JNI.
 * MapController.getInstance defers to a static native method, so both the object and its handle
 * are produced on the native side. Each CppProxy override prepends its private nativeRef to the
 * caller's arguments, calls the matching private native method and returns its result unchanged.
 * Most calls take a MapInfo to pick the target map. createMap and the GeoJSON add and remove calls
 * take an ApplicationInfo instead, and getAvailablePoiCategories takes neither. The native object
 * is released at most once, either through _djinni_private_destroy or through finalize.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 地図描画系
 */
public abstract class MapController {
    /**
     * プラグイン立ち上げ
     */
    public abstract int createMap(ApplicationInfo applicationInfo, Object view, int screen_width, int screen_height, double density);

    /**
     * プラグイン終了
     */
    public abstract int deleteMap(MapInfo map_info);

    /**
     * 地図描画
     */
    public abstract int showMap(MapInfo map_info, short zoom, DisplayType disptype);

    /**
     * Like showMap, but it passes an int tilt angle and a CameraHeadingModeType in place of a
     * DisplayType. The zoom is a short in both methods, and the native int result comes back
     * unchanged.
     */
    public abstract int showMapByTiltAngle(
            MapInfo map_info,
            short zoom,
            int tiltAngle,
            CameraHeadingModeType headingMode);

    /**
     * リスナーの登録
     */
    public abstract void addListener(MapEventListener listener);

    /**
     * リスナーの登録解除
     */
    public abstract void removeListener(MapEventListener listener);

    /**
     * 画面タッチ時
     */
    public abstract void onTouch(MapInfo map_info, int type, int x, int y);

    /**
     * Returns nothing, so unlike the int-returning setters, the caller gets no native result code
     * for this setting.
     */
    public abstract void setTouchSettings(MapInfo map_info, MapTouchSettings touchSettings);

    /**
     * スクロールアニメーション
     */
    public abstract int scrollTo(MapInfo map_info, GeoCoordinates position);

    /**
     * pixel座標からgeo座標に変換する
     */
    public abstract GeoCoordinates convertPixelCoordsToGeoCoords(MapInfo map_info, PixelCoordinates pixel_coords);

    /**
     * 中心点のgeo座標からpixel座標に変換する
     */
    public abstract PixelCoordinates getCenterPixelCoords(MapInfo map_info);

    /**
     * 地図情報取得
     */
    public abstract MapCarData getALLInfo(MapInfo map_info);

    /**
     * 地図情報更新
     */
    public abstract int setALLInfo(MapInfo map_info, MapCarData param);

    /**
     * Returns a MapData for the given map. This is the same type that setMapData accepts, so the
     * two calls can be used as a read and write pair.
     */
    public abstract MapData getMapData(MapInfo map_info);

    public abstract int setMapData(MapInfo map_info, MapData data);

    /**
     * The result is the native int, not a GeoCoordinates value. setTargetPoint is the call that
     * takes a position.
     */
    public abstract int getTargetPoint(MapInfo map_info);

    /**
     * Passes a GeoCoordinates as the target for the given map. setTargetAndScale adds an int scale
     * to the same kind of call.
     */
    public abstract int setTargetPoint(MapInfo map_info, GeoCoordinates geo_coords);

    /**
     * 範囲表示
     */
    public abstract int setTargetAndScale(MapInfo map_info, GeoCoordinates geo_coords, int scale);

    /**
     * 経路描画
     */
    public abstract int displayRoutes(MapInfo map_info, ArrayList<RouteInfo> routes, ArrayList<Boolean> routeNumbers);

    /**
     * 経路非表示
     */
    public abstract int hideRoutes(MapInfo map_info, ArrayList<RouteInfo> routes);

    /**
     * ガイディングルート描画
     */
    public abstract int displayGuidingRoute(MapInfo map_info, RouteInfo route);

    /**
     * 経路付加情報描画
     */
    public abstract int displayAdditionalRouteInfo(MapInfo map_info, RouteInfo dest, String place_ids);

    /**
     * The boolean goes to native code unchanged, and the native int result is returned.
     */
    public abstract int setFollowCarMode(MapInfo map_info, boolean isEnable);

    public abstract int setVisibilityCurrentPositionIcon(MapInfo map_info, boolean isVisible);

    /**
     * Takes the visibility flag plus a start position, an int angle and an int length, and
     * forwards them to native code in that order.
     */
    public abstract int setVisibilityLineFromCurrentPosition(MapInfo map_info, boolean isVisible, GeoCoordinates pos, int angle, int length);


    /**
     * Same shape as the other visibility setters: a MapInfo and a boolean in, a native int out.
     */
    public abstract int setVisibilityDrivingAdvices(MapInfo map_info, boolean isVisible);
    /**
     * 表示モード
     */
    public abstract int setDispMode(MapInfo map_info, DisplayType mode);

    /**
     * 自車の位置基準の範囲保存
     */
    public abstract int setMapViewSaveArea(MapInfo map_info, MapArea area);

    /**
     * 自車アイコン基準の範囲保存
     */
    public abstract int setMapViewSaveAreaForCurrentPositionIcon(MapInfo map_info, MapArea area);

    /**
     * 描画テンプレート
     */
    public abstract int setMapTheme(MapInfo map_info, MapTheme theme);

    /**
     * 画面回転・拡縮
     */
    public abstract int rotateAndZoom(MapInfo map_info, ArrayList<PixelCoordinates> pixel_coords, RotateAndZoomOperationType type);

    /**
     * 自動拡縮設定
     */
    public abstract int setAutoZoomEnable(MapInfo map_info, boolean isEnable);

    /**
     * Tilt, heading angle and heading mode each have their own setter here. showMapByTiltAngle
     * passes tilt and heading mode together, along with a zoom.
     */
    public abstract int setCameraTiltAngle(MapInfo map_info, int angle);

    public abstract int setCameraHeadingAngle(MapInfo map_info, int angle);

    /**
     * Takes the heading as a CameraHeadingModeType rather than a number, so it sets a mode and not
     * an angle like setCameraHeadingAngle.
     */
    public abstract int setCameraHeadingMode(MapInfo map_info, CameraHeadingModeType mode);

    /**
     * 地図画面の範囲を設定する
     */
    public abstract int setMapViewBoundingBox(MapInfo map_info, GeoRectangle bounding_box);

    /**
     * Like setMapViewBoundingBox, but it also passes a GeoCoordinates point along with the
     * rectangle.
     */
    public abstract int setMapViewBoundingBoxByCenterPoint(MapInfo map_info, GeoRectangle bounding_box, GeoCoordinates geo_coords);

    /**
     * 地図データ
     */
    public abstract int updatePOICategories(MapInfo map_info, ArrayList<PoiCategoryAndName> poi_categories);

    /**
     * Takes the centre offset in absolute pixels. setCenterOffsetByPercentage takes a
     * PixelPercentage instead, and both return nothing.
     */
    public abstract void setCenterOffsetByPixel(MapInfo map_info, PixelCoordinates pixel_coords);

    public abstract void setCenterOffsetByPercentage(MapInfo map_info, PixelPercentage pixel_percentage);

    /**
     * 駅構内図
     */
    public abstract int setVisibilityStationFloor(MapInfo map_info, boolean isVisible);

    /**
     * Setter and getter share the StationFloor type. getStationFloor takes only the MapInfo.
     */
    public abstract int setStationFloor(MapInfo map_info, StationFloor station_floor);

    public abstract StationFloor getStationFloor(MapInfo map_info);

    /**
     * Void like the other traffic visibility toggles, so no native result code is returned.
     */
    public abstract void setVisibilityTrafficIcon(MapInfo map_info, boolean isVisible);

    /**
     * 混雑表示
     */
    public abstract int displayStatisticsTrafficJam(MapInfo map_info, int timeKey, DayOfTheWeek dayOfWeek);

    /**
     * Takes only the MapInfo, without the time key and weekday that displayStatisticsTrafficJam
     * needs.
     */
    public abstract int hideStatisticsTrafficJam(MapInfo map_info);

    /**
     * Returns a float straight from native code. It is the only float-valued query in this
     * contract.
     */
    public abstract float getMetersPerPixel(MapInfo map_info);

    /**
     * PIN追加
     */
    public abstract ArrayList<Marker> addMarkerList(MapInfo map_info, ArrayList<Marker> markers);

    /**
     * PIN削除
     */
    public abstract int removeMarkerList(MapInfo map_info, ArrayList<Marker> markers);

    /**
     * Returns nothing. The boolean is handed to native code as the visibility flag for 3D
     * buildings.
     */
    public abstract void setVisibility3DBuildingsMap(MapInfo map_info, boolean enabled);

    /**
     * ポリゴン描画(表示)
     */
    public abstract ArrayList<GeoJsonInfo> addGeoJsonList(ApplicationInfo applicationInfo, ArrayList<String> filenameList);

    /**
     * Takes a list of GeoJsonInfo together with a MapInfo and returns a GeoJsonInfo list from
     * native code. addGeoJsonList is the method here that produces GeoJsonInfo objects from file
     * names.
     */
    public abstract ArrayList<GeoJsonInfo> displayGeoJsonList(MapInfo map_info, ArrayList<GeoJsonInfo> list);

    /**
     * Works on a MapInfo, whereas removeGeoJsonList takes an ApplicationInfo with the same kind of
     * list.
     */
    public abstract int hideGeoJsonList(MapInfo map_info, ArrayList<GeoJsonInfo> list);

    /**
     * ポリゴン削除
     */
    public abstract int removeGeoJsonList(ApplicationInfo applicationInfo, ArrayList<GeoJsonInfo> list);

    /**
     * Adds a single Marker with a boolean and an int and returns a Marker produced by native code,
     * not a list like addMarkerList.
     */
    public abstract Marker addMarkerWithScale(MapInfo map_info, Marker marker, boolean enabled, int scale);

    public abstract void setVisibilityTrafficFlow(MapInfo map_info, boolean enabled);

    /**
     * Takes a TrafficFlowVisibilitySettings object instead of the single boolean that
     * setVisibilityTrafficFlow uses.
     */
    public abstract void setVisibilityTrafficFlows(MapInfo map_info, TrafficFlowVisibilitySettings trafficFlowVisibilitySettings);

    /**
     * Takes no MapInfo, so the category list does not depend on a map passed by the caller.
     */
    public abstract ArrayList<PoiCategoryAndName> getAvailablePoiCategories();

    /**
     * Maps one pixel coordinate on the given map to a list of SelectedMapElement built by native
     * code.
     */
    public abstract ArrayList<SelectedMapElement> selectElementsOnMap(MapInfo map_info, PixelCoordinates pixel_coord);

    public abstract MapFontScale getMapFontScale(MapInfo mapInfo);

    /**
     * The getter returns a MapFontScale, while this setter returns the native int result.
     */
    public abstract int setMapFontScale(MapInfo mapInfo, MapFontScale mapFontScale);

    /**
     * Returns a list of String for a pixel coordinate on the given map, produced by native code.
     */
    public abstract ArrayList<String> getCustomizeIdListInternal(MapInfo mapInfo, PixelCoordinates coords);

    /**
     * The style is passed as a raw JSON String. Java does not parse or check it.
     */
    public abstract void setStyle(MapInfo map_info, String styleJSON);

    /**
     * The zoom step is chosen by the ZoomKind value, and nothing is returned.
     */
    public abstract void zoomMap(MapInfo map_info, ZoomKind zoom_kind);

    /**
     * Returns whatever the static native CppProxy.getInstance produces. This class keeps no cached
     * copy of its own.
     */
    public static MapController getInstance() {
        return CppProxy.getInstance();
    }

    /**
     * Final JNI-backed implementation. It holds one native handle, and each override is a one-line
     * forward to a private native method that takes that handle first.
     */
    public static final class CppProxy extends MapController
    {
        /**
         * Handle to the native counterpart. It is set once in the constructor, is never zero, and
         * is passed as the first argument to every instance-level native call.
         */
        private final long nativeRef;
        /**
         * Guards the release of the handle so that nativeDestroy runs at most once, whether the
         * release comes from an explicit call, from finalize, or from callers on different
         * threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The constructor is private, so instances are created only inside CppProxy or by native
         * code through JNI.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected with a RuntimeException, so every constructed proxy
            // carries a non-zero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Private and called only from _djinni_private_destroy, so the once-only guard applies to
         * every release.
         */
        private native void nativeDestroy(long nativeRef);
        /**
         * Public so an owner can free the native side at a known point instead of waiting for
         * garbage collection. Later calls, including the one from finalize, find the flag already
         * set.
         */
        public void _djinni_private_destroy()
        {
            // getAndSet(true) atomically returns the previous value. For an explicit call followed
            // by finalize, the first call sees false and destroys, and the second sees true and
            // skips, so nativeDestroy runs once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback release when the proxy is collected. If the native object was already
         * destroyed, this path does not call nativeDestroy again.
         */
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            // Chains to Object.finalize after the handle has been released.
            super.finalize();
        }

        /**
         * Every override from here on follows one pattern. It prepends this.nativeRef, passes the
         * arguments unchanged, and returns what the native method returns, with no Java-side
         * checks or conversions.
         */
        @Override
        public ArrayList<GeoJsonInfo> displayGeoJsonList(MapInfo mapInfo, ArrayList<GeoJsonInfo> geoJsonInfos) {
            return native_displayGeoJsonList(this.nativeRef, mapInfo, geoJsonInfos);
        }

        /**
         * JNI binds each native method by its name and signature, so the order of these
         * declarations relative to their wrappers has no effect.
         */
        private native ArrayList<GeoJsonInfo> native_displayGeoJsonList(long _nativeRef, MapInfo mapInfo, ArrayList<GeoJsonInfo> geoJsonInfos);

        @Override
        public ArrayList<GeoJsonInfo> addGeoJsonList(ApplicationInfo applicationInfo, ArrayList<String> filenames){
            // Passes an ApplicationInfo rather than a MapInfo, so loading GeoJSON files is not
            // tied to a particular map argument.
            return native_addGeoJsonList(this.nativeRef, applicationInfo,filenames);
        }

        private native ArrayList<GeoJsonInfo> native_addGeoJsonList(long _nativeRef, ApplicationInfo applicationInfo, ArrayList<String> filenames);

        @Override
        public ArrayList<PoiCategoryAndName> getAvailablePoiCategories()
        {
            // Only the handle is passed, because this call has no map or other argument.
            return native_getAvailablePoiCategories(this.nativeRef);
        }

        private native ArrayList<PoiCategoryAndName> native_getAvailablePoiCategories(long _nativeRef);

        @Override
        public ArrayList<SelectedMapElement> selectElementsOnMap(MapInfo mapInfo, PixelCoordinates coords)
        {
            // The coordinate goes straight to native code. Any hit testing happens there, not in
            // Java.
            return native_selectElementsOnMap(this.nativeRef, mapInfo, coords);
        }

        private native ArrayList<SelectedMapElement> native_selectElementsOnMap(long _nativeRef, MapInfo mapInfo, PixelCoordinates coords);

        /**
         * Declared before its wrapper. The placement makes no difference to how the call is bound.
         */
        private native ArrayList<String> native_getCustomizeIdListInternal(long _nativeRef, MapInfo mapInfo, PixelCoordinates coordinate);
        @Override
        public ArrayList<String> getCustomizeIdListInternal(MapInfo mapInfo, PixelCoordinates coordinate)
        {
            return native_getCustomizeIdListInternal(this.nativeRef, mapInfo, coordinate);
        }

        private native int native_hideGeoJsonList(long _nativeRef, MapInfo mapInfo, ArrayList<GeoJsonInfo> geoJsonInfos);
        /**
         * Annotation and signature share one line here, but the method forwards its arguments in
         * the same way as the others.
         */
        @Override public int hideGeoJsonList(MapInfo mapInfo, ArrayList<GeoJsonInfo> geoJsonInfos)
        {
            return native_hideGeoJsonList(this.nativeRef, mapInfo, geoJsonInfos);
        }

        private native int native_removeGeoJsonList(long _nativeRef, ApplicationInfo applicationInfo, ArrayList<GeoJsonInfo> geoJsonInfos);
        @Override
        public int removeGeoJsonList(ApplicationInfo applicationInfo, ArrayList<GeoJsonInfo> geoJsonInfos)
        {
            // Takes an ApplicationInfo like addGeoJsonList, not the MapInfo used by
            // displayGeoJsonList and hideGeoJsonList.
            return native_removeGeoJsonList(this.nativeRef, applicationInfo, geoJsonInfos);
        }

        private native void native_setTouchSettings(long _nativeRef, MapInfo map_info, MapTouchSettings touchSettings);
        @Override
        public void setTouchSettings(MapInfo map_info, MapTouchSettings touchSettings)
        {
            // Void, so the caller gets no native result code for the touch settings.
            native_setTouchSettings(this.nativeRef, map_info, touchSettings);
        }

        @Override
        public void setVisibilityTrafficFlow(MapInfo map_info, boolean enabled){
            // The single boolean toggle. setVisibilityTrafficFlows carries a settings object
            // instead.
            native_setVisibilityTrafficFlow(this.nativeRef, map_info, enabled);
        }

        private native void native_setVisibilityTrafficFlow(long _nativeRef, MapInfo map_info, boolean enabled);
        @Override
        public void setVisibilityTrafficFlows(MapInfo map_info, TrafficFlowVisibilitySettings trafficFlowVisibilitySettings)
        {
            native_setVisibilityTrafficFlows(this.nativeRef, map_info, trafficFlowVisibilitySettings);
        }

        private native void native_setVisibilityTrafficFlows(long _nativeRef, MapInfo map_info, TrafficFlowVisibilitySettings settings);
        @Override
        public MapFontScale getMapFontScale(MapInfo mapInfo)
        {
            // Returns the MapFontScale object built by native code as is.
            return native_getMapFontScale(this.nativeRef, mapInfo);
        }

        private native int native_setMapFontScale(long _nativeRef, MapInfo mapInfo, MapFontScale fontScale);
        @Override
        public int setMapFontScale(MapInfo mapInfo, MapFontScale fontScale)
        {
            return native_setMapFontScale(this.nativeRef, mapInfo, fontScale);
        }

        private native MapFontScale native_getMapFontScale(long _nativeRef, MapInfo mapInfo);

        /**
         * Static native method, so it needs no handle. The object it returns is what
         * MapController.getInstance gives callers.
         */
        public static native MapController getInstance();

        @Override
        public int createMap(ApplicationInfo applicationInfo, Object view, int screen_width, int screen_height, double density) {
            // The view is typed as a plain Object, so Java does no type check on it. Width, height
            // and density are forwarded unchanged together with the ApplicationInfo.
            return native_createMap(this.nativeRef, applicationInfo,view, screen_width,screen_height, density);
        }

        private native int native_createMap(long _nativeRef, ApplicationInfo applicationInfo, Object view, int screen_width, int screen_height, double density);

        @Override
        public int deleteMap(MapInfo map_info) {
            return native_deleteMap(this.nativeRef, map_info);
        }

        private native int native_deleteMap(long _nativeRef, MapInfo map_info);

        @Override
        public int showMap(MapInfo map_info, short zoom, DisplayType disptype) {
            // The zoom stays a short all the way to the native declaration, so callers must narrow
            // an int zoom before calling.
            return native_showMap(this.nativeRef, map_info, zoom, disptype);
        }

        private native int native_showMap(long _nativeRef, MapInfo map_info, short zoom, DisplayType disptype);

        @Override
        public int showMapByTiltAngle(
                MapInfo map_info,
                short zoom,
                int tiltAngle,
                CameraHeadingModeType headingMode)
        {
            // Forwards the four arguments one per line, in the same order as the wrapper's
            // parameters.
            return native_showMapByTiltAngle(
                    this.nativeRef,
                    map_info,
                    zoom,
                    tiltAngle,
                    headingMode);
        }

        /**
         * The first parameter shares the field's name, but in a native declaration it only names
         * the argument. The wrapper passes this.nativeRef into it.
         */
        private native int native_showMapByTiltAngle(
                long nativeRef,
                MapInfo map_info,
                short zoom,
                int tiltAngle,
                CameraHeadingModeType headingMode);

        @Override
        public void addListener(MapEventListener listener) {
            // The listener reference is handed to native code. No Java-side listener list is kept
            // in this class.
            native_addListener(this.nativeRef, listener);
        }

        private native void native_addListener(long _nativeRef, MapEventListener listener);

        @Override
        public void removeListener(MapEventListener listener) {
            // Removal also goes straight to native code. removeListener takes a listener reference
            // of the same type that addListener takes.
            native_removeListener(this.nativeRef, listener);
        }

        private native void native_removeListener(long _nativeRef, MapEventListener listener);

        @Override
        public void onTouch(MapInfo map_info, int type, int x, int y) {
            // The touch type and the x and y coordinates are passed as plain ints with no checks
            // here.
            native_onTouch(this.nativeRef, map_info, type, x, y);
        }

        private native void native_onTouch(long _nativeRef, MapInfo map_info, int type, int x, int y);

        @Override
        public int scrollTo(MapInfo map_info, GeoCoordinates position) {
            return native_scrollTo(this.nativeRef, map_info, position);
        }

        private native int native_scrollTo(long _nativeRef, MapInfo map_info, GeoCoordinates position);

        @Override
        public GeoCoordinates convertPixelCoordsToGeoCoords(MapInfo map_info, PixelCoordinates pixel_coords) {
            // Converts a pixel coordinate on the given map into a GeoCoordinates result computed
            // by native code.
            return native_convertPixelCoordsToGeoCoords(this.nativeRef, map_info, pixel_coords);
        }

        private native GeoCoordinates native_convertPixelCoordsToGeoCoords(long _nativeRef, MapInfo map_info, PixelCoordinates pixel_coords);

        @Override
        public PixelCoordinates getCenterPixelCoords(MapInfo map_info) {
            // Takes only the MapInfo and returns a PixelCoordinates value from native code.
            return native_getCenterPixelCoords(this.nativeRef, map_info);
        }

        private native PixelCoordinates native_getCenterPixelCoords(long _nativeRef, MapInfo map_info);

        @Override
        public MapCarData getALLInfo(MapInfo map_info) {
            // Returns a MapCarData from native code. This is the same type that setALLInfo sends
            // back.
            return native_getALLInfo(this.nativeRef, map_info);
        }

        private native MapCarData native_getALLInfo(long _nativeRef, MapInfo map_info);

        @Override
        public int setALLInfo(MapInfo map_info, MapCarData param) {
            return native_setALLInfo(this.nativeRef, map_info, param);
        }

        private native int native_setALLInfo(long _nativeRef, MapInfo map_info, MapCarData param);

        @Override
        public MapData getMapData(MapInfo map_info)
        {
            return native_getMapData(this.nativeRef, map_info);
        }

        private native MapData native_getMapData(long _nativeRef, MapInfo map_info);

        @Override
        public int setMapData(MapInfo map_info, MapData data)
        {
            return native_setMapData(this.nativeRef, map_info, data);
        }

        private native int native_setMapData(long _nativeRef, MapInfo map_info, MapData data);

        @Override
        public int getTargetPoint(MapInfo map_info) {
            return native_getTargetPoint(this.nativeRef, map_info);
        }

        private native int native_getTargetPoint(long _nativeRef, MapInfo map_info);

        @Override
        public int setTargetPoint(MapInfo map_info, GeoCoordinates geo_coords) {
            return native_setTargetPoint(this.nativeRef, map_info, geo_coords);
        }

        private native int native_setTargetPoint(long _nativeRef, MapInfo map_info, GeoCoordinates geo_coords);

        @Override
        public int setTargetAndScale(MapInfo map_info, GeoCoordinates geo_coords, int scale) {
            return native_setTargetAndScale(this.nativeRef, map_info, geo_coords, scale);
        }

        private native int native_setTargetAndScale(long _nativeRef, MapInfo map_info, GeoCoordinates geo_coords, int scale);

        @Override
        public int displayRoutes(MapInfo map_info, ArrayList<RouteInfo> routes, ArrayList<Boolean> routeNumbers) {
            // Both lists are forwarded as given. Nothing here checks that they have the same
            // length.
            return native_displayRoutes(this.nativeRef, map_info, routes, routeNumbers);
        }

        private native int native_displayRoutes(long _nativeRef, MapInfo map_info, ArrayList<RouteInfo> routes, ArrayList<Boolean> routerNumbers);

        @Override
        public int hideRoutes(MapInfo map_info, ArrayList<RouteInfo> routes) {
            return native_hideRoutes(this.nativeRef, map_info, routes);
        }

        private native int native_hideRoutes(long _nativeRef, MapInfo map_info, ArrayList<RouteInfo> routes);

        @Override
        public int displayGuidingRoute(MapInfo map_info, RouteInfo route) {
            return native_displayGuidingRoute(this.nativeRef, map_info, route);
        }

        private native int native_displayGuidingRoute(long _nativeRef, MapInfo map_info, RouteInfo route);

        @Override
        public int displayAdditionalRouteInfo(MapInfo map_info, RouteInfo dest_lot, String uid) {
            // The abstract method names these parameters dest and place_ids. Here they are
            // dest_lot and uid, but the values are forwarded in the same positions.
            return native_displayAdditionalRouteInfo(this.nativeRef, map_info, dest_lot, uid);
        }

        private native int native_displayAdditionalRouteInfo(long _nativeRef, MapInfo map_info, RouteInfo dest_lot, String uid);

        @Override
        public int setFollowCarMode(MapInfo map_info, boolean isEnable) {
            return native_setFollowCarMode(this.nativeRef, map_info, isEnable);
        }

        private native int native_setFollowCarMode(long _nativeRef, MapInfo map_info, boolean isEnable);

        @Override
        public int setVisibilityCurrentPositionIcon(MapInfo map_info, boolean isVisible) {
            return native_setVisibilityCurrentPositionIcon(this.nativeRef, map_info, isVisible);
        }

        @Override
        public int setVisibilityLineFromCurrentPosition(MapInfo map_info, boolean isVisible, GeoCoordinates pos, int angle, int length) {
            // Position, angle and length are forwarded even when isVisible is false, because the
            // wrapper has no branch on the flag.
            return native_setVisibilityLineFromCurrentPosition(this.nativeRef, map_info, isVisible, pos, angle, length);
        }

        private native int native_setVisibilityLineFromCurrentPosition(long _nativeRef, MapInfo map_info, boolean isVisible, GeoCoordinates pos, int angle, int length);


        /**
         * The native declarations for the two visibility setters are grouped here, away from their
         * wrappers, which does not affect binding.
         */
        private native int native_setVisibilityCurrentPositionIcon(long _nativeRef, MapInfo map_info, boolean isVisible);
        private native int native_setVisibilityDrivingAdvices(long _nativeRef, MapInfo map_info, boolean isVisible);

        @Override
        public int setVisibilityDrivingAdvices(MapInfo map_info, boolean isVisible) {
            return native_setVisibilityDrivingAdvices(this.nativeRef, map_info, isVisible);
        }

        @Override
        public int setDispMode(MapInfo map_info, DisplayType mode) {
            return native_setDispMode(this.nativeRef, map_info, mode);
        }

        private native int native_setDispMode(long _nativeRef, MapInfo map_info, DisplayType mode);

        @Override
        public int setMapViewSaveArea(MapInfo map_info, MapArea area)
        {
            return native_setMapViewSaveArea(this.nativeRef, map_info, area);
        }

        private native int native_setMapViewSaveArea(long _nativeRef, MapInfo map_info, MapArea area);

        @Override
        public int setMapViewSaveAreaForCurrentPositionIcon(MapInfo map_info, MapArea area)
        {
            return native_setMapViewSaveAreaForCurrentPositionIcon(this.nativeRef, map_info, area);
        }

        private native int native_setMapViewSaveAreaForCurrentPositionIcon(long _nativeRef, MapInfo map_info, MapArea area);

        @Override
        public int setMapTheme(MapInfo map_info, MapTheme theme) {
            return native_setMapTheme(this.nativeRef, map_info, theme);
        }

        private native int native_setMapTheme(long _nativeRef, MapInfo map_info, MapTheme theme);

        @Override
        public int rotateAndZoom(MapInfo map_info, ArrayList<PixelCoordinates> pixel_coords, RotateAndZoomOperationType type)
        {
            // The list of pixel coordinates and the operation type are passed unchanged. Java does
            // not check how many points the list holds.
            return native_rotateAndZoom(this.nativeRef, map_info, pixel_coords, type);
        }

        private native int native_rotateAndZoom(long _nativeRef, MapInfo map_info, ArrayList<PixelCoordinates> pixel_coords, RotateAndZoomOperationType type);

        @Override
        public int setAutoZoomEnable(MapInfo map_info, boolean isEnable) {
            return native_setAutoZoomEnable(this.nativeRef, map_info, isEnable);
        }

        @Override
        public int setCameraTiltAngle(MapInfo map_info, int angle) {
            return native_setCameraTiltAngle(this.nativeRef, map_info, angle);
        }

        @Override
        public int setCameraHeadingAngle(MapInfo map_info, int azimuth) {
            // The parameter is named azimuth here. It is the same int that the abstract method
            // declares as angle.
            return native_setCameraHeadingAngle(this.nativeRef, map_info, azimuth);
        }

        @Override
        public int setCameraHeadingMode(MapInfo map_info, CameraHeadingModeType mode) {
            return native_setCameraHeadingMode(this.nativeRef, map_info, mode);
        }

        /**
         * The parameter is again named nativeRef, like the field, and it receives the field's
         * value from setCameraHeadingMode.
         */
        private native int native_setCameraHeadingMode(long nativeRef, MapInfo map_info, CameraHeadingModeType mode);

        private native int native_setAutoZoomEnable(long _nativeRef, MapInfo map_info, boolean isEnable);

        private native int native_setCameraTiltAngle(long _nativeRef, MapInfo map_info, int tilt_angle);

        private native int native_setCameraHeadingAngle(long _nativeRef, MapInfo map_info, int azimuth);

        @Override
        public int setMapViewBoundingBox(MapInfo map_info, GeoRectangle bounding_box)
        {
            return native_setMapViewBoundingBox(this.nativeRef, map_info, bounding_box);
        }

        private native int native_setMapViewBoundingBox(long _nativeRef, MapInfo map_info, GeoRectangle bounding_box);

        @Override
        public int setMapViewBoundingBoxByCenterPoint(MapInfo map_info, GeoRectangle bounding_box, GeoCoordinates geo_coords)
        {
            // Forwards the rectangle and the point together, in the order the abstract method
            // declares them.
            return native_setMapViewBoundingBoxByCenterPoint(this.nativeRef, map_info, bounding_box, geo_coords);
        }

        private native int native_setMapViewBoundingBoxByCenterPoint(long _nativeRef, MapInfo map_info, GeoRectangle bounding_box, GeoCoordinates geo_coords);

        @Override
        public int updatePOICategories(MapInfo map_info, ArrayList<PoiCategoryAndName> poi_categories)
        {
            // The category list is handed to native code, and the native int result is returned.
            return native_updatePOICategories(this.nativeRef, map_info, poi_categories);
        }

        private native int native_updatePOICategories(long _nativeRef, MapInfo map_info, ArrayList<PoiCategoryAndName> poi_categories);

        @Override
        public void setCenterOffsetByPixel(MapInfo map_info, PixelCoordinates pixel_coords)
        {
            native_setCenterOffsetByPixel(this.nativeRef, map_info, pixel_coords);
        }

        private native void native_setCenterOffsetByPixel(long _nativeRef, MapInfo map_info, PixelCoordinates pixel_coords);

        @Override
        public void setCenterOffsetByPercentage(MapInfo map_info, PixelPercentage pixel_percentage)
        {
            // Same void shape as setCenterOffsetByPixel. Only the offset type differs.
            native_setCenterOffsetByPercentage(this.nativeRef, map_info, pixel_percentage);
        }

        private native void native_setCenterOffsetByPercentage(long _nativeRef, MapInfo map_info, PixelPercentage pixel_percentage);

        @Override
        public int setVisibilityStationFloor(MapInfo map_info, boolean isVisible)
        {
            return native_setVisibilityStationFloor(this.nativeRef, map_info, isVisible);
        }

        private native int native_setVisibilityStationFloor(long _nativeRef, MapInfo map_info, boolean isVisible);

        @Override
        public int setStationFloor(MapInfo map_info, StationFloor station_floor)
        {
            // Forwards the StationFloor object. getStationFloor returns the same type.
            return native_setStationFloor(this.nativeRef, map_info, station_floor);
        }

        private native int native_setStationFloor(long _nativeRef, MapInfo map_info, StationFloor station_floor);

        @Override
        public StationFloor getStationFloor(MapInfo map_info)
        {
            return native_getStationFloor(this.nativeRef, map_info);
        }

        private native StationFloor native_getStationFloor(long _nativeRef, MapInfo map_info);

        @Override
        public void setVisibilityTrafficIcon(MapInfo map_info, boolean isVisible)
        {
            native_setVisibilityTrafficIcon(this.nativeRef, map_info, isVisible);
        }

        private native void native_setVisibilityTrafficIcon(long _nativeRef, MapInfo map_info, boolean isVisible);

        @Override
        public int displayStatisticsTrafficJam(MapInfo map_info, int timeKey, DayOfTheWeek dayOfWeek)
        {
            // The int time key and the DayOfTheWeek value are forwarded unchanged to select the
            // statistics shown.
            return native_displayStatisticsTrafficJam(this.nativeRef, map_info,timeKey, dayOfWeek);
        }

        private native int native_displayStatisticsTrafficJam(long _nativeRef, MapInfo map_info, int timeKey, DayOfTheWeek dayOfWeek);

        @Override
        public int hideStatisticsTrafficJam(MapInfo map_info)
        {
            return native_hideStatisticsTrafficJam(this.nativeRef, map_info);
        }

        private native int native_hideStatisticsTrafficJam(long _nativeRef, MapInfo map_info);

        @Override
        public float getMetersPerPixel(MapInfo map_info)
        {
            // The native float is returned as is, with no rounding or conversion in Java.
            return native_getMetersPerPixel(this.nativeRef, map_info);
        }

        private native float native_getMetersPerPixel(long _nativeRef, MapInfo map_info);

        @Override
        public ArrayList<Marker> addMarkerList(MapInfo map_info, ArrayList<Marker> markers)
        {
            // Returns the list that native code produces. This wrapper does not touch the markers
            // argument itself.
            return native_addMarkerList(this.nativeRef, map_info, markers);
        }

        private native ArrayList<Marker> native_addMarkerList(long _nativeRef, MapInfo map_info, ArrayList<Marker> markers);

        @Override
        public int removeMarkerList(MapInfo map_info, ArrayList<Marker> markers)
        {
            // Returns the native int result for the removal of the given markers.
            return native_removeMarkerList(this.nativeRef, map_info, markers);
        }

        private native int native_removeMarkerList(long _nativeRef, MapInfo map_info, ArrayList<Marker> markers);

        @Override
        public void setVisibility3DBuildingsMap(MapInfo map_info, boolean isVisable){
            // Forwards the flag as is to native code, and nothing is returned.
            native_setVisibility3DBuildingsMap(this.nativeRef, map_info, isVisable);
        }

        @Override
        public Marker addMarkerWithScale(MapInfo map_info, Marker marker, boolean keepMapScale, int zoom)
        {
            // The parameters are named keepMapScale and zoom here, and are declared enabled and
            // scale in the abstract method. The values are forwarded in the same order.
            return native_addMarkerWithScale(this.nativeRef, map_info, marker, keepMapScale, zoom);
        }

        private native Marker native_addMarkerWithScale(long _nativeRef, MapInfo map_info, Marker marker, boolean keepMapScale, int zoom);

        private native void native_setVisibility3DBuildingsMap(long _nativeRef, MapInfo map_info, boolean isVisable);

        @Override
        public void setStyle(MapInfo map_info, String styleJSON)
        {
            // Passes the JSON String through without parsing, so a malformed style reaches native
            // code unchanged.
            native_setStyle(this.nativeRef, map_info, styleJSON);
        }

        private native void native_setStyle(long _nativeRef, MapInfo map_info, String styleJSON);

        @Override
        public void zoomMap(MapInfo map_info, ZoomKind zoom_kind)
        {
            // Forwards the ZoomKind value, and nothing is returned.
            native_zoomMap(this.nativeRef, map_info, zoom_kind);
        }

        /**
         * Last native binding. Like every instance-level native method in the class, it takes the
         * handle first.
         */
        private native void native_zoomMap(long _nativeRef, MapInfo map_info, ZoomKind zoom_kind);
    }
}
