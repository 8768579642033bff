package app.settings;

import android.view.View;




import app.memory.UiHelper;
import airconditioner.top18phv.AirConditionerTop18phvViewModel;
import airconditioner.top18phv.TransitionSettingSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import logging.AppLogger;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * The mode fixes the target type: 0 CreateOutingPlanFragment, 1 SavedRouteDetailFragment, 2
 * RouteListAdapter (3 moved into EditTextDialogFragment), and any other
 * value AirConditionerTop18phvViewModel.
 * A mismatch throws ClassCastException.
 */
public final class Top18phvSettingClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Modes 0 to 2 (outing-plan time setting, saved-route rename, route list row) run as
            // lambdas at their call sites.
            default:
                AirConditionerTop18phvViewModel viewModel = (AirConditionerTop18phvViewModel) target;
                AppLogger.ErrorLogger.log("listener start");
                // The transition-settings work runs in the view model's scope.
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel),
                        Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionSettingSuspendLambda(viewModel, null));
        }
    }

    public Top18phvSettingClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
