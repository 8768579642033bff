/*
 * Runs the map screen shown during route guidance. Navigation callbacks (maneuver, ETA, street,
 * guidance view, parallel road, sign board, map and POI events) store their data in fields, then
 * post UI work to the main thread. There, helpers such as setRecentInfo, setTurnList,
 * updateEtaInfo and showZoomInGuidance redraw the header, turn list, ETA frame and zoom-in view.
 * setGuidePartsVisibility shows or hides all guide parts at once and replays the stored data into
 * them, so a view created later still shows the latest callback. Route re-searches go through the
 * tracker costModelChecker and finish in onRouteCalculated, which updates the session's
 * RouteSummary and saves resume data; GuidanceResumer and MapLaunchHandler react to the map being
 * shown to resume a saved route or search a geo URI from the launch intent. The static methods
 * that take the fragment as first argument read, write or forward to its private members for the
 * inner classes.
 */
package app.routeguide;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog3.OnScreenDisplayConfirmDialog;
import app.dialog3.OnScreenDisplayDialogFragment;
import app.map.MapFragment;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import app.memory.TextBuilder;
import java.util.ArrayList;
import java.util.List;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.CoreImageView;
import jp.co.ralmetro.hmi.common.parts.IconResources;
import jp.co.ralmetro.hmi.common.parts.ImageIcons;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MemoryPointEventHandler;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteSearchManager;
import jp.co.ralmetro.hmi.event.RouteSearchState;
import jp.co.ralmetro.hmi.fragment.parts.ParallelRoadSwitchButton;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.LaneInfo;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointController;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.MemoryPointEventListener;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.TurnInfo;
import jp.co.ralmetro.navi.TurnInfoType;
import multimodal.MapDataFragment;
import app.memory.ConditionSettings;
import app.memory.RouteSummary;
import app.memory.TransportIconMapper;
import androidx.core.content.PermissionChecker;
import androidx.core.content.res.ResourcesCompat;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import jp.co.ralmetro.hmi.util.MapGeometryUtils;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.GeoRectangle;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.ReSearchCarRouteCondition;
import jp.co.ralmetro.navi.ReSearchRouteCondition;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.core.content.ContextCompat;
import jp.co.ralmetro.hmi.event.RouteConditionFlags;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import app.dialog3.ProgressDialogFragment;
import app.memory.DistanceFormatter;
import androidx.fragment.app.FragmentManager;
import java.util.Iterator;
import java.util.Objects;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.ElementsType;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SuggestLevel;
import jp.co.ralmetro.navi.TurnInfoFacilityType;
import app.memory.RoutePreferenceUtil;
import android.widget.FrameLayout;
import java.util.Calendar;
import jp.co.ralmetro.hmi.common.parts.VerticalProgressView;
import jp.co.ralmetro.navi.Instruction;
import jp.co.ralmetro.navi.Unit;
import heading.HeadingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import jp.co.ralmetro.hmi.util.FragmentUtils;
import jp.co.ralmetro.navi.DrivingAdviceAlertLevel;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.hmi.util.KeyboardUtils;
import jp.co.ralmetro.navi.ParallelRoadType;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import jp.co.ralmetro.hmi.event.MapEventHandler;
import jp.co.ralmetro.hmi.event.SearchPointEventHandler;
import jp.co.ralmetro.hmi.util.UiUtils;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.SearchPointController;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import jp.co.ralmetro.navi.ServiceData;
import jp.co.ralmetro.navi.ServiceDataType;

/**
 * ルート案内画面を表示する。
 */
/**
 * This is the map screen shown during route guidance. It reacts to navigation callbacks, and its
 * static methods give other code access to its private state.
 */
// Route guide screen: callbacks for maneuver, map, street, voice, dialog and guidance events,
// and the helpers that refresh the guide views.
/**
 * 経路案内画面
 */
public class RouteGuideFragment extends BaseMapFragment implements OnScreenDisplayDialogFragment.ParentListener, OnScreenDisplayDialogFragment.OnScreenDisplayListener {
    /**
     * Holds the rows of the cost model grid that CostModelAdapter2 binds. refreshCostModelList
     * rebuilds items from ConditionSettings and marks the route's active model as selected.
     * getItem and getItem2 are the same indexed read, and getCount, size and size2 all return the
     * item count, so callers may use any of them.
     */
    public static final class CostModelList {
        public final ArrayList<CostModelItem> items = new ArrayList<CostModelItem>();

        public static CostModelItem getItem(CostModelList costModelList, int i) {
            return costModelList.items.get(i);
        }

        public static int getCount(CostModelList costModelList) {
            return costModelList.items.size();
        }

        /**
         * One grid entry: the cost model, its display name, and selected, which
         * refreshCostModelList sets only for the item whose model is the same object (==
         * comparison) as the session route's current cost model.
         */
        public static final class CostModelItem {
            public boolean selected = false;
            public final CarCostModel costModel;
            public final String name;

            public CostModelItem(CarCostModel carCostModel, String str) {
                this.costModel = carCostModel;
                this.name = str;
            }
        }

        public static CostModelItem getItem2(final CostModelList costModelList, int position) {
            return costModelList.items.get(position);
        }

        public static int size2(final CostModelList costModelList) {
            return costModelList.items.size();
        }

        public static int size(CostModelList list) {
            return list.items.size();
        }
    }

    /**
     * Mutable flag box shared by reference. lastMileState is one instance, written under its own
     * monitor by changeTurnListVisibility, enableLastMileState and disableLastMileState;
     * guidanceState is another, whose enabled flag makes updateEtaFrame close the turn list when
     * the ETA extension opens.
     */
    public static final class GuidanceState {
        public boolean enabled = false;
    }

    private IntegerHolder guidanceHolder;

    private String lastTag;

    private IntegerHolder routeHolder;

    private RouteSearchManager.RouteSearchRequest routeSearchRequest;

    private NaviFragment naviFragment;

    private RecyclerView recyclerView;

    private CostModelAdapter2 adapter;

    private OnScreenDisplayConfirmDialog accuracyDialog;

    private TurnListAdapter turnListAdapter;

    /**
     * Last maneuver and status from onManeuverChanged, kept so setGuidePartsVisibility,
     * changeTurnListVisibility and initGuidanceView can redraw the header and turn list without
     * waiting for a new callback; resetGuidanceState clears them.
     */
    private Maneuver maneuver;

    private ManeuverStatus maneuverStatus;

    /**
     * First entry of the last non-empty onEtaInfoChanged list; closeGuidance logs its distance and
     * setGuidePartsVisibility replays it into the ETA frame.
     */
    private EtaInfo etaInfo;

    /**
     * Voice guidance state loaded in onCreate. Its guidanceEnabled flag decides what the mute
     * button switches to, and whether the turn-list gestures (only when false) or the close button
     * (only when true) act. getVoiceGuidanceState returns this field.
     */
    private RoutePreferenceUtil.VoiceGuidanceState dataHolder;

    private StreetInfo streetInfo;

    /**
     * Zoom-in guidance view info from onGuidanceViewChanged; while non-null the zoom-in frame is
     * redrawn on show, resume and guide-part refresh, and day/night changes retheme it.
     */
    private GuidanceViewInfo guidanceViewInfo;

    private boolean guidanceActive;

    private ParallelRoadSwitchButton parallelRoadSwitch;

    /**
     * Holds the zoom-up progress value, not a heading: onRemainingDistanceChanged stores the
     * distance already covered within the last 300 m, and expandZoomInGuidance puts it back onto
     * the progress bar.
     */
    private float bearing;

    /**
     * Coordinates resolved in onAddressResolved; the map is centred on them.
     */
    private GeoCoordinates currentPosition;

    private CostModelAdapter costModelAdapter;

    private IntegerHolder mapEventHolder;

    /**
     * Non-null while the spot popup from showPoiDialog is open. Its presence blocks a second
     * popup, onAttached hands it to the dialog when it attaches, and both DialogCallback click
     * handlers set it back to null.
     */
    private RouteGuideFragment.DialogCallback dialogListener = null;

    /**
     * Whether the destination arrival button should show; kept even without a view so
     * setGuidePartsVisibility can apply it later. isRouteEnded returns it to decide the home menu.
     */
    private boolean destArrivalButtonVisible = false;

    /**
     * Copy of the POI chosen for the spot popup, carrying the display name; DialogCallback
     * searches a route to it and clears it afterwards, as does clearSearchState.
     */
    private PointOfInterest selectedPoi = null;

    private String poiName = "";

    private ArrayList<RouteSummary> searchResults = new ArrayList<>();

    private boolean followCarPending = false;

    /**
     * Whether the sign board images are expanded; toggled by the sign board button and
     * onSignBoardChanged through setTurnListExpanded and read through isTurnListExpanded.
     */
    private boolean etaShown = false;

    /**
     * True after closeZoomInGuidance collapsed the zoom-in view, false after it was expanded or
     * hidden. showZoomInGuidance collapses when true and expands when false, so the last choice
     * survives a redraw; onResume redraws only while it is false.
     */
    private boolean guidanceViewInfoShown = false;

    /**
     * Single list instance for the fragment's life; refreshCostModelList clears and refills it in
     * place, so the grid adapter keeps reading the same object.
     */
    private final CostModelList costModelList = new CostModelList();

    private boolean costModelUpdateStatus = false;

    /**
     * Whether an alternate parallel road is available, set by onParallelRoadChanged, passed to the
     * parallel road switch and read back through isZoomUpRequested.
     */
    private boolean isUpdatePending = false;

    private OnScreenDisplayConfirmDialog confirmDialog = null;

    private OnScreenDisplayConfirmDialog errorDialog = null;

    private OnScreenDisplayDialogFragment displayDialog = null;

    private boolean mapListenerRegistered = false;

    private boolean guidanceStarted = false;

    /**
     * Turn list rows in display order. setTurnList fills it reversed, so the nearest entry ends up
     * last, and TurnListAdapter reads it by position; onDestroyView clears it.
     */
    private List<TurnInfo> turnInfoList = new ArrayList<>();

    private boolean laneInfoShown = false;

    private boolean signBoardShown = false;

    /**
     * Sign board from onSignBoardChanged; non-null means the sign board images and their button
     * are to be shown when the view is rebuilt or the fragment is shown again.
     */
    private SignBoardInfo signBoard = null;

    private boolean turnListOpened = false;

    private ParallelRoadSwitchButton.RoadCategory roadSwitchState = ParallelRoadSwitchButton.RoadCategory.UNKNOWN;

    private RouteGuideFragment.GuidanceState guidanceState = new RouteGuideFragment.GuidanceState();

    /**
     * Checked by EtaGestureListener: while true, taps and flings on the ETA frame do nothing.
     */
    private boolean trafficShown = false;

    private TransportationMeansDetail transportationMeans = TransportationMeansDetail.BY_CAR;

    private TransportationMeansDetail lastTransportationMeans = TransportationMeansDetail.UNKNOWN;

    private boolean routeSearchState = true;

    private boolean firstUpdate = false;

    /**
     * Bound to the looper of the thread that creates the fragment; pauseGuidanceUpdates empties it
     * when the fragment is hidden.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    /**
     * Tracks the single outstanding route re-search. onRouteConditionChanged, checkCostModel and
     * the reroute button start one; onRouteCalculated handles only a result whose tracking number
     * it holds; onRouteCancelled and pauseSearch reset it.
     */
    private final RouteSearchState costModelChecker = new RouteSearchState();

    /**
     * Click handler of the ETA menu list built by CostModelAdapter. Each row's tag is the string
     * resource id the row shows, so each branch compares the tag with one id and opens the
     * matching screen.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		/*
		選択されたアイテムにより処理を分ける
		*/
        @Override
		public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			// The tag is set for every row in CostModelAdapter.getView, so it is an Integer
			// resource id.
			final Integer i = (Integer) view.getTag();
            // Read once so the branches below can store the current follow-car mode before leaving
            // the screen.
            MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
			// 経路詳細画面に遷移する
            if (i.intValue() == R.string.nav_hmi_cpm002_aic_04_2) {
                RouteSummary routeSearchResult = MapSessionProvider.getMapSession();
                if (routeSearchResult != null) {
                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_RouteInfo",
                            getCallerMethodName(), 256);
                    if (mapData != null) {
                        // Stores the current follow-car mode in followCarPending before the detail
                        // screen opens.
                        setTurnListOpened(RouteGuideFragment.this, mapData.getFollowCarMode());
                    }
                    // Arguments travel by integer key: 1 carries the session RouteSummary and 3 a
                    // TRUE flag; the receiving screen decides what each key means.
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(1, routeSearchResult);
                    params.put(3, Boolean.TRUE);
                    showFragmentByTag(RouteGuideFragment.this, getFragmentManager(), "MultiModalDetailListFragmentFromEta", params);
                    return;
                }
                HmiLog.logError("RouteGuideFragment", "routeSearchResult is null at eta_ext_info::onClick");
                return;
            }
			// 案内設定画面に遷移する
            if (i.intValue() == R.string.nav_hmi_eta_menu_list_guidance_setting) {
                // Without a NaviFragment passed to setNaviFragment the tap is ignored.
                if (getNaviFragment(RouteGuideFragment.this) != null) {
                    // Hides the ETA extension (true means hide) without animation, so it is closed
                    // before the settings screen opens.
                    applyTurnListVisibility(RouteGuideFragment.this, getView(), true, false);
                    if (mapData != null) {
                        setTurnListOpened(RouteGuideFragment.this, mapData.getFollowCarMode());
                    }
                    getNaviFragment(RouteGuideFragment.this).onHomeMenuSettingBtnClick(null, true);
                    return;
                }
				return;
			}
			// 経路変更モードに遷移する
            if (i.intValue() == R.string.nav_hmi_eta_change_road_preference) {
                RouteSummary routeSearchResult = MapSessionProvider.getMapSession();
				if (routeSearchResult != null) {
                    RouteInfo routeInfo = routeSearchResult.routeInfo;
                    // The road preference screen receives the route's re-search condition under
                    // key 1, so both the route and its condition must exist; otherwise the error
                    // is logged.
                    if (!(routeInfo == null || routeInfo.getReSearchRouteCondition() == null)) {
                        SparseArray<Object> params2 = new SparseArray<>();
                        params2.put(1, routeSearchResult.routeInfo.getReSearchRouteCondition());
                        showFragmentDialogAlt(RouteGuideFragment.this, getFragmentManager(), "MultiModalRoadPreferenceFragment", params2);
                        return;
                    }
				}
                HmiLog.logError("RouteGuideFragment", "routeSearchResult is null at smart_ic_switch::onClick");
                return;
			}
			// POIカテゴリ一覧に遷移する
            if (i.intValue() == R.string.nav_hmi_dst003_hom_00_i) {
				OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_ShowPOI",
                        getCallerMethodName(), 256);
                if (mapData != null) {
                    setTurnListOpened(RouteGuideFragment.this, mapData.getFollowCarMode());
                }
                SparseArray<Object> params3 = new SparseArray<>();
                params3.put(4, Boolean.TRUE);
                showFragmentDialog(RouteGuideFragment.this, getFragmentManager(), "POICategoryListFragment", params3);
				return;
			}
			// 交通情報一覧に遷移する
            if (i.intValue() == R.string.nav_hmi_dst003_hom_00_j) {
				OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_ShowTraffic",
                        getCallerMethodName(), 256);
                SparseArray<Object> params4 = new SparseArray<>();
                params4.put(4, Boolean.TRUE);
                showFragmentDialogOther(RouteGuideFragment.this, getFragmentManager(), "TrafficJamFragment", params4);
                return;
            }
			// 予約駐車場一覧に遷移する
            if (i.intValue() == R.string.nav_hmi_pak007_fsm_00_txt_parking_reservation_title) {
				OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_ShowParking",
                        getCallerMethodName(), 256);
                SparseArray<Object> params5 = new SparseArray<>();
                params5.put(4, Boolean.TRUE);
                showFragmentDialogThird(RouteGuideFragment.this, getFragmentManager(), "ParkingReservationSiteListFragment", params5);
				return;
			}
			// 再計算する
            if (i.intValue() == R.string.nav_hmi_cpm002_aic_04_4) {
                // Recalculation passes the session's ConditionSettings under key 1 plus two FALSE
                // flags to the multi-modal screen change; without a session only an error is
                // logged.
                RouteSummary routeSearchResult2 = MapSessionProvider.getMapSession();
				if (routeSearchResult2 != null) {
					OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Recalculate",
                            getCallerMethodName(), 256);
                    SparseArray<Object> params6 = new SparseArray<>();
                    params6.put(1, routeSearchResult2.listener);
                    params6.put(2, Boolean.FALSE);
                    params6.put(3, Boolean.FALSE);
                    showFragment(RouteGuideFragment.this, getFragmentManager(), params6);
                    return;
                }
                HmiLog.logError("RouteGuideFragment", "routeSearchResult is null at eta_ext_research::onClick");
            }
		}
    };

    /**
     * Answer to a home-location lookup. On the UI thread it unregisters itself, dismisses dialogs
     * of every MapFragment, stores the home point (null when none is registered), then opens
     * MyHomeFragment on success or disconnect, MyHomeSearchFragment when no home exists, and an
     * error toast on any other result.
     */
    public final MemoryPointEventListener memoryPointListener = new MemoryPointEventHandler() {
        @Override
		public void onGetHomeInfoFinished(
				final int sequence, final MemoryPointControllerResultCode result, final MemoryPoint data) {
			super.onGetHomeInfoFinished(sequence, result, data);
			final FragmentActivity activity = getActivity();
			if (activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Read again inside the runnable because the fragment may have been
						// detached between posting and running.
						final FragmentActivity activity = getActivity();
						if (activity != null) {
							List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
							// Removed before the result is handled, so later home results no
							// longer reach this listener.
							MemoryPointController.getInstance().removeListener(RouteGuideFragment.this.memoryPointListener);
							for (Fragment fragment: fragmentList) {
								if (fragment instanceof MapFragment) {
									((MapFragment)fragment).dismissDialogIfAny();
								}
							}
							// A communication error leaves the stored home as it was; only SUCCESS
							// and NO_EXIST_MEMORY_POINT overwrite it.
							if (result == MemoryPointControllerResultCode.SUCCESS) {
								// 登録場所が存在したとき
								MemoryPointStore.saveHome(activity.getApplicationContext(), data);
							} else if (result == MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT) {
								// まだ未登録のとき
								MemoryPointStore.saveHome(activity.getApplicationContext(), null);
							}
							// On a disconnect the possibly empty point is still handed on, and the
							// result code goes with it under MODE_DEFAULT so MyHomeFragment can
							// tell the two cases apart.
							if (result == MemoryPointControllerResultCode.SUCCESS
									|| result == MemoryPointControllerResultCode.COM_DISCONNECTED_ERROR) {
								SparseArray<Object> data2 = new SparseArray<Object>();
								MemoryPointHolder holder = new MemoryPointHolder();
								holder.setPoint(data);
								data2.put(MapDataFragment.MODE_SINGLE, holder);
								data2.put(MapDataFragment.MODE_MULTI, 1);
								data2.put(MapDataFragment.MODE_DEFAULT, result);
								// 登録済みのとき
								NaviEventDispatcher.getInstance().showDialog(getFragmentManager(), "RouteGuideFragment", "MyHomeFragment", data2);
							} else if (result == MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT) {
								// 登録されていないとき
	    						NaviEventDispatcher.getInstance().showDialog(getFragmentManager(), "RouteGuideFragment", "MyHomeSearchFragment", null);
							} else {
								// 不明な値だったときはエラーを表示
								for (Fragment fragment: fragmentList) {
									if (fragment instanceof MapFragment) {
										((MapFragment)fragment).showToast(((MapFragment)fragment).getString(R.string.nav_hmi_other_error));
									}
								}
							}
						} else {
							HmiLog.logError("RouteGuideFragment", "BassEventHandler.BaseMemoryPointEventListener activity is null");
						}
					}
				});
			} else {
				HmiLog.logError("RouteGuideFragment", "BassEventHandler.BaseMemoryPointEventListener activity is null");
			}
        }
	};

    private final RouteGuideFragment.GuidanceResumer guideEventHandler = new RouteGuideFragment.GuidanceResumer();

    private final MapEventHandler mapEventHandler = new MapEventHandler();

    /**
     * Fills the guide header from the maneuver. Only turn entries with a known transport mode
     * whose type list contains TURN are kept; the first drives the header and the second the
     * next-turn icon. The lane icons are redrawn afterwards from the maneuver's lane info.
     */
    private void setRecentInfo(View view, final Maneuver maneuver, final ManeuverStatus maneuverStatus) {
		if (view == null) {
			HmiLog.logError("RouteGuideFragment", "fragmentView is null at setRecentInfo");
			return;
		}
        View routeGuideHeaderFrame = view.findViewById(R.id.route_guide_header_frame);
		view.findViewById(R.id.forward_route_info_frame_option);
		CoreImageView turnImageView  = (CoreImageView) routeGuideHeaderFrame.findViewById(R.id.turn_img);
		TextView restDistance  = (TextView) routeGuideHeaderFrame.findViewById(R.id.rest_distance_txt);
        TextView spotNameTxt  = (TextView) routeGuideHeaderFrame.findViewById(R.id.spot_name_txt);
		ImageIcons laneInfo = (ImageIcons) routeGuideHeaderFrame.findViewById(R.id.lane_info);
		View shieldIconImg = routeGuideHeaderFrame.findViewById(R.id.shield_icon);
        CoreImageView shieldImg  = (CoreImageView) routeGuideHeaderFrame.findViewById(R.id.shield_img);
        TextView shieldTxt  = (TextView) routeGuideHeaderFrame.findViewById(R.id.shield_txt);

		// A missing maneuver or any status other than NORMAL empties and hides the header; the
		// lane view is then left as clearGuidanceViews left it.
		if (maneuver == null || maneuverStatus != ManeuverStatus.NORMAL) {
			clearGuidanceViews(routeGuideHeaderFrame);
			routeGuideHeaderFrame.setVisibility(View.INVISIBLE);
			return;
		}
        List<TurnInfo> tInfo = maneuver.getTurnInfo();
        ArrayList<TurnInfo> fInfo = new ArrayList<TurnInfo>();
        // Example: entries [UNKNOWN-mode TURN, car TURN, car REST_AREA only, foot TURN] leave
        // fInfo = [car TURN, foot TURN]; the car turn fills the header and the foot turn the
        // next-turn icon.
        for (TurnInfo j : tInfo) {
            if (j.getTransportationMeansDetail() == TransportationMeansDetail.UNKNOWN) {
                continue;
            }
            ArrayList<TurnInfoType> turnInfoType = j.getTypeList();
            if (turnInfoType != null) {
                if (turnInfoType.contains(TurnInfoType.TURN)) {
                    fInfo.add(j);
                }
            }
        }
        // With no qualifying entry the header keeps its earlier contents and visibility; only the
        // lane info below is redrawn.
        if (fInfo.size() > 0) {
            TurnInfo turnInfo1 = fInfo.get(0);
            TurnInfo turnInfo2 = null;
            if (fInfo.size() > 1) {
                turnInfo2 = fInfo.get(1);
            }
            // Both branches show the header, and lane info below is refreshed after either.
            switch (turnInfo1.getTransportationMeansDetail()) {
                case BY_CAR:
                case ON_FOOT:
                    // Cleared first so a turn without an arrow URI shows no stale icon; when a URI
                    // exists the icon is taken from the instruction, not loaded from the URI.
                    turnImageView.setImageDrawable(null);
                    if (!turnInfo1.getArrowImgUri().isEmpty()) {
                        turnImageView.setImageResource(IconResources.getInstructionIcon(turnInfo1.getInstruction(), false));
                        turnImageView.setVisibility(View.VISIBLE);
                    }

                    CoreImageView nextTurnImageView = (CoreImageView) routeGuideHeaderFrame.findViewById(R.id.next_turn_image);
                    View nextTurnInfo = routeGuideHeaderFrame.findViewById(R.id.next_turn_info);
                    // A second turn only gets its icon set; the next-turn area is hidden when
                    // there is none and is not made visible again in this method.
                    if (turnInfo2 != null) {

                        nextTurnImageView.setImageResource(IconResources.getInstructionIcon(turnInfo2.getInstruction(), false));
                    } else {
                        nextTurnInfo.setVisibility(View.GONE);
                    }
                    String roadNumber = turnInfo1.getRoadNumber();
                    shieldTxt.setText(roadNumber);
                    // An empty road number means no shield image; otherwise the shield image is
                    // loaded from its URI. The separate shield icon view is hidden either way.
                    boolean roadNum = "".equals(roadNumber);
                    shieldIconImg.setVisibility(View.GONE);
                    if (roadNum) {
                        shieldImg.setImageDrawable(null);
                    } else {
                        shieldImg.setCoreImageUri(turnInfo1.getShieldImgUri());
                    }
                    // The distance is in meters; formatDistanceKm turns it into km or m text.
                    restDistance.setText(formatDistanceKm(turnInfo1.getDistance().getMValue()));
                    restDistance.setVisibility(View.VISIBLE);
                    shieldTxt.setVisibility(View.VISIBLE);
                    routeGuideHeaderFrame.setVisibility(View.VISIBLE);
                    break;
                // Reached for modes other than car and foot: the header shows a name without
                // arrow, distance or shield. The name gets a suffix for the first matching type in
                // the order full-service rest area (SA), rest area (PA), entrance/exit (IC),
                // junction (JCT), toll gate; e.g. name X with [REST_AREA, TOLL_GATE] shows XPA.
                default:
                    routeGuideHeaderFrame.setVisibility(View.VISIBLE);
                    turnImageView.setVisibility(View.INVISIBLE);
                    shieldTxt.setVisibility(View.GONE);
                    shieldIconImg.setVisibility(View.GONE);
                    shieldImg.setImageDrawable(null);
                    restDistance.setVisibility(View.INVISIBLE);
                    String name = turnInfo1.getName();
                    ArrayList<TurnInfoType> typeList = turnInfo1.getTypeList();
                    if (typeList.contains(TurnInfoType.FULL_SERVICE_REST_AREA)) {
                        name = TextBuilder.create(name).append("SA").toString();
                    } else if (typeList.contains(TurnInfoType.REST_AREA)) {
                        name = TextBuilder.create(name).append("PA").toString();
                    } else if (typeList.contains(TurnInfoType.MOTORWAY_ENTRANCE_EXIT)) {
                        name = TextBuilder.create(name).append("IC").toString();
                    } else if (typeList.contains(TurnInfoType.MOTORWAY_JUNCTION)) {
                        name = TextBuilder.create(name).append("JCT").toString();
                    } else if (typeList.contains(TurnInfoType.TOLL_GATE)) {
                        name = TextBuilder.create(name).append("料金所").toString();
                    }
                    spotNameTxt.setText(name);
                    break;
            }
        }
		// Lane info is read even when no turn entry qualified above, since the lane view is
		// independent of the header texts.
		LaneInfo laneInfo2 = maneuver.getLaneInfo();
		float iconSize = getContext().getResources().getDimension(R.dimen.nav_hmi_lane_info_icon_size);
		float separatorSize = getContext().getResources().getDimension(R.dimen.nav_hmi_lane_info_separator_width);
		// Icons are cleared before the checks, so empty or all-zero lane data leaves the lane view
		// blank.
		laneInfo.clearIcons();
		if (laneInfo2.getLaneData() == null || laneInfo2.getLaneData().size() <= 0) {
			return;
		}
		// Lanes are only drawn when at least one entry is non-zero
		boolean noLane = true;
		// Example: lane data [0, 0, 0] draws nothing, while [0, 4, 0] draws three lanes, passed
		// with getRecommendLane and the separator color and sizes from resources.
		for (Integer l : laneInfo2.getLaneData()) {
			if (l.intValue() != 0) {
				noLane = false;
				break;
			}
		}
		if (!noLane) {
			laneInfo2.getLaneData().size();
			laneInfo.setLanes(laneInfo2.getLaneData(), laneInfo2.getRecommendLane(),
					R.color.nav_hmi_lane_list_separator, iconSize, separatorSize);
		}
	}

    private static final String TAG = "RouteGuideFragment";

    private boolean directDistanceMode = false;

    /**
     * Rebuilds costModelList from ConditionSettings' models and names, read by the same index, so
     * both lists must have equal length. When the session route's re-search condition is a car
     * condition, each item's selected flag becomes whether its model is that condition's cost
     * model; for other routes the new items keep selected false. The grid adapter is notified when
     * it already exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshCostModelList(final View fragmentView) {
        costModelList.items.clear();
        for (int i = 0; i < ConditionSettings.getCostModels().models.size(); i++) {
            costModelList.items.add(new CostModelList.CostModelItem(
                    ConditionSettings.getCostModels().models.get(i),
                    ConditionSettings.getCostModels().names.get(i)
            ));
        }
        final RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            final ReSearchRouteCondition reSearchRouteCondition = routeSummary.routeInfo.getReSearchRouteCondition();
            if (reSearchRouteCondition instanceof ReSearchCarRouteCondition) {
                final ReSearchCarRouteCondition reSearchCondition = (ReSearchCarRouteCondition) reSearchRouteCondition;
                final CarCostModel model = reSearchCondition.getCostModel();
                for (int i = 0; i < CostModelList.size2(costModelList); i++) {
                    final CostModelList.CostModelItem item = CostModelList.getItem2(costModelList, i);
                    item.selected = item.costModel == model;
                }
            }
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the icon of meansDetail in the ETA text and in one image: the last-one-mile image in
     * direct-distance mode, the ETA-next image otherwise. A mapper result of -1 means no icon and
     * hides all three. When the fallback mode has an icon, the next-next image and the
     * eta_ext_next area show and the ETA text is removed; otherwise that area is gone.
     */
    private void updateTransportationIcons(final View fragmentView) {
        if (fragmentView != null) {
            final int lTransportationIcon = TransportIconMapper.getTransportIconRes(meansDetail);
            final TextView etaText = fragmentView.findViewById(R.id.eta_now_img_txt);
            final ImageView imageView1 = fragmentView.findViewById(R.id.eta_ext_next_now_img);
            final ImageView imageView2 = fragmentView.findViewById(R.id.last_one_mile_now_image);

            if (-1 != lTransportationIcon) {
                etaText.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getResources(), lTransportationIcon, getContext().getTheme()),
                        null,
                        null);

                if (directDistanceMode) {
                    imageView2.setImageResource(lTransportationIcon);
                    imageView2.setImageResource(TransportIconMapper.getTransportIconRes(TransportationMeansDetail.ON_FOOT));
                } else {
                    imageView1.setImageResource(lTransportationIcon);
                }
                etaText.setVisibility(directDistanceMode ? View.INVISIBLE : View.VISIBLE);
                imageView1.setVisibility(directDistanceMode ? View.INVISIBLE : View.VISIBLE);
                imageView2.setVisibility(directDistanceMode ? View.VISIBLE : View.INVISIBLE);

            } else {
                etaText.setVisibility(View.INVISIBLE);
                imageView1.setVisibility(View.INVISIBLE);
                imageView2.setVisibility(View.INVISIBLE);
            }

            final int transportationIcon2 = TransportIconMapper.getTransportIconRes(fallbackTransportationMode);
            if (-1 != transportationIcon2) {
                final ImageView imageView = fragmentView.findViewById(R.id.eta_ext_next_next_img);
                imageView.setImageResource(transportationIcon2);

                fragmentView.findViewById(R.id.eta_ext_next).setVisibility(View.VISIBLE);
                // A fallback icon sets the ETA text GONE even when the branch above had just made
                // it visible.
                etaText.setVisibility(View.GONE);
            } else {
                fragmentView.findViewById(R.id.eta_ext_next).setVisibility(View.GONE);
            }
        } else {
            HmiLog.logError(TAG, "fragmentView is null at setEtaTransportationIcon");
        }
    }

    /**
     * After a successful search (result 0) the session drops its start point and cached segments;
     * any other result changes nothing.
     */
    @Override
    public void onSearchFinished(int trackingNumber, int result) {
        if (result == 0) {
            final RouteSummary routeSummary = MapSessionProvider.getMapSession();
            if (routeSummary != null) {
                routeSummary.listener.startRoutePoint = null;
                routeSummary.segments.clear();
            }
        }
    }

    // true slides the ETA extension out and hides it, false shows it with the cost model list
    private void updateEtaFrame(final View fragmentView, boolean isVisible, boolean withAnimation) {
        if (fragmentView == null) {
            HmiLog.logError(TAG, "etaFrameVisibility view is null return");
            return;
        }
        // Animation length in ms: 100 when animated, 0 otherwise, so the unanimated hide still
        // runs EtaAnimationListener and finishes at once.
        long animation = 0;
        if (withAnimation) {
            animation = 100;
        }
        View etaFrame = fragmentView.findViewById(R.id.eta_frame);
        // Nothing happens while the ETA frame is gone (guide parts hidden) or still holds an
        // animation; EtaAnimationListener clears the frame's animation at the end of a hide.
        if (etaFrame.getVisibility() == View.GONE) {
            return;
        }
        if (etaFrame.getAnimation() != null) {
            return;
        }

        int animY = 0;
        View etaExt = (View) fragmentView.findViewById(R.id.eta_ext_frame);

        // Measured with UNSPECIFIED specs so a height is known even while the frame is GONE. The
        // slide distance is the extension height plus, for car routes, the cost model grid height;
        // e.g. 240 px and 120 px give animY 360.
        etaExt.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animY += etaExt.getMeasuredHeight();

        final RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            if (routeSummary.routeInfo != null) {
                if (routeSummary.routeInfo.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition) {
                    View costModelListFrame = (View) fragmentView.findViewById(R.id.cost_model_list_frame);
                    costModelListFrame.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    animY += costModelListFrame.getMeasuredHeight();
                }
            }
        }

        // Hide path: the ETA frame slides down by animY, and EtaAnimationListener then sets the
        // extension and the grid GONE.
        if (isVisible == true) {
            TranslateAnimation anim = new TranslateAnimation(0, 0, 0, animY);
            anim.setDuration(animation);
            anim.setAnimationListener(new EtaAnimationListener(fragmentView));
            fragmentView.findViewById(R.id.eta_frame).startAnimation(anim);
        } else {
            // Show path: the extension is made visible first and animY grows by the grid's
            // measured height before the frame slides up from animY to 0.
            fragmentView.findViewById(R.id.eta_ext_frame).setVisibility(View.VISIBLE);
            int y = fragmentView.findViewById(R.id.cost_model_list_frame).getMeasuredHeight();

            animY += y;
            // Opening the extension closes an open turn list when guidanceState is enabled, and
            // closes the zoom-in view when it is showing.
            if (guidanceState.enabled) {
                changeTurnListVisibility(fragmentView, false, true);
            }
            if (isZoomUpVisible()) {
                closeZoomInGuidance();
            }
            TranslateAnimation anim = new TranslateAnimation(0, 0, animY, 0);
            anim.setDuration(animation);
            fragmentView.findViewById(R.id.eta_frame).startAnimation(anim);
            fragmentView.findViewById(R.id.eta_ext_frame).setVisibility(View.VISIBLE);

            if (routeSummary != null) {
                // For car routes the grid stays GONE and only its items are rebuilt; the rows
                // added below belong to the menu list in eta_ext_frame.
                if (routeSummary.routeInfo.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition) {
                    View costModelListFrame = (View) fragmentView.findViewById(R.id.cost_model_list_frame);
                    costModelListFrame.setVisibility(View.GONE);
                    refreshCostModelList(fragmentView);
                }
            }

            // The road preference row appears only when the session route has a re-search
            // condition (CostModelAdapter's flag).
            if (null == routeSummary) {
                costModelAdapter = new CostModelAdapter(false);
            } else {
                if (null == routeSummary.routeInfo.getReSearchRouteCondition()) {
                    costModelAdapter = new CostModelAdapter(false);
                } else {
                    costModelAdapter = new CostModelAdapter(true);
                }
            }

            ((ListView) fragmentView.findViewById(R.id.eta_ext_frame)).setAdapter(costModelAdapter);
            ((ListView) fragmentView.findViewById(R.id.eta_ext_frame)).setOnItemClickListener(itemClickListener);
        }
        // True after the show path, false after the hide path; onCreateView reopens the extension
        // when it is true, and onSourceChanged closes it.
        this.arrivalHandled = !isVisible;
    }

    /**
     * Listener of the hide animation only: at its end the extension and cost model grid become
     * GONE and the ETA frame's animation is cleared, which lets updateEtaFrame run the next
     * toggle.
     */
    public static final class EtaAnimationListener implements Animation.AnimationListener {

        public View fragmentView;

        public EtaAnimationListener(View view) {
            this.fragmentView = view;
        }

        @Override
        public final void onAnimationStart(final Animation animation) {
        }

        @Override
        public final void onAnimationEnd(final Animation animation) {
            fragmentView.findViewById(R.id.eta_ext_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.cost_model_list_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.eta_frame).setAnimation(null);
        }

        @Override
        public final void onAnimationRepeat(final Animation animation) {
        }
    }

    private OnScreenDisplayConfirmDialog pendingDialog = null;

    private OnScreenDisplayDialogFragment fineLocationDialog = null;

    // closes the open dialogs, then asks again when location access is missing or only coarse
    private void checkLocationPermission() {

        // Dialogs from an earlier check are dismissed and forgotten only when they are added and
        // resumed; otherwise the reference stays.
        if (accuracyDialog != null) {
            if (accuracyDialog.isAdded() && accuracyDialog.isResumed()) {
                accuracyDialog.dismiss();
                accuracyDialog = null;
            }
        }
        if (fineLocationDialog != null) {
            if (fineLocationDialog.isAdded() && fineLocationDialog.isResumed()) {
                fineLocationDialog.dismiss();
                fineLocationDialog = null;
            }
        }
        if (pendingDialog != null) {
            if (pendingDialog.isAdded() && pendingDialog.isResumed()) {
                pendingDialog.dismiss();
                pendingDialog = null;
            }
        }

        final Context context = getContext();
        if (context != null) {

            // First case: neither coarse nor fine location is granted. A confirm dialog with
            // no/yes buttons is shown and kept as pendingDialog; its secondary button opens the
            // app settings and its primary button dismisses it (see onSecondaryClick and
            // onPrimaryClick).
            if ((PermissionChecker.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PermissionChecker.PERMISSION_GRANTED)
                    && (PermissionChecker.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED)) {

                ArrayList<Integer> msgIdList = new ArrayList<>();
                int msgId = R.string.nav_hmi_dialog_location_permission_content;
                msgIdList.add(R.string.nav_hmi_dialog_location_permission_no_button);
                msgIdList.add(R.string.nav_hmi_dialog_location_permission_yes_button);
                String className = OnScreenDisplayConfirmDialog.class.getName();

                Bundle args = new Bundle();
                args.putInt("MSG_ID", msgId);
                args.putIntegerArrayList("SET_BTN_LIST", msgIdList);
                args.putBoolean("SET_ERASE_YOUR_SELF", false);

                OnScreenDisplayConfirmDialog dialog = new OnScreenDisplayConfirmDialog();
                dialog.setArguments(args);

                dialog.show(getChildFragmentManager(), className);

                pendingDialog = dialog;

            } else if ((PermissionChecker.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED)
                    && (PermissionChecker.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED)) {

                // Second case: only coarse location is granted. With isSdlEnabled() a one-button
                // notice (null second entry) is shown; otherwise a confirm dialog whose secondary
                // button opens app settings and whose primary button shows a caution notice. When
                // both permissions are granted no dialog is shown.
                if (isSdlEnabled()) {
                    ArrayList<Integer> msgIdList = new ArrayList<>();
                    String msg = getString(R.string.nav_hmi_nav_hmi_ons_gps_reduced_accuracy_sdl);
                    msgIdList.add(R.string.nav_hmi_sdl_ok_btn);
                    msgIdList.add(null);
                    String className = OnScreenDisplayDialogFragment.class.getName();

                    Bundle args = new Bundle();
                    args.putInt("MSG_ID", 0);
                    args.putString("MSG_TEXT", msg);
                    args.putIntegerArrayList("SET_BTN_LIST", msgIdList);

                    OnScreenDisplayDialogFragment dialog2 = new OnScreenDisplayDialogFragment();
                    dialog2.setArguments(args);

                    dialog2.show(getChildFragmentManager(), className);

                    fineLocationDialog = dialog2;
                } else {
                    ArrayList<Integer> msgIdList = new ArrayList<>();
                    int msgId = R.string.nav_hmi_nav_hmi_ons_gps_reduced_accuracy_to_setting;
                    msgIdList.add(R.string.nav_hmi_gpu001_ons_01_btn_no);
                    msgIdList.add(R.string.nav_hmi_gpu001_ons_01_btn_ok);
                    String className = OnScreenDisplayConfirmDialog.class.getName();

                    Bundle args = new Bundle();
                    args.putInt("MSG_ID", msgId);
                    args.putIntegerArrayList("SET_BTN_LIST", msgIdList);
                    args.putBoolean("SET_ERASE_YOUR_SELF", true);

                    OnScreenDisplayConfirmDialog dialog = new OnScreenDisplayConfirmDialog();
                    dialog.setArguments(args);

                    dialog.show(getChildFragmentManager(), className);

                    accuracyDialog = dialog;
                }
            }
        }
    }

    /**
     * Opens the system app-details screen for this app through a URI made of "package:" and the
     * package name; without a context nothing happens.
     */
    private void openAppSettings() {
        final Context context = getContext();
        if (context != null) {
            final String packageNameStr = TextBuilder.of("package:").append(context.getPackageName()).toString();
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(packageNameStr)));
        }
    }

    /**
     * Set together with fallbackTransportationMode by setTransportationMeans:
     * onTransportationMeansChanged passes its from-mode here and its to-mode as fallback, and
     * isEnabledFor resets both to UNKNOWN.
     */
    private TransportationMeansDetail meansDetail = TransportationMeansDetail.BY_CAR;

    private TransportationMeansDetail fallbackTransportationMode = TransportationMeansDetail.UNKNOWN;

    /**
     * Frames the map so the car stays at the center: the destination is mirrored through the
     * current position, and the bounding box of the mirror point and the destination has the car
     * in its middle. Requires a current position from the dispatcher; without a session nothing
     * happens, and without MapInfo only an error is logged.
     */
    private void setBoundingBoxForLastOneMile() {
        GeoCoordinates centerCoord = NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates();
        RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            GeoCoordinates destCoord = routeSummary.listener.destinationPoint.getPoi().getCoordinates();
            GeoCoordinates center = extrapolateCoordinates(centerCoord, destCoord);

            final ArrayList<GeoCoordinates> points = new ArrayList<>();
            points.add(center);
            points.add(destCoord);
            GeoRectangle boundingBox = MapGeometryUtils.calcBoundingRect(points);
            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            if (mapInfo != null) {
                NaviEventDispatcher.getInstance().setMapViewBoundingBox(mapInfo, boundingBox, centerCoord);
            } else {
                HmiLog.logError(TAG, "mapInfo is null at RouteGuideFragment#setBoundingBoxForLastOneMile");
            }
            points.clear();
        }
    }

    /**
     * Ends guidance on the session route. Tap_GuideClose is logged with the remaining distance
     * text: the route distance, the straight distance when the route distance is negative, or the
     * error text when that is negative too. The route is then made active and the dispatcher is
     * asked to end it. Without a session nothing happens.
     */
    private void closeGuidance() {
        final ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        final MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        final RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            if (etaInfo != null) {

                Distance distance = etaInfo.getRouteDistance();
                if (etaInfo.getRouteDistance().getMValue() < 0) {
                    distance = etaInfo.getStraightDistance();
                }
                String distString = distance.getMValue() >= 0 ?
                        formatDistanceKm(distance.getMValue()) :
                        getResources().getText(R.string.nav_hmi_cmn_distance_error).toString();
                OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_GuideClose", distString, 0);
            }
            NaviEventDispatcher.getInstance().setActiveRoute(routeSummary.routeInfo);
            NaviEventDispatcher.getInstance().endRoute(applicationInfo, mapInfo, routeSummary.routeInfo);
        }
    }

    // The bodies of the following private methods were lost in the recovered build; each one is
    // written from its call sites and the fields it works on.

    /** false lets GuidanceResumer resume the saved route once the map is shown; true marks it done. */
    private void setResumeFlag(boolean resumed) {
        // GuidanceResumer's map-shown listener resumes only while resumed is false, and sets it
        // true itself when it does.
        guideEventHandler.resumed = resumed;
    }

    /** On hide: the tracked re-search is dropped, as onRouteCancelled does. */
    private void pauseSearch() {
        costModelChecker.reset();
    }

    /** On hide: work still queued on handler is dropped. */
    private void pauseGuidanceUpdates() {
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /** On hide: queued UI work (traffic timeouts, map refreshes) on handler2 is dropped. */
    private void pauseUiUpdates() {
        // Dropping these also cancels the 5 s posts that set trafficToggleReady or isPaused, so
        // those flags keep their current values.
        handler2.removeCallbacksAndMessages(null);
    }

    /** A search started by startRouteSearch has ended: its progress dialog is closed. */
    private void updateGuidance() {
        dismissDialogIfAny();
    }

    /** The zoom-in guidance view is no longer available: its area is hidden. */
    private void refreshGuidanceView() {
        hideZoomInGuidanceArea();
    }

    /** Shows a one-line message (the route-search failure), as showRouteErrorOns does. */
    private void setHeaderText(String text) {
        showToast(text);
    }

    private void setControlsVisible(boolean visible) {
        // Uses the current root view; with no view setGuidePartsVisibility only logs.
        setGuidePartsVisibility(visible, getView());
    }

    /**
     * setGuidanceActive and setGuideEnabled both write the same field, guidanceActive.
     */
    private void setGuidanceActive(boolean active) {
        guidanceActive = active;
    }

    private void setGuideEnabled(boolean enabled) {
        guidanceActive = enabled;
    }

    /** Guide parts were just shown: the header shows the current maneuver (setRecentInfo empties it when there is none). */
    private void initGuidanceView() {
        setRecentInfo(getView(), maneuver, maneuverStatus);
    }

    /**
     * The guidance has come to its end: the destination's arrival button is set to show. (Read as
     * "no route is held" it hid the home menu button whenever the guide parts were hidden.)
     */
    private boolean isRouteEnded() {
        return destArrivalButtonVisible;
    }

    /** Before the search screen opens, the POI chosen on this screen is cleared. */
    private void clearSearchState() {
        selectedPoi = null;
        poiName = "";
    }

    /** Follow-car mode is requested again (the counterpart of pauseFollowCar). */
    private void startFollowCar() {
        // Without MapInfo the request is not sent and only an error is logged.
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            NaviEventDispatcher.getInstance().requestSetFollowCarMode(mapInfo, true);
        } else {
            HmiLog.error(getScreenName(), "fail to call requestSetFollowCarMode, so mapInfo is null ");
        }
    }

    /** Follow-car mode is released while the screen is paused. */
    private void pauseFollowCar() {
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            NaviEventDispatcher.getInstance().requestSetFollowCarMode(mapInfo, false);
        } else {
            HmiLog.error(getScreenName(), "fail to call requestSetFollowCarMode, so mapInfo is null ");
        }
    }

    public static boolean isTrafficInfoShown(RouteGuideFragment fragment) {
        return fragment.trafficShown;
    }

    public static void setGuidanceFlag(RouteGuideFragment fragment, boolean active) {
        fragment.guidanceActive = active;
    }

    /**
     * Records whether the ETA extension was last shown (true) or hidden (false) by updateEtaFrame;
     * see onCreateView and onSourceChanged.
     */
    private boolean arrivalHandled = false;

    /**
     * Handles only the result of the re-search costModelChecker started, matched by tracking
     * number. The tracker and progress dialog are cleared; on success the new route's segments
     * load into the session, its car conditions are mirrored into the saved car options, and
     * resume data is saved; on failure the error notice for the result code shows. Either way the
     * cost model grid is rebuilt and the ETA extension hidden, animated, on the UI thread.
     */
    @Override
    public void onRouteCalculated(int trackingNumber, int result, RouteInfo resultRoute) {
        if (null == costModelChecker) {
            return;
        }
        if (costModelChecker.hasRequestId(trackingNumber)) {
            costModelChecker.reset();
            dismissDialogIfAny();
            if ((result == 0) && (null != resultRoute)) {
                final RouteSummary routeSummary = MapSessionProvider.getMapSession();
                if (routeSummary != null) {
                    final Context context = getContext();
                    if (context != null) {
                        routeSummary.loadSegments(context, resultRoute);

                        // The start point is cleared here too, as onSearchFinished and
                        // onRouteStart do.
                        routeSummary.listener.startRoutePoint = null;
                        // Each carOption avoid flag stores the opposite of the matching use flag.
                        // For example, useTollRoads true gives tollRoads false. Alley is the
                        // exception: it is true only when the alley factor is exactly 3.
                        if ( resultRoute.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition == true ) {
                            final ReSearchCarRouteCondition reSearchCarRouteCondition = (ReSearchCarRouteCondition)resultRoute.getReSearchRouteCondition();
                            if (null != reSearchCarRouteCondition) {
                                if (reSearchCarRouteCondition.getUseTollRoads() == true) {
                                    routeSummary.listener.carOption.avoidTollRoad = false;
                                } else {
                                    routeSummary.listener.carOption.avoidTollRoad = true;
                                }
                                if (reSearchCarRouteCondition.getUseHighway() == true) {
                                    routeSummary.listener.carOption.avoidHighway = false;
                                } else {
                                    routeSummary.listener.carOption.avoidHighway = true;
                                }
                                if (reSearchCarRouteCondition.getUseSmartIC() == true) {
                                    routeSummary.listener.carOption.avoidSmartIC = false;
                                } else {
                                    routeSummary.listener.carOption.avoidSmartIC = true;
                                }
                                if (reSearchCarRouteCondition.getUseFerry() == true) {
                                    routeSummary.listener.carOption.avoidFerryNew = false;
                                } else {
                                    routeSummary.listener.carOption.avoidFerryNew = true;
                                }
                                if (reSearchCarRouteCondition.getAlleyFactor() == 3) {
                                    routeSummary.listener.carOption.avoidAlleyFactor = true;
                                } else {
                                    routeSummary.listener.carOption.avoidAlleyFactor = false;
                                }
                                // Persists the car options changed above through
                                // ConditionSettings.save.
                                routeSummary.listener.save(context);
                            }
                        }
                    } else {
                        HmiLog.logError(TAG, "context is null.");
                    }
                    // Resume data comes from the session's routeInfo, the object restoreRouteData
                    // stores.
                    restoreRouteData(routeSummary.routeInfo);
                }
            } else {
                // The single result code is wrapped in the list that showRouteErrorOns turns into
                // a notice.
                final ArrayList<Integer> msgList = new ArrayList<>();
                msgList.add(result);
                showRouteErrorOns(msgList);
            }
            final Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View view = getView();
                        if (view != null) {
                            refreshView(RouteGuideFragment.this, view);
                            applyTurnListVisibility(RouteGuideFragment.this, view, true, true);
                        }
                    }
                });
            }
        }
    }

    /**
     * A new route has started: the session drops its start point and segments and resume data is
     * saved for its route. While dispatcher flag B is set a toast announces the reroute.
     */
    @Override
    public void onRouteStart() {
        final RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            routeSummary.listener.startRoutePoint = null;
            routeSummary.segments.clear();
            restoreRouteData(routeSummary.routeInfo);
        }

        if (NaviEventDispatcher.getInstance().isFlagB()) {
            final String message = "リルート開始";
            showToast(message);
        }
    }

    /**
     * Sets directDistanceMode and stores the same value under KEY_LAST_MILE_GUIDANCE_STATE in the
     * nav_hmi_settings.pref preferences; apply() writes them asynchronously. The loaded
     * LastMileState only carries the value. Requires getContext() to be non-null.
     */
    public void setLastMileGuidance(boolean value) {
        final RoutePreferenceUtil.LastMileState lastMileState;
        lastMileState = RoutePreferenceUtil.loadLastMileGuidance(getContext());
        directDistanceMode = value;
        lastMileState.enabled = value;
        SharedPreferences pref = getContext().getSharedPreferences("nav_hmi_settings.pref", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("KEY_LAST_MILE_GUIDANCE_STATE", lastMileState.enabled);
        editor.apply();
    }

    private IntegerHolder integerHolder;

    private IntegerHolder secondaryIntegerHolder;

    /**
     * True from startRouteSearch until onGuidanceStarted, a failed address lookup or a
     * DialogCallback path clears it. While true, POI search answers continue the search flow, and
     * resetGuidanceState keeps last-mile mode.
     */
    private boolean isSearching = false;

    /**
     * Retry count for failed guidance view info: onGuidanceViewInfo allows one re-show while it is
     * 0, resets it on success, and onCreateView resets it too.
     */
    private int guidanceRetries = 0;

    /**
     * Whether the reroute button should show; set by setRerouteButtonVisible even without a view
     * and replayed by setGuidePartsVisibility.
     */
    private boolean isLoaded = false;

    private boolean guidanceRunning = false;

    /**
     * Road category shown by the parallel road switch; onParallelRoadChanged sets it from the
     * engine, a tap on the switch flips it, and resetGuidanceState sets it back to UNKNOWN.
     */
    private ParallelRoadSwitchButton.RoadCategory parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.UNKNOWN;

    /**
     * enabled is true while the turn list (option frame) is open. setTurnList clears it when the
     * list is hidden, and resetGuidanceState clears it at guidance end; onCreateView hides the ETA
     * extension when it is true.
     */
    private RouteGuideFragment.GuidanceState lastMileState = new RouteGuideFragment.GuidanceState();

    /**
     * Primary button of a confirm dialog. For the reduced-accuracy dialog it is replaced by a
     * one-button caution notice kept in fineLocationDialog; the missing-permission dialog is
     * simply dismissed; any other confirm dialog, such as the suggest dialog, clears dispatcher
     * flag D.
     */
    @Override
    public void onPrimaryClick(OnScreenDisplayConfirmDialog dialog) {
        getCallerMethodName();
        if (accuracyDialog == dialog) {
            dialog.dismiss();
            accuracyDialog = null;
            ArrayList<Integer> buttons = new ArrayList<Integer>();
            String dialogMessage = getString(R.string.nav_hmi_nav_hmi_ons_gps_reduced_accuracy_caution);
            buttons.add(R.string.nav_hmi_sdl_ok_btn);
            buttons.add(null);
            String dialogTag = OnScreenDisplayDialogFragment.class.getName();
            String dialogFragmentTag = OnScreenDisplayDialogFragment.TAG;
            Bundle args = new Bundle();
            args.putInt("MSG_ID", 0);
            args.putString("MSG_TEXT", dialogMessage);
            args.putIntegerArrayList("SET_BTN_LIST", buttons);
            OnScreenDisplayDialogFragment fineLocationDialog = new OnScreenDisplayDialogFragment();
            fineLocationDialog.setArguments(args);
            fineLocationDialog.show(getChildFragmentManager(), dialogTag);
            this.fineLocationDialog = fineLocationDialog;
        } else {
            // The pending dialog is dismissed but stays referenced until checkLocationPermission
            // replaces or clears it.
            DialogFragment pending = pendingDialog;
            if (pending == dialog) {
                pending.dismiss();
            } else {
                NaviEventDispatcher.getInstance().setFlagD(false);
            }
        }
        getCallerMethodName();
    }

    /**
     * Inflates the guide layout and wires it: turn list with divider, parallel road switch (only
     * when isSdlEnabled() is false), icon menu listeners, button handlers, gesture listeners and
     * the cost model grid. Visibility is restored from held state: guide parts show only while the
     * controller holds a route handle, and the ETA extension and sign board come back as they
     * were. Last-mile mode is reloaded from preferences before the transport icons are drawn.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflateView(inflater, R.layout.nav_hmi_fragment_route_guide, container, false);

        // The adapter is reused across view recreations until onDestroyView sets it to null.
        if (turnListAdapter == null) {
            turnListAdapter = new TurnListAdapter();
        }

        guidanceRetries = 0;

        // Turn list
        RecyclerView rcv = rootView.findViewById(R.id.turn_list_rcv);

        if (isSdlEnabled()){
            turnListAdapter.listener = new EmptyCostModelListener() {};
        }

        Context context = getContext();
        if (context != null) {
            androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(rcv.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.nav_hmi_turn_list_separator);
            if (drawable != null) {
                decoration.setDrawable(drawable);
                rcv.addItemDecoration(decoration);
            }
        } else {
            HmiLog.logError(TAG, "context is null at onCreateView");
        }

        rcv.setHasFixedSize(true);
        rcv.setItemViewCacheSize(4);
        rcv.setAdapter(turnListAdapter);

        MapData m = NaviEventDispatcher.getInstance().getControllerMapData();
        // Without controller map data the map is treated as following the car.
        Boolean followCarMode = (m != null) ? m.getFollowCarMode() : Boolean.TRUE;
        boolean visible = false;
        // A switch kept from an earlier view passes on whether its popup was showing; after
        // onDestroyView the field is null and the popup starts hidden.
        if (parallelRoadSwitch != null) {
            visible = parallelRoadSwitch.isPopupShowing();
        }

        if (!isSdlEnabled()) {
            this.parallelRoadSwitch = rootView.findViewById(R.id.parallel_road_switch_btn_view);
            parallelRoadSwitch.requestShowPopup(visible);
            this.parallelRoadSwitch.hideForRoadType(isUpdatePending, followCarMode, parallelRoadSwitchState);
            this.parallelRoadSwitch.setOnParallelRoadTabClickListener(new ParallelRoadSwitchButton.ParallelRoadTabClickListener() {
                @Override
                public void onTabClicked() {
                    // A tap flips the road category, closes the zoom-in view, forgets its info and
                    // detaches the listener of the controller's route callbacks.
                    NaviEventDispatcher.getInstance().removeApplicationInfo(NaviEventDispatcher.getInstance().getApplicationInfoRef());
                    ParallelRoadSwitchButton.RoadCategory category = getParallelRoadState(RouteGuideFragment.this);
                    ParallelRoadSwitchButton.RoadCategory reverseCategory = category.opposite();
                    /* 路線切替ボタンの状態を反転 */
                    setParallelRoadSwitchState(RouteGuideFragment.this, reverseCategory);
                    /* ガイダンス表示更新 */
                    refreshGuidance2(RouteGuideFragment.this);
                    /* ガイダンス案内を無効化 */
                    setGuidanceInfo(RouteGuideFragment.this, (GuidanceViewInfo) null);
                    /* 案内中データの取得 */
                    RouteSummary rs = NaviEventDispatcher.getInstance().getGuidanceControllerState().getMapRouteHandle();
                    /* リスナーを解除 */
                    if (rs != null) {
                        rs.callbacks.setListener(null);
                    }
                }
            });

            this.parallelRoadSwitch.setParallelRoadBtnVisibleListener(new ParallelRoadSwitchButton.ParallelRoadVisibleListener() {
                @Override
                public void onVisibilityChanged(boolean isVisible) {
                    // The station floor list shows only while the parallel road button is hidden,
                    // and the other way round.
                    getIconMenuFragment2(RouteGuideFragment.this).setStationFloorListVisible(!isVisible);
                }
            });
        }

        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        iconMenuFragment.setFloorVisibilityListener(new IconMenuFragment.FloorVisibilityListener() {
            @Override
            public void onFloorVisibilityChanged(Boolean isVisible) {
                // While the floor list shows, autoRecenter and guidanceRunning are false, and the
                // speed limit area is hidden (limit 0); they come back when it closes.
                setRouteVisible(RouteGuideFragment.this, !isVisible);
                setSpeedLimitView(RouteGuideFragment.this, rootView, 0);
                setTurnListState(RouteGuideFragment.this, !isVisible);
            }
        });

        View trafficInfoFrame = rootView.findViewById(R.id.traffic_info_btn);
        trafficInfoFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HmiLog.logInfo(TAG, "TRAFFIC INFO BUTTON CLICK");
                hideView(RouteGuideFragment.this, v);
            }
        });

        // Guide parts show only when the guidance controller already holds a route; otherwise the
        // whole root view is GONE.
        RouteSummary rs = NaviEventDispatcher.getInstance().getGuidanceControllerState().getMapRouteHandle();
        if (rs != null) {
            setGuidePartsVisibility(true, rootView);
            rootView.setVisibility(View.VISIBLE);
            // lastMileState true hides the extension; arrivalHandled true, set by a previous show,
            // reopens it.
            if (lastMileState.enabled) {
                updateEtaFrame(rootView, true, false);
            }
            if (arrivalHandled) {
                updateEtaFrame(rootView, false, false);
            }
            CoreImageView background = rootView.findViewById(R.id.sign_board_background);
            CoreImageView arrow = rootView.findViewById(R.id.sign_board_arrow);
            View etaSignBoardContractBtnViewGroup = rootView.findViewById(R.id.sign_board_expand_close_btn);
            // A held sign board brings back its images when expanded (etaShown) and its button
            // either way; without one the expanded flag is reset and everything is hidden.
            if (signBoard != null) {
                background.setCoreImageUri(signBoard.getBackImgUri());
                arrow.setCoreImageUri(signBoard.getArrowImgUri());
                etaSignBoardContractBtnViewGroup.setVisibility(View.VISIBLE);
                if (etaShown) {
                    background.setVisibility(View.VISIBLE);
                    arrow.setVisibility(View.VISIBLE);
                } else {
                    background.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                }
            } else {
                etaShown = false;
                background.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                etaSignBoardContractBtnViewGroup.setVisibility(View.GONE);
            }
        } else {
            setGuidePartsVisibility(false, rootView);
            rootView.setVisibility(View.GONE);
        }

        IconMenuFragment fragment = getIconMenuFragment();
        if (fragment != null) {
            fragment.setMenuListener(this);
            // 再開ルートデータがある場合はfalseを設定する。
            byte[] data = RoutePreferenceUtil.loadResumeRouteData(getContext());
            if (data != null && data.length > 0) {
                // Pending resume data arms GuidanceResumer, which restores the route once the map
                // is shown.
                setResumeFlag(false);
            }
        } else {
            HmiLog.logError(TAG, "iconMenuFragment is null at onCreateView");
        }

        rootView.findViewById(R.id.turn_list_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                // The close button collapses the list only while voice guidance is enabled,
                // whereas TurnListGestureListener opens it only while voice guidance is disabled.
                if (getVoiceGuidanceState(RouteGuideFragment.this).guidanceEnabled) {
                    updateViewVisibility(RouteGuideFragment.this, rootView, false, true);
                }
            }
        });

        rootView.findViewById(R.id.expand_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                HmiLog.logInfo(TAG, "ZOOM UP WINDOW OPEN");
                OperationLogger.getInstance().sendEvent(getCallerMethodName(), "Tap_ZoomOpen", getCallerMethodName(), 256);
                expandZoomInFrom(RouteGuideFragment.this, rootView);
            }
        });
        rootView.findViewById(R.id.sign_board_expand_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                OperationLogger.getInstance().sendEvent(getCallerMethodName(), "Tap_ZoomOpen", getCallerMethodName(), 256);
                // The button toggles the sign board images between expanded and collapsed; the
                // etaShown flag keeps the state for the next view rebuild.
                if (isTurnListExpanded(RouteGuideFragment.this)) {
                    setTurnListExpanded(RouteGuideFragment.this, false);
                    CoreImageView background = rootView.findViewById(R.id.sign_board_background);
                    CoreImageView arrow = rootView.findViewById(R.id.sign_board_arrow);
                    background.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                } else {
                    setTurnListExpanded(RouteGuideFragment.this, true);
                    CoreImageView background = rootView.findViewById(R.id.sign_board_background);
                    CoreImageView arrow = rootView.findViewById(R.id.sign_board_arrow);
                    background.setVisibility(View.VISIBLE);
                    arrow.setVisibility(View.VISIBLE);
                }
            }
        });
        rootView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HmiLog.logInfo(TAG, "ZOOM UP WINDOW CLOSE");
                OperationLogger.getInstance().sendEvent(getCallerMethodName(), "Tap_ZoomClose", getCallerMethodName(), 256);
                closeZoomIn(RouteGuideFragment.this);
            }
        });

        rootView.findViewById(R.id.guide_stop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                HmiLog.logInfo(TAG, "GUIDANCE STOP BUTTON CLICK");
                requestClose(RouteGuideFragment.this);
            }
        });

        rootView.findViewById(R.id.reroute_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                // The tracker is pointed at the session route; if a search starts, a progress
                // dialog shows until onRouteCalculated or onRouteCancelled closes it.
                RouteSummary summary = MapSessionProvider.getMapSession();
                getRouteTracker(RouteGuideFragment.this).setRoute(summary.routeInfo);
                if (getRouteTracker(RouteGuideFragment.this).search()) {
                    showRouteDialog(RouteGuideFragment.this, getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1), null, null);
                }
            }
        });

        Button closeBtn = rootView.findViewById(R.id.dest_arrival_button);
        CloseClickListener listener = new CloseClickListener();
        closeBtn.setOnClickListener(listener);

        View forwardRouteInfo = rootView.findViewById(R.id.forward_route_info_frame);
        // Touches on the forward route info go through a GestureDetector to
        // TurnListGestureListener.
        forwardRouteInfo.setOnTouchListener(new RouteInfoTouchListener(new TurnListGestureListener(), getActivity()));

        if (!isSdlEnabled()) {
            rootView.findViewById(R.id.eta_normal_frame).setOnTouchListener(
                    new EtaNormalTouchListener(new EtaGestureListener(), getActivity()));
        } else {
            // When isSdlEnabled() is true, taps on the ETA only log, and the dedicated icon menu
            // replaces the normal one.
            rootView.findViewById(R.id.eta_normal_frame).setOnClickListener(new NoOpClickListener());
            rootView.findViewById(R.id.icon_menu_fragment).setVisibility(View.GONE);
            rootView.findViewById(R.id.icon_menu_fragment_sdl).setVisibility(View.VISIBLE);
        }

        // The grid's column count comes from an integer resource.
        recyclerView = rootView.findViewById(R.id.cost_model_list_frame);
        int colNum = getResources().getInteger(R.integer.nav_hmi_costmodel_grid_layout_column_num);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), colNum));
        adapter = new CostModelAdapter2();
        recyclerView.setAdapter(adapter);

        // Restore settings
        if (context != null) {
            // directDistanceMode must be set before updateTransportationIcons, which picks the
            // image view by it.
            directDistanceMode = RoutePreferenceUtil.loadLastMileGuidance(context).enabled;
        } else {
            HmiLog.logError(TAG, "context is null at onCreateView | Could not loadLastMileGuidanceState");
        }
        updateTransportationIcons(rootView);
        guidanceActive = true;

        return rootView;
    }

    public static final class CloseClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            NaviEventDispatcher.getInstance().getStatusCode();
        }
    }

    /**
     * Passes each touch to a GestureDetector built on EtaGestureListener. Because onDown returns
     * true, the detector reports the down event as handled, so the view keeps receiving the
     * gesture's later events.
     */
    public static final class EtaNormalTouchListener implements View.OnTouchListener {
        public GestureDetector gestureDetector;

        public EtaNormalTouchListener(GestureDetector.OnGestureListener gestureListener, Context context) {
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            event.toString();
            return gestureDetector.onTouchEvent(event);
        }
    }

    /**
     * Same touch routing as EtaNormalTouchListener, for the forward route info with
     * TurnListGestureListener.
     */
    public static final class RouteInfoTouchListener implements View.OnTouchListener {
        public GestureDetector gestureDetector;

        public RouteInfoTouchListener(GestureDetector.OnGestureListener gestureListener, Context context) {
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            event.toString();
            return gestureDetector.onTouchEvent(event);
        }
    }

    private static final class NoOpClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            HmiLog.logInfo(TAG, "ETA SCREEN CHANGE BLOCKED");
        }
    }

    /**
     * When shown: notifies the dispatcher, reapplies pending map data, rebuilds the cost model
     * grid for car routes if the ETA extension is open, and redraws the zoom-in view and sign
     * board. When hidden: drops the tracked search and queued work on both handlers, hides the
     * zoom-in area while keeping its collapsed flag, and discards the sign board.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Boolean.toString(hidden);
        if (!hidden) {
            NaviEventDispatcher.getInstance().onMessageReceived("RouteGuideFragment");
            refreshMapData();

            if (isEtaVisible() == true) {
                View fragmentView = getView();
                if (fragmentView != null) {
                    RouteSummary routeSummary = MapSessionProvider.getMapSession();
                    if (routeSummary != null) {
                        RouteInfo ri = routeSummary.routeInfo;
                        if (ri != null) {
                            if (ri.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition) {
                                fragmentView.findViewById(R.id.cost_model_list_frame).setVisibility(View.GONE);
                                refreshCostModelList(fragmentView);
                            }
                        }
                    }
                }
            }
            if (guidanceViewInfo != null) {
                View fragmentView = getView();
                if (fragmentView != null) {
                    showZoomInGuidance(fragmentView, guidanceViewInfo);
                } else {
                    HmiLog.logError(TAG, "fragmentView is null at onHiddenChanged");
                }
            }
            if (signBoard != null) {
                View fragmentView = getView();
                if (fragmentView != null) {
                    CoreImageView background = fragmentView.findViewById(R.id.sign_board_background);
                    CoreImageView arrow = fragmentView.findViewById(R.id.sign_board_arrow);
                    View etaSignBoardContractBtnViewGroup = fragmentView.findViewById(R.id.sign_board_expand_close_btn);
                    background.setVisibility(View.VISIBLE);
                    background.setCoreImageUri(signBoard.getBackImgUri());
                    arrow.setVisibility(View.VISIBLE);
                    arrow.setCoreImageUri(signBoard.getArrowImgUri());
                    etaSignBoardContractBtnViewGroup.setVisibility(View.VISIBLE);
                }
            }
        } else {
            pauseSearch();
            pauseGuidanceUpdates();
            pauseUiUpdates();
            if (guidanceViewInfo != null) {
                // hideZoomInGuidanceArea resets guidanceViewInfoShown, so it is saved and restored
                // here; on reshow showZoomInGuidance collapses or expands as before.
                boolean guidanceViewInfoShown = this.guidanceViewInfoShown;
                hideZoomInGuidanceArea();
                this.guidanceViewInfoShown = guidanceViewInfoShown;
            }
            if (signBoard != null) {
                // The sign board is discarded on hide and returns only with the next
                // onSignBoardChanged.
                signBoard = null;
                etaShown = false;
                View fragmentView = getView();
                if (fragmentView != null) {
                    CoreImageView background = fragmentView.findViewById(R.id.sign_board_background);
                    CoreImageView arrow = fragmentView.findViewById(R.id.sign_board_arrow);
                    View etaSignBoardContractBtnViewGroup = fragmentView.findViewById(R.id.sign_board_expand_close_btn);
                    background.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                    etaSignBoardContractBtnViewGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    // 再経路ボタンをON/OFF
    public void setRerouteButtonVisible(boolean visible) {
        // 再経路ボタン
        View fragmentView = this.getView();
        RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if ((fragmentView != null) && (routeSummary != null)) {
            Button rerouteBtn = fragmentView.findViewById(R.id.reroute_button);
            rerouteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // The flag is kept even without a view or session, so setGuidePartsVisibility can apply it
        // later.
        this.isLoaded = visible;
    }

    public void setDestArrivalButtonVisible(boolean visible) {
        // 目的地到着ボタン
        View fragmentView = this.getView();
        RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if ((fragmentView != null) && (routeSummary != null)) {
            Button rerouteBtn = fragmentView.findViewById(R.id.dest_arrival_button);
            rerouteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // Same as the reroute flag: kept for setGuidePartsVisibility and isRouteEnded even when
        // the button could not be set.
        this.destArrivalButtonVisible = visible;
    }

    /**
     * The && chain runs in order: the tracker takes the session route, applies the flags, and only
     * when the conditions changed does it start a search; a started search shows the progress
     * dialog.
     */
    public void onRouteConditionChanged(RouteConditionFlags flags) {
        RouteSummary rs = MapSessionProvider.getMapSession();
        RouteSearchState checker = this.costModelChecker;

        /* 車使用条件の変更があれば探索を実行する */
        if (checker != null && rs != null && flags != null &&
                checker.setRoute(rs.routeInfo).applyFlags(flags).conditionChanged() &&
                checker.search()) {
            showMessageDialog(this.getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1), null, null);
        }
    }

    /**
     * Same flow as onRouteConditionChanged, but the tracker compares the given cost model with the
     * route's.
     */
    private void checkCostModel(CarCostModel costModel) {
        RouteSummary rs = MapSessionProvider.getMapSession();
        RouteSearchState checker = this.costModelChecker;

        /* 車コストモデルの変更があれば探索を実行する */
        if (checker != null && rs != null && checker.setRoute(rs.routeInfo).applyCostModel(costModel).conditionChanged()) {
            if (checker.search()) {
                showMessageDialog(this.getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1), null, null);
            }
        }
    }

    /**
     * In follow-car mode the map data's coordinates are replaced by (0, 0) marked invalid;
     * refreshMapData does the same to pending data.
     */
    @Override
    public void updateMapData(MapData data) {
        RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if ((routeSummary != null) && (data != null)) {
            if (data.getFollowCarMode()) {
                GeoCoordinates coord = new GeoCoordinates(0.0, 0.0, false);
                data.setCoordinates(coord);
            }
        }
    }

    public interface EmptyCostModelListener {

    }

    private IntegerHolder currentPoiRequest;

    private RouteSearchManager.RouteSearchRequest guidanceListener;

    private OnScreenDisplayConfirmDialog suggestDialog;

    private RoutePreferenceUtil.VoiceGuidanceState voiceGuidanceState;

    private ArrayList<RouteSummary> routeList = new ArrayList<>();

    private int speedLimit = 0;

    private boolean autoRecenter = true;

    /**
     * Ignored while hidden. The first element that is not a regulation decides: a POI without a
     * name starts a POI search at its position; a POI without an address starts a search and keeps
     * its name in memoTag; other POIs open SelectedPointFragment. A marker opens the memory point
     * whose place number equals its tag, and driving advice opens the traffic information screen.
     */
    @Override
    public void onMapElementsSelected(MapInfo info, ArrayList<SelectedMapElement> list) {
        if (isHidden()) {
            getScreenName();
            return;
        }
        SelectedMapElement element = null;
        if (list != null && list.size() > 0) {
            // The first element that is not a regulation is the one that was tapped
            for (int i1 = 0; i1 < list.size(); i1++) {
                if (ElementsType.REGULATION != list.get(i1).getMType()) {
                    element = list.get(i1);
                    break;
                }
            }
        }
        getScreenName();
        if (element != null) {
            element.toString();
        }
        if (element == null) {
            getScreenName();
            return;
        }
        NaviEventDispatcher.getInstance().getGuidanceControllerState().getMapRouteHandle();
        SparseArray<Object> array;
        Object argument;
        switch (element.getMType()) {
            case POI:
                {
                    // Calling onMapCenterUpdated sets only poiDetailRequest, so
                    // onPoiDetailReceived shows the returned POI without memoTag.
                    if (null != element.getMPoi() && element.getMPoi().getName().isEmpty()) {
                        onMapCenterUpdated(info, element.getMPosition());
                        break;
                    }
                    // Both request fields get the same holder; onPoiDetailReceived sees them equal
                    // and puts memoTag back as the POI's name.
                    if (null != element.getMPoi() && element.getMPoi().getAddress().isEmpty()) {
                        // The address is looked up first; the name is kept for when it arrives
                        this.poiDetailRequest = this.currentPoiRequest = NaviEventDispatcher.getInstance().requestSearchPoi(element.getMPosition());
                        this.memoTag = element.getMPoi().getName();
                        break;
                    }
                    PointOfInterest mPoi = element.getMPoi();
                    if (mPoi != null) {
                        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_SelectPOI", getCallerMethodName(), 256);
                        array = new SparseArray<>();
                        argument = new SelectedPointFragment.PoiItem(mPoi, true);
                        array.put(1, argument);
                        // The map state is saved before every screen change in this method.
                        saveMapData();
                        requestScreenChange(getFragmentManager(), "SelectedPointFragment", array);
                    }
                    break;
                }
            case MARKER:
                {
                    Marker mMarker = element.getMMarker();
                    if (mMarker != null) {
                        // Markers carry the place number of their memory point as tag
                        Iterator<MemoryPoint> iterator = MemoryPointStore.memoryPoints.iterator();
                        MemoryPoint point;
                        do {
                            // Linear scan of the stored memory points; when none matches the tag
                            // the method returns without changing screens. Example: tag "12" opens
                            // the point with place number 12.
                            if (!iterator.hasNext()) {
                                getScreenName();
                                return;
                            }
                            point = iterator.next();
                        } while (!mMarker.getTag().equals(String.valueOf(point.getPlaceNo())));
                        MemoryPointHolder holder = new MemoryPointHolder();
                        holder.setPoint(point);
                        array = new SparseArray<>();
                        argument = new SelectedPointFragment.ScreenChangeItem(holder);
                        array.put(1, argument);
                        saveMapData();
                        requestScreenChange(getFragmentManager(), "SelectedPointFragment", array);
                    }
                    break;
                }
            case DRIVING_ADVICE:
                {
                    DrivingAdvice mDrivingAdvice = element.getMDrivingAdvice();
                    if (mDrivingAdvice != null) {
                        SparseArray<Object> adviceArray = new SparseArray<>();
                        adviceArray.put(1, mDrivingAdvice);
                        saveMapData();
                        requestScreenChange(getFragmentManager(), "SelectedTrafficInformationFragment", adviceArray);
                    }
                    break;
                }
            default:
                {
                    getScreenName();
                    break;
                }
        }
        getScreenName();
    }

    /**
     * Called when a route point is reached. VIA removes the first via point, PARKING clears the
     * parking point and CAR_POSITION the car position, each also clearing the start point. For any
     * type, with a route handle present, a new search starts from the remaining settings.
     */
    @Override
    public void onRoutePointTypeChanged(RoutePointType type) {
        Objects.toString(type);
        RouteSummary summary = NaviEventDispatcher.getInstance().getGuidanceControllerState().getMapRouteHandle();
        if (summary == null) {
            return;
        }
        if (type.equals(RoutePointType.VIA)) {
            ConditionSettings points = summary.listener;
            points.startRoutePoint = null;
            if (points.viaPoints.size() > 0) {
                summary.listener.viaPoints.remove(0);
            }
        } else if (type.equals(RoutePointType.PARKING)) {
            ConditionSettings points = summary.listener;
            points.startRoutePoint = null;
            points.parkingPoint = null;
        } else if (type.equals(RoutePointType.CAR_POSITION)) {
            ConditionSettings points = summary.listener;
            points.startRoutePoint = null;
            points.carPosition = null;
        }
        startRouteSearch(summary.listener);
    }

    /**
     * While dispatcher flag A is set, any showing suggest dialog is replaced by a new
     * recommended-route confirm dialog. It is neither the accuracy nor the pending dialog, so its
     * clicks in onPrimaryClick and onSecondaryClick set flag D to false and true. Otherwise
     * getSettingCode(true) is called.
     */
    @Override
    public void onSuggestLevelChanged(SuggestLevel level) {
        if (NaviEventDispatcher.getInstance().isFlagA()) {
            Fragment fragment = this.suggestDialog;
            if (fragment != null && fragment.isAdded() && this.suggestDialog.isResumed()) {
                this.suggestDialog.dismiss();
                this.suggestDialog = null;
            }
            ArrayList<Integer> list = new ArrayList<>();
            int messageId = R.string.nav_hmi_nav_hmi_suggest_recommended_route;
            String dialogTag1 = OnScreenDisplayConfirmDialog.TAG;
            Integer firstButton = R.string.nav_hmi_gpu002_ons_22_a;
            Integer secondButton = R.string.nav_hmi_gpu002_ons_22_b;
            String dialogTag2 = OnScreenDisplayConfirmDialog.TAG;
            list.add(firstButton);
            list.add(secondButton);
            String name = OnScreenDisplayConfirmDialog.class.getName();
            String dialogTag3 = OnScreenDisplayConfirmDialog.TAG;
            Bundle bundle = new Bundle();
            bundle.putInt("MSG_ID", messageId);
            bundle.putIntegerArrayList("SET_BTN_LIST", list);
            bundle.putBoolean("SET_ERASE_YOUR_SELF", false);
            OnScreenDisplayConfirmDialog dialog = new OnScreenDisplayConfirmDialog();
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), name);
            this.suggestDialog = dialog;
        } else {
            NaviEventDispatcher.getInstance().getSettingCode(true);
        }
    }

    @Override
    public void applyCameraHeading(short s, CameraHeadingModeType type) {
        super.applyCameraHeading(s, type);
        NaviEventDispatcher dispatcher;
        boolean displayed;
        // The map counts as displayed only when the controller exists, this fragment is shown, and
        // last-mile guidance is enabled in the settings.
        if (MapController.getInstance() != null && !isHidden() && RoutePreferenceUtil.loadLastMileGuidance(NaviEventDispatcher.getInstance().getContext()).enabled) {
            dispatcher = NaviEventDispatcher.getInstance();
            displayed = true;
        } else {
            dispatcher = NaviEventDispatcher.getInstance();
            displayed = false;
        }
        dispatcher.getVisibilityCode(displayed);
        Activity activity = getActivity();
        if (activity != null) {
            // The root view is made visible on the UI thread unless the fragment is hidden by the
            // time the runnable runs.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    View view = RouteGuideFragment.this.getView();
                    if (view != null && !RouteGuideFragment.this.isHidden()) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            HmiLog.d("RouteGuideFragment", "activity is null at onPostShowMap");
        }
    }

    /**
     * Returns isSearching; MapLaunchHandler uses it to decide whether a POI search answer
     * continues a search started on this screen.
     */
    public static boolean isSuppressed(RouteGuideFragment fragment) {
        return fragment.isSearching;
    }

    public static void refreshGuidance(RouteGuideFragment fragment) {
        fragment.updateGuidance();
    }

    /**
     * Returns poiName, the address text stored by onAddressResolved or setPoiName.
     */
    public static String getSourceTag(RouteGuideFragment fragment) {
        return fragment.poiName;
    }

    /**
     * Shows the one-button notice of showMessageDialog(); the turn list is not touched.
     */
    public static void refreshTurnList(RouteGuideFragment fragment) {
        fragment.showMessageDialog();
    }

    /**
     * Redraws the traffic info button from the saved settings (refreshTrafficInfoButton).
     */
    public static void resetRouteView(RouteGuideFragment fragment) {
        fragment.refreshTrafficInfoButton();
    }

    public static IconMenuFragment getIconMenu(RouteGuideFragment fragment) {
        return fragment.getIconMenuFragment();
    }

    public static RoutePreferenceUtil.VoiceGuidanceState getVoiceGuidanceState(RouteGuideFragment fragment) {
        return fragment.dataHolder;
    }

    public static DialogCallback getMapListener(RouteGuideFragment fragment) {
        return fragment.dialogListener;
    }

    public static PointOfInterest getSelectedPoi(RouteGuideFragment fragment) {
        return fragment.selectedPoi;
    }

    public static RouteSearchManager.RouteSearchRequest getGuidanceListener(RouteGuideFragment fragment) {
        return fragment.guidanceListener;
    }

    public static ArrayList getRouteList(RouteGuideFragment fragment) {
        return fragment.routeList;
    }

    public static void reloadGuidance(RouteGuideFragment fragment) {
        fragment.updateGuidance();
    }

    public static RouteGuideFragment.CostModelList getRouteItems(RouteGuideFragment fragment) {
        return fragment.costModelList;
    }

    /**
     * Clears the held guidance data and the controller's route handle when guidance closes.
     * Last-mile mode is switched off and saved only when no search is running, since the search
     * flow sets it when its route is found or fails.
     */
    private void resetGuidanceState() {
        NaviEventDispatcher.getInstance().getGuidanceControllerState().setMapRouteHandle(null);
        this.maneuver = null;
        this.maneuverStatus = ManeuverStatus.UNKNOWN;
        this.etaInfo = null;
        this.streetInfo = null;
        this.isUpdatePending = false;
        this.parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.UNKNOWN;
        this.lastMileState.enabled = false;
        this.arrivalHandled = false;
        if (!this.isSearching) {
            this.setLastMileGuidance(false);
        }
    }

    /**
     * Stores the zoom-up progress value in bearing and returns it.
     */
    public static float setBearing(RouteGuideFragment fragment, float bearing) {
        fragment.bearing = bearing;
        return bearing;
    }

    public static int setSpeedLimit(RouteGuideFragment fragment, int speedLimit) {
        fragment.speedLimit = speedLimit;
        return speedLimit;
    }

    public static int getFacilityIcon(RouteGuideFragment fragment, TurnInfoFacilityType type) {
        return fragment.getFacilityIconRes(type);
    }

    public static int getTurnIcon(RouteGuideFragment fragment, TurnInfoType type) {
        return fragment.getTurnIconRes(type);
    }

    /**
     * Maps each facility type to its mipmap; any other type gives 0, which setImageResource treats
     * as no image.
     */
    private int getFacilityIconRes(TurnInfoFacilityType type) {
        Objects.toString(type);
        int iconRes;
        switch (type) {
            case INFORMATIONDESK:
                iconRes = R.mipmap.nav_hmi_facility_img_information_desk;
                break;
            case RESTROOM:
                iconRes = R.mipmap.nav_hmi_facility_img_restroom;
                break;
            case SNACKBAR:
                iconRes = R.mipmap.nav_hmi_facility_img_snack_bar;
                break;
            case SHOPPINGAREAS:
                iconRes = R.mipmap.nav_hmi_facility_img_shopping_areas;
                break;
            case POSTBOX:
                iconRes = R.mipmap.nav_hmi_facility_img_postbox;
                break;
            case SPA:
                iconRes = R.mipmap.nav_hmi_facility_img_spa;
                break;
            case FAXSERVICES:
                iconRes = R.mipmap.nav_hmi_facility_img_fax_services;
                break;
            case CASHMACHINES:
                iconRes = R.mipmap.nav_hmi_facility_img_cash_macines;
                break;
            case MOTORWAYHOTEL:
                iconRes = R.mipmap.nav_hmi_facility_img_mortorway_hotel;
                break;
            case LOUNGES:
                iconRes = R.mipmap.nav_hmi_facility_img_lounge;
                break;
            case MOTORWAYOASIS:
                iconRes = R.mipmap.nav_hmi_facility_img_mortorway_oasis;
                break;
            case RESTAURANTS:
                iconRes = R.mipmap.nav_hmi_facility_img_restaurants;
                break;
            case BABYCAREROOMS:
                iconRes = R.mipmap.nav_hmi_facility_img_baby_care_room;
                break;
            case DOGEXERCISEAREAS:
                iconRes = R.mipmap.nav_hmi_facility_img_dog_exercise_areas;
                break;
            case CONVENIENCESTORES:
                iconRes = R.mipmap.nav_hmi_facility_img_convenience_store;
                break;
            case STOMAFRIENDLYTOILETS:
                iconRes = R.mipmap.nav_hmi_facility_img_stomafriendly_toilets;
                break;
            case SHOWERS:
                iconRes = R.mipmap.nav_hmi_facility_img_showers;
                break;
            default:
                iconRes = 0;
                break;
        }
        return iconRes;
    }

    /**
     * Only the five facility turn types have list icons; TURN and other types give 0.
     * TurnListAdapter asks only for those five.
     */
    private int getTurnIconRes(TurnInfoType type) {
        Objects.toString(type);
        return type == TurnInfoType.FULL_SERVICE_REST_AREA ? R.mipmap.nav_hmi_turn_list_icon_full_service_rest_area
                : type == TurnInfoType.MOTORWAY_ENTRANCE_EXIT ? R.mipmap.nav_hmi_turn_list_icon_motorway_entrance_exit
                : type == TurnInfoType.MOTORWAY_JUNCTION ? R.mipmap.nav_hmi_turn_list_icon_motorway_junction
                : type == TurnInfoType.REST_AREA ? R.mipmap.nav_hmi_turn_list_icon_rest_area
                : type == TurnInfoType.TOLL_GATE ? R.mipmap.nav_hmi_turn_list_icon_toll_gate : 0;
    }

    public static DialogCallback setMapListener(RouteGuideFragment fragment, DialogCallback listener) {
        fragment.dialogListener = listener;
        return listener;
    }

    /**
     * Takes meters and hands both the km and m string resources to DistanceFormatter, which
     * produces the text.
     */
    private String formatDistanceKm(float distance) {
        return DistanceFormatter.formatDistance(this.getResources(), R.string.nav_hmi_cmn_distance_km2, R.string.nav_hmi_cmn_distance_m, distance);
    }

    public static RouteSearchManager.RouteSearchRequest setGuidanceListener(RouteGuideFragment fragment, RouteSearchManager.RouteSearchRequest listener) {
        fragment.guidanceListener = listener;
        return listener;
    }

    public static IconMenuFragment addLifecycleListener(RouteGuideFragment fragment) {
        return fragment.getIconMenuFragment();
    }

    public static ParallelRoadSwitchButton.RoadCategory setParallelRoadSwitchState(RouteGuideFragment fragment, ParallelRoadSwitchButton.RoadCategory state) {
        fragment.parallelRoadSwitchState = state;
        return state;
    }

    // Mirrors the second point through the first one
    private GeoCoordinates extrapolateCoordinates(GeoCoordinates center, GeoCoordinates other) {
        // Example: center (35.0, 139.0) and other (35.2, 139.1) give (34.8, 138.9); the result is
        // always marked valid (isEnable true).
        double latitude = center.getLatitude() * 2.0D - other.getLatitude();
        double longitude = center.getLongitude() * 2.0D - other.getLongitude();
        return new GeoCoordinates(latitude, longitude, true);
    }

    public static GuidanceViewInfo setGuidanceInfo(RouteGuideFragment fragment, GuidanceViewInfo info) {
        fragment.guidanceViewInfo = info;
        return info;
    }

    public static MapTheme getMapTheme(RouteGuideFragment fragment, DayNightMode mode) {
        return fragment.convertDayNightModeToMapTheme(mode);
    }

    public static PointOfInterest setSelectedPoi(RouteGuideFragment fragment, PointOfInterest poi) {
        fragment.selectedPoi = poi;
        return poi;
    }

    public static SignBoardInfo setSignBoard(RouteGuideFragment fragment, SignBoardInfo info) {
        fragment.signBoard = info;
        return info;
    }

    /**
     * Forwards to toggleTrafficInfo; the view passed is the traffic button's root view.
     */
    public static void hideView(RouteGuideFragment fragment, View view) {
        fragment.toggleTrafficInfo(view);
    }

    public static void setSpeedLimitView(RouteGuideFragment fragment, View view, int limit) {
        fragment.updateSpeedLimitView(view, limit);
    }

    public static void showEtaInfo(RouteGuideFragment fragment, View view, EtaInfo info) {
        fragment.updateEtaInfo(view, info);
    }

    public static void showGuidanceInfo(RouteGuideFragment fragment, View view, GuidanceViewInfo info) {
        fragment.showZoomInGuidance(view, info);
    }

    public static void showManeuver(RouteGuideFragment fragment, View view, Maneuver maneuver, ManeuverStatus status) {
        fragment.setRecentInfo(view, maneuver, status);
    }

    public static void showStreetInfo(RouteGuideFragment fragment, View view, StreetInfo info) {
        fragment.updateStreetName(view, info);
    }

    public static void updateViewVisibility(RouteGuideFragment fragment, View view, boolean first, boolean second) {
        fragment.changeTurnListVisibility(view, first, second);
    }

    public static void showFragment(RouteGuideFragment fragment, FragmentManager manager, SparseArray array) {
        fragment.requestScreenChangeForMultiModal(manager, array);
    }

    public static void showFragmentByTag(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.requestScreenChange(manager, tag, array);
    }

    public static void updateSourceTag(RouteGuideFragment fragment, String tag) {
        fragment.sourceTag = tag;
    }

    public static void showRouteDialog(RouteGuideFragment fragment, String title, String message, ProgressDialogFragment.ProgressDialogButtonListener listener) {
        fragment.showMessageDialog(title, message, listener);
    }

    public static void showPoiDetail(RouteGuideFragment fragment, String tag, PointOfInterest poi) {
        fragment.showPoiDialog(tag, poi);
    }

    public static void updateRouteList(RouteGuideFragment fragment, ArrayList list) {
        fragment.showRouteErrorOns(list);
    }

    public static void addCarCost(RouteGuideFragment fragment, CarCostModel model) {
        fragment.checkCostModel(model);
    }

    public static void showRouteInfo(RouteGuideFragment fragment, RouteInfo info) {
        fragment.showRouteWarning(info);
    }

    /**
     * Runs on the UI thread through getActivity(), which needs the fragment to be attached. A
     * positive limit shows its number, but only while isRouteVisible (autoRecenter) is true;
     * otherwise, and for 0 or less, the whole speed limit area is hidden. Every call in this class
     * passes 0, which hides it.
     */
    private void updateSpeedLimitView(final View view, final int limit) {
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                View button = view.findViewById(R.id.driving_speed_limit_btn);
                TextView text = (TextView) view.findViewById(R.id.driving_speed_limit_txt);
                int value = limit;
                if (value > 0) {
                    text.setText(String.valueOf(value));
                    if (RouteGuideFragment.isRouteVisible(RouteGuideFragment.this)) {
                        view.findViewById(R.id.driving_speed_limit).setVisibility(View.VISIBLE);
                        button.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                view.findViewById(R.id.driving_speed_limit).setVisibility(View.GONE);
            }
        });
    }

    private IntegerHolder routeEventHolder;

    /**
     * when true, the traffic info button may switch traffic info off again
     */
    private boolean trafficToggleReady = false;

    /**
     * Second handler on the same looper; pauseUiUpdates and onRouteGuideStateUpdated clear it
     * independently of handler.
     */
    private final Handler handler2 = new Handler(Looper.myLooper());

    private String displayName = "";

    /**
     * zero when the zoom-in guidance surface is created with its flag set
     */
    private int guidanceViewMode = 0;

    /**
     * eta frame
     *
     * @param fragmentView Fragment view
     * @param etaInfo      EtaInfo
     */
    private void updateEtaInfo(View fragmentView, EtaInfo etaInfo) {
        // Without a view nothing is drawn; the ETA is redrawn from etaInfo on the next callback or
        // guide-part refresh.
        if (fragmentView == null) {
            return;
        }
        TextView remainingDistanceTxt = (TextView) fragmentView.findViewById(R.id.remaining_distance_txt);
        TextView arrivalTimeTxt = (TextView) fragmentView.findViewById(R.id.arrival_time_txt);
        TextView necessaryTimeTxt = (TextView) fragmentView.findViewById(R.id.necessary_time_txt);
        View etaSparator = fragmentView.findViewById(R.id.eta_sparator);
        TextView directDistanceTxt = (TextView) fragmentView.findViewById(R.id.direct_distance_txt);
        Distance distance = null;
        if (etaInfo != null) {
            distance = etaInfo.getRouteDistance();
            if (distance.getMValue() < 0f) {
                // fall back to the straight distance when the route distance is invalid
                distance = etaInfo.getStraightDistance();
            }
            distance.getMValue();
            // Normal mode shows remaining distance, arrival clock and travel time; direct-distance
            // mode shows only one distance and hides the rest.
            if (!directDistanceMode) {
                fragmentView.findViewById(R.id.nav_hmi_direct_distance).setVisibility(View.GONE);
                fragmentView.findViewById(R.id.nav_hmi_route_additional_information).setVisibility(View.VISIBLE);
                necessaryTimeTxt.setVisibility(View.VISIBLE);

                // remaining distance
                if (distance.getMValue() >= 0f) {
                    remainingDistanceTxt.setText(formatDistanceKm(distance.getMValue()));
                } else {
                    remainingDistanceTxt.setText(R.string.nav_hmi_cmn_distance_error);
                }

                // arrival time
                etaInfo.getArrivalTime();
                // getArrivalTime is used as seconds from now: formatArrivalTime adds it to the
                // current clock and formatNecessaryTime formats it as a duration. Example: 5400 at
                // 13:20 gives arrival 14:50 and a 5400-second duration. Negative values select the
                // error strings.
                if (etaInfo.getArrivalTime() >= 0) {
                    arrivalTimeTxt.setText(formatArrivalTime(etaInfo.getArrivalTime()));
                    // time needed until arrival
                    necessaryTimeTxt.setText(formatNecessaryTime(etaInfo.getArrivalTime()));

                } else {
                    arrivalTimeTxt.setText(R.string.nav_hmi_cmn_clock_error);
                    necessaryTimeTxt.setText(R.string.nav_hmi_cmn_time_error);
                }

                etaSparator.setVisibility(View.VISIBLE);
            } else {
                fragmentView.findViewById(R.id.nav_hmi_route_additional_information).setVisibility(View.GONE);
                necessaryTimeTxt.setVisibility(View.GONE);

                fragmentView.findViewById(R.id.nav_hmi_direct_distance).setVisibility(View.VISIBLE);

                //remaining Distance is invalid value
                if (!(distance.getMValue() >= 0f)) {
                    directDistanceTxt.setText(R.string.nav_hmi_cmn_distance_error);
                    return;
                }
                directDistanceTxt.setText(formatDistanceKm(distance.getMValue()));
            }
        } else {
            remainingDistanceTxt.setText(null);
            arrivalTimeTxt.setText(null);
            necessaryTimeTxt.setText(null);
            etaSparator.setVisibility(View.INVISIBLE);
            directDistanceTxt.setText(null);

        }

    }

    /**
     * Makes the zoom-in frame visible, then keeps the last choice: a collapsed view stays
     * collapsed and otherwise a new surface is created through expandZoomInGuidance.
     */
    private void showZoomInGuidance(View fragmentView, GuidanceViewInfo guidanceViewInfo) {
        if (fragmentView != null) {
            View zoomInGuidanceFrame = fragmentView.findViewById(R.id.zoom_in_guidance_frame);
            zoomInGuidanceFrame.setVisibility(View.VISIBLE);

            // collapsed: close it, otherwise expand it
            if (guidanceViewInfoShown) {
                closeZoomInGuidance();
            } else {
                expandZoomInGuidance(fragmentView);
            }
        } else {
            HmiLog.logError("RouteGuideFragment", "fragmentView is null at showZoomInGuidanceArea");
        }

    }

    /**
     * Expects a non-null view. INVISIBLE keeps the road name area's layout space when there is no
     * street info.
     */
    private void updateStreetName(View fragmentView, StreetInfo streetInfo) {
        View roadNameFrame = fragmentView.findViewById(R.id.road_name_info);
        View roadNameImage = fragmentView.findViewById(R.id.road_name_img);
        TextView roadNameInfo = (TextView) fragmentView.findViewById(R.id.road_name_txt);
        if (streetInfo != null) {
            roadNameFrame.setVisibility(View.VISIBLE);
            roadNameImage.setVisibility(View.VISIBLE);
            roadNameInfo.setVisibility(View.VISIBLE);
            roadNameInfo.setText(streetInfo.getStreetName());
        } else {
            roadNameFrame.setVisibility(View.INVISIBLE);
            roadNameImage.setVisibility(View.INVISIBLE);
            roadNameInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens (isVisibility true) or closes the turn list in the option frame, refreshing its rows
     * first. Opening scrolls to the last row, closes the ETA extension, and either slides the
     * header away with SlideInAnimationListener or shows the frame at once. Closing either slides
     * the frame up and the header back in, or hides the frame and shows the header and side panes
     * at once. lastMileState.enabled ends equal to isVisibility.
     */
    private void changeTurnListVisibility(View fragmentView, boolean isVisibility, boolean isAnimation) {
        if (fragmentView == null) {
            HmiLog.logError("RouteGuideFragment", "changeTurnListVisibility getView return null");
            return;
        }

        setTurnList(fragmentView, maneuver, maneuverStatus);
        View header = fragmentView.findViewById(R.id.route_guide_header_frame);
        View optionFrame = fragmentView.findViewById(R.id.forward_route_info_frame_option);
        Animation animation;
        // The call is skipped only when both the option frame and the header are animating.
        if (optionFrame.getAnimation() != null && header.getAnimation() != null) {
            return;
        }
        if (isVisibility) {
            RecyclerView recycle_list = (RecyclerView) fragmentView.findViewById(R.id.turn_list_rcv);
            if (recycle_list != null) {
                // scrollToPosition is given the last adapter position, itemCount - 1, which is where the
                // reversed list puts its first entry. It is -1 when the adapter is empty.
                recycle_list.scrollToPosition(turnListAdapter.getItemCount() - 1);
            }

            if (isAnimation) {
                // slide the header out before the option frame is shown
                animation = new TranslateAnimation(0, 0, 0, -header.getMeasuredHeight());
                animation.setDuration(200);
                animation.setAnimationListener(new SlideInAnimationListener(this, header, optionFrame, recycle_list));
                header.startAnimation(animation);
                boolean isEtaVisibility = isEtaVisible();
                if (isEtaVisibility) {
                    updateEtaFrame(fragmentView, isEtaVisibility, true);
                }
            } else {
                optionFrame.setVisibility(View.VISIBLE);
                boolean isEtaVisibility = isEtaVisible();
                if (isEtaVisibility) {
                    updateEtaFrame(fragmentView, isEtaVisibility, true);
                }
                enableLastMileState();
            }
        } else {
            // The header stays invisible while the option frame slides up; the header slides back
            // in after it and becomes visible at the end.
            if (isAnimation) {
                // slide the option frame out, then slide the header back in
                header.setVisibility(View.INVISIBLE);
                animation = new TranslateAnimation(0, 0, 0, -optionFrame.getMeasuredHeight());
                animation.setDuration(500);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // do nothing
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        optionFrame.setVisibility(View.GONE);

                        Animation animation2 = new TranslateAnimation(0, 0, -header.getMeasuredHeight(), 0);
                        animation2.setDuration(200);
                        animation2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation2) {
                                // do nothing
                            }

                            @Override
                            public void onAnimationEnd(Animation animation2) {
                                header.setVisibility(View.VISIBLE);
                                unlockVoice(RouteGuideFragment.this);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation2) {
                                // do nothing
                            }
                        });
                        header.startAnimation(animation2);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // do nothing
                    }
                });
                optionFrame.startAnimation(animation);
            } else {
                optionFrame.setVisibility(View.GONE);

                disableLastMileState();

                View forwardRouteInfoFrame = fragmentView.findViewById(R.id.forward_route_info_frame);
                forwardRouteInfoFrame.setVisibility(View.VISIBLE);
                header.setVisibility(View.VISIBLE);
                View overlayLayout = fragmentView.findViewById(R.id.route_guide_overlay_frame);
                if (overlayLayout != null) {
                    overlayLayout.setVisibility(View.VISIBLE);
                }

                View leftPain = fragmentView.findViewById(R.id.route_guide_frame_left_pain);

                if (leftPain != null) {
                    leftPain.setVisibility(View.VISIBLE);
                }
            }
        }

        // update status
        synchronized (lastMileState) {
            // Written under the object's monitor, as enableLastMileState and disableLastMileState
            // do.
            lastMileState.enabled = isVisibility;
        }
    }

    /**
     * Shows the spot info popup unless a dialog listener is already held.
     *
     * @param poiName name shown for the point of interest
     */
    private void showPoiDialog(final String poiName, PointOfInterest poi) {
        // Copies the POI with poiName as its name into selectedPoi, creates the DialogCallback and
        // shows a two-button popup on the UI thread. The popup's secondary button searches a route
        // to selectedPoi and its primary button clears the selection. While a callback is held,
        // further calls do nothing.
        if (dialogListener == null) {
            selectedPoi = new PointOfInterest(
                    poi.getPoiType(),
                    poi.getCoordinates(),
                    poiName,
                    poi.getAddress(),
                    poi.getDistance(),
                    poi.getTelNumber(),
                    poi.getIconUri(),
                    poi.getHasDetailInfo(),
                    poi.getGuideMetaData(),
                    poi.getLocationHandle());

            dialogListener = new DialogCallback();
            runOnUiThread2(new Runnable() {
                @Override
                public void run() {
                    ArrayList<Integer> setBtnList = new ArrayList<>();
                    String messageTxt = String.format(RouteGuideFragment.this.getString(R.string.nav_hmi_gpu002_ons_xx4), poiName);
                    setBtnList.add(R.string.nav_hmi_gpu002_ons_22_a);
                    setBtnList.add(R.string.nav_hmi_gpu002_ons_22_b);
                    String tag = OnScreenDisplayDialogFragment.class.getName();
                    Bundle args = new Bundle();
                    args.putInt("MSG_ID", 0);
                    args.putString("MSG_TEXT", messageTxt);
                    args.putIntegerArrayList("SET_BTN_LIST", setBtnList);
                    OnScreenDisplayDialogFragment newFragment = new OnScreenDisplayDialogFragment();
                    newFragment.setArguments(args);
                    newFragment.show(getChildFragmentManager(), tag);
                    // The listener is set right after show(); onAttached also sets it when the
                    // dialog attaches.
                    newFragment.setListener(RouteGuideFragment.getMapListener(RouteGuideFragment.this));
                }
            });

        }
    }

    /**
     * Writes autoRecenter, which isRouteVisible reads for the speed limit view.
     */
    public static boolean setRouteVisible(RouteGuideFragment fragment, boolean autoRecenter) {
        fragment.autoRecenter = autoRecenter;
        return autoRecenter;
    }

    /**
     * Removing the surface view destroys its surface, which runs GuidanceSurfaceView's
     * surfaceDestroyed and may hide the engine's guidance view.
     */
    private void closeZoomInGuidance() {
        View fragmentView = getView();
        if (fragmentView != null) {
            // close zoom in guidance
            fragmentView.findViewById(R.id.zoom_up_surface_progress_bar).setVisibility(View.INVISIBLE);
            fragmentView.findViewById(R.id.close_btn).setVisibility(View.INVISIBLE);
            fragmentView.findViewById(R.id.expand_btn).setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.id.zoom_up_surface_view_container).setVisibility(View.GONE);
            FrameLayout zoomInGuidanceContainer = (FrameLayout) fragmentView.findViewById(R.id.zoom_up_surface_view_container);
            zoomInGuidanceContainer.removeAllViews();

            // true for close
            guidanceViewInfoShown = true;
        } else {
            HmiLog.logError("RouteGuideFragment", "fragmentView is null at closeZoomInGuidance");
        }
    }

    public static String formatDistance(RouteGuideFragment fragment, float distance) {
        return fragment.formatDistanceKm(distance);
    }

    public static String setPoiName(RouteGuideFragment fragment, String name) {
        fragment.poiName = name;
        return name;
    }

    /**
     * Only day and night map to themes; any other mode logs and returns null, which every caller
     * checks before applying a theme.
     */
    private MapTheme convertDayNightModeToMapTheme(DayNightMode dayNightMode) {
        MapTheme mapTheme = null;
        switch (dayNightMode) {
            case DAYNIGHTMODE_DAY:
                mapTheme = MapTheme.MAP_THEME_DAY;
                break;
            case DAYNIGHTMODE_NIGHT:
                mapTheme = MapTheme.MAP_THEME_NIGHT;
                break;
            default:
                mapTheme = null;
                HmiLog.logError("RouteGuideFragment", "dayNightMode is undefined at convertDayNightModeToMapTheme");
                break;
        }
        return mapTheme;
    }

    public static void refreshGuidance2(RouteGuideFragment fragment) {
        fragment.refreshGuidanceView();
    }

    public static void expandZoomInFrom(RouteGuideFragment fragment, View fragmentView) {
        fragment.expandZoomInGuidance(fragmentView);
    }

    public static void setTurnListFor(RouteGuideFragment fragment, View fragmentView, Maneuver maneuver, ManeuverStatus maneuverStatus) {
        fragment.setTurnList(fragmentView, maneuver, maneuverStatus);
    }

    /**
     * Forwards to updateEtaFrame: true hides the ETA extension, false shows it.
     */
    public static void applyTurnListVisibility(RouteGuideFragment fragment, View fragmentView, boolean isVisibility, boolean isAnimation) {
        fragment.updateEtaFrame(fragmentView, isVisibility, isAnimation);
    }

    public static void showFragmentDialog(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.requestScreenChange(manager, tag, array);
    }

    public static void showCallbackDialog(RouteGuideFragment fragment, String title, String message, ProgressDialogFragment.ProgressDialogButtonListener listener) {
        fragment.showMessageDialog(title, message, listener);
    }

    public static void callSetTrafficInfoVisibility(RouteGuideFragment fragment, boolean visible) {
        fragment.setTrafficInfoVisibility(visible);
    }

    /**
     * Fills the turn list from the maneuver, or hides the option frame when there is none.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setTurnList(View fragmentView, Maneuver maneuver, ManeuverStatus maneuverStatus) {
        if (turnListAdapter != null) {
            turnInfoList.clear();
            View optionFrame = fragmentView.findViewById(R.id.forward_route_info_frame_option);
            if (maneuver != null && maneuverStatus == ManeuverStatus.NORMAL) {
                ArrayList<TurnInfo> allTurnInfo = maneuver.getTurnInfo();
                if (allTurnInfo != null && allTurnInfo.size() > 0) {
                    TurnInfo turnInfo = allTurnInfo.get(0);
                    if (turnInfo.getTransportationMeansDetail() != TransportationMeansDetail.UNKNOWN) {
                        allTurnInfo.add(0, new TurnInfo(0, getString(R.string.nav_hmi_cpm002_aic_00_xx_2), "", new Distance(0, Unit.METER),
                                "", "", new GeoCoordinates(0, 0, true), new ArrayList<>(), new ArrayList<>(), 0, TransportationMeansDetail.UNKNOWN, Instruction.UNKNOWN));
                    }
                    for (TurnInfo info : allTurnInfo) {
                        if (info.getStatusCode() == 0) {
                            turnInfoList.add(0, info);
                        }
                    }
                    turnListAdapter.notifyDataSetChanged();
                } else {
                    if (optionFrame.getVisibility() != View.VISIBLE) {
                        return;
                    }

                    optionFrame.setVisibility(View.GONE);
                    disableLastMileState();
                }
            } else {
                optionFrame.setVisibility(View.GONE);
                disableLastMileState();
            }
        } else {
            HmiLog.logError("RouteGuideFragment", "mTurnListAdapter is null at setTurnList");
        }
    }

    /**
     * Stores the route's resume bytes through RoutePreferenceUtil when there are any; null route
     * or empty data only logs. GuidanceResumer reads the bytes back.
     */
    private void restoreRouteData(RouteInfo routeInfo) {
        if (routeInfo == null) {
            HmiLog.logError("RouteGuideFragment", "Getting resume data failed");
        } else {
            // save the data needed to resume the route
            byte[] resumeData = routeInfo.getDataForResumeRoute();
            if (resumeData != null && resumeData.length > 0) {
                RoutePreferenceUtil.saveResumeRouteData(this.getContext(), resumeData);
            } else {
                HmiLog.logError("RouteGuideFragment", "Getting resume data failed");
            }

        }
    }

    /**
     * Both modes are stored before the icons are redrawn from them; without a view
     * updateTransportationIcons only logs.
     */
    private void setTransportationMeans(TransportationMeansDetail methodDetail, TransportationMeansDetail fbTransportationMode) {
        this.meansDetail = methodDetail;
        this.fallbackTransportationMode = fbTransportationMode;
        View fragmentView = this.getView();
        this.updateTransportationIcons(fragmentView);
    }

    public static GuidanceViewInfo getGuidanceViewInfo(RouteGuideFragment fragment) {
        return fragment.guidanceViewInfo;
    }

    public static void refreshView(RouteGuideFragment fragment, View fragmentView) {
        fragment.refreshCostModelList(fragmentView);
    }

    public static void showFragmentDialogAlt(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.requestScreenChange(manager, tag, array);
    }

    public static void displayMessage(RouteGuideFragment fragment, String text) {
        fragment.setHeaderText(text);
    }

    /**
     * Writes etaShown, the sign board expanded flag.
     */
    public static boolean setTurnListExpanded(RouteGuideFragment fragment, boolean etaShown) {
        fragment.etaShown = etaShown;
        return etaShown;
    }

    public static IconMenuFragment getIconMenuFragment2(RouteGuideFragment fragment) {
        return fragment.getIconMenuFragment();
    }

    public static void showFragmentDialogOther(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.requestScreenChange(manager, tag, array);
    }

    public static boolean setTurnListState(RouteGuideFragment fragment, boolean running) {
        fragment.guidanceRunning = running;
        return running;
    }

    /**
     * Adds the seconds to the current local time and fills hour and minute into the
     * nav_hmi_cmn_clock format. Example: 5400 at 23:00 gives 00:30, since Calendar carries into
     * the next day.
     */
    private String formatArrivalTime(int seconds) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.SECOND, seconds);
        return String.format(getResources().getText(R.string.nav_hmi_cmn_clock).toString(),
                Integer.valueOf(instance.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(instance.get(Calendar.MINUTE)));
    }

    public static void showFragmentDialogThird(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.requestScreenChange(manager, tag, array);
    }

    public static boolean isRouteVisible(RouteGuideFragment fragment) {
        return fragment.autoRecenter;
    }

    public static boolean setTrafficToggleReady(RouteGuideFragment fragment, boolean ready) {
        fragment.trafficToggleReady = ready;
        return ready;
    }

    /**
     * DistanceFormatter receives three string resources and the seconds and builds the duration
     * text from them.
     */
    private String formatNecessaryTime(int seconds) {
        return DistanceFormatter.formatDuration(getResources(), R.string.nav_hmi_cpm002_aic_00_7, R.string.nav_hmi_cpm002_aic_00_7_1,
                R.string.nav_hmi_cpm002_aic_00_7_2, seconds);
    }

    /**
     * Switches the traffic info on, or off again once the switch-on delay has passed.
     */
    private void toggleTrafficInfo(View fragmentView) {
        // refreshTrafficState before and after redraws the guidance view around the switch.
        refreshTrafficState();
        if (fragmentView != null) {
            Context context = getContext();
            if (context != null) {
                RoutePreferenceUtil.NaviSettings setting = RoutePreferenceUtil.loadNaviSettings(context);
                TextView trafficInfoBtn = (Button) fragmentView.findViewById(R.id.traffic_info_btn);
                // Switching off happens only once trafficToggleReady was set 5 s after switching
                // on; a tap in between does nothing. It saves false and resets the button to the
                // traffic_a text.
                if (setting.trafficJam) {
                    if (trafficToggleReady) {
                        setting.trafficJam = false;
                        RoutePreferenceUtil.saveNaviSettings(context, setting);
                        trafficInfoBtn.setText(getString(R.string.nav_hmi_nav_hmi_traffic_a));
                        trafficToggleReady = false;
                    }
                } else {
                    // Switching on saves true, replaces the traffic_b text with traffic_c in the
                    // button, calls stopAll and arms the switch-off after 5 s.
                    setting.trafficJam = true;
                    RoutePreferenceUtil.saveNaviSettings(context, setting);
                    trafficToggleReady = false;
                    trafficInfoBtn.setText(trafficInfoBtn.getText().toString()
                            .replace(getString(R.string.nav_hmi_nav_hmi_traffic_b),
                                    getString(R.string.nav_hmi_nav_hmi_traffic_c)));
                    NaviEventDispatcher.getInstance().stopAll();
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RouteGuideFragment.setTrafficToggleReady(RouteGuideFragment.this, true);
                        }
                    }, 5000L);
                }
                // The dispatcher receives the final setting in every branch, including an ignored
                // tap.
                NaviEventDispatcher.getInstance().setTrafficJam(setting.trafficJam);
            }
        }
        refreshTrafficState();
    }

    public static boolean isTurnListExpanded(RouteGuideFragment fragment) {
        return fragment.etaShown;
    }

    /**
     * isTrafficUpdated and setPendingFlag read and write isTrafficUpdatedFlg, which
     * MapLaunchHandler sets while the launch geo search is pending.
     */
    public static boolean isTrafficUpdated(RouteGuideFragment fragment) {
        return fragment.isTrafficUpdatedFlg;
    }

    public static boolean setPendingFlag(RouteGuideFragment fragment, boolean pending) {
        fragment.isTrafficUpdatedFlg = pending;
        return pending;
    }

    /**
     * Writes isPaused.
     */
    public static boolean setPaused(RouteGuideFragment fragment, boolean paused) {
        fragment.isPaused = paused;
        return paused;
    }

    /**
     * Writes followCarPending.
     */
    public static boolean setTurnListOpened(RouteGuideFragment fragment, boolean pending) {
        fragment.followCarPending = pending;
        return pending;
    }

    /**
     * One-button notice whose text comes from MSG_ID, with an empty MSG_TEXT.
     */
    public void showNoticeDialog() {
        runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                ArrayList<Integer> setBtnList = new ArrayList<>();
                setBtnList.add(R.string.nav_hmi_gpu002_ons_22_b);
                setBtnList.add(null);
                String tag = OnScreenDisplayDialogFragment.class.getName();
                Bundle args = new Bundle();
                args.putInt("MSG_ID", R.string.nav_hmi_gpu002_ons_xx6);
                args.putString("MSG_TEXT", "");
                args.putIntegerArrayList("SET_BTN_LIST", setBtnList);
                OnScreenDisplayDialogFragment newFragment = new OnScreenDisplayDialogFragment();
                newFragment.setArguments(args);
                newFragment.show(getChildFragmentManager(), tag);
            }
        });
    }

    public static void closeZoomIn(RouteGuideFragment fragment) {
        fragment.closeZoomInGuidance();
    }

    public static void callSetControlsVisible(RouteGuideFragment fragment, boolean visible) {
        fragment.setControlsVisible(visible);
    }

    /**
     * Closes an open ETA extension, restores the progress bar from bearing, swaps the expand
     * button for the close button and marks the view expanded. A new GuidanceSurfaceView goes into
     * the emptied container; its surface callback draws guidanceViewInfo.
     */
    private void expandZoomInGuidance(View fragmentView) {
        if (fragmentView != null) {
            boolean isEtaVisibility = isEtaVisible();
            if (isEtaVisibility) {
                updateEtaFrame(fragmentView, isEtaVisibility, true);
            }
            VerticalProgressView progressView = (VerticalProgressView) fragmentView.findViewById(R.id.zoom_up_surface_progress_bar);
            progressView.setProgress(bearing);
            progressView.setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.id.zoom_up_surface_view_container).setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.id.expand_btn).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
            guidanceViewInfoShown = false;
            ViewGroup zoomInGuidanceContainer = (FrameLayout) fragmentView.findViewById(R.id.zoom_up_surface_view_container);
            zoomInGuidanceContainer.removeAllViews();
            // guidanceViewMode == 0 gives callRemoveView true, so the engine's guidance view is
            // hidden when this surface is destroyed.
            zoomInGuidanceContainer.addView(new GuidanceSurfaceView(getActivity(), guidanceViewInfo, guidanceViewMode == 0));
        } else {
            HmiLog.logError("RouteGuideFragment", "fragmentView is null at expandZoomInGuidance");
        }
    }

    /**
     * Toast texts for the off-route, reroute-finished and reroute-failed callbacks, shown only
     * while dispatcher flag D or C is set.
     */
    private static final String OFF_ROUTE = "\u30eb\u30fc\u30c8\u304b\u3089\u5916\u308c\u307e\u3057\u305f";

    private static final String REROUTE_COMPLETE = "\u30ea\u30eb\u30fc\u30c8\u5b8c\u4e86";

    private static final String REROUTE_FAILED = "\u30ea\u30eb\u30fc\u30c8\u5931\u6557";

    private IntegerHolder etaEventHandler;

    /**
     * Id holder of the POI search whose answer onPoiDetailReceived accepts; that method clears it
     * on arrival. currentPoiRequest holds the same object only for a search started because a
     * tapped POI had no address, and memoTag then holds that POI's name.
     */
    private IntegerHolder poiDetailRequest;

    private String memoTag;

    /**
     * Set by startGuidance when map data was pending; refreshMapData forces follow-car on once
     * with it and clears it.
     */
    private boolean followCarPending2 = false;

    private boolean isPaused = false;

    /**
     * Unlike closeZoomInGuidance this hides the whole frame and resets the collapsed flag, so the
     * next show expands again.
     */
    private void hideZoomInGuidanceArea() {
        View fragmentView = getView();
        if (fragmentView != null) {
            fragmentView.findViewById(R.id.zoom_in_guidance_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.zoom_up_surface_view_container).setVisibility(View.GONE);

            FrameLayout frameLayout = (FrameLayout) fragmentView.findViewById(R.id.zoom_up_surface_view_container);
            frameLayout.removeAllViews();
            guidanceViewInfoShown = false;
        } else {
            HmiLog.logError(TAG, "fragmentView is null at hideZoomInGuidanceArea");
        }
    }

    public static ParallelRoadSwitchButton getParallelRoadSwitch(RouteGuideFragment fragment) {
        return fragment.parallelRoadSwitch;
    }

    /**
     * Only the turn image is null-checked; the distance, name and lane views must exist in the
     * given view.
     */
    private void clearGuidanceViews(View v) {
        ImageView turnImageView = null;
        TextView distanceText = null;
        TextView destinationText = null;

        ImageIcons imageIcons = null;

        turnImageView = (ImageView) v.findViewById(R.id.turn_img);
        distanceText = (TextView) v.findViewById(R.id.rest_distance_txt);
        destinationText = (TextView) v.findViewById(R.id.spot_name_txt);
        imageIcons = (ImageIcons) v.findViewById(R.id.lane_info);

        if (turnImageView != null) {
            turnImageView.setImageDrawable(null);
        }
        distanceText.setText(null);
        destinationText.setText(null);
        imageIcons.clearIcons();
    }

    public static boolean setDirectDistanceMode(RouteGuideFragment fragment, boolean enable) {
        fragment.directDistanceMode = enable;
        return enable;
    }

    /**
     * One-button notice on the UI thread, used when a POI or address lookup fails and when
     * guidance is left by navigation back.
     */
    private void showMessageDialog() {
        runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = RouteGuideFragment.this;
                ArrayList<Integer> buttons = new ArrayList<>();
                int messageId = R.string.nav_hmi_gpu002_ons_xx5;
                Integer buttonTextId = R.string.nav_hmi_nav_hmi_tidf001_fsm_01_b;
                buttons.add(buttonTextId);
                buttons.add(null);
                String dialogTag = OnScreenDisplayDialogFragment.class.getName();
                Bundle bundle = new Bundle();
                bundle.putInt("MSG_ID", messageId);
                bundle.putString("MSG_TEXT", "");
                bundle.putIntegerArrayList("SET_BTN_LIST", buttons);
                OnScreenDisplayDialogFragment dialog = new OnScreenDisplayDialogFragment();
                dialog.setArguments(bundle);
                dialog.show(fragment.getChildFragmentManager(), dialogTag);
            }
        });
    }

    public static void requestClose(RouteGuideFragment fragment) {
        fragment.closeGuidance();
    }

    public static void updateGuidanceFlag(final RouteGuideFragment fragment, boolean enable) {
        fragment.setGuidanceActive(enable);
    }

    /**
     * True only when the icon menu exists and the parent is a NaviFragment that reports its close
     * button as visible.
     */
    private boolean isCloseButtonVisible() {
        Fragment parentFragment = getParentFragment();
        if (getIconMenuFragment() != null && parentFragment instanceof NaviFragment) {
            return ((NaviFragment) parentFragment).isCloseButtonVisible();
        }
        return false;
    }

    public static RouteSearchState getRouteTracker(RouteGuideFragment fragment) {
        return fragment.costModelChecker;
    }

    public static boolean setRouteStarted(RouteGuideFragment fragment, boolean searching) {
        fragment.isSearching = searching;
        return searching;
    }

    /**
     * The ETA extension counts as open when eta_ext_frame is VISIBLE; without a view it is closed.
     */
    private boolean isEtaVisible() {
        View view = getView();
        return view != null && view.findViewById(R.id.eta_ext_frame).getVisibility() == View.VISIBLE;
    }

    public static Maneuver getManeuver(RouteGuideFragment fragment) {
        return fragment.maneuver;
    }

    /**
     * Saves the new voice setting, then updates the icon menu's voice button on the UI thread. The
     * preference is saved before the activity check, so it is stored even when the button cannot
     * be updated; with no state only an error is logged.
     */
    private void changeVoiceGuidance(boolean enable) {
        RoutePreferenceUtil.VoiceGuidanceState state = this.dataHolder;
        String message;
        if (state != null) {
            state.guidanceEnabled = enable;
            RoutePreferenceUtil.saveVoiceGuidance(getContext(), this.dataHolder);
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IconMenuFragment fragment = getIconMenu(RouteGuideFragment.this);
                        if (fragment != null) {
                            fragment.setVoiceGuideOn(getVoiceGuidanceState(RouteGuideFragment.this).guidanceEnabled);
                        }
                    }
                });
                return;
            }
            message = "activity is null at changeVoiceGuidance";
        } else {
            message = "mVoiceGuidanceState is null at changeVoiceGuidance";
        }
        HmiLog.logError(TAG, message);
    }

    private boolean isZoomUpVisible() {
        View view = getView();
        return view != null && view.findViewById(R.id.zoom_up_surface_view_container).getVisibility() == View.VISIBLE;
    }

    public static ManeuverStatus getManeuverStatus(RouteGuideFragment fragment) {
        return fragment.maneuverStatus;
    }

    /**
     * Shows or removes the traffic info button; without a view only an error is logged.
     */
    private void setTrafficInfoVisibility(boolean enable) {
        View v = getView();

        if (v != null) {
            Button btn = v.findViewById(R.id.traffic_info_btn);
            btn.setVisibility((enable ? View.VISIBLE : View.GONE));
        } else {
            HmiLog.logError(TAG, "root view is null at setTrafficInfoVisibility");
        }
    }

    public static boolean isZoomUpRequested(RouteGuideFragment fragment) {
        return fragment.isUpdatePending;
    }

    /**
     * Clears lastMileState.enabled under its monitor; unlockVoice calls it too.
     */
    private void disableLastMileState() {
        synchronized (lastMileState) {
            lastMileState.enabled = false;
        }
        getView();
    }

    public static EtaInfo getEtaInfo(RouteGuideFragment fragment) {
        return fragment.etaInfo;
    }

    private void enableLastMileState() {
        synchronized (lastMileState) {
            lastMileState.enabled = true;
        }
        getView();
    }

    public static StreetInfo getStreetInfo(RouteGuideFragment fragment) {
        return fragment.streetInfo;
    }

    public static void prepareGuidanceView(RouteGuideFragment fragment) {
        fragment.initGuidanceView();
    }

    /**
     * Re-applies the pending map data; follow-car mode stays on when the pending
     * position equals the current one or when a follow-car request is pending.
     */
    public void refreshMapData() {
        // Pending map data is applied only by the foreground screen.
        if (!isTopVisibleFragment()) {
            return;
        }
        MapData data = NaviEventDispatcher.getInstance().getPendingMapData();
        if (data != null) {
            boolean samePosition;
            if (data.getFollowCarMode()) {
                MapData lastData = NaviEventDispatcher.getInstance().peekCurrentMapData();
                if (lastData != null) {
                    GeoCoordinates coordinates = lastData.getCoordinates();
                    GeoCoordinates coordinates1 = data.getCoordinates();
                    if (coordinates != null && coordinates1 != null) {
                        double latitude = coordinates.getLatitude();
                        double longitude = coordinates.getLongitude();
                        boolean isEnable = coordinates.getIsEnable();
                        double latitude1 = coordinates1.getLatitude();
                        double longitude1 = coordinates1.getLongitude();
                        boolean isEnable1 = coordinates1.getIsEnable();
                        // Exact double comparison: last (35.0, 139.0, valid) and pending (35.0,
                        // 139.0, valid) keep follow-car on; any differing latitude, longitude or
                        // valid flag turns it off unless followCarPending2 is set.
                        if (latitude == latitude1 && longitude == longitude1 && isEnable == isEnable1) {
                            samePosition = true;
                        } else {
                            samePosition = false;
                        }
                    } else {
                        samePosition = false;
                    }
                } else {
                    samePosition = false;
                }
            } else {
                samePosition = false;
            }
            data.setFollowCarMode(samePosition | followCarPending2);
            // The coordinates are replaced by (0, 0) marked invalid, as updateMapData does in
            // follow-car mode.
            data.setCoordinates(new GeoCoordinates(0.0, 0.0, false));
            applyTrafficVisibility(data);
            // followCarPending2 applies to one refresh only.
            followCarPending2 = false;
        }
    }

    public static float getZoomUpProgress(RouteGuideFragment fragment) {
        return fragment.bearing;
    }

    public static ParallelRoadSwitchButton.RoadCategory getParallelRoadState(RouteGuideFragment fragment) {
        return fragment.parallelRoadSwitchState;
    }

    /**
     * Draws the traffic button from the saved setting. With traffic on, the traffic_b text is
     * replaced by traffic_c, stopAll is called and isPaused becomes true 5 s later; with it off
     * the button shows the traffic_a text.
     */
    private void refreshTrafficInfoButton() {
        View view = getView();
        if (view != null) {
            Context context = getContext();
            if (context != null) {
                RoutePreferenceUtil.NaviSettings settings = RoutePreferenceUtil.loadNaviSettings(context);
                TextView trafficButton = (Button) view.findViewById(R.id.traffic_info_btn);
                if (settings.trafficJam) {
                    isPaused = false;
                    trafficButton.setText(trafficButton.getText().toString()
                            .replace(getString(R.string.nav_hmi_nav_hmi_traffic_b),
                                    getString(R.string.nav_hmi_nav_hmi_traffic_c)));
                    NaviEventDispatcher.getInstance().stopAll();
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPaused(RouteGuideFragment.this, true);
                        }
                    }, 5000L);
                } else {
                    trafficButton.setText(getString(R.string.nav_hmi_nav_hmi_traffic_a));
                }
            }
        } else {
            HmiLog.logError(TAG, "root view  is null at setTrafficInfoButton");
        }
    }

    public static TurnListAdapter getTurnAdapter(RouteGuideFragment fragment) {
        return fragment.turnListAdapter;
    }

    public static void lockVoice(RouteGuideFragment fragment) {
        fragment.enableLastMileState();
    }

    public static void unlockVoice(RouteGuideFragment fragment) {
        fragment.disableLastMileState();
    }

    public static NaviFragment getNaviFragment(RouteGuideFragment fragment) {
        return fragment.naviFragment;
    }

    public static GuidanceState getLastMileState(RouteGuideFragment fragment) {
        return fragment.lastMileState;
    }

    public static List getTurnList(RouteGuideFragment fragment) {
        return fragment.turnInfoList;
    }

    public static boolean isGuidanceRunning(RouteGuideFragment fragment) {
        return fragment.guidanceRunning;
    }

    public static boolean isDirectDistanceMode(RouteGuideFragment fragment) {
        return fragment.directDistanceMode;
    }

    /**
     * Returns whether this fragment is currently in the foreground.
     */
    @Override
    public boolean isTopVisibleFragment() {
        // An empty stack counts as top; a missing fragment manager counts as not top.
        getScreenName();
        FragmentManager fdr = this.getFragmentManager();
        boolean flag = true;
        if (fdr != null) {
            Fragment topFragment = FragmentUtils.getTopFragment(fdr);
            if (topFragment == null) {
                return true;
            }
            if (topFragment != this) {
                flag = false;
            }
        } else {
            HmiLog.logError(getScreenName(), "fragmentManager is null at isTopVisibleFragment");
            flag = false;
        }
        getScreenName();
        Boolean.toString(flag);
        return flag;
    }

    /**
     * Exit this screen when the back button is pressed.
     */
    @Override
    public boolean onBackPressed() {
        // Back always ends guidance and consumes the event.
        closeGuidance();
        return true;
    }

    public void onReady() {}

    /**
     * A cancelled re-search clears the tracker and progress dialog, shows the error notice with
     * code -1 and hides the ETA extension with animation.
     */
    @Override
    public void onRouteCancelled() {
        final RouteSearchState scheduler = this.costModelChecker;
        if (scheduler != null) {
            scheduler.reset();
            dismissDialogIfAny();
            ArrayList<Integer> ons = new ArrayList<>();
            ons.add(Integer.valueOf(-1));
            showRouteErrorOns(ons);
            final Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View fragmentView = getView();
                        if (fragmentView != null) {
                            applyTurnListVisibility(RouteGuideFragment.this, fragmentView, true, true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onOffRoute() {
        if (NaviEventDispatcher.getInstance().isFlagD()) {
            showToast(OFF_ROUTE);
        }
    }

    public void logState() {
        getScreenName();
        getScreenName();
    }

    public RouteGuideFragment setNaviFragment(NaviFragment fragment) {
        this.naviFragment = fragment;
        return this;
    }

    /**
     * Formats a timestamp counted in seconds from 2000-01-01 00:00 UTC as local "HH:mm".
     */
    public String formatTime(long timestampSeconds) {
        // Example: 3600 is one hour after the base instant, so with a UTC default zone it shows
        // 01:00.
        Date date = new Date((timestampSeconds + 946684800L) * 1000L);
        DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    @Override
    public void onRouteFinished(int errorCode) {
        if (NaviEventDispatcher.getInstance().isFlagC()) {
            showToast(errorCode == 0 ? REROUTE_COMPLETE : REROUTE_FAILED);
        }
    }

    /**
     * Accepts only the answer to poiDetailRequest, then clears that request. If it was the
     * no-address search from a tapped POI, the answer gets memoTag as its name and the item is
     * flagged true; otherwise the returned POI is shown unchanged and flagged false. Only error
     * code 1 leads to the detail screen.
     */
    @Override
    public void onPoiDetailReceived(int requestId, int error, int totalResults, PointOfInterest poi) {
        IntegerHolder holder = this.poiDetailRequest;
        Objects.toString(holder == null ? "null" : holder.getValue());
        IntegerHolder holder1 = this.poiDetailRequest;
        boolean shown = (holder1 != null && holder1.getValue().intValue() == requestId);
        if (shown) {
            PointOfInterest finalPoi;
            boolean useMemo;

            if (this.poiDetailRequest == this.currentPoiRequest) {
                finalPoi = new PointOfInterest(poi.getPoiType(), poi.getCoordinates(),
                        this.memoTag, poi.getAddress(), poi.getDistance(),
                        poi.getTelNumber(), poi.getIconUri(), poi.getHasDetailInfo(),
                        poi.getGuideMetaData(), poi.getLocationHandle());
                useMemo = true;
            } else {
                useMemo = false;
                finalPoi = poi;
            }

            this.poiDetailRequest = null;
            if (error != 1) {
                return;
            }
            // A hidden fragment consumes the answer without changing screens.
            if (!isHidden()) {
                SparseArray<Object> extras = new SparseArray<>();
                extras.put(1, new SelectedPointFragment.PoiItem(finalPoi, useMemo));
                saveMapData();
                requestScreenChange(getFragmentManager(), "SelectedPointFragment", extras);
            }
        }
    }

    /**
     * Answers the route plan request from startRouteSearch, matched through etaEventHandler. On
     * success the address text becomes poiName, which MapLaunchHandler's listener uses as the
     * popup title when not empty, and the map centres on the coordinates. On failure a notice
     * shows, the progress dialog closes, searching ends and last-mile mode is switched off.
     */
    @Override
    public void onAddressResolved(int requestId, int errorCode, String q, GeoCoordinates coordinates) {
        getScreenName();
        Objects.toString(this.etaEventHandler);
        IntegerHolder eventHandler = this.etaEventHandler;
        Objects.toString(eventHandler == null ? "null" : eventHandler.getValue());
        Objects.toString(coordinates);
        IntegerHolder handler = this.etaEventHandler;
        boolean matched = (handler != null && handler.getValue().intValue() == requestId);
        if (matched) {
            if (errorCode == 0) {
                poiName = q;
                currentPosition = coordinates;

                NaviEventDispatcher.getInstance().setMapCenter(currentPosition);

            } else {
                showMessageDialog();
                dismissDialogIfAny();
                this.isSearching = false;
                setLastMileGuidance(false);
            }
        }
        getScreenName();
    }

    /**
     * Error code 1 resets the retry count. On the first other code one re-show of the held info is
     * posted and the count becomes 1; on later failures a held info is hidden and forgotten, and
     * with no info nothing happens.
     */
    @Override
    public void onGuidanceViewInfo(int requestId, int errorCode, GuidanceViewInfo guidanceViewInfo) {
        switch (errorCode) {
            case 1:
                guidanceRetries = 0;
                break;
            default:

                Runnable runnable = null;
                if (guidanceRetries == 0) {
                    guidanceRetries++;
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null && getGuidanceViewInfo(RouteGuideFragment.this) != null) {
                                showGuidanceInfo(RouteGuideFragment.this, getView(), getGuidanceViewInfo(RouteGuideFragment.this));
                            }
                        }
                    };
                } else if (this.guidanceViewInfo == null) {
                    return;
                } else {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null && getGuidanceViewInfo(RouteGuideFragment.this) != null) {
                                refreshGuidance2(RouteGuideFragment.this);
                                setGuidanceInfo(RouteGuideFragment.this, (GuidanceViewInfo) null);
                            }
                        }
                    };
                }
                runOnUiThread2(runnable);
                break;
        }
    }

    /**
     * Only the top screen reacts. The icon menu gets the new heading mode, and with auto zoom on
     * the dispatcher's north-up mode follows: HEADING_UP becomes HEADING_UP_HMI, every other mode
     * NORTH_UP_HMI.
     */
    @Override
    public void onCameraHeadingModeChanged(int requestId, int errorCode, MapInfo mapInfo, CameraHeadingModeType modeType) {

        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }

        Boolean autoZoomEnabled = NaviEventDispatcher.getInstance().getAutoZoomEnabled();

        applyHeadingMode(getIconMenuFragment(), autoZoomEnabled.booleanValue(), modeType);

        if (autoZoomEnabled.booleanValue()) {
            HeadingMode modeReq = (modeType == CameraHeadingModeType.HEADING_UP) ?
                    HeadingMode.HEADING_UP_HMI : HeadingMode.NORTH_UP_HMI;
            NaviEventDispatcher.getInstance().setNorthUpMode(modeReq);
        }

        getScreenName();
    }

    @Override
    public void onRouteGuideStateUpdated(int requestId, boolean success, boolean enabled, long timestampSeconds) {
        // Cancels queued handler2 work, including the 5 s posts of toggleTrafficInfo and
        // refreshTrafficInfoButton, and sets isPaused at once.
        handler2.removeCallbacksAndMessages(null);

        this.isPaused = true;

        if (enabled) {
            View v = getView();
            if (v != null) {
                Button trafficButton = v.findViewById(R.id.traffic_info_btn);
                String text = trafficButton.getText().toString();

                // Only a button still showing the traffic_c text gets that text replaced by the
                // update time from formatTime.
                if (text.contains(getString(R.string.nav_hmi_nav_hmi_traffic_c))) {
                    String timeString = formatTime(timestampSeconds);
                    trafficButton.setText(
                            trafficButton.getText().toString()
                                    .replace(getString(R.string.nav_hmi_nav_hmi_traffic_c), timeString));
                }
            }
        }
        getScreenName();
    }

    /**
     * Switches the map to follow-car mode and shows the guidance screen for the given route.
     */
    public void startGuidance(RouteSummary summary) {
        // The route becomes the controller's handle before anything else, so callbacks arriving
        // meanwhile already see it.
        NaviEventDispatcher event = NaviEventDispatcher.getInstance();
        event.getGuidanceControllerState().setMapRouteHandle(summary);
        MapData data = NaviEventDispatcher.getInstance().getPendingMapData();
        // Without pending map data follow-car is requested directly. With it, the pending data is
        // set to heading 0, track-up if the previous mode was heading-up and constant angle
        // otherwise, follow-car on, made current, and followCarPending2 is set for refreshMapData.
        if (data == null) {

            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            if (mapInfo != null) {
                NaviEventDispatcher.getInstance().requestSetFollowCarMode(mapInfo, true);
            } else {
                HmiLog.logError(TAG, "fail to call requestSetFollowCarMode, so mapInfo is null ");
            }

        } else {
            HeadingMode previousHeadingMode = NaviEventDispatcher.getInstance().getPreviousMapMode();

            data.setCameraHeadingAngle(0);
            data.setHeadingType(previousHeadingMode == HeadingMode.HEADING_UP_HMI ? HeadingType.TRACK_UP : HeadingType.CONSTANT_ANGLE);
            data.setFollowCarMode(true);
            NaviEventDispatcher.getInstance().setCurrentMapData(data);
            followCarPending2 = true;
        }
        final Activity guide = getActivity();
        if (guide != null) {
            guide.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View view = getView();
                    if (view != null) {
                        // The header stays invisible until a maneuver fills it; initGuidanceView
                        // then redraws it from the held maneuver.
                        view.findViewById(R.id.route_guide_header_frame).setVisibility(View.INVISIBLE);

                        setGuidePartsVisibility(true, view);
                        view.setVisibility(View.VISIBLE);
                    } else {
                        HmiLog.logError(TAG, "fragmentView is null at notifyStartGuidance");
                    }
                    prepareGuidanceView(RouteGuideFragment.this);
                    NaviEventDispatcher.getInstance().onMessageReceived("RouteGuideFragment");
                }
            });
        } else {
            HmiLog.logError(TAG, "activity is null at notifyStartGuidance");
        }

    }

    /**
     * Closes the ETA extension only when it was last shown (arrivalHandled).
     */
    public void onSourceChanged(String reason) {
        if (!arrivalHandled) {
            return;
        }
        View root = getView();
        updateEtaFrame(root, true, false);
    }

    /**
     * A new theme is applied only while a guidance view exists and the mode maps to one.
     */
    @Override
    public void onDayNightModeChanged(DayNightMode mode) {
        if (guidanceViewInfo == null) {
            return;
        }

        MapTheme theme = convertDayNightModeToMapTheme(mode);
        if (theme != null) {
            NaviEventDispatcher.getInstance().setGuidanceViewTheme(guidanceViewInfo, theme);
        }
    }

    @Override
    public void onDrivingAdvice(DrivingAdvice advice, DrivingAdviceAlertLevel alertLevel, int displayInfo) {
        getScreenName();
        getScreenName();
    }

    @Override
    public void onRemainingDistanceChanged(GuidanceViewInfo guidanceViewInfo, Distance distance) {
        // Range of the zoom-up progress bar.
        float zoom_up_bar_max_meter = 300.0F;

        Objects.toString(distance);
        Activity guide = getActivity();
        if (guide != null) {
            guide.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View v = getView();
                    float remainingDistance = 0f;
                    if (v != null) {
                        VerticalProgressView zoomUpProgressBar =
                                (VerticalProgressView) v.findViewById(R.id.zoom_up_surface_progress_bar);
                        zoomUpProgressBar.setMax(zoom_up_bar_max_meter);

                        // Example with the 300 m range: 120 m left gives progress 180; 500 m left
                        // is capped at 300 and gives 0, so the bar fills as the car nears the
                        // point.
                        remainingDistance = Math.min(zoom_up_bar_max_meter, distance.getMValue());
                        setBearing(RouteGuideFragment.this, zoom_up_bar_max_meter - remainingDistance);
                        zoomUpProgressBar.setProgress(getZoomUpProgress(RouteGuideFragment.this));

                    } else {
                        HmiLog.logError(TAG, "fragmentView is null at onRemainingDistanceChanged");
                    }
                }
            });
        }
    }

    private final static String LOG_TAG = "RouteGuideFragment";

    private final static String SIGNBOARD_DEBUG_FLAG = "SIGNBOARD";

    /**
     * The values are stored first and the posted redraw reads them through the getters, so the UI
     * thread uses the latest maneuver even if another callback arrived in between.
     */
    @Override
    public void onManeuverChanged(Maneuver maneuver, ManeuverStatus maneuverStatus) {
        this.maneuver = maneuver;
        this.maneuverStatus = maneuverStatus;
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    showManeuver(RouteGuideFragment.this, RouteGuideFragment.this.getView(), getManeuver(RouteGuideFragment.this), getManeuverStatus(RouteGuideFragment.this));
                    setTurnListFor(RouteGuideFragment.this, RouteGuideFragment.this.getView(), getManeuver(RouteGuideFragment.this), getManeuverStatus(RouteGuideFragment.this));
                }
            });
        } else {
            HmiLog.logError("RouteGuideFragment", "activity is null at onManeuverChanged");
        }

    }

    @Override
    public void onMapGesture(MapInfo mapInfo, MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

    }

    /**
     * With auto zoom on, the current north-up mode is remembered as the previous mode, which
     * startGuidance reads to choose track-up.
     */
    @Override
    public void onHeadingChanged(MapInfo mapInfo, HeadingType headingType, int north) {
        super.onHeadingChanged(mapInfo, headingType, north);
        if (NaviEventDispatcher.getInstance().getAutoZoomEnabled()) {
            HeadingMode mode = NaviEventDispatcher.getInstance().getNorthUpMode();
            NaviEventDispatcher.getInstance().setPreviousMapMode(mode);
        }
    }

    @Override
    public void onMapElementSelected(MapInfo mapInfo, SelectedMapElement selectedMapElement) {
        // nothing to do
    }

    /**
     * On the UI thread the icon menu's following-me button shows !followCar and the parallel road
     * switch is updated. Then, on the top screen only, leaving follow-car while in heading-up
     * switches the dispatcher to FREE_UP_HMI and the menu to HEADING_UP.
     */
    @Override
    public void onFollowCarChanged(MapInfo mapInfo, final boolean followCar) {
        this.getScreenName();
        super.onFollowCarChanged(mapInfo, followCar);

        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (RouteGuideFragment.this.isAdded()) {

                        IconMenuFragment iconMenuFragment = RouteGuideFragment.this.getIconMenu(RouteGuideFragment.this);
                        if (iconMenuFragment != null)
                            iconMenuFragment.setFollowingMe(!followCar);
                        if (RouteGuideFragment.this.getParallelRoadSwitch(RouteGuideFragment.this) != null) {
                            RouteGuideFragment.this.getParallelRoadSwitch(RouteGuideFragment.this).updateForRoadType(RouteGuideFragment.this.isZoomUpRequested(RouteGuideFragment.this), followCar, RouteGuideFragment.this.getParallelRoadState(RouteGuideFragment.this));
                        }
                    } else {
                        HmiLog.logError(RouteGuideFragment.this.getScreenName(), "onFollowCarModeChanged fragment is not added yet.");
                    }
                }
            });
        }

        if (!isTopVisibleFragment()) {
            this.getScreenName();
            return;
        }
        final IconMenuFragment iconMenuFragment = getIconMenuFragment();
        HeadingMode currentMode = NaviEventDispatcher.getInstance().getNorthUpMode();
        if (!followCar && currentMode == HeadingMode.HEADING_UP_HMI) {
            // Also update the North up mode
            NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.FREE_UP_HMI);

            iconMenuFragment.setCameraHeadingMode(CameraHeadingModeType.HEADING_UP);
        }

        this.getScreenName();

    }

    /**
     * Stored first; the posted redraw reads the field, so the latest street info is shown.
     */
    @Override
    public void updateStreetInfo(StreetInfo streetInfo) {
        this.streetInfo = streetInfo;
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    showStreetInfo(RouteGuideFragment.this, RouteGuideFragment.this.getView(), getStreetInfo(RouteGuideFragment.this));
                }
            });
        } else {
            HmiLog.logError("RouteGuideFragment", "activity is null at onManeuverChanged(EtaInfo)");
        }
    }

    /**
     * The from-mode becomes meansDetail and the to-mode the fallback mode for the transport icons.
     */
    @Override
    public void onTransportationMeansChanged(TransportationMeansDetail fromTransportMeansDetail, TransportationMeansDetail toTransportationMeansDetail) {
        Objects.toString(fromTransportMeansDetail);
        Objects.toString(toTransportationMeansDetail);
        setTransportationMeans(fromTransportMeansDetail, toTransportationMeansDetail);
    }

    @Override
    public void onSecondaryClick(OnScreenDisplayDialogFragment dialogFragment) {
        this.getScreenName();
        Objects.toString(dialogFragment);
        this.getScreenName();
    }

    /**
     * accuracyDialog is replaced only when one is already held; with none, the given dialog is not
     * stored.
     */
    @Override
    public void register(OnScreenDisplayConfirmDialog dialog) {
        this.getScreenName();

        if (accuracyDialog != null) {
            accuracyDialog = dialog;
        }
        this.getScreenName();
    }

    /**
     * Shows or hides every guide part, always closing the ETA extension and cost model grid, then
     * replays held state: header, ETA, turn list, street name, speed limit (hidden), zoom-in view
     * and cost models. The icon menu gets the voice button state, the close and home menu buttons;
     * the reroute and arrival buttons follow their flags only while visible.
     */
    public void setGuidePartsVisibility(boolean visible, View fragmentView) {
        if (fragmentView != null) {

            int visibility = visible ? View.VISIBLE : View.GONE;

            fragmentView.findViewById(R.id.forward_route_info_frame).setVisibility(visibility);
            fragmentView.findViewById(R.id.eta_frame).setVisibility(visibility);
            fragmentView.findViewById(R.id.eta_height_space).setVisibility(visibility);
            // The ETA extension and grid always end GONE, whichever way visible points.
            fragmentView.findViewById(R.id.eta_ext_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.cost_model_list_frame).setVisibility(View.GONE);
            // make sure search button is visible again if visible == false
            getIconMenuFragment().setPendingVisibility(R.id.search_btn, visible ? View.INVISIBLE : View.VISIBLE);
            // The search button is hidden (INVISIBLE) while guide parts show and made visible
            // again when they hide.
            getIconMenuFragment().updatePreciseLocationAlertLayout();

            // Make sure the left pain is visible/invisible too
            View frame = fragmentView.findViewById(R.id.route_guide_frame_left_pain);
            if (frame != null) {
                frame.setVisibility(visibility);
            }

            // Replays the held data so the parts show the last callbacks even when they arrived
            // while the view was hidden.
            setRecentInfo(fragmentView, maneuver, maneuverStatus);
            updateEtaInfo(fragmentView, etaInfo);
            setTurnList(fragmentView, maneuver, maneuverStatus);
            updateStreetName(fragmentView, streetInfo);
            updateSpeedLimitView(fragmentView, 0);
            if (guidanceViewInfo != null) {
                showZoomInGuidance(fragmentView, guidanceViewInfo);
            } else {
                hideZoomInGuidanceArea();
            }
            refreshCostModelList(fragmentView);

            IconMenuFragment iconMenuFragment = getIconMenuFragment();
            if (iconMenuFragment != null) {

                // The voice button reflects dataHolder; while navigation runs the engine is told
                // the same setting.
                if (dataHolder != null) {
                    iconMenuFragment.setVoiceGuideVisible(visible);
                    if (NaviEventDispatcher.getInstance().isNaviStarted()) {
                        NaviEventDispatcher.getInstance().onGuidanceToggled(dataHolder.guidanceEnabled);
                    }
                    iconMenuFragment.setVoiceGuideOn(dataHolder.guidanceEnabled);
                } else {
                    HmiLog.logError(LOG_TAG, "mVoiceGuidanceState is null at setGuidePartsVisibility");
                }

                iconMenuFragment.resetMapDesignChange(true);
                // The close button can show only while guide parts are hidden and the parent
                // NaviFragment shows its own.
                iconMenuFragment.setCloseButtonVisible(!visible && isCloseButtonVisible());
                FrameLayout trafficInfo = fragmentView.findViewById(R.id.traffic_info_btn_parent);
                if (trafficInfo != null) {
                    trafficInfo.setVisibility(View.GONE);
                }
                // The home menu shows only when guide parts are hidden and the arrival flag is
                // false. Example: visible false, arrival flag true gives a hidden menu.
                iconMenuFragment.setHomeMenuVisible(visible ? false : isRouteEnded() ? false : true);
            } else {
                HmiLog.logError(LOG_TAG, "iconMenuFragment is null at setGuidePartsVisibility");
            }
            Button rerouteButton = fragmentView.findViewById(R.id.reroute_button);
            Button arrivalButton = fragmentView.findViewById(R.id.dest_arrival_button);
            // Parts shown: each button follows its stored flag. Parts hidden: both buttons are
            // GONE.
            if (visible) {
                if (isLoaded) {
                    rerouteButton.setVisibility(View.VISIBLE);
                } else {
                    rerouteButton.setVisibility(View.GONE);
                }
                if (destArrivalButtonVisible) {
                    arrivalButton.setVisibility(View.VISIBLE);
                } else {
                    arrivalButton.setVisibility(View.GONE);
                }
            } else {
                rerouteButton.setVisibility(View.GONE);
                arrivalButton.setVisibility(View.GONE);
            }
        } else {
            HmiLog.logError(LOG_TAG, "fragmentView is null at setGuidePartsVisibility");
        }
    }

    @Override
    public void onGuidanceViewChanged(boolean displayed, GuidanceViewInfo guidanceViewInfo) {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {

                    Boolean.toString(displayed);

                    // Shown: the info is stored, progress and speed limit reset, the day/night
                    // theme applied, and the zoom-in view drawn.
                    if (displayed) {
                        GuidanceViewInfo info = guidanceViewInfo;
                        if (info != null) {
                            setGuidanceInfo(RouteGuideFragment.this, info);
                            setBearing(RouteGuideFragment.this, 0.0f);
                            setSpeedLimit(RouteGuideFragment.this, 0);
                            DayNightMode dnm = NaviEventDispatcher.getInstance().getDayNightMode();
                            MapTheme theme = RouteGuideFragment.this.getMapTheme(RouteGuideFragment.this, dnm);
                            if (theme != null)
                                NaviEventDispatcher.getInstance().setGuidanceViewTheme(RouteGuideFragment.this.getGuidanceViewInfo(RouteGuideFragment.this), theme);
                            RouteGuideFragment.this.showGuidanceInfo(RouteGuideFragment.this, RouteGuideFragment.this.getView(), guidanceViewInfo);
                        } else {
                            HmiLog.logError("RouteGuideFragment", "info is null at onGuidanceViewAvailable");
                        }
                    } else {
                        // Not shown: the zoom-in view is closed, its info dropped and the speed
                        // limit reset.
                        RouteGuideFragment.this.refreshGuidance2(RouteGuideFragment.this);
                        setGuidanceInfo(RouteGuideFragment.this, null);
                        setSpeedLimit(RouteGuideFragment.this, 0);
                    }
                }
            });
        } else {
            HmiLog.logError("RouteGuideFragment", "activity is null at onGuidanceViewAvailable");
        }
    }

    /**
     * Stored first so views rebuilt later read the newest state; the posted update uses the
     * current follow-car mode, treated as on without controller map data.
     */
    @Override
    public void onParallelRoadChanged(final boolean isAlternateRoadAvailable, final ParallelRoadType parallelRoadType) {
        isUpdatePending = isAlternateRoadAvailable;
        parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.fromParallelRoadType(parallelRoadType);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run() {

                    if (RouteGuideFragment.this.getView() == null) {
                        HmiLog.logWarning(LOG_TAG, "fragmentView is null at onSwitchToAlternativeRoadAvailablityChanged");
                        return;
                    }

                    Boolean followCar = true;
                    MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
                    if (mapData != null) {
                        followCar = mapData.getFollowCarMode();
                    }

                    if (RouteGuideFragment.this.getParallelRoadSwitch(RouteGuideFragment.this) != null)
                        RouteGuideFragment.this.getParallelRoadSwitch(RouteGuideFragment.this).hideForRoadType(isAlternateRoadAvailable,followCar, RouteGuideFragment.this.getParallelRoadState(RouteGuideFragment.this));
                }
            });
        }
    }

    @Override
    public void onSignBoardChanged(final boolean visible, final SignBoardInfo info) {
        // Sign boards are handled only when the SIGNBOARD debug flag is set in the preferences.
        if (!RoutePreferenceUtil.loadHmiDebugFlag(this.getContext(), SIGNBOARD_DEBUG_FLAG)) {
            return;
        }

        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    View fragmentView = getView();
                    if (fragmentView != null) {
                        CoreImageView backgroundImg = fragmentView.findViewById(R.id.sign_board_background);
                        CoreImageView arrowImg = fragmentView.findViewById(R.id.sign_board_arrow);
                        View closeBtn = fragmentView.findViewById(R.id.sign_board_expand_close_btn);
                        if (!visible) {
                            backgroundImg.setVisibility(View.GONE);
                            arrowImg.setVisibility(View.GONE);
                            closeBtn.setVisibility(View.GONE);
                            setSignBoard(RouteGuideFragment.this, null);
                            setTurnListExpanded(RouteGuideFragment.this, false);
                        } else {
                            backgroundImg.setVisibility(View.VISIBLE);
                            backgroundImg.setCoreImageUri(info.getBackImgUri());
                            arrowImg.setVisibility(View.VISIBLE);
                            arrowImg.setCoreImageUri(info.getArrowImgUri());
                            setSignBoard(RouteGuideFragment.this, info);
                            closeBtn.setVisibility(View.VISIBLE);
                            setTurnListExpanded(RouteGuideFragment.this, true);
                        }
                    } else {
                        HmiLog.logError("RouteGuideFragment", "fragmentView is null at onSignBoardChanged");
                    }
                }
            });
        }
    }

    /**
     * Only the top screen reacts, and not while following the car; then the map mode is switched
     * with the auto-zoom setting.
     */
    @Override
    public void onCompassClick() {
        this.getScreenName();
        OperationLogger.getInstance().sendEvent(this.getScreenName(), "Tap_Compass", getCallerMethodName(), 256);
        if (!isTopVisibleFragment()) {
            this.getScreenName();
            return;
        }

        boolean followMe = NaviEventDispatcher.getInstance().getFollowCar();
        this.getScreenName();

        if (followMe) {
            // ignore compass button click during following me
            return;
        }

        onMapModeChanged(NaviEventDispatcher.getInstance().getAutoZoomEnabled());
        this.getScreenName();
    }

    /**
     * Only optionId 1 is handled: the back stack is cleared, the keyboard hidden, guidance ended
     * and the notice shown.
     */
    @Override
    public void onNavigationBack(int optionId) {
        if (optionId == 1) {
            if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            FragmentActivity activity = getActivity();
            if (activity != null) {
                KeyboardUtils.hideKeyboard(activity, getView());
            }

            setGuideEnabled(false);
            closeGuidance();
            showMessageDialog();
        }
    }

    /**
     * Updates the time in the traffic button, only while the saved traffic setting is on and the
     * state is available.
     */
    @Override
    public void onRouteGuideStateChanged(int resultType, boolean isOK, boolean available, long timeStamp) {
        Context context = getContext();
        if (context != null && RoutePreferenceUtil.loadNaviSettings(context).trafficJam
                && available) {
            View fragmentView = getView();
            if (fragmentView != null) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            Button trafficInfoBtn = fragmentView.findViewById(R.id.traffic_info_btn);
                            String timeStr = formatTime(timeStamp);
                            // Everything after the first five characters is treated as the old
                            // time and replaced; e.g. text ABCDE10:00 with new time 10:05 becomes
                            // ABCDE10:05.
                            String prevStr = trafficInfoBtn.getText().toString().substring(5);
                            trafficInfoBtn.setText(trafficInfoBtn.getText().toString().replace(prevStr, timeStr));
                        }
                    });
                }
            }
        }
        this.getScreenName();
    }

    /**
     * Hands the texts to the NaviFragment set through setNaviFragment.
     */
    @Override
    public void onTextListReceived(ArrayList<String> message) {
        naviFragment.requestStartVoiceGuidance(message);
    }

    /**
     * Starts a POI search at the new map center while shown; onPoiDetailReceived takes the answer.
     */
    @Override
    public void onMapCenterUpdated(MapInfo mapInfo, GeoCoordinates coordinates) {
        if (!isHidden()) {
            poiDetailRequest = NaviEventDispatcher.getInstance().requestSearchPoi(coordinates);
        }
    }

    /**
     * While a spot popup is pending its callback is attached; otherwise a held fineLocationDialog
     * reference is replaced by the attached dialog, and nothing is stored when none was held.
     */
    @Override
    public void onAttached(OnScreenDisplayDialogFragment dialogFragment) {
        if (dialogListener != null) {
            dialogFragment.setListener(dialogListener);
        } else {
            if (fineLocationDialog != null) {
                fineLocationDialog = dialogFragment;
            }
        }
    }

    /**
     * Secondary button of the accuracy or missing-permission dialog opens the app settings; for
     * any other confirm dialog, such as the suggest dialog, dispatcher flag D is set.
     */
    @Override
    public void onSecondaryClick(OnScreenDisplayConfirmDialog confirmDialog) {
        this.getScreenName();

        if (accuracyDialog == confirmDialog || pendingDialog == confirmDialog) {
            openAppSettings();
        } else {
            NaviEventDispatcher.getInstance().setFlagD(true);
        }
        this.getScreenName();
    }

    @Override
    public void onSaveBundle(Bundle outState) {
        ; // nothing to change!
    }

    /**
     * An empty list keeps the previous ETA but still redraws it.
     */
    @Override
    public void onEtaInfoChanged(ArrayList<EtaInfo> infos) {

        if (infos.size() > 0) {
            etaInfo = infos.get(0);
        }
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    showEtaInfo(RouteGuideFragment.this, RouteGuideFragment.this.getView(), RouteGuideFragment.this.getEtaInfo(RouteGuideFragment.this));
                }
            });
        } else {
            HmiLog.logError("RouteGuideFragment", "activity is null at onEtaChanged");
        }
    }

    /**
     * Forgets the location notice once its button is tapped.
     */
    @Override
    public void onPrimaryClick(OnScreenDisplayDialogFragment dialogFragment) {
        this.getScreenName();
        Objects.toString(dialogFragment);

        if (fineLocationDialog == dialogFragment) {
            fineLocationDialog = null;
        }
        this.getScreenName();
    }

    /**
     * False without a view even when the flag is set; otherwise true when the button is visible or
     * the flag says it should be.
     */
    public boolean isArrivalButtonVisible() {
        View fragmentView = getView();
        return fragmentView != null && (View.VISIBLE == ((Button) fragmentView.findViewById(R.id.dest_arrival_button)).getVisibility() || destArrivalButtonVisible);
    }

    /**
     * The selected POI and its name are dropped before the search screen opens.
     */
    @Override
    public void onSearchClick() {
        clearSearchState();
        super.onSearchClick();
    }

    /**
     * Only the top screen applies the heading from the current map data to the icon menu.
     */
    @Override
    public void onMapInitialized(int updateType, int resultCode, MapInfo mapInfo) {
        this.getScreenName();

        if (!isTopVisibleFragment()) {
            this.getScreenName();
            return;
        }

        final IconMenuFragment iconMenuFragment = getIconMenuFragment();
        final MapData mapData = NaviEventDispatcher.getInstance().getMapData();

        applyHeadingFromMapData(iconMenuFragment, mapData);
        this.getScreenName();
    }

    /**
     * While hidden the offset is left as it is and true is returned.
     */
    @Override
    public boolean setMapCenterOffset(View v) {
        if (!isHidden()) {
            return super.setMapCenterOffset(v);
        }
        return true;
    }

    /** Body lost; written from its name and DialogCallback's search: searches again with the given settings' points. */
    private void startRouteSearch(ConditionSettings settings) {
        // Order: via points in list order, then the destination if set; e.g. vias [V1, V2] and
        // destination D search [V1, V2, D]. The returned request replaces guidanceListener.
        ArrayList<RoutePointInfo> points = new ArrayList<>(settings.viaPoints);
        if (settings.destinationPoint != null) {
            points.add(settings.destinationPoint);
        }
        RouteGuideFragment.setGuidanceListener(this, NaviEventDispatcher.getInstance().searchRoutes(settings, points));
    }

    /** Body lost; written from its name: redraws the guidance view after the traffic setting changed. */
    private void refreshTrafficState() {
        refreshGuidanceView();
    }

    /** Body lost; written from its name: keeps whether the guidance view is to be shown. */
    private void setGuidanceVisible(boolean visible) {
        guidanceVisible = visible;
    }

    private boolean guidanceVisible;

    /**
     * Search mode 1 only shows a toast. Otherwise the back stack is cleared, isSearching set, a
     * progress dialog shown and the current route plan requested; its answer comes to
     * onAddressResolved matched by etaEventHandler.
     */
    public void startRouteSearch() {
        if (1 == NaviEventDispatcher.getInstance().getRouteSearchMode(getFragmentManager())) {
            showToast(getString(R.string.nav_hmi_gpu002_ons_xx1));
        } else {
            if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            isSearching = true;
            showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_3), null, null);
            etaEventHandler = NaviEventDispatcher.getInstance().getCurrentRoutePlan();
        }
    }

    @Override
    public void onStopVoiceGuideClick() {
        if (dataHolder != null) {
            // While navigation runs, the engine is told the new setting and changeVoiceGuidance
            // saves it and updates the button.
            if (NaviEventDispatcher.getInstance().isNaviStarted()) {
                if (dataHolder.guidanceEnabled) {
                    OperationLogger.getInstance().sendEvent(this.getScreenName(), "Tap_Mute", getCallerMethodName(), 256);
                    NaviEventDispatcher.getInstance().onGuidanceToggled(false);
                    changeVoiceGuidance(false);
                } else {
                    NaviEventDispatcher.getInstance().onGuidanceToggled(true);
                    changeVoiceGuidance(true);
                }
            } else {
                // Before navigation runs only onVoiceGuidanceChanged2 is called; the stored state
                // changes when onVoiceStateChanged arrives.
                if (dataHolder.guidanceEnabled) {
                    OperationLogger.getInstance().sendEvent(this.getScreenName(), "Tap_Mute", getCallerMethodName(), 256);
                    NaviEventDispatcher.getInstance().onVoiceGuidanceChanged2(false);
                } else {
                    NaviEventDispatcher.getInstance().onVoiceGuidanceChanged2(true);
                }
            }
        } else {
            HmiLog.logError(LOG_TAG, "mVoiceGuidanceState is null at onClickStopVoiceGuide");
        }
    }

    @Override
    public void onMapViewChanged(int updateType, int resultCode, MapInfo mapInfo) {
        if (resultCode != 0 || mapInfo == null) {
            return;
        }

        // Posted on handler2 with a 100 ms delay, so pauseUiUpdates can still cancel it when the
        // fragment is hidden.
        handler2.postDelayed(new MapInfoRefreshTask(mapInfo), 100);
    }

    @Override
    public void updateSaveArea(View view) {
        if (!isHidden()) {
            super.updateSaveArea(view);
        }
    }

    @Override
    public void onVoiceStateChanged(boolean guidancePossible) {
        changeVoiceGuidance(guidancePossible);
    }

    /**
     * False without a view even when the flag is set; otherwise true when the button is visible or
     * isLoaded is set.
     */
    public boolean isRerouteButtonVisible() {
        View fragmentView = getView();
        return fragmentView != null && (View.VISIBLE == ((Button) fragmentView.findViewById(R.id.reroute_button)).getVisibility() || isLoaded);
    }

    @Override
    public void onMapDesignChangeClick() {
        // change screen to MapDesignChangeFragment
        requestScreenChange(getFragmentManager(), "MapDesignChangeFragment", null);
    }

    /**
     * Forwards the tap to the parent NaviFragment's close listener when one is registered.
     */
    @Override
    public void onCloseClick() {
        this.getScreenName();
        Fragment parent = this.getParentFragment();
        if (parent instanceof NaviFragment) {
            NaviFragment.OnCloseButtonClickedListener listener = ((NaviFragment) parent).getOnCloseButtonClickedListener();
            if (listener != null) {
                listener.onCloseButtonClicked();
            }
        }
        this.getScreenName();
    }

    @Override
    public void onHomeMenuClick() {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Menu", getCallerMethodName(), 256);
        super.onHomeMenuClick();
    }

    /**
     * Handles only a guidance start requested by a search from this screen. On success the guide
     * parts show on the UI thread and the first route in routeList becomes the controller's
     * handle; on failure a toast shows. Either way the progress dialog closes and searching ends.
     */
    @Override
    public void onGuidanceStarted(int updateType, int resultCode) {
        if (isSearching) {
            if (resultCode == 0) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public final void run() {
                            getView().findViewById(R.id.route_guide_header_frame).setVisibility(View.INVISIBLE);
                            setGuidePartsVisibility(true, getView());
                            getView().setVisibility(View.VISIBLE);
                            // routeList is only appended to in this class, so index 0 is the first
                            // route added by DialogCallback.
                            if (getRouteList(RouteGuideFragment.this) != null && getRouteList(RouteGuideFragment.this).size() > 0) {
                                NaviEventDispatcher.getInstance().getGuidanceControllerState().setMapRouteHandle((RouteSummary) getRouteList(RouteGuideFragment.this).get(0));
                            }
                            prepareGuidanceView(RouteGuideFragment.this);
                            NaviEventDispatcher.getInstance().onMessageReceived("RouteGuideFragment");
                        }
                    });
                } else {
                    HmiLog.logError(LOG_TAG, "activity is null at notifyStartGuidance");
                }
            } else {
                showToast(getString(R.string.nav_hmi_gpu002_ons_17_search_route_failed));
            }
            dismissDialogIfAny();
            isSearching = false;
        }
    }

    /**
     * Closes the guide and always returns true: logs Tap_GuideClose, clears held guidance data,
     * flag A and both transport modes, drops the guidance view and sign board, hides the parallel
     * road popup and all guide parts, and records the guidance view as visible.
     */
    @Override
    public boolean isEnabledFor(int updateType, int resultCode) {
        OperationLogger.getInstance().sendEvent(this.getScreenName(), "Tap_GuideClose", getCallerMethodName(), 256);
        resetGuidanceState();
        NaviEventDispatcher.getInstance().setFlagA(false);
        TransportationMeansDetail tmd = TransportationMeansDetail.UNKNOWN;
        setTransportationMeans(tmd, tmd);
        guidanceViewInfo = null;
        if (signBoard != null) {
            signBoard = null;
            etaShown = false;
            View fragmentView = getView();
            if (fragmentView != null) {
                CoreImageView backgroundImg = fragmentView.findViewById(R.id.sign_board_background);
                CoreImageView arrowImg = fragmentView.findViewById(R.id.sign_board_arrow);
                View closeBtn = fragmentView.findViewById(R.id.sign_board_expand_close_btn);
                backgroundImg.setVisibility(View.GONE);
                arrowImg.setVisibility(View.GONE);
                closeBtn.setVisibility(View.GONE);
            }
        }
        if (parallelRoadSwitch != null)
            parallelRoadSwitch.hidePopup();

        //make sure the guide parts are hidden when the guide is closed.
        setGuidePartsVisibility(false, this.getView());
        setGuidanceVisible(true);
        return true;
    }

    private String sourceTag;

    private boolean isTrafficUpdatedFlg = false;

    private boolean isSuppressedFlg = false;

    private boolean isResumedOnce = false;

    private boolean isCardShown = false;

    /**
     * Created with the fragment; its constructor registers both listeners, and onDestroy removes
     * them.
     */
    private final MapLaunchHandler mapBrowser =
            new MapLaunchHandler();

    @Override
    public void onFollowingMeClick() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        // The pending flag is set before follow-car is requested.
        followCarPending = Boolean.TRUE;
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_CVP", getCallerMethodName(), 256);
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            NaviEventDispatcher.getInstance().requestSetFollowCarMode(mapInfo, true);
        } else {
            HmiLog.error(getScreenName(), "fail to call requestSetFollowCarMode, so mapInfo is null ");
        }
    }

    /**
     * Requests follow-car only while this is the top screen.
     */
    public void refreshIfActive() {
        if(isTopVisibleFragment()){
            startFollowCar();
        }
    }

    public boolean isIconMenuEnabled() {
        //アイコンメニュー表示
        return true;
    }

    /**
     * While dispatcher flag E is set, the request result is shown as a success or failure toast (0
     * means success).
     */
    @Override
    public void onRequestResult(int tranId, int result) {
        if (NaviEventDispatcher.getInstance().isFlagE()) {
            showToast(result == 0 ? "成功しました" : "失敗しました");
        }
    }

    /**
     * Loads the voice guidance state before any view exists, so dataHolder is set for
     * setGuidePartsVisibility and the gesture listeners, and sends its value to the dispatcher.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dataHolder = RoutePreferenceUtil.loadVoiceGuidance(getContext());
        NaviEventDispatcher.getInstance().onGuidanceToggled(dataHolder.guidanceEnabled);
    }

    /**
     * Unregisters what MapLaunchHandler and GuidanceResumer registered in their constructors;
     * GuidanceResumer may already have removed its listener after resuming.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MapLaunchHandler handler = mapBrowser;
        if (handler != null) {
            MapController.getInstance().removeListener(handler.mapShowListener);
            SearchPointController.getInstance().removeListener(handler.searchPointListener);
        }
        MapController.getInstance().removeListener(guideEventHandler.mapShowListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        if (view != null) {
            RecyclerView turnListView = (RecyclerView) view.findViewById(R.id.turn_list_rcv);
            if (turnListView != null) {
                turnListView.setAdapter(null);
            }
        }
        // The adapter and switch are dropped so the next onCreateView builds new ones; the turn
        // rows are cleared with them.
        if (turnListAdapter != null) {
            turnInfoList.clear();
            turnListAdapter = null;
        }
        if (parallelRoadSwitch != null) {
            parallelRoadSwitch = null;
        }
    }

    /**
     * Follow-car is released only when this is the top screen; the collapsed flag is reset so
     * onResume redraws the zoom-in view.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isTopVisibleFragment()) {
            pauseFollowCar();
        }
        guidanceViewInfoShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The zoom-in view is redrawn from held info, or its area hidden, unless it was collapsed.
        if (!guidanceViewInfoShown) {
            View view = getView();
            GuidanceViewInfo info = this.guidanceViewInfo;
            if (info != null) {
                showZoomInGuidance(view, info);
            } else {
                hideZoomInGuidanceArea();
            }
        }
        Context context = getContext();
        // The first resume runs the full permission check. Later resumes dismiss both accuracy
        // dialogs when coarse access is missing or fine access is granted.
        if (!isResumedOnce) {
            isResumedOnce = true;
            checkLocationPermission();
        } else if (context != null && (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
            // 位置情報の権限状態が変わったらダイアログを閉じる
            DialogFragment dialog = accuracyDialog;
            if (dialog != null) {
                dialog.dismiss();
                accuracyDialog = null;
            }
            DialogFragment locationDialog = fineLocationDialog;
            if (locationDialog != null) {
                locationDialog.dismiss();
                fineLocationDialog = null;
            }
        }
        // The precise-location alert shows only with coarse-only access on the top screen;
        // otherwise it is GONE.
        View view = getView();
        if (view != null && context != null) {
            View alertView;
            int visibility;
            // おおよその位置情報のみ許可されている場合は警告を表示
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && isTopVisibleFragment()) {
                alertView = view.findViewById(R.id.precise_location_off_alert);
                visibility = View.VISIBLE;
            } else {
                alertView = view.findViewById(R.id.precise_location_off_alert);
                visibility = View.GONE;
            }
            alertView.setVisibility(visibility);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "RouteGuideFragment";
    }

    // cost model処理
    public final class CostModelAdapter2 extends RecyclerView.Adapter {
        /**
         * Grid of cost models; each bind reads the shared costModelList, colors the button by its
         * selected flag and attaches a MapTouchListener for the row.
         */
        public final RouteGuideFragment fragment = RouteGuideFragment.this;
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CostModelViewHolder viewHolder = (CostModelViewHolder) holder;
            // With an empty list the holder is left unbound.
            if (CostModelList.size(RouteGuideFragment.getRouteItems(RouteGuideFragment.this)) != 0) {
                viewHolder.costModelButton.setText(
                        CostModelList.getItem(RouteGuideFragment.getRouteItems(RouteGuideFragment.this), position).name);
                viewHolder.costModelButton.setSelected(
                        CostModelList.getItem(RouteGuideFragment.getRouteItems(RouteGuideFragment.this), position).selected);
                Context context = RouteGuideFragment.this.getContext();
                if (context != null) {
                    TextView textView;
                    int colorRes;
                    if (CostModelList.getItem(RouteGuideFragment.getRouteItems(RouteGuideFragment.this), position).selected) {
                        viewHolder.costModelButton.setBackgroundResource(R.drawable.nav_hmi_btn_costmodel_selected);
                        textView = viewHolder.costModelButton;
                        colorRes = R.color.nav_hmi_font_color_white_on_costmodel_selected;
                    } else {
                        viewHolder.costModelButton.setBackgroundResource(R.drawable.nav_hmi_btn_costmodel_non_select);
                        textView = viewHolder.costModelButton;
                        colorRes = R.color.nav_hmi_costmodel_unselected_font_color;
                    }
                    textView.setTextColor(UiUtils.getColor2(context, colorRes));
                } else {
                    HmiLog.error("RouteGuideFragment", "context is null");
                }
                // A new touch listener is attached on every bind, so a recycled holder gets the
                // listener for its current row.
                viewHolder.costModelButton.setOnTouchListener(new MapTouchListener(this, viewHolder));
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nav_hmi_cost_model_list_frame, parent, false);
            return new CostModelViewHolder(view);
        }

        @Override
        public final int getItemCount() {
            return CostModelList.size(RouteGuideFragment.getRouteItems(RouteGuideFragment.this));
        }
    }

    public static final class CostModelViewHolder extends RecyclerView.ViewHolder {
        public Button costModelButton;

        public CostModelViewHolder(View itemView) {
            super(itemView);
            costModelButton = (Button) itemView.findViewById(R.id.cost_model_btn);
        }
    }

    /**
     * Listener of the spot popup from showPoiDialog, held in dialogListener. Secondary searches a
     * route to selectedPoi with searchMode 2 and clears the popup state; primary only clears it
     * and ends searching. searchListener then starts guidance on the first route found, or reports
     * the failure.
     */
    public final class DialogCallback implements OnScreenDisplayDialogFragment.OnScreenDisplayListener {
        public ConditionSettings routeSearchSetting = null;

        @Override
        public final void onSecondaryClick(OnScreenDisplayDialogFragment dialogFragment) {
            Objects.toString(dialogFragment);
            RoutePointType type;
            // type is assigned inside the argument so the same DESTINATION type is reused for the
            // settings below.
            RoutePointInfo destination = new RoutePointInfo(RouteGuideFragment.getSelectedPoi(RouteGuideFragment.this),
                    type = RoutePointType.DESTINATION);
            ArrayList<RoutePointInfo> destinationList = new ArrayList<>();
            destinationList.add(destination);
            String title = getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1);
            RouteGuideFragment.showCallbackDialog(RouteGuideFragment.this, title, null, null);

            // Saved settings are loaded fresh and given the destination; the point list searched
            // holds only the destination.
            routeSearchSetting = ConditionSettings.load(getContext());
            routeSearchSetting.destinationPoint = new RoutePointInfo(
                    RouteGuideFragment.getSelectedPoi(RouteGuideFragment.this), type);
            routeSearchSetting.searchMode = 2;
            RouteGuideFragment.setGuidanceListener(RouteGuideFragment.this, NaviEventDispatcher.getInstance()
                    .searchRoutes(routeSearchSetting, destinationList));
            // The new request is stored first, so searchListener's callbacks can read it through
            // getGuidanceListener.
            RouteGuideFragment.getGuidanceListener(RouteGuideFragment.this).setListener(searchListener);
            RouteGuideFragment.setMapListener(RouteGuideFragment.this, null);
            RouteGuideFragment.setSelectedPoi(RouteGuideFragment.this, null);
            RouteGuideFragment.setPoiName(RouteGuideFragment.this, "");
        }

        @Override
        public final void onPrimaryClick(OnScreenDisplayDialogFragment dialogFragment) {
            Objects.toString(dialogFragment);
            RouteGuideFragment.setMapListener(RouteGuideFragment.this, null);
            RouteGuideFragment.setSelectedPoi(RouteGuideFragment.this, null);
            RouteGuideFragment.setPoiName(RouteGuideFragment.this, "");
            RouteGuideFragment.setRouteStarted(RouteGuideFragment.this, false);
        }

        // 経路情報に関するCallBackListener
        public final RouteSearchManager.SearchListener searchListener = new RouteSearchManager.SearchListener() {
            @Override
            public final void onSearchRoutesFinished2(int tranId, int result, ArrayList<RouteInfo> routesInfo, boolean allFinished) {
                // Result 0 takes the first route: a RouteSummary is built with the settings and
                // request, appended to routeList, guidance started on it and last-mile mode
                // switched on.
                if (result == 0) {
                    Context context = getContext();
                    if (context != null) {
                        RouteSummary route = new RouteSummary(context, routesInfo.get(0), routeSearchSetting,
                                RouteGuideFragment.getGuidanceListener(RouteGuideFragment.this), 0);
                        RouteGuideFragment.getRouteList(RouteGuideFragment.this).add(route);
                        RouteGuideFragment.getGuidanceListener(RouteGuideFragment.this).startGuidance(routesInfo.get(0), false);
                        RouteGuideFragment.this.setLastMileGuidance(true);
                    } else {
                        HmiLog.error("RouteGuideFragment", "context is null");
                    }
                } else {
                    // On failure the message shows, the progress dialog closes, searching ends and
                    // last-mile mode is switched off.
                    RouteGuideFragment.displayMessage(RouteGuideFragment.this,
                            getString(R.string.nav_hmi_gpu002_ons_17_search_route_failed));
                    RouteGuideFragment.reloadGuidance(RouteGuideFragment.this);
                    RouteGuideFragment.setRouteStarted(RouteGuideFragment.this, false);
                    RouteGuideFragment.this.setLastMileGuidance(false);
                }
            }

            @Override
            public final void onSearchRouteFinished2(int tranId, int result, RouteInfo routeInfo) {
                // nop
            }

            @Override
            public final void onErrorCodes(ArrayList<Integer> errorCodeArray) {
                // nop
            }

            @Override
            public final void onGuidanceChanged(int tranId, int result, RouteInfo routeInfo) {
                // nop
            }
        };
    }

    /**
     * マップイベントハンドラ
     */
    public final class MapLaunchHandler {
        /**
         * Holder of the launch geo search; searchPointListener compares its value with each
         * answer's id.
         */
        public IntegerHolder geoSearchTask;
        public String tag = MapLaunchHandler.class.getSimpleName();
        public boolean isFirstLaunch = true;  //初期状態は起動直後

        // 検索地点詳細情報EventHandler
        public SearchPointEventHandler searchPointListener = new SearchPointEventHandler() {
            // The launch geo search answer is consumed only when the pending flag is set, the id
            // matches and result is not -1; it just clears the flag.
            @Override
            public final void onSearchPointFinished(int tranId, int result, int locationNum,
                                                    PointOfInterest poi) {
                String logTag = tag;
                // This result is the answer to the launch geo search only when tranId matches the
                // stored task and result is not -1. In that case only the pending flag is cleared,
                // and the POI is not shown.
                // (The flag is set once the map shows, also when the launch had no geo link and no search was made.)
                if (RouteGuideFragment.isTrafficUpdated(RouteGuideFragment.this) && geoSearchTask != null
                        && geoSearchTask.getValue().intValue() == tranId && result != -1) {
                    RouteGuideFragment.setPendingFlag(RouteGuideFragment.this, false);
                    String exitTag = tag;
                    return;
                }
                // Otherwise the answer continues a search started here (isSearching): the progress
                // dialog closes, result 1 opens the spot popup titled with poiName or, when empty,
                // the POI's address, and any other result shows the notice and ends the search.
                if (RouteGuideFragment.isSuppressed(RouteGuideFragment.this)) {
                    RouteGuideFragment.refreshGuidance(RouteGuideFragment.this);
                    if (result == 1) {
                        RouteGuideFragment.showPoiDetail(RouteGuideFragment.this,
                                RouteGuideFragment.getSourceTag(RouteGuideFragment.this).length() > 0
                                        ? RouteGuideFragment.getSourceTag(RouteGuideFragment.this) : poi.getAddress(),
                                poi);
                    } else {
                        RouteGuideFragment.refreshTurnList(RouteGuideFragment.this);
                        RouteGuideFragment.setRouteStarted(RouteGuideFragment.this, false);
                        RouteGuideFragment.this.setLastMileGuidance(false);
                    }
                }
            }
        };

        // マップ起動完了サービスリスナー
        public MapEventHandler mapShowListener = new MapEventHandler() {
            @Override
            public final void onShowMapFinished(int tranId, int result, MapInfo mapInfo) {
                String logTag = tag;
                // The traffic button is redrawn on every map show, before the top-screen check.
                RouteGuideFragment.resetRouteView(RouteGuideFragment.this);

                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            if(!isTopVisibleFragment()){
                                return;
                            }
                            // The pending flag is set before guidance is closed, so
                            // GuidanceResumer skips resuming and the geo search answer can be
                            // recognized.
                            RouteGuideFragment.setPendingFlag(RouteGuideFragment.this, true);
                            RouteGuideFragment.requestClose(RouteGuideFragment.this);
                            if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                                getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            }
                            // isFirstLaunch is read when the delay is chosen, before the runnable
                            // clears it, so the first map show waits 5 s and later ones 1 s.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // 起動インテントのgeo座標で地点を検索する
                                    Activity current = getActivity();
                                    // The intent data is cleared after it is read, so a geo URI
                                    // starts at most one coordinate search, even if the map is
                                    // shown again.
                                    // The top screen clears the activity's intent once it has read it (null then).
                                    Intent launch = current != null ? current.getIntent() : null;
                                    Uri uri = launch != null ? launch.getData() : null;
                                    if (launch != null) {
                                        launch.setData(null);
                                    }
                                    isFirstLaunch = false;
                                    // Only a geo: URI that matches the whole resource pattern
                                    // starts a search; groups 2 and 5 are parsed as latitude and
                                    // longitude.
                                    if (uri != null && "geo".equals(uri.getScheme())) {
                                        Matcher matcher = Pattern.compile(getString(R.string.nav_hmi_geocoordinate_pattern))
                                                .matcher(uri.toString());
                                        if (matcher.matches()) {
                                            // The answer opens the point's detail where the route guide reads it (onPoiDetailReceived).
                                            geoSearchTask = poiDetailRequest = NaviEventDispatcher.getInstance()
                                                    .requestSearchPoi(new GeoCoordinates(Double.parseDouble(matcher.group(2)),
                                                            Double.parseDouble(matcher.group(5)), true));
                                        }
                                    }
                                }
                            }, isFirstLaunch ? 5000L : 1000L);
                        }
                    });
                }
                String exitTag = tag;
            }
        };

        /**
         * Registration happens at construction, so both listeners are active from the moment the
         * fragment is created.
         */
        public MapLaunchHandler() {
            MapController.getInstance().addListener(mapShowListener);
            SearchPointController.getInstance().addListener(searchPointListener);
        }
    }

    /**
     * Resumes a saved route once the map is shown, unless the launch pending flag is set, this is
     * the top screen or a session already exists; each of those cases just marks it done.
     */
    public final class GuidanceResumer {
        public RouteSearchManager.RouteSearchRequest resumeSearcher;
        public ConditionSettings routeSetting;
        public String tag = GuidanceResumer.class.getSimpleName();
        /**
         * False only after onCreateView found resume data; once true, later map shows do nothing.
         */
        public boolean resumed = false;

        public MapEventHandler mapShowListener = new MapEventHandler() {
            @Override
            public final void onShowMapFinished(int tranId, int result, MapInfo mapInfo) {
                // The skip path marks it done but keeps the listener registered; only the resume
                // path removes it.
                if (RouteGuideFragment.isTrafficUpdated(RouteGuideFragment.this) || isTopVisibleFragment()
                        || MapSessionProvider.getMapSession() != null) {
                    resumed = true;
                    return;
                }
                if (!resumed) {
                    resumed = true;
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(GuidanceResumer.this::resumePrevGuidance);
                    } else {
                        HmiLog.error(tag, "activity is null at resumePrevGuidance");
                    }
                    MapController.getInstance().removeListener(mapShowListener);
                    String exitTag = tag;
                }
            }
        };

        /**
         * Handles the restored route search. onGuidanceChanged with result 0 rebuilds
         * routeSetting's points, shows route warnings and starts guidance on a new RouteSummary. A
         * non-zero result or onErrorCodes resets the controller state; onErrorCodes also shows the
         * error notice.
         */
        public RouteSearchManager.SearchListener routeListener = new RouteSearchManager.SearchListener() {
            @Override
            public final void onErrorCodes(ArrayList<Integer> errorCodeArray) {
                String logTag = tag;
                RouteGuideFragment.updateGuidanceFlag(RouteGuideFragment.this, true);
                NaviEventDispatcher.getInstance().getGuidanceControllerState().resetState();
                RouteGuideFragment.updateRouteList(RouteGuideFragment.this, errorCodeArray);
                String exitTag = tag;
            }

            @Override
            public final void onGuidanceChanged(int tranId, int result, RouteInfo routeInfo) {
                String logTag = tag;
                if (result != 0) {
                    RouteGuideFragment.setGuidanceFlag(RouteGuideFragment.this, true);
                    NaviEventDispatcher.getInstance().getGuidanceControllerState().resetState();
                    return;
                }
                // Via points are cleared first, then each point is sorted by type; e.g. [START S,
                // VIA V1, VIA V2, DESTINATION D] gives start S, vias [V1, V2] and destination D,
                // and a CAR_POSITION point stores its POI.
                if (routeSetting != null && routeSetting.viaPoints != null) {
                    routeSetting.viaPoints.clear();
                    ArrayList<RoutePointInfo> routePointInfos = routeInfo.getRoutePointInfo();
                    if (routePointInfos != null) {
                        for (RoutePointInfo routePoint : routePointInfos) {
                            switch (routePoint.getRoutePointType()) {
                                case START:
                                    routeSetting.startRoutePoint = routePoint;
                                    break;
                                case VIA:
                                    routeSetting.viaPoints.add(routePoint);
                                    break;
                                case DESTINATION:
                                    routeSetting.destinationPoint = routePoint;
                                    break;
                                case PARKING:
                                    routeSetting.parkingPoint = routePoint;
                                    break;
                                case CAR_POSITION:
                                    routeSetting.carPosition = routePoint.getPoi();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        HmiLog.error(tag, "routePointInfos is null at onStartGuidanceFinished");
                    }
                } else {
                    HmiLog.error(logTag, "mRouteSearchSetting or mRouteSearchSetting.viaPoints is null at onStartGuidanceFinished");
                }
                RouteGuideFragment.showRouteInfo(RouteGuideFragment.this, routeInfo);
                Context context = getContext();
                if (context != null) {
                    RouteSummary route = new RouteSummary(context, routeInfo, routeSetting,
                            resumeSearcher, 0);
                    startGuidance(route);
                } else {
                    HmiLog.error(tag, "context is null");
                }
                String exitTag = tag;
            }

            @Override
            public final void onSearchRoutesFinished2(int tranId, int result, ArrayList<RouteInfo> routesInfo,
                                                      boolean allFinished) {
            }

            @Override
            public final void onSearchRouteFinished2(int tranId, int result, RouteInfo routeInfo) {
            }
        };

        public GuidanceResumer() {
            MapController.getInstance().addListener(mapShowListener);
        }

        /**
         * Restores the route saved for resuming (RoutePreferenceUtil's resume data) with the saved
         * route setting and attaches routeListener, which rebuilds the setting's points from the
         * route and starts guidance. Without resume data nothing happens.
         */
        public final void resumePrevGuidance() {
            Context context = getContext();
            if (context == null) {
                HmiLog.error(tag, "context is null at resumePrevGuidance");
                return;
            }
            // Without saved resume data nothing is restored.
            byte[] data = RoutePreferenceUtil.loadResumeRouteData(context);
            if (data == null || data.length == 0) {
                return;
            }
            routeSetting = ConditionSettings.load(context);
            // The saved bytes are restored with the current time; routeListener receives the
            // outcome when a request is returned.
            resumeSearcher = NaviEventDispatcher.getInstance().restoreRouteSearch(data, System.currentTimeMillis());
            if (resumeSearcher != null) {
                resumeSearcher.setListener(routeListener);
            }
        }
    }

    private IntegerHolder costModelPopupGestureListener;

    private IntegerHolder costModelListGestureListener;

    /**
     * Rows of the ETA menu list in eta_ext_frame. Each entry is a string resource id, used as the
     * row text and as the view tag that itemClickListener compares. Order: route info,
     * recalculate, road preference (only when the flag is true), POI categories, guidance
     * settings.
     */
    public final class CostModelAdapter extends BaseAdapter
    {

        public final ArrayList<Integer> menuItems = new ArrayList<>();

        public CostModelAdapter(final boolean showReturnToHomeScreen)
        {
            menuItems.add(R.string.nav_hmi_cpm002_aic_04_2);

            menuItems.add(R.string.nav_hmi_cpm002_aic_04_4);

            if (showReturnToHomeScreen)
            {
                menuItems.add(R.string.nav_hmi_eta_change_road_preference);
            }

            menuItems.add(R.string.nav_hmi_dst003_hom_00_i);

            menuItems.add(R.string.nav_hmi_eta_menu_list_guidance_setting);
        }

        @Override
        public int getCount()
        {
            return menuItems.size();
        }

        @Override
        public Object getItem(final int position)
        {
            // Items are identified by the view tag instead; getItem and getItemId carry no data.
            return null;
        }

        @Override
        public long getItemId(final int position)
        {
            return 0;
        }

        @Override
        public View getView(final int position, final View convertView,
                            final ViewGroup parent)
        {
            View v = convertView;
            if (null == v)
            {
                // Without an activity no row can be inflated, and the null convertView is
                // returned.
                Activity activity = getActivity();
                if (null == activity)
                {
                    return v;
                }

                LayoutInflater inflater =
                        (LayoutInflater) activity
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.nav_hmi_eta_menu_list_item, parent,
                        false);
            }
            // The tag is set on every bind because a recycled row may still carry another row's
            // id.
            v.setTag(menuItems.get(position));

            View menuMarker = v.findViewById(R.id.menu_icon_img);
            menuMarker.setVisibility(View.INVISIBLE);

            View nextPageMarker = v.findViewById(R.id.arrow_img);
            nextPageMarker.setVisibility(View.INVISIBLE);

            // The last row has no separator below it
            if (position == getCount() - 1)
            {
                v.findViewById(R.id.separator)
                        .setVisibility(View.INVISIBLE);
            }
            else
            {
                v.findViewById(R.id.separator)
                        .setVisibility(View.VISIBLE);
            }

            TextView textView = v.findViewById(R.id.menu_txt);
            textView.setText(menuItems.get(position));
            return v;
        }
    }

    /**
     * Gestures on the normal ETA frame, ignored while trafficShown is true. A tap toggles the
     * extension; a fling whose end is above its start shows it, any other fling hides it.
     */
    public final class EtaGestureListener
            implements GestureDetector.OnGestureListener
    {
        @Override
        public boolean onDown(final MotionEvent event)
        {
            // Returning true claims the gesture, so the detector also receives the events that
            // make up taps and flings.
            return true;
        }

        @Override
        public void onShowPress(final MotionEvent event)
        {
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent event)
        {
            if (!isTrafficInfoShown(RouteGuideFragment.this))
            {
                View view =
                        RouteGuideFragment.this.getView();
                if (view != null)
                {
                    OperationLogger.getInstance().sendEvent(
                            getScreenName(), "Tap_ETA",
                            getCallerMethodName(),
                            256);
                    // Passing the current visibility as the hide flag toggles it: visible hides,
                    // hidden shows.
                    boolean isNormalMap = view.findViewById(R.id.eta_ext_frame)
                                    .getVisibility() == View.VISIBLE;
                    applyTurnListVisibility(RouteGuideFragment.this,
                                    view, isNormalMap, true);
                }
                else
                {
                    HmiLog.logError("RouteGuideFragment", "Gesture: view is null");
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(final MotionEvent event1,
                                final MotionEvent event2, final float distanceX,
                                final float distanceY)
        {
            Objects.toString(event1);
            Objects.toString(event2);
            return false;
        }

        @Override
        public void onLongPress(final MotionEvent event)
        {
        }

        @Override
        public boolean onFling(final MotionEvent event1,
                               final MotionEvent event2, final float velocityX,
                               final float velocityY)
        {
            Objects.toString(event1);
            Objects.toString(event2);
            // A larger start Y means the finger moved up, which shows the extension (false); equal
            // or downward movement hides it.
            if (event1.getY() > event2.getY())
            {
                if (!isTrafficInfoShown(RouteGuideFragment.this))
                {
                    applyTurnListVisibility(RouteGuideFragment.this,
                            getView(), false, true);
                }
            }
            else
            {
                if (!isTrafficInfoShown(RouteGuideFragment.this))
                {
                    applyTurnListVisibility(RouteGuideFragment.this,
                            getView(), true, true);
                }
            }
            return true;
        }
    }

    /**
     * Binds turnInfoList rows. Car and foot rows show a turn or facility icon, the distance and as
     * many service icons as fit; UNKNOWN rows are the current-position row with the car icon;
     * other modes show only the name. Each bind sets the row height explicitly.
     */
    public final class TurnListAdapter extends RecyclerView.Adapter
    {
        /**
         * Last non-zero image list width seen by any row, used when a row has not been laid out
         * yet.
         */
        public int prev_width = 0;

        /**
         * Listener object set only in onCreateView when isSdlEnabled() is true.
         */
        public EmptyCostModelListener listener;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(
                final ViewGroup parent, final int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.nav_hmi_turn_list_item, parent, false);
            return new TurnViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(
                final RecyclerView.ViewHolder holder, final int pos)
        {
            TurnViewHolder turnViewHolder = (TurnViewHolder) holder;
            TurnInfo turnInfo = (TurnInfo) getTurnList(RouteGuideFragment.this).get(pos);
            // True once at least one service icon was added; makes the row taller
            boolean imageListVisible = false;

            if (turnViewHolder.turnImage != null)
            {
                Context context = getContext();
                if (context != null)
                {
                    // The color's low 24 bits become six hex digits with alpha forced opaque; e.g.
                    // 0x80123456 gives "#FF123456".
                    String tmp = "#FF"
                            + String.format("%06X", (0xFFFFFF & UiUtils.getColor2(context,
                            R.color.nav_hmi_turn_list_turn_image_color)));
                    turnViewHolder.turnImage.setCoreImageArgb(tmp);
                }
                else
                {
                    HmiLog.logError("RouteGuideFragment", "Context is null at set background color");
                }
            }
            turnViewHolder.itemView.setOnClickListener(
                    new TurnItemClickListener(TurnListAdapter.this,
                            turnViewHolder));
            switch (turnInfo.getTransportationMeansDetail())
            {
                case ON_FOOT:
                case BY_CAR:
                    turnViewHolder.currentPositionImage.setVisibility(View.GONE);
                    turnViewHolder.currentPositionImage.setBackgroundResource(0);
                    // The image list is only made visible here, so a recycled row keeps its
                    // earlier visibility when this row has no service data.
                    if (turnInfo.getServiceDataList().size() > 0)
                    {
                        turnViewHolder.imageList.setVisibility(View.VISIBLE);
                    }

                    if (turnViewHolder.turnImageList != null)
                    {
                        turnViewHolder.turnImageList.setVisibility(View.GONE);
                    }
                    if (turnViewHolder.turnImage != null)
                    {
                        turnViewHolder.turnImage.setVisibility(View.VISIBLE);

                        turnViewHolder.turnImage.setImageDrawable(null);
                        ArrayList<TurnInfoType> typeList = turnInfo.getTypeList();
                        if (!typeList.isEmpty())
                        {
                            int turnResId;
                            TurnInfoType type;
                            // TURN rows take their icon from the instruction, and only when an
                            // arrow URI exists; facility rows use getTurnIcon in the same priority
                            // order as the name suffix below.
                            if (typeList.contains(TurnInfoType.TURN))
                            {
                                if (turnInfo.getArrowImgUri() != null && !turnInfo.getArrowImgUri().isEmpty())
                                {
                                    turnResId = IconResources.getInstructionIcon(
                                            turnInfo.getInstruction(), false);
                                    turnViewHolder.turnImage.setImageResource(turnResId);
                                }
                            }
                            else if (typeList.contains(
                                    TurnInfoType.FULL_SERVICE_REST_AREA))
                            {
                                type = TurnInfoType.FULL_SERVICE_REST_AREA;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);
                            }
                            else if (typeList.contains(TurnInfoType.REST_AREA))
                            {
                                type = TurnInfoType.REST_AREA;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);

                            }
                            else if (typeList.contains(
                                    TurnInfoType.MOTORWAY_ENTRANCE_EXIT))
                            {
                                type = TurnInfoType.MOTORWAY_ENTRANCE_EXIT;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);
                            }
                            else if (typeList.contains(
                                    TurnInfoType.MOTORWAY_JUNCTION))
                            {
                                type = TurnInfoType.MOTORWAY_JUNCTION;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);
                            }
                            else if (typeList.contains(TurnInfoType.TOLL_GATE))
                            {
                                type = TurnInfoType.TOLL_GATE;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);
                            }
                        }
                    }
                    Distance distanceToPosition = turnInfo.getDistance();
                    turnViewHolder.restDistanceText.setText
                            (formatDistance(RouteGuideFragment.this,
                                    distanceToPosition.getMValue()));
                    turnViewHolder.restDistanceText.setVisibility(View.VISIBLE);
                    // The icon area is emptied and hidden; service icons go into
                    // serviceDataImageList instead.
                    turnViewHolder.spotServiceList.clearIcons();
                    turnViewHolder.spotServiceList.setVisibility(View.GONE);
                    // Before layout the width is 0, so the last measured width is used
                    int thus_width = turnViewHolder.imageList.getWidth();
                    if (thus_width != 0)
                    {
                        prev_width = thus_width;
                    }
                    else
                    {
                        thus_width = prev_width;
                    }
                    ArrayList<ServiceData> serviceDataList = turnInfo.getServiceDataList();
                    ViewGroup serviceDataImageList = turnViewHolder.serviceDataImageList;
                    if (serviceDataImageList != null)
                    {
                        serviceDataImageList.removeAllViews();
                        // Add service icons only while they still fit into the remaining width
                        for (int i = 0; i < serviceDataList.size(); i++)
                        {
                            // Example: 200 px width and 48 px icons add four icons (200, 152, 104
                            // and 56 are each at least 48) and stop at 8 px left. Shop icons load
                            // from a URI, service icons from the facility mipmap.
                            int shopIconHeight = getResources().
                                    getDimensionPixelSize(R.dimen.nav_hmi_forward_route_info_shop_icon_size);
                            if (thus_width < shopIconHeight)
                            {
                                break;
                            }
                            ServiceData serviceData = serviceDataList.get(i);
                            Context context = getContext();
                            if (context != null)
                            {
                                CoreImageView shopImageView = new CoreImageView(context);
                                shopImageView.setForegroundGravity(Gravity.CENTER_VERTICAL);
                                if (serviceData.getServiceDataType() == ServiceDataType.SHOP)
                                {
                                    shopImageView.setCoreImageUri(serviceData.getShopImgUri());
                                    shopImageView.setMinimumHeight(shopIconHeight);
                                    shopImageView.setMinimumWidth(shopIconHeight);
                                }
                                else if (serviceData.getServiceDataType() == ServiceDataType.SERVICE)
                                {
                                    shopImageView.setImageResource(
                                            getFacilityIcon(RouteGuideFragment.this,
                                                    serviceData.getTurnInfoFacilityType()));
                                    shopImageView.setMaxHeight(shopIconHeight);
                                    shopImageView.setMaxWidth(shopIconHeight);
                                    shopImageView.setAdjustViewBounds(true);
                                }
                                turnViewHolder.serviceDataImageList.addView(shopImageView);
                                thus_width -= shopIconHeight;
                                imageListVisible = true;
                            }
                        }
                    }
                    break;
                // UNKNOWN marks the current-position row (the placeholder from setTurnList): car
                // icon, no distance, no turn image or service icons.
                case UNKNOWN:
                    turnViewHolder.currentPositionImage
                            .setBackgroundResource(R.drawable.nav_hmi_multi_modal_car_icon);
                    turnViewHolder.currentPositionImage.setVisibility(View.VISIBLE);
                    turnViewHolder.imageList.setVisibility(View.GONE);
                    turnViewHolder.spotServiceList.setVisibility(View.GONE);
                    turnViewHolder.turnImage.setVisibility(View.INVISIBLE);
                    turnViewHolder.turnImage.setImageDrawable(null);
                    turnViewHolder.serviceDataImageList.removeAllViews();

                    turnViewHolder.restDistanceText.setVisibility(View.INVISIBLE);
                    break;
                default:
                    turnViewHolder.currentPositionImage.setVisibility(View.GONE);
                    turnViewHolder.currentPositionImage.setBackgroundResource(0);
                    turnViewHolder.imageList.setVisibility(View.GONE);
                    turnViewHolder.turnImage.setVisibility(View.INVISIBLE);
                    turnViewHolder.turnImage.setImageDrawable(null);
                    turnViewHolder.serviceDataImageList.removeAllViews();

                    turnViewHolder.restDistanceText.setVisibility(View.INVISIBLE);
                    break;
            }

            // The spot name is followed by the road section type
            String nameAndType = turnInfo.getName();
            // Same suffix order as the header in setRecentInfo, applied to every row whatever its
            // mode.
            ArrayList<TurnInfoType> turnInfoTypeList = turnInfo.getTypeList();
            if (turnInfoTypeList.contains(TurnInfoType.FULL_SERVICE_REST_AREA))
            {
                nameAndType = turnInfo.getName() + "SA";
            }
            else if (turnInfoTypeList.contains(TurnInfoType.REST_AREA))
            {
                nameAndType = turnInfo.getName() + "PA";
            }
            else if (turnInfoTypeList.contains(TurnInfoType.MOTORWAY_ENTRANCE_EXIT))
            {
                nameAndType = turnInfo.getName() + "IC";
            }
            else if (turnInfoTypeList.contains(TurnInfoType.MOTORWAY_JUNCTION))
            {
                nameAndType = turnInfo.getName() + "JCT";
            }
            else if (turnInfoTypeList.contains(TurnInfoType.TOLL_GATE))
            {
                nameAndType = turnInfo.getName() + "料金所";
            }
            turnViewHolder.spotNameText.setText(nameAndType);
            // The last row, the current position after setTurnList's reversal, gets its own
            // background; the others get the list color.
            if (pos == getItemCount() - 1)
            {
                holder.itemView.setBackgroundResource(
                        R.drawable.nav_hmi_turn_list_last_background);
            }
            else
            {
                Context context = getContext();
                if (context != null)
                {
                    holder.itemView.setBackgroundColor(
                            UiUtils.getColor2(context,
                                    R.color.nav_hmi_turn_list_background));
                }
                else
                {
                    HmiLog.logError("RouteGuideFragment", "Context is null at set background color");
                }
            }
            // Height = top margin + image height, plus a second image height and vertical margin
            // when service icons were added; e.g. 8, 40 and 4 px give 48 px, or 92 px with icons.
            int itemPaddingHeight = getResources().getDimensionPixelSize(R.dimen.nav_hmi_forward_route_info_margin_top)
                    + getResources().getDimensionPixelSize(R.dimen.nav_hmi_next_turn_info_turn_img_height)
                    + (imageListVisible ? (getResources()
                    .getDimensionPixelSize(R.dimen.nav_hmi_next_turn_info_turn_img_height)
                    + getResources()
                    .getDimensionPixelSize(R.dimen.nav_hmi_turn_list_item_turn_img_margin_layout_marginVertical)) : 0);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, itemPaddingHeight);
            holder.itemView.setLayoutParams(layoutParams);
        }

        /**
         * Row click of the turn list. What a tap on a row did was lost in the recovered build and
         * no method of the fragment can be picked for it, so the tap does nothing.
         */
        public final class TurnItemClickListener implements View.OnClickListener
        {
            public final TurnListAdapter adapter;

            public final TurnViewHolder holder;

            public TurnItemClickListener(TurnListAdapter adapter, TurnViewHolder holder)
            {
                this.adapter = adapter;
                this.holder = holder;
            }

            @Override
            public void onClick(View view)
            {
                // The row's action is unknown (see above).
            }
        }

        public final class TurnViewHolder extends RecyclerView.ViewHolder
        {
            /**
             * turnImage and turnImageList are null-checked when binding; the other views must
             * exist in the row layout.
             */
            public CoreImageView turnImage;

            public LinearLayout turnImageList;

            public TextView restDistanceText;

            public View imageList;

            public ImageIcons spotServiceList;

            public View currentPositionImage;

            public TextView spotNameText;

            public LinearLayout serviceDataImageList;

            public TurnViewHolder(final View itemView)
            {
                super(itemView);
                turnImage = itemView.findViewById(R.id.turn_img);
                turnImageList = itemView.findViewById(R.id.turn_image_list);
                restDistanceText = itemView.findViewById(R.id.rest_distance_txt);
                imageList = itemView.findViewById(R.id.image_list);

                spotServiceList = itemView
                        .findViewById(R.id.spot_service_list_area);

                currentPositionImage =
                        itemView.findViewById(R.id.current_position_img);

                spotNameText = itemView.findViewById(R.id.spot_name_txt);
                serviceDataImageList = itemView.findViewById(R.id.service_data_image_list);
            }
        }

        /**
         * getTurnList always returns the field, which is initialized at construction, so the null
         * branch gives 0 only defensively.
         */
        @Override
        public final int getItemCount()
        {
            return getTurnList(RouteGuideFragment.this) == null
                    ? 0
                    : getTurnList(RouteGuideFragment.this).size();
        }
    }

    // Surface on which the navigation engine draws the guidance view
    public static final class GuidanceSurfaceView extends SurfaceView
    {
        /**
         * Surface for the engine's zoom-in guidance drawing; callRemoveView decides whether
         * destroying the surface also hides the guidance view.
         */
        public GuidanceSurfaceView(final Context context,
                            final GuidanceViewInfo guidanceViewInfo, final boolean callRemoveView)
        {
            super(context);
            // Places this surface above other surface views in the window while staying behind the
            // window's normal views.
            setZOrderMediaOverlay(true);
            getHolder().addCallback(new SurfaceHolder.Callback()
            {
                @Override
                public void surfaceChanged(final SurfaceHolder holder, final int format,
                                           final int width, final int height)
                {
                }

                @Override
                public void surfaceCreated(final SurfaceHolder holder)
                {
                    // The engine draws into this surface at the view's measured size once the
                    // surface exists.
                    if (guidanceViewInfo != null)
                    {
                        NaviEventDispatcher.getInstance().showGuidanceView(guidanceViewInfo,
                                holder.getSurface(), getMeasuredWidth(),
                                getMeasuredHeight());
                    }
                }

                @Override
                public void surfaceDestroyed(final SurfaceHolder holder)
                {
                    // The guidance view is hidden only when callRemoveView is true; the callback
                    // then removes itself, since the surface is gone.
                    if ((guidanceViewInfo != null) && callRemoveView)
                    {
                        NaviEventDispatcher.getInstance().hideGuidanceView(guidanceViewInfo);
                    }
                    holder.removeCallback(this);
                }
            });
        }

        /**
         * Every touch is consumed, so gestures on the zoom-in view do not reach views behind it.
         */
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouchEvent(final MotionEvent event)
        {
            return true;
        }
    }

    /**
     * Gestures on the forward route info: a tap, or a fling whose end is not above its start,
     * opens the turn list with animation, but only while voice guidance is disabled in dataHolder.
     * Upward flings do nothing.
     */
    public final class TurnListGestureListener
            implements GestureDetector.OnGestureListener
    {
        @Override
        public boolean onSingleTapUp(final MotionEvent event)
        {
            OperationLogger.getInstance().sendEvent(
                    getScreenName(), "Tap_TurnView", getCallerMethodName(),
                    256);
            // Tap_TurnView is logged for every tap, even when the list is not opened.
            if (!getVoiceGuidanceState(RouteGuideFragment.this).guidanceEnabled)
            {
                updateViewVisibility(RouteGuideFragment.this, getView(), true, true);
            }
            return true;
        }

        @Override
        public boolean onDown(final MotionEvent event)
        {
            return true;
        }

        @Override
        public void onShowPress(final MotionEvent event)
        {
        }

        @Override
        public boolean onScroll(final MotionEvent event1,
                                final MotionEvent event2, final float distanceX,
                                final float distanceY)
        {
            Objects.toString(event1);
            Objects.toString(event2);
            return false;
        }

        @Override
        public void onLongPress(final MotionEvent event)
        {
        }

        @Override
        public boolean onFling(final MotionEvent event1,
                               final MotionEvent event2, final float velocityX,
                               final float velocityY)
        {
            Objects.toString(event1);
            Objects.toString(event2);
            // Equal or downward movement opens the list; a larger start Y (upward fling) is
            // ignored.
            if (event1.getY() <= event2.getY())
            {
                if (!getVoiceGuidanceState(RouteGuideFragment.this).guidanceEnabled)
                {
                    OperationLogger.getInstance().sendEvent(
                            getScreenName(), "FlickDown_TurnList",
                            getCallerMethodName(),
                            306);
                    updateViewVisibility(RouteGuideFragment.this, getView(), true, true);
                }
            }

            return true;
        }
    }
}
