/*
 * One observer class serves two streams of the list fragment, and observerId picks which. Id 0
 * reacts to the delete-latest event by setting a delete-confirmation request on the list view
 * model's dialogEvent. Any other id takes a record's sequence number and sets a navigation action
 * to the detail screen on the data view model's navigateEvent.
 */
package app.alroza;

import androidx.lifecycle.Observer;

import alroza.AlroZaViewModel;

import alroza.footer.ActionFooterTabToDetailFragment;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_01_AlroZaList.MU16_01_AlroZaListFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Unit;

import logging.AppLogger;

import app.memory.MessageFormatter;

public final class AlroZaEventObserver implements Observer<Object> {
    // Selects which of the two observed events this instance handles
    public final int observerId;

    public final MU16_01_AlroZaListFragment fragment;
    
    @Override
    public void onChanged(Object it) {
        // The payload type follows the id: Unit for 0, String otherwise. Registering with the
        // wrong id throws ClassCastException.
        switch (observerId) {
            case 0: {
                MU16_01_AlroZaListFragment fragment = this.fragment;
                Unit unit = (Unit) it;
                AppLogger.Companion.log("Observer deleteLatestAlroZaEvent " + unit);
                // The dialog is only requested here, by setting LiveData; nothing is shown
                // directly.
                fragment.getListViewModel().dialogEvent.setValue(new Dialog.DialogData(
                        "GET_HYDROGEN_RECORD_DIALOG_ID_CONFIRM_DELETE", MessageId.C00071,
                        Dialog.TAG.CONFIRMATION_DIALOG));
                return;
            }
            default: {
                MU16_01_AlroZaListFragment fragment = this.fragment;
                String seqNo = (String) it;
                AppLogger.Companion.log(MessageFormatter.format("Observer clickForTransDetailEvent seqNo: ", seqNo));
                AlroZaViewModel sharedViewModel = fragment.getDataViewModel();
                // The sequence number becomes the detail action's argument.
                sharedViewModel.navigateEvent.setValue(new ActionFooterTabToDetailFragment(seqNo));
                return;
            }
        }
    }
    
    public AlroZaEventObserver(MU16_01_AlroZaListFragment fragment, int observerId) {
        super();
        this.observerId = observerId;
        this.fragment = fragment;
    }
}
