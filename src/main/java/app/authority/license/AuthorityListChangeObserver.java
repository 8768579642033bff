/*
 * Observer for the authority list fragment where the kind, set at construction, picks one of two
 * reactions. Kind 0 takes a new share-user list, replaces the whole contents of the adapter's
 * sorted list and redraws it. Any other kind takes a string event, logs it and posts a
 * confirmation dialog to the view model's dialogEvent. The fragment must not be null.
 */
package app.authority.license;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import logging.AppLogger;

import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorityListChangeObserver implements Observer {
    public final int kind;
    public final MU07_20_AuthorityInfoListFragment fragment;

    public AuthorityListChangeObserver(MU07_20_AuthorityInfoListFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MU07_20_AuthorityInfoListFragment fragment = this.fragment;
                ArrayList list = (ArrayList) value;
                int index = MU07_20_AuthorityInfoListFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AuthorityInfoListAdapter adapter = fragment.getAuthorityViewModel().shareUserListAdapter;
                // If the adapter was never assigned, this throws
                // UninitializedPropertyAccessException instead of dropping the update.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareUserListAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Clearing before addAll makes this a full replacement, so items missing from the
                // new list disappear; notifyDataSetChanged then redraws every row.
                adapter.getSortedList().clear();
                adapter.getSortedList().addAll(list);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                MU07_20_AuthorityInfoListFragment fragment = this.fragment;
                String event = (String) value;
                int index = MU07_20_AuthorityInfoListFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.LogWriter logger = AppLogger.ErrorLogger;
                StringBuilder message = new StringBuilder();
                message.append("confirmDepriveAuthorityEvent :");
                message.append(event);
                logger.log(message.toString());
                // The event string is only logged, and the dialog is always the same confirmation
                // with id DIALOG_ID_CONFIRM_DEPRIVE_AUTHORITY and message C00038.
                fragment.getAuthorityViewModel().dialogEvent.setValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_DEPRIVE_AUTHORITY", MessageId.C00038, Dialog.TAG.CONFIRMATION_DIALOG));
                return;
            }
        }
    }
}
