package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides all methods required to carry out route guidance.
 *
 */
public abstract class GuidanceController {
    /**
     * Returns the GuidanceController instance.
     */
    public static GuidanceController getInstance() {
        // The instance comes from native code through CppProxy.getInstance; this class never
        // constructs one, so every caller gets whatever object the native side hands back.
        return CppProxy.getInstance();
    }

    /**
     * Sets whether vibration is enabled.
     *
     * @param info Application information
     * @param flag Whether vibration is enabled. Setting "true" will enable it.
     * @return Result code (ResultCode) 
     */
    public abstract int setVibrationEnable(ApplicationInfo info, boolean flag);

    /**
     * Sets the map theme setting in the guidance view.
     *
     * @param guidanceViewInfo GuidanceViewInfo
     * @param mapTheme Map theme
     * @return Result code (ResultCode) 
     */
    public abstract int setMapThemeOnGuidanceView(GuidanceViewInfo guidanceViewInfo,
            MapTheme mapTheme);

    /**
     * Sets the auto arrive judgment setting during route guidance.
     *
     * @param info Application information
     * @param flag Sets the automatic arrival judgment when the goal is reached. Setting "true" will make the automatic arrival judgment.
     * @return Result code (ResultCode) 
     */
    public abstract int setAutoArriveJudge(ApplicationInfo info, boolean flag);

    /**
     * Stops the route guidance. The result of stopping the route guidance is reported through onRouteGuidanceStopped.
     *
     * @param info Application information
     * @param route Active route
     * @return Result code (ResultCode) 
     */
    public abstract int stopRouteGuidance(ApplicationInfo info, RouteInfo route);

    /**
     * Switches the active route to the alternate route.
     *
     * @param info Application information
     * @param route Alternate route
     * @return none
     */
    public abstract void switchToAlternateRoute(ApplicationInfo info, RouteInfo route);

    /**
     * Starts the demo guidance. The result of demo guidance starting is reported through onRouteGuidanceStarted.
     *
     * @param info Application information
     * @param route Active route
     * @return Result code (ResultCode) 
     */
    public abstract int startDemoGuidance(ApplicationInfo info, RouteInfo route);

    /**
     * Stops the demo guidance. The result of stopping the demo guidance is reported through onRouteGuidanceStopped.
     *
     * @param info Application information
     * @param route Active route
     * @return Result code (ResultCode) 
     */
    public abstract int stopDemoGuidance(ApplicationInfo info, RouteInfo route);

    /**
     * Repeats the voice guidance.
     *
     * @param info Application information
     * @return Result code (ResultCode) 
     */
    public abstract int repeatVoiceGuidance(ApplicationInfo info);

    /**
     * Sets the playback speed of demo guidance.
     *
     * @param info Application information
     * @param playbackSpeed Playback speed
     * @return Result code (int) 
     */
    public abstract int setDemoGuidanceSpeed(ApplicationInfo info, int playbackSpeed);

    /**
     * Starts the real guidance. The result of real guidance starting is reported through onRouteGuidanceStarted.
     *
     * @param info Application information
     * @param route Active route
     * @return Result code (ResultCode) 
     */
    public abstract int startGuidance(ApplicationInfo info, RouteInfo route);

    /**
     * Deletes the guidance view (MapView). The result of guidance view deletion is reported through onDeleteGuidanceViewFinished.
     *
     * @param guidanceViewInfo GuidanceViewInfo
     * @return Result code (ResultCode) 
     */
    public abstract int deleteGuidanceView(GuidanceViewInfo guidanceViewInfo);

    /**
     * Switches from the movement means of the active route to another movement means.
     *
     * @param info Application information
     * @return Result code (ResultCode) 
     */
    public abstract int switchToNextTransportationMeans(ApplicationInfo info);

    /**
     * Switches to the recommended route.
     * The result of switching to the recommended route is reported through onSwitchToRecommendedRouteFinished.
     *
     * @param info Application information
     * @param useTheSameRouteWidget Whether the recommended route is switched to be displayed in the route search widget for the alternate route display. Setting "true" will switch to be displayed in the route search widget for alternate route display.
     * @return Result code (ResultCode) 
     */
    public abstract int switchToRecommendedRoute(ApplicationInfo info,
            boolean useTheSameRouteWidget);

    /**
     * Sets the automatic reroute.
     *
     * @param info Application information
     * @param flag Automatic reroute. Setting "true" will set the automatic reroute.
     * @return Result code (ResultCode) 
     */
    public abstract int setAutoRerouteEnable(ApplicationInfo info, boolean flag);

    /**
     * Switches to an alternative road.
     * The result of switching to an alternative road is reported through onSwitchToAlternativeRoadFinished.
     *
     * @param info Application information
     * @return Result code (ResultCode) 
     */
    public abstract int switchToAlternativeRoad(ApplicationInfo info);

    /**
     * Sets whether the voice guidance is set.
     *
     * @param info Application information
     * @param flag Whether the voice guidance is sent. Setting "true" will set the voice guidance.
     * @return Result code (ResultCode) 
     */
    public abstract int setVoiceGuidance(ApplicationInfo info, boolean flag);

    /**
     * Adds a GuidanceEventListener.
     *
     * @param guidanceEventListener GuidanceEventListener
     * @return none
     */
    public abstract void addListener(GuidanceEventListener guidanceEventListener);

    /**
     * Removes a GuidanceEventListener.
     *
     * @param guidanceEventListener GuidanceEventListener
     * @return none
     */
    public abstract void removeListener(GuidanceEventListener guidanceEventListener);

    /**
     * Shows the guidance view (MapView).
     * The result of guidance view display is reported through onShowGuidanceViewFinished.
     *
     * @param info Application information
     * @param guidanceViewInfo GuidanceViewInfo
     * @param parentHandle Parent window handle
     * @param width Width of the child window of the guidance view
     * @param height Height of the child window of the guidance view
     * @param deviceScale Device scale
     * @return Result code (ResultCode) 
     */
    public abstract int showGuidanceView(ApplicationInfo info, GuidanceViewInfo guidanceViewInfo,
            Object parentHandle, int width, int height, double deviceScale);

    /**
     * Switches to the following guidance target on the active route.
     *
     * @param info Application information
     * @return Result code (ResultCode) 
     */
    public abstract int switchToNextGuidanceTarget(ApplicationInfo info);

    /**
     * Java face of a native object. Every call forwards nativeRef and its arguments to a private
     * native method and returns the native result unchanged; no checks or conversions happen on
     * this side.
     */
    public static final class CppProxy extends GuidanceController {
        /**
         * Guards the native release so nativeDestroy runs at most once, whether
         * _djinni_private_destroy is called directly, from finalize, or from two threads at once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Handle of the native object; fixed for the life of the proxy and never zero once
         * construction succeeds.
         */
        private final long nativeRef;

        /**
         * Private, so proxies are only created from the native side, as through getInstance.
         */
        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so no proxy can exist that points
            // at no native object.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * Static, so it can be called before any proxy exists; it is the only source of
         * GuidanceController instances here.
         */
        public static native GuidanceController getInstance();

        /**
         * Frees the native object behind nativeRef; only reached through _djinni_private_destroy,
         * so the once-only guard applies.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * Every native_ method takes nativeRef first so the native side knows which object the
         * call is for.
         */
        private native void native_addListener(long nativeRef, GuidanceEventListener guidanceEventListener);

        private native int native_deleteGuidanceView(long nativeRef, GuidanceViewInfo guidanceViewInfo);

        private native void native_removeListener(long nativeRef, GuidanceEventListener guidanceEventListener);

        private native int native_repeatVoiceGuidance(long nativeRef, ApplicationInfo info);

        private native int native_setAutoArriveJudge(long nativeRef, ApplicationInfo info, boolean flag);

        private native int native_setAutoRerouteEnable(long nativeRef, ApplicationInfo info, boolean flag);

        private native int native_setDemoGuidanceSpeed(long nativeRef, ApplicationInfo info, int playbackSpeed);

        private native int native_setMapThemeOnGuidanceView(long nativeRef, GuidanceViewInfo guidanceViewInfo,
                MapTheme mapTheme);

        private native int native_setVibrationEnable(long nativeRef, ApplicationInfo info, boolean flag);

        private native int native_setVoiceGuidance(long nativeRef, ApplicationInfo info, boolean flag);

        private native int native_showGuidanceView(long nativeRef, ApplicationInfo info,
                GuidanceViewInfo guidanceViewInfo, Object parentHandle, int width, int height, double deviceScale);

        private native int native_startDemoGuidance(long nativeRef, ApplicationInfo info, RouteInfo route);

        private native int native_startGuidance(long nativeRef, ApplicationInfo info, RouteInfo route);

        private native int native_stopDemoGuidance(long nativeRef, ApplicationInfo info, RouteInfo route);

        private native int native_stopRouteGuidance(long nativeRef, ApplicationInfo info, RouteInfo route);

        private native void native_switchToAlternateRoute(long nativeRef, ApplicationInfo info, RouteInfo route);

        private native int native_switchToAlternativeRoad(long nativeRef, ApplicationInfo info);

        private native int native_switchToNextGuidanceTarget(long nativeRef, ApplicationInfo info);

        private native int native_switchToNextTransportationMeans(long nativeRef, ApplicationInfo info);

        private native int native_switchToRecommendedRoute(long nativeRef, ApplicationInfo info,
                boolean useTheSameRouteWidget);

        /**
         * getAndSet(true) reads and sets the flag in one step. Only the first caller sees false
         * and releases the native object, and every later call does nothing. The flag is never
         * reset.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        public void addListener(GuidanceEventListener guidanceEventListener) {
            native_addListener(nativeRef, guidanceEventListener);
        }

        @Override
        public int deleteGuidanceView(GuidanceViewInfo guidanceViewInfo) {
            return native_deleteGuidanceView(nativeRef, guidanceViewInfo);
        }

        /**
         * Runs when the proxy is collected. It releases the native object if that has not happened
         * already, then lets Object.finalize run. After an earlier call to _djinni_private_destroy
         * this does nothing native.
         */
        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void removeListener(GuidanceEventListener guidanceEventListener) {
            native_removeListener(nativeRef, guidanceEventListener);
        }

        @Override
        public int repeatVoiceGuidance(ApplicationInfo info) {
            return native_repeatVoiceGuidance(nativeRef, info);
        }

        @Override
        public int setAutoArriveJudge(ApplicationInfo info, boolean flag) {
            return native_setAutoArriveJudge(nativeRef, info, flag);
        }

        @Override
        public int setAutoRerouteEnable(ApplicationInfo info, boolean flag) {
            return native_setAutoRerouteEnable(nativeRef, info, flag);
        }

        /**
         * playbackSpeed goes through as given; no range check is done here.
         */
        @Override
        public int setDemoGuidanceSpeed(ApplicationInfo info, int playbackSpeed) {
            return native_setDemoGuidanceSpeed(nativeRef, info, playbackSpeed);
        }

        @Override
        public int setMapThemeOnGuidanceView(GuidanceViewInfo guidanceViewInfo, MapTheme mapTheme) {
            return native_setMapThemeOnGuidanceView(nativeRef, guidanceViewInfo, mapTheme);
        }

        @Override
        public int setVibrationEnable(ApplicationInfo info, boolean flag) {
            return native_setVibrationEnable(nativeRef, info, flag);
        }

        @Override
        public int setVoiceGuidance(ApplicationInfo info, boolean flag) {
            return native_setVoiceGuidance(nativeRef, info, flag);
        }

        /**
         * width, height and deviceScale are passed unchanged. parentHandle is typed Object, so any
         * handle type reaches the native side. The returned code covers the request only; the
         * display result arrives later through onShowGuidanceViewFinished.
         */
        @Override
        public int showGuidanceView(ApplicationInfo info, GuidanceViewInfo guidanceViewInfo, Object parentHandle,
                int width, int height, double deviceScale) {
            return native_showGuidanceView(nativeRef, info, guidanceViewInfo, parentHandle, width, height,
                    deviceScale);
        }

        /**
         * startDemoGuidance and startGuidance both report their outcome through
         * onRouteGuidanceStarted; the return value alone does not say guidance has started.
         */
        @Override
        public int startDemoGuidance(ApplicationInfo info, RouteInfo route) {
            return native_startDemoGuidance(nativeRef, info, route);
        }

        @Override
        public int startGuidance(ApplicationInfo info, RouteInfo route) {
            return native_startGuidance(nativeRef, info, route);
        }

        @Override
        public int stopDemoGuidance(ApplicationInfo info, RouteInfo route) {
            return native_stopDemoGuidance(nativeRef, info, route);
        }

        /**
         * The outcome comes later through onRouteGuidanceStopped, as for stopDemoGuidance.
         */
        @Override
        public int stopRouteGuidance(ApplicationInfo info, RouteInfo route) {
            return native_stopRouteGuidance(nativeRef, info, route);
        }

        /**
         * Unlike the other route switches this returns nothing, so a failure cannot be seen from a
         * return value.
         */
        @Override
        public void switchToAlternateRoute(ApplicationInfo info, RouteInfo route) {
            native_switchToAlternateRoute(nativeRef, info, route);
        }

        @Override
        public int switchToAlternativeRoad(ApplicationInfo info) {
            return native_switchToAlternativeRoad(nativeRef, info);
        }

        @Override
        public int switchToNextGuidanceTarget(ApplicationInfo info) {
            return native_switchToNextGuidanceTarget(nativeRef, info);
        }

        @Override
        public int switchToNextTransportationMeans(ApplicationInfo info) {
            return native_switchToNextTransportationMeans(nativeRef, info);
        }

        /**
         * The return value covers only the request; the switch result comes later through
         * onSwitchToRecommendedRouteFinished.
         */
        @Override
        public int switchToRecommendedRoute(ApplicationInfo info, boolean useTheSameRouteWidget) {
            return native_switchToRecommendedRoute(nativeRef, info, useTheSameRouteWidget);
        }
    }
}
