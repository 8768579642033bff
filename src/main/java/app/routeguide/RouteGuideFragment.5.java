package app.routeguide;

import app.dialog3.MessageDialogFragment;
import app.dialog3.OnScreenDisplayDialogFragment;
import app.memory.RoutePreferenceUtil;
import app.memory.TimeFormatUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.VerticalProgressView;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.fragment.parts.ParallelRoadSwitchButton;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.Instruction;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.TurnInfo;
import jp.co.ralmetro.navi.Unit;

public class RouteGuideFragment extends BaseMapFragment implements OnScreenDisplayDialogFragment.ParentListener, OnScreenDisplayDialogFragment.OnScreenDisplayListener {

    private IntegerHolder routeEventHolder;

    private IntegerHolder mapEventHolder;

    /**
     * whether direct distance is set.
     */
    private boolean directDistanceMode = false;

    private boolean followCarPending = false;

    private boolean guidanceRunning = false;
    /**
     * GuidanceViewInfo
     */
    private GuidanceViewInfo guidanceViewInfo;

    /**
     * when true, the zoom-in guidance is collapsed
     */
    private boolean guidanceViewInfoShown = false;

    /**
     * ManeuverStatus
     */
    private ManeuverStatus maneuverStatus;
    /**
     * Maneuver
     */
    private Maneuver maneuver;
    /**
     * RecyclerView
     */
    private RecyclerView recyclerView;
    /**
     * TurnListAdapter
     */
    private TurnListAdapter turnListAdapter;
    /**
     * TurnInfo list
     */
    private List<TurnInfo> turnInfoList = new ArrayList<>();

    private boolean etaShown = false;

    /**
     * progress shown on the zoom-in guidance
     */
    private float bearing;

    private boolean autoRecenter = true;

    /**
     * when true, the traffic info button may switch traffic info off again
     */
    private boolean trafficToggleReady = false;

    /**
     * Bound to the looper of the thread that constructs the fragment. The delayed traffic-ready
     * reset runs there.
     */
    private final Handler handler2 = new Handler(Looper.myLooper());

    private ParallelRoadSwitchButton parallelRoadSwitch;

    /**
     * last mile guidance enable/disable info
     */
    private GuidanceState lastMileState = new GuidanceState();

    private TransportationMeansDetail meansDetail = TransportationMeansDetail.BY_CAR;

    private TransportationMeansDetail fallbackTransportationMode = TransportationMeansDetail.UNKNOWN;

    private DialogCallback dialogListener = null;

    private PointOfInterest selectedPoi = null;

    private String displayName = "";

    /**
     * zero when the zoom-in guidance surface is created with its flag set
     */
    private int guidanceViewMode = 0;


    /**
     * Shared flag. Writers in this class lock on the instance before changing it.
     */
    public static final class GuidanceState {
        public boolean enabled = false;
    }


    /**
     * eta frame
     *
     * @param fragmentView Fragment view
     * @param etaInfo      EtaInfo
     */
    private void updateEtaInfo(View fragmentView, EtaInfo etaInfo) {
        if (fragmentView == null) {
            return;
        }
        TextView remainingDistanceTxt = (TextView) fragmentView.findViewById(R.ViewIdRes.remaining_distance_txt);
        TextView arrivalTimeTxt = (TextView) fragmentView.findViewById(R.ViewIdRes.arrival_time_txt);
        TextView necessaryTimeTxt = (TextView) fragmentView.findViewById(R.ViewIdRes.necessary_time_txt);
        View etaSparator = fragmentView.findViewById(R.ViewIdRes.eta_sparator);
        TextView directDistanceTxt = (TextView) fragmentView.findViewById(R.ViewIdRes.direct_distance_txt);
        Distance distance = null;
        // With no EtaInfo every text is cleared. The separator becomes INVISIBLE, so it keeps its
        // layout space.
        if (etaInfo != null) {
            distance = etaInfo.getRouteDistance();
            // A negative route distance is replaced by the straight distance. That one is still
            // range-checked below before it is shown.
            if (distance.getMValue() < 0f) {
                // fall back to the straight distance when the route distance is invalid
                distance = etaInfo.getStraightDistance();
            }
            distance.getMValue();
            // directDistanceMode picks one of two layouts, and each branch shows its own group and
            // hides the other.
            if (!directDistanceMode) {
                fragmentView.findViewById(R.ViewIdRes.nav_hmi_direct_distance).setVisibility(View.GONE);
                fragmentView.findViewById(R.ViewIdRes.nav_hmi_route_additional_information).setVisibility(View.VISIBLE);
                necessaryTimeTxt.setVisibility(View.VISIBLE);

                // remaining distance
                if (distance.getMValue() >= 0f) {
                    remainingDistanceTxt.setText(formatDistanceKm(distance.getMValue()));
                } else {
                    remainingDistanceTxt.setText(R.string.nav_hmi_cmn_distance_error);
                }

                // arrival time
                etaInfo.getArrivalTime();
                // The arrival time is a count of seconds from now. A negative value shows the
                // clock and time error texts instead.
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
                fragmentView.findViewById(R.ViewIdRes.nav_hmi_route_additional_information).setVisibility(View.GONE);
                necessaryTimeTxt.setVisibility(View.GONE);

                fragmentView.findViewById(R.ViewIdRes.nav_hmi_direct_distance).setVisibility(View.VISIBLE);

                //remaining Distance is invalid value
                if (!(distance.getMValue() >= 0f)) {
                    directDistanceTxt.setText(R.string.nav_hmi_cmn_distance_error);
                    // Visibility has already been switched, so returning here only skips the
                    // distance text.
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


    private void showZoomInGuidanceArea(View fragmentView, GuidanceViewInfo guidanceViewInfo) {
        if (fragmentView != null) {
            View zoomInGuidanceFrame = fragmentView.findViewById(R.ViewIdRes.zoom_in_guidance_frame);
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

    private void updateStreetName(View fragmentView, StreetInfo streetInfo) {
        View roadNameFrame = fragmentView.findViewById(R.ViewIdRes.road_name_info);
        View roadNameImage = fragmentView.findViewById(R.ViewIdRes.road_name_img);
        TextView roadNameInfo = (TextView) fragmentView.findViewById(R.ViewIdRes.road_name_txt);
        if (streetInfo != null) {
            roadNameFrame.setVisibility(View.VISIBLE);
            roadNameImage.setVisibility(View.VISIBLE);
            roadNameInfo.setVisibility(View.VISIBLE);
            roadNameInfo.setText(streetInfo.getStreetName());
        } else {
            // INVISIBLE, not GONE, so the road name area keeps its layout space when there is no
            // street info.
            roadNameFrame.setVisibility(View.INVISIBLE);
            roadNameImage.setVisibility(View.INVISIBLE);
            roadNameInfo.setVisibility(View.INVISIBLE);
        }
    }

    private void changeTurnListVisibility(View fragmentView, boolean isVisibility, boolean isAnimation) {
        if (fragmentView == null) {
            HmiLog.logError("RouteGuideFragment", "changeTurnListVisibility getView return null");
            return;
        }

        // The list is rebuilt first. When there is no usable maneuver this hides the option frame
        // and releases the voice lock, before any show or hide below.
        setTurnList(fragmentView, maneuver, maneuverStatus);
        View header = fragmentView.findViewById(R.ViewIdRes.route_guide_header_frame);
        View optionFrame = fragmentView.findViewById(R.ViewIdRes.forward_route_info_frame_option);
        Animation animation;
        // While both the header and the option frame hold an animation, the request is dropped
        // entirely. lastMileState is then left unchanged.
        if (optionFrame.getAnimation() != null && header.getAnimation() != null) {
            return;
        }
        if (isVisibility) {
            RecyclerView recycle_list = (RecyclerView) fragmentView.findViewById(R.ViewIdRes.turn_list_rcv);
            if (recycle_list != null) {
                // pZiyf is given the last adapter position, itemCount - 1, which is where the
                // reversed list puts its first entry. It is -1 when the adapter is empty.
                recycle_list.pZiyf(turnListAdapter.getItemCount() - 1);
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
                // Only the non-animated show takes the voice lock here.
                acquireVoiceLock();
            }
        } else {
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
                // The non-animated hide restores the header, forward route info and, when present
                // in the layout, the overlay and left pane.
                optionFrame.setVisibility(View.GONE);

                releaseVoiceLock();

                View forwardRouteInfoFrame = fragmentView.findViewById(R.ViewIdRes.forward_route_info_frame);
                forwardRouteInfoFrame.setVisibility(View.VISIBLE);
                header.setVisibility(View.VISIBLE);
                View overlayLayout = fragmentView.findViewById(R.ViewIdRes.route_guide_overlay_frame);
                if (overlayLayout != null) {
                    overlayLayout.setVisibility(View.VISIBLE);
                }

                View leftPain = fragmentView.findViewById(R.ViewIdRes.route_guide_frame_left_pain);

                if (leftPain != null) {
                    leftPain.setVisibility(View.VISIBLE);
                }
            }
        }

        // update status
        synchronized (lastMileState) {
            lastMileState.enabled = isVisibility;
        }
    }

    /**
     * Shows the spot info popup unless a dialog listener is already held.
     *
     * @param poiName name shown for the point of interest
     */
    private void showSpotInfoDialog(final String poiName, PointOfInterest poi) {
        // A non-null dialogListener means a spot dialog is already pending, and further requests
        // are ignored. The POI is copied with poiName in place of its own name.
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
            // The dialog is built and shown on the UI thread. The listener is attached after
            // show().
            postToUi(new Runnable() {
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
                    newFragment.setListener(RouteGuideFragment.getMapListener(RouteGuideFragment.this));
                }
            });

        }
    }

    /**
     * Static accessors for this fragment's private fields. The setters return the value passed in.
     */
    public static boolean setAutoRecenter(RouteGuideFragment fragment, boolean autoRecenter) {
        fragment.autoRecenter = autoRecenter;
        return autoRecenter;
    }


    private void closeZoomInGuidance() {
        View fragmentView = getView();
        if (fragmentView != null) {
            // close zoom in guidance
            fragmentView.findViewById(R.ViewIdRes.zoom_up_surface_progress_bar).setVisibility(View.INVISIBLE);
            fragmentView.findViewById(R.ViewIdRes.close_btn).setVisibility(View.INVISIBLE);
            fragmentView.findViewById(R.ViewIdRes.expand_btn).setVisibility(View.VISIBLE);
            // The surface container is both hidden and emptied, so the next expand builds a new
            // surface view.
            fragmentView.findViewById(R.ViewIdRes.zoom_up_surface_view_container).setVisibility(View.GONE);
            FrameLayout zoomInGuidanceContainer = (FrameLayout) fragmentView.findViewById(R.ViewIdRes.zoom_up_surface_view_container);
            zoomInGuidanceContainer.removeAllViews();

            // true for close
            guidanceViewInfoShown = true;
        } else {
            HmiLog.logError("RouteGuideFragment", "fragmentView is null at closeZoomInGuidance");
        }
    }

    public static String formatDistanceOf(RouteGuideFragment fragment, float distance) {
        return fragment.formatDistanceKm(distance);
    }

    public static String setDisplayName(RouteGuideFragment fragment, String name) {
        fragment.displayName = name;
        return name;
    }

    private MapTheme convertDayNightModeToMapTheme(DayNightMode dayNightMode) {
        MapTheme mapTheme = null;
        // Any mode other than day or night yields null, so callers must handle a null theme.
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

    public static void callRefreshGuidanceView(RouteGuideFragment fragment) {
        fragment.refreshGuidanceView();
    }

    public static void callExpandZoomInGuidance(RouteGuideFragment fragment, View fragmentView) {
        fragment.expandZoomInGuidance(fragmentView);
    }

    public static void callSetTurnList(RouteGuideFragment fragment, View fragmentView, Maneuver maneuver, ManeuverStatus maneuverStatus) {
        fragment.setTurnList(fragmentView, maneuver, maneuverStatus);
    }

    public static void callUpdateEtaFrame(RouteGuideFragment fragment, View fragmentView, boolean isVisibility, boolean isAnimation) {
        fragment.updateEtaFrame(fragmentView, isVisibility, isAnimation);
    }

    public static void forwardShowFragment(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.showFragment(manager, tag, array);
    }

    public static void callShowMessageDialog(RouteGuideFragment fragment, String title, String message, MessageDialogFragment.ResultListener listener) {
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
        // Does nothing but log while the adapter is absent. The list is then not cleared.
        if (turnListAdapter != null) {
            turnInfoList.clear();
            View optionFrame = fragmentView.findViewById(R.ViewIdRes.forward_route_info_frame_option);
            // Only a NORMAL status with a maneuver fills the list. Any other case hides the option
            // frame. The list was cleared above, so no old turns stay either way.
            if (maneuver != null && maneuverStatus == ManeuverStatus.NORMAL) {
                ArrayList<TurnInfo> allTurnInfo = maneuver.getTurnInfo();
                if (allTurnInfo != null && allTurnInfo.size() > 0) {
                    TurnInfo turnInfo = allTurnInfo.get(0);
                    // The leading UNKNOWN entry is added only when the first entry is not already
                    // UNKNOWN, so a list that starts with one gets no second. It is inserted into
                    // the list returned by getTurnInfo itself.
                    if (turnInfo.getTransportationMeansDetail() != TransportationMeansDetail.UNKNOWN) {
                        allTurnInfo.add(0, new TurnInfo(0, getString(R.string.nav_hmi_cpm002_aic_00_xx_2), "", new Distance(0, Unit.METER),
                                "", "", new GeoCoordinates(0, 0, true), new ArrayList<>(), new ArrayList<>(), 0, TransportationMeansDetail.UNKNOWN, Instruction.UNKNOWN));
                    }
                    // Each kept entry goes in at index 0, so the list ends up in reverse. For
                    // example, [placeholder, A, B] becomes [B, A, placeholder], and the
                    // placeholder ends up last. Entries whose status code is not 0 are dropped.
                    for (TurnInfo info : allTurnInfo) {
                        if (info.getStatusCode() == 0) {
                            turnInfoList.add(0, info);
                        }
                    }
                    turnListAdapter.notifyDataSetChanged();
                } else {
                    // With an empty turn list, a frame that is already hidden is left alone, so
                    // the voice lock is released only when the frame was visible.
                    if (optionFrame.getVisibility() != View.VISIBLE) {
                        return;
                    }

                    optionFrame.setVisibility(View.GONE);
                    releaseVoiceLock();
                }
            } else {
                optionFrame.setVisibility(View.GONE);
                releaseVoiceLock();
            }
        } else {
            HmiLog.logError("RouteGuideFragment", "mTurnListAdapter is null at setTurnList");
        }
    }

    private void restoreRouteData(RouteInfo routeInfo) {
        if (routeInfo == null) {
            HmiLog.logError("RouteGuideFragment", "Getting resume data failed");
        } else {
            // save the data needed to resume the route
            byte[] resumeData = routeInfo.getDataForResumeRoute();
            // Only non-empty resume data is saved. Null or empty data is logged, and nothing is
            // written.
            if (resumeData != null && resumeData.length > 0) {
                RoutePreferenceUtil.saveResumeRouteData(this.getContext(), resumeData);
            } else {
                HmiLog.logError("RouteGuideFragment", "Getting resume data failed");
            }

        }
    }


    private void setTransportationMeans(TransportationMeansDetail methodDetail, TransportationMeansDetail fbTransportationMode) {
        this.meansDetail = methodDetail;
        this.fallbackTransportationMode = fbTransportationMode;
        View fragmentView = this.getView();
        this.updateTransportationIcons(fragmentView);
    }

    public static GuidanceViewInfo getGuidanceViewInfo(RouteGuideFragment fragment) {
        return fragment.guidanceViewInfo;
    }

    public static void callRefreshCostModelList(RouteGuideFragment fragment, View fragmentView) {
        fragment.refreshCostModelList(fragmentView);
    }

    public static void relayShowFragment(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.showFragment(manager, tag, array);
    }

    public static void callSetHeaderText(RouteGuideFragment fragment, String text) {
        fragment.setHeaderText(text);
    }

    public static boolean setEtaShown(RouteGuideFragment fragment, boolean etaShown) {
        fragment.etaShown = etaShown;
        return etaShown;
    }

    public static IconMenuFragment callGetIconMenuFragment(RouteGuideFragment fragment) {
        return fragment.getIconMenuFragment();
    }

    public static void delegateShowFragment(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.showFragment(manager, tag, array);
    }

    public static boolean setGuidanceRunning(RouteGuideFragment fragment, boolean running) {
        fragment.guidanceRunning = running;
        return running;
    }

    /**
     * Adds the seconds to the current local time and keeps only hour and minute. For example,
     * 13:50 plus 1800 seconds gives 14:20, and 23:50 plus 1200 seconds gives 00:10 with the day
     * dropped.
     */
    private String formatArrivalTime(int seconds) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.SECOND, seconds);
        return String.format(getResources().getText(R.string.nav_hmi_cmn_clock).toString(),
                Integer.valueOf(instance.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(instance.get(Calendar.MINUTE)));
    }

    public static void requestShowFragment(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.showFragment(manager, tag, array);
    }

    public static boolean isAutoRecenter(RouteGuideFragment fragment) {
        return fragment.autoRecenter;
    }

    public static boolean setTrafficToggleReady(RouteGuideFragment fragment, boolean ready) {
        fragment.trafficToggleReady = ready;
        return ready;
    }

    private String formatNecessaryTime(int seconds) {
        // Formats the seconds as a duration using the three given string resources.
        return TimeFormatUtil.formatDuration(getResources(), R.string.nav_hmi_cpm002_aic_00_7, R.string.nav_hmi_cpm002_aic_00_7_1,
                R.string.nav_hmi_cpm002_aic_00_7_2, seconds);
    }

    /**
     * Switches the traffic info on, or off again once the switch-on delay has passed.
     */
    private void toggleTrafficInfo(View fragmentView) {
        refreshTrafficState();
        if (fragmentView != null) {
            Context context = getContext();
            if (context != null) {
                RoutePreferenceUtil.TrafficSetting setting = RoutePreferenceUtil.loadTrafficSetting(context);
                TextView trafficInfoBtn = (Button) fragmentView.findViewById(R.ViewIdRes.traffic_info_btn);
                if (setting.trafficOn) {
                    // A switched-on setting is turned off only after the 5000 ms delay below has
                    // set trafficToggleReady. A press within those 5 seconds changes nothing, but
                    // the current state is still sent below.
                    if (trafficToggleReady) {
                        setting.trafficOn = false;
                        RoutePreferenceUtil.saveTrafficSetting(context, setting);
                        trafficInfoBtn.setText(getString(R.string.nav_hmi_nav_hmi_traffic_a));
                        trafficToggleReady = false;
                    }
                } else {
                    setting.trafficOn = true;
                    RoutePreferenceUtil.saveTrafficSetting(context, setting);
                    // Cleared before the delayed runnable is posted, so each switch-on restarts
                    // the wait before the next switch-off.
                    trafficToggleReady = false;
                    // Only the traffic_b substring of the current label is swapped for traffic_c.
                    // The rest of the label is kept.
                    trafficInfoBtn.setText(trafficInfoBtn.getText().toString()
                            .replace(getString(R.string.nav_hmi_nav_hmi_traffic_b),
                                    getString(R.string.nav_hmi_nav_hmi_traffic_c)));
                    NaviEventDispatcher.getInstance().requestTrafficInfo();
                    // Runs on the looper handler2 was built with, and uses the static setter to
                    // set the flag back to true.
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RouteGuideFragment.setTrafficToggleReady(RouteGuideFragment.this, true);
                        }
                    }, 5000L);
                }
                // Sent on every call with a context, including presses that changed nothing.
                NaviEventDispatcher.getInstance().notifyTrafficInfoEnabled(setting.trafficOn);
            }
        }
        refreshTrafficState();
    }

    public static boolean isEtaShown(RouteGuideFragment fragment) {
        return fragment.etaShown;
    }

    public static boolean setFollowCarPending(RouteGuideFragment fragment, boolean pending) {
        fragment.followCarPending = pending;
        return pending;
    }

    private void showNoticeDialog() {
        postToUi(new Runnable() {
            @Override
            public void run() {
                ArrayList<Integer> setBtnList = new ArrayList<>();
                setBtnList.add(R.string.nav_hmi_gpu002_ons_22_b);
                setBtnList.add(null);
                String tag = OnScreenDisplayDialogFragment.class.getName();
                Bundle args = new Bundle();
                // The message comes from the resource id. Unlike the spot info dialog, no listener
                // is set.
                args.putInt("MSG_ID", R.string.nav_hmi_gpu002_ons_xx6);
                args.putString("MSG_TEXT", "");
                args.putIntegerArrayList("SET_BTN_LIST", setBtnList);
                OnScreenDisplayDialogFragment newFragment = new OnScreenDisplayDialogFragment();
                newFragment.setArguments(args);
                newFragment.show(getChildFragmentManager(), tag);
            }
        });
    }

    public static void callCloseZoomInGuidance(RouteGuideFragment fragment) {
        fragment.closeZoomInGuidance();
    }

    public static void callSetControlsVisible(RouteGuideFragment fragment, boolean visible) {
        fragment.setControlsVisible(visible);
    }

    private void expandZoomInGuidance(View fragmentView) {
        if (fragmentView != null) {
            boolean isEtaVisibility = isEtaVisible();
            if (isEtaVisibility) {
                updateEtaFrame(fragmentView, isEtaVisibility, true);
            }
            VerticalProgressView progressView = (VerticalProgressView) fragmentView.findViewById(R.ViewIdRes.zoom_up_surface_progress_bar);
            // bearing is shown as the progress value of the bar.
            progressView.setProgress(bearing);
            progressView.setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.ViewIdRes.zoom_up_surface_view_container).setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.ViewIdRes.expand_btn).setVisibility(View.GONE);
            fragmentView.findViewById(R.ViewIdRes.close_btn).setVisibility(View.VISIBLE);
            guidanceViewInfoShown = false;
            ViewGroup zoomInGuidanceContainer = (FrameLayout) fragmentView.findViewById(R.ViewIdRes.zoom_up_surface_view_container);
            // Emptied before adding, so the container holds exactly one surface view. The surface
            // is created with the flag true only while guidanceViewMode is 0.
            zoomInGuidanceContainer.removeAllViews();
            zoomInGuidanceContainer.addView(new ZoomInGuidanceSurfaceView(getActivity(), guidanceViewInfo, guidanceViewMode == 0));
        } else {
            HmiLog.logError("RouteGuideFragment", "fragmentView is null at expandZoomInGuidance");
        }
    }

}
