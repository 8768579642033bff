/*
 * Observer with two branches that drive what follows on the confirmation screen. Branch 0, on
 * true, navigates to the setting screen with the current setting as argument, and does nothing
 * when no setting is held. Any other branch handles the startup request outcome. True stops the
 * loading indicator and navigates to the completion action. False raises the E20056 error dialog
 * with id "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY".
 */
package remote.airconditioner.startup;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_RemoteAirConditionerConfirmationStartup18phv.MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

public final class StartupStatusObserver implements Observer {
    /**
     * 0 selects the navigate-to-setting branch and any other value the startup-outcome branch.
     */
    public final int branch;
    public final MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment fragment;

    public StartupStatusObserver(MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment, int i) {
        this.branch = i;
        this.fragment = mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0: {
                MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment = this.fragment;
                // booleanValue throws NullPointerException if the stream emits null.
                Boolean bool = (Boolean) obj;
                int i2 = MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment.ZERO_INDEX;
                if (bool.booleanValue()) {
                    AirConditionerSetting18phv airConditionerSetting18phv = mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().getAirConSetting().getValue();
                    if (airConditionerSetting18phv != null) {
                        // The directions carry the setting as it is at this moment, so later
                        // changes in the view model are not passed along.
                        mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().navigateEvent.setValue(new ConfirmationToSettingDirections(airConditionerSetting18phv));
                    }
                }
                return;
            }
            default: {
                MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment.ZERO_INDEX;
                if (bool.booleanValue()) {
                    // postValue queues the change to the main thread, while setValue on the next
                    // line dispatches at once. Observers therefore see the navigate event while
                    // loading is still true.
                    mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().loading.postValue(Boolean.FALSE);
                    mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().navigateEvent.setValue(new StartRequestCompletionAction());
                } else {
                    // On failure the loading flag is left unchanged in this branch, and the dialog
                    // uses the error tag.
                    mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().dialogEvent.setValue(new Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", MessageId.E20056, Dialog.TAG.ERROR_DIALOG));
                }
                return;
            }
        }
    }
}
