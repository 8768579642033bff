package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_04_GalneDexRequestCompletion;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;

import app.base2.BaseViewModel;
import galnedex.requestcompletion.GalneDexRequestCompletionArgs;
import jp.co.melneren.mytoyotaplus.R;

/**
 * The request-completion screen's observer of GalneDexRequestCompletionViewModel.brandState (the event its button
 * posts, MU72_04_CarFinderRequestCompletionFragmentBindingImpl): goes to the top navigation graph or back to the car position screen, as the
 * navigation argument hazardTransitionFlag says. Taken out of the observer class that R8 had merged for many
 * fragments (app.selbevik.FragmentEventObserver, its case 20).
 */
public final class GalneDexCompletionButtonObserver implements Observer<Object> {
    public final MU72_04_GalneDexRequestCompletionFragment owner;

    public GalneDexCompletionButtonObserver(MU72_04_GalneDexRequestCompletionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object data) {
                MU72_04_GalneDexRequestCompletionFragment finderFragment = this.owner;
                Boolean finalFlag = (Boolean) data;
                // finalFlag is never read; only hazardTransitionFlag from the navigation arguments
                // chooses the destination. True goes to the top navigation graph and false to the
                // car position screen.
                boolean hazardFlag = ((GalneDexRequestCompletionArgs) finderFragment.getArgs()).hazardTransitionFlag;
                BaseViewModel finderVm = finderFragment.getStateHolder();
                if (hazardFlag) {
                    finderVm.navigateEvent.setValue(new ActionOnlyNavDirections(R.id.action_mu72_04_car_finder_request_completion_fragment_to_md00_top_nav));
                } else {
                    finderVm.navigateEvent.setValue(new ActionOnlyNavDirections(R.id.action_mu72_04_car_finder_request_completion_fragment_to_mu72_02_car_position_fragment));
                }
    }
}
