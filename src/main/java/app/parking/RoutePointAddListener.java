/*
 * Handles the add button on a row of the destination editor. While the shared route point list is
 * under its limit, it opens the via-point search for the slot after the row and records whether
 * the new point is the destination or a via point. At the limit it posts a recycler action to the
 * UI thread instead.
 */
package app.parking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import multimodal.MultiModalEditDestinationFragment;

/**
 * 目的地・経由地の追加
 */
public final class RoutePointAddListener implements View.OnClickListener {
    public final MultiModalEditDestinationFragment.DestinationRecyclerAdapter presenter;
    /**
     * position is fixed when the listener is made, while holder.getAdapterPosition() is read at click time.
     */
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public RoutePointAddListener(MultiModalEditDestinationFragment.DestinationRecyclerAdapter presenter, RecyclerView.ViewHolder holder, int position) {
        this.presenter = presenter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<?> routePoints = MultiModalEditDestinationFragment.destinationList;
        // 地点数が上限未満の場合のみ追加する
        if (10 > routePoints.size() - 1) {
            MultiModalEditDestinationFragment.openViaPointSearch(presenter.getFragment(), holder.getAdapterPosition() + 1);
            MultiModalEditDestinationFragment.isDragMode = true;
            // The size is read after openViaPointSearch, and the point type follows from comparing
            // it with position.
            if (position == routePoints.size() - 1) {
                NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.DESTINATION);
            } else {
                NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.VIA);
            }
        } else {
            presenter.getFragment().runOnUiThread2(new RecyclerActionRunnable(presenter.getFragment(), 1));
        }
    }
}
