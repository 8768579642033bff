/*
 * Shows one chosen multimodal route on the map with its summary and a bar of action buttons, and
 * leads on to guidance, to saving the route plan or to the detail list. The chosen route lives in
 * selectedResult, which the view listeners reach through handler7. displayRoute draws it through
 * NaviEventDispatcher and hideRoute takes it off; the Go and back paths hide it before leaving. A
 * successful guidance start clears selectedResult and switches to route guidance.
 */
package multimodal;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.dialog3.EditTextDialogFragment;
import app.dialog3.OnScreenDisplayConfirmDialog;
import app.memory.RouteSummary;
import app.navi.events.SdlComponentGroup;
import app.parking.MapStateResetFragment;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.SelectedRoadItem;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;

public class MultiModalDetailFragment extends HeadingModeFragment
        implements EditTextDialogFragment.EditTextListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * One handler instance is shared by all listeners set up in setupViews, so each of them reads
     * this fragment's fields at click time.
     */
    public final DetailHandler handler7 = new DetailHandler();
    public EditTextDialogFragment routeNameListener;
    /**
     * onCreateView and setupViews read this without a null check, so it must be assigned before
     * the view is created; onGuidanceStarted clears it after a successful start.
     */
    public RouteSummary selectedResult;
    /**
     * Read while the view is built: when true the left button image gets the blue background and
     * the right one gray.
     */
    public boolean sendToCar = false;
    /**
     * Success dialog from the last save, kept so the next successful save can dismiss it before
     * showing a new one.
     */
    public OnScreenDisplayConfirmDialog saveDialog;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout
                .nav_hmi_fragment_multi_modal_detail, container, false);
        setupViews(fragmentView, getArguments());
        showRouteWarning(selectedResult.routeInfo);

        return fragmentView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Sends the dispatcher two parallel one-element lists, the route and true, so index 0 is drawn
     * as selected, then turns free scroll off; with no route it only logs. North-up with auto zoom
     * off is applied in either case.
     */
    public final void displayRoute() {
        ArrayList<RouteInfo> routeInfoList = new ArrayList<>();
        ArrayList<Boolean> selectedList = new ArrayList<>();

        if (selectedResult != null) {
            routeInfoList.add(selectedResult.routeInfo);
            selectedList.add(true);
            NaviEventDispatcher.getInstance().updateRouteLists(routeInfoList,
                    selectedList);
            setFreeScroll(false);
        } else {
            HmiLog.logError("MultiModalDetailFragment", "mSelectedResult is null at displayRoute");
        }
        applyHeadingMode(getIconMenuFragment(), false, CameraHeadingModeType.NORTH_UP);
    }

    /**
     * Opens the detail list screen with the selected route under key 1, which may be null; unlike
     * the Go and back paths it leaves the route drawn.
     */
    public void showDetailList() {
        SparseArray<Object> list = new SparseArray<>();
        list.put(1, selectedResult);
        requestScreenChange(getFragmentManager(),
                "MultiModalDetailListFragment", list);
    }

    /**
     * Takes the selected route off the map through the dispatcher; with no selection it only logs
     * an error.
     */
    public final void hideRoute() {
        ArrayList<RouteInfo> routeInfoList = new ArrayList<>();
        if (selectedResult != null) {
            routeInfoList.add(selectedResult.routeInfo);
            NaviEventDispatcher.getInstance().hideRoutes(routeInfoList);
        } else {
            HmiLog.logError("MultiModalDetailFragment", "mSelectedResult is null at hideRoute");
        }
    }

    @Override
    public final void onCompassClick() {
        if (isTopVisibleFragment()) {
            switchToNorthUpIfFreeUp();
        }
    }

    /**
     * All arguments are ignored; the route is redrawn, which also resets the heading to north-up.
     */
    @Override
    public final void applyCameraHeadingWithFlag(short sequenceId, CameraHeadingModeType modeType, boolean error) {
        displayRoute();
    }

    public final void onCameraMoved(int moveX, int moveY, MapInfo mapInfo) {
        // do nothing
    }

    @Override
    public final void onCreateMapFinished(int type, int tiltX, MapInfo mapInfo) {
        // Only when the controller map is tilted to 90 is the new map info forwarded, with that
        // tilt; any other tilt leaves it alone.
        if (NaviEventDispatcher.getInstance().getControllerMapData().getTiltAngle() 
                == 90) {
            NaviEventDispatcher.getInstance().onMapInfoChanged(mapInfo, 90);
        }
    }

    @Override
    public final void onCameraHeadingModeChanged(int moveX, int moveY, MapInfo mapInfo, CameraHeadingModeType type) {
        // Heading changes apply only while this screen is on top and the icon menu exists; here
        // the dispatcher's auto-zoom setting is kept, whereas displayRoute forces it off.
        if (!isTopVisibleFragment()) {
            return;
        }

        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        if (null == iconMenuFragment) {
            return;
        }

        applyHeadingMode(iconMenuFragment, 
                NaviEventDispatcher.getInstance().getAutoZoomEnabled(), type);
    }

    /**
     * Removes this fragment as a dispatcher observer; called from both onScreenChange and
     * onDestroy.
     */
    public final void unregisterEvents() {
        getScreenName();
        NaviEventDispatcher.getInstance().removeObserver(this);
        getScreenName();
    }

    @Override
    public boolean onBackPressed() {
        // The route comes off the map before the base class handles the back press.
        hideRoute();
        return super.onBackPressed();
    }

    public final void onMapIdle() {
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onFollowingMeClick() {
        // Base handling first, then the route is hidden and drawn again, which turns free scroll
        // back off and resets north-up.
        super.onFollowingMeClick();
        hideRoute();
        displayRoute();
    }

    @Override
    public final void onMapTouched(MotionEvent arg0) {
        // Touching the map enters free scroll; displayRoute is what leaves it.
        setFreeScroll(true);
    }

    @Override
    public String getScreenName() {
        return "MultiModalDetailFragment";
    }

    @Override
    public final SdlComponentGroup createLifecycleDelegate() {
        return new MapStateResetFragment(this);
    }

    @Override
    public final void onScreenChange(String language) {

        unregisterEvents();
    }

    /**
     * Error 0 sets the dispatcher flag and hands the guide screen the route under key 1 and 2
     * under key 100, clearing selectedResult before the switch. Error -2 shows an error toast; any
     * other error is ignored.
     */
    @Override
    public final void onGuidanceStarted(int requestId, int error) {
        if (0 == error) {
            final NaviEventDispatcher naviEventDispatcher = NaviEventDispatcher.getInstance();
            naviEventDispatcher.setFlagA(true);
            SparseArray<Object> args = new SparseArray<>();
            args.put(1, selectedResult);
            args.put(100, 2);
            selectedResult = null;
            requestScreenChange(getFragmentManager(), "RouteGuideFragment", args);
        } else if(-2 == error) {
            showToast(getString(R.string.nav_hmi_disable_demo_guidance_error));
        }
    }

    @Override
    public final void onSaveRoutePlanFinished(final int requestID, final int error) {
        // The result is handled in a Runnable on the UI thread since it dismisses and shows
        // dialogs; without an attached activity it is only logged.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialogIfAny();
                    if (error == 0) {
                        // The previous success dialog is dismissed only if still added and
                        // resumed; otherwise its reference is simply overwritten below.
                        if(saveDialog != null && saveDialog.isAdded()
                                && saveDialog.isResumed()) {
                            saveDialog.dismiss();
                            saveDialog = null;
                        }
                        ArrayList<Integer> btnList = new ArrayList<>();
                        btnList.add(R.string.nav_hmi_gpu002_txt_23_g);
                        btnList.add(R.string.nav_hmi_gpu002_txt_23_h);

                        Bundle bundle = new Bundle();
                        bundle.putInt("MSG_ID", R.string.nav_hmi_gpu002_ons_009_txt_route_save_success);
                        bundle.putIntegerArrayList("SET_BTN_LIST", btnList);
                        bundle.putBoolean("SET_ERASE_YOUR_SELF", false);
                        OnScreenDisplayConfirmDialog dialog = new OnScreenDisplayConfirmDialog();
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(),
                                OnScreenDisplayConfirmDialog.class.getName());
                        saveDialog = dialog;
                    } else {
                        showToast(getString(R.string.nav_hmi_gpu002_ons_009_txt_route_save_failed));
                    }
                }
            });
        } else {
            HmiLog.logError("MultiModalDetailFragment", "activity is null at onGetDetails");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterEvents();
    }

    @Override
    public final void onRestoreBundle(Bundle savedInstanceState) {
        super.onRestoreBundle(savedInstanceState);
        displayRoute();
    }

    @Override
    public final void register(OnScreenDisplayConfirmDialog dialogFragment) {
        getScreenName();
        getScreenName();
    }

    /**
     * The secondary button opens the saved route list, but only while a route is still selected.
     */
    @Override
    public final void onSecondaryClick(OnScreenDisplayConfirmDialog dialogFragment) {
        getScreenName();
        if (selectedResult != null) {
            requestScreenChange(getFragmentManager(), "SavedRouteListFragment", null);
        }
        getScreenName();
    }

    @Override
    public final void onPrimaryClick(OnScreenDisplayConfirmDialog dialogFragment) {
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onAttached(EditTextDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    /**
     * With a route selected, shows a message dialog and asks the dispatcher to save the route as a
     * new plan named with the dialog's text; with no route nothing happens.
     */
    @Override
    public final void onConfirm(EditTextDialogFragment dialog) {
        getScreenName();
        if (selectedResult != null) {
            showMessageDialog(null, null, null);
            RoutePlanInfo routePlanInfo = RoutePlanInfo.create();
            routePlanInfo.setRoutePlanName(dialog.getEditedText());
            NaviEventDispatcher.getInstance().saveRoutePlan(selectedResult.routeInfo, routePlanInfo);
        }
        getScreenName();
    }

    @Override
    public final void onCancel(EditTextDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    /**
     * Fills the layout from selectedResult: title, back and route-summary handlers, the summary
     * item, and the two-button bar whose right button starts guidance and left one saves. params
     * is not read.
     */
    public void setupViews(View view, Bundle params) {
        TextView title = view.findViewById(R.id.title_txt);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.nav_hmi_mmdl007_mim_00_1);

        View settingBtn = view.findViewById(R.id.option_btn);
        settingBtn.setVisibility(View.GONE);

        final IconMenuFragment menuFragment = MultiModalDetailFragment.this.getIconMenuFragment();
        // Without the icon menu only an error is logged and the rest of the setup still runs.
        if (null != menuFragment) {
            menuFragment.setMenuListener(MultiModalDetailFragment.this);
            menuFragment.hideMenuIcons();
        } else {
            HmiLog.logError("MultiModalDetailFragment", "iconMenuFragment is null at onCreateView");
        }

        view.findViewById(R.id.back_btn).setOnClickListener(new ActionClickListener(handler7));
        view.findViewById(R.id.selected_road_list_frame_root).setOnClickListener(
                new RouteInfoClickListener(handler7));

        SelectedRoadItem selectedRoadItem = view.findViewById(R.id.selected_road_item);
        selectedRoadItem.setRouteInfo(selectedResult, new SelectedRoadItem.RoadItemLabels(
                R.string.nav_hmi_mmdl007_mim_00_21,
                R.string.nav_hmi_mmdl007_mim_00_21_1,
                R.string.nav_hmi_mmdl007_mim_00_21_2,
                R.string.nav_hmi_mmdl007_mim_00_23), true);
        selectedRoadItem.setCostModelButton(false, false, R.string.nav_hmi_mmdl007_mim_00_24);

        // Only the two-button bar is used; the one- and three-button variants are hidden.
        view.findViewById(R.id.one_btn).setVisibility(View.GONE);
        view.findViewById(R.id.two_btn).setVisibility(View.VISIBLE);
        view.findViewById(R.id.three_btn).setVisibility(View.GONE);

        TextView two_right_target = view.findViewById(R.id.two_btn_right_txt);
        two_right_target.setText(R.string.nav_hmi_mmdl007_mim_00_i);
        view.findViewById(R.id.two_right_frame).setOnClickListener(
                new GoClickListener(handler7));
        view.findViewById(R.id.two_right_frame).setOnLongClickListener(
                new GoLongClickListener(handler7));

        two_right_target = view.findViewById(R.id.two_btn_left_txt);
        two_right_target.setText(R.string.nav_hmi_mmdl001_mim_00_txt_send_car);
        if (sendToCar) {
            final ImageView firstImageView = view.findViewById(
                    R.id.left_btn);
            final ImageView secondImageView = view.findViewById(
                    R.id.right_btn);
            firstImageView.setBackgroundResource(R.drawable.nav_hmi_btn_on_screen_blue);
            secondImageView.setBackgroundResource(R.drawable.nav_hmi_btn_on_screen_gray);
        }
        // The save button is hidden when any route point is the car position: points
        // [CAR_POSITION, destination] hide it, while points with no car position keep it.
        boolean hasCarPosition = false;
        final List<RoutePointInfo> routePointList = selectedResult.routeInfo
                .getRoutePointInfo();
        for (RoutePointInfo routePointInfo : routePointList) {
            if (routePointInfo.getRoutePointType() == RoutePointType.CAR_POSITION) {
                hasCarPosition = true;
                break;
            }
        }
        if (hasCarPosition) {
            view.findViewById(R.id.two_left_frame).setVisibility(
                    View.GONE);
        }

        // The save listener is attached even if the frame was hidden above; a gone view takes no
        // taps, so it stays inactive.
        view.findViewById(R.id.two_left_frame).setOnClickListener(
                new SaveRouteDialogClickListener(handler7));
    }

    /** Gives the view listeners access to this fragment. */
    public final class DetailHandler {
        public final MultiModalDetailFragment owner = MultiModalDetailFragment.this;
    }


}
