package app.garraren;

import androidx.lifecycle.Observer;

import app.cache.CyreBexGetOdoResponseCache;
import timber.log.Timber;

/**
 * The driving-monitor panel's (MU00_01_71) observer of the stored odometer answer (FUNC336): a new answer redraws the
 * panel. Taken out of the observer class that R8 had merged for many fragments (app.biometric.FragmentEventObserver,
 * case 3); the view model's one Context-taking member it calls there is display(context) (the merged case named it
 * loadSecurityInfo).
 */
public final class OdometerObserver implements Observer<Object> {
    public final MonitorPanelFragment fragment;

    public OdometerObserver(MonitorPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
                MonitorPanelFragment monitorPanelFragment = (MonitorPanelFragment) fragment;
                CyreBexGetOdoResponseCache cyreBexGetOdoResponseCache = (CyreBexGetOdoResponseCache) obj;
                Timber.Forest.d("observe observeFUNC336CyreBexGetOdo : " + cyreBexGetOdoResponseCache);
                // A null cache value is ignored. Only a non-null response triggers a reload of the
                // security info.
                if (cyreBexGetOdoResponseCache != null) {
                    monitorPanelFragment.getViewModel().display(monitorPanelFragment.getContext());
                    return;
                }
                return;
    }
}
