/*
 * Implements a second LiveData observer for the same fragment, again chosen by caseId. Case 0
 * answers a custom tabs event with a confirmation dialog. Case 1 reacts to a reauthentication
 * result: "success" launches the remote control request on the IO dispatcher, while "fail" posts
 * an error dialog and resets the auth result. Any other case looks up a state item and posts its
 * resolved strings and annotation visibility to the CyreBex view model. Each branch casts the
 * incoming value to the type its case expects.
 */
package app.zenrora;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.security.CyreBexStateItemData;
import app.security.CyreBexStateItemDetail;

import app.memory.MessageFormatter;
import app.memory.UiHelper;

import kotlinx.coroutines.Dispatchers;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail.MU71_03_CyreBexStateDetailFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import logging.AppLogger;
import kotlinx.coroutines.CoroutineStart;

public final class CyreBexStateObserver implements Observer {
    // selects which of the fragment's observers this instance acts as
    public final int caseId;
    public final MU71_03_CyreBexStateDetailFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // caseId 0 expects a String custom tabs event and 1 a String reauth result. Every other
        // caseId expects a CyreBexStateItemData.
        switch (this.caseId) {
            case 0:
                MU71_03_CyreBexStateDetailFragment mu71_03_CyreBexStateDetailFragment = this.fragment;
                String message = (String) value;
                // The event string is only logged; the dialog text is always the fixed "send" with
                // MessageId.C00011.
                AppLogger.INSTANCE.log(MessageFormatter.format("custom tabs event : ", message));

                Dialog.Companion dialogHelper = Dialog.Companion;
                FragmentManager childFragmentManager = mu71_03_CyreBexStateDetailFragment.getChildFragmentManager();
                Dialog.TAG tag = Dialog.TAG.CONFIRMATION_DIALOG;
                // As with the error dialog, nothing is shown unless canShowDialog returns true for
                // the CONFIRMATION_DIALOG tag and the fragment's current dialog state.
                if (dialogHelper.canShowDialog(childFragmentManager, tag, mu71_03_CyreBexStateDetailFragment.getDialogShowing())) {
                    MessageId messageId = MessageId.C00011;
                    Dialog dialog = dialogHelper.createDialog(new Dialog.DialogData("send", messageId, tag));
                    FragmentManager childFragmentManager2 = mu71_03_CyreBexStateDetailFragment.getChildFragmentManager();
                    dialog.show(childFragmentManager2, "CONFIRMATION_DIALOG");
                }
                return;
            case 1:
                MU71_03_CyreBexStateDetailFragment mu71_03_CyreBexStateDetailFragment2 = this.fragment;
                String result = (String) value;
                AppLogger.INSTANCE.log(MessageFormatter.format("再認証結果：", result));

                // Intrinsics.areEqual is null-safe, so a null or any other string matches neither
                // branch and is ignored.
                if (Intrinsics.areEqual(result, "success")) {
                    CyreBexViewModel viewModel = mu71_03_CyreBexStateDetailFragment2.getCyreBexViewModel();
                    // sendRemoteControl runs in the view model's scope on Dispatchers.IO; this
                    // observer returns at once without waiting for it.
                    BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SendRemoteControlCoroutineKt.sendRemoteControl(viewModel, continuation));
                    return;
                } else if (Intrinsics.areEqual(result, "fail")) {
                    MessageId messageId2 = MessageId.C00004;
                    // The error dialog goes through the view model's dialogEvent rather than being
                    // shown directly here.
                    mu71_03_CyreBexStateDetailFragment2.getCyreBexViewModel().dialogEvent.postValue(new Dialog.DialogData("error", messageId2, Dialog.TAG.ERROR_DIALOG));
                    // The auth result is posted back as null, and a null result takes neither
                    // branch above.
                    mu71_03_CyreBexStateDetailFragment2.getRemoteViewModel().getAuthResult().postValue(null);
                    return;
                }
                return;
            default:
                MU71_03_CyreBexStateDetailFragment mu71_03_CyreBexStateDetailFragment3 = this.fragment;
                CyreBexStateItemData result2 = (CyreBexStateItemData) value;
                // The item is found by both itemId and security; when no item matches, nothing is
                // posted and the view model keeps its previous values.
                CyreBexStateItemDetail item = CyreBexStateItemFactory.INSTANCE.findItem(result2.itemId, result2.security);
                if (item != null) {
                    mu71_03_CyreBexStateDetailFragment3.getCyreBexViewModel().getSecurity().postValue(item.security);

                    mu71_03_CyreBexStateDetailFragment3.getCyreBexViewModel().getTitle().postValue(mu71_03_CyreBexStateDetailFragment3.getString(item.title));
                    // A resource id of 0 marks a missing string, and that field is left unchanged
                    // instead of being given an empty text.
                    if (item.dispDateTimeTitle != 0) {
                        mu71_03_CyreBexStateDetailFragment3.getCyreBexViewModel().getDispDateTimeTitle().postValue(mu71_03_CyreBexStateDetailFragment3.getString(item.dispDateTimeTitle));
                    }
                    if (item.detail != 0) {
                        mu71_03_CyreBexStateDetailFragment3.getCyreBexViewModel().getDescription().postValue(mu71_03_CyreBexStateDetailFragment3.getString(item.detail));
                    }
                    if (item.annotation != 0) {
                        mu71_03_CyreBexStateDetailFragment3.getCyreBexViewModel().getAnnotation().postValue(mu71_03_CyreBexStateDetailFragment3.getString(item.annotation));
                    }
                    CyreBexViewModel viewModel2 = mu71_03_CyreBexStateDetailFragment3.getCyreBexViewModel();
                    int i = item.annotation;
                    // Annotation visibility is worked out in a coroutine on Dispatchers.IO from
                    // the annotation id and the raw data. It runs even when annotation is 0, so
                    // visibility is updated in both cases.
                    BuildersKt.launch(UiHelper.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetAnnotationVisibleLambda(i, result2, viewModel2, null));
                    // The button name follows the same 0-means-absent rule as the other text
                    // fields.
                    if (item.buttonName != 0) {
                        mu71_03_CyreBexStateDetailFragment3.getCyreBexViewModel().getButtonName().postValue(mu71_03_CyreBexStateDetailFragment3.getString(item.buttonName));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public CyreBexStateObserver(MU71_03_CyreBexStateDetailFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
