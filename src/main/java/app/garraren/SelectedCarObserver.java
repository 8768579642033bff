package app.garraren;

import androidx.lifecycle.Observer;

import app.data.CurrentSelectedCar;
import app.main.ObjectConcat;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The driving-monitor panel's (MU00_01_71) observer of the selected car: another car redraws the panel. Taken out of the
 * observer class that R8 had merged for many fragments (app.base2.FragmentEventObserver, case 7); the view model's one
 * Context-taking member it calls there is display(context) (the merged case named it refresh).
 */
public final class SelectedCarObserver implements Observer<Object> {
    public final MonitorPanelFragment fragment;

    public SelectedCarObserver(MonitorPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
                    MonitorPanelFragment monitorFragment = (MonitorPanelFragment) fragment;
                    CurrentSelectedCar selectedCar = (CurrentSelectedCar) value;
                    int defaultFlags = MonitorPanelFragment.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(monitorFragment, "this$0");
                    AppLogger.logger.debug(ObjectConcat.concat("observe observeCurrentSelectedCar : ", selectedCar));
                    // A null selected car triggers no refresh.
                    if (selectedCar != null) {
                        monitorFragment.getViewModel().display(monitorFragment.getContext());
                    }
                    return;
    }
}
