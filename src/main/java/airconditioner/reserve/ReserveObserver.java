/*
 * Serves as a LiveData observer for three reactions on the reservation screen, chosen by caseId.
 * Case 0 replaces the list adapter's items and redraws them. Case 1 turns a chosen setting into a
 * navigation action to the confirmation screen. Any other value asks for confirmation before a
 * setting's active state is changed. Each branch reads the fragment's view model, arguments or
 * fragment manager at the moment the value arrives.
 */
package airconditioner.reserve;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.main.ListConcat;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ReserveObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 and 1 takes the default branch.
     */
    public final int caseId;
    public final MU75_06_AirConditionerReserveFragment fragment;

    public ReserveObserver(MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment, int i) {
        this.caseId = i;
        this.fragment = mU75_06_AirConditionerReserveFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                MU75_06_AirConditionerReserveFragment fragment = this.fragment;
                ArrayList list = (ArrayList) obj;
                int i = MU75_06_AirConditionerReserveFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SettingListAdapter adapter = fragment.getReservationViewModel().getReservationAdapterEvent();
                Intrinsics.checkNotNullExpressionValue(list, "items");
                AppLogger.ErrorLogger.log(ListConcat.concat("updateAllListItem start: ", list));
                // The adapter keeps the very list instance it was given, and notifyDataSetChanged
                // redraws every row rather than only the changed ones.
                adapter.settingList = list;
                adapter.notifyDataSetChanged();
                AppLogger.ErrorLogger.log("updateAllListItem end:");
                return;
            }
            case 1: {
                MU75_06_AirConditionerReserveFragment fragment = this.fragment;
                AirConditionerSetting airConditionerSetting = (AirConditionerSetting) obj;
                int i = MU75_06_AirConditionerReserveFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null setting posts nothing.
                if (airConditionerSetting != null) {
                    MutableLiveData reserveAction = fragment.getReservationViewModel().reserveAction;
                    TYPE type = fragment.getArgs().modeType;
                    AirConditionerEnable airConditionerEnable = fragment.getArgs().enable;
                    Intrinsics.checkNotNullParameter(type, "modeType");
                    Intrinsics.checkNotNullParameter(airConditionerEnable, "enable");
                    // Carries the existing setting, unlike the add button's action, which passes
                    // null in this slot.
                    reserveAction.postValue(new ReserveToConfirmationAction(type, airConditionerEnable, airConditionerSetting));
                }
                return;
            }
            default: {
                MU75_06_AirConditionerReserveFragment fragment = this.fragment;
                AirConditionerSetting airConditionerSetting2 = (AirConditionerSetting) obj;
                int i = MU75_06_AirConditionerReserveFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logs the setting's id and name before any dialog is considered.
                AppLogger.ErrorLogger.log("onActiveChangeEvent observe " + airConditionerSetting2.getSettingId() + " " + airConditionerSetting2.getSettingName());
                Dialog.Companion dialogHelper = Dialog.DialogFactory;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this.childFragmentManager");
                // canShowDialog decides from the child fragment manager, the confirmation tag and
                // the fragment's dialogShowing value whether the dialog may open; when it refuses,
                // the change event ends here without a dialog.
                if (dialogHelper.canShowDialog(childFragmentManager, Dialog.TAG.CONFIRMATION_DIALOG, fragment.getDialogShowing())) {
                    Dialog createDialog = dialogHelper.createDialog(new Dialog.DialogData("active_change", MessageId.C00021, Dialog.TAG.CONFIRMATION_DIALOG));
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "this@MU75_06_AirConditio…ment.childFragmentManager");
                    createDialog.show(childFragmentManager2, "CONFIRMATION_DIALOG");
                }
                return;
            }
        }
    }
}
