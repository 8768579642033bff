/*
 * Click listener that runs the back navigation of the transport-means settings screen by calling
 * onBackTapped, whatever view was clicked.
 */
package app.settings;

import android.view.View;

import app.hmi.multimodal.TransportMeansSettingFragment;

public final class FacilityDetailClickListener implements View.OnClickListener {

    public final TransportMeansSettingFragment fragment;

    public FacilityDetailClickListener(TransportMeansSettingFragment transportMeansSettingFragment) {
        this.fragment = transportMeansSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onBackTapped();
    }
}
