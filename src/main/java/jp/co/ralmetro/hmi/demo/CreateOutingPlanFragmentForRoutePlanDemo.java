/*
 * Adapts the outing-plan screen for the route-plan demo by sending its navigation to demo versions
 * of the via-point search, time setting and multimodal screens. Each navigation packs its
 * arguments into a SparseArray keyed by small integers and passes it to requestScreenChange with
 * the target screen name. onCreateView attaches both click handlers after the superclass has built
 * the view, so they depend on the inherited layout containing the time-setting frame and the
 * center button. If either view is missing, its handler is simply never set. The three view
 * getters return null before the view exists or after it is destroyed.
 */
package jp.co.ralmetro.hmi.demo;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import jp.co.ralmetro.hmi.R;
import app.hmi.multimodal.CreateOutingPlanFragment;

public class CreateOutingPlanFragmentForRoutePlanDemo extends CreateOutingPlanFragment {

    @Override
    public String getScreenName() {
        return "CreateOutingPlanFragmentForRoutePlanDemo";
    }

    @Override
    public void openViaPointSearch(int position) {
        // Stores the row position in the inherited selectedIndex before leaving the screen, so the
        // row is still known after the via-point search runs.
        selectedIndex = position;
        SparseArray<Object> tmpHash = new SparseArray<>();
        tmpHash.put(1, true);
        requestScreenChange(getFragmentManager(), "ViaPointSearchFragmentForRoutePlanDemo", tmpHash);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true on every back press without calling the superclass handler.
        return true;
    }

    public View getAddViaPointImage() {
        View view = getView();
        return view != null ? view.findViewById(R.id.add_via_point_image) : null;
    }

    public View getCenterButtonFrame() {
        View view = getView();
        return view != null ? view.findViewById(R.id.center_btn_frame) : null;
    }

    public View getTimeSettingIcon() {
        View view = getView();
        return view != null ? view.findViewById(R.id.time_setting_icon) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getScreenName();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            View view_time_frame = view.findViewById(R.id.time_setting_frame);
            if (view_time_frame != null) {
                view_time_frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SparseArray<Object> tmpHash = new SparseArray<>();
                        // Passes the current time setting from the inherited mRouteSearchSetting,
                        // so the time screen opens with the value already chosen.
                        tmpHash.put(1, mRouteSearchSetting.timeSetting);
                        tmpHash.put(2, true);
                        tmpHash.put(4, true);
                        tmpHash.put(5, true);
                        requestScreenChange(getFragmentManager(), "MultiModalTimeSettingFragmentForRoutePlanDemo", tmpHash);
                    }
                });
            }
            View centerBtnFrame = view.findViewById(R.id.center_btn_frame);
            if (centerBtnFrame != null) {
                centerBtnFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no route setting, the click does nothing and no screen change is
                        // requested.
                        if (mRouteSearchSetting != null) {
                            List<PointEntry> allPoints = getPoints();
                            // Added points are DESTINATION rows (setPoint fills an empty row as a
                            // DESTINATION); they become via points, except the last one, which is
                            // the destination. Empty rows are skipped.
                            for (PointEntry entry : allPoints) {
                                // Only DESTINATION rows are copied into the setting; rows of any
                                // other type match no case and are left out.
                                switch (entry.pointType) {
                                    case DESTINATION:
                                        // viaPoints grows during this loop, so the check uses the
                                        // running count. Example: four entries, three of them
                                        // DESTINATION, and viaPoints starting empty: the first two
                                        // are added (0+2 and 1+2 are not 4), and the third becomes
                                        // the destination (2+2 = 4).
                                        if (allPoints.size() == mRouteSearchSetting.viaPoints.size() + 2) {
                                            mRouteSearchSetting.destinationPoint = entry.routePoint;
                                        } else {
                                            mRouteSearchSetting.viaPoints.add(entry.routePoint);
                                        }
                                        break;
                                }
                            }
                            // viaPoints is not cleared before the loop, so points already in it
                            // count toward the running total that decides which row becomes the
                            // destination.
                            SparseArray<Object> tmpHash = new SparseArray<>();
                            // Passes the route setting object itself, now holding the via points
                            // and destination, to the multimodal screen.
                            tmpHash.put(1, mRouteSearchSetting);
                            tmpHash.put(8, true);
                            tmpHash.put(4, true);
                            tmpHash.put(2, true);
                            requestScreenChange(getFragmentManager(), "MultiModalFragmentForRoutePlanDemo", tmpHash);
                        }
                    }
                });
            }
        }
        getScreenName();
        return view;
    }

}
