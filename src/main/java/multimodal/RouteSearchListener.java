/*
 * Receives route-search callbacks and hands them on to the owning MultiModalFragment. A batch of
 * routes is passed straight to the fragment. Each single-route result first clears the fragment's
 * running flag and marks it searching, then posts a SearchFinishedRunnable to the UI thread.
 * selectedIndex is shared with those runnables: it is reset to -1 after a batch, and each runnable
 * assigns and advances it.
 */
package multimodal;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.event.RouteSearchManager;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.RouteInfo;

/**
 *
 * 経路探索完了通知を受け取るリスナ
 *
 */
public final class RouteSearchListener implements RouteSearchManager.SearchListener {
    /**
     * -1 means no cost-model index is chosen yet, which makes the next runnable work one out.
     */
    public int selectedIndex;
    public final MultiModalFragment outer;

    public RouteSearchListener(MultiModalFragment fragment) {
        outer = fragment;
        selectedIndex = -1;
    }

    @Override
    public void onSearchRoutesFinished2(
            int requestCode,
            int errorCode,
            ArrayList<RouteInfo> routes,
            boolean isRetry
    ) {
        Objects.toString(routes == null ? "null" : Integer.valueOf(routes.size()));
        Boolean.toString(isRetry);
        outer.onSearchRoutesFinished(requestCode, errorCode, routes, isRetry);
        selectedIndex = -1;
    }

    @Override
    public void onSearchRouteFinished2(
            final int requestCode,
            final int resultCode,
            final RouteInfo routeInfo
    ) {
        Objects.toString(routeInfo == null ? "null" : Integer.valueOf(routeInfo.getID()));
        // The reset runs while holding the lock of the same one-element array it writes, keeping
        // it in step with other code that locks that array.
        synchronized (MultiModalFragment.getRouteSearchRunningFlagOf(outer)) {
            MultiModalFragment.getRouteSearchRunningFlagOf(outer)[0] = Boolean.FALSE;
        }
        MultiModalFragment.setSearching(outer, true);
        Activity activity = outer.getActivity();
        // When the fragment is detached, the result is dropped after the flags above have already
        // been updated.
        if (activity == null) {
            HmiLog.logError("MultiModalFragment", "getActivity() is null !!! at onSearchRoutesFinishedImple");
            return;
        }
        activity.runOnUiThread(new SearchFinishedRunnable(this, requestCode, resultCode, routeInfo));
    }

    @Override
    public void onErrorCodes(ArrayList<Integer> errorCodes) {
        MultiModalFragment.setSearching(outer, true);
    }

    @Override
    public void onGuidanceChanged(int requestCode, int changedMode, RouteInfo changedRouteInfo) {
    }
}
