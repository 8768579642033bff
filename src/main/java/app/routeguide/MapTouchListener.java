/*
 * Touch listener for a cost-model list row. When the finger lifts, it reads the row position from
 * the holder and takes that CarCostModel from the route items of the adapter's fragment. It then
 * adds the model through RouteGuideFragment.addCarCost.
 */
package app.routeguide;

import android.view.MotionEvent;
import android.view.View;

import jp.co.ralmetro.navi.CarCostModel;

public final class MapTouchListener implements View.OnTouchListener {
    public final RouteGuideFragment.CostModelViewHolder positionProvider;

    public final RouteGuideFragment.CostModelAdapter2 item;

    public MapTouchListener(RouteGuideFragment.CostModelAdapter2 adapter, RouteGuideFragment.CostModelViewHolder holder) {
        item = adapter;
        positionProvider = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            int position = positionProvider.getPosition();
            RouteGuideFragment.CostModelList.CostModelItem
                    renderer = RouteGuideFragment.CostModelList.getItem2(RouteGuideFragment.getRouteItems(item.fragment), position);
            CarCostModel model = renderer.costModel;
            RouteGuideFragment.addCarCost(item.fragment, model);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the cost model is added.
        return false;
    }
}
