/*
 * UI-thread task posted after a driving-advice selection. If the fragment still has a view, the
 * task refills it from drivingAdvice. It then centers the map on the advice and hides the
 * follow-car control.
 */
package app.routeguide;

import android.view.View;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 地図選択更新タスク（UIスレッド用）
 */
public final class SelectionUpdateTask implements Runnable {
    public final SelectedTrafficInfoFragment owner;

    public SelectionUpdateTask(SelectedTrafficInfoFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        final View view = owner.getView();
        if (view != null) {
            owner.initializeUI(view, null);
            NaviEventDispatcher.getInstance().setMapCenter(owner.drivingAdvice.getCoordinates());
            owner.setFollowCarModeVisibility(false);
        }
    }
}
