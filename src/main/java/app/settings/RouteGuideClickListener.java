/*
 * Opens the route guidance screen from the road preference screen. It passes the fragment's
 * current roadPreference under key 2 and the value 3 under key 100, in a SparseArray of screen
 * parameters.
 */
package app.settings;

import android.util.SparseArray;
import android.view.View;

public final class RouteGuideClickListener implements View.OnClickListener {

    public final RoadPreferenceFragment fragment;

    public RouteGuideClickListener(RoadPreferenceFragment roadPreferenceFragment) {
        this.fragment = roadPreferenceFragment;
    }

    @Override
    public final void onClick(View view) {
        SparseArray<Object> params = new SparseArray<>();
        params.put(2, this.fragment.roadPreference);
        params.put(100, 3);
        RoadPreferenceFragment roadPreferenceFragment = this.fragment;
        roadPreferenceFragment.requestScreenChange(roadPreferenceFragment.getFragmentManager(), "RouteGuideFragment", params);
    }
}
