/*
 * Reacts to LiveData changes for the air-conditioner reservation screen, with eventId picking
 * which kind of value each instance handles. Event 0 starts a coroutine on the IO dispatcher for a
 * TYPE change, 1 redraws the whole setting list, 2 shows a delete confirmation dialog, and any
 * other id treats the value as a re-authentication result string. The re-authentication branch
 * reads errorMessage and toggleEvent from the reservation view model, so the setting being toggled
 * must already be stored in toggleEvent when the result arrives.
 */
package airconditioner.reserve;

import app.aircon.AirConditionerReservationViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;


import logging.AppLogger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


/**
 * 予約画面のイベントを処理するオブザーバー.
 */
public final class ReserveEventObserver implements Observer {
    public final int eventId;
    public final MU75_06_AirConditionerReserveFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The cast in each case relies on the observer being registered on LiveData of the
        // matching type; a mismatched id throws ClassCastException.
        switch (eventId) {
            case 0: {
                MU75_06_AirConditionerReserveFragment fragment = this.fragment;
                TYPE type = (TYPE) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Launched in GlobalScope, so the coroutine is not tied to the fragment's
                // lifecycle and keeps running after the fragment goes away.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ObserveStateCoroutine(fragment, type, null));
                return;
            }

            case 1: {
                MU75_06_AirConditionerReserveFragment fragment = this.fragment;
                Boolean checked = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Boolean value is not read: any change, true or false, redraws every row.
                fragment.getReservationViewModel().getReservationAdapterEvent().notifyDataSetChanged();
                return;
            }

            case 2: {
                MU75_06_AirConditionerReserveFragment fragment = this.fragment;
                AirConditionerSetting setting = (AirConditionerSetting) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog.Companion dialogHelper = Dialog.DialogFactory;
                FragmentManager manager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "this.childFragmentManager");
                Dialog.TAG messageTag = Dialog.TAG.CONFIRMATION_DIALOG;
                // canShowDialog judges from the child fragment manager, the tag and the fragment's
                // dialogShowing state whether a dialog may open; when it returns false the event
                // is dropped with no dialog.
                if (dialogHelper.canShowDialog(manager, messageTag, fragment.getDialogShowing())) {
                    Dialog d = dialogHelper.createDialog(new Dialog.DialogData("delete", MessageId.C00019, messageTag));
                    FragmentManager manager2 = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager2, "this@MU75_06_AirConditio\u2026ment.childFragmentManager");
                    d.show(manager2, "CONFIRMATION_DIALOG");
                    return;
                }
                return;
            }

            default: {
                MU75_06_AirConditionerReserveFragment fragment = this.fragment;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null result is only logged, and strings other than success, cancel and fail
                // are ignored.
                AppLogger.ErrorLogger.log("再認証結果：" + message);
                if (message != null) {
                    // The hash narrows the case and the equals check in each case confirms the
                    // exact string.
                    switch (message.hashCode()) {
                        case -1867169789: {
                            // Success acts only when errorMessage holds ACTIVECHANGE_BIOMETRIC_ID
                            // and toggleEvent holds a setting; that setting is then handed to
                            // AuthSuccessCoroutine in the view model's scope and its row is
                            // redrawn.
                            if (message.equals("success") && Intrinsics.areEqual(fragment.getReservationViewModel().errorMessage.getValue(), "ACTIVECHANGE_BIOMETRIC_ID")) {
                                AirConditionerSetting setting = fragment.getReservationViewModel().toggleEvent.getValue();
                                if (setting != null) {
                                    AppLogger.ErrorLogger.log("onSuccessAuth " + setting);
                                    AirConditionerReservationViewModel viewModel = fragment.getReservationViewModel();
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AuthSuccessCoroutine(setting, viewModel, null));
                                    // The row is redrawn right after the launch, without waiting
                                    // for the coroutine on the IO dispatcher to finish.
                                    fragment.getReservationViewModel().getReservationAdapterEvent().updateListItem(setting);
                                }
                            }
                            break;
                        }

                        case -1367724422: {
                            if (message.equals("cancel") && Intrinsics.areEqual(fragment.getReservationViewModel().errorMessage.getValue(), "ACTIVECHANGE_BIOMETRIC_ID")) {
                                AirConditionerSetting setting = fragment.getReservationViewModel().toggleEvent.getValue();
                                if (setting != null) {
                                    // resetStatus is called on the stored setting and its row is
                                    // redrawn, so the list reflects the reset state.
                                    setting.resetStatus();
                                    fragment.getReservationViewModel().getReservationAdapterEvent().updateListItem(setting);
                                }
                            }
                            break;
                        }

                        case 3135262: {
                            if (message.equals("fail")) {
                                // Fail always shows the error dialog and clears loading, whatever
                                // errorMessage holds; only the biometric case also resets the
                                // stored setting.
                                fragment.getReservationViewModel().dialogEvent.setValue(new Dialog.DialogData("error", MessageId.C00004, Dialog.TAG.ERROR_DIALOG));
                                fragment.getReservationViewModel().loading.setValue(null);
                                if (Intrinsics.areEqual(fragment.getReservationViewModel().errorMessage.getValue(), "ACTIVECHANGE_BIOMETRIC_ID")) {
                                    AirConditionerSetting setting = fragment.getReservationViewModel().toggleEvent.getValue();
                                    if (setting != null) {
                                        setting.resetStatus();
                                        fragment.getReservationViewModel().getReservationAdapterEvent().updateListItem(setting);
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                return;
            }
        }
    }

    public ReserveEventObserver(MU75_06_AirConditionerReserveFragment fragment, int d) {
        eventId = d;
        this.fragment = fragment;
    }
}
