/*
 * Observer with three branches for the confirmation fragment, picked by the number given at
 * construction. Branch 0 turns a Pair of dialog id and MessageId into an error-dialog event on the
 * air-conditioner view model. Branch 1 handles the re-authentication result string. "success"
 * relaunches the request on the IO dispatcher when the current setting's type qualifies. "fail"
 * raises an error dialog with C00004 and clears the biometric authentication result. Any other
 * branch logs an analytics Pair and forwards it to analyticsEvent.
 */
package remote.airconditioner.startup;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import app.main.LogTextBuilder;
import app.memory.MessageFormatter;
import app.memory.UiHelper;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_RemoteAirConditionerConfirmationStartup18phv.MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlinx.coroutines.CoroutineStart;

public final class StartupEventObserver implements Observer {
    /**
     * 0 for dialog requests, 1 for re-authentication results, any other value for analytics; the
     * observed stream's value type must match the branch's cast.
     */
    public final int branch;
    public final MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment fragment;

    public StartupEventObserver(MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment, int i) {
        this.branch = i;
        this.fragment = mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every dialog raised by this observer carries the error-dialog tag.
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        switch (this.branch) {
            case 0: {
                MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment = this.fragment;
                Pair pair2 = (Pair) obj;
                int i2 = MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment.ZERO_INDEX;
                // The Pair must hold a String id first and a MessageId second; other types fail
                // these casts.
                String dialogId = (String) pair2.getFirst();
                MessageId messageId = (MessageId) pair2.getSecond();
                AppLogger.errorLogger.log("show error dialog : " + messageId);
                mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().dialogEvent.setValue(new Dialog.DialogData(dialogId, messageId, dialogTag));
                return;
            }
            case 1: {
                MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment = this.fragment;
                String result = (String) obj;
                int i2 = MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment.ZERO_INDEX;
                // Logs the raw result after a fixed prefix, whatever its value.
                AppLogger.errorLogger.log(MessageFormatter.concat("\u518d\u8a8d\u8a3c\u7d50\u679c\uff1a", result));
                // Objects.equals copes with null, so a null result or any string other than
                // "success" or "fail" ends after the log.
                if (Objects.equals(result, "success")) {
                    AirConditionerSetting18phv airConditionerSetting18phv = mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().getAirConSetting().getValue();
                    // A null setting skips the retry without a dialog or log.
                    if (airConditionerSetting18phv != null) {
                        AirConditionerSetting18phv currentSetting = mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().getAirConSetting().getValue();
                        TYPE type;
                        if (currentSetting != null) {
                            type = currentSetting.getAirConType();
                        } else {
                            type = null;
                        }
                        // only the setting type mapped to 1 sends the request again; this 18phv
                        // screen's one type (Before18Phv) maps to 1, as in the MU75_02 18phv
                        // screen's GraphVisibleRule
                        if ((type == null ? -1
                                : (type == TYPE.Before18Phv ? 1 : 0))
                                == 1) {
                            AirConditionerStartupViewModel viewModel = mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel();
                            // The setting read at the start of this branch is handed to the
                            // coroutine, so the retry uses the value seen at this moment.
                            BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RetryRequestCoroutine(viewModel, airConditionerSetting18phv));
                        }
                    }
                } else if (Objects.equals(result, "fail")) {
                    MessageId messageId = MessageId.C00004;
                    // Uses the fixed dialog id "error" rather than an id supplied by the stream,
                    // as branch 0 does.
                    mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getAirConViewModel().dialogEvent.setValue(new Dialog.DialogData("error", messageId, dialogTag));
                    // The failure dialog is raised first, and then the stored authentication
                    // result is reset to null.
                    mu75_10_RemoteAirConditionerConfirmationStartup18phvFragment.getBiometricViewModel().getAuthResult().setValue(null);
                }
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                Pair pair2 = (Pair) obj;
                int i2 = MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment.ZERO_INDEX;
                AppLogger.errorLogger.log(LogTextBuilder.concat("send analytics event : event=", pair2.getFirst(), ", param=", pair2.getSecond()));
                // Same analytics forwarding as ConfirmationAnalyticsObserver's default branch;
                // setValue dispatches to observers at once on the main thread.
                baseFragment.getViewModel().analyticsEvent.setValue(pair2);
                return;
            }
        }
    }
}
