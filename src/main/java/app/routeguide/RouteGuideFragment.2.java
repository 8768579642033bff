package app.routeguide;

import app.dialog3.OnScreenDisplayConfirmDialog;
import app.dialog3.OnScreenDisplayDialogFragment;
import app.memory.ConditionSettings;
import app.memory.RouteSummary;
import app.memory.SettingsStore;
import app.memory.TextBuilder;
import app.memory.TransportIconMapper;
import permission.PermissionChecker;
import res.ThemeDrawables;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteSearchState;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.MapGeometryUtils;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GeoRectangle;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.ReSearchCarRouteCondition;
import jp.co.ralmetro.navi.ReSearchRouteCondition;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.TransportationMeansDetail;

public class RouteGuideFragment extends BaseMapFragment
        implements OnScreenDisplayDialogFragment.ParentListener, OnScreenDisplayDialogFragment.OnScreenDisplayListener {

    private static final String TAG = "RouteGuideFragment";

    private RecyclerView recyclerView;
    private UserCountSummary adapter;

    private Maneuver maneuver ;
    private ManeuverStatus maneuverStatus;
    private EtaInfo etaInfo;
    /**
     * Chooses which icon views show the transport icon. It is set through setLastMileGuidance.
     */
    private boolean directDistanceMode = false;
    private boolean isUpdatePending;
    private float bearing;

    private CostModelAdapter costModelAdapter;
    /**
     * Cost model rows shown in the ETA extension. Each item pairs a model with its label.
     */
    public static final class CostModelList {
        public static final class CostModelItem {
            public final CarCostModel model;
            public final String label;

            /**
             * Reset on every refresh, and set only for car routes.
             */
            public boolean selected = false;

            public CostModelItem(CarCostModel model, String label) {
                this.model = model;
                this.label = label;
            }
        }
        public final ArrayList<CostModelItem> items = new ArrayList<>();
        /**
         * Static accessors. position must be within 0..size2-1.
         */
        public static CostModelItem getItem2(final CostModelList costModelList, int position) {
            return costModelList.items.get(position);
        }
        public static int size2(final CostModelList costModelList) {
            return costModelList.items.size();
        }
    }
    private final CostModelList costModelList = new CostModelList();

    @SuppressLint("NotifyDataSetChanged")
    private void refreshCostModelList(final View fragmentView) {
        costModelList.items.clear();
        // models and labels are read by the same index, so labels must hold at least as many
        // entries as models.
        for (int i = 0; i < ConditionSettings.getCostModels().models.size(); i++) {
            costModelList.items.add(new CostModelList.CostModelItem(
                    ConditionSettings.getCostModels().models.get(i),
                    ConditionSettings.getCostModels().labels.get(i)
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
                    // Matching is by reference. If the route's model is none of the listed
                    // instances, no item is selected.
                    item.selected = item.model == model;
                }
            }
            routeSummary.segments.clear();
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    private void updateTransportationIcons(final View fragmentView) {
        if (fragmentView != null) {
            // -1 means no icon for the means. All three ETA icons are then hidden.
            final int lTransportationIcon = TransportIconMapper.getTransportIconRes(meansDetail);
            final TextView etaText = fragmentView.findViewById(R.ViewIds.eta_now_img_txt);
            final ImageView imageView1 = fragmentView.findViewById(R.ViewIds.eta_ext_next_now_img);
            final ImageView imageView2 = fragmentView.findViewById(R.ViewIds.last_one_mile_now_image);

            if (-1 != lTransportationIcon) {
                etaText.setCompoundDrawablesWithIntrinsicBounds(null,
                        ThemeDrawables.DrawableLoader.getDrawable(getResources(), lTransportationIcon, getContext().getTheme()),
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

            // When the fallback mode has an icon, the extension row is shown and the ETA text is
            // set to GONE. This overrides the visibility set above, so this step must stay after
            // it.
            final int transportationIcon2 = TransportIconMapper.getTransportIconRes(fallbackTransportationMode);
            if (-1 != transportationIcon2) {
                final ImageView imageView = fragmentView.findViewById(R.ViewIds.eta_ext_next_next_img);
                imageView.setImageResource(transportationIcon2);

                fragmentView.findViewById(R.ViewIds.eta_ext_next).setVisibility(View.VISIBLE);
                etaText.setVisibility(View.GONE);
            } else {
                fragmentView.findViewById(R.ViewIds.eta_ext_next).setVisibility(View.GONE);
            }
        } else {
            HmiLog.logError(TAG, "fragmentView is null at setEtaTransportationIcon");
        }
    }
    @Override
    public void onSearchFinished(int trackingNumber, int result) {
        // Only result 0 drops the pending route and the cached segments.
        if (result == 0) {
            final RouteSummary routeSummary = MapSessionProvider.getMapSession();
            if (routeSummary != null) {
                routeSummary.listener.pendingRoute = null;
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
        // Without animation the duration is 0, but the hide still goes through the end listener to
        // reach GONE.
        long animation = 0;
        if (withAnimation) {
            animation = 100;
        }
        View etaFrame = fragmentView.findViewById(R.ViewIds.eta_frame);
        // Nothing runs while the ETA frame is GONE, so the extension can't be animated for a frame
        // that isn't laid out.
        if (etaFrame.getVisibility() == View.GONE) {
            return;
        }
        // A running slide blocks a new one. The end listener clears the animation, so the next
        // call can start only after the previous one finishes.
        if (etaFrame.getAnimation() != null) {
            return;
        }

        int animY = 0;
        View etaExt = (View) fragmentView.findViewById(R.ViewIds.eta_ext_frame);

        // UNSPECIFIED specs give the frame's natural height even while it is GONE. That height,
        // plus the cost model list height for car routes, sets the slide distance.
        etaExt.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animY += etaExt.getMeasuredHeight();

        final RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            if (routeSummary.routeInfo != null) {
                if (routeSummary.routeInfo.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition) {
                    View costModelListFrame = (View) fragmentView.findViewById(R.ViewIds.cost_model_list_frame);
                    costModelListFrame.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    animY += costModelListFrame.getMeasuredHeight();
                }
            }
        }

        if (isVisible == true) {
            TranslateAnimation anim = new TranslateAnimation(0, 0, 0, animY);
            anim.setDuration(animation);
            // Only the hiding slide has an end listener. It sets the extension and cost list to
            // GONE and clears the animation once the frame is off screen.
            anim.setAnimationListener(new EtaAnimationListener(fragmentView));
            fragmentView.findViewById(R.ViewIds.eta_frame).startAnimation(anim);
        } else {
            fragmentView.findViewById(R.ViewIds.eta_ext_frame).setVisibility(View.VISIBLE);
            int y = fragmentView.findViewById(R.ViewIds.cost_model_list_frame).getMeasuredHeight();

            animY += y;
            // The turn list and zoom-in guidance are closed before the extension opens, so they
            // aren't shown together.
            if (guidanceState.enabled) {
                changeTurnListVisibility(fragmentView, false, true);
            }
            if (isZoomUpVisible()) {
                closeZoomInGuidance();
            }
            // The frame starts shifted down by animY and slides back to 0, so the extension
            // appears to rise into place.
            TranslateAnimation anim = new TranslateAnimation(0, 0, animY, 0);
            anim.setDuration(animation);
            fragmentView.findViewById(R.ViewIds.eta_frame).startAnimation(anim);
            fragmentView.findViewById(R.ViewIds.eta_ext_frame).setVisibility(View.VISIBLE);

            if (routeSummary != null) {
                if (routeSummary.routeInfo.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition) {
                    View costModelListFrame = (View) fragmentView.findViewById(R.ViewIds.cost_model_list_frame);
                    costModelListFrame.setVisibility(View.GONE);
                    refreshCostModelList(fragmentView);
                }
            }

            if (null == routeSummary) {
                // The adapter flag is true only when a session exists and its route has a
                // re-search condition.
                costModelAdapter = new CostModelAdapter(false);
            } else {
                if (null == routeSummary.routeInfo.getReSearchRouteCondition()) {
                    costModelAdapter = new CostModelAdapter(false);
                } else {
                    costModelAdapter = new CostModelAdapter(true);
                }
            }

            ((ListView) fragmentView.findViewById(R.ViewIds.eta_ext_frame)).setAdapter(costModelAdapter);
            ((ListView) fragmentView.findViewById(R.ViewIds.eta_ext_frame)).setOnItemClickListener(itemClickListener);
        }
        // Showing the extension sets arrivalHandled to true; hiding it sets it to false.
        this.arrivalHandled = !isVisible;
    }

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
            fragmentView.findViewById(R.ViewIds.eta_ext_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.ViewIds.cost_model_list_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.ViewIds.eta_frame).setAnimation(null);
        }

        @Override
        public final void onAnimationRepeat(final Animation animation) {
        }
    }

    private OnScreenDisplayConfirmDialog accuracyDialog = null;
    private OnScreenDisplayConfirmDialog pendingDialog = null;
    private OnScreenDisplayDialogFragment fineLocationDialog = null;

    // closes the open dialogs, then asks again when location access is missing or only coarse
    private void dismissDialogs() {

        if (accuracyDialog != null) {
            // A dialog is dismissed only while it is added and resumed. Otherwise its reference is
            // kept, so a later call can dismiss it.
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

            // PermissionChecker result 0 is treated as granted. With neither location permission
            // granted, the permission request dialog is shown.
            if ((PermissionChecker.check(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != 0)
                    && (PermissionChecker.check(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != 0)) {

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

            } else if ((PermissionChecker.check(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == 0)
                    && (PermissionChecker.check(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != 0)) {

                if (isGpsReducedAccuracy()) {
                    ArrayList<Integer> msgIdList = new ArrayList<>();
                    String msg = getString(R.string.nav_hmi_nav_hmi_ons_gps_reduced_accuracy_sdl);
                    msgIdList.add(R.string.nav_hmi_sdl_ok_btn);
                    // The second button slot is left null, so only the OK id is set.
                    msgIdList.add(null);
                    String className = OnScreenDisplayDialogFragment.class.getName();

                    Bundle args = new Bundle();
                    // MSG_ID is 0 because the text is passed as a ready string in MSG_TEXT.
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

    private void openAppSettings() {
        final Context context = getContext();
        if (context != null) {
            // The "package:" URI makes the settings intent open this app's details page.
            final String packageNameStr = TextBuilder.of("package:").append(context.getPackageName()).toString();
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(packageNameStr)));
        }
    }

    private final RouteSearchState costModelChecker = new RouteSearchState();

    private TransportationMeansDetail meansDetail = TransportationMeansDetail.BY_CAR;
    private TransportationMeansDetail fallbackTransportationMode = TransportationMeansDetail.UNKNOWN;

    private void setBoundingBoxForLastOneMile() {
        GeoCoordinates centerCoord = NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates();
        RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            // listener and destination are used without null checks, so they must be set whenever
            // a session exists.
            GeoCoordinates destCoord = routeSummary.listener.destination.getPoi().getCoordinates();
            GeoCoordinates center = extrapolateCoordinates(centerCoord, destCoord);

            final ArrayList<GeoCoordinates> points = new ArrayList<>();
            points.add(center);
            points.add(destCoord);
            // The box covers only the computed point and the destination. The map is centered on
            // the current position.
            GeoRectangle boundingBox = MapGeometryUtils.calcBoundingRect(points);
            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            if (mapInfo != null) {
                NaviEventDispatcher.getInstance().setMapViewArea(mapInfo, boundingBox, centerCoord);
            } else {
                HmiLog.logError(TAG, "mapInfo is null at RouteGuideFragment#setBoundingBoxForLastOneMile");
            }
            // The list is used only to build the rectangle and is cleared afterwards.
            points.clear();
        }
    }

    private void closeGuidance() {
        final ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfo();
        final MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        final RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            if (etaInfo != null) {

                Distance distance = etaInfo.getRouteDistance();
                // A negative route distance falls back to the straight-line distance. If that is
                // negative too, the error text is logged instead. For example, route -1 and
                // straight 2500 logs formatDistanceKm(2500).
                if (etaInfo.getRouteDistance().getMValue() < 0) {
                    distance = etaInfo.getStraightDistance();
                }
                String distString = distance.getMValue() >= 0 ?
                        formatDistanceKm(distance.getMValue()) :
                        getResources().getText(R.string.nav_hmi_cmn_distance_error).toString();
                OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_GuideClose", distString, 0);
            }
            // The route is cleared before it is ended, and both use the same session route.
            NaviEventDispatcher.getInstance().clearRoute(routeSummary.routeInfo);
            NaviEventDispatcher.getInstance().endRoute(applicationInfo, mapInfo, routeSummary.routeInfo);
        }
    }

    private GuidanceState guidanceState = new GuidanceState();

    private boolean arrivalHandled = false;

    @Override
    public void onRouteSearchResult(int trackingNumber, int result, RouteInfo resultRoute) {
        if (null == costModelChecker) {
            return;
        }
        // Only the result whose tracking number matches the pending request is handled. Other
        // results are ignored.
        if (costModelChecker.hasRequestId(trackingNumber)) {
            costModelChecker.reset();
            clearTurnList();
            if ((result == 0) && (null != resultRoute)) {
                final RouteSummary routeSummary = MapSessionProvider.getMapSession();
                if (routeSummary != null) {
                    final Context context = getContext();
                    if (context != null) {
                        routeSummary.loadSegments(context, resultRoute);

                        routeSummary.listener.pendingRoute = null;
                        // Each searchSettings flag stores the opposite of the matching use flag.
                        // For example, useTollRoads true gives tollRoads false. Alley is the
                        // exception: it is true only when the alley factor is exactly 3.
                        if ( resultRoute.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition == true ) {
                            final ReSearchCarRouteCondition reSearchCarRouteCondition = (ReSearchCarRouteCondition)resultRoute.getReSearchRouteCondition();
                            if (null != reSearchCarRouteCondition) {
                                if (reSearchCarRouteCondition.getUseTollRoads() == true) {
                                    routeSummary.listener.searchSettings.tollRoads = false;
                                } else {
                                    routeSummary.listener.searchSettings.tollRoads = true;
                                }
                                if (reSearchCarRouteCondition.getUseHighway() == true) {
                                    routeSummary.listener.searchSettings.highway = false;
                                } else {
                                    routeSummary.listener.searchSettings.highway = true;
                                }
                                if (reSearchCarRouteCondition.getUseSmartIC() == true) {
                                    routeSummary.listener.searchSettings.smartIc = false;
                                } else {
                                    routeSummary.listener.searchSettings.smartIc = true;
                                }
                                if (reSearchCarRouteCondition.getUseFerry() == true) {
                                    routeSummary.listener.searchSettings.ferry = false;
                                } else {
                                    routeSummary.listener.searchSettings.ferry = true;
                                }
                                if (reSearchCarRouteCondition.getAlleyFactor() == 3) {
                                    routeSummary.listener.searchSettings.alley = true;
                                } else {
                                    routeSummary.listener.searchSettings.alley = false;
                                }
                                // Settings are saved only when a context is available.
                                // restoreRouteData below still runs without one.
                                routeSummary.listener.saveSettings(context);
                            }
                        }
                    } else {
                        HmiLog.logError(TAG, "context is null.");
                    }
                    restoreRouteData(routeSummary.routeInfo);
                }
            } else {
                // A failed search, or a zero result with no route, reports the result code as the
                // only error in the list.
                final ArrayList<Integer> msgList = new ArrayList<>();
                msgList.add(result);
                showRouteErrors(msgList);
            }
            final Activity activity = getActivity();
            if (activity != null) {
                // The view refresh is posted to the UI thread. It is skipped once the fragment has
                // no activity or view.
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

    @Override
    public void onRouteStart() {
        final RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if (routeSummary != null) {
            routeSummary.listener.pendingRoute = null;
            // Segments are cleared before route data is restored from the session route.
            routeSummary.segments.clear();
            restoreRouteData(routeSummary.routeInfo);
        }

        // A message is shown only when the start is a reroute.
        if (NaviEventDispatcher.getInstance().isReroute()) {
            final String message = "リルート開始";
            showMessage(message);
        }
    }

    /**
     * Stores the last-mile flag both in this fragment and in preferences. getContext() must be
     * non-null here.
     */
    public void setLastMileGuidance(boolean value) {
        final SettingsStore.LastMileState lastMileState;
        lastMileState = SettingsStore.loadLastMileGuidance(getContext());
        directDistanceMode = value;
        lastMileState.enabled = value;
        // apply() writes in the background. The value is set in memory at once, but may not be on
        // disk yet.
        SharedPreferences pref = getContext().getSharedPreferences("nav_hmi_settings.pref", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("KEY_LAST_MILE_GUIDANCE_STATE", lastMileState.enabled);
        editor.apply();
    }

}
