/*
 * Implements one LiveData observer for the CyreBex state detail fragment, and caseId decides what
 * it does with each value. Case 0 shows an error dialog built from a message and MessageId pair.
 * Case 1 clears loading and navigates to the remote operation completion screen when the value is
 * true. Any other id forwards an analytics event pair to the base view model. The fragment is held
 * so each branch can reach its child fragment manager, view models and navigation controller.
 */
package app.zenrora;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment;


import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail.MU71_03_CyreBexStateDetailFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;

import logging.AppLogger;
import androidx.navigation.fragment.NavHostFragment;

public final class CyreBexEventObserver implements Observer {
    // selects which of the fragment's observers this instance acts as
    public final int caseId;
    public final MU71_03_CyreBexStateDetailFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.caseId) {
            case 0:
                MU71_03_CyreBexStateDetailFragment mu71_03_CyreBexStateDetailFragment = this.fragment;
                // The value must be a Pair of a String message and a MessageId; any other shape
                // makes these casts throw ClassCastException.
                Pair pair = (Pair) value;
                String message = (String) pair.getFirst();
                MessageId messageId = (MessageId) pair.getSecond();
                AppLogger.INSTANCE.log("show error dialog : " + messageId);

                Dialog.Companion dialogHelper = Dialog.Companion;
                FragmentManager childFragmentManager = mu71_03_CyreBexStateDetailFragment.getChildFragmentManager();
                Dialog.TAG tag = Dialog.TAG.ERROR_DIALOG;
                // The dialog is built and shown only when canShowDialog returns true for the child
                // manager, the ERROR_DIALOG tag and the fragment's dialog-showing state; otherwise
                // the event ends after the log line.
                if (dialogHelper.canShowDialog(childFragmentManager, tag, mu71_03_CyreBexStateDetailFragment.getDialogShowing())) {
                    Dialog dialog = dialogHelper.createDialog(new Dialog.DialogData(message, messageId, tag));
                    FragmentManager childFragmentManager2 = mu71_03_CyreBexStateDetailFragment.getChildFragmentManager();
                    dialog.show(childFragmentManager2, "ERROR_DIALOG");
                }
                return;
            case 1:
                MU71_03_CyreBexStateDetailFragment mu71_03_CyreBexStateDetailFragment2 = this.fragment;
                Boolean result = (Boolean) value;
                // A false value does nothing, and a null value throws NullPointerException on
                // unboxing.
                if (result.booleanValue()) {
                    // setValue updates loading at once, so it must run on the main thread; loading
                    // is cleared before the navigate call leaves this screen.
                    mu71_03_CyreBexStateDetailFragment2.getCyreBexViewModel().loading.setValue(Boolean.valueOf(false));
                    NavHostFragment.findNavController(mu71_03_CyreBexStateDetailFragment2)
                            .navigate(R.id.mu71_11_remote_operation_request_completion_fragment, null);
                    return;
                }
                return;
            default:
                // This branch uses the BaseFragment view model rather than
                // getCyreBexViewModel, so the analytics pair reaches that model's
                // analyticsEvent.
                BaseFragment baseFragment = this.fragment;
                Pair eventData = (Pair) value;
                AppLogger.INSTANCE.log("send analytics event : event=" + eventData.getFirst() + ", param=" + eventData.getSecond());
                // postValue hands the pair to analyticsEvent asynchronously, so its observers see
                // it on a later main-thread pass.
                baseFragment.getViewModel().analyticsEvent.postValue(eventData);
                return;
        }
    }

    public CyreBexEventObserver(MU71_03_CyreBexStateDetailFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
