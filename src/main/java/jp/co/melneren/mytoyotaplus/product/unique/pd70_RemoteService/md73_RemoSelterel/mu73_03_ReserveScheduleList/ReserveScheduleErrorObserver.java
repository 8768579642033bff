package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reserve schedule list screen's observer of ReserveScheduleViewModel.pendingState (the result code of a
 * list answer that is neither a list nor an empty list): shows the selterel error dialog. Taken out of the
 * observer class that R8 had merged for many fragments (app.selbevik.FragmentEventObserver, its case 21).
 */
public final class ReserveScheduleErrorObserver implements Observer<Object> {
    public final MU73_03_ReserveScheduleListFragment owner;

    public ReserveScheduleErrorObserver(MU73_03_ReserveScheduleListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object data) {
                MU73_03_ReserveScheduleListFragment schedFragment = (MU73_03_ReserveScheduleListFragment) owner;
                String errorCode = (String) data;
                MutableLiveData errorEvent = schedFragment.getScheduleViewModel().dialogEvent;
                Dialog.TAG dlgTag = Dialog.TAG.ERROR_DIALOG;
                // Only the exact code "211001" selects E10005. Any other code, including null,
                // gives E10001.
                MessageId msgId = Intrinsics.areEqual(errorCode, "211001") ? MessageId.E10005 : MessageId.E10001;
                errorEvent.setValue(Dialog.DialogFactory.DialogInfo("errorSelterel", msgId, dlgTag));
    }
}
