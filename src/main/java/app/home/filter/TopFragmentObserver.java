/*
 * One LiveData observer class that serves three roles, chosen by observerType at construction,
 * each acting on the top fragment it was built with. Type 0 logs a changed list and asks the view
 * model to refresh its badge. Type 1 shows a confirmation dialog through the fragment's child
 * manager. Every other type treats the value as the distributing list and, when it is non-null,
 * launches a RefreshDistributingContinuation on the IO dispatcher in the view model's scope.
 */
package app.home.filter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.List;

import app.base2.ListConcat;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import logging.AppLogger;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;

public final class TopFragmentObserver implements Observer {
    public final int observerType;
    public final MU00_00_TopFragment fragment;

    public TopFragmentObserver(MU00_00_TopFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0: {
                // Values reaching this branch must be a List or null, since the cast fails
                // otherwise.
                List it = (List) value;
                String info = "change car flag list event : ";
                String s = ListConcat.concat(info, it);
                AppLogger.logger.debug(s);
                this.fragment.getTopViewModel().refreshBadge();
                return;
            }
            case 1: {
                AppLogger.logger.debug("show confirm car link changed dialog event");
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Dialog.TAG tag = Dialog.TAG.CONFIRMATION_DIALOG;
                Dialog.Companion companion = Dialog.Companion;
                // Shows nothing when canShow rejects this tag given the fragment's current
                // dialog-showing state.
                if (companion.canShow(childFragmentManager, tag, this.fragment.getDialogShowing())) {
                    companion.newInstance(new Dialog.DialogData("NOTIFICATION", MessageId.C00046, tag))
                            .show(childFragmentManager, "CONFIRMATION_DIALOG");
                }
                return;
            }
            default: {
                List it = (List) value;
                AppLogger.logger.debug("observe distributing observe");
                // A null list is only logged, and no refresh coroutine starts.
                if (it != null) {
                    MU00_00_TopViewModel viewModel = this.fragment.getTopViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshDistributingContinuation(viewModel, null));
                }
                return;
            }
        }
    }
}
