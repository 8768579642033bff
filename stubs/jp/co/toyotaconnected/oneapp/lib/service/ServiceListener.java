// Stand-in for the host app's service library (the host program that loads this navigation part).
// Only the members the navigation code uses are declared here.
package jp.co.toyotaconnected.oneapp.lib.service;

import androidx.fragment.app.Fragment;

import jp.co.toyotaconnected.oneapp.lib.screen.ScreenEventListener;

/** Receives the start and the stop (with its result object) of a service request. */
public interface ServiceListener {
    void onStart(Fragment fragment, ScreenEventListener screenEventListener);

    void onStop(Fragment fragment, Object result);
}
