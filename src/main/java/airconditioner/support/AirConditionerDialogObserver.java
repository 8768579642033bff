/*
 * Reacts to LiveData values for the air conditioner inactive fragment, choosing one of three
 * behaviours by the mode number fixed at construction. Modes 0 and 1 take a Boolean and, when it
 * is true, show an error or confirmation dialog in the fragment's child fragment manager, but only
 * if Dialog.Companion.canShow allows it for the fragment's current dialog state. Any other mode
 * takes a Pair and forwards it as an analytics event to the fragment's view model. One class
 * serves several observers, so each registration must pass the mode that matches the type its
 * LiveData emits, or the cast in onChanged fails.
 */
package airconditioner.support;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment;

import app.notify.DebugLogger;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;


import logging.AppLogger.Logger;


public final class AirConditionerDialogObserver implements Observer {
    /**
     * Mode selector read by onChanged: 0 for the temperature display flag, 1 for the send
     * confirmation flag, and any other value for analytics pairs.
     */
    public final int $$extension;

    /**
     * Fragment whose child fragment manager hosts the dialogs and whose view model receives the
     * analytics events.
     */
    public final MU75_02_AirConditionerInActiveFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.$$extension) {
            case 0:
                {
                    MU75_02_AirConditionerInActiveFragment fragment = this.fragment;
                    Boolean bool = (Boolean) obj;
                    int i = MU75_02_AirConditionerInActiveFragment.DEFAULT_INT;
                    // Logs the flag and yields its value.
                    if (DebugLogger.logAndUnbox(Logger.Companion,
                            "temperatureDisplayFlagEvent stat " + bool, new Object[0], bool, "stat")) {
                        Dialog.Companion companion = Dialog.Companion;
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Dialog.TAG errorTag = Dialog.TAG.ERROR_DIALOG;
                        // The dialog is created only when canShow returns true for the child
                        // manager, the error tag and the fragment's dialog-showing state;
                        // otherwise the event is dropped without a dialog.
                        if (companion.canShow(childFragmentManager, errorTag, fragment.getDialogShowing())) {
                            MessageId messageId = MessageId.C00017;
                            Dialog dialog = companion.newInstance(new Dialog.DialogData("temperature_display", messageId, errorTag));
                            FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
                            // The show tag reuses the "temperature_display" string given to
                            // DialogData, so both name the same dialog.
                            dialog.show(childFragmentManager1, "temperature_display");
                        }
                    }
                    return;
                }
            case 1:
                {
                    MU75_02_AirConditionerInActiveFragment fragment2 = this.fragment;
                    Boolean bool2 = (Boolean) obj;
                    int i2 = MU75_02_AirConditionerInActiveFragment.DEFAULT_INT;
                    // Unboxing here means a null emission throws NullPointerException instead of
                    // being treated as false.
                    if (bool2.booleanValue()) {
                        Dialog.Companion companion = Dialog.Companion;
                        FragmentManager childFragmentManager = fragment2.getChildFragmentManager();
                        Dialog.TAG confirmationTag = Dialog.TAG.CONFIRMATION_DIALOG;
                        if (companion.canShow(childFragmentManager, confirmationTag, fragment2.getDialogShowing())) {
                            MessageId messageId = MessageId.C00018;
                            Dialog dialog = companion.newInstance(new Dialog.DialogData("send", messageId, confirmationTag));
                            FragmentManager childFragmentManager1 = fragment2.getChildFragmentManager();
                            // The confirmation dialog is shown under the tag
                            // "CONFIRMATION_DIALOG", not under its DialogData string "send".
                            dialog.show(childFragmentManager1, "CONFIRMATION_DIALOG");
                        }
                    }
                    return;
                }
            // Reached for every mode other than 0 and 1, so the emitted value must be a Pair.
            default:
                {
                    BaseFragment baseFragment3 = this.fragment;
                    Pair pair = (Pair) obj;
                    int i3 = MU75_02_AirConditionerInActiveFragment.DEFAULT_INT;
                    Logger.Companion.debug("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
                    // postValue delivers the pair to the view model's analyticsEvent later on the
                    // main thread, so this observer returns before the event is handled.
                    baseFragment3.getViewModel().analyticsEvent.postValue(pair);
                    return;
                }
        }
    }

    public AirConditionerDialogObserver(MU75_02_AirConditionerInActiveFragment mU75_02_AirConditionerInActiveFragment, int i) {
        this.$$extension = i;
        this.fragment = mU75_02_AirConditionerInActiveFragment;
    }
}
