/*
 * Observer that serves two streams of the confirmation fragment, picked by the branch number given
 * at construction. In branch 0 it receives a Boolean. True launches a coroutine on the IO
 * dispatcher, in the air-conditioner view model's scope, that stores the current setting, then
 * starts biometric authentication on the fragment. False does nothing. Any other branch receives a
 * Pair of event and parameter, logs it and hands it to the base view model's analyticsEvent.
 */
package remote.airconditioner.startup;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import app.main.LogTextBuilder;
import app.memory.UiHelper;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_RemoteAirConditionerConfirmationStartup18phv.MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmationAnalyticsObserver implements Observer {
    /**
     * 0 picks the Boolean branch and every other value the analytics branch. An instance must be
     * attached to a stream of the matching value type, since the casts in onChanged throw
     * ClassCastException otherwise.
     */
    public final int branch;
    public final MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment fragment;

    public ConfirmationAnalyticsObserver(MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment, int i) {
        this.branch = i;
        this.fragment = mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0: {
                MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment.ZERO_INDEX;
                // Unboxing a null Boolean here throws NullPointerException.
                if (bool.booleanValue()) {
                    AirConditionerStartupViewModel viewModel = mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel();
                    // launch returns at once without waiting, so the save may still be running
                    // when biometrics starts on the next line.
                    BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveAirConditionerSettingCoroutine(viewModel, null));
                    mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getBiometricViewModel().startBiometrics(mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment);
                }
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                Pair pair2 = (Pair) obj;
                int i2 = MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment.ZERO_INDEX;
                // The log line is built from both Pair elements, including null ones.
                AppLogger.errorLogger.log(LogTextBuilder.concat("send analytics event : event=", pair2.getFirst(), ", param=", pair2.getSecond()));
                // setValue dispatches to observers synchronously and must be called on the main
                // thread, which holds for LiveData observer callbacks.
                baseFragment.getViewModel().analyticsEvent.setValue(pair2);
                return;
            }
        }
    }
}
