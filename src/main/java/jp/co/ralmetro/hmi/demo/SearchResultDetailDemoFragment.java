/*
 * Demo search result detail screen that rebinds its right button to navigate straight to the shown
 * point of interest and clear the route point role. When a road kind is reported, it builds
 * destination route point info and switches to the demo outing-plan creation screen. The right
 * button label depends on which screens are present in the parent fragment manager.
 */
package jp.co.ralmetro.hmi.demo;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.parking.SearchResultDetailFragment;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;

public class SearchResultDetailDemoFragment extends SearchResultDetailFragment {
    @Override
    public String getScreenName() {
        return "SearchResultDetailFragmentForRoutePlanDemo";
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getScreenName();
        View result = super.onCreateView(inflater, container, savedInstanceState);
        if (result != null) {
            View twoRightBtn = result.findViewById(R.id.two_right_frame);
            // Replaces whatever click handling the base class set on this frame; navigation runs
            // first, then the role is reset to UNKNOWN.
            twoRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToPoi(getDataSource().getPointOfInterest());
                    NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.UNKNOWN);
                }
            });
        }
        getScreenName();
        return result;
    }
    @Override
    public int getRightButtonTextRes() {
        final int LEFT_BTN_TXT_RES = R.string.nav_hmi_add_via_point;
        final int RIGHT_BTN_TXT_RES = R.string.nav_hmi_irr019_mim_00_c;
        int rightBtnTxtRes;
        FragmentManager fm = getParentFragmentManager();
        // Any one of the three tags being present picks the add-via-point label, for example when
        // the demo outing-plan screen is in the parent manager; otherwise the other label is used.
        if (fm.findFragmentByTag("MultiModalEditDestinationFragment") != null
                || fm.findFragmentByTag("CreateOutingPlanFragment") != null
                || fm.findFragmentByTag("CreateOutingPlanFragmentForRoutePlanDemo") != null
                ) {
            rightBtnTxtRes = LEFT_BTN_TXT_RES;
        } else {
            rightBtnTxtRes = RIGHT_BTN_TXT_RES;
        }
        return rightBtnTxtRes;
    }
    @Override
    public void notifyRoadKind(RoadKind roadKind) {
        SparseArray<Object> args = new SparseArray<>();
        // The toll flag is true only for TOLLROAD: TOLLROAD gives (TOLLROAD, true, false), and any
        // other kind gives false for the flag.
        final ArrivalRoadInfo ari = new ArrivalRoadInfo(
                roadKind, roadKind == RoadKind.TOLLROAD, false);
        // The point is marked as a destination with road kind UNKNOWN; the reported kind is
        // carried only inside ari.
        final RoutePointInfo routePointInfo = new RoutePointInfo(this.getDataSource().getPointOfInterest(), RoutePointType.DESTINATION, RoadKind.UNKNOWN, ari);
        args.put(1, routePointInfo);
        args.put(2, true);
        // 次画面にフローを回す
        requestScreenChange(getFragmentManager(), "CreateOutingPlanFragmentForRoutePlanDemo", args);
    }
    @Override
    public boolean onBackPressed() {
        return true;
    }
    public View getTwoRightFrame() {
        View v = getView();
        return v != null ? v.findViewById(R.id.two_right_frame) : null;
    }
}
