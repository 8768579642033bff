/*
 * Handles three events of the authority request confirmation screen, with the branch chosen by
 * kind. Kind 0 posts a close action, and kind 1 posts a dialog request; both go to the fragment's
 * confirmation view model. Any other kind forwards an analytics pair to the fragment's base view
 * model. Each branch only logs its input and writes one LiveData, and none of them touches views.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest;

import androidx.lifecycle.Observer;

import app.authority.request.ActionMu0723ToMu0720;
import app.base2.BaseFragment;
import app.brand.resources.AppendHelper;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The authority request confirmation's (MU07_23) observers, taken out of the observer classes R8 had merged:
 * 0 = the layout's second button (onSecondaryClicked; app.base2.FragmentEventObserver case 19, "closeEvent"),
 * 1 = the layout's link button (onLinkClicked; app.biometric.FragmentEventObserver case 17, "qrCodeEvent"),
 * 2 = the app_debug analytics events (debugLogEvent; app.biometric.EventObserver case 19), handed to the main view
 * model, which sends them.
 */
public final class ConfirmationRequestObserver implements Observer<Object> {
    public final MU07_23_ConfirmationRequestFragment fragment;
    /**
     * Branch selector: 0 handles close, 1 handles the dialog request, and every other value
     * handles analytics.
     */
    public final int kind;

    public ConfirmationRequestObserver(MU07_23_ConfirmationRequestFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Object obj = value;
        // The same fragment seen as a BaseFragment, which the default branch uses to reach
        // getViewModel.
        BaseFragment target = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    MU07_23_ConfirmationRequestFragment confirmationFragment = (MU07_23_ConfirmationRequestFragment) fragment;
                    Boolean closed = (Boolean) value;
                    int defaultValue = MU07_23_ConfirmationRequestFragment.defaultValue;
                    // Fails fast if the fragment reference is null, before anything is posted.
                    Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                    AppLogger.logger.debug(AppendHelper.MessageBuilder.concat("closeEvent :", closed));
                    // The emitted Boolean is logged but never tested, so every emission posts the
                    // same close action built with false.
                    confirmationFragment.getConfirmationRequestViewModel().closeEvent.postValue(new ActionMu0723ToMu0720(false));
                    return;
                }
            case 1: {
                MU07_23_ConfirmationRequestFragment mU07_23_ConfirmationRequestFragment = (MU07_23_ConfirmationRequestFragment) fragment;
                Boolean requested = (Boolean) obj;
                Timber.Forest.d("qrCodeEvent :" + requested);
                // Like the close branch, this ignores the emitted value except for logging; each
                // emission queues one more identical dialog request.
                mU07_23_ConfirmationRequestFragment.getConfirmationRequestViewModel().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_INVALID_VERIFICATION_CODE", MessageId.C00033, Dialog.TAG.CONFIRMATION_DIALOG));
                return;
            }
            default:
                {
                    BaseFragment mU07_23_ConfirmationRequestFragment = (MU07_23_ConfirmationRequestFragment) target;
                    // The pair's first element is the event and its second the parameter, as the
                    // log line below shows.
                    Pair pair24 = (Pair) obj;
                    int confirmationDefaultValue = MU07_23_ConfirmationRequestFragment.defaultValue;
                    AppLogger.logger.debug("send analytics event : event=" + pair24.getFirst() + ", param=" + pair24.getSecond());
                    // setValue delivers synchronously and must run on the main thread, unlike the
                    // postValue calls in the other two branches.
                    mU07_23_ConfirmationRequestFragment.getViewModel().analyticsEvent.setValue(pair24);
                    return;
                }
        }
    }
}
