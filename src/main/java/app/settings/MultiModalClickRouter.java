/*
 * Click listener that serves two kinds of view, picked by the dispatch id. Id 0 hands the holder,
 * anchor text view and clicked view to CreateOutingPlanFragment.dispatchValidate. Any other id
 * logs a route option tap and opens the cost model screen only while that layout is visible inside
 * the anchor.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.OperationLogger;

import multimodal.MultiModalFragment;

import app.hmi.multimodal.CreateOutingPlanFragment;

/**
 * クリックイベント転送クラス
 */
public final class MultiModalClickRouter implements View.OnClickListener {
    /**
     * Only 0 selects validation; every other value takes the route option branch.
     */
    public final int di;
    public final Object payload;
    public final View anchor;

    /**
     * The holder's type must match the id: a CreateOutingPlanFragment for 0, a RouteSelectionUi
     * otherwise, or the cast fails.
     */
    public MultiModalClickRouter(Object holder, View anchor, int dispatchId) {
        this.di = dispatchId;
        this.payload = holder;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View v) {
        switch (di) {
            case 0: CreateOutingPlanFragment.dispatchValidate((CreateOutingPlanFragment) payload, (TextView)anchor, v); break;
            default: {
                MultiModalFragment.RouteSelectionUi routeUi = (MultiModalFragment.RouteSelectionUi) payload;
                OperationLogger.getInstance()
                        .sendEvent(routeUi.fragment.getScreenName(), "Tap_RouteOption", routeUi.fragment.getCallerMethodName(), 256);
                // コストモデル設定が表示されている場合のみ画面を開く
                if (anchor.findViewById(R.id.route_search_costmodel_layout).getVisibility() == View.VISIBLE) {
                    MultiModalFragment fragment = routeUi.fragment;
                    MultiModalFragment.showFragment(fragment, fragment.getParentFragmentManager(), "MultiModalCostmodelFragment", null);
                }
                break;
            }
        }
    }
}
