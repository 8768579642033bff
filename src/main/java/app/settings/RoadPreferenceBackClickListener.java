/*
 * Back button listener that forwards every tap to the RoadPreferenceFragment's onBackTapped,
 * ignoring which view was clicked.
 */
package app.settings;

import android.view.View;

public final class RoadPreferenceBackClickListener implements View.OnClickListener {
    public final RoadPreferenceFragment fragment;

    public RoadPreferenceBackClickListener(RoadPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RoadPreferenceFragment fragment = this.fragment;
        int defaultIndex = RoadPreferenceFragment.defaultIndex;
        fragment.onBackTapped();
    }
}
