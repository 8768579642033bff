/*
 * Observer for the remote-control fragment that serves two streams, chosen by observerId. Id 0
 * takes a (dialog id, message id) Pair and shows an error dialog in the fragment's child fragment
 * manager. Any other id takes a Boolean and only refreshes the button state.
 */
package app.galnedex;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;

import logging.AppLogger;

public final class GalneDexErrorObserver implements Observer<Object> {
    // Selects which of the two observed values this instance handles
    public final int observerId;

    public final MU72_03_GalneDexRemoteControlFragment fragment;
    
    @Override
    public void onChanged(Object it) {
        switch (observerId) {
            case 0: {
                MU72_03_GalneDexRemoteControlFragment fragment = this.fragment;
                // The Pair's first must be a String and its second a MessageId; otherwise the
                // casts throw.
                Pair pair = (Pair) it;
                String dialogId = (String) pair.getFirst();
                MessageId messageId = (MessageId) pair.getSecond();
                AppLogger.Companion.log("show error dialog : " + messageId);
                Dialog.Companion dialogCompanion = Dialog.Companion;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Dialog.TAG errorTag = Dialog.TAG.ERROR_DIALOG;
                // The dialog opens only when canShow, given the child manager, the error tag and
                // the fragment's dialog-showing state, returns true. Otherwise the error is only
                // logged.
                if (dialogCompanion.canShow(childFragmentManager, errorTag, fragment.getDialogShowing())) {
                    Dialog dialog = dialogCompanion.newInstance(new Dialog.DialogData(dialogId, messageId, errorTag));
                    FragmentManager dialogFragmentManager = fragment.getChildFragmentManager();
                    // "ERROR_DIALOG" is the fragment transaction tag the dialog is added under.
                    dialog.show(dialogFragmentManager, "ERROR_DIALOG");
                }
                return;
            }
            default: {
                MU72_03_GalneDexRemoteControlFragment fragment = this.fragment;
                // The Boolean is cast but not read; the change itself triggers the refresh.
                Boolean value = (Boolean) it;
                fragment.updateButtonState();
                return;
            }
        }
    }
    
    public GalneDexErrorObserver(MU72_03_GalneDexRemoteControlFragment fragment, int observerId) {
        super();
        this.observerId = observerId;
        this.fragment = fragment;
    }
}
