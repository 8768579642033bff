/*
 * Keeps each incoming update notice on the splash view model, starts that dialog's screen_view
 * send, then shows a confirmation dialog in the fragment's child fragment manager. The title,
 * message and button label come straight from the update data. A forced update differs in two
 * places: the dialog has no "later" button and cannot be dismissed without a choice.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.forcedupdate.ForcedUpdateData;
import app.memory.UiHelper;
import app.splash.config.SendUpdateDialogAnalytics;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The splash screen's observer of MU21_01_SplashViewModel.updateDialogLiveData: stores the update on
 * the view model, sends the update dialog's screen_view event and shows the update dialog
 * ("CONFIRM_UPDATE"; the fragment's dialog callbacks handle its buttons). Taken out of the observer
 * class that R8 had merged for many fragments (its case 12).
 */
public final class UpdateDialogObserver implements Observer<Object> {
    public final MU21_01_SplashFragment owner;

    public UpdateDialogObserver(MU21_01_SplashFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object data) {
        MU21_01_SplashFragment splashFragment = (MU21_01_SplashFragment) owner;
        ForcedUpdateData updateData = (ForcedUpdateData) data;
        AppLogger.ErrorLogger.debug("show update dialog event : " + updateData);
        MU21_01_SplashViewModel splashVm = splashFragment.getFragmentViewModel();
        // Stored before the dialog is shown, so the update stays on the view model after this call
        // returns.
        splashVm.updateDialog = updateData;
        MU21_01_SplashViewModel splashVm2 = splashFragment.getFragmentViewModel();
        // The send runs as its own coroutine on the view model's scope; showing the dialog below
        // does not wait for it.
        BuildersKt.launch(UiHelper.getViewModelScope(splashVm2), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SendUpdateDialogAnalytics(splashVm2).invoke(continuation));
        String updateMsg = updateData.message;
        String updateTitle = updateData.title;
        String updateBtn = updateData.buttonName;
        // A forced update passes null, so the dialog gets no negative button; otherwise the
        // "later" label from resources is used.
        String cancelBtn = updateData.isForced ? null : splashFragment.getString(R.string.mu24_01_update_later);
        Dialog updateDialog = new Dialog();
        Bundle updateArgs = new Bundle();
        // The fixed id lets the fragment's callbacks tell this dialog's answer apart from other
        // dialogs'.
        updateArgs.putString("BUNDLE_KEY_ID", "CONFIRM_UPDATE");
        updateArgs.putString("BUNDLE_KEY_TITLE", updateTitle);
        updateArgs.putString("BUNDLE_KEY_MESSAGE", updateMsg);
        updateArgs.putString("BUNDLE_KEY_POSITIVE_BUTTON", updateBtn);
        updateArgs.putString("BUNDLE_KEY_NEGATIVE_BUTTON", cancelBtn);
        updateDialog.setArguments(updateArgs);
        if (updateData.isForced) {
            // With isForced true, back press or an outside touch cannot close the dialog, leaving
            // only the update button.
            updateDialog.setCancelable(false);
        }
        FragmentManager childFragmentManager = splashFragment.getChildFragmentManager();
        updateDialog.show(childFragmentManager, "dialog");
    }
}
