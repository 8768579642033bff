/*
 * Route-plan variant of the multimodal detail screen. It hides the left frame after the base view
 * setup, and it opens the route-plan list screen with the selected result. On back, it removes the
 * selected route from the navigation dispatcher and cancels that result's search.
 */
package app.parking;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.RouteInfo;

public class MultiModalDetailFromRoutePlanFragment extends multimodal.MultiModalDetailFragment {
    @Override
    public final boolean onBackPressed() {
        // With no selected result there is nothing to remove, and the method still returns false.
        if(selectedResult != null) {
            ArrayList<RouteInfo> routes = new ArrayList<>();
            routes.add(selectedResult.routeInfo);
            NaviEventDispatcher.getInstance().removeRoutes(routes);
            selectedResult.callbacks.cancelSearchForClose();
        }
        return false;
    }

    @Override
    public final void showDetailList() {
        SparseArray<Object> params = new SparseArray<>();
        // Key 1 carries the selected result to the route-plan list screen.
        params.put(1, selectedResult);
        requestScreenChange(getFragmentManager(), "MultiModalDetailListFragmentFromRoutePlan", params);
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        View mapVisible = view.findViewById(R.id.two_left_frame);
        // INVISIBLE hides the frame but keeps its layout space; this is done after
        // super.setupViews has set up the view.
        mapVisible.setVisibility(View.INVISIBLE);
    }

    @Override
    public final String getScreenName() {
        return "MultiModalDetailFragmentFromRoutePlan";
    }
}
