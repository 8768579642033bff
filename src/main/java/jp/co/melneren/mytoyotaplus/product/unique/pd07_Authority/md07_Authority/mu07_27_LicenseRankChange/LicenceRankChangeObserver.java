/*
 * Handles three events of the licence rank change screen, with the branch chosen by kind. Kind 0
 * starts a background refresh of the licence rank view model whenever the recipient id changes.
 * Kind 1 sets a confirmation dialog request. Any other kind forwards an analytics pair to the
 * fragment's base view model.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_27_LicenseRankChange;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.authority.license2.LicenseRankChangeViewModel;
import app.authority.license2.RefreshLicenseRankChangeCoroutine;
import app.base2.BaseFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The licence rank change screen's (MU07_27) observers, taken out of the observer classes that R8
 * had merged for many fragments: 0 = the recipient id (app.base2.FragmentEventObserver case 20,
 * refreshes the recipient's name and location flag), 1 = the change button (navigationEvents;
 * app.biometric.EventObserver case 20, asks for confirmation), 2 = the analytics events
 * (app.biometric.FragmentEventObserver case 18, handed to the main view model, which sends them).
 */
public final class LicenceRankChangeObserver implements Observer<Object> {
    public final MU07_27_LicenceRankChangeFragment fragment;
    /**
     * Branch selector: 0 handles the recipient id, 1 handles the change event, and every other
     * value handles analytics.
     */
    public final int kind;

    public LicenceRankChangeObserver(MU07_27_LicenceRankChangeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MU07_27_LicenceRankChangeFragment licenceFragment = fragment;
                // The id is only logged; the refresh below gets the view model alone, not this
                // value.
                String recipientId = (String) value;
                AppLogger.logger.debug("change recipient id event :" + recipientId);
                LicenseRankChangeViewModel viewModel = licenceFragment.getLicenseRankViewModel();
                // Runs on the IO dispatcher inside viewModelScope, so the refresh is cancelled
                // when the view model is cleared. Each emission launches a new coroutine, and
                // nothing here cancels an earlier one.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshLicenseRankChangeCoroutine(viewModel).refresh(continuation));
                return;
            }
            case 1: {
                MU07_27_LicenceRankChangeFragment mU07_27_LicenceRankChangeFragment = fragment;
                // Unit carries no data; the emission itself is the signal.
                Unit eventSignal = (Unit) value;
                AppLogger.logger.debug("license rank change event");
                // setValue delivers the dialog request synchronously, so this branch must be
                // called on the main thread.
                mU07_27_LicenceRankChangeFragment.getLicenseRankViewModel().dialogEvent.setValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_LICENSE_RANK_CHANGE", MessageId.C00074, Dialog.TAG.CONFIRMATION_DIALOG));
                return;
            }
            default: {
                BaseFragment mU07_27_LicenceRankChangeFragment = fragment;
                Pair pair = (Pair) value;
                Timber.Forest.d("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
                // postValue is used here, so the pair reaches analyticsEvent's observers later on
                // the main thread.
                mU07_27_LicenceRankChangeFragment.getViewModel().analyticsEvent.postValue(pair);
                return;
            }
        }
    }
}
