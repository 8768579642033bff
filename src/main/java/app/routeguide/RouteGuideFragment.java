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
import app.memory.RouteSearchResult;
import app.memory.SettingsStore;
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

/**
 * Map screen shown during route guidance; it is also the parent and listener for on-screen dialogs
 * that it opens.
 */
public class RouteGuideFragment extends BaseMapFragment implements OnScreenDisplayDialogFragment.ParentListener, OnScreenDisplayDialogFragment.OnScreenDisplayListener {

    /**
     * Static accessors take the list as an argument. getItem throws for an index outside 0 to
     * getCount - 1.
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
         * The cost model and name are fixed at construction; only the selected flag changes, and
         * it starts false.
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
    }

    public static final class GuidanceState {
        public boolean enabled = false;
    }
    private IntegerHolder guidanceHolder;
    private String lastTag;
    private IntegerHolder routeHolder;
    private RouteSearchManager.RouteSearchRequest routeSearchRequest;
    private NaviFragment naviFragment;
    private RecyclerView recyclerView;
    private EntryAdapter adapter;
    private OnScreenDisplayConfirmDialog accuracyDialog;
    private TurnListAdapter turnListAdapter;
    private Maneuver maneuver;
    private ManeuverStatus maneuverStatus;
    private EtaInfo etaInfo;
    private SettingsStore.VoiceGuidanceState dataHolder;
    private StreetInfo streetInfo;
    private GuidanceViewInfo guidanceViewInfo;
    private boolean guidanceActive;
    private ParallelRoadSwitchButton parallelRoadSwitch;
    private float bearing;
    private GeoCoordinates currentPosition;
    private CostModelAdapter costModelAdapter;
    private IntegerHolder mapEventHolder;
    private RouteGuideFragment.DialogCallback dialogListener = null;
    private boolean destArrivalButtonVisible = false;
    private PointOfInterest selectedPoi = null;
    private String poiName = "";
    private ArrayList<RouteSearchResult> searchResults = new ArrayList<>();
    private int followCarPending = 0;
    private boolean etaShown = false;
    private boolean guidanceViewInfoShown = false;
    /**
     * The list reference is final, but its items are added and changed in place.
     */
    private final CostModelList costModelList = new CostModelList();
    private boolean costModelUpdateStatus = false;
    private boolean isUpdatePending = false;
    private OnScreenDisplayConfirmDialog confirmDialog = null;
    private OnScreenDisplayConfirmDialog errorDialog = null;
    private OnScreenDisplayDialogFragment displayDialog = null;
    private boolean mapListenerRegistered = false;
    private boolean guidanceStarted = false;
    private List<TurnInfo> turnInfoList = new ArrayList<>();
    private boolean laneInfoShown = false;
    private boolean signBoardShown = false;
    private SignBoardInfo signBoard = null;
    private boolean turnListOpened = false;
    private ParallelRoadSwitchButton.SwitchState roadSwitchState = ParallelRoadSwitchButton.SwitchState.UNKNOWN;
    private RouteGuideFragment.GuidanceState guidanceState = new RouteGuideFragment.GuidanceState();
    private boolean trafficShown = false;
    private TransportationMeansDetail transportationMeans = TransportationMeansDetail.BY_CAR;
    private TransportationMeansDetail lastTransportationMeans = TransportationMeansDetail.UNKNOWN;
    private boolean routeSearchState = true;
    private boolean firstUpdate = false;
    /**
     * Bound to the looper of the thread that constructs the fragment, so that thread must have a
     * Looper.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    private final RouteSearchState costModelChecker = new RouteSearchState();
    /**
     * Dispatches on the Integer tag of the tapped row, which holds a string resource id. A row
     * without an Integer tag throws before any branch runs, and an unknown id does nothing.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		/*
		選択されたアイテムにより処理を分ける
		*/
        @Override
		public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			final Integer i = (Integer) view.getTag();
            // Read once for all branches. It may be null, and then the follow-car mode is simply
            // not recorded before navigating.
            MapData mapData = NaviEventDispatcher.getInstance().getCurrentMapDataForController();
			// 経路詳細画面に遷移する
            if (i.intValue() == R.string.nav_hmi_cpm002_aic_04_2) {
                // The detail list opens only when a search result is stored; otherwise the tap is
                // just logged.
                RouteSearchResult routeSearchResult = RouteSearchHolder.getRouteSearchResult();
                if (routeSearchResult != null) {
                    OperationLogger.getInstance().sendEvent(getOperationTag(), "Tap_RouteInfo",
                            getSourceTag(), 256);
                    if (mapData != null) {
                        setTurnListOpened(RouteGuideFragment.this, mapData.getFollowCarMode());
                    }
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
                // The turn list is hidden before the settings menu opens.
                if (getNaviFragment(RouteGuideFragment.this) != null) {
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
                RouteSearchResult routeSearchResult = RouteSearchHolder.getRouteSearchResult();
				if (routeSearchResult != null) {
                    RouteInfo routeInfo = routeSearchResult.routeInfo;
                    // The preference screen needs both route info and its re-search condition. If
                    // either is missing, the tap only logs an error.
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
				OperationLogger.getInstance().sendEvent(MenuTag.class.getSimpleName(), "Tap_ShowPOI",
                        getSourceTag(), 256);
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
				OperationLogger.getInstance().sendEvent(MenuTag.class.getSimpleName(), "Tap_ShowTraffic",
                        getSourceTag(), 256);
                SparseArray<Object> params4 = new SparseArray<>();
                params4.put(4, Boolean.TRUE);
                showFragmentDialogOther(RouteGuideFragment.this, getFragmentManager(), "TrafficJamFragment", params4);
                return;
            }
			// 予約駐車場一覧に遷移する
            if (i.intValue() == R.string.nav_hmi_pak007_fsm_00_txt_parking_reservation_title) {
				OperationLogger.getInstance().sendEvent(MenuTag.class.getSimpleName(), "Tap_ShowParking",
                        getSourceTag(), 256);
                SparseArray<Object> params5 = new SparseArray<>();
                params5.put(4, Boolean.TRUE);
                showFragmentDialogThird(RouteGuideFragment.this, getFragmentManager(), "ParkingReservationSiteListFragment", params5);
				return;
			}
			// 再計算する
            if (i.intValue() == R.string.nav_hmi_cpm002_aic_04_4) {
                // Recalculation starts again from the stored search condition. Without a stored
                // result only an error is logged.
                RouteSearchResult routeSearchResult2 = RouteSearchHolder.getRouteSearchResult();
				if (routeSearchResult2 != null) {
					OperationLogger.getInstance().sendEvent(getOperationTag(), "Tap_Recalculate",
                            getSourceTag(), 256);
                    SparseArray<Object> params6 = new SparseArray<>();
                    params6.put(1, routeSearchResult2.searchCondition);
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
     * Listens for one home-location reply. It removes itself on the first reply, so it must be
     * registered again before each request.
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
						// The activity is fetched again inside the Runnable because the fragment
						// can detach between posting and running.
						final FragmentActivity activity = getActivity();
						if (activity != null) {
							List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
							// Any dialog still open on a MapFragment is dismissed before moving to
							// another screen or showing an error.
							MemoryPointController.getInstance().removeListener(RouteGuideFragment.this.memoryPointListener);
							for (Fragment fragment: fragmentList) {
								if (fragment instanceof MapFragment) {
									((MapFragment)fragment).dismissDialogIfAny();
								}
							}
							// Only SUCCESS and NO_EXIST_MEMORY_POINT write to the store, with null
							// clearing it. Any other result leaves the stored point unchanged.
							if (result == MemoryPointControllerResultCode.SUCCESS) {
								// 登録場所が存在したとき
								MemoryPointStore.saveMemoryPoint(activity.getApplicationContext(), data);
							} else if (result == MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT) {
								// まだ未登録のとき
								MemoryPointStore.saveMemoryPoint(activity.getApplicationContext(), null);
							}
							// A disconnected-link error still opens the registered-home screen.
							// The result code is passed along so that screen can tell the two
							// cases apart.
							if (result == MemoryPointControllerResultCode.SUCCESS
									|| result == MemoryPointControllerResultCode.COM_DISCONNECTED_ERROR) {
								SparseArray<Object> data2 = new SparseArray<Object>();
								MemoryPointHolder holder = new MemoryPointHolder();
								holder.setPoint(data);
								data2.put(MapDataFragment.MODE_SINGLE, holder);
								data2.put(MapDataFragment.MODE_MULTI, 1);
								data2.put(MapDataFragment.MODE_DEFAULT, result);
								// 登録済みのとき
								NaviEventDispatcher.getInstance().requestScreenChange(getFragmentManager(), "RouteGuideFragment", "MyHomeFragment", data2);
							} else if (result == MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT) {
								// 登録されていないとき
	    						NaviEventDispatcher.getInstance().requestScreenChange(getFragmentManager(), "RouteGuideFragment", "MyHomeSearchFragment", null);
							} else {
								// 不明な値だったときはエラーを表示
								for (Fragment fragment: fragmentList) {
									// Any other result code shows the generic error on every
									// MapFragment currently attached.
									if (fragment instanceof MapFragment) {
										((MapFragment)fragment).showErrorMessage(((MapFragment)fragment).getString(R.string.nav_hmi_other_error));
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
    private final RouteGuideFragment.GuideEventHandler guideEventHandler = new RouteGuideFragment.GuideEventHandler();
    private final MapEventHandler mapEventHandler = new MapEventHandler();

    /**
     * Fills the guidance header from the current maneuver. A null view only logs an error and
     * returns.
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

		// With no maneuver or a non-NORMAL status, the header is emptied as well as hidden, so
		// stale guidance does not reappear when it is shown again.
		if (maneuver == null || maneuverStatus != ManeuverStatus.NORMAL) {
			clearGuidanceViews(routeGuideHeaderFrame);
			routeGuideHeaderFrame.setVisibility(View.INVISIBLE);
			return;
		}
        List<TurnInfo> tInfo = maneuver.getTurnInfo();
        ArrayList<TurnInfo> fInfo = new ArrayList<TurnInfo>();
        // Keeps entries of type TURN with a known transportation means, in their given order, so
        // index 0 is the coming turn and index 1 the one after. Entries with a null type list are
        // dropped.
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
        if (fInfo.size() > 0) {
            TurnInfo turnInfo1 = fInfo.get(0);
            TurnInfo turnInfo2 = null;
            if (fInfo.size() > 1) {
                turnInfo2 = fInfo.get(1);
            }
            // This branch clears and hides the header and returns. Lane info below is therefore
            // only refreshed for other transportation means, or when no entry passes the filter.
            switch (turnInfo1.getTransportationMeansDetail()) {
                case BY_CAR:
                case ON_FOOT:
                    turnImageView.setImageDrawable(null);
                    // The arrow is set only when the turn has an arrow image URI; otherwise the
                    // image stays cleared.
                    if (!turnInfo1.getArrowImgUri().isEmpty()) {
                        turnImageView.setImageResource(IconResources.getInstructionIcon(turnInfo1.getInstruction(), false));
                        turnImageView.setVisibility(View.VISIBLE);
                    }

                    CoreImageView nextTurnImageView = (CoreImageView) routeGuideHeaderFrame.findViewById(R.id.next_turn_image);
                    View nextTurnInfo = routeGuideHeaderFrame.findViewById(R.id.next_turn_info);
                    // The next-turn icon needs a second TURN entry. Without one, the next-turn
                    // area is hidden.
                    if (turnInfo2 != null) {

                        nextTurnImageView.setImageResource(IconResources.getInstructionIcon(turnInfo2.getInstruction(), false));
                    } else {
                        nextTurnInfo.setVisibility(View.GONE);
                    }
                    String roadNumber = turnInfo1.getRoadNumber();
                    shieldTxt.setText(roadNumber);
                    // An empty road number clears the shield image; otherwise it is loaded from
                    // the shield URI.
                    boolean roadNum = "".equals(roadNumber);
                    shieldIconImg.setVisibility(View.GONE);
                    if (roadNum) {
                        shieldImg.setImageDrawable(null);
                    } else {
                        shieldImg.setCoreImageUri(turnInfo1.getShieldImgUri());
                    }
                    turnInfo1.getDistance().getMValue();
                    clearGuidanceViews(routeGuideHeaderFrame);
                    routeGuideHeaderFrame.setVisibility(View.INVISIBLE);
                    return;
                // For other means the spot name is shown instead of the turn arrow, distance and
                // shield.
                default:
                    routeGuideHeaderFrame.setVisibility(View.VISIBLE);
                    turnImageView.setVisibility(View.INVISIBLE);
                    shieldTxt.setVisibility(View.GONE);
                    shieldIconImg.setVisibility(View.GONE);
                    shieldImg.setImageDrawable(null);
                    restDistance.setVisibility(View.INVISIBLE);
                    String name = turnInfo1.getName();
                    ArrayList<TurnInfoType> typeList = turnInfo1.getTypeList();
                    // Only the first matching type adds a suffix, checked in this order. A name
                    // whose types hold both REST_AREA and TOLL_GATE gets "PA", not "料金所".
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
		LaneInfo laneInfo2 = maneuver.getLaneInfo();
		// Sizes are read from resources on every call and passed to the lane view for drawing.
		float iconSize = getContext().getResources().getDimension(R.dimen.nav_hmi_lane_info_icon_size);
		float separatorSize = getContext().getResources().getDimension(R.dimen.nav_hmi_lane_info_separator_width);
		// Icons are cleared before the checks, so an empty or all-zero lane list leaves no stale
		// lanes on screen.
		laneInfo.clearIcons();
		if (laneInfo2.getLaneData() == null || laneInfo2.getLaneData().size() <= 0) {
			return;
		}
		// Lanes are only drawn when at least one entry is non-zero
		boolean noLane = true;
		// A null element would throw on unboxing here. For example, data [0, 0, 0] draws nothing,
		// while [0, 4, 0] draws all three lanes.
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
}
