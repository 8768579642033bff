/*
 * Reacts to two kinds of events from a panel fragment, chosen by an integer set at construction.
 * Type 0 receives dialog data and, when the fragment's parent is an app.base2.BaseFragment, builds
 * and shows a dialog on that parent's child fragment manager, unless the dialog helper refuses.
 * Any other type receives a selected-car value and republishes the brand of the car held by the
 * fragment's view model.
 */
package app.panel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.data.CurrentSelectedCar;

import app.main.ObjectConcat;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class DialogEventObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 means a dialog event, and every other value is handled as
     * a selected-car change.
     */
    public final int eventType;
    public final BaseFragment viewModel;

    @Override
    public final void onChanged(Object o) {
        int type = this.eventType;
        app.base2.BaseFragment hostFragment = null;
        Object host = null;
        switch (type) {
            case 0:
                Fragment fragment = this.viewModel;
                Dialog.DialogData dialogData = (Dialog.DialogData) o;
                AppLogger.logger.debug("show dialog event : " + dialogData);
                // A fragment with no parent, or a parent of another type, leaves host null, so the
                // event is logged and dropped.
                Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment instanceof app.base2.BaseFragment) {
                    hostFragment = (app.base2.BaseFragment) parentFragment;
                    host = hostFragment;
                }
                // Dialogs are shown only from a host parent fragment
                if (host != null) {
                    Dialog.Companion dialogHelper = Dialog.DialogFactory;
                    FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                    // The same tag is both checked here and used as the transaction tag below,
                    // together with the host's dialog-showing flag; when the helper returns false
                    // nothing is shown.
                    if (dialogHelper.canShowDialog(childFragmentManager, dialogData.getTag(), hostFragment.getDialogShowing())) {
                        Dialog createDialog = dialogHelper.createDialog(dialogData);
                        FragmentManager childFragmentManager2 = hostFragment.getChildFragmentManager();
                        createDialog.show(childFragmentManager2, dialogData.getTag().getTagName());
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseFragment fragment2 = this.viewModel;
                CurrentSelectedCar selectedCar = (CurrentSelectedCar) o;
                AppLogger.logger.debug(ObjectConcat.concat("change current selected car event : ", selectedCar));
                DeviceModel panelViewModel = fragment2.getViewModel();
                // The brand comes from the view model's own selectedCar value, not from the
                // observed object, which is only logged; postValue hands it to the main thread
                // later, and a missing car posts null.
                CurrentSelectedCar currentCar = panelViewModel.selectedCar.getValue();
                ((MutableLiveData) panelViewModel.selectedCarLiveData).postValue(currentCar != null ? currentCar.getBrand() : null);
                return;
        }
    }

    /**
     * The event type is fixed for the life of the observer, so one instance serves exactly one
     * event stream.
     */
    public DialogEventObserver(BaseFragment fragment, int eventType) {
        this.eventType = eventType;
        this.viewModel = fragment;
    }
}
