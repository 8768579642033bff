/*
 * Reacts to LiveData values for the in-active air conditioner screen. Each instance handles one
 * kind of event, chosen by the int passed at construction. Kinds 0 and 1 take a Boolean and, when
 * it is true, open an error dialog or a confirmation dialog through the fragment's child fragment
 * manager. Any other kind takes a Pair and forwards it as an analytics event. All three paths act
 * on the fragment held at construction, so an instance is tied to that fragment.
 */
package airconditioner.observers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerDialogObserver implements Observer {

    /**
     * Selects the branch of onChanged: 0 for the temperature_display dialog, 1 for the send
     * confirmation, and any other value for analytics forwarding.
     */
    public final int kind;

    public final MU75_02_AirConditionerInActive18phvFragment fragment;

    public AirConditionerDialogObserver(MU75_02_AirConditionerInActive18phvFragment airConditionerInActive18phvFragment, int kind) {
        this.kind = kind;
        this.fragment = airConditionerInActive18phvFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MU75_02_AirConditionerInActive18phvFragment fragment = this.fragment;
                Boolean stat = (Boolean) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.LOGGER.debugWithArgs("temperatureDisplayFlagEvent stat " + stat, new Object[0]);
                // A null Boolean fails here, before the unboxing in the if below, so the observed
                // value must always be set.
                Intrinsics.checkNotNullExpressionValue(stat, "stat");
                if (stat) {
                    Dialog.Companion dialogHelper = Dialog.DialogFactory;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this.childFragmentManager");
                    Dialog.TAG errorTag = Dialog.TAG.ERROR_DIALOG;
                    // The dialog is built and shown only when canShowDialog allows it for this
                    // manager, tag and the fragment's current dialogShowing state. Otherwise the
                    // true value is dropped and nothing retries it.
                    if (dialogHelper.canShowDialog(childFragmentManager, errorTag, fragment.getDialogShowing())) {
                        // The DialogData id and the fragment tag given to show below are both
                        // "temperature_display", so the two strings match in this branch.
                        Dialog dialog = dialogHelper.createDialog(new Dialog.DialogData("temperature_display", MessageId.C00017, errorTag));
                        FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager1,
                                "this@MU75_02_AirConditio\u2026ment.childFragmentManager");
                        dialog.show(childFragmentManager1, "temperature_display");
                    }
                }
                return;
            }
            case 1: {
                MU75_02_AirConditionerInActive18phvFragment fragment = this.fragment;
                Boolean stat = (Boolean) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(stat, "stat");
                if (stat) {
                    Dialog.Companion dialogHelper = Dialog.DialogFactory;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this.childFragmentManager");
                    Dialog.TAG confirmationTag = Dialog.TAG.CONFIRMATION_DIALOG;
                    if (dialogHelper.canShowDialog(childFragmentManager, confirmationTag, fragment.getDialogShowing())) {
                        // Here the DialogData id is "send", but the dialog is added to the manager
                        // under the tag "CONFIRMATION_DIALOG", not under its id.
                        Dialog dialog = dialogHelper.createDialog(new Dialog.DialogData("send", MessageId.C00018, confirmationTag));
                        FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager1,
                                "this@MU75_02_AirConditio\u2026ment.childFragmentManager");
                        dialog.show(childFragmentManager1, "CONFIRMATION_DIALOG");
                    }
                }
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                // The cast is unchecked, so a value that is not a Pair throws ClassCastException
                // here.
                Pair it = (Pair) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AppLogger.LOGGER.debug("send analytics event : event=" + it.getFirst() + ", param=" + it.getSecond());
                // postValue hands the pair to the main thread later, so analyticsEvent observers
                // see it after this call returns, not during it.
                baseFragment.getViewModel().analyticsEvent.postValue(it);
                return;
            }
        }
    }
}
