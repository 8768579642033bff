/*
 * Shows one chosen map point with a summary panel and a route button, and switches between points
 * as the user taps the map. setState stores the point source and picks a view-state object
 * (PointViewState or a subclass). That object builds the panel, places or clears the pin, and
 * decides what the info tap does. A map tap either uses a POI directly or starts a point search;
 * onPoiDetailReceived matches the reply to pendingRequest and hands it to updateSearchResult,
 * which rebuilds the UI on the UI thread. Route taps are gated by canRoute: onStart clears it, and
 * a matching onPoiSelected sets selectedPoi, runs any queued route action and reopens the gate.
 */
package app.routeguide;

import app.navi.events.AbsFragment;
import app.navi.events.PointOfInterestSource;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import app.memory.RouteSummary;
import app.memory.RoutePreferenceUtil;
import app.memory.UiHelper;
import app.strings.MapIconCache;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.ElementsType;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.IconPosition;
import jp.co.ralmetro.navi.IconPositionX;
import jp.co.ralmetro.navi.IconPositionY;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.SearchPointController;
import jp.co.ralmetro.navi.SelectedMapElement;
import multimodal.MapDataFragment;

public class SelectedPointFragment extends BaseMapFragment {

    /**
     * Every UI callback goes through this object, and setState replaces it. Until setState runs,
     * the plain PointViewState handles calls.
     */
    public PointViewState viewState = new PointViewState();
    /**
     * This field is set only by setState. Most methods read it without a null check, including
     * onStart, onCreateView and the route actions, so setState must succeed before the fragment's
     * view is created or started.
     */
    public PointOfInterestSource state;
    /**
     * This field is filled only by onPoiSelected when its status is 0. It is cleared by onStart,
     * updateSearchResult, onMapCenterUpdated and the driving-advice branch. Route actions prefer
     * it over state's point and fall back to state when it is null.
     */
    public PointOfInterest selectedPoi;
    public RoutePreferenceUtil.VoiceGuidanceState mVoiceGuidanceState;
    /**
     * This field holds the request id that onPoiDetailReceived waits for. A reply with any other
     * id is dropped, and a matching reply clears the field, so each request is handled at most
     * once.
     */
    public IntegerHolder pendingRequest;
    /**
     * This field is set only for the search started from a tapped POI that has an empty address.
     * onPoiDetailReceived compares it by identity with pendingRequest to decide whether to rename
     * the reply and treat it as a selected item.
     */
    public IntegerHolder initialRequest;
    /**
     * This is the name of the tapped POI. It is copied into the search reply, which would
     * otherwise carry the searched point's own name.
     */
    public String pendingPoiName;

    /**
     * These are the scaled sizes used under SDL, computed once and reused. A value of 0 means not
     * yet computed. Caching matters because initializeUi changes the layout params in place on
     * each call: a width of 500 becomes 400, and recomputing on the next call would give 320.
     */
    public int mSummaryWidth = 0;
    public int mSummaryHeight = 0;
    public int mFooterHeight = 0;

    public static final int ZERO_INDEX = 0;

    /**
     * A value of -1 means no search registration yet. onStart and updateSearchResult replace it
     * with getPoiPriority's result, and onPoiSelected ignores replies whose reqId differs.
     */
    public int searchRequestId = -1;

    /**
     * Holds a route tap made while canRoute is false. onPoiSelected runs it once and clears it. A
     * newer tap replaces an older pending one, so only the latest runs.
     */
    public Runnable pendingAction2 = null;
    /**
     * onStart sets this to false, and only a matching onPoiSelected sets it back to true.
     */
    public Boolean canRoute = Boolean.TRUE;

    /**
     * MarkerPointViewState.onStateChanged sets this pin, and removePin clears it.
     */
    public Marker pinMarker;

    /**
     * This is the default view state, which setState uses for a PoiItem whose selected flag is
     * true. It sends a service-info request on info taps and places no pin of its own.
     */
    public class PointViewState implements ItemViewCallback {

        @Override
        public void onInfoClicked() {
            // This only sends the request; the answer is handled separately.
            SearchPointController.getInstance().getServiceInfo(state.getPointOfInterest().getGuideMetaData());
        }

        /**
         * The pin is wrapped in a one-element list and passed to countMarkers. The reference is
         * dropped only when that count is 0; for any other result, pinMarker is kept.
         */
        public final void removePin() {
            if (pinMarker != null) {
                ArrayList<Marker> list = new ArrayList<>();
                list.add(pinMarker);
                int currentCount = countMarkers(list);
                if (currentCount == 0) {
                    pinMarker = null;
                }
            }
        }

        /**
         * This centres the map on the current point and hides the follow-car control, so the view
         * stays on the point and not on the vehicle.
         */
        public final void applyTarget() {
            NaviEventDispatcher.getInstance().setMapCenter(state.getPointOfInterest().getCoordinates());
            setFollowCarModeVisibility(false);
        }

        /**
         * This can run more than once for the same view, from onCreateView and again from
         * updateSearchResult. It therefore resets texts, visibility and click listeners each time
         * instead of adding to them.
         */
        @Override
        public void initializeUi(View parentView, Bundle bundle) {
            IconMenuFragment iconMenuFragment = getIconMenuFragment();
            if (iconMenuFragment != null) {
                iconMenuFragment.setMenuListener(SelectedPointFragment.this);
                iconMenuFragment.setCameraHeadingMode(getHeadingMode());
            } else {
                HmiLog.E("SelectedPointFragment", "initializeUI : iconMenuFragment is null");
            }

            final View summary = parentView.findViewById(R.id.spot_summary_frame);
            // Without SDL, a summary tap logs the event and opens info. With SDL, the summary
            // shrinks to 80% of its size and the footer to 90% of its height at the summary's
            // width, and both get listeners that do nothing.
            if (!isSdlEnabled()) {
                summary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Info",
                                getCallerMethodName(), 256);
                        viewState.onInfoClicked();
                    }
                });
            } else {
                if (mSummaryWidth == 0) {
                    mSummaryWidth = (int) (summary.getLayoutParams().width * 0.8);
                }
                if (mSummaryHeight == 0) {
                    mSummaryHeight = (int) (summary.getLayoutParams().height * 0.8);
                }
                summary.getLayoutParams().width = mSummaryWidth;
                summary.getLayoutParams().height = mSummaryHeight;
                summary.requestLayout();

                final View footer = parentView.findViewById(R.id.footer_btn_frame);
                if (mFooterHeight == 0) {
                    mFooterHeight = (int) (footer.getLayoutParams().height * 0.9);
                }
                footer.getLayoutParams().width = mSummaryWidth;
                footer.getLayoutParams().height = mFooterHeight;
                footer.requestLayout();

                summary.setOnClickListener(new SpotSummaryClickListener());
                footer.setOnClickListener(new FooterClickListener());
            }

            String name = state.getPointOfInterest().getName();
            TextView nameTextView = parentView.findViewById(R.id.spot_name_txt);
            // An empty or null name falls back to one string for PoiType.UNKNOWN and another for
            // every other type.
            if (name == null || "".equals(name)) {
                nameTextView.setText(PoiType.UNKNOWN == state.getPointOfInterest().getPoiType() ?
                                     R.string.nav_hmi_cpm004_aic_00_3 :
                                     R.string.nav_hmi_cpm004_aic_00_4);
            } else {
                nameTextView.setText(name);
            }

            TextView addressTxt = parentView.findViewById(R.id.address_text);
            addressTxt.setVisibility(View.VISIBLE);
            addressTxt.setText(state.getPointOfInterest().getAddress());
            // The address is always filled in, but under SDL its view is then hidden while keeping
            // its space (INVISIBLE).
            if (isSdlEnabled()) {
                addressTxt.setVisibility(View.INVISIBLE);
            }

            // Of the three button frames, only the two-button frame is shown.
            View oneButtonFrame = parentView.findViewById(R.id.one_btn);
            oneButtonFrame.setVisibility(View.GONE);

            final View twoButtonFrame = parentView.findViewById(R.id.two_btn);
            twoButtonFrame.setVisibility(View.VISIBLE);

            View threeButtonFrame = parentView.findViewById(R.id.three_btn);
            threeButtonFrame.setVisibility(View.GONE);

            TextView startTxt = parentView.findViewById(R.id.two_btn_right_txt);
            final View startFrame = parentView.findViewById(R.id.two_right_frame);
            startTxt.setText(R.string.nav_hmi_cpm004_aic_00_a);
            startFrame.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A new runnable is built on every tap, so the point is read when it runs, not
                    // when the tap happens. This picks up a selectedPoi that arrives while the tap
                    // is waiting.
                    pendingAction2 = new Runnable() {
                        @Override
                        public void run() {
                            OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Route", getCallerMethodName(), 256);
                            PointOfInterest poi = selectedPoi;
                            if (poi == null) {
                                poi = state.getPointOfInterest();
                            }
                            navigateToPoi(poi);
                        }
                    };

                    // Until resolution arrives, the runnable waits in pendingAction2 for
                    // onPoiSelected.
                    if (canRoute) {
                        runOnUiThread2(pendingAction2);
                        // Clearing it after running stops onPoiSelected from running the same
                        // route action a second time.
                        pendingAction2 = null;
                    }
                }
            });

            final TextView btnLeftTxt = parentView.findViewById(R.id.two_btn_left_txt);
            final View btnLeftFrame = parentView.findViewById(R.id.two_left_frame);
            btnLeftTxt.setText(R.string.nav_hmi_cpm004_aic_00_b);
            // The save-favorite button is hidden here, so its listener only fires if the frame
            // becomes visible again.
            btnLeftFrame.setVisibility(View.GONE);
            btnLeftFrame.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_SaveFavorite",
                            getCallerMethodName(), 256);
                    // The progress dialog is shown before the save starts.
                    showMessageDialog(getString(R.string.nav_hmi_save_points_doing), null, null);
                    savePoiAsMemoryPoint(state.getPointOfInterest(), PoiType.FAVORITE);
                }
            });
        }

        @Override
        public void onStateChanged() {
            // With no point source yet, nothing is done, and any existing pin stays.
            if (state == null) {
                return;
            }

            removePin();
        }

    }

    /**
     * setState uses this view state for a ScreenChangeItem, such as a saved memory point. The info
     * tap opens a detail screen with the item's data instead of requesting service info, and the
     * favorite button stays hidden.
     */
    public final class IconPointViewState extends PointViewState {

        @Override
        public void initializeUi(View parentView, Bundle bundle) {
            super.initializeUi(parentView, bundle);

            FrameLayout btnLeftFrame = parentView.findViewById(R.id.two_left_frame);
            btnLeftFrame.setVisibility(View.GONE);
        }

        @Override
        public void onInfoClicked() {
            // 詳細情報を表示する
            SparseArray<Object> extraData = new SparseArray<>();
            // The data goes under MODE_SINGLE, and MODE_MULTI is set to 0.
            extraData.put(MapDataFragment.MODE_SINGLE, state.getData());
            extraData.put(MapDataFragment.MODE_MULTI, 0);
            requestScreenChange(getFragmentManager(), "SelectedIconPointDetailFragment", extraData);
        }
    }

    /**
     * setState uses this view state for a PoiItem whose selected flag is false. After the base
     * class clears the old pin, it places a new pin at the point.
     */
    public final class MarkerPointViewState extends PointViewState {

        @Override
        public void onStateChanged() {
            super.onStateChanged();

            /* アイコンデータを取得 */
            String iconPath = MapIconCache.getPointIconUri(getContext(), MapIconCache.PointType.SELECTED_POINT);

            final int MARKER_PRIO = 200000;

            final short MARKER_SPACE_INIT = 10;

            final String MARKER_NAME_INIT = "";
            /* スタイルアイコンの基準位置を中央下に設定 */
            IconPosition MARKER_POS_INIT = new IconPosition(
                    IconPositionX.ICONPOS_CENTER,
                    IconPositionY.ICONPOS_BOTTOM);

            // One marker is built, anchored at its bottom centre, at the point's coordinates.
            ArrayList<Marker> markList = new ArrayList<>();
            markList.add(UiHelper.createMarker(
                    MARKER_NAME_INIT,
                    state.getPointOfInterest().getCoordinates(),
                    iconPath, MARKER_POS_INIT, MARKER_PRIO,
                    "",
                    MARKER_SPACE_INIT));
            // markerList is replaced with whatever getMarkersInView returns. The pin becomes the
            // first returned marker, or null when the list is empty.
            ArrayList<Marker> markersInView = getMarkersInView(markList);
            markerList.clear();
            markerList.addAll(markersInView);
            if (markersInView.size() != 0) {
                pinMarker = markersInView.get(0);
            } else {
                pinMarker = null;
            }
        }
    }

    /**
     * This decides the view state from the item's type. A selected PoiItem gives PointViewState,
     * an unselected one gives MarkerPointViewState, and a ScreenChangeItem gives
     * IconPointViewState. Any other object, null included, returns false and leaves state and
     * viewState unchanged.
     */
    public final boolean setState(Object poiObj) {
        if (poiObj instanceof AbsFragment.PoiItem) {
            AbsFragment.PoiItem item = (AbsFragment.PoiItem) poiObj;
            state = item;
            if (item.selected) {
                viewState = new PointViewState();
            } else {
                viewState = new MarkerPointViewState();
            }
        } else if (poiObj instanceof AbsFragment.ScreenChangeItem) {
            AbsFragment.ScreenChangeItem item = (AbsFragment.ScreenChangeItem) poiObj;
            state = item;
            viewState = new IconPointViewState();
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final String getScreenName() {
        return "SelectedPointFragment";
    }

    @Override
    public final boolean isFullScreenOverlay() {
        return true;
    }

    @Override
    public final AbsFragment.SavePointProxy createSavePointProxy() {
        return new AbsFragment.SavePointProxy();
    }

    /**
     * Registering the new point replaces searchRequestId, so onPoiSelected ignores replies to
     * earlier registrations. If the view is already gone, state still changes but the UI does not.
     */
    public final void updateSearchResult(final PointOfInterestSource item) {

        // If the item is rejected, selectedPoi and searchRequestId keep their values.
        if (!setState(item)) {
            return;
        }
        selectedPoi = null;
        searchRequestId = NaviEventDispatcher.getInstance().getPoiPriority(state.getPointOfInterest());
        Activity activity = getActivity();
        if (activity != null) {
            // The order matters: the panel is built first, then the pin is refreshed, then the map
            // is centred on the new point.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View parentView = getView();
                    if (parentView != null) {
                        viewState.initializeUi(parentView, null);
                        viewState.onStateChanged();
                        viewState.applyTarget();
                    }
                }
            });
        } else {
            HmiLog.E("SelectedPointFragment", "activity is null at updateSearchResult");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        viewState.removePin();
    }

    /**
     * The argument is stored as guidanceEnabled and saved to preferences. The icon menu is then
     * updated on the UI thread from the stored value. Any failure is logged once at the end.
     */
    public final void changeVoiceGuidance(boolean isMute) {
        String logMessage = null;
        if (mVoiceGuidanceState != null) {
            mVoiceGuidanceState.guidanceEnabled = isMute;
            RoutePreferenceUtil.saveVoiceGuidance(getContext(), mVoiceGuidanceState);
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IconMenuFragment iconMenuFragment = getIconMenuFragment();
                        if (iconMenuFragment != null) {
                            iconMenuFragment.setVoiceGuideOn(mVoiceGuidanceState.guidanceEnabled);
                        }
                    }
                });
            } else {
                logMessage = "activity is null at changeVoiceGuidance";
            }
        } else {
            logMessage = "mVoiceGuidanceState is null at changeVoiceGuidance";
        }
        if (logMessage != null) {
            HmiLog.E("SelectedPointFragment", logMessage);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view from the arguments bundle is built before the voice state loads. The voice
        // button is hidden, but its on/off state is still set from preferences.
        View result = inflateView(inflater, R.layout.nav_hmi_fragment_selected_point, container, false);

        viewState.initializeUi(result, getArguments());
        mVoiceGuidanceState = RoutePreferenceUtil.loadVoiceGuidance(getContext());
        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        if (iconMenuFragment != null) {
            iconMenuFragment.setVoiceGuideVisible(false);
            // This uses the loaded state directly, without a null check.
            iconMenuFragment.setVoiceGuideOn(mVoiceGuidanceState.guidanceEnabled);
        }
        updateSearchLayoutVisibility();
        return result;
    }

    @Override
    public final void onStart() {
        // Route taps now wait. Each tap is queued in pendingAction2 until onPoiSelected answers
        // the new searchRequestId; for example, a tap right after start runs only when the
        // matching reply arrives.
        super.onStart();
        selectedPoi = null;
        canRoute = Boolean.FALSE;
        searchRequestId = NaviEventDispatcher.getInstance().getPoiPriority(state.getPointOfInterest());
    }

    @Override
    public final void onCompassClick() {
        getScreenName();
        // This does nothing unless the fragment is on top. When the car is not being followed, the
        // auto-zoom flag is passed on as the map mode.
        boolean isTop = isTopVisibleFragment();
        if (!isTop) {
            getScreenName();
            return;
        }
        boolean isFollowCar = NaviEventDispatcher.getInstance().getFollowCar();
        if (!isFollowCar) {
            Boolean isHeadingUp = NaviEventDispatcher.getInstance().getAutoZoomEnabled();
            onMapModeChanged(isHeadingUp);
        }
        getScreenName();
    }

    @Override
    public final void onFollowingMeClick() {
        getScreenName();
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        // The target point is set on the chosen point before the superclass handles the tap. If
        // state or mapInfo is null, only an error is logged, and the superclass still runs.
        if (state != null && mapInfo != null) {
            NaviEventDispatcher.getInstance().requestSetTargetPoint(mapInfo, state.getPointOfInterest().getCoordinates());
            setFollowCarModeVisibility(false);
        } else {
            HmiLog.E("SelectedPointFragment", "fail to call requestSetTargetPoint, so mapInfo is null ");
        }
        super.onFollowingMeClick();
        getScreenName();
    }

    @Override
    public final void onStopVoiceGuideClick() {
        if (mVoiceGuidanceState != null) {
            // During navigation, the dispatcher is told and the local state is updated as well.
            // Otherwise, only onVoiceGuidanceChanged2 is called, and mVoiceGuidanceState is not
            // changed here. Only the switch to off is logged as Tap_Mute.
            if (NaviEventDispatcher.getInstance().isNaviStarted()) {
                if (mVoiceGuidanceState.guidanceEnabled) {
                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Mute",
                            getCallerMethodName(), 256);
                    NaviEventDispatcher.getInstance().onGuidanceToggled(false);
                    changeVoiceGuidance(false);
                } else {
                    NaviEventDispatcher.getInstance().onGuidanceToggled(true);
                    changeVoiceGuidance(true);
                }
            } else {
                if (mVoiceGuidanceState.guidanceEnabled) {
                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Mute",
                            getCallerMethodName(), 256);
                    NaviEventDispatcher.getInstance().onVoiceGuidanceChanged2(false);
                } else {
                    NaviEventDispatcher.getInstance().onVoiceGuidanceChanged2(true);
                }
            }
        } else {
            HmiLog.E("SelectedPointFragment", "mVoiceGuidanceState is null at onClickStopVoiceGuide");
        }
    }

    @Override
    public final void onVoiceStateChanged(boolean enabled) {
        changeVoiceGuidance(enabled);
    }

    @Override
    public final void onMapElementsSelected(MapInfo mapInfo, ArrayList<SelectedMapElement> elements) {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_SelectPOI",
                getCallerMethodName(), 256);

        // This uses the first element that is not REGULATION. With no usable element, the map data
        // is saved and the screen goes back.
        SelectedMapElement useElement = null;
        if (elements != null && elements.size() > 0) {
            for (int i = 0; i < elements.size(); i++) {
                if (ElementsType.REGULATION != elements.get(i).getMType()) {
                    useElement = elements.get(i);
                    break;
                }
            }
        }
        getScreenName();

        if (useElement != null) {
            useElement.toString();
        }

        if (useElement == null) {
            saveMapData();
            goBack();
            getScreenName();
            return;
        }

        switch (useElement.getMType()) {
        case POI:
            // 地点を選択した
            if (null != useElement.getMPoi() && useElement.getMPoi().getName().isEmpty()) {
                onMapCenterUpdated(mapInfo, useElement.getMPosition());
            } else if (null != useElement.getMPoi() && useElement.getMPoi().getAddress().isEmpty()) {
                NaviEventDispatcher dispatcher = NaviEventDispatcher.getInstance();
                initialRequest = dispatcher.requestSearchPoi(useElement.getMPosition());
                pendingRequest = initialRequest;
                pendingPoiName = useElement.getMPoi().getName();
            } else {
                PointOfInterest poi = useElement.getMPoi();
                if (poi != null) {
                    updateSearchResult(new AbsFragment.PoiItem(poi, true));
                } else {
                    getScreenName();
                }
            }
            break;
        // The marker's tag is compared with each memory point's number as a string. Every match
        // calls updateSearchResult, so if several match, the last one is shown.
        case MARKER:
            // マーカーを選択した
            Marker marker = useElement.getMMarker();
            for (MemoryPoint point : MemoryPointStore.memoryPoints) {
                if (marker.getTag().equals(String.valueOf(point.getPlaceNo()))) {
                    MemoryPointHolder memoryPointHolder = new MemoryPointHolder();
                    memoryPointHolder.setPoint(point);
                    updateSearchResult(new AbsFragment.ScreenChangeItem(memoryPointHolder));
                }
            }
            break;
        // The driving advice goes under key 1, and the map data is saved before the screen
        // changes.
        case DRIVING_ADVICE:
            // ドライバーアドバイスを選択した
            selectedPoi = null;
            DrivingAdvice advice = useElement.getMDrivingAdvice();
            if (advice != null) {
                SparseArray<Object> extraData = new SparseArray<>();
                extraData.put(1, advice);
                saveMapData();
                requestScreenChange(getFragmentManager(), "SelectedTrafficInformationFragment", extraData);
            } else {
                getScreenName();
            }
            break;
        default:
            getScreenName();
            break;
        }

        getScreenName();
    }

    @Override
    public final void onMapCenterUpdated(MapInfo mapInfo, GeoCoordinates coordinate) {
        // 座標を選択した
        selectedPoi = null;
        // This request never equals initialRequest. Its reply is therefore not renamed and arrives
        // with isFirstTime false, which gives MarkerPointViewState and a pin.
        pendingRequest = NaviEventDispatcher.getInstance().requestSearchPoi(coordinate);
    }

    @Override
    public final void onPostBundle(Bundle bundle) {
        super.onPostBundle(bundle);
        viewState.onStateChanged();
        viewState.applyTarget();
    }

    @Override
    public final void onMapInitialized(int i, int i1, MapInfo mapInfo) {
        if (!isTopVisibleFragment()) {
            return;
        }
        MapData data = NaviEventDispatcher.getInstance().getMapData();
        applyHeadingFromMapData(getIconMenuFragment(), data);
    }

    @Override
    public final void onCameraHeadingModeChanged(int zoomLevel, int animationInterval, MapInfo mapInfo,
            CameraHeadingModeType cameraHeadingModeType) {
        getScreenName();
        boolean isTop = isTopVisibleFragment();
        if (!isTop) {
            getScreenName();
            return;
        }

        boolean state = NaviEventDispatcher.getInstance().getAutoZoomEnabled();
        applyHeadingMode(getIconMenuFragment(), state, cameraHeadingModeType);
        getScreenName();
    }

    @Override
    public final void onScreenChange(String areaName) {
        super.onScreenChange(areaName);
        viewState.removePin();
    }

    @Override
    public final void onPoiDetailReceived(int reqId, int b, int c, PointOfInterest poi) {
        Objects.toString(pendingRequest == null ? "null" : pendingRequest.getValue());
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_SelectPOI",
                getCallerMethodName(), 258);

        // A matching reply always clears pendingRequest, but the point is shown only when b is 1
        // and poi is not null. For example, a reply to initialRequest with b=1 is rebuilt with
        // pendingPoiName and shown as a selected item with no pin. A reply to a coordinate search
        // is shown as unselected, with a pin.
        if (pendingRequest != null && pendingRequest.getValue() == reqId) {
            boolean isFirstTime = false;
            if (pendingRequest == initialRequest) {
                poi = poi == null ? null : new PointOfInterest(
                        poi.getPoiType(),
                        poi.getCoordinates(),
                        pendingPoiName,
                        poi.getAddress(),
                        poi.getDistance(),
                        poi.getTelNumber(),
                        poi.getIconUri(),
                        poi.getHasDetailInfo(),
                        poi.getGuideMetaData(),
                        poi.getLocationHandle());
                pendingRequest = null;
                isFirstTime = true;
            } else {
                pendingRequest = null;
            }
            if (b == 1) {
                if (poi != null) {
                    updateSearchResult(new AbsFragment.PoiItem(poi, isFirstTime));
                }
            }
        }
    }

    @Override
    public final void onPoiSelected(int reqId, int b, PointOfInterest poi) {
        Objects.toString(poi);
        // Replies for older registrations are ignored. A matching reply sets selectedPoi only when
        // b is 0, but it always runs the queued route tap and reopens canRoute.
        if (searchRequestId == reqId) {
            if (b == 0) {
                selectedPoi = poi;
            }
            if (pendingAction2 != null) {
                runOnUiThread2(pendingAction2);
                pendingAction2 = null;
            }
            canRoute = Boolean.TRUE;
        }
    }

    @Override
    public final void onRestoreBundle(Bundle paramBundle) {
        // The pin is refreshed before the superclass restores the bundle.
        viewState.onStateChanged();
        super.onRestoreBundle(paramBundle);
    }

    /** The answer to the info tap's service-info request (the dispatcher hands that answer on under this name). */
    @Override
    public final void onFacilityInfoReceived(int paramInt1, int paramInt2, FacilityInfo info) {
        // Under SDL, only the dialog is dismissed and no screen opens. Otherwise, the point goes
        // into a MemoryPoint holder and the facility info goes under MODE_ROUTE for the detail
        // screen.
        dismissDialogIfAny();
        if (!isSdlEnabled()) {
            SparseArray<Object> extraData = new SparseArray<>();
            extraData.put(4, Boolean.FALSE);
            MemoryPointHolder memoryPointHolder = new MemoryPointHolder();
            memoryPointHolder.setPoint(new MemoryPoint(-1, state.getPointOfInterest(), 1));
            extraData.put(MapDataFragment.MODE_SINGLE, memoryPointHolder);
            extraData.put(MapDataFragment.MODE_MULTI, 0);
            extraData.put(MapDataFragment.MODE_ROUTE, info);
            requestScreenChange(getFragmentManager(), "SelectedPointDetailFragment", extraData);
        }
    }

    @Override
    public final void navigateToPoi(PointOfInterest poi) {
        // While guidance is active, the normal route start is skipped. The point goes straight to
        // destination editing with an unknown road kind.
        if (NaviEventDispatcher.getInstance().getGuidanceControllerState().isActive()) {
            // 道路種別取得結果を通知する
            notifyRoadKind(RoadKind.UNKNOWN);
        } else {
            super.navigateToPoi(poi);
        }
    }

    @Override
    public final void notifyRoadKind(RoadKind kind) {
        SparseArray<Object> extraData = new SparseArray<>();

        // This prefers the point confirmed by onPoiSelected and falls back to state's point. The
        // arrival road is marked as toll only when kind is TOLLROAD. An existing edit-destination
        // fragment is reused; otherwise, the multimodal screen change is requested.
        PointOfInterest poi = selectedPoi;
        if (poi == null) {
            poi = state.getPointOfInterest();
        }
        RoutePointInfo routePointInfo = new RoutePointInfo(
                poi, RoutePointType.DESTINATION, RoadKind.UNKNOWN,
                new ArrivalRoadInfo(kind, kind == RoadKind.TOLLROAD, false));
        extraData.put(1, routePointInfo);
        extraData.put(2, Boolean.valueOf(false));
        FragmentManager fm = getParentFragmentManager();
        Fragment fragment = fm.findFragmentByTag("MultiModalEditDestinationFragment");
        if (fragment != null) {
            requestScreenChange(fm, "MultiModalEditDestinationFragment", extraData);
        } else {
            requestScreenChangeForMultiModal(fm, extraData);
        }
    }

    @Override
    public final void onMapElementSelected(MapInfo mapInfo, SelectedMapElement selectedMapElement) {
        // nop
    }

    @Override
    public final void showMultiModalConfirm(SparseArray<Object> extraData, Runnable onCancel) {
        // The runnable handed to the superclass checks state. With a point, it ends the active
        // route session if there is one and then navigates to the point after 100 ms. Without one,
        // it runs the caller's onCancel, if present.
        super.showMultiModalConfirm(extraData, new Runnable() {
            @Override
            public void run() {
                if (state != null) {
                    ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
                    MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
                    RouteSummary summary = MapSessionProvider.getMapSession();
                    if (summary != null) {
                        NaviEventDispatcher.getInstance().setActiveRoute(summary.routeInfo);
                        NaviEventDispatcher.getInstance().endRoute(applicationInfo, mapInfo, summary.routeInfo);
                    }

                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PointOfInterest poi = selectedPoi;
                            if (poi == null) {
                               poi = state.getPointOfInterest();
                            }
                            navigateToPoi(poi);
                        }
                    }, 100L);
                } else {
                    if (onCancel != null) {
                        onCancel.run();
                    }
                }
            }
        });
    }

    /**
     * This is the contract that every view state in this fragment follows: build the panel, handle
     * the info tap, and refresh the pin after a state change.
     */
    public interface ItemViewCallback {
        void initializeUi(View view, Bundle bundle);

        void onInfoClicked();

        void onStateChanged();
    }
}
