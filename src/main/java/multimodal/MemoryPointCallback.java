/*
 * Save-point proxy for the home detail screen. After the base save handling runs, it asks the
 * fragment to open RouteGuideFragment with argument key 100 set to 1.
 */
package multimodal;

import android.util.SparseArray;

import app.navi.events.AbsFragment;

import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;

public final class MemoryPointCallback extends AbsFragment.SavePointProxy {
    public final HomeSearchResultDetailFragment fragment;

    public MemoryPointCallback(HomeSearchResultDetailFragment homeSearchResultDetailFragment) {
        // Qualified super call that binds this proxy, an inner class of AbsFragment, to the given
        // fragment as its outer instance.
        homeSearchResultDetailFragment.super();
        this.fragment = homeSearchResultDetailFragment;
    }

    @Override
    public final void savePoint(int sessionID, MemoryPointControllerResultCode requestResultCode, MemoryPoint memoryPoint) {
        // The base handling runs before the screen change, with the same session, result code and
        // point.
        super.savePoint(sessionID, requestResultCode, memoryPoint);
        SparseArray<Object> arguments = new SparseArray<>();
        arguments.put(100, 1);
        HomeSearchResultDetailFragment fragment = this.fragment;
        fragment.requestScreenChange(fragment.getFragmentManager(), "RouteGuideFragment", arguments);
    }
}
