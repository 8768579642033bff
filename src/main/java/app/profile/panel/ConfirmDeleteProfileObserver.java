package app.profile.panel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.brand.resources.AppendHelper;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The delete-profile panel's observer of TopBeforeLoginViewModel.showBeforeLoginEvent: asks for the confirmation of
 * the profile's deletion (C00007). Taken out of the observer class that R8 had merged for many fragments
 * (app/base2/FragmentEventObserver, its case 5).
 */
public final class ConfirmDeleteProfileObserver implements Observer<Object> {
    public final DeleteProfileFragment fragment;

    public ConfirmDeleteProfileObserver(DeleteProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Dialog.TAG dialogTag = Dialog.TAG.CONFIRMATION_DIALOG;
                    DeleteProfileFragment deleteFragment = this.fragment;
                    Boolean confirmed = (Boolean) value;
                    Intrinsics.checkNotNullParameter(deleteFragment, "this$0");
                    AppLogger.logger.debug(AppendHelper.MessageBuilder.concat("confirmDeleteUserProfileEvent :", confirmed));
                    MutableLiveData dialogEvent = deleteFragment.getViewModel().dialogEvent;
                    MessageId messageId = MessageId.C00007;
                    String[] messageArgs = new String[0];
                    // The dialog carries no message arguments, and the emitted value is only
                    // logged.
                    dialogEvent.postValue(new Dialog.DialogData("MU00_01_01_CONFIRM_DELETE_USER_PROFILE", messageId, dialogTag, messageArgs));
    }
}
