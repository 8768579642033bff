package app.garraren;

import androidx.lifecycle.Observer;

import java.util.List;

import logging.AppLogger;

/**
 * The driving-monitor panel's (MU00_01_71) observer of the stored security states (FUNC335): a new list redraws the
 * panel. Taken out of the observer class that R8 had merged for many fragments (app.biometric.EventObserver, case 6);
 * the view model's one Context-taking member it calls there is display(context) (the merged case named it refresh).
 */
public final class CarStateListObserver implements Observer<Object> {
    public final MonitorPanelFragment target;

    public CarStateListObserver(MonitorPanelFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
                    MonitorPanelFragment monitorPanelFragment = (MonitorPanelFragment) target;
                    List list = (List) obj;
                    int i7 = MonitorPanelFragment.DEFAULT_FLAGS;
                    AppLogger.logger.debug("observe observeFUNC335CyreBexCarState : " + list);
                    // A null list skips the refresh. getContext can return null once the fragment
                    // is detached.
                    if (list != null) {
                        monitorPanelFragment.getViewModel().display(monitorPanelFragment.getContext());
                    }
                    return;
    }
}
