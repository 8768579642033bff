/*
 * Variant of FavoriteDetailFragment with its own title, hint, button and icon texts that moves to
 * the route guide screen after a successful removal. On pause and resume it sets MemoryPointStore
 * syncing off or on and notifies NaviEventDispatcher after the parent's own handling.
 */
package app.parking;

import android.util.SparseArray;

import app.memory.MemoryPointStore;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;

public class SelectedPointDetailFragment2 extends FavoriteDetailFragment {
    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_cpm007_mim_00_1;
    }

    @Override
    public final void onRemovePointsFinished(int requestId, MemoryPointControllerResultCode result) {
        getScreenName();
        // The parent runs first, so its store removal, list clearing, back navigation and toast
        // all happen before the screen change.
        super.onRemovePointsFinished(requestId, result);
        if (result == MemoryPointControllerResultCode.SUCCESS) {
            SparseArray<Object> keyValues = new SparseArray<>();
            // Key 100 with value 1 goes with the change request to RouteGuideFragment, and only a
            // SUCCESS result makes the request.
            keyValues.put(100, 1);
            requestScreenChange(getFragmentManager(), "RouteGuideFragment", keyValues);
        }
        getScreenName();
    }

    @Override
    public final int getNameHintRes() {
        return R.string.nav_hmi_cpm007_mim_00_5;
    }

    @Override
    public final int getPhoneHintRes() {
        return R.string.nav_hmi_cpm007_mim_00_8;
    }

    @Override
    public final int getRightButtonTextRes() {
        return R.string.nav_hmi_cpm007_mim_00_d;
    }

    @Override
    public final int getCustomIconTextRes() {
        return R.string.nav_hmi_cpm007_mim_00_g;
    }

    @Override
    public final void onPause() {
        super.onPause();
        MemoryPointStore.setSyncEnabled(false);
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }

    @Override
    public final void onResume() {
        super.onResume();
        MemoryPointStore.setSyncEnabled(true);
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }

    @Override
    public final String getScreenName() {
        return "SelectedIconPointDetailFragment";
    }
}
