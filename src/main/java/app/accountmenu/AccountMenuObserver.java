/*
 * Reacts to LiveData changes from the account menu screen by the eventType fixed at construction.
 * It shows a logout confirmation dialog, forwards a user id or a custom-tabs URI to the base view
 * model, or refreshes the fragment's panels. Cases 0, 2 and 3 ignore the observed value. Case 1
 * casts the value to String and the default case casts it to Uri.
 */
package app.accountmenu;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.memory.MessageFormatter;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.reflect.KProperty;
import logging.AppLogger;

/* Handles the observed value according to the event type it was created for. */
public final class AccountMenuObserver implements Observer {

    /**
     * 0 shows the logout dialog, 1 forwards the user id, 2 and 3 both refresh the panels, and any
     * other value forwards a custom-tabs URI.
     */
    public final int eventType;

    public final MU00_05_AccountMenuFragment fragment;

    public AccountMenuObserver(MU00_05_AccountMenuFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0: {
                MU00_05_AccountMenuFragment fragment = this.fragment;
                AppLogger.INSTANCE.debug("show confirm logout dialog event");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Dialog.TAG tag = Dialog.TAG.CONFIRMATION_DIALOG;
                Dialog.Companion companion = Dialog.Companion;
                // The dialog is built and shown only when canShow returns true. It gets the child
                // manager, the tag and the fragment's dialog-showing state; when it returns false,
                // the event is dropped.
                if (companion.canShow(childFragmentManager, tag, fragment.getDialogShowing())) {
                    // Attaches the dialog to the child fragment manager under the string tag
                    // CONFIRMATION_DIALOG, the same text as the Dialog.TAG passed to canShow.
                    companion.newInstance(new Dialog.DialogData("MU00_05_CONFIRM_LOGOUT", MessageId.C00015, tag))
                            .show(childFragmentManager, "CONFIRMATION_DIALOG");
                }
                return;
            }
            case 1: {
                BaseFragment baseFragment = this.fragment;
                String userId = (String) obj;
                AppLogger.INSTANCE.debug(MessageFormatter.concat("set user id analytics event : userId=", userId));
                // Posted rather than set, so this can run on any thread.
                baseFragment.getViewModel().userIdEvent.postValue(userId);
                return;
            }
            case 2: {
                MU00_05_AccountMenuFragment fragment = this.fragment;
                AppLogger.INSTANCE.debug("refresh panel event");
                fragment.refreshPanels();
                return;
            }
            case 3: {
                MU00_05_AccountMenuFragment fragment = this.fragment;
                AppLogger.INSTANCE.debug("refresh panel event");
                fragment.refreshPanels();
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                Uri uri = (Uri) obj;
                AppLogger.INSTANCE.debug("custom tabs event : " + uri);
                // Hands the URI on to the base view model's customTabsEvent rather than opening it
                // here.
                baseFragment.getViewModel().customTabsEvent.postValue(uri);
                return;
            }
        }
    }
}
